// Stand-in for the ads SDK's initialisation listener (adsinit.SettingManagerListener): tells the
// setting manager that initialisation finished.
package adsinit;

public class SettingManagerListener {
    private final MobileAdsSettingManager manager;

    public SettingManagerListener(MobileAdsSettingManager manager) {
        this.manager = manager;
    }

    public void onInitializationComplete() {
        manager.onInitialized();
    }
}
