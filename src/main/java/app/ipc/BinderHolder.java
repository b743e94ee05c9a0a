/*
 * Exposes a caller-assigned IBinder through RemoteInterface.
 */
package app.ipc;

import android.os.IBinder;

public final class BinderHolder implements RemoteInterface {
    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        // Returns the public field as set, or null if never assigned.
        return binder;
    }

}
