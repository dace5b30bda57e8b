/* Stand-in for the support library's typeface compat: a cache of typefaces and a loader of res/ font files. */
package fonts;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.LruCache;
import android.util.TypedValue;

import app.core.TypefaceCallback;

import fontresources.FontFamily;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

public class TypefaceLoader {
    public static final LruCache<String, Typeface> cache = new LruCache<>(16);
    public static final TypefaceLoader loader = new TypefaceLoader();
    static final List<String> FONT_TAGS = List.of("\0\1\0\0", "OTTO", "true", "ttcf", "wOFF", "wOF2");

    public static String createCacheKey(Resources resources, int id, String file, int cookie, int style) {
        return resources.getResourcePackageName(id) + '-' + file + '-' + cookie + '-' + id + '-' + style;
    }

    /**
     * Loads the family's font closest to style (bold, italic), caches it under the family's key
     * and tells the callback.
     */
    public static Typeface createFromXml(Context context, FontFamily family, Resources resources, int id, String file, int cookie, int style, TypefaceCallback callback) {
        FontFamily.Font chosen = null;
        for (FontFamily.Font font : family.fonts) {
            boolean match = (font.weight >= 600) == ((style & Typeface.BOLD) != 0) && font.italic == ((style & Typeface.ITALIC) != 0);
            // Takes the first exact match, else the first font; the support library picks the
            // nearest weight and slant.
            if (chosen == null || match) {
                chosen = font;
                if (match) {
                    break;
                }
            }
        }
        Typeface typeface = null;
        if (chosen != null) {
            TypedValue value = new TypedValue();
            resources.getValue(chosen.resourceId, value, true);
            typeface = loader.load(context, resources, chosen.resourceId, String.valueOf(value.string), style);
        }
        if (typeface == null) {
            // Callbacks run on this thread here; the library can post them to a handler.
            callback.onFontFailed();
            return null;
        }
        cache.put(createCacheKey(resources, id, file, cookie, style), typeface);
        callback.onFontLoaded(typeface);
        return typeface;
    }

    /**
     * Copies the font file out of the resources to a temporary file and builds the typeface from
     * it; null when the file is no font or cannot be read.
     */
    public Typeface load(Context context, Resources resources, int id, String file, int style) {
        File tmp = null;
        try {
            tmp = File.createTempFile("font", null, context.getCacheDir());
            try (InputStream in = resources.openRawResource(id); OutputStream out = new FileOutputStream(tmp)) {
                byte[] buffer = new byte[8192];
                int n = in.read(buffer);
                // A font file starts with a TrueType, OpenType, collection or WOFF tag.
                if (n < 4 || !FONT_TAGS.contains(new String(buffer, 0, 4, StandardCharsets.ISO_8859_1))) {
                    return null;
                }
                for (; n > 0; n = in.read(buffer)) {
                    out.write(buffer, 0, n);
                }
            }
            Typeface typeface = new Typeface.Builder(tmp).build();
            return typeface == null ? null : Typeface.create(typeface, style);
        } catch (Exception e) {
            return null;
        } finally {
            if (tmp != null) {
                tmp.delete();
            }
        }
    }
}
