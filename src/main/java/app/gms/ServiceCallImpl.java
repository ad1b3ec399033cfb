/*
 * Concrete Common API call. On execution it passes itself, wrapped in a ResultCallback, to the
 * connected client's service, and a status code later given to that callback completes this call.
 */
package app.gms;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.service.zah;
import com.google.android.gms.common.internal.service.zal;

public final class ServiceCallImpl extends ApiCallMethod {

    public ServiceCallImpl(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    /**
     * The client must be the zah built by ClientBuilder, or the casts throw ClassCastException.
     */
    @Override
    public final void doExecute(Api.AnyClient client) throws RemoteException {
        ((zal) ((zah) client).getService()).zae(new ResultCallback(this));
    }
}
