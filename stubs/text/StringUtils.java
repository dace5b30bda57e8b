/* Stand-in for the Kotlin runtime's string and null-check helpers. */
package text;

import java.util.Objects;

public final class StringUtils {
    public StringUtils() {
    }

    public static String join(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }

    public static String join(String a, String b, String c) {
        return a + b + c;
    }

    public static void verify(Object value) {
        Objects.requireNonNull(value);
    }
}
