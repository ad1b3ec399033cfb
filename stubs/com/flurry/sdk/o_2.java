// Stand-in for Flurry's session-properties observer (a data observer of its own class).
package com.flurry.sdk;

public final class o_2 extends f4_2 {
    public o_2() {
        super("session properties observer");
    }
}
