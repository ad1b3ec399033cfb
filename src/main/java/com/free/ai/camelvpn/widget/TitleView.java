package com.free.ai.camelvpn.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.free.ai.camelvpn.R;

import app.binding.TitleViewBinding;
import kotlin.jvm.functions.Function0;

/**
 * Title bar of the inner screens: a back button, the title (the layout's android:text) and an
 * optional right action, shown once a listener is set for it.
 */
public final class TitleView extends FrameLayout {
    public TitleView(Context context) {
        this(context, null);
    }

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TitleViewBinding.inflate(LayoutInflater.from(context), this, true);
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        ((TextView) findViewById(R.id.tvTitle)).setText(array.getText(0));
        array.recycle();
    }

    public void setBackClickListener(Function0<?> listener) {
        findViewById(R.id.llBack).setOnClickListener(v -> listener.invoke());
    }

    public void setRightClickListener(Function0<?> listener) {
        View right = findViewById(R.id.llRight);
        right.setVisibility(View.VISIBLE);
        right.setOnClickListener(v -> listener.invoke());
    }
}
