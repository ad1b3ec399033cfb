/*
 * Adapts a Kotlin Function1 to both a LiveData Observer and a ValueAction, so one lambda can be
 * registered as either. Every caseId, and call() as well, hands the value unchanged to
 * callback.invoke, so caseId does not change behaviour.
 */
package com.free.ai.camelvpn;

import androidx.lifecycle.Observer;

import action.ValueAction;
import kotlin.jvm.functions.Function1;

public final class FunctionCallbackAdapter implements Observer, ValueAction {
    public final Function1 callback;
    public final int caseId;

    public FunctionCallbackAdapter(int caseId, Function1 callback) {
        this.caseId = caseId;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object value) {
        // Cases 0, 1, 3 and 4 and the default all make the same call.
        switch (caseId) {
            case 0:
                callback.invoke(value);
                break;
            case 1:
                callback.invoke(value);
                break;
            case 3:
                callback.invoke(value);
                break;
            case 4:
                callback.invoke(value);
                break;
            default:
                callback.invoke(value);
                break;
        }
    }

    @Override
    public final void call(Object value) {
        callback.invoke(value);
    }
}
