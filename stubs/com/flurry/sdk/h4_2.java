// Stand-in for the Flurry observer set: one observer per provider.
package com.flurry.sdk;

public final class h4_2 {
    public static h4_2 p;

    public final f4_2 a = new f4_2("config observer");
    public final f4_2 b = new f4_2("app info observer");
    public final f4_2 c = new f4_2("session observer");
    public final f4_2 d = new f4_2("timezone observer");
    public final f4_2 e = new f4_2("device observer");
    public final f4_2 f = new f4_2("network observer");
    public final f4_2 g = new f4_2("location observer");
    public final f4_2 h = new f4_2("app state observer");
    public final o_2 i = new o_2();
    public final f4_2 j = new f4_2("report observer");
    public final f4_2 k = new f4_2("locale observer");
    public final f4_2 l = new f4_2("reporting observer");
    public final f4_2 m = new f4_2("consent observer");
    public final f4_2 n = new f4_2("notification observer");
    public final f4_2 o = new f4_2("user observer");

    public final int kind;

    public h4_2(int kind) {
        this.kind = kind;
    }
}
