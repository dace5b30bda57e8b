/* Stand-in for the ads SDK's result callback. */
package adutil;

public interface AdCallback {
    void onResult(Object result);
}
