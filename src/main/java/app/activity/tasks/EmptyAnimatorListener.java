/*
 * Supplies an animator listener whose four callbacks do nothing beyond rejecting a null animation.
 */
package app.activity.tasks;

import android.animation.Animator;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyAnimatorListener implements Animator.AnimatorListener {
    @Override
    public final void onAnimationEnd(Animator animation) {
        // checkNotNullParameter throws if the animation is null; each of the four callbacks does
        // only this.
        Intrinsics.checkNotNullParameter(animation, "p0");
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "p0");
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "p0");
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "p0");
    }
}
