/*
 * Closes the connected screen on click after writing a debug log line. The isRestart argument is
 * accepted but not kept.
 */
package app.activity.tasks;

import android.view.View;

import app.callbacks.ClickListener;

import com.elvishew.xlog.XLog;
import com.free.ai.camelvpn.ui.activity.ConnectedActivity;

public final class ConnectedCloseListener implements ClickListener {
    public final ConnectedActivity activity;

    public ConnectedCloseListener(boolean isRestart, ConnectedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        XLog.d("close ");
        activity.finish();
    }
}
