/*
 * Fetches the app set ID through the Play services client API. getAppSetId first checks that Play
 * services is available at the given minimum version. If so, it builds a TaskApiCall that runs a
 * type-23 RemoteCallDispatcher bound to this client and issues it as a read. Otherwise it passes
 * an ApiException with status 17 to a helper and returns the result. The static API pairs the name
 * AppSet.API with an AppSetClientBuilder and a client key.
 */
package app.appset;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskApiCall;

import app.appset.api.AppSetFeatures;
import app.appset.api.AppSetIdProvider;
import app.calls.RemoteCallDispatcher;
import app.tasks.AsyncResult;

public final class AppSetClient extends GoogleApi implements AppSetIdProvider {
    public static final Api API;
    public final Context context;
    public final GoogleApiAvailabilityLight availability;

    @Override
    public final AsyncResult getAppSetId() {
        if (availability.isGooglePlayServicesAvailable(context, 212800000) == ConnectionResult.SUCCESS) {
            TaskApiCall call = TaskApiCall.builder().setFeatures(AppSetFeatures.FEATURES).run(new RemoteCallDispatcher(23, this))
                    .setAutoResolveMissingFeatures(false).setMethodKey(27601).build();
            return this.doRead(call);
        }
        return com.blankj.utilcode.util.b_2.o(new ApiException(new Status(17)));
    }

    static {
        Api.ClientKey key = new Api.ClientKey();
        AppSetClientBuilder builder = new AppSetClientBuilder();
        API = new Api("AppSet.API", builder, key);
    }

    public AppSetClient(Context context, GoogleApiAvailabilityLight availability) {
        super(context, API, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
        this.context = context;
        this.availability = availability;
    }
}
