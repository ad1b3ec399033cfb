// Stand-in for AndroidX core's ContextCompat under its obfuscated name: b(ctx, id) = getDrawable.
package i0;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class c_2 {
    public static Drawable b(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }
}
