/*
 * Binds fragment_evaluate_dialog, a ConstraintLayout holding two image views that are kept, a
 * rating bar and text views. inflate creates the layout detached, adds it to the parent only on
 * request, and calls bind. bind looks up each required child by id in a fixed order. It either
 * returns a binding or throws NullPointerException naming the first id it could not find.
 * Instances only hold view references and keep no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.free.ai.camelvpn.R;
import com.free.ai.camelvpn.widget.RatingBarView;

public final class EvaluateDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final AppCompatImageView emoIcon;

  @NonNull
  public final RatingBarView ratingBar;

  @NonNull
  public final AppCompatTextView rateText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Building an instance directly skips the presence checks in bind, so every argument must
   * already be non-null, as annotated.
   */
  public EvaluateDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeIcon, @NonNull AppCompatImageView emoIcon,
      @NonNull RatingBarView ratingBar, @NonNull AppCompatTextView rateText,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.emoIcon = emoIcon;
    this.ratingBar = ratingBar;
    this.rateText = rateText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no layout params from a container and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root stays the inflated ConstraintLayout that bind
    // casts; attaching happens in the next step.
    View root = inflater.inflate(R.layout.fragment_evaluate_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluateDialogBinding bind(@NonNull View rootView) {
    // Every required child view must be present; otherwise its resource name is reported.
    int id;
    // id is reassigned before each lookup, so after a break the code below the block knows which
    // view was absent.
    missingId: {
      // ivCamel and tvZan must exist, but no field keeps them; a layout lacking either still fails
      // here.
      id = R.id.ivCamel;
      AppCompatImageView ivCamel = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivCamel == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView closeIcon = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.ivEmo;
      AppCompatImageView emoIcon = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (emoIcon == null) {
        break missingId;
      }

      id = R.id.myRatingBar;
      RatingBarView ratingBar = (RatingBarView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tvRate;
      AppCompatTextView rateText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rateText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView titleText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvZan;
      AppCompatTextView tvZan = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvZan == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The root cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new EvaluateDialogBinding((ConstraintLayout) rootView, closeIcon, emoIcon, ratingBar,
          rateText, titleText);
    }
    // getResourceName returns the full qualified form, so a missing tvRate gives a message ending
    // in ":id/tvRate".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
