/*
 * Checks how Keyframe maps its frames to progress within a 60-frame composition built from inline
 * JSON with no layers, and how a keyframe built from a single value behaves.
 */
package app.animation.keyframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.animation.LinearInterpolator;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KeyframeTest {
    /**
     * Frames run from ip 0 to op 60, so frame f maps to progress f/60.
     */
    private static final LottieComposition COMPOSITION = LottieCompositionFactory.fromJsonStringSync(
            "{\"v\":\"5.5.0\",\"fr\":60,\"ip\":0,\"op\":60,\"w\":100,\"h\":100,\"layers\":[]}", null).getValue();

    @Test
    public void progressAgainstTheComposition() {
        Keyframe<Float> keyframe = new Keyframe<>(COMPOSITION, 1f, 2f, new LinearInterpolator(), 30f, 45f);
        // 30/60 = 0.5 and 45/60 = 0.75.
        assertEquals(0.5f, keyframe.getStartProgress(), 0.001f);
        assertEquals(0.75f, keyframe.getEndProgress(), 0.001f);
        // The range includes its start and excludes its end, so 0.75 lies outside it.
        assertTrue(keyframe.containsProgress(keyframe.getStartProgress()));
        assertTrue(keyframe.containsProgress(0.6f));
        assertFalse(keyframe.containsProgress(keyframe.getEndProgress()));
        assertFalse(keyframe.containsProgress(0.4f));
        assertFalse(keyframe.hasNoInterpolators());
        assertEquals("Keyframe{startValue=1.0, endValue=2.0, startFrame=30.0, endFrame=45.0, interpolator="
                + keyframe.interpolator + "}", keyframe.toString());
    }

    @Test
    public void staticKeyframeEndsAtOneAndXYKeyframeAtItsEndFrame() {
        // Built from a value only; it spans progress 0 to 1 with the end excluded and has no
        // interpolator.
        Keyframe<Float> still = new Keyframe<>(3f);
        assertEquals(0f, still.getStartProgress(), 0f);
        assertEquals(1f, still.getEndProgress(), 0f);
        assertFalse(still.containsProgress(1f));
        assertTrue(still.hasNoInterpolators());

        // The extra null argument still leaves end frame 45 mapping to 0.75.
        Keyframe<Float> xy = new Keyframe<>(COMPOSITION, 1f, 2f, new LinearInterpolator(), null, 30f, 45f);
        assertEquals(0.75f, xy.getEndProgress(), 0.001f);
        assertFalse(xy.hasNoInterpolators());
    }
}
