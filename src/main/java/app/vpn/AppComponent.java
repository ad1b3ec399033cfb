package app.vpn;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.VpnService;
import android.os.Bundle;
import android.os.LocaleList;
import android.util.Log;

import com.free.ai.camelvpn.base.BaseActivity;
import com.free.ai.camelvpn.ui.activity.AppearanceActivity;
import com.free.ai.camelvpn.ui.activity.GeoInfoActivity;
import com.google.android.gms.common.internal.zas;
import com.google.android.gms.internal.ads.ih0;

import java.util.Locale;

import s8.i0_2;
import util.AppUtils;

/**
 * One class serving several callback interfaces; kind selects the behaviour of get, d and
 * launchSettingsScreen.
 */
public class AppComponent implements a6.b_2, zas, i0_2, d9.a, ih0, d7.d_2 {

    public static AppComponent instance;

    public int kind = 1;

    public AppComponent() {
    }

    public AppComponent(int kind) {
        this.kind = kind;
    }

    // Kinds 1 to 7 and 24 to 29 are kept; any other kind becomes 0.
    public AppComponent(int kind, int marker) {
        // marker is ignored. Example: (25, x) keeps kind 25, while (10, x) gives kind 0.
        this(kind >= 1 && kind <= 7 || kind >= 24 && kind <= 29 ? kind : 0);
    }

    @Override
    public void h(Object obj) {
        // Nothing to do for this callback.
    }

    @Override
    public Object get() {
        // Kind 9 returns a shared static value; every other kind builds a new object on each call.
        switch (kind) {
            case 9:
                return e6.n_2.d;
            case 10:
                return new g6.b_2(0);
            default:
                return new u8.m_2();
        }
    }

    @Override
    public void f(Bundle bundle) {
        // Level 3 is Log.DEBUG. The bundle is never read.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
        }
    }

    @Override
    public d7.c_2 d(Context context, String moduleName, d7.b_2 versions) {
        // Kind 14: a non-zero local version gives c = -1 without a remote lookup. Otherwise c
        // becomes 1 only for a non-zero remote version.
        switch (kind) {
            case 14: {
                d7.c_2 result = new d7.c_2();
                result.a = versions.c(context, moduleName);
                if (result.a != 0) {
                    result.c = -1;
                } else {
                    result.b = versions.f(context, moduleName, true);
                    if (result.b != 0) {
                        result.c = 1;
                    }
                }
                return result;
            }
            default: {
                int localVersion = versions.c(context, moduleName);
                d7.c_2 result = new d7.c_2();
                result.a = localVersion;
                // Local non-zero: c is -1 unless the remote version is higher. Example: local 3,
                // remote 5 gives 1.
                if (localVersion != 0) {
                    int remoteVersion = versions.f(context, moduleName, false);
                    result.b = remoteVersion;
                    result.c = localVersion >= remoteVersion ? -1 : 1;
                } else {
                    int remoteVersion = versions.f(context, moduleName, true);
                    result.b = remoteVersion;
                    // With no local version, c is 0 for remote 0, -1 for a negative remote and 1
                    // for a positive one.
                    result.c = remoteVersion == 0 ? 0 : (0 >= remoteVersion ? -1 : 1);
                }

                return result;
            }
        }
    }

    /**
     * Valid range is 0 to size - 1. checkPositionIndex also accepts size itself.
     */
    public static void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    public static ContextWrapper wrapWithLocale(Context context, Locale locale) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        LocaleList localeList = new LocaleList(locale);
        // This changes the process-wide default locale list, not only the returned context.
        LocaleList.setDefault(localeList);
        configuration.setLocales(localeList);
        Context localizedContext = context.createConfigurationContext(configuration);
        return new ContextWrapper(localizedContext);
    }

    public static void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    public static void checkRangeBounds(int fromIndex, int toIndex, int size) {
        // Bounds are checked before order. Example: (0, 6, 5) throws IndexOutOfBounds, and (2, 1,
        // 5) throws IllegalArgument.
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException(
                    "fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }

    public static float computeFillBoundary(n5.j_2 entry, q5.g_2 dataProvider) {
        float fillMax;
        float fillMin;
        float yChartMax = dataProvider.getYChartMax();
        float yChartMin = dataProvider.getYChartMin();
        n5.f_2 lineData = dataProvider.getLineData();
        float p2 = entry.p;
        // Returns 0 when entry.p is positive and entry.q negative. Otherwise a non-negative q
        // fills to fillMin and a negative q to fillMax.
        if ((p2 > 0.0f && entry.q < 0.0f)) {
            return 0.0f;
        }
        if (lineData.a > 0.0f) {
            fillMax = 0.0f;
        } else {
            fillMax = yChartMax;
        }
        if (lineData.b < 0.0f) {
            fillMin = 0.0f;
        } else {
            fillMin = yChartMin;
        }
        float f = entry.q;
        if (f >= 0.0f) {
            return fillMin;
        }
        return fillMax;
    }

    public Intent getVpnPrepareIntent(Activity context, String permission) {
        Intent intent;
        // Only BIND_VPN_SERVICE goes through VpnService.prepare. Any other permission, or a failed
        // ka.p_2.a check, returns the fallback intent.
        if (ka.p_2.e(permission, "android.permission.BIND_VPN_SERVICE")) {
            intent = VpnService.prepare(context);
            if (!ka.p_2.a(context, intent)) {
                intent = AppUtils.fallbackIntent(context);
            }

        } else {
            intent = AppUtils.fallbackIntent(context);
        }
        return intent;
    }

    public void launchSettingsScreen(Activity context) {
        Intent intent;
        // Only kind 1 opens AppearanceActivity. context must be a BaseActivity or the cast throws.
        switch (kind) {
            case 1: {
                intent = new Intent(context, AppearanceActivity.class);
                break;
            }
            default: {
                intent = new Intent(context, GeoInfoActivity.class);
            }
        }

        ((BaseActivity) context).openActivity(intent);
    }

    public boolean hasVpnPermission(Context context, String permission) {
        // True for any other permission. For BIND_VPN_SERVICE it is true only when prepare returns
        // null, meaning consent is already given.
        return !ka.p_2.e(permission, "android.permission.BIND_VPN_SERVICE") || VpnService.prepare(context) == null;
    }
}
