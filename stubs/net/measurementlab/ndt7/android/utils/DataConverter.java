// Stand-in for the NDT7 client's DataConverter: Mbit/s with one decimal, always written with a '.' (Locale.US) so the app can parse it whatever its language.
package net.measurementlab.ndt7.android.utils;

import net.measurementlab.ndt7.android.models.ClientResponse;

import java.util.Locale;

public final class DataConverter {
    private DataConverter() {
    }

    public static String convertToMbps(ClientResponse clientResponse) {
        double seconds = clientResponse.appInfo.elapsedTime / 1e6;
        return String.format(Locale.US, "%.1f", clientResponse.appInfo.numBytes * 8 / seconds / 1e6);
    }
}
