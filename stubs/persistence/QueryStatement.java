/* Stand-in for the persistence library's pooled query: SQL with its String or null arguments. */
package persistence;

public class QueryStatement {
    public final String sql;
    public final String[] args;

    QueryStatement(int argCount, String sql) {
        this.sql = sql;
        this.args = new String[argCount];
    }

    // The stand-in keeps no pool: each acquire gives a new statement.
    public static QueryStatement acquire(int argCount, String sql) {
        return new QueryStatement(argCount, sql);
    }

    public void bindNull(int index) {
        args[index - 1] = null;
    }

    public void bindString(int index, String value) {
        args[index - 1] = value;
    }

    public void release() {
        java.util.Arrays.fill(args, null);
    }
}
