/* Stand-in for a request library's result type. */
package result;

public class Result {
}
