/*
 * Builds ad source lists from a JSON config, using the "key_ad_config" preference or a bundled raw
 * resource when that value is null or empty. The text is parsed with Gson. loadAdConfig turns each
 * mixed entry into a "native" or "interstitial" source keyed by the entry's key. getAdPlaceBean
 * calls loadAdConfig on every lookup, so each placement is built fresh from current preferences.
 * It keeps interstitial sources for "adMixed" and native sources for "adNative".
 */
package app.ads;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.elvishew.xlog.XLog;
import com.free.ai.camelvpn.R;
import com.free.ai.camelvpn.beans.AdConfigBean;
import com.free.ai.camelvpn.beans.AdMixed;
import com.free.ai.camelvpn.beans.AdPlaceBean;
import com.free.ai.camelvpn.beans.AdsConfigBean;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.LazyKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.SupervisorKt;

public abstract class AdConfigLoader implements CoroutineScope {

    /**
     * Passed as the second constructor argument of every source built in loadAdConfig.
     */
    public static final int NO_VALUE = 0;

    /**
     * 本地文件路径
     */
    static {
        LazyKt.lazy(EmptyValueInitializer.EMPTY_LIST);
        SupervisorKt.SupervisorJob(null);
        Objects.toString(Utils.getApp().getExternalFilesDir(null));
        File.separator.getClass();
    }


    /**
     * 加载广告配置文件
     */
    public static AdConfigBean loadAdConfig() {
        AdsConfigBean mAdConfig;
        String adKey = SPUtils.getInstance().getString("key_ad_config");
        XLog.d("adSource keys " + adKey);

        // 获取不到远程数据时 使用本地文件
        if (adKey == null || adKey.length() == 0) {
            XLog.d("!adKey from local");
            StringBuilder sb = new StringBuilder();
            BufferedReader reader = null;
            // The raw resource is read only when no config is stored in preferences.
            InputStream in = Utils.getApp().getResources().openRawResource(R.raw.ad_raw);
            try {
                reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
                String line = "";
                while ((line = reader.readLine()) != null) {
                    // Lines are joined with no separator, which leaves valid JSON parseable
                    // because newlines there are only whitespace.
                    sb.append(line);
                }
                reader.close();
                in.close();
            } catch (FileNotFoundException e) {
                // On a read error the stack trace is printed and the text read so far is still
                // parsed below.
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

            adKey = sb.toString();
        } else {
            XLog.d("!adKey from server");
        }

        mAdConfig = new Gson().fromJson(adKey, AdsConfigBean.class);

        List<AdPlaceBean.AdSourceBean> adMixed = new ArrayList<>();
        // If the config has no mixed section, the result carries an empty source list.
        if (mAdConfig.getAdConfig() != null && mAdConfig.getAdConfig().getAdMixed() != null) {
            //type:  2:interstitial  1:native
            for (AdMixed mixed : mAdConfig.getAdConfig().getAdMixed()) {
                // Entries with any type other than 1 or 2 are skipped.
                if (mixed.getType() == 1) {
                    adMixed.add(new AdPlaceBean.AdSourceBean(
                            "native", NO_VALUE, mixed.getKey()));
                } else if (mixed.getType() == 2) {
                    adMixed.add(new AdPlaceBean.AdSourceBean(
                            "interstitial", NO_VALUE, mixed.getKey()));
                }
            }
        }

        XLog.d("adSource " + adMixed);
        return new AdConfigBean(adMixed);
    }

    /**
     * 根据广告位置 获取广告id
     */
    public static AdPlaceBean getAdPlaceBean(String adPlace) {
        AdPlaceBean adPlaceBean = null;
        AdConfigBean adConfig = loadAdConfig();
        // adPlace must not be null, since equals is called on it.
        if (adPlace.equals("adMixed")) {
            List<AdPlaceBean.AdSourceBean> keys = new ArrayList<>();
            // For entries of type 2 key A, type 1 key B and type 2 key C, "adMixed" gets A then C,
            // keeping config order, and "adNative" gets B.
            for (AdPlaceBean.AdSourceBean adSourceBean : adConfig.getAdMixed()) {
                if (Objects.equals(adSourceBean.getAdType(), "interstitial")) {
                    keys.add(adSourceBean);
                }
            }
            XLog.d("!adkey list " + keys);
            adPlaceBean = new AdPlaceBean(adPlace, keys);
        } else if (adPlace.equals("adNative")) {
            List<AdPlaceBean.AdSourceBean> keys = new ArrayList<>();
            for (AdPlaceBean.AdSourceBean adSourceBean : adConfig.getAdMixed()) {
                if (Objects.equals(adSourceBean.getAdType(), "native")) {
                    keys.add(adSourceBean);
                }
            }
            XLog.d("!adkey list " + keys);
            adPlaceBean = new AdPlaceBean(adPlace, keys);
        }
        // Null for any placement name other than the two handled above.
        return adPlaceBean;
    }
}
