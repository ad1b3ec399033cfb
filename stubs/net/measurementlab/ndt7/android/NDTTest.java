// Stand-in for the NDT7 client's NDTTest (obfuscated fields: a_2 client, c executor, d run permit; d() stops): runs the download and upload phases over plain HTTP against the server the locate answer names, measuring real bytes.
package net.measurementlab.ndt7.android;

import net.measurementlab.ndt7.android.models.AppInfo;
import net.measurementlab.ndt7.android.models.ClientResponse;
import net.measurementlab.ndt7.android.models.Measurement;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;

/**
 * Runs one speed test as queued phases on the executor held in c, which must be a fresh executor
 * before runPhases is called: download and/or upload phases go in first, then a closing task that
 * shuts the executor down and releases d. Each phase holds the shared speedtest lock while it
 * runs, counts bytes in a one-element array that its progress reports also read, and ends in
 * onFinished, with the error if it threw. d() cancels the call in flight and shuts the executor
 * down. Shutdown still lets queued tasks run, so the remaining phases return at once and the
 * closing task still releases d.
 */
public abstract class NDTTest {

    /** Progress is published at most this often, as NDT7 does. */
    static final long MEASUREMENT_INTERVAL_MICROS = TimeUnit.MILLISECONDS.toMicros(250);
    /** The client sends upload data for this long, as NDT7 does, unless the upload address's duration_ms asks for less. */
    static final long MAX_RUN_TIME_MICROS = TimeUnit.SECONDS.toMicros(10);
    static final int MESSAGE_SIZE = 8192;

    public OkHttpClient a_2;
    public ExecutorService c;
    /** Held from the start of a run until its last phase ends. */
    public final Semaphore d = new Semaphore(1);

    private volatile Call currentCall;

    public NDTTest(OkHttpClient httpClient) {
        this.a_2 = httpClient;
    }

    public void onDownloadProgress(ClientResponse clientResponse) {
    }

    public void onUploadProgress(ClientResponse clientResponse) {
    }

    public void onMeasurementDownloadProgress(Measurement measurement) {
    }

    public void onMeasurementUploadProgress(Measurement measurement) {
    }

    public void onFinished(ClientResponse clientResponse, Throwable error, TestType testType) {
    }

    /** Stops a running test: the phase in progress ends with an error, no further phase starts. */
    public void d() {
        Call call = currentCall;
        if (call != null) {
            call.cancel();
        }
        ExecutorService executor = c;
        if (executor != null) {
            executor.shutdown();
        }
    }

    /** A run is stopped once its executor is shut down; every run gets a new executor. */
    private static boolean stopped(ExecutorService executor) {
        return executor.isShutdown();
    }

    /** Runs the phases of one test on the executor; called with the locate answer's addresses. */
    public void runPhases(TestType testType, String downloadUrl, String uploadUrl, Semaphore speedtestLock) {
        ExecutorService executor = c;
        try {
            if (testType != TestType.UPLOAD) {
                executor.submit(() -> runPhase(executor, TestType.DOWNLOAD, downloadUrl, speedtestLock));
            }
            if (testType != TestType.DOWNLOAD) {
                executor.submit(() -> runPhase(executor, TestType.UPLOAD, uploadUrl, speedtestLock));
            }
            executor.submit(() -> {
                executor.shutdown();
                d.release();
            });
        } catch (RuntimeException e) {
            // stopped before the phases were queued
            d.release();
        }
    }

    private void runPhase(ExecutorService executor, TestType phase, String url, Semaphore speedtestLock) {
        if (stopped(executor)) {
            return;
        }
        speedtestLock.acquireUninterruptibly();
        long start = now();
        long[] total = {0};
        try {
            if (phase == TestType.DOWNLOAD) {
                download(executor, url, start, total);
            } else {
                upload(executor, url, start, total);
            }
            onFinished(response(start, total[0], phase), null, phase);
        } catch (Throwable e) {
            onFinished(response(start, total[0], phase), e, phase);
        } finally {
            currentCall = null;
            speedtestLock.release();
        }
    }

    private void download(ExecutorService executor, String url, long start, long[] total) throws IOException {
        Call call = a_2.newCall(new Request.Builder().url(url).get().build());
        currentCall = call;
        if (stopped(executor)) {
            call.cancel();
        }
        try (Response response = call.execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("download answered " + response.code());
            }
            InputStream in = response.body().byteStream();
            byte[] buffer = new byte[MESSAGE_SIZE];
            long previous = start;
            int read;
            while ((read = in.read(buffer)) != -1) {
                total[0] += read;
                long now = now();
                if (now - previous > MEASUREMENT_INTERVAL_MICROS) {
                    previous = now;
                    onDownloadProgress(response(start, total[0], TestType.DOWNLOAD));
                }
            }
        }
    }

    private void upload(ExecutorService executor, String url, long start, long[] total) throws IOException {
        HttpUrl address = HttpUrl.get(url);
        String asked = address.queryParameter("duration_ms");
        long runTime = asked == null ? MAX_RUN_TIME_MICROS : Math.min(MAX_RUN_TIME_MICROS, TimeUnit.MILLISECONDS.toMicros(Long.parseLong(asked)));
        RequestBody body = new RequestBody() {
            @Override
            public MediaType contentType() {
                return MediaType.get("application/octet-stream");
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                byte[] message = new byte[MESSAGE_SIZE];
                long previous = start;
                while (!stopped(executor) && now() - start < runTime) {
                    sink.write(message);
                    sink.flush();
                    total[0] += message.length;
                    long now = now();
                    if (now - previous > MEASUREMENT_INTERVAL_MICROS) {
                        previous = now;
                        onUploadProgress(response(start, total[0], TestType.UPLOAD));
                    }
                }
            }
        };
        Call call = a_2.newCall(new Request.Builder().url(url).post(body).build());
        currentCall = call;
        if (stopped(executor)) {
            call.cancel();
        }
        try (Response response = call.execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("upload answered " + response.code());
            }
        }
        if (stopped(executor)) {
            throw new IOException("Canceled");
        }
    }

    private static long now() {
        return TimeUnit.NANOSECONDS.toMicros(System.nanoTime());
    }

    private static ClientResponse response(long start, long bytes, TestType phase) {
        return new ClientResponse(new AppInfo(now() - start, bytes), "client", phase.value);
    }

    public enum TestType {
        UPLOAD("upload"),
        DOWNLOAD("download"),
        DOWNLOAD_AND_UPLOAD("DownloadAndUpload");

        public final String value;

        TestType(String value) {
            this.value = value;
        }
    }
}
