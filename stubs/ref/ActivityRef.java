/* Stand-in for the review/update client's reference to the calling activity (type only). */
package ref;

public class ActivityRef {
}
