/*
 * Switches tabs on the support screen. Kind 0 selects the first tab and shows pager page 0, and
 * any other kind selects the second tab and shows page 1.
 */
package app.activity.tasks;

import android.view.View;

import app.binding.SupportServerBinding;

import com.free.ai.camelvpn.ui.activity.SupportServerActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SupportTabClickListener implements View.OnClickListener {
    /**
     * 0 means the first tab; any other value means the second.
     */
    public final int kind;
    public final SupportServerActivity activity;

    public SupportTabClickListener(SupportServerActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SupportServerActivity activity = this.activity;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // selectTab(true) marks the first tab. It runs before the pager moves to page 0,
                // which SupportPagerAdapter maps to firstFragment.
                activity.selectTab(true);
                SupportServerBinding binding = (SupportServerBinding) activity.binding;
                Intrinsics.checkNotNull(binding);
                binding.viewPager.setCurrentItem(0);
                break;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // false marks the second tab, paired with page 1, the secondFragment.
                activity.selectTab(false);
                SupportServerBinding binding2 = (SupportServerBinding) activity.binding;
                Intrinsics.checkNotNull(binding2);
                binding2.viewPager.setCurrentItem(1);
                break;
        }
    }
}
