/*
 * Its constructor only calls Utils.getApp() and discards the result.
 */
package app.log;

import com.blankj.utilcode.util.Utils;

public final class AppInitializer {
    public AppInitializer() {
        Utils.getApp();
    }
}
