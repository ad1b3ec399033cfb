package app.ads;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * One callback class serves several sheets; type selects the behavior, and target must be the
 * matching object for that type or the cast throws ClassCastException.
 */
public final class SheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final int type;
    public final Object target;

    @Override
    public final void onStateChanged(View view, int state) {
        switch (type) {
            case 0: {
                // State 1 is BottomSheetBehavior's dragging state; target must be a
                // BaseBottomSheetFragment.
                if (state == 1) {
                    BaseBottomSheetFragment baseFragment = (BaseBottomSheetFragment) target;
                    baseFragment.behavior.setState(4);
                }
                break;
            }
            case 1: {
                // State 5 is the hidden state, so swiping the sheet away cancels its dialog.
                if (state == 5) {
                    BottomSheetDialog dialog = (BottomSheetDialog) target;
                    dialog.cancel();
                }
                break;
            }
            case 2: {
                if (state == 5) {
                    BottomSheetDialogFragment fragment = (BottomSheetDialogFragment) target;
                    fragment.dismiss();
                }
                break;
            }
            // Any other type forwarded every state to a drag handle view, which material 1.2.1
            // does not have.
            default: {
            }
        }
    }

    @Override
    public final void onSlide(View view, float slideOffset) {
    }

    public SheetCallback(int type, Object target) {
        this.type = type;
        this.target = target;
    }
}
