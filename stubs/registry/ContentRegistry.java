/* Stand-in for a settable future: keeps the result or the error it was given. */
package registry;

import operation.ContentLoaded;

/**
 * Later calls overwrite the kept outcome here, whereas a settable future keeps only its first one.
 */
public class ContentRegistry {
    public ContentLoaded result;
    public Throwable error;

    public void setResult(ContentLoaded result) {
        this.result = result;
    }

    public void setError(Throwable error) {
        this.error = error;
    }
}
