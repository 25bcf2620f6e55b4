/*
 * Pins the numeric helpers of MathUtils, including clamp with its bounds given in reverse order
 * and floorModFloat with negative and fractional inputs. It also checks that addMatchingKeyPath
 * adds a resolved key path only when the element's name matches.
 */
package app.util.geometry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.PointF;

import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.content.KeyPathElementContent;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MathUtilsTest {
    @Test
    public void numbers() {
        assertEquals(5f, MathUtils.lerp(0f, 10f, 0.5f), 0f);
        // lerp does not clamp: a fraction of 2 over 0..10 extrapolates to 20.
        assertEquals(20f, MathUtils.lerp(0f, 10f, 2f), 0f);
        assertEquals(10f, MathUtils.clamp(15f, 0f, 10f), 0f);
        // With the bounds given high first, 5 still comes out as 10, for both the float and the
        // int overload.
        assertEquals(10f, MathUtils.clamp(5f, 10f, 0f), 0f);
        assertEquals(10, MathUtils.clamp(5, 10, 0));
        // The results are whole numbers: -7.5 against 3 gives 2, 7.5 gives 1, and an exact
        // multiple such as -6 gives 0.
        assertEquals(2, MathUtils.floorModFloat(-7.5f, 3f));
        assertEquals(1, MathUtils.floorModFloat(7.5f, 3f));
        assertEquals(0, MathUtils.floorModFloat(-6f, 3f));
        // A divisor of 0.5 makes the call throw ArithmeticException.
        assertThrows(ArithmeticException.class, () -> MathUtils.floorModFloat(1f, 0.5f));
        PointF sum = MathUtils.addPoints(new PointF(1f, 2f), new PointF(3f, -4f));
        assertEquals(4f, sum.x, 0f);
        assertEquals(-2f, sum.y, 0f);
    }

    @Test
    public void addsTheResolvedKeyPathOnlyWhenItMatches() {
        // Only the name is given a value; the other methods do nothing.
        KeyPathElementContent shape = new KeyPathElementContent() {
            public String getName() {
                return "Shape";
            }

            public void setContents(List<Content> before, List<Content> after) {
            }

            public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath current) {
            }

            public <T> void addValueCallback(T property, LottieValueCallback<T> callback) {
            }
        };
        List<KeyPath> found = new ArrayList<>();
        // With Other as the path's second key, the element's name does not match and the list
        // stays empty.
        MathUtils.addMatchingKeyPath(new KeyPath("Layer", "Other"), 1, found, new KeyPath("Layer"), shape);
        assertTrue(found.isEmpty());

        // A match adds a path of the current keys plus Shape, resolved to the element itself.
        MathUtils.addMatchingKeyPath(new KeyPath("Layer", "Shape"), 1, found, new KeyPath("Layer"), shape);
        assertEquals(1, found.size());
        assertEquals("[Layer, Shape]", found.get(0).keysToString());
        assertSame(shape, found.get(0).getResolvedElement());
    }
}
