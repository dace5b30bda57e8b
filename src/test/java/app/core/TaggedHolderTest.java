/*
 * Checks, under Robolectric, what each TaggedHolder constructor overload sets the holder up to do,
 * from parsing ad sizes and binding SQL arguments to posting state, caching availability codes and
 * forwarding ad, web view, handler and location callbacks. Each test builds a holder for one role
 * and asserts on the visible effect. Often it does so by casting the holder's untyped first and
 * second fields to the object that constructor stored there. Looper, toasts, logs and started
 * activities are read back through Robolectric shadows.
 */
package app.core;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.*;
import android.util.SparseIntArray;
import android.view.textclassifier.*;
import android.webkit.WebView;
import android.widget.TextView;
import ads.AdSize;
import api.*;
import apierrors.ResolvableApiException;
import availability.*;
import com.garrolio.MapsAndCompass.R;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.u6;
import com.google.android.gms.location.LocationRequest;
import common.ClientSession;
import java.util.*;
import location.LocationClient;
import operation.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import registry.ContentRegistry;
import result.*;
import runnables.ErrorRunnable;
import state.ViewState;
import statements.SqlStatement;
import tasks.*;
import webview.WebViewHolder;

@RunWith(RobolectricTestRunner.class)
public class TaggedHolderTest {
    /**
     * Empty class whose simple name, "Target", becomes the prefix of the holder's toString output.
     */
    static class Target {}

    final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void parseAdSizes() {
        // Names map to constants, "WxH" gives a literal size, and FULL_WIDTH and AUTO_HEIGHT
        // become -1 and -2; spaces around commas and the x are tolerated.
        AdSize[] s = TaggedHolder.parseAdSizes("BANNER, 320x50, FULL_WIDTH x AUTO_HEIGHT");
        assertSame(AdSize.BANNER, s[0]);
        // Both parsed sizes are folded into one string so a single assertion covers all four
        // numbers.
        assertEquals("320x50 -1x-2", s[1].width + "x" + s[1].height + " " + s[2].width + "x" + s[2].height);
        try {
            // One unknown token makes the whole call throw, and the message ends with that token.
            TaggedHolder.parseAdSizes("BANNER,huge");
            fail();
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage().endsWith("huge"));
        }
    }

    @Test
    public void bindArgumentsBindsEachTypeOrRejects() {
        // A null path gives an in-memory database that goes away with the test.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        // Columns have no declared type, so SQLite keeps each bound value's storage class and
        // typeof shows how it was bound.
        db.execSQL("CREATE TABLE t (n, blob, f, i, s, b)");
        SqlStatement insert = new SqlStatement(db.compileStatement("INSERT INTO t VALUES (?, ?, ?, ?, ?, ?)"));
        new TaggedHolder(1, null, new Object[]{null, new byte[]{7}, 1.5f, 2, "s", true}).bindArguments(insert);
        assertEquals(1, insert.executeUpdateDelete());
        try (Cursor c = db.rawQuery("SELECT typeof(n), hex(blob), typeof(f), f, typeof(i), i, s, b FROM t", null)) {
            assertTrue(c.moveToFirst());
            StringBuilder row = new StringBuilder();
            for (int i = 0; i < c.getColumnCount(); i++) {
                row.append(c.getString(i)).append(' ');
            }
            // Traced: null binds as NULL, the byte 7 as blob 07, 1.5f as a real, 2 as an integer
            // and true as the integer 1.
            assertEquals("null 07 real 1.5 integer 2 s 1 ", row.toString());
        }
        // A Character is not an accepted kind and is rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> new TaggedHolder(1, null, new Object[]{'c'}).bindArguments(insert));
    }

    @Test
    public void toStringOfParamsAndAdInfo() {
        TaggedHolder t = new TaggedHolder((Object) new Target());
        // The value comes first and the name second, so these render as a=1 and b=2 in insertion
        // order.
        t.addParam(1, "a");
        t.addParam(2, "b");
        assertEquals("Target{a=1, b=2}", t.toString());
        // Built from a description source, toString returns what it yields, or null when it throws
        // RemoteException.
        assertEquals("desc", new TaggedHolder(() -> "desc").toString());
        assertNull(new TaggedHolder(() -> { throw new RemoteException(); }).toString());
    }

    @Test
    public void getViewModelStoresOnePerClass() {
        androidx.lifecycle.ViewModelStore store = new androidx.lifecycle.ViewModelStore();
        TaggedHolder t = new TaggedHolder(1, new provider.ViewModelFactory(2), store);
        androidx.lifecycle.ViewModel old = new androidx.lifecycle.ViewModel();
        // Seeds the store, under the key the provider derives from the class name, with a plain
        // ViewModel of the wrong type.
        store.map.put("androidx.lifecycle.ViewModelProvider.DefaultKey:androidx.fragment.app.FragmentManagerViewModel", old);
        // The wrong-typed entry is cleared and replaced; a second lookup then returns the stored
        // instance.
        androidx.lifecycle.ViewModel vm = t.getViewModel(androidx.fragment.app.FragmentManagerViewModel.class);
        assertTrue(old.cleared);
        assertSame(vm, t.getViewModel(androidx.fragment.app.FragmentManagerViewModel.class));
        // An anonymous class is rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> t.getViewModel(new Object() {}.getClass()));
    }

    @Test
    public void setStatePostsLatestOnceAndFillsRegistry() {
        TaggedHolder t = new TaggedHolder(0);
        ContentLoaded done = new ContentLoaded();
        // Both states are set before the main looper runs, so the looper has not yet delivered
        // either of them.
        t.setState(new ViewState());
        t.setState(done);
        shadowOf(Looper.getMainLooper()).idle();
        // a second post would publish the "not set" marker over done
        assertSame(done, ((androidx.lifecycle.MutableLiveData) t.first).value);
        ContentRegistry reg = (ContentRegistry) t.second;
        // The registry gets the loaded result, and a ContentError hands its exception to the
        // registry's error slot instead.
        assertSame(done, reg.result);
        Exception err = new Exception();
        t.setState(new ContentError(err));
        assertSame(err, reg.error);
    }

    @Test
    public void getAvailabilityCodeCachesAndTrustsHigherVersions() {
        int[] calls = {0};
        // The checker answers 2 on its first call and 0 on every later one, counting calls in
        // calls[0].
        TaggedHolder t = new TaggedHolder(27, new SparseIntArray(), (AvailabilityChecker) (c, v) -> ++calls[0] > 1 ? 0 : 2);
        // Traced: version 3 asks the checker (2), version 3 again is cached (2), version 9 asks
        // again (0), and version 4 gets 0 without a call since a higher version already reported
        // 0, leaving two calls.
        int[] codes = {t.getAvailabilityCode(app, () -> 3), t.getAvailabilityCode(app, () -> 3),
                t.getAvailabilityCode(app, () -> 9), t.getAvailabilityCode(app, () -> 4)};
        assertEquals("[2, 2, 0, 0] 2", Arrays.toString(codes) + " " + calls[0]);
    }

    @Test
    public void notifyResultsFailsPendingAndCancelDropsKey() {
        TaggedHolder t = new TaggedHolder(23);
        // Keys a and b go into the first map and c into the second, each with a flag.
        RequestKey a = new RequestKey(), b = new RequestKey(), c = new RequestKey();
        ((Map) t.first).put(a, true);
        ((Map) t.first).put(b, false);
        ((Map) t.second).put(c, true);
        Status st = new Status(null);
        // With false, only entries flagged true in either map fail with the status; b, flagged
        // false, stays pending.
        t.notifyResults(false, st);
        assertSame(st, a.failure.status);
        assertSame(st, c.failure.status);
        assertNull(b.failure);
        // With true, entries flagged false fail as well.
        t.notifyResults(true, st);
        assertNotNull(b.failure);
        // A holder built around key c and the first holder removes c from the second map on
        // cancellation.
        new TaggedHolder(1, c, t).onCancelled(new CancelEvent());
        assertFalse(((Map) t.second).containsKey(c));
    }

    @Test
    public void requestLocationUpdatesPicksPath() {
        LocationClient lc = new LocationClient();
        ApiClient api = new ApiClient(new ApiKey("k"));
        TaggedHolder t = new TaggedHolder(1, new ClientSession(api), new LocationRequest());
        // With no features on the client, the request registers a listener holder under the API
        // key.
        t.requestLocationUpdates(lc, new RequestKey());
        Object holder = lc.listeners.get(api.key);
        // Feature version 0 takes another path: the service sees code 59 and the registered holder
        // is kept.
        lc.features = new Feature[]{new Feature("location_updates_with_callback", 0)};
        t.requestLocationUpdates(lc, new RequestKey());
        assertEquals(59, lc.service.lastCode);
        assertSame(holder, lc.listeners.get(api.key));
        // Version 1 switches to code 88 and registers a new holder.
        lc.features = new Feature[]{new Feature("location_updates_with_callback", 1)};
        t.requestLocationUpdates(lc, new RequestKey());
        assertEquals(88, lc.service.lastCode);
        assertNotSame(holder, lc.listeners.get(api.key));
    }

    @Test
    public void onResolutionErrorStartsResolutionOrToasts() {
        Activity act = Robolectric.buildActivity(Activity.class).setup().get();
        PendingIntent pi = PendingIntent.getActivity(act, 0, new Intent("x"), PendingIntent.FLAG_IMMUTABLE);
        TaggedHolder t = new TaggedHolder(1, act, null);
        // A resolvable status with a pending intent starts the resolution for a result with
        // request code 12091.
        t.onResolutionError(new ResolvableApiException(new Status(pi)));
        assertEquals(12091, shadowOf(act).getLastIntentSenderRequest().requestCode);
        // When sending the intent fails, the holder shows the gps_not_available toast instead of
        // throwing.
        shadowOf(act).setThrowIntentSenderException(true);
        t.onResolutionError(new ResolvableApiException(new Status(pi)));
        assertEquals(act.getString(R.string.gps_not_available), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void adCallbacks() {
        // handleUrl opens the URL by starting an activity and reports it handled.
        assertTrue(new TaggedHolder(1, app, "agent").handleUrl("http://x/"));
        assertEquals("http://x/", shadowOf((Application) app).getNextStartedActivity().getDataString());
        Object[] got = {"none"};
        // A failed load passes null to the result callback and logs the URL and message under the
        // "Ads" tag.
        new TaggedHolder("u", r -> got[0] = r).onLoadFailed(new u6("boom"));
        assertNull(got[0]);
        assertEquals("Failed to load URL: u\nboom", ShadowLog.getLogsForTag("Ads").get(0).msg);
        // From here unresolvable intents throw; handleUrl still returns true, so that failure is
        // absorbed.
        shadowOf((Application) app).checkActivities(true);
        assertTrue(new TaggedHolder(1, app, "agent").handleUrl("nohandler://x"));
        WebView wv = new WebView(app);
        // The text is escaped for a single-quoted JavaScript string: the apostrophe becomes \' and
        // the newline \n.
        new TaggedHolder(new WebViewHolder(wv), "p").onTaggingError("it's\n");
        assertEquals("window.postMessage({'paw_id': 'p', 'error': 'it\\'s\\n'}, '*');",
                shadowOf(wv).getLastEvaluatedJavascript());
    }

    @Test
    public void handlerPostsAndDialogDismiss() {
        List<Message> sent = new ArrayList<>();
        // Overriding sendMessageAtTime captures each message instead of queueing it, so callbacks
        // are inspected but never run.
        Handler h = new Handler(Looper.getMainLooper()) {
            @Override
            public boolean sendMessageAtTime(Message m, long at) {
                return sent.add(m);
            }
        };
        TaggedHolder t = new TaggedHolder(1, null, h);
        // Code 0 carries a result and is posted as a ResultRunnable; a nonzero code is posted as
        // an ErrorRunnable holding that code.
        t.dispatchResult(new ResultEvent(0, "r"));
        t.dispatchResult(new ResultEvent(5, null));
        assertEquals("r", ((ResultRunnable) sent.get(0).getCallback()).result);
        assertEquals(5, ((ErrorRunnable) sent.get(1).getCallback()).code);
        ConnectionManager cm = new ConnectionManager(new ApiManager(h));
        cm.pendingResult.set("x");
        AlertDialog d = new AlertDialog.Builder(Robolectric.buildActivity(Activity.class).setup().get()).create();
        d.show();
        // Dismissing clears the manager's pending result, sends a message with what 3 through the
        // same handler and closes the dialog.
        new TaggedHolder(new ManagerHolder(cm), d).dismissDialog();
        assertNull(cm.pendingResult.get());
        assertEquals(3, sent.get(2).what);
        assertFalse(d.isShowing());
    }

    @Test
    public void textClassifierSetOrSystem() {
        TextClassifier sys = new TextClassifier() {}, mine = new TextClassifier() {};
        app.getSystemService(TextClassificationManager.class).setTextClassifier(sys);
        // The holder has no classifier of its own yet, so the system manager's classifier is
        // returned.
        TaggedHolder t = new TaggedHolder(new TextView(app));
        assertSame(sys, t.getTextClassifier());
        // Setting the second field makes that classifier win over the system one.
        t.second = mine;
        assertSame(mine, t.getTextClassifier());
    }
}
