package com.free.ai.camelvpn.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import app.binding.MyImageTextViewBinding;

/**
 * A row of the drawer and of the tools and settings lists: an icon (the layout's android:src), a
 * text (android:text) and an arrow.
 */
public final class MyImageTextView extends FrameLayout {
    public final MyImageTextViewBinding binding;

    public MyImageTextView(Context context) {
        this(context, null);
    }

    public MyImageTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = MyImageTextViewBinding.inflate(LayoutInflater.from(context), this, true);
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.src, android.R.attr.text});
        binding.icon.setImageDrawable(array.getDrawable(0));
        binding.content.setText(array.getText(1));
        array.recycle();
    }
}
