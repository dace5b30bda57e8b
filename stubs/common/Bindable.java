/* Stand-in for the support SQLite query's argument binding: an object that binds its arguments
 * into a statement. */
package common;

import statement.StatementBinder;

public interface Bindable {
    void bindArguments(StatementBinder binder);
}
