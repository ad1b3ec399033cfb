/*
 * Wraps the result holder of a pending API call and turns an integer status code into a Status
 * delivered to that holder.
 */
package app.gms;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.internal.service.zaa;

public final class ResultCallback extends zaa {

    public final BaseImplementation.ResultHolder resultHolder;

    public ResultCallback(BaseImplementation.ResultHolder resultHolder) {
        this.resultHolder = resultHolder;
    }

    @Override
    public final void zab(int statusCode) {
        Status status = new Status(statusCode);
        // Setting the result completes the pending call that owns this holder, such as a
        // ServiceCallImpl.
        this.resultHolder.setResult(status);
    }
}
