/*
 * Abstract base that joins the platform Binder with RemoteInterface for subclasses to extend.
 */
package app.ipc;

import android.os.Binder;

public abstract class AbstractBinder extends Binder implements RemoteInterface {
    public static final int DEFAULT_CODE = 0;
}
