/*
 * Keeps a shared list of loaded ad objects, decides whether ads may be loaded, and starts loader
 * runs for ad placements. loadMixedAds and reloadMixedAds check the network and canLoadAd, drop
 * failed entries, resolve the "adMixed" placement through AdConfigLoader and pass it to loadAd.
 * loadAd returns early if an available cached ad already exists. Otherwise it logs a start event
 * and runs an AdLoader whose callback is an AdLoadListener. preloadAd follows the same checks but
 * uses the caller's callback and timeout. removeCachedAd deletes one entry and then triggers a
 * fresh mixed load.
 */
package app.ads;

import android.text.TextUtils;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.elvishew.xlog.XLog;
import com.free.ai.camelvpn.beans.AdObject;
import com.free.ai.camelvpn.beans.AdPlaceBean;

import app.ad.loader.AdLoader;
import app.callbacks.AdCallback;
import app.log.AnalyticsLogger;
import app.status.ModeHandler;
import app.region.CountryUtils;
import app.vpn.VpnState;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

public abstract class AdCache {
    public static boolean isAdLoading;

    /**
     * Shared by every lookup here: an entry counts for a placement only when its placement string
     * matches and adIsAvailable reports true.
     */
    public static final ArrayList<AdObject> cacheAdsList = new ArrayList<>();

    static {
        new LinkedHashMap<>();
    }

    /**
     * @return 是否可以加载广告
     */
    public static boolean canLoadAd() {
        // Returns false when the "purchase" preference is true, or when the stored day matches
        // today and the click count has reached 5. Example: key_today 120, today 120 and
        // key_ad_click 5 give false. If today is 121, the count is removed, 121 is stored, and the
        // result is true.
        boolean isSpec = false;
        boolean isPurchased = false;
        int adClick = -1;

        try {
            String countryCode = CountryUtils.getCountryCode(Utils.getApp());
            isSpec = !TextUtils.isEmpty(countryCode) && countryCode.equalsIgnoreCase("IR");
        } catch (Exception e) {
            XLog.d("isSpec " + e.toString());
        }
        isPurchased = SPUtils.getInstance().getBoolean("purchase"); //购买去广告
        if (isPurchased) return false;

        XLog.d("canload");

        try {
            // A missing key yields -1, which never reaches the limit of 5.
            adClick = SPUtils.getInstance().getInt("key_ad_click", -1);
        } catch (NullPointerException e) {
            adClick = -1;
        }

        //判断是否是同一天点击广告 如果是同一天点击超过5次 那么久不再加载广告
        int key_today = -1;
        try {
            key_today = SPUtils.getInstance().getInt("key_today", -1);
        } catch (NullPointerException e) {
            key_today = -1;
        }
        int calendar = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        if (key_today != -1 && key_today == calendar) {
            if (adClick >= 5) return false;
        } else {
            // A new day, or no stored day yet, clears the click count so the daily limit starts
            // over.
            SPUtils.getInstance().remove("key_ad_click");
            calendar = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
            SPUtils.getInstance().put("key_today", calendar);
        }

        return true;
    }

    /**
     * 是否已经加载了 广告  mixAd
     */
    public static boolean hasCachedMixedAd() {
        // Stops at the first available "adMixed" entry, so the result is true as soon as one
        // usable ad exists.
        List<AdObject> adList = cacheAdsList;
        AdObject firstOrNull = null;
        for (AdObject adObject : adList) {
            if (adObject.adIsAvailable() &&
                    Objects.equals("adMixed", adObject.getAdPlace())) {
                firstOrNull = adObject;
                break;
            }
        }
        XLog.d("检查是否有缓存广告 adMixed " + (firstOrNull != null ? true : false));
        return firstOrNull != null;
    }

    /**
     * 是否已经加载了 广告
     */
    public static boolean hasCachedAd(AdPlaceBean adPlaceBean) {
        // Uses the same first-match rule as hasCachedMixedAd, but for the placement named by the
        // given bean.
        List<AdObject> adList = cacheAdsList;
        AdObject firstOrNull = null;
        for (AdObject adObject : adList) {
            if (adObject.adIsAvailable() &&
                    Objects.equals(adPlaceBean.getAdPlace(), adObject.getAdPlace())) {
                firstOrNull = adObject;
                break;
            }
        }
        StringBuilder sb = new StringBuilder();
        sb.append("检查是否有缓存广告 ");
        sb.append(adPlaceBean.getAdPlace());
        sb.append(" ");
        sb.append(firstOrNull != null ? true : false);
        sb.append(" 广告cache size ");
        sb.append(cacheAdsList.size());
        sb.append(" ");
        // Counts every entry for the placement, available or not. A log ending "false ... 3 2"
        // means three cached ads, two for this placement, and none usable.
        ArrayList each = new ArrayList<>();
        for (AdObject ad : cacheAdsList) {
            if (Objects.equals(ad.getAdPlace(), adPlaceBean.getAdPlace())) {
                each.add(ad);
            }
        }
        sb.append(each.size());
        XLog.d(sb.toString());
        return firstOrNull != null;
    }

    /**
     * 获取缓存的 广告对象
     */
    public static AdObject getCachedAd(String adPlace) {
        // AdConfigLoader rebuilds the placement from config on every call, and only "adMixed" and
        // "adNative" resolve. Any other name returns null here.
        AdPlaceBean adPlaceBean = AdConfigLoader.getAdPlaceBean(adPlace);
        if(adPlaceBean == null){
            return null;
        }
        Iterator iterator = cacheAdsList.iterator();
        AdObject adObject = null;
        // The loop has no break, so when several entries are available it returns the last one.
        // hasCachedAd stops at the first.
        while (iterator.hasNext()) {
            AdObject adObject2 = (AdObject) iterator.next();
            if (adObject2 != null && !TextUtils.isEmpty(adObject2.getAdPlace())
                    && Objects.equals(adObject2.getAdPlace(), adPlaceBean.getAdPlace())) {
                if (adObject2.adIsAvailable()) {
                    adObject = adObject2;
                }
            }
        }
        return adObject;
    }





    /**
     * 加载广告使用广告聚合
     */
    public static void loadMixedAds() {
        if (!NetworkUtils.isConnected()) {
            XLog.d("网络未连接，不加载广告");
            return;
        }

        //判断是否可以加载广告
        if (!canLoadAd()) return;
        //移除加载失败的广告
        removeFailedAds();
        //使用广告聚合 业务相关
        String adPlace = "adMixed";
        // Only the "adMixed" placement is loaded here. Its bean carries the interstitial sources
        // from the config.
        AdPlaceBean adPlaceBean = AdConfigLoader.getAdPlaceBean(adPlace);
        if (adPlaceBean != null) {
            //内部判断缓存是否有可用广告
            loadAd(adPlaceBean);
        }
    }

    /**
     * 加载广告
     */
    public static void reloadMixedAds() {
        // Runs the same steps, in the same order, as loadMixedAds.
        if (!NetworkUtils.isConnected()) {
            XLog.d("网络未连接，不加载广告");
            return;
        }

        //判断是否可以加载广告
        if (!canLoadAd()) return;
        //移除加载失败的广告
        removeFailedAds();
        //使用广告聚合 业务相关
        String adPlace = "adMixed";
        AdPlaceBean adPlaceBean = AdConfigLoader.getAdPlaceBean(adPlace);
        if (adPlaceBean != null)
            //内部判断缓存是否有可用广告
            loadAd(adPlaceBean);
    }

    /**
     * 加载广告
     *
     * @param adPlaceBean 广告位置配置
     */
    public static void loadAd(AdPlaceBean adPlaceBean) {
        // A usable cached ad for this placement makes the call a no-op, so no second loader
        // starts.
        if (hasCachedAd(adPlaceBean)) {
            return;
        }

        //判断广告是否正在加载
        if (adPlaceBean.isLoading()) {
            XLog.d("加载广告 有正在加载中的广告... adPlace " + adPlaceBean.getAdPlace());
            return;
        }

        XLog.d("加载广告 开始顺序加载广告... adPlace " + adPlaceBean.getAdPlace());

        String vpnStatus = "before_connect";
        String currentIp = "local";

        // Both a connected state of 1 and a known server address are needed to log "after_connect"
        // with that address. Otherwise the event reads "before_connect" and "local".
        if (VpnState.connectState == 1 && VpnState.countryIpAddress != null) {
            vpnStatus = "after_connect";
            currentIp = VpnState.countryIpAddress.getIp();
        }

        // This is the simple name of this class, so it is always "AdCache".
        String adType = AdCache.class.getSimpleName();


        AnalyticsLogger logger = ModeHandler.getInstance(Utils.getApp());
        // For example, before connecting this logs "start_get_ad,before_connect,local,AdCache".
        String message = String.format("start_get_ad,%s,%s,%s", vpnStatus, currentIp, adType);
        logger.logEvent(0, message);


        //创建加载器用于加载广告
        AdLoader adLoader = new AdLoader(Utils.getApp(), adPlaceBean);

        // The listener is assigned before loadAd starts, so the loader has it for any result it
        // reports.
        adLoader.callback = new AdLoadListener(0, adPlaceBean);

        //开始加载
        adLoader.loadAd();
    }


    /**
     * 根据广告位置 获取广告id 并预加载
     * @param adPlace       广告位置
     * @param adCallback    广告回调
     * @param timeOut       超时时间
     */
    public static void preloadAd(
            String adPlace,
            AdCallback adCallback,
            int timeOut) {

        // Unlike loadMixedAds, this path does not remove failed entries before loading.
        if (!NetworkUtils.isConnected()) {
            XLog.d("网络未连接，不加载广告");
            return;
        }

        //判断是否可以加载广告
        if (!canLoadAd()) return;


        // Names other than "adMixed" and "adNative" stop here.
        AdPlaceBean adPlaceBean = AdConfigLoader.getAdPlaceBean(adPlace);
        if(adPlaceBean == null){
            XLog.d("广告位置为空");
            return;
        }

        //判断是否已经有缓存广告
        AdObject cachedAd = getCachedAd(adPlace);
        // Only an available cached ad blocks the preload. Unavailable entries for the same
        // placement do not.
        if (cachedAd != null) {
            XLog.d("缓存已有广告,不预加载 " + adPlace);
            return;
        }


        //判断广告是否正在加载
        if (adPlaceBean.isLoading()) {
            return;
        }

        // Errors while logging or setting up the loader are caught and logged, so preloadAd does
        // not throw them to the caller.
        try {
            XLog.d("开始预加载广告 " + adPlace);

            String vpnStatus = "before_connect";
            String currentIp = "local";
            if (VpnState.connectState == 1 && VpnState.countryIpAddress != null) {
                vpnStatus = "after_connect";
                currentIp = VpnState.countryIpAddress.getIp();
            }
            String adType = AdCache.class.getSimpleName();



            AnalyticsLogger logger = ModeHandler.getInstance(Utils.getApp());
            String message = String.format("start_get_ad,%s,%s,%s", vpnStatus, currentIp, adType);
            logger.logEvent(0, message);


            //创建加载器用于加载广告
            AdLoader adLoader = new AdLoader(Utils.getApp(), adPlaceBean);

            adLoader.callback = adCallback;
            // The timeout is given in seconds. For example, 10 becomes 10000 ms, and the long
            // literal keeps the product from overflowing int.
            adLoader.timeoutMillis = timeOut * 1000L;
            //开始加载
            adLoader.loadAd();
        } catch (Exception e) {
            XLog.d("预加载广告报错 " + e);
        }
    }


    /**
     * 移除对应广告, 并且重新加载广告
     * @param adObject 需要移除的对象
     */
    public static void removeCachedAd(AdObject adObject) {
        // indexOf matches with equals and only the first match is removed. If the object is not in
        // the list, nothing is removed and no reload starts.
        int indexOf = cacheAdsList.indexOf(adObject);
        if (indexOf != -1) {
            cacheAdsList.remove(indexOf);
            // The reload still passes the network and canLoadAd checks, so it may do nothing.
            loadMixedAds();

            //打印当前的广告
            for (AdObject ad : cacheAdsList) {
                XLog.d("当前缓存广告: " + ad.getAdPlace() + " " + ad.getAdPlacementId());
            }
        }
    }

    /**
     * 移除加载失败的广告
     */
    public static void removeFailedAds() {
        // Deleting through the iterator lets entries be removed during the walk without a
        // ConcurrentModificationException.
        Iterator<AdObject> it = cacheAdsList.iterator();
        while (it.hasNext())
            if (((AdObject) it.next()).isLoadFailed())
                it.remove();
    }


}
