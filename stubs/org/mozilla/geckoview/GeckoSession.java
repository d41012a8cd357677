/* Stand-in for GeckoView's GeckoSession: keeps its page history and reports each change of page. */
package org.mozilla.geckoview;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GeckoSession {
    private final Settings settings = new Settings();
    private final List<String> history = new ArrayList<>();
    private NavigationDelegate navigationDelegate = new NavigationDelegate() {};
    private GeckoRuntime runtime;

    public static final class Settings {
        public void setSuspendMediaWhenInactive(boolean value) {}
    }

    public interface PermissionDelegate {
        class ContentPermission {}
    }

    public interface NavigationDelegate {
        default void onCanGoBack(GeckoSession session, boolean canGoBack) {}
        default void onLocationChange(GeckoSession session, String url, List<PermissionDelegate.ContentPermission> perms, Boolean hasUserGesture) {}
    }

    public interface ContentDelegate {
        default void onFullScreen(GeckoSession session, boolean fullScreen) {}
    }

    public Settings getSettings() { return settings; }
    public void setNavigationDelegate(NavigationDelegate delegate) { navigationDelegate = delegate; }
    /**
     * The delegate is ignored here, unlike GeckoView, which keeps it.
     */
    public void setContentDelegate(ContentDelegate delegate) {}
    public void open(GeckoRuntime runtime) { this.runtime = runtime; }
    public boolean isOpen() { return runtime != null; }
    public void close() { runtime = null; }

    public void loadUri(String url) { history.add(url); reportLocation(); }
    /**
     * Here going back removes an entry at once and throws on an empty history, unlike GeckoView,
     * where goBack only sends an asynchronous request.
     */
    public void goBack() { history.remove(history.size() - 1); reportLocation(); }

    private void reportLocation() {
        navigationDelegate.onLocationChange(this, history.get(history.size() - 1), Collections.emptyList(), false);
        navigationDelegate.onCanGoBack(this, history.size() > 1);
    }
}
