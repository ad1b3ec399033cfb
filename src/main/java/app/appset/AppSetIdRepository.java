/*
 * Entry point for the app set ID. The constructor makes an AppSetClient and fetches, or lazily
 * creates, the process-wide AppSetHolder on the application context. getAppSetId chains a type-24
 * ResultContinuation bound to this repository onto the client's result, running on the default
 * executor.
 */
package app.appset;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.internal.Preconditions;

import app.appset.api.AppSetIdProvider;
import app.callbacks.ResultContinuation;
import app.tasks.AsyncResult;
import app.tasks.AsyncResultImpl;
import app.tasks.ResultExecutors;

public final class AppSetIdRepository implements AppSetIdProvider {

    public final AppSetClient client;
    public final AppSetHolder manager;

    public AppSetIdRepository(Context context) {
        GoogleApiAvailabilityLight availability = GoogleApiAvailabilityLight.getInstance();
        this.client = new AppSetClient(context, availability);
        AppSetHolder holder;
        // Lazily creates the shared holder bound to the application context.
        synchronized (AppSetHolder.class) {
            // The null check runs inside the lock on every construction, even when the holder
            // already exists.
            Preconditions.checkNotNull(context, "Context must not be null");
            if (AppSetHolder.instance == null) {
                AppSetHolder.instance = new AppSetHolder(context.getApplicationContext());
            }
            holder = AppSetHolder.instance;
        }
        this.manager = holder;
    }

    @Override
    public final AsyncResult getAppSetId() {
        AsyncResult result = this.client.getAppSetId();
        ResultContinuation continuation = new ResultContinuation(24, this);
        // This requires the client to return an AsyncResultImpl.
        AsyncResultImpl resultImpl = (AsyncResultImpl) result;
        return resultImpl.continueWith(ResultExecutors.DEFAULT, continuation);
    }
}
