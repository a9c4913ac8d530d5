/*
 * Tests InstallReferrerServiceProxy against a Binder in this process. The Binder checks what the
 * proxy sends: transaction code 1, the service descriptor and a present request Bundle. It then
 * replies with a referrer built from that Bundle, with a null answer, or with a written exception.
 */
package app.referrer;

import static org.junit.Assert.*;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InstallReferrerServiceProxyTest {
    static final String DESCRIPTOR = "com.google.android.finsky.externalreferrer.IGetInstallReferrerService";

    /** A referrer service in this process: answers with the package asked about, or as told. */
    static Binder service(RuntimeException failure, boolean answerNull) {
        return new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                assertEquals(1, code);
                data.enforceInterface(DESCRIPTOR);
                // 1 marks a non-null Bundle ahead of its contents; a proxy that wrote 0 here would
                // fail this assertion.
                assertEquals(1, data.readInt());
                Bundle request = Bundle.CREATOR.createFromParcel(data);
                if (failure != null) {
                    // The exception is written into the reply in place of a result; the test
                    // expects the proxy to surface it as a SecurityException.
                    reply.writeException(failure);
                    return true;
                }
                reply.writeNoException();
                // The same marker convention applies on the way back: 0 means no Bundle follows,
                // and the proxy must return null.
                reply.writeInt(answerNull ? 0 : 1);
                if (!answerNull) {
                    Bundle answer = new Bundle();
                    answer.putString("install_referrer", "utm_source=" + request.getString("package_name"));
                    answer.writeToParcel(reply, 0);
                }
                return true;
            }
        };
    }

    @Test
    public void requestsTheReferrerOverTheBinder() throws Exception {
        Bundle request = new Bundle();
        request.putString("package_name", "com.renvitec.mahadevwallpapers");
        Bundle answer = new InstallReferrerServiceProxy(service(null, false)).requestInstallReferrer(request);
        assertEquals("utm_source=com.renvitec.mahadevwallpapers", answer.getString("install_referrer"));
        assertNull(new InstallReferrerServiceProxy(service(null, true)).requestInstallReferrer(request));
        assertThrows(SecurityException.class,
                () -> new InstallReferrerServiceProxy(service(new SecurityException("denied"), false)).requestInstallReferrer(request));
    }
}
