/*
 * Static helpers check list indexes and ranges and wrap a context in a chosen locale. Instance
 * methods build the intent used to ask for VPN permission, test whether that permission is held,
 * and open one of two activities chosen by kind.
 */
package app.vpn;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.VpnService;
import android.os.LocaleList;

import com.free.ai.camelvpn.base.BaseActivity;
import com.free.ai.camelvpn.ui.activity.AppearanceActivity;
import com.free.ai.camelvpn.ui.activity.GeoInfoActivity;

import java.util.Locale;

import util.AppUtils;

/**
 * Kind selects the behaviour of launchSettingsScreen. The library callback interfaces this class
 * also served are left out: nothing in the app calls them.
 */
public class AppComponent {

    public static AppComponent instance;

    /**
     * Defaults to 1, which makes launchSettingsScreen open AppearanceActivity; the other
     * constructors overwrite it.
     */
    public int kind = 1;

    public AppComponent() {
    }

    public AppComponent(int kind) {
        this.kind = kind;
    }

    // Kinds 1 to 7 and 24 to 29 are kept; any other kind becomes 0.
    public AppComponent(int kind, int marker) {
        // For example, kind 25 is kept and kind 10 becomes 0; marker is never read.
        this(kind >= 1 && kind <= 7 || kind >= 24 && kind <= 29 ? kind : 0);
    }

    public static void checkIndex(int index, int size) {
        // Requires 0 <= index < size, so index 3 with size 3 throws.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    public static ContextWrapper wrapWithLocale(Context context, Locale locale) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        LocaleList localeList = new LocaleList(locale);
        // LocaleList.setDefault changes the process-wide default locale list, not only the
        // returned context.
        LocaleList.setDefault(localeList);
        configuration.setLocales(localeList);
        Context localizedContext = context.createConfigurationContext(configuration);
        return new ContextWrapper(localizedContext);
    }

    public static void checkPositionIndex(int index, int size) {
        // Unlike checkIndex, index == size is allowed, as for an insertion point, so index 3 with
        // size 3 passes.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    public static void checkRangeBounds(int fromIndex, int toIndex, int size) {
        // Bounds are checked before order: with size 10, fromIndex 5 and toIndex 2 give
        // IllegalArgumentException, while toIndex 11 gives IndexOutOfBoundsException first.
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException(
                    "fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }

    public Intent getVpnPrepareIntent(Activity context, String permission) {
        Intent intent;
        // Only BIND_VPN_SERVICE goes through VpnService.prepare. Any other permission, or a failed
        // IntentChecks.canBeOpened check, returns the fallback intent.
        if (kotlin.jvm.internal.Intrinsics.areEqual(permission, "android.permission.BIND_VPN_SERVICE")) {
            // VpnService.prepare returns null when the app already holds VPN consent, and an
            // intent for the consent dialog otherwise.
            intent = VpnService.prepare(context);
            if (!IntentChecks.canBeOpened(context, intent)) {
                intent = AppUtils.fallbackIntent(context);
            }

        } else {
            intent = AppUtils.fallbackIntent(context);
        }
        return intent;
    }

    public void launchSettingsScreen(Activity context) {
        Intent intent;
        // Only kind 1 opens AppearanceActivity; every other kind, including 0, opens
        // GeoInfoActivity.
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
        // True for any permission other than BIND_VPN_SERVICE; for that one, true only when
        // VpnService.prepare returns null.
        return !kotlin.jvm.internal.Intrinsics.areEqual(permission, "android.permission.BIND_VPN_SERVICE") || VpnService.prepare(context) == null;
    }
}
