/* Stand-in for GeckoView's GeckoRuntimeSettings: with no engine, its flags change nothing. */
package org.mozilla.geckoview;

public final class GeckoRuntimeSettings {
    public static final class Builder {
        public Builder lowMemoryDetection(boolean value) { return this; }
        public Builder extensionsProcessEnabled(boolean value) { return this; }
        public Builder webManifest(boolean value) { return this; }
        public GeckoRuntimeSettings build() { return new GeckoRuntimeSettings(); }
    }
}
