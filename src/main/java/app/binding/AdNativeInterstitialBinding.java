/*
 * Gives typed access to the inflated ad_native_as_interstitial_layout, whose root is a
 * FrameLayout. The inflate overloads create the layout without attaching it, add it to the parent
 * if asked, and pass the view to bind, which builds the instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.free.ai.camelvpn.R;

public final class AdNativeInterstitialBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout layout;

  public AdNativeInterstitialBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layout) {
    this.rootView = rootView;
    this.layout = layout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdNativeInterstitialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no container supplies layout params to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdNativeInterstitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root. With true the inflater would
    // return the parent, and the cast in bind would fail.
    View root = inflater.inflate(R.layout.ad_native_as_interstitial_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdNativeInterstitialBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the only bound view.
    FrameLayout layout = (FrameLayout) rootView;

    // This cast throws ClassCastException if the inflated root is not a FrameLayout.
    return new AdNativeInterstitialBinding((FrameLayout) rootView, layout);
  }
}
