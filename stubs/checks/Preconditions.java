/* Stand-in for Play services' argument checks. */
package checks;

public class Preconditions {
    public static Object checkNotNull(Object obj) {
        if (obj == null) {
            throw new NullPointerException("null reference");
        }
        return obj;
    }
}
