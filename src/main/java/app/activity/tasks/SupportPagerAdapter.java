package app.activity.tasks;

import com.free.ai.camelvpn.ui.activity.SupportServerActivity;

/**
 * Pager for SupportServerActivity. SupportTabClickListener only ever moves it to item 0 or 1.
 */
public final class SupportPagerAdapter extends androidx.viewpager2.adapter.e_2 {
    public final SupportServerActivity activity;

    public SupportPagerAdapter(SupportServerActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public final int a() {
        return 2;
    }
}
