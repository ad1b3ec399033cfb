package app.log;

import com.free.ai.camelvpn.MyApplication;
import com.google.common.reflect.z_2;

public final class AppInitializer {
    /**
     * Only touches the application instance and keeps no state of its own.
     */
    public AppInitializer() {
        MyApplication instance = MyApplication.instance;
        z_2.n();
    }
}
