package app.ads;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * The app's posted runnables, merged into one class by the build: kind 10 opens a bottom sheet
 * fully once its content is laid out.
 */
public final class ExpandBottomSheetRunnable implements Runnable {
    private final int kind;
    private final Object owner;

    public ExpandBottomSheetRunnable(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        ((BaseBottomSheetFragment) owner).behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
