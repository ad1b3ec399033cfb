/*
 * Immutable wrapper around one Api value that the constructor's check keeps non-null, exposed
 * through getApi and toString.
 */
package com.free.ai.camelvpn.beans;

import kotlin.jvm.internal.Intrinsics;

public final class  AllConfigPrefixBean {

    private final Api api;

    public AllConfigPrefixBean(Api api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    public final Api getApi() {
        return this.api;
    }

    @Override
    public String toString() {
        return "AllConfigPrefixBean(api=" + this.api + ')';
    }
}
