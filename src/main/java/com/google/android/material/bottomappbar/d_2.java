/*
 * Animator listener that, once an animation ends without having been cancelled, applies any
 * pending menu id G0 to the BottomAppBar and then calls H with the stored menu view, mode, flag
 * and whether a menu was applied.
 */
package com.google.android.material.bottomappbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

public final class d_2 extends AnimatorListenerAdapter {
    /**
     * Set by onAnimationCancel; Android calls onAnimationEnd after a cancel as well, and this flag
     * keeps the end work from running then.
     */
    public boolean a;
    public final BottomAppBar e;
    public final ActionMenuView b;
    public final int c;
    public final boolean d;

    public d_2(BottomAppBar bottomAppBar, ActionMenuView actionMenuView, int mode, boolean flag) {
        this.e = bottomAppBar;
        this.b = actionMenuView;
        this.c = mode;
        this.d = flag;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        this.a = true;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        if (!this.a) {
            BottomAppBar bottomAppBar = this.e;
            // Read before G0 is reset below so H learns whether a menu was swapped in; for example
            // G0 of 0 leaves the menu alone and passes false.
            boolean menuReplaced = bottomAppBar.G0 != 0;
            int pendingMenu = bottomAppBar.G0;
            if (pendingMenu != 0) {
                // G0 is zeroed first so the same pending value is applied once, and the menu is
                // cleared before k is called with the saved value.
                bottomAppBar.G0 = 0;
                bottomAppBar.getMenu().clear();
                bottomAppBar.k(pendingMenu);
            }
            bottomAppBar.H(this.b, this.c, this.d, menuReplaced);
        }
    }
}
