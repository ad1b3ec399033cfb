package app.log;

import com.blankj.utilcode.util.Utils;
import com.free.ai.camelvpn.MyApplication;

public final class AppInitializer {
    /**
     * Only touches the application instance and keeps no state of its own.
     */
    public AppInitializer() {
        MyApplication instance = MyApplication.instance;
        Utils.getApp();
    }
}
