/*
 * Builds a new ClassicsHeader on each call, so no header view is shared between refresh layouts.
 */
package com.free.ai.camelvpn;

import android.content.Context;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;

/**
 * Default header for every SmartRefreshLayout in the app: the classic arrow-and-text header.
 */
public final class AppRefreshHeaderCreator implements DefaultRefreshHeaderCreator {
    public final int kind;

    public AppRefreshHeaderCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
        // Only the context is needed to build the header; the layout argument is not read here.
        return new ClassicsHeader(context);
    }
}
