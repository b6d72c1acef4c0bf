/*
 * Runs network speed tests over one shared OkHttpClient with 10-second connect, read and write
 * time-outs. download streams a URL into a file, and upload posts a file as multipart form data.
 * Each attaches a ProgressListener that stops its call when the static cancelled flag is set or
 * when the transfer runs past SpeedConfig's cancel threshold. Both return a SpeedBean whose speed
 * comes from formatSpeed and whose status on failure comes from cloud. Calls use the blocking
 * execute(), so they must run off Android's main thread.
 */
package app.speed;

import android.app.Application;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

import progress.ProgressClient;
import progress.ProgressListener;
import progress.ProgressRequestBody;
import progress.ProgressResponseBody;

import helper.PermissionHelper;

public final class SpeedModule {
    /**
     * Set to true from elsewhere to ask for a stop; the first progress callback of either transfer
     * that sees it clears it again, so one request stops one transfer.
     */
    public static boolean cancelled;
    public static Application app;
    public static final SpeedModule INSTANCE = new SpeedModule();
    public static final OkHttpClient client;
    public static String baseUrl;

    // Result code: 3 for a plain I/O failure, 4 when the user cancelled, otherwise 2 (timed out).
    public final int cloud(boolean z, int i) {
        // Called only from the catch blocks, where z is the listener's cancel state and i its
        // status; e.g. a time-out passes (true, 2) and returns 2.
        if (z) {
            return i != 4 ? 2 : 4;
        }
        return 3;
    }

    public final Application getApp() {
        Application application = app;
        if (application == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mApp");
        }
        return application;
    }

    public final void setApp(Application application) {
        app = application;
    }

    public final boolean isCancelled() {
        return cancelled;
    }

    public final void setCancelled(boolean z) {
        cancelled = z;
    }

    public final String getBaseUrl() {
        return baseUrl;
    }

    public final void setBaseUrl(String str) {
        baseUrl = str;
    }

    public final SpeedBean download(String savePath, String downloadUrl) {
        // The "download" tag lets cancelByTag find this call, though the listener here cancels
        // through the Call directly.
        Request request = new Request.Builder().tag("download").url(downloadUrl).get().build();
        Call call = client.newCall(request);
        SpeedBean speedBean = new SpeedBean("", 0L);
        File file = new File(savePath);
        // Ref.LongRef is a mutable holder, so the anonymous listener can write a value that the
        // catch block reads later.
        Ref.LongRef downloadedBytes = new Ref.LongRef();
        downloadedBytes.element = 0L;
        ProgressListener listener = new ProgressListener() {
            @Override
            public void onProgress(long currentBytes, long contentLength, float percent, float speed) {
                // Once the listener has cancelled, further callbacks do nothing.
                if (isCanceled()) {
                    return;
                }
                SpeedModule module = SpeedModule.INSTANCE;
                if (module.isCancelled()) {
                    module.setCancelled(false);
                    call.cancel();
                    setStatus(4);
                    setCanceled(true);
                    return;
                }
                // On a time-out the bytes read so far are recorded, and the cancel makes the
                // blocking read throw, which lands in the catch block. Only this branch records
                // bytes, so after a user cancel or a plain I/O failure downloadedBytes stays 0 and
                // formatSpeed returns an empty string.
                if (System.currentTimeMillis() - getStartTime() > SpeedConfig.getCancelThresholdMillis()) {
                    call.cancel();
                    downloadedBytes.element = currentBytes;
                    setStatus(2);
                    setCanceled(true);
                }
            }
        };
        try {
            // On success the body is copied into the file through the listener-wrapped source,
            // then speed and time come from the listener and status 1 marks completion.
            Response response = call.execute();
            Log.d("SpeedModuleTAG", " exe download response code : " + response.code());
            ProgressResponseBody responseBody = ProgressClient.INSTANCE.wrapResponseBody(response.body(), listener);
            BufferedSource source = responseBody.source();
            BufferedSink sink = Okio.buffer(Okio.sink(file));
            source.readAll(sink);
            sink.flush();
            source.close();
            Util.closeQuietly(responseBody);
            speedBean.setSpeed(formatSpeed(listener.getTransferredBytes(), listener.getElapsedMillis()));
            speedBean.setSpendTime(listener.getSpendTime());
            speedBean.setCancel(1);
            return speedBean;
        } catch (IOException e) {
            Log.e("SpeedModuleTAG", "==IOException== ");
            Log.e("SpeedModuleTAG", "  downloadedBytes :" + downloadedBytes.element + " ");
            speedBean.setSpeed(formatSpeed(downloadedBytes.element, listener.getElapsedMillis()));
            speedBean.setSpendTime(listener.getSpendTime());
            speedBean.setCancel(cloud(listener.isCanceled(), listener.getStatus()));
            return speedBean;
        }
    }

    public final SpeedBean upload(File file, String uploadUrl) {
        SpeedBean speedBean = new SpeedBean("", 0L);
        MultipartBody multipartBody = new MultipartBody.Builder()
                .addFormDataPart("upload_file", file.getName(), RequestBody.Companion.create(file, MediaType.Companion.parse("multipart/form-data"))).build();
        // Unlike download, every callback records the bytes sent so far, so a failure after
        // progress has started still reports a speed.
        Ref.LongRef uploadedBytes = new Ref.LongRef();
        uploadedBytes.element = 0L;
        ProgressListener listener = new ProgressListener() {
            @Override
            public void onProgress(long currentBytes, long contentLength, float percent, float speed) {
                if (isCanceled()) {
                    return;
                }
                SpeedModule module = SpeedModule.INSTANCE;
                if (module.isCancelled()) {
                    module.setCancelled(false);
                    // Upload cancels through cancelByTag with the "upload" tag set on the request
                    // below, because the Call does not exist yet when the listener is built.
                    module.cancelByTag("upload");
                    setStatus(4);
                    setCanceled(true);
                    return;
                }
                long elapsed = System.currentTimeMillis() - getStartTime();
                uploadedBytes.element = currentBytes;
                if (elapsed > SpeedConfig.getCancelThresholdMillis()) {
                    module.cancelByTag("upload");
                    setStatus(2);
                    setCanceled(true);
                }
            }
        };
        ProgressRequestBody requestBody = ProgressClient.INSTANCE.wrapRequestBody(multipartBody, listener);
        Request request = new Request.Builder().url(uploadUrl).tag("upload").post(requestBody).build();
        Call call = client.newCall(request);
        try {
            Response response = call.execute();
            if (response.isSuccessful()) {
                Log.d("SpeedModuleTAG", " exe doUpload success");
            }
            ResponseBody responseBody = response.body();
            if (responseBody != null) {
                Util.closeQuietly(responseBody);
            }
            speedBean.setSpeed(formatSpeed(listener.getTransferredBytes(), listener.getElapsedMillis()));
            speedBean.setSpendTime(listener.getSpendTime());
            speedBean.setCancel(1);
            return speedBean;
        } catch (IOException e) {
            Log.e("SpeedModuleTAG", "==upload IOException==");
            Log.e("SpeedModuleTAG", "  uploadedBytes :" + uploadedBytes.element + " ");
            speedBean.setSpeed(formatSpeed(uploadedBytes.element, listener.getElapsedMillis()));
            speedBean.setSpendTime(listener.getSpendTime());
            speedBean.setCancel(cloud(listener.isCanceled(), listener.getStatus()));
            return speedBean;
        }
    }

    public final void cancelByTag(String str) {
        // Walks the client's running calls and cancels each one whose tag equals str. A running
        // call with no tag makes this throw NullPointerException, and queued calls are not
        // touched.
        for (Call call : client.dispatcher().runningCalls()) {
            Object tag = call.request().tag();
            if (tag == null) {
                throw new NullPointerException();
            }
            if (tag.equals(str)) {
                Log.d("SpeedModuleTAG", "  tag call canceled:  " + str);
                call.cancel();
            }
        }
    }

    // Speed in MB per second, formatted with one decimal.
    public final String formatSpeed(long j, long millis) {
        // Zero or negative bytes or time give an empty string; the time is turned into seconds,
        // e.g. 2500 ms becomes a divisor of 2.5.
        if (j > 0L && millis > 0L) {
            PermissionHelper.Settings settings = PermissionHelper.INSTANCE;
            return settings.formatValue((float) settings.divide(j, 1048576) / (millis / 1000.0F), 1);
        }
        return "";
    }

    static {
        // Runs once at class load, after INSTANCE is created, so client is ready before any
        // transfer; baseUrl starts empty.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        client = builder.connectTimeout(10L, unit).readTimeout(10L, unit).writeTimeout(10L, unit).build();
        baseUrl = "";
    }
}
