/*
 * Operations to start and stop a controller, query its modes and reach its Service.
 */
package app.vpn;

import android.app.Service;

public interface ServiceController {
    void start();

    void stop();

    boolean isModeEnabled(int mode);

    Service getService();
}
