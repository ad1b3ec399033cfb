/*
 * Supplies the two pages of the support screen's view pager by returning fragments that the
 * activity already holds, so no fragment is created here.
 */
package app.activity.tasks;

import com.free.ai.camelvpn.ui.activity.SupportServerActivity;

public final class SupportPagerAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {
    public final SupportServerActivity activity;

    public SupportPagerAdapter(SupportServerActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public final int getItemCount() {
        // Must stay in line with the two fragments that createFragment can return.
        return 2;
    }

    @Override
    public final androidx.fragment.app.Fragment createFragment(int position) {
        // Page 0 is the recommend list, page 1 the video list.
        return position == 0 ? activity.firstFragment : activity.secondFragment;
    }
}
