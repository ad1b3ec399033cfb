/*
 * Shows a centred rating dialog built from EvaluateDialogBinding. Each onCreateView records the
 * current time under LAST_SHOW_RATE_US_TIME and attaches a RatingListener of type 6 to the rating
 * bar. It also wires rateText and closeIcon to RateUsClickListener with types 0 and 1.
 * onCreateDialog clears the window background, and onStart sizes and centres the window.
 */
package app.ads;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.free.ai.camelvpn.R;
import com.free.ai.camelvpn.widget.RatingBarView;

import app.binding.EvaluateDialogBinding;
import app.listeners.RatingListener;

public final class RateUsDialog extends DialogFragment {
    public static final int DEFAULT_TYPE = 0;
    public EvaluateDialogBinding binding;
    /**
     * Checked by the rate button: 5 leads to the store, 1 to 4 only record and close, and any
     * other value does nothing. It starts at 0.
     */
    public int rating;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.getString("param1");
            arguments.getString("param2");
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialogOnCreateDialog = super.onCreateDialog(savedInstanceState);
        Window window = dialogOnCreateDialog.getWindow();
        if (window != null) {
            // Colour 0 is fully transparent, so only the inflated layout's own background is
            // drawn.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        return dialogOnCreateDialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        EvaluateDialogBinding evaluateDialogBindingInflate = EvaluateDialogBinding.inflate(inflater);
        this.binding = evaluateDialogBindingInflate;
        com.blankj.utilcode.util.SPUtils prefs = com.blankj.utilcode.util.SPUtils.getInstance();
        long currentTimeMillis = System.currentTimeMillis();
        // Stamped on every view creation, including a recreation after a configuration change, not
        // only on the first showing.
        prefs.put("LAST_SHOW_RATE_US_TIME", currentTimeMillis);
        EvaluateDialogBinding evaluateDialogBinding = this.binding;
        if (evaluateDialogBinding != null) {
            RatingBarView ratingBarView = evaluateDialogBinding.ratingBar;
            if (ratingBarView != null) {
                ratingBarView.setOnRatingListener(new RatingListener(6, this));
            }
        }
        EvaluateDialogBinding evaluateDialogBinding2 = this.binding;
        if (evaluateDialogBinding2 != null) {
            View view = evaluateDialogBinding2.rateText;
            if (view != null) {
                view.setOnClickListener(new RateUsClickListener(this, 0));
            }
        }
        EvaluateDialogBinding evaluateDialogBinding3 = this.binding;
        if (evaluateDialogBinding3 != null) {
            View view2 = evaluateDialogBinding3.closeIcon;
            if (view2 != null) {
                view2.setOnClickListener(new RateUsClickListener(this, 1));
            }
        }
        EvaluateDialogBinding evaluateDialogBinding4 = this.binding;
        if (evaluateDialogBinding4 != null) {
            return evaluateDialogBinding4.rootView;
        }
        return null;
    }

    @Override
    public final void onStart() {
        Window window;
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            window = dialog.getWindow();
        } else {
            window = null;
        }
        if (window != null) {
            // The window is the screen width minus dp_16 on each side. On a 1080 px screen with
            // dp_16 resolving to 48 px, that gives 1080 − 96 = 984 px.
            int dimension = (int) getResources().getDimension(R.dimen.dp_16);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = getResources().getDisplayMetrics().widthPixels - (dimension * 2);
            // Wrap-content height, centred. This runs in onStart, once the
            // dialog and its window exist.
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            attributes.gravity = Gravity.CENTER;
            // Reapplies the edited attributes so that the window picks up the new size and
            // gravity.
            window.setAttributes(attributes);
        }
    }
}
