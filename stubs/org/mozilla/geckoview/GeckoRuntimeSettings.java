/* Stand-in for GeckoView's GeckoRuntimeSettings: keeps the flags it is given. */
package org.mozilla.geckoview;

public final class GeckoRuntimeSettings {
    boolean lowMemoryDetection, extensionsProcessEnabled, webManifest;

    public static final class Builder {
        private final GeckoRuntimeSettings settings = new GeckoRuntimeSettings();

        public Builder lowMemoryDetection(boolean value) { settings.lowMemoryDetection = value; return this; }
        public Builder extensionsProcessEnabled(boolean value) { settings.extensionsProcessEnabled = value; return this; }
        public Builder webManifest(boolean value) { settings.webManifest = value; return this; }
        public GeckoRuntimeSettings build() { return settings; }
    }
}
