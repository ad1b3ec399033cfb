/*
 * One listener class serves several BottomAppBar animations, with the int a choosing what each
 * callback does. On start, kind 0 calls D(v0, I0) unless H0 is set, and any kind above 2 forwards
 * to N0 and then sets translationX on the button from y(), if there is one. On end, kind 1 clears
 * t0, kind 2 clears H0 and u0, and every other kind falls back to the adapter.
 */
package com.google.android.material.bottomappbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class a extends AnimatorListenerAdapter {
    public final int a;
    public final BottomAppBar b;

    public a(BottomAppBar bottomAppBar, int i) {
        this.a = i;
        this.b = bottomAppBar;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        switch (this.a) {
            case 0:
                // The call is skipped while H0 is true; kind 2's end handler is what sets H0 back
                // to false.
                if (!this.b.H0) {
                    BottomAppBar bottomAppBar = this.b;
                    bottomAppBar.D(bottomAppBar.v0, bottomAppBar.I0);
                    return;
                }
                return;
            case 1: {
                int i = BottomAppBar.P0;
                return;
            }
            case 2: {
                int i = BottomAppBar.P0;
                return;
            }
            default:
                BottomAppBar bottomAppBar3 = this.b;
                bottomAppBar3.N0.onAnimationStart(animator);
                // The null check covers y() returning no button, so translation is only set on a
                // present button.
                FloatingActionButton button = bottomAppBar3.y();
                if (button != null) {
                    button.setTranslationX(BottomAppBar.t(this.b));
                    return;
                }
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        switch (this.a) {
            case 1: {
                int i = BottomAppBar.P0;
                this.b.t0 = null;
                return;
            }
            case 2: {
                int i = BottomAppBar.P0;
                // Clearing H0 lets a later kind 0 start call D again.
                this.b.H0 = false;
                this.b.u0 = null;
                return;
            }
            default:
                // Kind 0 and any kind other than 1 and 2 land here and do nothing beyond the
                // adapter's default.
                super.onAnimationEnd(animator);
                return;
        }
    }
}
