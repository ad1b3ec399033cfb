/*
 * Shows two ServiceListFragment pages in a ViewPager. Two tab labels, tvRecommend and tvVideo, sit
 * above the pager. initData sets the back listener and builds the two fragments with param1 0 and
 * 1. It then attaches SupportPagerAdapter and registers SupportPageChangeCallback. setupListeners
 * wires the labels to SupportTabClickListener with indexes 0 and 1. loadData highlights the first
 * label, and selectTab applies the highlight.
 */
package com.free.ai.camelvpn.ui.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.activity.tasks.MergedLambda;
import app.activity.tasks.SupportPageChangeCallback;

import androidx.viewbinding.ViewBinding;

import com.free.ai.camelvpn.R;
import com.free.ai.camelvpn.base.BaseActivity;
import com.free.ai.camelvpn.ui.fragment.ServiceListFragment;
import kotlin.jvm.internal.Intrinsics;

import app.activity.tasks.SupportTabClickListener;
import app.activity.tasks.SupportPagerAdapter;

import java.util.List;

import app.binding.SupportServerBinding;

public final class SupportServerActivity extends BaseActivity<SupportServerBinding> {
    /**
     * Passed as param1 to the first fragment; the second fragment gets the literal 1.
     */
    public  static final int DEFAULT_INDEX = 0;

    /**
     * Assigned in initData before the pager adapter is attached; both fields stay null until then.
     */
    public ServiceListFragment firstFragment;
    public ServiceListFragment secondFragment;

    /**
     * true highlights tvRecommend and false highlights tvVideo. Each branch marks one label
     * selected with the selected shape and clears the other's selected state and background, so
     * exactly one tab looks active.
     */
    public final void selectTab(boolean pos) {
        if (pos) {
            ViewBinding holder = this.viewBinding;
            Intrinsics.checkNotNull(holder);
            ((SupportServerBinding) holder).tvRecommend.setSelected(true);
            holder = this.viewBinding;
            Intrinsics.checkNotNull(holder);
            ((SupportServerBinding) holder).tvVideo.setSelected(false);
            holder = this.viewBinding;
            Intrinsics.checkNotNull(holder);
            ((SupportServerBinding) holder).tvRecommend.setBackground(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.shape_support_server_selected));
            holder = this.viewBinding;
            Intrinsics.checkNotNull(holder);
            ((SupportServerBinding) holder).tvVideo.setBackground((Drawable) null);
        } else {
            ViewBinding holder = this.viewBinding;
            Intrinsics.checkNotNull(holder);
            ((SupportServerBinding) holder).tvRecommend.setSelected(false);
            holder = this.viewBinding;
            Intrinsics.checkNotNull(holder);
            ((SupportServerBinding) holder).tvVideo.setSelected(true);
            holder = this.viewBinding;
            Intrinsics.checkNotNull(holder);
            ((SupportServerBinding) holder).tvVideo.setBackground(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.shape_support_server_selected));
            holder = this.viewBinding;
            Intrinsics.checkNotNull(holder);
            ((SupportServerBinding) holder).tvRecommend.setBackground((Drawable) null);
        }

    }

    @Override
    public final void loadData() {
        // A ViewPager starts on its first page, so the first tab is highlighted to match.
        selectTab(true);
    }

    @Override
    public final void initData() {
        ViewBinding holder = this.viewBinding;
        Intrinsics.checkNotNull(holder);
        ((SupportServerBinding) holder).titleView.setBackClickListener(new MergedLambda(11, this));
        this.firstFragment = new ServiceListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("param1", DEFAULT_INDEX);
        bundle.putString("param2", "");
        firstFragment.setArguments(bundle);
        this.secondFragment = new ServiceListFragment();
        bundle = new Bundle();
        bundle.putInt("param1", 1);
        bundle.putString("param2", "");
        secondFragment.setArguments(bundle);
        holder = this.viewBinding;
        Intrinsics.checkNotNull(holder);
        ((SupportServerBinding) holder).viewPager.setAdapter(new SupportPagerAdapter(this));
        holder = this.viewBinding;
        Intrinsics.checkNotNull(holder);
        // registerOnPageChangeCallback adds a new callback each time it is called, so running
        // initData twice would register a second one.
        SupportPageChangeCallback localOnPageChangeCallback = new SupportPageChangeCallback(2, this);
        ((SupportServerBinding) holder).viewPager.registerOnPageChangeCallback(localOnPageChangeCallback);
    }

    @Override
    public final void setupListeners() {

        // tvRecommend uses index 0 and tvVideo index 1, the same values given as param1 to the two
        // fragments.
        ViewBinding holder = this.viewBinding;
        Intrinsics.checkNotNull(holder);
        ((SupportServerBinding) holder).tvRecommend.setOnClickListener(new SupportTabClickListener(this, 0));
        holder = this.viewBinding;
        Intrinsics.checkNotNull(holder);
        ((SupportServerBinding) holder).tvVideo.setOnClickListener(new SupportTabClickListener(this, 1));
    }

    @Override
    public final SupportServerBinding inflateBinding(LayoutInflater inflater) {
        SupportServerBinding binding = SupportServerBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater)");
        return binding;
    }
}
