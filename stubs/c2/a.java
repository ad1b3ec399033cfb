// Stand-in for an obfuscated name of androidx.viewbinding.ViewBinding, whose getRoot is named b here.
package c2;

import android.view.View;

public interface a extends androidx.viewbinding.ViewBinding {
    View b();

    @Override
    default View getRoot() {
        return b();
    }
}
