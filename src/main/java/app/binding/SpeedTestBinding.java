/*
 * Binds activity_speed_test, a NestedScrollView-rooted screen with two LineChart views, a title
 * view and several text views. inflate builds the layout detached, optionally attaches it, and
 * passes it to bind. bind checks fifteen child ids in a fixed order. It stores eight as fields;
 * the other seven (two chart containers, three LinearLayout rows and two tip text views) only have
 * to be present. The first absent id ends the checks with a NullPointerException carrying its
 * resource name.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.free.ai.camelvpn.R;
import com.free.ai.camelvpn.widget.TitleView;
import com.github.mikephil.charting.charts.LineChart;

public final class SpeedTestBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LineChart lineChartUp;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final AppCompatTextView tvChartDown;

  @NonNull
  public final AppCompatTextView tvChartUp;

  @NonNull
  public final AppCompatTextView tvDownloadSpeedContent;

  @NonNull
  public final AppCompatTextView tvStart;

  @NonNull
  public final AppCompatTextView tvUploadSpeedContent;

  /**
   * Takes the eight stored views in the order bind passes them. The two LineCharts and the five
   * text views share types, so a swapped argument compiles but binds the wrong view; keep this
   * order matched with bind.
   */
  public SpeedTestBinding(@NonNull NestedScrollView rootView, @NonNull LineChart lineChart,
      @NonNull LineChart lineChartUp, @NonNull TitleView titleView,
      @NonNull AppCompatTextView tvChartDown, @NonNull AppCompatTextView tvChartUp,
      @NonNull AppCompatTextView tvDownloadSpeedContent, @NonNull AppCompatTextView tvStart,
      @NonNull AppCompatTextView tvUploadSpeedContent) {
    this.rootView = rootView;
    this.lineChart = lineChart;
    this.lineChartUp = lineChartUp;
    this.titleView = titleView;
    this.tvChartDown = tvChartDown;
    this.tvChartUp = tvChartUp;
    this.tvDownloadSpeedContent = tvDownloadSpeedContent;
    this.tvStart = tvStart;
    this.tvUploadSpeedContent = tvUploadSpeedContent;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeedTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with a null parent the root gets no layout params from a container and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeedTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the NestedScrollView itself; with true the inflater would return the
    // parent and the cast in bind would fail.
    View root = inflater.inflate(R.layout.activity_speed_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeedTestBinding bind(@NonNull View rootView) {
    // Every required child view must be present; otherwise its resource name is reported.
    int id;
    // id always names the view currently being looked up, so after a break it identifies the one
    // that was missing.
    missingId: {
      // The two ConstraintLayout chart containers are looked up only to confirm they exist;
      // nothing keeps them.
      id = R.id.clChartDown;
      ConstraintLayout clChartDown = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (clChartDown == null) {
        break missingId;
      }

      id = R.id.clChartUp;
      ConstraintLayout clChartUp = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (clChartUp == null) {
        break missingId;
      }

      id = R.id.lineChart;
      LineChart lineChart = (LineChart) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.lineChartUp;
      LineChart lineChartUp = (LineChart) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (lineChartUp == null) {
        break missingId;
      }

      // The same holds for the three LinearLayout rows checked here. If their type changes in the
      // layout, the cast throws ClassCastException instead of the missing-view error.
      id = R.id.llDownloadSpeed;
      LinearLayout llDownloadSpeed = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llDownloadSpeed == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.llUploadSpeed;
      LinearLayout llUploadSpeed = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llUploadSpeed == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = (TitleView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvChartDown;
      AppCompatTextView tvChartDown = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvChartDown == null) {
        break missingId;
      }

      // The download and upload tip text views are likewise required but not kept.
      id = R.id.tvChartDownTip;
      AppCompatTextView tvChartDownTip = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvChartDownTip == null) {
        break missingId;
      }

      id = R.id.tvChartUp;
      AppCompatTextView tvChartUp = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvChartUp == null) {
        break missingId;
      }

      id = R.id.tvChartUpTip;
      AppCompatTextView tvChartUpTip = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvChartUpTip == null) {
        break missingId;
      }

      id = R.id.tvDownloadSpeedContent;
      AppCompatTextView tvDownloadSpeedContent =
          (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadSpeedContent == null) {
        break missingId;
      }

      id = R.id.tvStart;
      AppCompatTextView tvStart = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tvUploadSpeedContent;
      AppCompatTextView tvUploadSpeedContent =
          (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvUploadSpeedContent == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The NestedScrollView cast assumes the
      // layout's root has that type.
      return new SpeedTestBinding((NestedScrollView) rootView, lineChart, lineChartUp, titleView,
          tvChartDown, tvChartUp, tvDownloadSpeedContent, tvStart, tvUploadSpeedContent);
    }
    // For example, if clChartDown is missing, the very first check breaks and the message names
    // it, even if later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
