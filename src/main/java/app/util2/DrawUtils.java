/*
 * Static drawing helpers: trimming a Path to a fractional window with an offset and wrap-around,
 * measuring a matrix's scale, resizing bitmaps, closing streams quietly and reading the display
 * density. The scratch PathMeasure, the two Paths and the float[4] live in ThreadLocals. After the
 * first call on a thread, those helpers allocate no new scratch objects, and threads never share
 * them. Each call overwrites the scratch contents, so no caller may keep them between calls.
 */
package app.util2;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;

import com.airbnb.lottie.utils.MiscUtils;

import app.animation.TraceLog;

import java.io.Closeable;

public final class DrawUtils {
    /**
     * Per-thread scratch objects used by trimPath and getMatrixScale; the initial value is created
     * the first time each thread calls get.
     */
    public static final ThreadLocal<PathMeasure> pathMeasureLocal = new ThreadLocal() {
        @Override // java.lang.ThreadLocal
        public PathMeasure initialValue() {
            return new PathMeasure();
        }
    };
    public static final ThreadLocal<Path> pathLocal = new ThreadLocal() {
        @Override // java.lang.ThreadLocal
        public Path initialValue() {
            return new Path();
        }
    };
    public static final ThreadLocal<Path> tempPathLocal = new ThreadLocal() {
        @Override // java.lang.ThreadLocal
        public Path initialValue() {
            return new Path();
        }
    };
    public static final ThreadLocal<float[]> pointsLocal = new ThreadLocal<float[]>() {
        @Override // java.lang.ThreadLocal
        public float[] initialValue() {
            return new float[4];
        }
    };
    /**
     * sqrt(2)/2 is about 0.7071, so the vector (halfSqrt2, halfSqrt2) has length 1.
     */
    public static final float halfSqrt2 = (float) (Math.sqrt(2.0d) / 2.0d);

    /**
     * start, end and offset are fractions of the path's length, and the path is replaced in place
     * by the selected part. For example, 0, 0.5 and 0 keep the first half.
     */
    public static void trimPath(Path path, float start, float end, float offset) {
        PathMeasure pathMeasure = pathMeasureLocal.get();
        Path trimmedPath = pathLocal.get();
        Path tempPath = tempPathLocal.get();
        pathMeasure.setPath(path, false);
        float length = pathMeasure.getLength();
        // start 1 with end 0 means no trim, and the path is left unchanged.
        if (start == 1.0f && end == 0.0f) {
            TraceLog.trace("applyTrimPathIfNeeded");
            return;
        }
        // These cases are left unchanged: paths shorter than one unit, and windows spanning the
        // full length within 0.01. For example, start 0 with end 0.995 gives |(0.995 - 0) - 1| =
        // 0.005 and is treated as whole.
        if (length < 1.0f || Math.abs((end - start) - 1.0f) < 0.01d) {
            TraceLog.trace("applyTrimPathIfNeeded");
            return;
        }
        float startLength = start * length;
        float endLength = end * length;
        // start and end may arrive in either order; taking min and max makes the window the same
        // either way.
        float minLength = Math.min(startLength, endLength);
        float maxLength = Math.max(startLength, endLength);
        // The offset shifts both ends by the same length, so a window can move past either end of
        // the path.
        float offsetLength = offset * length;
        float newStart = minLength + offsetLength;
        float newEnd = maxLength + offsetLength;
        if (newStart >= length && newEnd >= length) {
            newStart = MiscUtils.d(newStart, length);
            newEnd = MiscUtils.d(newEnd, length);
        }
        if (newStart < 0.0f) {
            newStart = MiscUtils.d(newStart, length);
        }
        if (newEnd < 0.0f) {
            newEnd = MiscUtils.d(newEnd, length);
        }
        // Equal ends select nothing, so the path is cleared to empty rather than left whole.
        if (newStart == newEnd) {
            path.reset();
            TraceLog.trace("applyTrimPathIfNeeded");
            return;
        }
        // If the start lies after the end, the window wraps around. Moving the start back by one
        // length lets it run from a negative position through 0; with length 100, a window from 80
        // to 20 becomes -20 to 20.
        if (newStart >= newEnd) {
            newStart -= length;
        }
        trimmedPath.reset();
        // getSegment clamps its bounds to the path, so this call takes only the part inside 0 to
        // length. The wrapped remainder is appended below.
        pathMeasure.getSegment(newStart, newEnd, trimmedPath, true);
        // Segments that wrap past either end of the path are completed from the other end.
        if (newEnd > length) {
            tempPath.reset();
            // For example, with length 100 a window from 80 to 120 gives 80 to 100 from the call
            // above, plus 0 to 20 here.
            pathMeasure.getSegment(0.0f, newEnd % length, tempPath, true);
            trimmedPath.addPath(tempPath);
        } else if (newStart < 0.0f) {
            tempPath.reset();
            // For example, with length 100 a window from -20 to 20 gives 0 to 20 from the call
            // above, plus 80 to 100 here.
            pathMeasure.getSegment(newStart + length, length, tempPath, true);
            trimmedPath.addPath(tempPath);
        }
        // The caller's Path object keeps its identity, and only its contents are replaced.
        path.set(trimmedPath);
        TraceLog.trace("applyTrimPathIfNeeded");
    }

    /**
     * A null argument is ignored. Checked exceptions from close are swallowed, while
     * RuntimeExceptions still reach the caller.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception ignored) {
            }
        }
    }

    public static float getDisplayDensity() {
        // Resources.getSystem gives the system-wide display metrics, not those of any particular
        // Context.
        return Resources.getSystem().getDisplayMetrics().density;
    }

    public static float getMatrixScale(Matrix matrix) {
        float[] points = pointsLocal.get();
        // Maps a unit-length diagonal vector and measures its mapped length.
        points[0] = 0.0f;
        points[1] = 0.0f;
        points[2] = halfSqrt2;
        points[3] = halfSqrt2;
        matrix.mapPoints(points);
        // The origin is mapped too and subtracted, so translation cancels out. A rotation gives 1
        // and a uniform scale s gives |s|. A non-uniform scale depends on the diagonal; for
        // example, scaleX 2 with scaleY 0 maps the vector to (1.414, 0) and returns about 1.414.
        return (float) Math.hypot(points[2] - points[0], points[3] - points[1]);
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        // A bitmap already at the requested size is returned as is. Otherwise the scaled bitmap is
        // filtered, the input is recycled, and the caller must not use the input afterwards.
        if (bitmap.getWidth() == width && bitmap.getHeight() == height) {
            return bitmap;
        }
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        bitmap.recycle();
        return scaledBitmap;
    }
}
