/* Stand-in for a request library's request type. */
package data;

public class Request {
}
