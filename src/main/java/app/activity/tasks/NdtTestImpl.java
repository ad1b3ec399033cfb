/*
 * Feeds ndt7 speed-test results into the speed-test screen. Each download sample appends its Mbps
 * string to the activity's xLabels, and each upload sample appends to yLabels. Both then ask the
 * chart to redraw. When the test ends, the start label is restored and autoStart is set back to
 * true on the UI thread, so the next button click starts a new run.
 */
package app.activity.tasks;

import app.binding.SpeedTestBinding;

import com.elvishew.xlog.XLog;
import com.free.ai.camelvpn.R;
import com.free.ai.camelvpn.ui.activity.SpeedTestActivity;
import kotlin.jvm.internal.Intrinsics;

import net.measurementlab.ndt7.android.NDTTest;
import net.measurementlab.ndt7.android.models.ClientResponse;
import net.measurementlab.ndt7.android.utils.DataConverter;

import okhttp3.OkHttpClient;

public final class NdtTestImpl extends NDTTest {
    public final SpeedTestActivity activity;

    public NdtTestImpl(SpeedTestActivity activity, OkHttpClient okHttpClient) {
        super(okHttpClient);
        this.activity = activity;
    }

    @Override
    public final void onDownloadProgress(ClientResponse clientResponse) {
        Intrinsics.checkNotNullParameter(clientResponse, "clientResponse");
        String message = "NDTTestImpl download progress: " + clientResponse;
        if (message != null) {
            XLog.d(message);
        }
        String mbps = DataConverter.convertToMbps(clientResponse);
        activity.xLabels.add(mbps);
        String speedMessage = "NDTTestImpl download speed: " + mbps;
        if (speedMessage != null) {
            XLog.d(speedMessage);
        }
        activity.updateChart();
    }

    @Override
    public final void onFinished(ClientResponse clientResponse, Throwable th, NDTTest.TestType testType) {
        Intrinsics.checkNotNullParameter(testType, "testType");
        // clientResponse may be null, and then the log line reads "ALL DONE: null".
        String mbps = clientResponse != null ? DataConverter.convertToMbps(clientResponse) : null;
        System.out.println(th);
        if (th != null) {
            th.printStackTrace();
        }
        String message = Intrinsics.stringPlus("ALL DONE: ", mbps);
        if (message != null) {
            XLog.d(message);
        }
        // Posted to the main thread, where Android requires view changes to run.
        activity.runOnUiThread(() -> {
        SpeedTestBinding speedTestBinding = (SpeedTestBinding) activity.binding;
        Intrinsics.checkNotNull(speedTestBinding);
        speedTestBinding.tvStart.setText(activity.getResources().getString(R.string.start));
        // Resetting autoStart sends the next click on the start button into the start branch of
        // ClickDispatcher.
        activity.autoStart = true;
        activity.updateChart();
        });
    }

    @Override
    public final void onUploadProgress(ClientResponse clientResponse) {
        Intrinsics.checkNotNullParameter(clientResponse, "clientResponse");
        String message = "NDTTestImpl upload stuff: " + clientResponse;
        if (message != null) {
            XLog.d(message);
        }
        String mbps = DataConverter.convertToMbps(clientResponse);
        // Upload speeds go to yLabels, parallel to the download speeds in xLabels, and the redraw
        // is posted to the UI thread.
        activity.yLabels.add(mbps);
        activity.runOnUiThread(activity::updateChart);
        String speedMessage = "NDTTestImpl upload speed: " + mbps;
        if (speedMessage != null) {
            XLog.d(speedMessage);
        }
    }
}
