package com.free.ai.camelvpn.beans;

import com.gyf.immersionbar.c_2;

/**
 * Immutable wrapper around a single Api value.
 */
public final class  AllConfigPrefixBean {

    private final Api api;

    public AllConfigPrefixBean(Api api) {
        c_2.q(api, "api");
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
