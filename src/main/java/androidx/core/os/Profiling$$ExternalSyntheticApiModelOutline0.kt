/*
 * Wraps single platform constructor calls for text, content-info and window-insets objects, plus
 * one callback forward, as static helpers that pass their arguments through unchanged. Nothing is
 * stored between calls and no call order is required; @JvmStatic lets Java call each member
 * directly on the class.
 */
package androidx.core.os

import android.content.ClipData
import android.graphics.Insets
import android.location.GnssMeasurementsEvent.Callback
import android.text.PrecomputedText
import android.text.TextPaint
import android.view.ContentInfo
import android.view.WindowInsets
import android.view.WindowInsetsAnimation
import android.view.animation.Interpolator

class `Profiling$$ExternalSyntheticApiModelOutline0` {
    companion object {
        @JvmStatic
        fun newPrecomputedTextParamsBuilder(paint: TextPaint): PrecomputedText.Params.Builder {
            return PrecomputedText.Params.Builder(paint)
        }

        @JvmStatic
        fun newContentInfoBuilder(data: ClipData, source: Int): ContentInfo.Builder {
            // Passes data and source unchanged to the ContentInfo.Builder constructor, so no check
            // of source happens here.
            return ContentInfo.Builder(data, source)
        }

        @JvmStatic
        fun copyContentInfoBuilder(info: ContentInfo): ContentInfo.Builder {
            return ContentInfo.Builder(info)
        }

        @JvmStatic
        fun newWindowInsetsBuilder(): WindowInsets.Builder {
            return WindowInsets.Builder()
        }

        @JvmStatic
        fun copyWindowInsetsBuilder(insets: WindowInsets): WindowInsets.Builder {
            // Starts the builder from the given insets' values, while the no-argument form above
            // takes none.
            return WindowInsets.Builder(insets)
        }

        @JvmStatic
        fun newWindowInsetsAnimationBounds(
            lowerBound: Insets,
            upperBound: Insets
        ): WindowInsetsAnimation.Bounds {
            return WindowInsetsAnimation.Bounds(lowerBound, upperBound)
        }

        @JvmStatic
        fun newWindowInsetsAnimation(
            typeMask: Int,
            interpolator: Interpolator,
            durationMillis: Long
        ): WindowInsetsAnimation {
            // Arguments reach the constructor in the same order: type mask, interpolator, then
            // duration in milliseconds.
            return WindowInsetsAnimation(typeMask, interpolator, durationMillis)
        }

        @JvmStatic
        fun doNothing() {

        }

        @JvmStatic
        fun notifyStatusChanged(callback: Callback, status: Int) {
            // Forwards status untouched, so any effect comes from the callback's own
            // onStatusChanged.
            callback.onStatusChanged(status)
        }

        @JvmStatic
        fun doNothingAlt() {

        }
    }
}
