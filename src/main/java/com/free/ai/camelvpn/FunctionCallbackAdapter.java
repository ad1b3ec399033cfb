package com.free.ai.camelvpn;

import androidx.lifecycle.Observer;

import action.ValueAction;
import kotlin.jvm.functions.Function1;

/**
 * Lets one UnaryFunction act as both a LiveData Observer and a ValueAction. Every caseId, and
 * call(), passes the value unchanged to the callback, null included.
 */
public final class FunctionCallbackAdapter implements Observer, ValueAction {
    public final Function1 callback;
    public final int caseId;

    public FunctionCallbackAdapter(int caseId, Function1 callback) {
        this.caseId = caseId;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (caseId) {
            case 0:
                callback.invoke(obj);
                break;
            case 1:
                callback.invoke(obj);
                break;
            case 3:
                callback.invoke(obj);
                break;
            case 4:
                callback.invoke(obj);
                break;
            default:
                callback.invoke(obj);
                break;
        }
    }

    @Override
    public final void call(Object obj) {
        callback.invoke(obj);
    }
}
