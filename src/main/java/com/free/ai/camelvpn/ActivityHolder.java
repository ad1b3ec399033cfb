/*
 * Keeps one MainActivity reference in a final field set at construction.
 */
package com.free.ai.camelvpn;

public final class ActivityHolder {
    public final MainActivity activity;

    public ActivityHolder(MainActivity activity) {
        this.activity = activity;
    }
}
