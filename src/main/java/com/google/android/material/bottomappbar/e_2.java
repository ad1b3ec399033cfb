/*
 * Layout-change listener on a floating button that reapplies a BottomAppBar's button-related
 * layout each time the button lays out. It reads the bar from the Behavior's k; for a
 * FloatingActionButton it fills the Behavior's shared rect through the button's j, passes the rect
 * height to G and sets the bar's fab corner size from the button's shape. When the Behavior's l is
 * 0 it also rewrites the button's margins, and then calls F in either case. If the bar is null or
 * the view is another type, the listener removes itself.
 */
package com.google.android.material.bottomappbar;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import com.free.ai.camelvpn.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.internal.ViewUtils;

public final class e_2 implements View.OnLayoutChangeListener {
    public final BottomAppBar.Behavior a;

    public e_2(BottomAppBar.Behavior behavior) {
        this.a = behavior;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        BottomAppBar.Behavior behavior = this.a;
        // A null result sends control to the removal at the end.
        BottomAppBar bottomAppBar = (BottomAppBar) behavior.k.get();
        if ((bottomAppBar != null) && ((view instanceof FloatingActionButton) || (view instanceof ExtendedFloatingActionButton))) {
            // Starts as the view's laid-out height; an extended button keeps this value, so its
            // bottom margin subtracts half of getMeasuredHeight() minus getHeight().
            int measuredHeight = view.getHeight();
            if (view instanceof FloatingActionButton) {
                FloatingActionButton floatingActionButton = (FloatingActionButton) view;
                int measuredWidth = floatingActionButton.getMeasuredWidth();
                int measuredHeight2 = floatingActionButton.getMeasuredHeight();
                Rect rect = this.a.j;
                // The shared rect is reset to the measured size, passed to the button's j, and its
                // height afterwards replaces measuredHeight.
                rect.set(0, 0, measuredWidth, measuredHeight2);
                floatingActionButton.j(rect);
                measuredHeight = rect.height();
                bottomAppBar.G(measuredHeight);
                // The corner size is computed from this same rect, so the bar follows the button's
                // shape at its current size.
                bottomAppBar.setFabCornerSize(floatingActionButton.getShapeAppearanceModel().e.a(new RectF(rect)));
            }
            androidx.coordinatorlayout.widget.c_2 layoutParams = (androidx.coordinatorlayout.widget.c_2) view.getLayoutParams();
            // Margins are written only while l is 0; F below runs whatever l is.
            if (this.a.l == 0) {
                if (bottomAppBar.x0 == 1) {
                    // Example: u(bar) 16, fab bottom margin dimension 12, measured height 56 and
                    // rect height 40 give 16 + (12 - 16 / 2) = 20; the integer division drops any
                    // odd half pixel.
                    layoutParams.bottomMargin = BottomAppBar.u(bottomAppBar) + (bottomAppBar.getResources().getDimensionPixelOffset(R.dimen.mtrl_bottomappbar_fab_bottom_margin) - (view.getMeasuredHeight() - measuredHeight) / 2);
                }
                layoutParams.leftMargin = BottomAppBar.v(bottomAppBar);
                layoutParams.rightMargin = BottomAppBar.w(bottomAppBar);
                // y0 is added to the left margin when isLayoutRtl(view) is true and to the right margin
                // otherwise.
                if (ViewUtils.isLayoutRtl(view)) {
                    layoutParams.leftMargin = bottomAppBar.y0 + layoutParams.leftMargin;
                } else {
                    layoutParams.rightMargin = bottomAppBar.y0 + layoutParams.rightMargin;
                }
            }
            int i = BottomAppBar.P0;
            bottomAppBar.F();
            return;
        }
        // Reached when the bar is null or the view is neither button type; removing the listener
        // stops further calls.
        view.removeOnLayoutChangeListener(this);
    }
}
