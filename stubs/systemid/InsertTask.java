/* Stand-in for the work library's generated SystemIdInfo insert: INSERT OR REPLACE of one row. */
package systemid;

import persistence.Database;
import persistence.StatementPool;
import persistence.SystemIdInfoDao;

import statements.SqlStatement;

public class InsertTask extends StatementPool implements SystemIdInfoDao {
    // The owner and kind are the generated code's bookkeeping; this stand-in does not need them.
    public InsertTask(Object owner, Database database, int kind) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `SystemIdInfo` (`work_spec_id`,`system_id`) VALUES (?,?)";
    }

    /**
     * Unlike Room's generated insert, no transaction or suspension check wraps this write.
     */
    @Override
    public void insert(SystemIdInfo info) {
        SqlStatement statement = acquire();
        if (info.workSpecId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, info.workSpecId);
        }
        statement.statement.bindLong(2, info.systemId);
        try {
            statement.statement.executeInsert();
        } finally {
            release(statement);
        }
    }
}
