/*
 * Binds dialog_exit, a LinearLayout holding a LargeNativeView and a TextView. inflate passes the
 * new view to bind. bind finds native_view, then tv_exit, and throws NullPointerException naming
 * whichever is absent first.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.free.ai.camelvpn.R;
import com.free.ai.camelvpn.widget.ad.LargeNativeView;

public final class ExitDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LargeNativeView nativeView;

  @NonNull
  public final TextView tvExit;

  public ExitDialogBinding(@NonNull LinearLayout rootView, @NonNull LargeNativeView nativeView,
      @NonNull TextView tvExit) {
    this.rootView = rootView;
    this.nativeView = nativeView;
    this.tvExit = tvExit;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent supplying layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is applied by hand after inflation, so root remains the inflated LinearLayout
    // that bind expects.
    View root = inflater.inflate(R.layout.dialog_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitDialogBinding bind(@NonNull View rootView) {
    // Every required child view must be present; otherwise its resource name is reported.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // rather than with the missing-view message.
      LinearLayout rootView_ = (LinearLayout) rootView;

      // Lookups search below the root by id. Their order decides which id is reported when several
      // are missing.
      id = R.id.native_view;
      LargeNativeView nativeView = (LargeNativeView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (nativeView == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      return new ExitDialogBinding((LinearLayout) rootView, nativeView, tvExit);
    }
    // For example, if only tv_exit is missing, id still holds R.id.tv_exit when control leaves the
    // block, so that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
