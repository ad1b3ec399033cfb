/*
 * Binds activity_system_info, a ConstraintLayout-rooted screen made of LinearLayout rows and text
 * views. inflate builds the layout detached, optionally attaches it to the given parent, then
 * calls bind. bind checks seventeen ids in a fixed order: eight LinearLayout rows, the title view
 * and eight text views. It keeps the title view and six text views as fields; the rows,
 * tvBuildNumber and tvNetworkTechnology must exist but are not stored. The first id not found is
 * reported by resource name in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.free.ai.camelvpn.R;
import com.free.ai.camelvpn.widget.TitleView;

public final class SystemInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final AppCompatTextView tvDeviceName;

  @NonNull
  public final AppCompatTextView tvIPv4;

  @NonNull
  public final AppCompatTextView tvIPv6;

  @NonNull
  public final AppCompatTextView tvNetworkType;

  @NonNull
  public final AppCompatTextView tvSystemVersion;

  @NonNull
  public final AppCompatTextView tvVersion;

  /**
   * After titleView, every parameter is an AppCompatTextView, in the order device name, IPv4,
   * IPv6, network type, system version, version. bind must pass them in that order, since the
   * compiler cannot catch a swap.
   */
  public SystemInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TitleView titleView,
      @NonNull AppCompatTextView tvDeviceName, @NonNull AppCompatTextView tvIPv4,
      @NonNull AppCompatTextView tvIPv6, @NonNull AppCompatTextView tvNetworkType,
      @NonNull AppCompatTextView tvSystemVersion, @NonNull AppCompatTextView tvVersion) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.tvDeviceName = tvDeviceName;
    this.tvIPv4 = tvIPv4;
    this.tvIPv6 = tvIPv6;
    this.tvNetworkType = tvNetworkType;
    this.tvSystemVersion = tvSystemVersion;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SystemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SystemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the ConstraintLayout that bind casts; attaching is done separately in
    // the next step.
    View root = inflater.inflate(R.layout.activity_system_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SystemInfoBinding bind(@NonNull View rootView) {
    // Every required child view must be present; otherwise its resource name is reported.
    int id;
    // id is reassigned before each lookup, so the code after the labeled block can name the view
    // that failed.
    missingId: {
      // The eight LinearLayout rows only have to exist, and none is stored. A different view type
      // under one of these ids throws ClassCastException from the cast.
      id = R.id.llBuildNumber;
      LinearLayout llBuildNumber = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llBuildNumber == null) {
        break missingId;
      }

      id = R.id.llDeviceName;
      LinearLayout llDeviceName = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llDeviceName == null) {
        break missingId;
      }

      id = R.id.llIPv4;
      LinearLayout llIPv4 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llIPv4 == null) {
        break missingId;
      }

      id = R.id.llIPv6;
      LinearLayout llIPv6 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llIPv6 == null) {
        break missingId;
      }

      id = R.id.llNetworkTechnology;
      LinearLayout llNetworkTechnology = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llNetworkTechnology == null) {
        break missingId;
      }

      id = R.id.llNetworkType;
      LinearLayout llNetworkType = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llNetworkType == null) {
        break missingId;
      }

      id = R.id.llSystemVersion;
      LinearLayout llSystemVersion = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llSystemVersion == null) {
        break missingId;
      }

      id = R.id.llVersion;
      LinearLayout llVersion = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llVersion == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = (TitleView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // tvBuildNumber must be present but is not exposed; callers have no field for it.
      id = R.id.tvBuildNumber;
      AppCompatTextView tvBuildNumber = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvBuildNumber == null) {
        break missingId;
      }

      id = R.id.tvDeviceName;
      AppCompatTextView tvDeviceName = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tvIPv4;
      AppCompatTextView tvIPv4 = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvIPv4 == null) {
        break missingId;
      }

      id = R.id.tvIPv6;
      AppCompatTextView tvIPv6 = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvIPv6 == null) {
        break missingId;
      }

      // tvNetworkTechnology is likewise required yet not stored, unlike tvNetworkType, which
      // follows it.
      id = R.id.tvNetworkTechnology;
      AppCompatTextView tvNetworkTechnology =
          (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkTechnology == null) {
        break missingId;
      }

      id = R.id.tvNetworkType;
      AppCompatTextView tvNetworkType = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkType == null) {
        break missingId;
      }

      id = R.id.tvSystemVersion;
      AppCompatTextView tvSystemVersion =
          (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvSystemVersion == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      AppCompatTextView tvVersion = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups return views. The root must be a ConstraintLayout
      // or the cast throws.
      return new SystemInfoBinding((ConstraintLayout) rootView, titleView, tvDeviceName, tvIPv4,
          tvIPv6, tvNetworkType, tvSystemVersion, tvVersion);
    }
    // For example, a layout lacking llIPv6 but having every view checked before it breaks at the
    // fourth check and reports ":id/llIPv6", even if later ids are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
