/* Stand-in for a remote call's answer: code 0 with a result, or an error code. */
package result;

public class ResultEvent {
    public final int code;
    public final Object result;

    public ResultEvent(int code, Object result) {
        this.code = code;
        this.result = result;
    }
}
