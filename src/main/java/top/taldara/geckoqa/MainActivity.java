/*
 * Hosts a full-screen GeckoView in a single activity and loads one page chosen from the "qa_url"
 * intent extra. onCreate builds the layout, creates the runtime once, a session, attaches delegates,
 * opens the session, binds it to the view and then loads the URL. The navigation delegate keeps
 * canGoBack current so the back key can walk page history. onDestroy closes the session. If setup
 * throws, a text label naming the exception is added to the layout.
 */
package top.taldara.geckoqa;

import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.List;

import org.mozilla.geckoview.GeckoRuntime;
import org.mozilla.geckoview.GeckoRuntimeSettings;
import org.mozilla.geckoview.GeckoSession;
import org.mozilla.geckoview.GeckoView;

public class MainActivity extends Activity {
    private static GeckoRuntime runtime;
    private GeckoSession session;
    private GeckoView view;
    private FrameLayout root;
    private TextView message;
    /**
     * Set only from onCanGoBack and read in onBackPressed; it starts false, so back closes the
     * activity until Gecko reports history.
     */
    private boolean canGoBack = false;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        root = new FrameLayout(this);
        root.setBackgroundColor(Color.rgb(8,12,26));
        setContentView(root);
        view = new GeckoView(this);
        root.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        try {
            GeckoRuntimeSettings settings = new GeckoRuntimeSettings.Builder()
                .lowMemoryDetection(true)
                .extensionsProcessEnabled(false)
                .webManifest(false)
                .build();
            if (runtime == null) runtime = GeckoRuntime.create(this, settings);
            session = new GeckoSession();
            session.getSettings().setSuspendMediaWhenInactive(true);
            session.setNavigationDelegate(new GeckoSession.NavigationDelegate() {
                @Override public void onCanGoBack(GeckoSession s, boolean value) { canGoBack = value; }
                @Override public void onLocationChange(GeckoSession s, String url, List<GeckoSession.PermissionDelegate.ContentPermission> perms, Boolean hasUserGesture) {
                    // Only host and path are logged, so query parameters stay out of the log; if
                    // parsing throws, a fixed marker is logged instead.
                    try { Uri u = Uri.parse(url); Log.i("StreamboxGeckoQA", "LOCATION " + u.getHost() + u.getPath()); }
                    catch (Exception e) { Log.i("StreamboxGeckoQA", "LOCATION_UNKNOWN"); }
                }
            });
            session.setContentDelegate(new GeckoSession.ContentDelegate() {
                @Override public void onFullScreen(GeckoSession s, boolean fullScreen) {
                }
            });
            // The session is opened on the runtime before it is bound to the view and before
            // loadUri is called.
            session.open(runtime);
            view.setSession(session);
            String url = getIntent().getStringExtra("qa_url");
            // Only known QA pages are accepted; anything else falls back to the low-RAM app page.
            if (url == null || (!url.startsWith("https://media-host.example/player/videoseed?") && !url.startsWith("https://media-host.example/player/cvh?") && !url.equals("https://media-host.example/app/"))) url = "https://media-host.example/app/?lowram=1";
            Log.i("StreamboxGeckoQA", "OPENING LOWRAM " + Uri.parse(url).getPath());
            session.loadUri(url);
        } catch (Exception e) {
            Log.e("StreamboxGeckoQA", "Gecko runtime failed", e);
            // root was added to the window before the try block, so this label appears in it even
            // when runtime creation fails.
            TextView err = new TextView(this);
            err.setText("GeckoView не запущен: " + e.getClass().getSimpleName());
            err.setTextColor(Color.WHITE);
            err.setTextSize(18);
            err.setPadding(30,100,30,20);
            root.addView(err, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        }
    }
    /**
     * session stays null if setup threw before it was created, and back then falls through to the
     * default handling.
     */
    @Override public void onBackPressed() { if (session != null && canGoBack) session.goBack(); else super.onBackPressed(); }
    @Override protected void onDestroy() { if (session != null) session.close(); super.onDestroy(); }
}
