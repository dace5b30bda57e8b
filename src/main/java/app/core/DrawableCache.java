package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;

import java.util.WeakHashMap;

/**
 * Shared cache of drawables loaded from resources. Callers lock the instance while they use
 * resourceCache.
 */
public final class DrawableCache {
    private static DrawableCache instance;
    public final ResourceCache resourceCache = new ResourceCache();

    /**
     * Synchronized so two first calls cannot make two instances; later calls share one.
     */
    public static synchronized DrawableCache getInstance() {
        if (instance == null) {
            instance = new DrawableCache();
        }
        return instance;
    }

    /**
     * Keeps the constant state of each loaded drawable per context, so each later call gets a
     * new drawable from it without reading the resource again.
     */
    public static final class ResourceCache {
        /**
         * Weak keys let a context be collected together with its cached states.
         */
        private final WeakHashMap<Context, SparseArray<Drawable.ConstantState>> states = new WeakHashMap<>();

        // When failIfMissing is false an unknown id gives null instead of NotFoundException.
        public Drawable getDrawable(Context context, int resId, boolean failIfMissing) {
            SparseArray<Drawable.ConstantState> known = states.get(context);
            if (known == null) {
                known = new SparseArray<>();
                states.put(context, known);
            }
            Drawable.ConstantState state = known.get(resId);
            if (state != null) {
                // A new drawable per call; only the constant state is shared between them.
                return state.newDrawable(context.getResources());
            }
            Drawable drawable;
            try {
                drawable = context.getDrawable(resId);
            } catch (RuntimeException e) {
                // A failed id is not remembered, so the next call tries the resource again.
                if (failIfMissing) {
                    throw e;
                }
                return null;
            }
            // Drawables without a constant state are not cached and are read again on each call.
            if (drawable != null && drawable.getConstantState() != null) {
                known.put(resId, drawable.getConstantState());
            }
            return drawable;
        }
    }
}
