/* Stand-in for the ads library's logger: hands on to adutil.Logger, which writes to Android's log. */
package logging;

public final class Logger {
    public static void error(String message, Throwable error) {
        adutil.Logger.error(message, error);
    }
}
