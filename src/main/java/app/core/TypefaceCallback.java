package app.core;

import android.graphics.Typeface;

/**
 * Told the outcome of a font load: the loaded typeface, or that loading failed.
 */
public interface TypefaceCallback {
    void onFontLoaded(Typeface typeface);

    /**
     * Carries no cause, so the reason for the failure is not passed on.
     */
    void onFontFailed();
}
