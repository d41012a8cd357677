/*
 * Drives MainActivity through StartApp under Robolectric, with the GeckoView stubs in place of the
 * engine. It checks which page opens, what is logged, how back and recreate behave, the label
 * shown when no runtime can be made, and that destroy closes the session. The private session and
 * its history list are read by reflection, so the field names session and history must match
 * MainActivity and the GeckoSession stub.
 */
package top.taldara.geckoqa;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mozilla.geckoview.GeckoRuntime;
import org.mozilla.geckoview.GeckoSession;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * An accepted page on media-host.example with a query, which the log checked in the first test
     * must leave out.
     */
    static final String CVH = "https://media-host.example/player/cvh?id=7";
    static final List<String> FALLBACK = List.of("https://media-host.example/app/?lowram=1");

    static GeckoSession session(Activity activity) { return ReflectionHelpers.getField(activity, "session"); }

    static List<String> history(Activity activity) { return ReflectionHelpers.getField(session(activity), "history"); }

    @Test public void launchIntentOpensAcceptedPageAndLogsNoQuery() throws Exception {
        Activity activity = StartApp.start(CVH).get();
        assertEquals("top.taldara.geckoqa", activity.getPackageName());
        assertEquals(MainActivity.class, activity.getClass());
        assertEquals(List.of(CVH), history(activity));
        // Joins every message under the tag with newlines; for CVH the expected text holds the
        // path /player/cvh but not ?id=7.
        assertEquals("OPENING LOWRAM /player/cvh\nLOCATION media-host.example/player/cvh",
            ShadowLog.getLogsForTag("StreamboxGeckoQA").stream().map(item -> item.msg).collect(Collectors.joining("\n")));
    }

    @Test public void missingUrlFallsBackToLowRamAppPage() throws Exception {
        assertEquals(FALLBACK, history(StartApp.start(null).get()));
    }

    @Test public void urlOfAnotherHostFallsBackToLowRamAppPage() throws Exception {
        assertEquals(FALLBACK, history(StartApp.start("https://other.example/player/cvh?id=7").get()));
    }

    @Test public void backWalksHistoryThenFinishes() throws Exception {
        Activity activity = StartApp.start(CVH).get();
        // With a second page the history holds two entries; the first back press returns to CVH,
        // and the second, with one entry left, finishes the activity.
        session(activity).loadUri("https://media-host.example/app/");
        activity.onBackPressed();
        assertEquals(List.of(CVH), history(activity));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test public void recreateOpensPageAgain() throws Exception {
        assertEquals(List.of(CVH), history(StartApp.start(CVH).recreate().get()));
    }

    @Test public void runtimeFailureShowsLabel() throws Exception {
        // Clearing the static runtime and then creating one for the same application makes the
        // stub's one-runtime-per-application check throw IllegalStateException when MainActivity
        // asks for its own; the label shows that class name.
        ReflectionHelpers.setStaticField(MainActivity.class, "runtime", null);
        GeckoRuntime.create(RuntimeEnvironment.getApplication(), null);
        ViewGroup content = StartApp.start(CVH).get().findViewById(android.R.id.content);
        // The label is the second child of the first view under the content root.
        TextView label = (TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(1);
        assertEquals("GeckoView не запущен: IllegalStateException", label.getText().toString());
    }

    @Test public void destroyClosesSession() throws Exception {
        assertFalse(session(StartApp.start(CVH).destroy().get()).isOpen());
    }
}
