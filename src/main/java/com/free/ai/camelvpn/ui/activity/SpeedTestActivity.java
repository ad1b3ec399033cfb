/*
 * Runs a network speed measurement through NdtTestImpl and plots download and upload samples on
 * two line charts. initData builds an OkHttpClient with 10-second timeouts and passes it to
 * NdtTestImpl; that client goes through a local SOCKS proxy when VpnState.connectState is 1.
 * loadData styles both charts, seeds the label lists and launches SpeedTestLauncher in the
 * lifecycle scope. Samples collect in downloadPoints and uploadPoints. updateDownloadChart and
 * updateUploadChart each rebuild their chart in full from that list. onDestroy calls d on the test
 * if one was created.
 */
package com.free.ai.camelvpn.ui.activity;

import android.view.LayoutInflater;

import app.activity.tasks.MergedLambda;
import androidx.viewbinding.ViewBinding;

import app.status.ModeHandler;


import app.vpn.VpnState;

import com.free.ai.camelvpn.R;
import com.free.ai.camelvpn.base.BaseActivity;
import com.free.ai.camelvpn.beans.CountryIPAddressBean;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis.XAxisPosition;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.LineDataSet.Mode;
import kotlin.jvm.internal.Intrinsics;

import app.activity.tasks.ClickDispatcher;
import app.activity.tasks.SpeedTestLauncher;

import app.activity.tasks.NdtTestImpl;

import androidx.core.content.ContextCompat;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import net.measurementlab.ndt7.android.NDTTest;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import app.binding.SpeedTestBinding;

public final class SpeedTestActivity extends BaseActivity<SpeedTestBinding> {

    public static final ModeHandler LAUNCHER = new ModeHandler(4, 0);
    /**
     * Stays null until initData runs; onDestroy checks for that.
     */
    public NdtTestImpl speedTest;
    public boolean autoStart = true;
    /**
     * Raw list whose elements are read back as Number; each element becomes one chart point, in
     * insertion order.
     */
    public final ArrayList downloadPoints = new ArrayList();

    /**
     * Cleared by resetResults and given a single "0" in loadData.
     */
    public final ArrayList<String> xLabels = new ArrayList<>();

    public final ArrayList<String> yLabels = new ArrayList<>();

    public final ArrayList uploadPoints = new ArrayList();

    /**
     * Empties both sample queues and both charts before a new run.
     */
    public final void resetResults() {
        // Clearing the lists first means the redraws below plot empty data sets, so both charts go
        // blank.
        xLabels.clear();
        yLabels.clear();
        downloadPoints.clear();
        uploadPoints.clear();
        // These redraws run on the calling thread, so resetResults must itself be called on the UI
        // thread.
        updateDownloadChart();
        updateUploadChart();
    }

    /**
     * Redraws both charts on the main thread; NDT callbacks call it from their own thread.
     */
    public final void updateChart() {
        runOnUiThread(() -> {
            updateDownloadChart();
            updateUploadChart();
        });
    }

    public final void updateDownloadChart() {
        ArrayList<Entry> entries = new ArrayList<>();
        // The x value is the sample's position, not a time: samples 12.5 then 30 become points (0,
        // 12.5) and (1, 30).
        int index = 0;

        // The whole list is walked on every call, so the cost grows with the sample count. An
        // empty list gives an empty data set and a blank chart.
        for (Iterator<Number> iterator = downloadPoints.iterator(); iterator.hasNext(); ++index) {
            Number point = iterator.next();
            float value = point.floatValue();
            entries.add(
                    new Entry(
                    index,
                            value));
        }

        LineDataSet dataSet = new LineDataSet(entries, "");
        // Cubic Bezier smooths the line between samples. The area under it is filled with
        // item_chart_fill, and per-point value labels are hidden.
        dataSet.setMode(Mode.CUBIC_BEZIER);
        dataSet.setDrawFilled(true);
        dataSet.setFillColor(ContextCompat.getColor(this, R.color.item_chart_fill));
        dataSet.setDrawValues(false);

        LineData lineData = new LineData(dataSet);
        ViewBinding holder = this.viewBinding;
        Intrinsics.checkNotNull(holder);
        ((SpeedTestBinding) holder).lineChart.setData(lineData);
        // MPAndroidChart repaints only on invalidate, so setData is always followed by it.
        holder = this.viewBinding;
        Intrinsics.checkNotNull(holder);
        ((SpeedTestBinding) holder).lineChart.invalidate();
    }

    /**
     * Same steps as updateDownloadChart, but reading uploadPoints and drawing into lineChartUp.
     */
    public final void updateUploadChart() {
        ArrayList<Entry> entries = new ArrayList<>();
        int index = 0;

        for (Iterator<Number> iterator = uploadPoints.iterator(); iterator.hasNext(); ++index) {
            Number point = iterator.next();
            float value = point.floatValue();
            entries.add(
                    new Entry(
                    index,
                            value));
        }

        LineDataSet dataSet = new LineDataSet(entries, "");
        dataSet.setMode(Mode.CUBIC_BEZIER);
        dataSet.setDrawFilled(true);
        dataSet.setFillColor(ContextCompat.getColor(this, R.color.item_chart_fill));
        dataSet.setDrawValues(false);

        LineData lineData = new LineData(dataSet);
        ViewBinding holder = this.viewBinding;
        Intrinsics.checkNotNull(holder);
        ((SpeedTestBinding) holder).lineChartUp.setData(lineData);
        holder = this.viewBinding;
        Intrinsics.checkNotNull(holder);
        ((SpeedTestBinding) holder).lineChartUp.invalidate();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        NDTTest test = this.speedTest;
        if (test != null) {
            // d is called only when initData created a test; if the activity is destroyed before
            // that, the call is skipped.
            test.d();
        }

    }

    @Override
    public final void initData() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // Level NONE keeps the interceptor in the chain but logs nothing.
        logging.setLevel(HttpLoggingInterceptor.Level.NONE);

        OkHttpClient client;
        // Any connectState other than 1 builds a direct client with the same timeouts and no
        // proxy.
        if (VpnState.connectState == 1) {
            // Send the test through the local SOCKS port of the current server
            CountryIPAddressBean node = VpnState.countryIpAddress;
            Proxy proxy = null;
            // If no node is stored, proxy stays null and is passed to the builder as null.
            if (node != null) {
                Integer port = node.getPort();
                // A node with a null port makes checkNotNull throw, which ends initData before the
                // test is created.
                Intrinsics.checkNotNull(port);
                InetSocketAddress isa = new InetSocketAddress("127.0.0.1", port.intValue());
                proxy = new Proxy(Proxy.Type.SOCKS, isa);
            }

            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // Connect, read and write are each capped at 10 seconds on both paths.
            builder.connectTimeout(10L, TimeUnit.SECONDS);
            builder.readTimeout(10L, TimeUnit.SECONDS);
            builder.writeTimeout(10L, TimeUnit.SECONDS);
            builder.addInterceptor(logging);
            builder.proxy(proxy);
            client = builder.build();
        } else {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.connectTimeout(10L, TimeUnit.SECONDS);
            builder.readTimeout(10L, TimeUnit.SECONDS);
            builder.writeTimeout(10L, TimeUnit.SECONDS);
            builder.addInterceptor(logging);
            client = builder.build();
        }

        // The client is fixed when it is passed in, so the test keeps the proxy choice made here
        // even if the VPN state changes later.
        this.speedTest = new NdtTestImpl(this, client);
    }

    @Override
    public final void loadData() {
        AxisBase axis;
        //download chart
        ViewBinding holder = this.viewBinding;
        // Both charts get identical styling in two matching blocks; a change to one block should
        // be copied to the other.
        Intrinsics.checkNotNull(holder);
        ((SpeedTestBinding) holder).lineChart.getAxisRight().setEnabled(false);
        holder = this.viewBinding;
        // This setEnabled(false) is overridden by setEnabled(true) further down, so the x-axis
        // ends up shown at the bottom with no labels or grid lines.
        Intrinsics.checkNotNull(holder);
        ((SpeedTestBinding) holder).lineChart.getXAxis().setEnabled(false);
        holder = this.viewBinding;
        Intrinsics.checkNotNull(holder);
        ((SpeedTestBinding) holder).lineChart.setDrawGridBackground(false);
        holder = this.viewBinding;
        Intrinsics.checkNotNull(holder);
        ((SpeedTestBinding) holder).lineChart.getXAxis().setDrawGridLines(false);
        holder = this.viewBinding;
        Intrinsics.checkNotNull(holder);
        ((SpeedTestBinding) holder).lineChart.getAxisLeft().setDrawGridLines(false);
        holder = this.viewBinding;
        Intrinsics.checkNotNull(holder);
        ((SpeedTestBinding) holder).lineChart.getXAxis().setPosition(XAxisPosition.BOTTOM);
        holder = this.viewBinding;
        Intrinsics.checkNotNull(holder);
        ((SpeedTestBinding) holder).lineChart.getXAxis().setEnabled(true);
        holder = this.viewBinding;
        Intrinsics.checkNotNull(holder);
        ((SpeedTestBinding) holder).lineChart.getXAxis().setDrawLabels(false);
        holder = this.viewBinding;
        Intrinsics.checkNotNull(holder);
        ((SpeedTestBinding) holder).lineChart.getDescription().setEnabled(false);
        holder = this.viewBinding;
        Intrinsics.checkNotNull(holder);
         // The later setLabelCount(4, true) replaces this call and forces exactly four evenly
         // spaced left-axis labels.
         axis = ((SpeedTestBinding) holder).lineChart.getAxisLeft();
        axis.setLabelCount(4, false);
        holder = this.viewBinding;
        Intrinsics.checkNotNull(holder);
        axis = ((SpeedTestBinding) holder).lineChart.getAxisLeft();
        axis.setLabelCount(4, true);
        holder = this.viewBinding;
        Intrinsics.checkNotNull(holder);
        axis = ((SpeedTestBinding) holder).lineChart.getAxisLeft();
        // A fixed minimum of 0 keeps the left axis from starting below zero.
        axis.setAxisMinimum(0.0F);

        //upload chart
        holder = this.viewBinding;
        Intrinsics.checkNotNull(holder);
        ((SpeedTestBinding) holder).lineChartUp.getAxisRight().setEnabled(false);
        holder = this.viewBinding;
        Intrinsics.checkNotNull(holder);
        ((SpeedTestBinding) holder).lineChartUp.getXAxis().setEnabled(false);
        holder = this.viewBinding;
        Intrinsics.checkNotNull(holder);
        ((SpeedTestBinding) holder).lineChartUp.setDrawGridBackground(false);
        holder = this.viewBinding;
        Intrinsics.checkNotNull(holder);
        ((SpeedTestBinding) holder).lineChartUp.getXAxis().setDrawGridLines(false);
        holder = this.viewBinding;
        Intrinsics.checkNotNull(holder);
        ((SpeedTestBinding) holder).lineChartUp.getAxisLeft().setDrawGridLines(false);
        holder = this.viewBinding;
        Intrinsics.checkNotNull(holder);
        ((SpeedTestBinding) holder).lineChartUp.getXAxis().setPosition(XAxisPosition.BOTTOM);
        holder = this.viewBinding;
        Intrinsics.checkNotNull(holder);
        ((SpeedTestBinding) holder).lineChartUp.getXAxis().setEnabled(true);
        holder = this.viewBinding;
        Intrinsics.checkNotNull(holder);
        ((SpeedTestBinding) holder).lineChartUp.getXAxis().setDrawLabels(false);
        holder = this.viewBinding;
        Intrinsics.checkNotNull(holder);
        ((SpeedTestBinding) holder).lineChartUp.getDescription().setEnabled(false);

        holder = this.viewBinding;
        Intrinsics.checkNotNull(holder);
        axis = ((SpeedTestBinding) holder).lineChartUp.getAxisLeft();
        axis.setLabelCount(4, false);
        holder = this.viewBinding;
        Intrinsics.checkNotNull(holder);
        axis = ((SpeedTestBinding) holder).lineChartUp.getAxisLeft();
        axis.setLabelCount(4, true);
        holder = this.viewBinding;
        Intrinsics.checkNotNull(holder);
        axis = ((SpeedTestBinding) holder).lineChartUp.getAxisLeft();
        axis.setAxisMinimum(0.0F);

        // Both label lists hold "0" before any sample arrives.
        xLabels.add("0");
        yLabels.add("0");
        // SpeedTestLauncher runs in lifecycleScope, so it is cancelled when the activity is
        // destroyed.
        app.async.SuspendLauncher.launch(
                androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this),
                null,
                new SpeedTestLauncher(this, null),
                3
        );
    }

    @Override
    public final void setupListeners() {
        // The back button and the start button get MergedLambda(10, this) and ClickDispatcher(2,
        // this), each holding this activity.
        ViewBinding holder = this.viewBinding;
        Intrinsics.checkNotNull(holder);
        ((SpeedTestBinding) holder).titleView.setBackClickListener(new MergedLambda(10, this));
        holder = this.viewBinding;
        Intrinsics.checkNotNull(holder);
        ((SpeedTestBinding) holder).tvStart.setOnClickListener(new ClickDispatcher(2, this));
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater) {
        SpeedTestBinding binding = SpeedTestBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater)");
        return binding;
    }
}
