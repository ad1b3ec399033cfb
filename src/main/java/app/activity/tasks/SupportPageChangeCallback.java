package app.activity.tasks;

import androidx.viewpager2.widget.ViewPager2;

import com.free.ai.camelvpn.ui.activity.SupportServerActivity;

/**
 * The app's page-change callbacks, merged into one class by the build: kind 2 keeps
 * SupportServerActivity's tabs in step with the page shown (page 0 selects tvRecommend, any other
 * page tvVideo).
 */
public final class SupportPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    private final int kind;
    private final Object owner;

    public SupportPageChangeCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        ((SupportServerActivity) owner).selectTab(position == 0);
    }
}
