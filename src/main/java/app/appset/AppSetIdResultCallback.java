/*
 * Ties the callback stub to the ResultSource that its dispatched replies settle.
 */
package app.appset;

import app.tasks.ResultSource;

public final class AppSetIdResultCallback extends AppSetIdCallbackStub {
    public final ResultSource resultHolder;

    public AppSetIdResultCallback(ResultSource resultHolder) {
        this.resultHolder = resultHolder;
    }

}
