/*
 * Collects app and device identity once at construction, then reports failures and traffic in
 * three ways: blocking HTTP GETs through one shared OkHttp client (fetchIpInfo, trySend), Firebase
 * Analytics events (logEvent), and coroutines launched on the IO dispatcher under this object's
 * own scope (reportError, reportDuration, initialize). Every background launch shares one
 * supervisor job, so cancelling it stops them all. IP lookup results are stored both in ipInfo and
 * under SPUtils keys, so later reports can read them. The int/String and long/String/long/int
 * methods at the end only forward to reportError and reportDuration.
 */
package app.log;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;

import app.config.ConfigRepository;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.elvishew.xlog.XLog;
import com.free.ai.camelvpn.beans.IpInfoBean;
import com.google.android.gms.internal.measurement.d1_2;
import com.google.android.gms.internal.measurement.x0_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

/**
 * reportError and reportDuration hand this object to their launch calls, and getCoroutineContext()
 * supplies the context built from Dispatchers.IO and the dispatcher.
 */
public final class AnalyticsLogger implements CoroutineScope {
    /**
     * Shared static slot for a logger; it starts null.
     */
    public static AnalyticsLogger instance;

    /**
     * A SupervisorJob with no parent, so one failed child coroutine does not cancel the other
     * children or the scope.
     */
    public final Job dispatcher;
    public final String deviceId;
    public final String appKey;
    public final String appId;
    public final FirebaseAnalytics analytics;
    public final String packageName;
    public String serverUrl;
    public final String versionName;   //app 版本名
    public String statusMessage = "";
    public long lastReportTime;
    public IpInfoBean ipInfo;
    /**
     * Shared by fetchIpInfo and trySend; only the connect timeout is set in the constructor, and
     * read and write keep the builder defaults.
     */
    public final OkHttpClient httpClient;
    public String imei = "";   //imei
    /**
     * Country, language and model are read once when the object is created, so a later locale
     * change is not seen here.
     */
    public String country = Locale.getDefault().getCountry();
    public String lang = Locale.getDefault().getLanguage();
    public String mobile = Build.MODEL;
    /**
     * Stays null until setNetworkState is called.
     */
    public String networkType;

    public AnalyticsLogger(Context context) {
        // The id comes from the application context, not from the context argument.
        String liveId = DeviceInfo.readDeviceId(Utils.getApp());
        deviceId = liveId;

        Context appContext = Utils.getApp();
        // The shared DeviceInfo.shared is built on first use from the application context. The later null
        // checks then find it already set and reuse it.
        if (DeviceInfo.shared == null) {
            DeviceInfo.shared = new DeviceInfo(appContext, 4);
        }
        String appId = (String) DeviceInfo.shared.appId;
        this.appId = appId;

        if (DeviceInfo.shared == null) {
            DeviceInfo.shared = new DeviceInfo(context, 4);
        }
        String appKey = (String) DeviceInfo.shared.appKey;
        this.appKey = appKey;

        String packageName = Utils.getApp().getPackageName();
        // The checkNotNull calls throw NullPointerException if a lookup returns null, which makes
        // the constructor fail.
        Intrinsics.checkNotNullExpressionValue(packageName, "getAppPackageName()");
        this.packageName = packageName;

        String versionName = AppUtils.getAppVersionName();
        Intrinsics.checkNotNullExpressionValue(versionName, "getAppVersionName()");
        this.versionName = versionName;

        dispatcher = SupervisorKt.SupervisorJob(null);

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        Intrinsics.checkNotNullExpressionValue(preferences, "getDefaultSharedPreferences(context)");

        if (DeviceInfo.shared == null) {
            DeviceInfo.shared = new DeviceInfo(context, 4);
        }
        // A null imei from DeviceInfo makes the constructor fail here.
        String imei = (String) DeviceInfo.shared.imei;
        Intrinsics.checkNotNullExpressionValue(imei, "getInstance(context).imei");
        this.imei = imei;
        // Starting value only, because serverUrl is not final and can be replaced.
        this.serverUrl = SPUtils.getInstance().getString("url_report", "https://report.service.example/info.php");

        FirebaseAnalytics instance2 = FirebaseAnalytics.getInstance(context);
        Intrinsics.checkNotNullExpressionValue(instance2, "getInstance(context)");
        this.analytics = instance2;

        // The connect timeout is 10 seconds.
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.connectTimeout(10, TimeUnit.SECONDS);
        this.httpClient = clientBuilder.build();
    }

    /**
     * Caches org, local IP and country under key_org, key_local_ip and key_country, skipping null
     * or empty values. Failures are swallowed and kotlin.Unit.INSTANCE is always returned.
     */
    public final Object fetchIpInfo() {
        Response response = null;
        try {
            Request.Builder requestBuilder = new Request.Builder();
            // An address saved under url_ipinfo replaces the default lookup address.
            requestBuilder.url(SPUtils.getInstance().getString("url_ipinfo", "https://ipinfo.io/json"));
            Request request = requestBuilder.build();
            // execute() blocks until the response arrives, so this method belongs on a background
            // thread.
            response = this.httpClient.newCall(request).execute();
            ResponseBody bodyl = response.body();

            // Only status 200 is accepted here, while trySend accepts any 2xx code.
            if (response.code() == 200) {
                if (bodyl != null) {
                    String string = bodyl.string();
                    if (string != null && !string.isEmpty()) {
                        Gson infoGson = new Gson();

                        // Malformed JSON throws inside fromJson and lands in the catch, so ipInfo
                        // keeps its earlier value.
                        this.ipInfo = (IpInfoBean) infoGson.fromJson(string, IpInfoBean.class);

                        IpInfoBean infof = this.ipInfo;
                        if (infof != null) {
                            String org = infof.getOrg();
                            // An empty or missing field leaves the value cached earlier under that
                            // key as it was.
                            if (org != null && !org.isEmpty()) {
                                SPUtils.getInstance().put("key_org", this.ipInfo != null ? this.ipInfo.getOrg() : null);
                            }

                            infof = this.ipInfo;
                            String ip = infof != null ? infof.getIp() : null;
                            if (ip != null && !ip.isEmpty()) {
                                SPUtils.getInstance().put("key_local_ip", this.ipInfo != null ? this.ipInfo.getIp() : null);
                            }

                            infof = this.ipInfo;
                            String country = infof != null ? infof.getCountry() : null;
                            if (country != null && !country.isEmpty()) {
                                SPUtils.getInstance().put("key_country", this.ipInfo != null ? this.ipInfo.getCountry() : null);
                            }
                        }
                    }
                    bodyl.close();
                }
            }

        } catch (Exception e) {
            if (response != null) {
                Integer.valueOf(response.code());
            }
        } finally {
            if (response != null) {
                // The finally block closes the response on success and on failure alike.
                response.close();
            }
        }

        return kotlin.Unit.INSTANCE;
    }

    public final boolean trySend(String remoteUrl, String error_url) {
        Intrinsics.checkNotNullParameter(remoteUrl, "url");
        Intrinsics.checkNotNullParameter(error_url, "errorUrl");

        Response response = null;
        try {
            // The parameters go in after the headers, so error_url overrides a header of the same
            // name. For example, headers {a=1} give a=1 and then error_url=x, in that order.
            Map params = new LinkedHashMap();
            params.put("error_url", error_url);

            Map map = ConfigRepository.getHeaders();
            Intrinsics.checkNotNullParameter(map, "<this>");
            Map targetMap = new LinkedHashMap(map);
            targetMap.putAll(params);

            String url = ConfigRepository.buildUrl(remoteUrl, targetMap);

            XLog.d("report url " + url);

            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(url);
            Request request = requestBuilder.build();
            response = this.httpClient.newCall(request).execute();
            ResponseBody bodyl = response.body();

            // any 2xx status counts as delivered
            if (String.valueOf(response.code()).startsWith("2")) {
                XLog.d("requestJson report url \n" + remoteUrl + " \n success");
                if (bodyl != null) {
                    bodyl.close();
                }
                return true;
            }
            if (bodyl != null) {
                bodyl.close();
            }
            return false;

        } catch (Exception e) {
            // Any Exception gives false, so the caller can retry or fall back.
            XLog.d("update error " + e);
            e.printStackTrace();
            if (response != null && response.body() != null) {
                response.body().close();
            }
            return false;

        } catch (Error e) {
            // An Error is rethrown only after the body is closed.
            if (response != null && response.body() != null) {
                response.body().close();
            }
            throw e;
        }
    }

    public final void logEvent(String errorMsg, String err_url) {
        Intrinsics.checkNotNullParameter(errorMsg, "message");

        Bundle bundle = new Bundle();
        // err_url is not null-checked and goes into the bundle as is.
        bundle.putString("error_url", err_url);

        XLog.d("log_event: " + errorMsg);
        d1_2 measurement = this.analytics.a_2;
        measurement.b(new x0_2(measurement, null, errorMsg, bundle, false));
    }

    public final void reportError(int responseCode, String errMsg) {
        // The launch is bound to this scope, so cancelling dispatcher cancels it.
        app.async.SuspendLauncher.launch(this, Dispatchers.getIO(), new LogUrlSendCoroutine(this, errMsg, responseCode), 2);
    }

    public final void reportDuration(long totalTime, String url, long totalBytes, int closeCode) {
        // The arguments are reordered for StatsUploader: total time, bytes, close code, url, then
        // this logger.
        app.async.SuspendLauncher.launch(this, Dispatchers.getIO(), new StatsUploader(totalTime, totalBytes, closeCode, url, this), 2);
    }

    @Override
    public final kotlin.coroutines.CoroutineContext getCoroutineContext() {
        // Children launched through this scope run on IO and are parented by the supervisor job.
        return Dispatchers.getIO().plus(this.dispatcher);
    }

    /** Looks up the IP info in the background, so the first reports can carry it. */
    public final void initialize() {
        app.async.SuspendLauncher.launch(this, Dispatchers.getIO(), new IpInfoFetchCoroutine(this), 2);
    }

    // Names the callers use for the members above.
    public final IpInfoBean getInfoBean() {
        return ipInfo;
    }

    public final String getPkg() {
        return packageName;
    }

    public final String getVersion() {
        return versionName;
    }

    public final OkHttpClient getClient() {
        return httpClient;
    }

    public final String getNetworkState() {
        return networkType;
    }

    public final void setNetworkState(String state) {
        networkType = state;
    }

    public final void sendLogUrl(String message, String errUrl) {
        logEvent(message, errUrl);
    }

    public final void retryLogUrl(int count, String message) {
        reportError(count, message);
    }

    /**
     * This overload shares its name with logEvent(String, String), but it sends through
     * reportError instead of Analytics, so the argument types decide which path a call takes.
     */
    public final void logEvent(int count, String message) {
        reportError(count, message);
    }

    public final void log(int count, String message) {
        reportError(count, message);
    }

    public final void logStatus(int count, String message) {
        reportError(count, message);
    }

    public final void record(int count, String message) {
        reportError(count, message);
    }

    public final void trackEvent(int count, String message) {
        reportError(count, message);
    }

    public final void report(int count, String message) {
        reportError(count, message);
    }

    public final void reportTraffic(long download, String ip, long upload, int close) {
        reportDuration(download, ip, upload, close);
    }

    public final void logTraffic(long download, String ip, long upload, int close) {
        reportDuration(download, ip, upload, close);
    }
}
