/*
 * HandlerThread whose name goes through NamedThread.resolveName, with an optional priority passed
 * on to HandlerThread.
 */
package app.threading;

import android.os.HandlerThread;

public final class NamedHandlerThread extends HandlerThread {
    public NamedHandlerThread(String str, String str2) {
        super(NamedThread.resolveName(str, str2));
    }

    public NamedHandlerThread(String str, int i, String str2) {
        super(NamedThread.resolveName(str, str2), i);
    }
}
