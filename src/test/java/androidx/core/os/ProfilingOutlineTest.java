/*
 * Checks, under Robolectric, that the static helpers of
 * Profiling$$ExternalSyntheticApiModelOutline0 build and copy platform objects without losing what
 * they were given: text params, content info, window insets, insets animations and a GNSS status
 * callback. Each test calls a helper, reads the result back through the platform getter and
 * compares it with the input.
 */
package androidx.core.os;

import static androidx.core.os.Profiling$$ExternalSyntheticApiModelOutline0.*;
import static org.junit.Assert.*;

import android.content.ClipData;
import android.graphics.Insets;
import android.location.GnssMeasurementsEvent;
import android.text.TextPaint;
import android.view.ContentInfo;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.animation.LinearInterpolator;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProfilingOutlineTest {
    @Test public void textParamsBuilderKeepsPaint() {
        TextPaint paint = new TextPaint();
        // assertSame, not assertEquals, so the builder must hand back this very TextPaint instance
        // rather than a copy.
        assertSame(paint, newPrecomputedTextParamsBuilder(paint).build().getTextPaint());
    }

    @Test public void contentInfoBuildersKeepClipAndSourceAndRefuseSourceOutOfRange() {
        ClipData clip = ClipData.newPlainText("label", "text");
        // The content info is built and then passed through the copying builder, so the asserts
        // below check both builders in one chain.
        ContentInfo copy = copyContentInfoBuilder(newContentInfoBuilder(clip, ContentInfo.SOURCE_DRAG_AND_DROP).build()).build();
        assertSame(clip, copy.getClip());
        assertEquals(ContentInfo.SOURCE_DRAG_AND_DROP, copy.getSource());
        // 99 is not one of the ContentInfo source constants, so creating or building with it must
        // end in an IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> newContentInfoBuilder(clip, 99).build());
    }

    @Test public void windowInsetsBuildersKeepSetAndCopiedInsets() {
        Insets insets = Insets.of(1, 2, 3, 4);
        WindowInsets set = newWindowInsetsBuilder().setInsets(WindowInsets.Type.ime(), insets).build();
        // The IME insets set on a fresh builder must survive a copy of the built WindowInsets;
        // Insets compares by its four values.
        assertEquals(insets, copyWindowInsetsBuilder(set).build().getInsets(WindowInsets.Type.ime()));
    }

    @Test public void animationAndBoundsKeepTheirArguments() {
        Insets lower = Insets.of(0, 0, 0, 1), upper = Insets.of(0, 0, 0, 9);
        assertEquals(lower, newWindowInsetsAnimationBounds(lower, upper).getLowerBound());
        assertEquals(upper, newWindowInsetsAnimationBounds(lower, upper).getUpperBound());
        LinearInterpolator interpolator = new LinearInterpolator();
        WindowInsetsAnimation animation = newWindowInsetsAnimation(WindowInsets.Type.ime(), interpolator, 250);
        assertEquals(WindowInsets.Type.ime(), animation.getTypeMask());
        assertSame(interpolator, animation.getInterpolator());
        assertEquals(250, animation.getDurationMillis());
    }

    @Test public void notifyStatusChangedHandsStatusToCallback() {
        // A one-element array lets the anonymous callback write back the status, since a captured
        // local must be effectively final; -1 means no call came.
        int[] seen = {-1};
        notifyStatusChanged(new GnssMeasurementsEvent.Callback() {
            @Override public void onStatusChanged(int status) { seen[0] = status; }
        }, 2);
        assertEquals(2, seen[0]);
    }
}
