// Stand-in for the NDT7 client's locate callback (inlined into the app as app.speedtest.LocateCallback): reads the server's test addresses from the locate answer and starts the phases.
package app.speedtest;

import net.measurementlab.ndt7.android.NDTTest;

import org.json.JSONObject;

import java.io.IOException;
import java.util.concurrent.Semaphore;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class LocateCallback implements Callback {
    private final NDTTest test;
    private final NDTTest.TestType testType;
    private final Semaphore speedtestLock;

    public LocateCallback(NDTTest test, NDTTest.TestType testType, Semaphore speedtestLock) {
        this.test = test;
        this.testType = testType;
        this.speedtestLock = speedtestLock;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        end(e);
    }

    @Override
    public void onResponse(Call call, Response response) {
        try (Response r = response) {
            if (!r.isSuccessful()) {
                throw new IOException("locate answered " + r.code());
            }
            JSONObject urls = new JSONObject(r.body().string()).getJSONArray("results").getJSONObject(0).getJSONObject("urls");
            test.runPhases(testType, urls.getString("http:///ndt/v7/download"), urls.getString("http:///ndt/v7/upload"), speedtestLock);
        } catch (Exception e) {
            end(e);
        }
    }

    private void end(Exception e) {
        test.onFinished(null, e, testType);
        if (test.c != null) {
            test.c.shutdown();
        }
        test.d.release();
    }
}
