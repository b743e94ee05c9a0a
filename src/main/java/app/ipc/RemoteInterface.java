package app.ipc;

import android.os.IBinder;

/**
 * An object that can be reached across processes through a binder.
 */
public interface RemoteInterface {
    /**
     * The binder another process holds to call this object.
     */
    IBinder asBinder();
}
