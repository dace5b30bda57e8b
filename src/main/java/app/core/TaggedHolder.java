/*
 * A single final class packs many unrelated roles into one pair of untyped slots, first and
 * second, and the int kind records which constructor filled them. Each method casts first and
 * second to the types it needs. A method therefore only works on an instance built for that role;
 * on any other instance the casts fail. The roles include binding statement arguments, parsing ad
 * size lists, sending location update requests as parcel transactions, caching availability codes,
 * finding or creating view models, posting view state to LiveData and failing pending request keys
 * with a status.
 */
package app.core;

import android.animation.Animator;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.IntentSender;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.SparseIntArray;
import android.view.animation.Animation;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.widget.TextView;
import android.widget.Toast;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.fragment.app.FragmentManagerViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

import adinfo.AdInfoProvider;
import ads.AdSize;
import adutil.AdCallback;
import adutil.AdLoader;
import adutil.Logger;
import api.ApiClient;
import api.ApiKey;
import api.ApiSession;
import api.ClientCallbacks;
import api.ConnectionManager;
import apierrors.ApiResult;
import apierrors.ResolvableApiException;
import availability.AvailabilityChecker;
import availability.AvailabilityCodes;
import availability.Feature;
import callbacks.CompletionListener;
import callbacks.FailureListener;
import checks.Preconditions;
import client.LocationResult;
import com.garrolio.MapsAndCompass.R;
import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.kl;
import com.google.android.gms.internal.ads.ps;
import com.google.android.gms.internal.ads.s6;
import com.google.android.gms.internal.ads.u6;
import com.google.android.gms.internal.ads.wa;
import com.google.android.gms.location.LocationRequest;
import common.Bindable;
import common.ClientSession;
import listener.AdListenerHolder;
import location.LocationCallbackHolder;
import location.LocationClient;
import location.LocationListenerStub;
import location.LocationRequestParams;
import location.LocationResultStub;
import location.LocationSettingsRequest;
import location.LocationUpdateRequest;
import location.ParcelUtils;
import model.DefaultViewModel;
import operation.ContentError;
import operation.ContentLoaded;
import operation.StateObserver;
import provider.ViewModelFactory;
import ref.ActivityRef;
import registry.ContentRegistry;
import result.ResultEvent;
import result.ResultRunnable;
import runnables.ErrorRunnable;
import state.ViewState;
import statement.StatementBinder;
import tasks.CancelEvent;
import tasks.RequestKey;
import tasks.ResultListener;
import tasks.Subscriber;
import text.StringUtils;
import webview.WebViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class TaggedHolder implements Bindable, StateObserver, ResultListener, s6, ps, CompletionListener, FailureListener, Subscriber, ClientCallbacks {
    /** Selects which of the combined roles this instance plays. */
    public int kind;
    /**
     * Holds role-specific data whose type depends on the constructor used; for kind 26 it is an
     * ArrayList of "name=value" strings, for kind 27 a SparseIntArray cache.
     */
    public Object first;
    /**
     * Paired with first; for kind 26 it is the object whose simple class name toString prints, for
     * kind 27 the availability checker.
     */
    public Object second;

    /**
     * Kind 14 gets a concurrent map and a counter starting at 0, and kind 21 leaves both slots
     * null. Kind 23 gets two synchronized weak-key maps; code that locks on such a wrapper, as
     * notifyResults does, shares the lock its own methods use. Any other kind gets LiveData plus a
     * ContentRegistry and starts in INITIAL.
     */
    public TaggedHolder(int kindIn) {
        this.kind = kindIn;
        switch (kindIn) {
            case 14:
                this.first = new ConcurrentHashMap();
                this.second = new AtomicInteger(0);
                return;
            case 21:
                return;
            case 23:
                this.first = Collections.synchronizedMap(new WeakHashMap());
                this.second = Collections.synchronizedMap(new WeakHashMap());
                return;
            default:
                this.first = new MutableLiveData();
                this.second = new ContentRegistry();
                // Must run after both slots are assigned, because setState casts first and second.
                setState(StateObserver.INITIAL);
                return;
        }
    }

    /**
     * The (Object, Object, int) constructor stores its first argument in second, so here first
     * holds defaultInstance and second holds sizedInstance.
     */
    public static TaggedHolder create() {
        kl sizedInstance = new kl(18);
        kl defaultInstance = new kl();
        return new TaggedHolder(sizedInstance, defaultInstance, 16);
    }

    /**
     * Splits on commas with any whitespace around them and maps each item to an AdSize. For
     * example, "320x50, BANNER" gives [AdSize(320, 50), AdSize.BANNER], and "FULL_WIDTH x
     * AUTO_HEIGHT" gives AdSize(-1, -2). Any unknown item throws IllegalArgumentException, and so
     * does an empty string, because it splits to one empty item.
     */
    public static AdSize[] parseAdSizes(String s) {
        String[] sizeStrings = s.split("\\s*,\\s*");
        AdSize[] sizes = new AdSize[sizeStrings.length];
        for (int i = 0; i < sizeStrings.length; i++) {
            String trimmedString = sizeStrings[i].trim();
            if (trimmedString.matches("^(\\d+|FULL_WIDTH)\\s*[xX]\\s*(\\d+|AUTO_HEIGHT)$")) {
                // The pattern above allows exactly one x or X, and neither keyword contains one,
                // so this split always yields two parts.
                String[] parts = trimmedString.split("[xX]");
                parts[0] = parts[0].trim();
                parts[1] = parts[1].trim();
                int width;
                int height;
                // Digits that overflow an int, as in "99999999999x50", pass the pattern but fail
                // here and are reported like any other bad item.
                try {
                    width = "FULL_WIDTH".equals(parts[0]) ? -1 : Integer.parseInt(parts[0]);
                    height = "AUTO_HEIGHT".equals(parts[1]) ? -2 : Integer.parseInt(parts[1]);
                } catch (NumberFormatException e) {
                    throw new IllegalArgumentException("Could not parse XML attribute \"adSize\": ".concat(trimmedString));
                }
                sizes[i] = new AdSize(width, height);
            } else if ("BANNER".equals(trimmedString)) {
                sizes[i] = AdSize.BANNER;
            } else if ("LARGE_BANNER".equals(trimmedString)) {
                sizes[i] = AdSize.LARGE_BANNER;
            } else if ("FULL_BANNER".equals(trimmedString)) {
                sizes[i] = AdSize.FULL_BANNER;
            } else if ("LEADERBOARD".equals(trimmedString)) {
                sizes[i] = AdSize.LEADERBOARD;
            } else if ("MEDIUM_RECTANGLE".equals(trimmedString)) {
                sizes[i] = AdSize.MEDIUM_RECTANGLE;
            } else if ("SMART_BANNER".equals(trimmedString)) {
                sizes[i] = AdSize.SMART_BANNER;
            } else if ("WIDE_SKYSCRAPER".equals(trimmedString)) {
                sizes[i] = AdSize.WIDE_SKYSCRAPER;
            } else if ("FLUID".equals(trimmedString)) {
                sizes[i] = AdSize.FLUID;
            } else if ("ICON".equals(trimmedString)) {
                sizes[i] = AdSize.ICON;
            } else {
                throw new IllegalArgumentException("Could not parse XML attribute \"adSize\": ".concat(trimmedString));
            }
        }
        // Input such as "," or " , " splits to no items at all, since split drops trailing empty
        // strings, and ends in the exception below.
        if (sizes.length != 0) {
            return sizes;
        }
        throw new IllegalArgumentException("Could not parse XML attribute \"adSize\": ".concat(s));
    }

    @Override
    public final void bindArguments(StatementBinder statementBinder) {
        // second holds the argument array; a null array binds nothing. Example: {null, 3, "a",
        // true} gives bindNull(1), bindLong(2, 3), bindString(3, "a") and bindLong(4, 1).
        Object[] objArr = (Object[]) this.second;
        if (objArr != null) {
            int index = 0;
            for (Object obj : objArr) {
                // statement parameters are numbered from 1
                index++;
                if (obj == null) {
                    statementBinder.bindNull(index);
                } else if (obj instanceof byte[]) {
                    statementBinder.bindBlob(index, (byte[]) obj);
                } else {
                    // Float and Double go to bindDouble. Long, Integer, Short, Byte and Boolean go
                    // to bindLong. Other types, such as Character, throw.
                    double doubleValue;
                    if (obj instanceof Float) {
                        doubleValue = ((Float) obj).floatValue();
                    } else if (obj instanceof Double) {
                        doubleValue = ((Double) obj).doubleValue();
                    } else {
                        long longValue;
                        if (obj instanceof Long) {
                            longValue = ((Long) obj).longValue();
                        } else if (obj instanceof Integer) {
                            longValue = ((Integer) obj).intValue();
                        } else if (obj instanceof Short) {
                            longValue = ((Short) obj).shortValue();
                        } else if (obj instanceof Byte) {
                            longValue = ((Byte) obj).byteValue();
                        } else if (obj instanceof String) {
                            statementBinder.bindString(index, (String) obj);
                            // Skips the shared bindLong below, since the string is already bound.
                            continue;
                        } else if (obj instanceof Boolean) {
                            longValue = ((Boolean) obj).booleanValue() ? 1L : 0L;
                        } else {
                            throw new IllegalArgumentException("Cannot bind " + obj + " at index " + index + " Supported types: null, byte[], float, double, long, int, short, byte, string");
                        }
                        statementBinder.bindLong(index, longValue);
                        // Skips the bindDouble below, which only the floating-point branches
                        // reach.
                        continue;
                    }
                    statementBinder.bindDouble(index, doubleValue);
                }
            }
        }
    }

    @Override
    public final String getValue() {
        return (String) this.first;
    }

    @Override
    public final void onResolutionError(Exception exc) {
        // Only a ResolvableApiException that carries a resolution starts the resolution flow; any
        // other exception is ignored. The outcome arrives in the activity held in first with
        // request code 12091.
        if (exc instanceof ResolvableApiException) {
            try {
                ResolvableApiException resolvableApiException = (ResolvableApiException) exc;
                Activity activity = (Activity) this.first;
                if (resolvableApiException.status.resolution != null) {
                    Preconditions.checkNotNull(resolvableApiException.status.resolution);
                    activity.startIntentSenderForResult(resolvableApiException.status.resolution.getIntentSender(), 12091, null, 0, 0, 0);
                }
            } catch (IntentSender.SendIntentException e) {
                // If the resolution intent cannot be sent, the user sees a short toast with the
                // GPS-unavailable message instead.
                e.printStackTrace();
                Activity activity2 = (Activity) this.first;
                Toast.makeText(activity2, activity2.getString(R.string.gps_not_available), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Adds one entry built from the name, "=" and the value's string form to the list in first;
     * toString for kind 26 prints these entries in insertion order.
     */
    public final void addParam(Object obj, String str) {
        ((List) this.first).add(StringUtils.join(str, "=", String.valueOf(obj)));
    }

    @Override
    public final boolean handleUrl(String str) {
        // Opens the URL with the Context in first and the string in second, and reports the URL as
        // handled in every case.
        AdLoader.openUrl((Context) this.first, (String) this.second, str);
        return true;
    }

    @Override
    public final void requestLocationUpdates(LocationResult locationResult, Object obj) {
        RequestKey requestKey = (RequestKey) obj;
        LocationClient locationClient = (LocationClient) locationResult;
        ClientSession clientSession = (ClientSession) this.first;
        LocationRequest locationRequest = (LocationRequest) this.second;
        ApiClient apiClient = clientSession.getClient();
        ApiKey apiKey = apiClient.key;
        Objects.requireNonNull(apiKey);
        // The callback path is used only when the client lists a feature named
        // "location_updates_with_callback" whose version is 1 or higher.
        Feature[] features = locationClient.getAvailableFeatures();
        Feature feature = null;
        boolean supportsCallback = false;
        if (features != null) {
            int i = 0;
            while (true) {
                if (i >= features.length) {
                    break;
                }
                Feature candidate = features[i];
                if ("location_updates_with_callback".equals(candidate.name)) {
                    feature = candidate;
                    break;
                }
                i++;
            }
            if (feature != null && feature.getVersion() >= 1) {
                supportsCallback = true;
            }
        }
        // Locking the listeners map keeps the look-up, replacement and transaction for one ApiKey
        // together, so two requests for the same key cannot install separate holders.
        synchronized (locationClient.listeners) {
            LocationCallbackHolder previousHolder = (LocationCallbackHolder) locationClient.listeners.getOrDefault(apiKey, null);
            LocationCallbackHolder holder;
            // Without callback support, an existing holder is reused and pointed at the current
            // client. previousHolder is cleared so it is not sent as a separate old holder.
            // Otherwise a new holder replaces the map entry and the old one, if any, travels in
            // the request parameters.
            if (previousHolder != null && !supportsCallback) {
                previousHolder.updateListener(apiClient);
                holder = previousHolder;
                previousHolder = null;
            } else {
                holder = new LocationCallbackHolder(clientSession);
                locationClient.listeners.put(apiKey, holder);
            }
            String keyId = apiKey.getId();
            // The callback path writes the parameters, the request and a listener binder carrying
            // the RequestKey, then sends transaction 88.
            if (supportsCallback) {
                wa service = locationClient.getService();
                LocationRequestParams params = new LocationRequestParams(2, previousHolder, holder, null, keyId);
                LocationListenerStub listenerStub = new LocationListenerStub(null, requestKey);
                Parcel parcel = service.obtainParcel();
                ParcelUtils.write(parcel, params);
                ParcelUtils.write(parcel, locationRequest);
                parcel.writeStrongBinder(listenerStub);
                service.transact(parcel, 88);
            } else {
                wa service = locationClient.getService();
                // The other path wraps the request with Long.MAX_VALUE as its last argument and
                // sends transaction 59. The holder goes in as the listener and inside the result
                // stub.
                LocationSettingsRequest settingsRequest = new LocationSettingsRequest(locationRequest, null, false, false, false, false, Long.MAX_VALUE);
                LocationResultStub resultStub = new LocationResultStub(requestKey, holder);
                Parcel parcel = service.obtainParcel();
                ParcelUtils.write(parcel, new LocationUpdateRequest(1, settingsRequest, null, holder, null, resultStub, keyId));
                service.transact(parcel, 59);
            }
        }
    }

    @Override
    public final void onLoadFailed(u6 error) {
        // first holds the URL that was loading. The callback in second receives null, so its
        // caller sees a load failure as a null result.
        String errorText = error.toString();
        Logger.warn("Failed to load URL: " + ((String) this.first) + "\n" + errorText);
        ((AdCallback) this.second).onResult(null);
    }

    @Override
    public final void onCancelled(CancelEvent cancelEvent) {
        // first is the cancelled RequestKey and second is another TaggedHolder. Removing the key
        // from that holder's second map stops that map from tracking the request.
        TaggedHolder taggedHolder = (TaggedHolder) this.second;
        ((Map) taggedHolder.second).remove((RequestKey) this.first);
    }

    /**
     * View models are stored under a key made of a fixed prefix and the class's canonical name.
     * Local and anonymous classes have no canonical name, so they reach the exception at the end.
     */
    public final ViewModel getViewModel(Class cls) {
        String canonicalName = cls.getCanonicalName();
        if (canonicalName != null) {
            String concat = "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName);
            ViewModel viewModel = (ViewModel) ((ViewModelStore) this.second).map.get(concat);
            // A missing entry, or one of the wrong type, is replaced by a new instance. Any value
            // it displaces has clear() called on it before it is dropped.
            if (!cls.isInstance(viewModel)) {
                // The factory in first picks the type: kind 2 creates a FragmentManagerViewModel
                // and every other kind a DefaultViewModel.
                switch (((ViewModelFactory) this.first).kind) {
                    case 2:
                        viewModel = new FragmentManagerViewModel(true);
                        break;
                    default:
                        viewModel = new DefaultViewModel();
                        break;
                }
                ViewModel previous = (ViewModel) ((ViewModelStore) this.second).map.put(concat, viewModel);
                if (previous != null) {
                    previous.clear();
                }
            }
            return viewModel;
        }
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }

    /**
     * A classifier stored in second takes priority. Otherwise the TextView's system
     * TextClassificationManager supplies one, and TextClassifier.NO_OP is used when that service
     * is unavailable.
     */
    public final TextClassifier getTextClassifier() {
        if (this.second == null) {
            TextClassificationManager textClassificationManager = ((TextView) this.first).getContext().getSystemService(TextClassificationManager.class);
            if (textClassificationManager != null) {
                return textClassificationManager.getTextClassifier();
            }
            return TextClassifier.NO_OP;
        }
        return (TextClassifier) this.second;
    }

    /**
     * first holds the paw_id and second the web view holder that receives the message.
     */
    public final void onTaggingError(String str) {
        Logger.warn("Failed to generate query info for the tagging library, error: ".concat(String.valueOf(str)));
        // the error text is placed inside a single-quoted script string
        String escapedError = str == null ? null : str.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
        String format = String.format("window.postMessage({'paw_id': '%1$s', 'error': '%2$s'}, '*');", (String) this.first, escapedError);
        ((WebViewHolder) this.second).webView.evaluateJavascript(format, null);
    }

    /**
     * Code 0 posts the result; any other code posts only the code as an error. The Handler in
     * second runs either runnable on its own thread.
     */
    public final void dispatchResult(ResultEvent resultEvent) {
        if (resultEvent.code == 0) {
            ((Handler) this.second).post(new ResultRunnable(this, (ActivityRef) this.first, resultEvent.result, 0));
        } else {
            ((Handler) this.second).post(new ErrorRunnable(this, (ActivityRef) this.first, resultEvent.code));
        }
    }

    /**
     * This follows LiveData.postValue: the pending value is replaced under the data lock, and the
     * main-thread runnable is posted only when nothing was pending. Rapid calls therefore
     * collapse, and observers see only the latest state.
     */
    public final void setState(ViewState viewState) {
        MutableLiveData liveData = (MutableLiveData) this.first;
        boolean needsPost;
        synchronized (liveData.dataLock) {
            needsPost = liveData.pendingData == MutableLiveData.NOT_SET;
            liveData.pendingData = viewState;
        }
        if (needsPost) {
            ArchTaskExecutor.getInstance().postToMainThread(liveData.postValueRunnable);
        }
        // Only loaded and error states reach the registry; any other state changes the LiveData
        // alone.
        if (viewState instanceof ContentLoaded) {
            ((ContentRegistry) this.second).setResult((ContentLoaded) viewState);
        } else if (viewState instanceof ContentError) {
            ((ContentRegistry) this.second).setError(((ContentError) viewState).cause);
        }
    }

    public final void dismissDialog() {
        // Clears the manager's pending result and sends message 3 to the API handler before the
        // dialog in first is dismissed. dismiss is called only while the dialog is still showing.
        ConnectionManager connectionManager = ((ManagerHolder) this.second).manager;
        connectionManager.pendingResult.set(null);
        Handler handler = connectionManager.apiManager.handler;
        handler.sendMessage(handler.obtainMessage(3));
        if (((Dialog) this.first).isShowing()) {
            ((Dialog) this.first).dismiss();
        }
    }

    /**
     * Results are cached per minimum version in the SparseIntArray. On a miss, a cached code of 0
     * for any higher version also counts as 0 for this one. Only when no such entry exists is the
     * checker in second asked. Every result is cached, whether it is 0 or not.
     */
    public final int getAvailabilityCode(Context context, LocationResult locationResult) {
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(locationResult);
        int minVersion = locationResult.getMinVersion();
        int code = ((SparseIntArray) this.first).get(minVersion, -1);
        // Example: with {20 → 0} cached, a minimum version of 15 returns 0 without asking the
        // checker. A minimum of 25 is passed to the checker.
        if (code == -1) {
            int index = 0;
            while (true) {
                if (index >= ((SparseIntArray) this.first).size()) {
                    code = -1;
                    break;
                }
                int keyAt = ((SparseIntArray) this.first).keyAt(index);
                if (keyAt > minVersion && ((SparseIntArray) this.first).get(keyAt) == 0) {
                    code = 0;
                    break;
                }
                index++;
            }
            if (code == -1) {
                code = ((AvailabilityChecker) this.second).checkAvailability(context, minVersion);
            }
            ((SparseIntArray) this.first).put(minVersion, code);
        }
        return code;
    }

    /**
     * Both maps are copied while holding their locks, so the fail calls run without holding any
     * lock and cannot disturb iteration. all=true fails every key; otherwise only keys whose value
     * is TRUE fail. Each failure carries the given status.
     */
    public final void notifyResults(boolean all, Status status) {
        Map map;
        synchronized (((Map) this.first)) {
            map = new HashMap((Map) this.first);
        }
        Map map2;
        synchronized (((Map) this.second)) {
            map2 = new HashMap((Map) this.second);
        }
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            if (all || ((Boolean) entry.getValue()).booleanValue()) {
                // Keys from the first map pass through StringUtils.verify before they fail; keys
                // from the second map do not.
                StringUtils.verify(entry.getKey());
                ((RequestKey) entry.getKey()).fail(new ApiResult(status));
            }
        }
        for (Map.Entry entry2 : (Set<Map.Entry>) map2.entrySet()) {
            if (all || ((Boolean) entry2.getValue()).booleanValue()) {
                ((RequestKey) entry2.getKey()).fail(new ApiResult(status));
            }
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 11:
                // Returns the description read at construction, which is null if that read failed.
                return (String) this.first;
            case 26:
                // Example: entries "a=1" and "b=2" with a Foo in second print as Foo{a=1, b=2}; an
                // empty list prints Foo{}.
                StringBuilder sb = new StringBuilder(100);
                sb.append(this.second.getClass().getSimpleName());
                sb.append('{');
                int size = ((List) this.first).size();
                for (int i = 0; i < size; i++) {
                    sb.append((String) ((List) this.first).get(i));
                    if (i < size - 1) {
                        sb.append(", ");
                    }
                }
                sb.append('}');
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Two colors are placed at positions 0 and 1.
     */
    public TaggedHolder(int startColor, int endColor) {
        this.kind = 2;
        this.first = new int[]{startColor, endColor};
        this.second = new float[]{0.0f, 1.0f};
    }

    /**
     * Three colors are spread evenly at positions 0, 0.5 and 1.
     */
    public TaggedHolder(int startColor, int centerColor, int endColor) {
        this.kind = 2;
        this.first = new int[]{startColor, centerColor, endColor};
        this.second = new float[]{0.0f, 0.5f, 1.0f};
    }

    /**
     * Stores the two objects in the order given; the (Object, Object, int) constructor below swaps
     * them.
     */
    public TaggedHolder(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Only second is set here and only first in the Animation constructor, so for kind 4 the
     * non-null slot shows which one was given.
     */
    public TaggedHolder(Animator animator) {
        this.kind = 4;
        this.first = null;
        this.second = animator;
    }

    public TaggedHolder(Animation animation) {
        this.kind = 4;
        this.first = animation;
        this.second = null;
    }

    public TaggedHolder(TextView textView) {
        this.kind = 0;
        this.first = textView;
    }

    public TaggedHolder(WebViewHolder webViewHolder, String str) {
        this.kind = 20;
        this.second = webViewHolder;
        this.first = str;
    }

    public TaggedHolder(AbstractAdViewAdapter abstractAdViewAdapter, AdListenerHolder adListenerHolder) {
        this.kind = 10;
        this.first = abstractAdViewAdapter;
        this.second = adListenerHolder;
    }

    public TaggedHolder(ManagerHolder managerHolder, AlertDialog alertDialog) {
        this.kind = 25;
        this.second = managerHolder;
        this.first = alertDialog;
    }

    /**
     * The parameter is not used; the cache starts empty and the checker is the shared
     * AvailabilityCodes instance.
     */
    public TaggedHolder(StringUtils stringUtils) {
        AvailabilityCodes codes = AvailabilityCodes.INSTANCE;
        this.kind = 27;
        this.first = new SparseIntArray();
        this.second = codes;
    }

    public TaggedHolder(ApiSession apiSession, ApiKey apiKey) {
        this.kind = 24;
        this.second = apiSession;
        this.first = apiKey;
    }

    /**
     * Rejects a null object, since toString reads its class name.
     */
    public TaggedHolder(Object obj) {
        this.kind = 26;
        Preconditions.checkNotNull(obj);
        this.second = obj;
        this.first = new ArrayList();
    }

    /**
     * The first argument goes to second and the second argument to first.
     */
    public TaggedHolder(Object obj, Object obj2, int i) {
        this.kind = i;
        this.first = obj2;
        this.second = obj;
    }

    public TaggedHolder(String str) {
        // Leaves second null.
        this(7, str, null);
    }

    public TaggedHolder(String str, AdCallback adCallback) {
        this.kind = 13;
        this.first = str;
        this.second = adCallback;
    }

    /**
     * The two lists are read in parallel as colors and positions. The second list must be at least
     * as long as the first and hold Floats; the first must hold Integers.
     */
    public TaggedHolder(ArrayList arrayList, ArrayList arrayList2) {
        this.kind = 2;
        int size = arrayList.size();
        this.first = new int[size];
        this.second = new float[size];
        for (int i = 0; i < size; i++) {
            ((int[]) this.first)[i] = ((Integer) arrayList.get(i)).intValue();
            ((float[]) this.second)[i] = ((Float) arrayList2.get(i)).floatValue();
        }
    }

    /**
     * The description is read once, here. A RemoteException is logged and leaves first null.
     */
    public TaggedHolder(AdInfoProvider adInfoProvider) {
        this.kind = 11;
        this.second = adInfoProvider;
        String str;
        try {
            str = adInfoProvider.getDescription();
        } catch (RemoteException e) {
            Logger.error("", e);
            str = null;
        }
        this.first = str;
    }
}
