/* Stand-in for GeckoView's GeckoRuntime: no engine; as in GeckoView, one runtime per application. */
package org.mozilla.geckoview;

import android.content.Context;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class GeckoRuntime {
    private static final Set<Context> applications = Collections.newSetFromMap(new WeakHashMap<>());

    public static synchronized GeckoRuntime create(Context context, GeckoRuntimeSettings settings) {
        if (!applications.add(context.getApplicationContext())) throw new IllegalStateException("One GeckoRuntime per application");
        return new GeckoRuntime();
    }
}
