/*
 * Binds activity_support_server, a ConstraintLayout-rooted screen with a title view, two text
 * views and a ViewPager2. inflate builds the layout detached, attaches it only on request, and
 * delegates to bind. bind checks five child ids in order and throws NullPointerException with the
 * resource name of the first one missing. The llTab container must exist but is not kept as a
 * field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.free.ai.camelvpn.R;
import com.free.ai.camelvpn.widget.TitleView;
import com.free.ai.camelvpn.widget.rounds.RoundLinearLayout;

public final class SupportServerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final AppCompatTextView tvRecommend;

  @NonNull
  public final AppCompatTextView tvVideo;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The arguments follow bind's order. tvRecommend and tvVideo share a type, so swapping them
   * would compile but bind them the wrong way round.
   */
  public SupportServerBinding(@NonNull ConstraintLayout rootView, @NonNull TitleView titleView,
      @NonNull AppCompatTextView tvRecommend, @NonNull AppCompatTextView tvVideo,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.tvRecommend = tvRecommend;
    this.tvVideo = tvVideo;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportServerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is the inflated ConstraintLayout; attachment, if
    // asked for, happens in the next step.
    View root = inflater.inflate(R.layout.activity_support_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportServerBinding bind(@NonNull View rootView) {
    // Every required child view must be present; otherwise its resource name is reported.
    int id;
    missingId: {
      id = R.id.llTab;
      // Checked for presence only. Because of the RoundLinearLayout cast, a view of another type
      // under this id throws ClassCastException.
      RoundLinearLayout llTab = (RoundLinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = (TitleView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvRecommend;
      AppCompatTextView tvRecommend = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tvVideo;
      AppCompatTextView tvVideo = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The local viewPager2 becomes the viewPager field through the constructor's last argument.
      ViewPager2 viewPager2 = (ViewPager2) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new SupportServerBinding((ConstraintLayout) rootView, titleView, tvRecommend, tvVideo,
          viewPager2);
    }
    // For example, a layout without tvVideo stops at that check with id still equal to
    // R.id.tvVideo, so the message ends in ":id/tvVideo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
