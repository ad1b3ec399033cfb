/*
 * Holds a BottomAppBar and an int a; o moves the given button to the x offset B(a) returns, then
 * calls l on it with a new b_2 wrapping this and true.
 */
package com.google.android.material.bottomappbar;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class c_2 extends g.a {
    public final BottomAppBar b;
    public final int a;

    public c_2(BottomAppBar bottomAppBar, int i) {
        super(null);
        this.b = bottomAppBar;
        this.a = i;
    }

    @Override
    public final void o(FloatingActionButton floatingActionButton) {
        int i = BottomAppBar.P0;
        floatingActionButton.setTranslationX(this.b.B(this.a));
        floatingActionButton.l(new b_2(this), true);
    }
}
