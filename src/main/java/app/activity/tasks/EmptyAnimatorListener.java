package app.activity.tasks;

import android.animation.Animator;

import com.gyf.immersionbar.c_2;

/**
 * Ignores all four animation callbacks. Use it where a listener must be supplied but no reaction
 * is wanted.
 */
public final class EmptyAnimatorListener implements Animator.AnimatorListener {
    @Override
    public final void onAnimationEnd(Animator p0) {
        c_2.q(p0, "p0");
    }

    @Override
    public final void onAnimationCancel(Animator p0) {
        c_2.q(p0, "p0");
    }

    @Override
    public final void onAnimationRepeat(Animator p0) {
        c_2.q(p0, "p0");
    }

    @Override
    public final void onAnimationStart(Animator p0) {
        c_2.q(p0, "p0");
    }
}
