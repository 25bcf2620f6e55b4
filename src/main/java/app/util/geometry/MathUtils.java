package app.util.geometry;

import android.graphics.PointF;

import com.airbnb.lottie.animation.content.KeyPathElementContent;
import com.airbnb.lottie.model.KeyPath;

import java.util.List;

/**
 * Stateless numeric and key-path helpers; none of these methods read or write tmpPoint.
 */
public class MathUtils {
    public static PointF tmpPoint = new PointF();

    /**
     * Not clamped: fraction 0 gives start, 1 gives end, and 2 gives 2*end - start.
     */
    public static float lerp(float start, float end, float fraction) {
        return (end - start) * fraction + start;
    }

    /**
     * The lower bound is applied last, so it wins when min > max: clamp(5, 10, 0) returns 10.
     */
    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    public static PointF addPoints(PointF first, PointF second) {
        return new PointF(first.x + second.x, first.y + second.y);
    }

    /**
     * Both arguments are truncated to int first, and the result takes the divisor's sign: (-7.5,
     * 3) gives -7 mod 3 = 2. A divisor that truncates to 0 throws ArithmeticException.
     */
    public static int floorModFloat(float dividend, float divisor) {
        int x = (int) dividend;
        int y = (int) divisor;
        int quotient = x / y;
        if ((x ^ y) >= 0 || x % y == 0) {
            return x - (y * quotient);
        }
        return x - ((quotient - 1) * y);
    }

    /**
     * Adds at most one entry to accumulator, and only when keyPath matches contentModel's name at
     * depth.
     */
    public static void addMatchingKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath, KeyPathElementContent contentModel) {
        if (keyPath.matches(contentModel.getName(), depth)) {
            accumulator.add(currentPartialKeyPath.addKey(contentModel.getName()).resolve(contentModel));
        }
    }
}
