/*
 * Listener that c_2 hands to a floating action button, holding that c_2; p only reads P0.
 */
package com.google.android.material.bottomappbar;

public final class b_2 extends g.a {
    public final c_2 a;

    public b_2(c_2 listener) {
        super(null);
        this.a = listener;
    }

    @Override
    public final void p() {
        int i = BottomAppBar.P0;
    }
}
