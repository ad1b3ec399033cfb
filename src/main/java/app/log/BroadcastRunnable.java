/*
 * Sends the given integer and serializable payload as an in-app broadcast when run, so it can be
 * posted to a handler or executor.
 */
package app.log;

import android.content.Context;
import android.content.Intent;

import com.elvishew.xlog.XLog;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class BroadcastRunnable implements Runnable {
    public final int what;
    public final Context context;
    public final Serializable content;

    @Override
    public final void run() {
        Context ctx = this.context;
        // These checks are outside the try, so a null context or payload throws instead of being
        // swallowed.
        Intrinsics.checkNotNullParameter(ctx, "$ctx");
        Serializable content = this.content;
        Intrinsics.checkNotNullParameter(content, "$content");
        int what = this.what;
        XLog.d("! ui 进程存活 send what " + what);

        try {
            Intent intent = new Intent();
            intent.setAction("com.v2ray.ang.action.activity");
            // Setting the package limits delivery to receivers in this same app.
            intent.setPackage(ctx.getPackageName());
            intent.putExtra("key", what);
            intent.putExtra("content", content);
            ctx.sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public BroadcastRunnable(int what, Context ctx, Serializable content) {
        this.what = what;
        this.context = ctx;
        this.content = content;
    }
}
