/* Stand-in for the persistence library's shared statement: one compiled statement of createQuery(), reused when free. */
package persistence;

import statements.SqlStatement;

public abstract class StatementPool {
    public final Database database;
    SqlStatement free;

    public StatementPool(Database database) {
        this.database = database;
    }

    public abstract String createQuery();

    public synchronized SqlStatement acquire() {
        SqlStatement statement = free != null ? free : new SqlStatement(database.db.compileStatement(createQuery()));
        free = null;
        return statement;
    }

    /**
     * Any statement released here becomes the free one; Room frees only its own.
     */
    public synchronized void release(SqlStatement statement) {
        statement.statement.clearBindings();
        free = statement;
    }
}
