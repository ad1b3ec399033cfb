package app.bitmap;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Set;

public abstract class CacheUtils {

    /**
     * Returns the in memory size in bytes of a bitmap with the given dimensions and config.
     *
     * @param width the width of the bitmap
     * @param height the height of the bitmap
     * @param config the {@link android.graphics.Bitmap.Config} that will be used for the bitmap
     * @return the in memory size for a bitmap, in bytes
     */
    public static int getBitmapSize(int width, int height, Bitmap.Config config) {
        // Four bytes covers ARGB_8888, a null config and any config not listed below.
        int bytesPerPixel = 4;
        Bitmap.Config localConfig = config;
        if (localConfig == null) localConfig = Bitmap.Config.ARGB_8888;
        switch (localConfig) {
            case ALPHA_8:
                bytesPerPixel = 1;
                break;
            case RGB_565:
            case ARGB_4444:
                bytesPerPixel = 2;
                break;
            case RGBA_F16:
                bytesPerPixel = 8;
                break;
            case ARGB_8888:
            default:

        }

        // Example: 100x50 in RGB_565 gives 100 * 50 * 2 = 10,000 bytes. The int product can
        // overflow for very large dimensions.
        return width * height * bytesPerPixel;
    }

    /**
     * @param bitmap the bitmap for which to return the memory size
     * @return the allocated size of the bitmap in bytes
     */
    public static int getBitmapByteSize(@NonNull Bitmap bitmap) {
        if (bitmap.isRecycled()) {
            throw new IllegalStateException("Cannot obtain size for recycled Bitmap: " + bitmap
                    + "[" + bitmap.getWidth() + "x" + bitmap.getHeight() + "] "
                    + bitmap.getConfig());
        }
        // Falls back to row bytes times height when getAllocationByteCount() throws.
        int bitmapSize;
        try {
            bitmapSize = bitmap.getAllocationByteCount();
        } catch (NullPointerException e) {
            // Example: 10 rows of 400 row bytes gives 4,000 bytes.
            bitmapSize = bitmap.getHeight() * bitmap.getRowBytes();
        }
        return bitmapSize;
    }

    /**
     * Returns a copy of the given set as a list, omitting any null values.
     */
    @NonNull
    public static ArrayList toNonNullList(@NonNull Set set) {
        // Sized to the whole set, but nulls are skipped, so the list can be shorter. The order
        // follows the set's iteration order.
        ArrayList result = new ArrayList(set.size());
        for (Object key : set) {
            if (key != null) {
                result.add(key);
            }
        }
        return result;
    }

    /**
     * A lazily instantiated {@link Handler} on the main thread.
     */
    public static volatile Handler mainHandler;

    /**
     * Returns a {@link Handler} that can be used to post tasks to the main thread.
     */
    public static Handler getMainHandler() {
        // Double-checked locking: the volatile field lets other threads see a fully built Handler,
        // and only one is ever created.
        if (mainHandler == null) {
            synchronized (CacheUtils.class) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return mainHandler;
    }

    /**
     * Tests two objects for equality using {@link Object#equals(Object)}, but first checks for null
     * so that this method is null-safe.
     */
    public static boolean objectsEqual(@Nullable Object obj1, @Nullable Object obj2) {
        return obj1 == null ? obj2 == null : obj1.equals(obj2);
    }

    /**
     * Returns an integer value that is based on the given hash code and value.
     */
    public static int combineHash(int hashCode, final Object o) {
        // Example: combineHash(1, null) is 31 * 1 + 0 = 31.
        return 31 * hashCode + ((o == null) ? 0 : o.hashCode());
    }

    // Each dimension must be positive or exactly Integer.MIN_VALUE.
    public static boolean arePositive(int width, int height) {
        // Example: (10, Integer.MIN_VALUE) is true, while (0, 5) and (-1, 5) are false.
        return (width > 0 || width == Integer.MIN_VALUE) && (height > 0 || height == Integer.MIN_VALUE);
    }

    // Lowercase hex digits.
    public static final char[] hexDigitsLower = "0123456789abcdef".toCharArray();

    public static final char[] hexCharBuffer = new char[64];

}
