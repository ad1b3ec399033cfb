package com.free.ai.camelvpn.services;

/**
 * Constants shared by the VPN service side and its callers.
 */
public final class SuperVpnService {
    /** The "auto" server choice: no fixed country, the service picks one. */
    public static final String DEFAULT_COUNTRY = "auto";
    public static final String defaultCountry = DEFAULT_COUNTRY;
    public static final String AUTO_COUNTRY = DEFAULT_COUNTRY;
    public static final String autoCountry = DEFAULT_COUNTRY;
    public static final String defaultServer = DEFAULT_COUNTRY;

    public static final String TAG = "SuperVpnService";

    /** Intent extra carrying the timer services' command: 1 start, 2 stop. */
    public static final String serviceCommand = "SERVICE_COMMAND";

    private SuperVpnService() {
    }
}
