/*
 * Immutable holder for a list of ad source entries that the Kotlin check at construction keeps
 * non-null, so getAdMixed never returns null.
 */
package com.free.ai.camelvpn.beans;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AdConfigBean {

    private final List<AdPlaceBean.AdSourceBean> adMixed;

    public AdConfigBean(List<AdPlaceBean.AdSourceBean> adMixed) {
        Intrinsics.checkNotNullParameter(adMixed, "adMixed");
        // The caller's list is stored as given, so changes the caller later makes to it show
        // through the getter.
        this.adMixed = adMixed;
    }

    public final List<AdPlaceBean.AdSourceBean> getAdMixed() {
        return this.adMixed;
    }

    @Override
    public String toString() {
        return "AdConfigBean(adMixed=" + this.adMixed + ')';
    }
}
