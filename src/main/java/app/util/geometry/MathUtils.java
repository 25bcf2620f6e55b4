package app.util.geometry;

import android.graphics.PointF;

import com.airbnb.lottie.animation.content.KeyPathElementContent;
import com.airbnb.lottie.model.KeyPath;

import java.util.List;

/**
 * Stateless numeric and key-path helpers; none of the shown methods read or write tmpPoint.
 */
public class MathUtils {
    public static PointF tmpPoint = new PointF();

    /**
     * Not clamped: f3 of 0 gives f, 1 gives f2, and 2 gives 2*f2 - f.
     */
    public static float lerp(float f, float f2, float f3) {
        return (f2 - f) * f3 + f;
    }

    /**
     * The lower bound is applied last, so it wins when f2 > f3: clamp(5, 10, 0) returns 10.
     */
    public static float clamp(float f, float f2, float f3) {
        return Math.max(f2, Math.min(f3, f));
    }

    public static int clamp(int i, int i2, int i3) {
        return Math.max(i2, Math.min(i3, i));
    }

    public static PointF addPoints(PointF pointF, PointF pointF2) {
        return new PointF(pointF.x + pointF2.x, pointF.y + pointF2.y);
    }

    /**
     * Both arguments are truncated to int first, and the result takes the divisor's sign: (-7.5,
     * 3) gives -7 mod 3 = 2. A divisor that truncates to 0 throws ArithmeticException.
     */
    public static int floorModFloat(float f, float f2) {
        int i = (int) f;
        int i2 = (int) f2;
        int i3 = i / i2;
        if ((i ^ i2) >= 0 ? true : false || i % i2 == 0) {
            return i - (i2 * i3);
        }
        return i - ((i3 - 1) * i2);
    }

    /**
     * Adds at most one entry to list, and only when keyPath matches contentModel's name at depth
     * i.
     */
    public static void addMatchingKeyPath(KeyPath keyPath, int i, List<KeyPath> list, KeyPath keyPath2, KeyPathElementContent contentModel) {
        if (keyPath.matches(contentModel.getName(), i)) {
            list.add(keyPath2.addKey(contentModel.getName()).resolve(contentModel));
        }
    }
}
