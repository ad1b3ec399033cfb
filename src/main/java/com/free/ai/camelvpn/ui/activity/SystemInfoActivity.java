/*
 * Shows a read-only summary of the device and its connection: the network type of the active
 * network, the first non-loopback IPv4 and IPv6 addresses found across the network interfaces, a
 * device name built from manufacturer and model, the OS release string, and the app's version
 * code. All of this work happens once in initViews, which fills each text view of the binding in
 * turn. initData and initListener are empty. The title view's back button and the system back
 * press both leave the screen, the latter through goBack.
 */
package com.free.ai.camelvpn.ui.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.view.LayoutInflater;

import app.activity.tasks.MergedLambda;
import androidx.viewbinding.ViewBinding;

import com.elvishew.xlog.XLog;
import app.activity.tasks.ScreenLauncher;
import com.free.ai.camelvpn.base.BaseActivity;

import app.binding.SystemInfoBinding;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.ListIterator;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class SystemInfoActivity extends BaseActivity<SystemInfoBinding> {

    /**
     * Uppercases only the first character and leaves the rest unchanged, so "samsung" becomes
     * "Samsung". An empty string returns "". A value that already starts uppercase is returned as
     * the same instance. A null value throws from length().
     */
    public static String capitalize(String value) {
        if (value.length() == 0) {
            return "";
        }
        char firstChar = value.charAt(0);
        if (Character.isUpperCase(firstChar)) {
            return value;
        }
        firstChar = Character.toUpperCase(firstChar);
        return firstChar + value.substring(1);
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initListener() {
    }

    @Override
    public final void initViews() {
        SystemInfoBinding binding = (SystemInfoBinding) this.viewBinding;
        MergedLambda backListener = new MergedLambda(12, this);
        binding.titleView.setBackClickListener(backListener);
        binding = (SystemInfoBinding) this.viewBinding;
        String networkType;
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        Network activeNetwork;
        NetworkCapabilities networkCapabilities;
        // If there is no connectivity service, no active network, or no capabilities, the result
        // is "Not connected". WiFi is checked before cellular, so a network that reports both
        // shows "WiFi". Any other transport shows "Unknown".
        if (cm != null && (activeNetwork = cm.getActiveNetwork()) != null
                && (networkCapabilities = cm.getNetworkCapabilities(activeNetwork)) != null) {
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                networkType = "WiFi";
            } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                networkType = "Cellular";
            } else {
                networkType = "Unknown";
            }
        } else {
            networkType = "Not connected";
        }
        binding.tvNetworkType.setText(networkType);

        binding = (SystemInfoBinding) this.viewBinding;
        // This stays null when no interface has a non-loopback IPv4 address or the enumeration
        // throws; TextView.setText(null) then shows empty text.
        String ipv4Address = null;

        try {
            Enumeration<NetworkInterface> localEnum = NetworkInterface.getNetworkInterfaces();

            // The label lets the inner loop end both loops at the first match, so the result is
            // the first qualifying address in enumeration order.
            label41:
            while (localEnum.hasMoreElements()) {
                NetworkInterface networkInterface = localEnum.nextElement();
                Enumeration<InetAddress> enu = networkInterface.getInetAddresses();

                while (enu.hasMoreElements()) {
                    InetAddress address = enu.nextElement();
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        ipv4Address = address.getHostAddress().toString();
                        break label41;
                    }
                }
            }

        } catch (SocketException e) {
            // Only SocketException is caught here. It is logged and the address stays null.
            XLog.d(e.toString());
        }

        binding.tvIPv4.setText(ipv4Address);
        binding = (SystemInfoBinding) this.viewBinding;
        String ipv6Address = null;

        try {
            Enumeration<NetworkInterface> localEnum = NetworkInterface.getNetworkInterfaces();

            label35:
            while (localEnum.hasMoreElements()) {
                NetworkInterface networkInterface = localEnum.nextElement();
                Enumeration<InetAddress> enu = networkInterface.getInetAddresses();

                while (enu.hasMoreElements()) {
                    InetAddress address = enu.nextElement();
                    // Link-local addresses are not excluded, so getHostAddress can return a scoped
                    // form such as "fe80::1%wlan0", which is why the text is split.
                    if (!address.isLoopbackAddress() && address instanceof Inet6Address) {
                        String sAddr = address.getHostAddress();
                        // keep the part before the '%' scope suffix, ignoring trailing empty parts
                        List<String> parts = new Regex("%").split(sAddr, 0);
                        // This walks backwards to the last non-empty part and keeps everything up
                        // to it. "fe80::1%wlan0" splits into ["fe80::1", "wlan0"] and both parts
                        // are kept; an address without '%' gives a single part.
                        List<String> trimmed = Collections.emptyList();
                        ListIterator<String> iterator = parts.listIterator(parts.size());
                        while (iterator.hasPrevious()) {
                            if (iterator.previous().length() != 0) {
                                trimmed = parts.subList(0, iterator.nextIndex() + 1);
                                break;
                            }
                        }
                        // Element 0 is the address without its scope, e.g. "fe80::1".
                        ipv6Address = trimmed.toArray(new String[0])[0];
                        break label35;
                    }
                }
            }
        } catch (SocketException e) {
            XLog.d("Failed to get IP address " + e);
        }

        binding.tvIPv6.setText(ipv6Address);

        String model = Build.MODEL;
        binding = (SystemInfoBinding) this.viewBinding;
        String manufacturer = Build.MANUFACTURER;
        // startsWith is case-sensitive. With manufacturer "Google" and model "Pixel 7", the model
        // lacks the prefix, giving "Google Pixel 7". With manufacturer "samsung" and model
        // "samsung X", only the model is used, giving "Samsung X".
        model = StringsKt.startsWith(model, manufacturer, false) ? capitalize(model) : capitalize(manufacturer) + " " + model;
        binding.tvDeviceName.setText(model);
        String osVersion = Build.VERSION.RELEASE;
        ((SystemInfoBinding) this.viewBinding).tvSystemVersion.setText(osVersion);
        SystemInfoBinding binding2 = (SystemInfoBinding) this.viewBinding;
        String appVersion = null;

        try {
            PackageInfo pInfo = this.getPackageManager().getPackageInfo(this.getPackageName(), 0);
            // getLongVersionCode exists only from API 28, so older devices read the int
            // versionCode. The long value is cast to int, which drops its upper 32 bits.
            int code = 28 > Build.VERSION.SDK_INT ? pInfo.versionCode : (int) pInfo.getLongVersionCode();
            appVersion = String.valueOf(code);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        binding2.tvVersion.setText(appVersion);
    }

    /**
     * The system back press is passed to goBack instead of the default handling.
     */
    @Override
    public final void onBackPressed() {
        this.goBack();
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater) {
        SystemInfoBinding binding = SystemInfoBinding.inflate(inflater);
        return binding;
    }

    /**
     * ToolsClickListener opens this screen through this shared static launcher.
     */
    public static final ScreenLauncher launcher = new ScreenLauncher(5, 0);

}
