/* Starts the app as its launcher does, with the qa_url property as extra, and prints its log. */
package top.taldara.geckoqa;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StartApp {
    /**
     * Takes the activity class from the package's launch intent instead of naming MainActivity,
     * adds qa_url only when it is non-null, and runs create, start, resume and visible through
     * setup(); a null qaUrl is the no-url case.
     */
    static ActivityController<? extends Activity> start(String qaUrl) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (qaUrl != null) intent.putExtra("qa_url", qaUrl);
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
    }

    /**
     * Runnable on its own as a test; an unset qa_url property gives the same null path as the
     * fallback tests.
     */
    @Test public void start() throws Exception {
        ShadowLog.stream = System.out;
        start(System.getProperty("qa_url"));
    }
}
