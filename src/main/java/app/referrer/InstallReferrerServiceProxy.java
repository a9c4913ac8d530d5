/*
 * Client-side Binder proxy for the install-referrer service. It marshals a request Bundle, sends
 * transaction 1 and unmarshals an optional reply Bundle.
 */
package app.referrer;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class InstallReferrerServiceProxy implements InstallReferrerService, IInterface {

    public final IBinder binder;

    public InstallReferrerServiceProxy(IBinder paramIBinder) {
        this.binder = paramIBinder;
    }

    public final Bundle requestInstallReferrer(Bundle paramBundle) throws RemoteException {
        Parcel parcel1 = Parcel.obtain();
        parcel1.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
        // A 1 marks a non-null Bundle, so paramBundle must not be null.
        parcel1.writeInt(1);
        paramBundle.writeToParcel(parcel1, 0);
        Parcel parcel2 = Parcel.obtain();
        try {
            this.binder.transact(1, parcel1, parcel2, 0);
            // Rethrows any exception the remote side wrote into the reply.
            parcel2.readException();
        } catch (RuntimeException | RemoteException e) {
            parcel2.recycle();
            throw e;
        } finally {
            parcel1.recycle();
        }
        // A leading 0 means the service sent no Bundle, and the method returns null.
        Bundle result = (parcel2.readInt() == 0) ? null : (Bundle) Bundle.CREATOR.createFromParcel(parcel2);
        parcel2.recycle();
        return result;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }
}
