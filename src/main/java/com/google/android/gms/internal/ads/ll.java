/*
 * Click listener whose action is fixed by kind at construction: kind 0 calls m(true) on the
 * target, and any other kind sets j.b to true on it.
 */
package com.google.android.gms.internal.ads;

import android.view.View;

public final class ll implements View.OnClickListener {
    public final int a;
    public final Object b;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.a;
        Object obj = this.b;
        // Every nonzero kind takes the else branch, so the target must then be a u70 or the cast
        // throws.
        if (i == 0) {
            ((ml) obj).m(true);
        } else {
            ((u70) obj).j.b = true;
        }
    }

    public ll(int kind, Object target) {
        this.a = kind;
        this.b = target;
    }
}
