/*
 * Tracks a connection status for observers and, through a handler built on the main looper, sends
 * a message with what = 5 when the status changes or when status 2 is set again. setStatus is
 * synchronized, so updates are logged and compared one at a time.
 */
package app.status;

import android.os.Looper;
import android.os.Message;

import androidx.appcompat.app.e_2;

import com.elvishew.xlog.XLog;

import java.util.Observable;

public final class StatusObservable extends Observable {

    public int startTick;

    public String statusLabel;

    public static StatusObservable instance;

    public int status;

    public final e_2 handler;

    public StatusObservable() {
        handler = new e_2(
                this,
                Looper.getMainLooper(),
                3
        );
    }

    public synchronized void setStatus(int status) {
        if (status == 1) {
            long now = System.currentTimeMillis() / 1000;
        }
        String logStr = "STATUS " + this.status + " : " + status;
        if (logStr != null) {
            XLog.d(logStr);
        }
        // A repeated value sends nothing, except 2, which always re-sends: 1 then 1 sends once, 2
        // then 2 sends twice.
        if (status != this.status) {
            this.status = status;
            Message msg = new Message();
            msg.what = 5;
            handler.sendMessage(msg);
        } else {
            if (status == 2) {
                Message msg = new Message();
                msg.what = 5;
                handler.sendMessage(msg);
            }
        }
    }

    public static void markChanged(StatusObservable observable) {
        // Observable.setChanged is protected, and this static helper lets other classes mark a
        // change before notifying.
        observable.setChanged();
    }
}
