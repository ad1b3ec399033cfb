// Stand-in for the Flurry provider registry: one data provider per field.
package com.flurry.sdk;

public final class h5_2 {
    private static final h5_2 instance = new h5_2();

    public final f0_2 a = new f0_2("location");
    public final f0_2 b = new f0_2("app state");
    public final f0_2 c = new f0_2("device");
    public final f0_2 d = new f0_2("network");
    public final f0_2 e = new f0_2("locale");
    public final f0_2 f = new f0_2("session");
    public final f0_2 g = new f0_2("timezone");
    public final f0_2 h = new f0_2("report");
    public final f0_2 i = new f0_2("config");
    public final f0_2 j = new f0_2("session properties");
    public final f0_2 k = new f0_2("app info");
    public final f0_2 l = new f0_2("reporting");
    public final f0_2 m = new f0_2("consent");
    public final f0_2 n = new f0_2("notification");
    public final f0_2 o = new f0_2("user");

    public static h5_2 a() {
        return instance;
    }
}
