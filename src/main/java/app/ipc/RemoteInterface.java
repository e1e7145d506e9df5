/*
 * A Binder interface shell: Stub extends Binder and defines no transaction codes, and its Proxy
 * only wraps a remote IBinder and hands it back from asBinder.
 */
package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface RemoteInterface extends IInterface {

    abstract class Stub extends Binder implements RemoteInterface {
        public static final int VERSION;

        static {
            VERSION = 0;
        }

        public static final class Proxy implements RemoteInterface {

            public final IBinder mRemote;

            public Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public final IBinder asBinder() {
                return mRemote;
            }
        }
    }
}
