/*
 * Ties every API call built on it to Common.API and the given GoogleApiClient through the
 * library's ApiMethodImpl base.
 */
package app.gms;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.internal.service.Common;

public abstract class BaseApiCall extends BaseImplementation.ApiMethodImpl {
    public BaseApiCall(GoogleApiClient googleApiClient) {
        super(Common.API, googleApiClient);
    }

}
