// Stand-in for the NDT7 client's ClientResponse model: the client-side numbers of one progress report.
package net.measurementlab.ndt7.android.models;

public final class ClientResponse {
    public final AppInfo appInfo;
    public final String origin;
    public final String test;

    public ClientResponse(AppInfo appInfo, String origin, String test) {
        this.appInfo = appInfo;
        this.origin = origin;
        this.test = test;
    }

    public AppInfo getAppInfo() {
        return appInfo;
    }

    @Override
    public String toString() {
        return "ClientResponse(appInfo=" + appInfo + ", origin=" + origin + ", test=" + test + ")";
    }
}
