// Stand-in for the ads SDK's initialisation task (adsinit.InitializeTask) run on an executor.
package adsinit;

import android.content.Context;

public class InitializeTask implements Runnable {
    private final MobileAdsSettingManager manager;
    private final Context context;
    private final int kind;

    public InitializeTask(MobileAdsSettingManager manager, Context context, int kind) {
        this.manager = manager;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        synchronized (manager.settingManagerLock) {
            manager.initializeClient(context);
        }
    }
}
