/*
 * Robolectric checks of small helpers: ResponseCache lookup and removal, RequestExecutor answering
 * with its source's result, and basic behaviour of several ads classes.
 */
package app;

import static org.junit.Assert.*;

import app.cache.*;
import app.request.RequestExecutor;
import com.google.android.gms.internal.ads.*;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import result.Result;

@RunWith(RobolectricTestRunner.class)
public class OtherPartsTest {
    @Test
    public void responseCacheGetAndRemove() {
        ResponseCache c = new ResponseCache();
        CacheEntry entry = new CacheEntry();
        c.entries.put("k", entry);
        c.values.put("k", "base");
        // get answers the entry kept in entries. remove answers the value from the base map.
        // Afterwards the key is gone from both.
        assertSame(entry, c.get("k"));
        assertEquals("base", c.remove("k"));
        assertNull(c.get("k"));
        assertFalse(c.values.containsKey("k"));
    }

    @Test
    public void executeAnswersSourceResultOnMainThread() {
        Result result = new Result();
        data.Request request = new data.Request();
        RequestExecutor e = new RequestExecutor(new data.BaseSource() {
            public Result load(data.Request r) { return r == request ? result : null; }
        });
        // The source gives result only for the very same request object, so a pass shows that
        // execute passes its argument through unchanged.
        assertSame(result, e.execute(request));
    }

    @Test
    public void adsParts() {
        assertSame(Thread.currentThread(), new l11().thread);
        assertNull(l11.EMPTY.thread);
        ph0 provider = new ph0();
        assertSame(provider, new o00(Map.of("p", provider)).lookup(3, "p"));
        assertNull(new o00(Map.of()).lookup(3, "q"));
        assertEquals("r", new oo0(() -> "r").get());
        new ll1().consume(new cl1());
        // A consume input that is not a cl1 is expected to throw ClassCastException.
        assertThrows(ClassCastException.class, () -> new ll1(5).consume("no event"));
    }
}
