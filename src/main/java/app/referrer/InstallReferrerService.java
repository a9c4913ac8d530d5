package app.referrer;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * The Play Store's install referrer service, as seen by its clients.
 */
public interface InstallReferrerService {
    Bundle requestInstallReferrer(Bundle paramBundle) throws RemoteException;
}
