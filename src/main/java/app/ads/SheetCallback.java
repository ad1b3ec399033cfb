package app.ads;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;

import app.sheet.SheetDialog;
import app.sheet.SheetDialogFragment;
import app.sheet.SheetStateCallback;

/**
 * One callback class serves several sheets; type selects the behavior, and target must be the
 * matching object for that type or the cast throws ClassCastException.
 */
public final class SheetCallback extends SheetStateCallback {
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
                    baseFragment.behavior.E(4);
                }
                break;
            }
            case 1: {
                // State 5 is the hidden state, so swiping the sheet away cancels its dialog.
                if (state == 5) {
                    SheetDialog dialog = (SheetDialog) target;
                    dialog.cancel();
                }
                break;
            }
            case 2: {
                if (state == 5) {
                    SheetDialogFragment fragment = (SheetDialogFragment) target;
                    int fragmentInit = SheetDialogFragment.INIT_MARKER;
                    fragment.onSheetHidden();
                }
                break;
            }
            // Any other type forwards every state to the drag handle; target must be a
            // BottomSheetDragHandleView.
            default: {
                BottomSheetDragHandleView handle = (BottomSheetDragHandleView) target;
                int handleInit = BottomSheetDragHandleView.m;
                handle.d(state);
            }
        }
    }

    @Override
    public final void onViewAttached(View view) {
    }

    public SheetCallback(int i, Object target2) {
        type = i;
        target = target2;
    }
}
