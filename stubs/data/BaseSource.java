/* Stand-in for a request library's data source: a repository that a caller supplies. */
package data;

import repository.Repository;

public abstract class BaseSource implements Repository {
}
