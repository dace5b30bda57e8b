/*
 * Bundles several unrelated helpers behind three untyped Object fields (context, typedArray and
 * typedValue) whose contents depend on which constructor built the instance. The helpers are a
 * styled-attribute reader, a serial executor with a main-thread Handler, a SystemIdInfo store over
 * a database, three sorted parallel lists, a location reader, an SQLite client factory, a
 * lifecycle dispatcher and a video-controller binding. Each method casts the fields to the types
 * that one constructor stores. Called on an instance from another constructor, it fails with
 * ClassCastException or NullPointerException.
 */
package app.support;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;

import androidx.lifecycle.DispatchRunnable;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;

import com.google.android.gms.internal.ads.bb0;
import com.google.android.gms.internal.ads.rf;

import app.core.DrawableCache;
import app.core.TypefaceCallback;

import video.VideoController;
import video.VideoLifecycleAdapter;

import logging.Logger;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import org.xmlpull.v1.XmlPullParserException;

public final class ResourceTypedArray implements session.SessionHandler, sqlite.ClientFactory, connection.ConnectionListener, service.ServiceCallback {
    public static ResourceTypedArray cachedInstance;
    /**
     * Depending on the constructor, this holds the Context, SerialExecutor, Database, name list,
     * lock Object, LifecycleRegistry, StateBundle or a database name; the video methods
     * synchronize on it.
     */
    public Object context;
    /**
     * Depending on the constructor, this holds the TypedArray, main-thread Handler,
     * SystemIdInfoDao, secondary-value list, LocationManager, ViewModelStore, File or
     * VideoController.
     */
    public Object typedArray;
    /**
     * Depending on the constructor, this holds a lazily made TypedValue, ConnectionCallback,
     * StatementPool, primary-value list, LocationState, pending DispatchRunnable, key string or
     * video callbacks.
     */
    public Object typedValue;

    /**
     * This getter and the plain getters below read straight from the wrapped TypedArray. They work
     * only on instances built from a Context and TypedArray, and only until recycle is called.
     */
    public final boolean getBoolean(int index, boolean defaultValue) {
        return ((TypedArray) this.typedArray).getBoolean(index, defaultValue);
    }

    public final int getDimensionPixelSize(int index, int defaultValue) {
        return ((TypedArray) this.typedArray).getDimensionPixelSize(index, defaultValue);
    }

    public final int getDimensionPixelOffset(int index, int defaultValue) {
        return ((TypedArray) this.typedArray).getDimensionPixelOffset(index, defaultValue);
    }

    /**
     * The default style resource is 0, so only defStyleAttr and the theme give defaults. The
     * caller must call recycle when done.
     */
    public static ResourceTypedArray obtain(Context context, AttributeSet set, int[] attrs, int defStyleAttr) {
        // Pairs the result with the context, so the resource-id lookups in the colour, drawable
        // and font methods resolve through that same context.
        return new ResourceTypedArray(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, 0));
    }

    public final boolean hasValue(int index) {
        return ((TypedArray) this.typedArray).hasValue(index);
    }

    public final int getResourceId(int index, int defaultValue) {
        return ((TypedArray) this.typedArray).getResourceId(index, defaultValue);
    }

    public final CharSequence getText(int index) {
        return ((TypedArray) this.typedArray).getText(index);
    }

    public final String getString(int index) {
        return ((TypedArray) this.typedArray).getString(index);
    }

    /**
     * Returns the TypedArray to the platform pool, so it must be the last call made on this
     * wrapper.
     */
    public final void recycle() {
        ((TypedArray) this.typedArray).recycle();
    }

    public final int getInt(int index, int defaultValue) {
        return ((TypedArray) this.typedArray).getInt(index, defaultValue);
    }

    /**
     * Prefers resolving the attribute's resource id through ColorResources with the stored
     * context. It falls back to the TypedArray's own value when the attribute is absent, holds an
     * inline value (resource id 0), or the lookup returns null.
     */
    public final ColorStateList getColorStateList(int index) {
        int resourceId;
        if (((TypedArray) this.typedArray).hasValue(index) && (resourceId = ((TypedArray) this.typedArray).getResourceId(index, 0)) != 0) {
            ColorStateList colorStateList = resourcecompat.ColorResources.getColorStateList((Context) this.context, resourceId);
            if (colorStateList != null) {
                return colorStateList;
            }
        }
        return ((TypedArray) this.typedArray).getColorStateList(index);
    }

    /**
     * Unlike getColorStateList there is no null fallback: once a resource id is found, whatever
     * ColorResources returns, null included, is the result.
     */
    public final Drawable getDrawable(int index) {
        int resourceId;
        if (((TypedArray) this.typedArray).hasValue(index) && (resourceId = ((TypedArray) this.typedArray).getResourceId(index, 0)) != 0) {
            return resourcecompat.ColorResources.getDrawable((Context) this.context, resourceId);
        }
        return ((TypedArray) this.typedArray).getDrawable(index);
    }

    /**
     * Looks the resource id up in the DrawableCache singleton while holding that singleton's lock.
     * It returns null when the attribute is missing, has no resource id, or the cache has nothing,
     * and never falls back to the TypedArray.
     */
    public final Drawable getCachedDrawable(int i) {
        int resourceId;
        if (((TypedArray) this.typedArray).hasValue(i) && (resourceId = ((TypedArray) this.typedArray).getResourceId(i, 0)) != 0) {
            DrawableCache instance = DrawableCache.getInstance();
            Context context = (Context) this.context;
            synchronized (instance) {
                Drawable drawable = instance.resourceCache.getDrawable(context, resourceId, true);
                if (drawable != null) {
                    return drawable;
                }
            }
        }
        return null;
    }

    /**
     * Resolves a font attribute to a file path and returns the Typeface, reporting success or
     * failure to the callback. The two early returns (no resource id, restricted context) give
     * null without calling the callback.
     */
    public final Typeface loadFont(int index, int typefaceIndex, TypefaceCallback callback) {
        int resourceId = ((TypedArray) this.typedArray).getResourceId(index, 0);
        if (resourceId == 0) {
            return null;
        }
        // One TypedValue is made on first use and then overwritten by every later call on this
        // instance.
        if (this.typedValue == null) {
            this.typedValue = new TypedValue();
        }
        Context context = (Context) this.context;
        TypedValue typedValue = (TypedValue) this.typedValue;
        ThreadLocal threadLocal = fontresources.ResourceStore.cache;
        if (context.isRestricted()) {
            return null;
        }
        Resources resources = context.getResources();
        // Resolving references makes typedValue.string hold the final file path for file-backed
        // resources.
        resources.getValue(resourceId, typedValue, true);
        CharSequence charSequence = typedValue.string;
        if (charSequence != null) {
            String fileName = charSequence.toString();
            // Only paths under res/ are loaded; any other string falls through to onFontFailed and
            // null.
            if (fileName.startsWith("res/")) {
                // The key combines resources, id, path, asset cookie and typefaceIndex, so the
                // same file asked for with index 0 and index 1 gets two cache entries; a hit
                // reports success at once.
                Typeface typeface = (Typeface) fonts.TypefaceLoader.cache.get(fonts.TypefaceLoader.createCacheKey(resources, resourceId, fileName, typedValue.assetCookie, typefaceIndex));
                if (typeface != null) {
                    callback.onFontLoaded(typeface);
                    return typeface;
                }
                StringBuilder sb = new StringBuilder("Failed to read xml resource ");
                try {
                    // The check ignores case, so both font.xml and FONT.XML are parsed as
                    // font-family XML.
                    if (fileName.toLowerCase().endsWith(".xml")) {
                        fontresources.FontFamily fontFamily = fontxml.FontParser.parse(resources.getXml(resourceId), resources);
                        if (fontFamily == null) {
                            Log.e("ResourcesCompat", "Failed to find font-family tag");
                            callback.onFontFailed();
                            return null;
                        }
                        // The callback is handed on to createFromXml, and this method reports
                        // nothing itself on this path.
                        return fonts.TypefaceLoader.createFromXml(context, fontFamily, resources, resourceId, fileName, typedValue.assetCookie, typefaceIndex, callback);
                    }
                    // For a single font file, a successful load is cached under the same key shape
                    // used at the lookup above, so the next request hits the cache.
                    int assetCookie = typedValue.assetCookie;
                    Typeface load = fonts.TypefaceLoader.loader.load(context, resources, resourceId, fileName, typefaceIndex);
                    if (load != null) {
                        fonts.TypefaceLoader.cache.put(fonts.TypefaceLoader.createCacheKey(resources, resourceId, fileName, assetCookie, typefaceIndex), load);
                    }
                    if (load != null) {
                        callback.onFontLoaded(load);
                    } else {
                        callback.onFontFailed();
                    }
                    return load;
                } catch (XmlPullParserException e) {
                    Log.e("ResourcesCompat", "Failed to parse xml resource " + fileName, e);
                } catch (IOException e2) {
                    sb.append(fileName);
                    Log.e("ResourcesCompat", sb.toString(), e2);
                }
            }
            callback.onFontFailed();
            return null;
        }
        // A value with no string, such as an integer resource with id 0x7f0a0001, is not a font
        // file and raises NotFoundException naming it as 7f0a0001.
        throw new Resources.NotFoundException("Resource \"" + resources.getResourceName(resourceId) + "\" (" + Integer.toHexString(resourceId) + ") is not a Font: " + typedValue);
    }

    public ResourceTypedArray(Context context, TypedArray typedArray) {
        this.context = context;
        this.typedArray = typedArray;
    }

    /**
     * Sets up the executor form: execute routes runnables through a SerialExecutor wrapping the
     * given executor, next to a main-looper Handler and a ConnectionCallback bound to this
     * instance.
     */
    public ResourceTypedArray(Executor executor) {
        Handler handler = new Handler(Looper.getMainLooper());
        this.typedArray = handler;
        this.typedValue = new connection.ConnectionCallback(this);
        this.context = new executors.SerialExecutor(executor);
    }

    public final void execute(Runnable runnable) {
        ((executors.SerialExecutor) this.context).execute(runnable);
    }

    /**
     * Sets up the SystemIdInfo form: the query, delete and insert methods below cast typedArray to
     * SystemIdInfoDao and typedValue to StatementPool.
     */
    public ResourceTypedArray(persistence.Database database) {
        this.context = database;
        this.typedArray = new systemid.InsertTask(this, database, 2);
        this.typedValue = new systemid.DeleteTask(this, database, 2);
    }

    // 8: lock object only; 10: three parallel lists; anything else: empty lists
    public ResourceTypedArray(int kind) {
        if (kind != 8) {
            if (kind != 10) {
                // Empty lists are immutable, so insertSorted works only on kind 10 instances; kind
                // 8 supplies the lock used by the video methods.
                this.context = Collections.emptyList();
                this.typedArray = Collections.emptyList();
                return;
            }
            this.context = new ArrayList<>();
            this.typedArray = new ArrayList<>();
            this.typedValue = new ArrayList<>();
            return;
        }
        this.context = new Object();
    }

    public ResourceTypedArray(Context context, LocationManager locationManager) {
        this.typedValue = new LocationState();
        this.context = context;
        this.typedArray = locationManager;
    }

    public ResourceTypedArray(Object valueObject, Object contextObject, Object arrayObject) {
        this.typedValue = valueObject;
        this.context = contextObject;
        this.typedArray = arrayObject;
    }

    /**
     * Returns null when the provider is disabled or when any exception, such as a
     * SecurityException without location permission, is thrown; the failure is only logged at
     * debug level.
     */
    public final Location getLastKnownLocation(String provider) {
        Location location = null;
        try {
            if (((LocationManager) this.typedArray).isProviderEnabled(provider)) {
                location = ((LocationManager) this.typedArray).getLastKnownLocation(provider);
            }
        } catch (Exception e) {
            Log.d("TwilightManager", "Failed to get last known location", e);
        }
        return location;
    }

    /**
     * Keeps three parallel lists in ascending order of primary, with ties ordered by ascending
     * secondary, and places an exact duplicate after existing ones. Example: primaries [1,2,2]
     * with secondaries [5,3,7], inserting (2,4), goes past index 0, then past index 1 because 4 is
     * not below 3, then stops at index 2 because 4 is below 7. A NaN primary always stops at index
     * 0.
     */
    public final void insertSorted(String name, double primary, double secondary) {
        int i = 0;
        int size = ((List) this.context).size();
        while (i < size) {
            double doubleValue = ((Double) ((List) this.typedValue).get(i)).doubleValue();
            double doubleValue2 = ((Double) ((List) this.typedArray).get(i)).doubleValue();
            if (primary >= doubleValue) {
                if (doubleValue == primary && secondary < doubleValue2) {
                    break;
                }
                i++;
            } else {
                break;
            }
        }
        ((List) this.context).add(i, name);
        ((List) this.typedValue).add(i, Double.valueOf(primary));
        ((List) this.typedArray).add(i, Double.valueOf(secondary));
    }

    public ResourceTypedArray(rf contentSource, Context context, Uri uri) {
        this.context = contentSource;
        this.typedArray = context;
        this.typedValue = uri;
    }

    @Override
    public final sqlite.ClientResult create(sqlite.ClientSession clientSession) {
        // Needs the three-Object constructor with a name string in context, a File in typedArray
        // and another ClientFactory in typedValue. That nested factory is invoked on the same
        // session to build the helper's last argument.
        return new persistence.DatabaseOpenHelper((Context) clientSession.context, (String) this.context, (File) this.typedArray, ((persistence.OpenHelperConfig) clientSession.config).factory, ((sqlite.ClientFactory) this.typedValue).create(clientSession));
    }

    public ResourceTypedArray(LifecycleOwner lifecycleHost) {
        this.context = new LifecycleRegistry(lifecycleHost);
        // The no-argument Handler binds to the constructing thread's Looper and throws if that
        // thread has none.
        this.typedArray = new Handler();
    }

    public final systemid.SystemIdInfo findSystemIdInfo(String workSpecId) {
        persistence.QueryStatement acquire = persistence.QueryStatement.acquire(1, "SELECT `SystemIdInfo`.`work_spec_id` AS `work_spec_id`, `SystemIdInfo`.`system_id` AS `system_id` FROM SystemIdInfo WHERE work_spec_id=?");
        if (workSpecId == null) {
            // A null id binds SQL NULL, and work_spec_id=NULL matches no row, so the result is
            // null.
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, workSpecId);
        }
        ((persistence.Database) this.context).assertNotSuspended();
        Cursor query = ((persistence.Database) this.context).query(acquire);
        systemid.SystemIdInfo systemIdInfo;
        try {
            int workSpecIdColumn = cursorutil.CursorColumns.indexOf(query, "work_spec_id");
            int systemIdColumn = cursorutil.CursorColumns.indexOf(query, "system_id");
            // Only the first row is read; with no row the result is null.
            if (query.moveToFirst()) {
                String string = query.getString(workSpecIdColumn);
                int systemId = query.getInt(systemIdColumn);
                systemIdInfo = new systemid.SystemIdInfo(string, systemId);
            } else {
                systemIdInfo = null;
            }
        } finally {
            // Closing the cursor and releasing the statement happen even if reading a column
            // throws.
            query.close();
            acquire.release();
        }
        return systemIdInfo;
    }

    public final void deleteSystemIdInfo(String workSpecId) {
        ((persistence.Database) this.context).assertNotSuspended();
        statements.SqlStatement acquire = ((persistence.StatementPool) this.typedValue).acquire();
        if (workSpecId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, workSpecId);
        }
        ((persistence.Database) this.context).beginTransaction();
        try {
            acquire.executeUpdateDelete();
            ((persistence.Database) this.context).setTransactionSuccessful();
        } finally {
            ((persistence.Database) this.context).endTransaction();
            ((persistence.StatementPool) this.typedValue).release(acquire);
        }
    }

    /**
     * The insert runs inside its own transaction, which is marked successful only if the DAO call
     * returns normally.
     */
    public final void insertSystemIdInfo(systemid.SystemIdInfo systemIdInfo) {
        ((persistence.Database) this.context).assertNotSuspended();
        ((persistence.Database) this.context).beginTransaction();
        try {
            ((persistence.SystemIdInfoDao) this.typedArray).insert(systemIdInfo);
            ((persistence.Database) this.context).setTransactionSuccessful();
        } finally {
            ((persistence.Database) this.context).endTransaction();
        }
    }

    public ResourceTypedArray(String str, state.StateBundle stateBundle, ViewModelStore viewModelStore) {
        this.typedValue = str;
        this.context = stateBundle;
        this.typedArray = viewModelStore;
    }

    /**
     * Any earlier pending runnable is run at once on the calling thread before being replaced. The
     * new one is posted at the front of the handler queue, ahead of messages already waiting.
     */
    public final void observe(LifecycleObserver lifecycleObserver) {
        Object previous = this.typedValue;
        if (previous != null) {
            ((DispatchRunnable) previous).run();
        }
        DispatchRunnable observeRunnable = new DispatchRunnable((LifecycleRegistry) this.context, lifecycleObserver);
        this.typedValue = observeRunnable;
        ((Handler) this.typedArray).postAtFrontOfQueue(observeRunnable);
    }

    /**
     * Stores the controller under the lock and re-applies callbacks set earlier, so the two
     * setters may be called in either order; the nested lock is reentrant.
     */
    public final void setVideoController(VideoController videoController) {
        synchronized (this.context) {
            this.typedArray = videoController;
            bb0 videoLifecycleCallbacks = (bb0) this.typedValue;
            if (videoLifecycleCallbacks != null) {
                setVideoLifecycleCallbacks(videoLifecycleCallbacks);
            }
        }
    }

    /**
     * Callbacks are kept even with no controller yet, and are applied when one arrives; a
     * RemoteException is logged and not rethrown.
     */
    public final void setVideoLifecycleCallbacks(bb0 videoLifecycleCallbacks) {
        synchronized (this.context) {
            this.typedValue = videoLifecycleCallbacks;
            VideoController videoController = (VideoController) this.typedArray;
            if (videoController == null) {
                return;
            }
            try {
                videoController.setLifecycleCallbacks(new VideoLifecycleAdapter(videoLifecycleCallbacks));
            } catch (RemoteException e) {
                Logger.error("Unable to call setVideoLifecycleCallbacks on video controller.", e);
            }
        }
    }
}
