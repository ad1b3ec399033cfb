/*
 * Routes clicks from several screens through one listener; the integer fixed at construction
 * decides how the stored object is cast and which branch runs. Codes 0 and 1 reload data on the
 * availability and geo-info screens. Code 2 toggles a download-and-upload speed test, and code 3
 * logs an exit and finishes the activity held by the dialog's listener. Code 4 empties the
 * EditText in field i of its target, 5 calls u() on its target, and any other code flips password
 * masking. Pairing a code with the wrong target type throws ClassCastException at the cast.
 */
package app.activity.tasks;

import android.app.Activity;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.ads.ExitDialog;
import app.binding.SpeedTestBinding;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import app.log.ExitTracker;
import okhttp3.internal.connection.RealCall;
import app.speedtest.LocateCallback;

import com.blankj.utilcode.util.SPUtils;
import com.free.ai.camelvpn.ActivityHolder;
import com.free.ai.camelvpn.R;
import com.free.ai.camelvpn.ui.activity.AvailabilityActivity;
import com.free.ai.camelvpn.ui.activity.GeoInfoActivity;
import com.free.ai.camelvpn.ui.activity.SpeedTestActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Executors;
import java.util.concurrent.Semaphore;

import net.measurementlab.ndt7.android.NDTTest;

/** Shared click listener; {@code action} selects which handler runs on {@code target}. */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Chooses the onClick branch; values above 5 all fall to the default branch.
     */
    public final int action;
    /**
     * Must be of the type that the branch for action casts to.
     */
    public final Object target;

    public ClickDispatcher(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                AvailabilityActivity activity = (AvailabilityActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.loadAvailabilityData();
                break;
            case 1:
                GeoInfoActivity activity2 = (GeoInfoActivity) target;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                activity2.loadData();
                break;
            case 2:
                SpeedTestActivity activity3 = (SpeedTestActivity) target;
                Intrinsics.checkNotNullParameter(activity3, "this$0");
                // autoStart true means no test is running, so this click starts one. The flag is
                // flipped after either branch, so the next click takes the other path.
                if (activity3.autoStart) {
                    activity3.resetResults();
                    NdtTestImpl ndtTest = activity3.speedTest;
                    if (ndtTest != null) {
                        NDTTest.TestType testType = NDTTest.TestType.DOWNLOAD_AND_UPLOAD;
                        Intrinsics.checkNotNullParameter(testType, "testType");
                        // When tryAcquire on d fails, no request is made, but the label and flag
                        // below still change.
                        if (ndtTest.d.tryAcquire()) {
                            Semaphore semaphore = new Semaphore(1);
                            ndtTest.c = Executors.newSingleThreadScheduledExecutor();
                            Request.Builder builder = new Request.Builder();
                            builder.method("GET", null);
                            // The locate URL is read from preferences under url_speed_locate, with
                            // the built-in nearest-server address as the default.
                            builder.url(SPUtils.getInstance().getString("url_speed_locate", "https://locate.measurementlab.net/v2/nearest/ndt/ndt7?client_name=ndt7-android&client_version=0.2.1"));
                            Request okHttpClient = builder.build();
                            OkHttpClient okHttpClient1 = ndtTest.a_2;
                            // Without a client in a_2 no call is built, so nothing is enqueued.
                            RealCall call = okHttpClient1 != null ? new RealCall(okHttpClient1, okHttpClient, false) : null;
                            if (call != null) {
                                // The lookup runs asynchronously; LocateCallback receives the
                                // test, the test type and a fresh one-permit semaphore.
                                call.enqueue(new LocateCallback(ndtTest, testType, semaphore));
                            }
                        }
                    }
                    SpeedTestBinding speedTestBinding = (SpeedTestBinding) activity3.binding;
                    Intrinsics.checkNotNull(speedTestBinding);
                    // While a test runs, the button shows the delete string.
                    speedTestBinding.tvStart.setText(activity3.getResources().getString(R.string.delete));
                } else {
                    NDTTest normalTest = activity3.speedTest;
                    if (normalTest != null) {
                        // Calls d() only when a test object exists, then restores the start label.
                        normalTest.d();
                    }
                    SpeedTestBinding speedTestBinding2 = (SpeedTestBinding) activity3.binding;
                    Intrinsics.checkNotNull(speedTestBinding2);
                    speedTestBinding2.tvStart.setText(activity3.getResources().getString(R.string.start));
                }
                activity3.autoStart = !activity3.autoStart;
                break;
            case 3:
                ExitDialog dialog = (ExitDialog) this.target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                ActivityHolder holder = dialog.listener;
                if (holder != null) {
                    Activity activity4 = holder.activity;
                    // The exit is logged before the activity finishes; with no listener the click
                    // does nothing.
                    ExitTracker.onExit(activity4);
                    activity4.finish();
                }
                break;
            case 4:
                com.google.android.material.textfield.c_2 layout = (com.google.android.material.textfield.c_2) this.target;
                EditText editText = layout.i;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        // The text is cleared in place. q() is called only when field i holds an
                        // EditText.
                        text.clear();
                    }
                    layout.q();
                    break;
                }
                break;
            case 5:
                ((com.google.android.material.textfield.i_2) this.target).u();
                break;
            default:
                com.google.android.material.textfield.q_2 layout2 = (com.google.android.material.textfield.q_2) this.target;
                TextView textView = layout2.f;
                if (textView != null) {
                    // The caret is read before the transformation changes so it can be put back
                    // afterwards. getSelectionEnd gives -1 with no selection, and the check below
                    // skips that case.
                    int selection = textView.getSelectionEnd();
                    TextView editText2 = layout2.f;
                    // Toggle between hidden and visible password text
                    if (editText2 != null && editText2.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        layout2.f.setTransformationMethod(null);
                    } else {
                        layout2.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selection >= 0) {
                        layout2.f.setSelection(selection);
                    }
                    layout2.q();
                    break;
                }
                break;
        }
    }
}
