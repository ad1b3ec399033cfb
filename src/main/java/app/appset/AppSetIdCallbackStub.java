/*
 * Receives the app set ID reply from Play services over Binder. The constructor registers the
 * callback interface descriptor, and onTransact forwards each call to dispatchTransaction. Call
 * code 1 reads an optional Status and an optional info parcelable, turns the info into
 * AppSetIdData and settles the result holder of the AppSetIdResultCallback subclass. Every other
 * code below the system range returns false.
 */
package app.appset;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.appset.zzc;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;

import app.appset.api.AppSetIdData;

public abstract class AppSetIdCallbackStub extends Binder implements IInterface {
    public AppSetIdCallbackStub() {
        attachInterface(this, "com.google.android.gms.appset.internal.IAppSetIdCallback");
    }

    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above 16777215 fall outside the user call range, so Binder's own handler sees them
        // first. User codes must carry the matching interface token, or enforceInterface throws.
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }
        if (code != 1) {
            return false;
        } else {
            Status status;
            zzc appSetInfo;
            Parcelable.Creator<Status> statusCreator = Status.CREATOR;
            int initFlag = AppSetConstants.DEFAULT_FLAG;
            // Each parcelable is preceded by an int flag; 0 means it is null and nothing more was
            // written for it.
            if (data.readInt() == 0) {
                status = null;
            } else {
                status = statusCreator.createFromParcel(data);
            }
            Parcelable.Creator<zzc> infoCreator = zzc.CREATOR;
            if (data.readInt() == 0) {
                appSetInfo = null;
            } else {
                appSetInfo = infoCreator.createFromParcel(data);
            }
            // This requires the instance to be an AppSetIdResultCallback, since any other subclass
            // would fail the cast.
            AppSetIdResultCallback callback = (AppSetIdResultCallback) this;
            AppSetIdData idData = null;
            // idData stays null when the reply carried no info parcel.
            if (appSetInfo != null) {
                idData = new AppSetIdData(appSetInfo.a, appSetInfo.b);
            }
            TaskUtil.setResultOrApiException(status, idData, callback.resultHolder);
            return true;
        }
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return dispatchTransaction(code, data, reply, flags);
    }
}
