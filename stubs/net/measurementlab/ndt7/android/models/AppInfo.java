// Stand-in for the NDT7 client's AppInfo model: elapsed time (microseconds) and bytes moved so far.
package net.measurementlab.ndt7.android.models;

public final class AppInfo {
    public final long elapsedTime;
    public final long numBytes;

    public AppInfo(long elapsedTime, long numBytes) {
        this.elapsedTime = elapsedTime;
        this.numBytes = numBytes;
    }

    @Override
    public String toString() {
        return "AppInfo(elapsedTime=" + elapsedTime + ", numBytes=" + numBytes + ")";
    }
}
