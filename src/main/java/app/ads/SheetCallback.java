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
                // A drag snaps the sheet back to collapsed; target must be a
                // BaseBottomSheetFragment.
                if (state == BottomSheetBehavior.STATE_DRAGGING) {
                    BaseBottomSheetFragment baseFragment = (BaseBottomSheetFragment) target;
                    baseFragment.behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
                break;
            }
            case 1: {
                // Swiping the sheet away hides it, which cancels its dialog.
                if (state == BottomSheetBehavior.STATE_HIDDEN) {
                    BottomSheetDialog dialog = (BottomSheetDialog) target;
                    dialog.cancel();
                }
                break;
            }
            case 2: {
                if (state == BottomSheetBehavior.STATE_HIDDEN) {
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
