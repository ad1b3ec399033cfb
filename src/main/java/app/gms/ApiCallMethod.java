/*
 * Base for Play services API calls that report a failure as the bare Status they were given.
 */
package app.gms;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public abstract class ApiCallMethod extends BaseApiCall {
    public ApiCallMethod(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    /**
     * Status implements Result, so the failing status is handed back as the result without any
     * wrapping.
     */
    @Override
    public final Result createFailedResult(final Status status) {
        return status;
    }
}
