/* Stand-in for the work library's generated SystemIdInfo delete statement. */
package systemid;

import persistence.Database;
import persistence.StatementPool;

public class DeleteTask extends StatementPool {
    // The owner and kind are the generated code's bookkeeping; this stand-in does not need them.
    public DeleteTask(Object owner, Database database, int kind) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM SystemIdInfo WHERE work_spec_id=?";
    }
}
