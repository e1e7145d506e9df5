/*
 * Thread subclass and static helpers that give threads names marked with a leading zero-width
 * space. resolveName returns the fallback when the name is null, keeps a name that is already
 * marked, and otherwise derives a name from both. setThreadName applies that result to an existing
 * thread.
 */
package app.threading;

import androidx.appcompat.app.o;

public final class NamedThread extends Thread {
    public NamedThread(Runnable runnable, String str) {
        super(runnable, !str.startsWith("\u200b") ? "\u200b".concat(str) : str);
    }

    public NamedThread(ThreadGroup threadGroup, Runnable runnable, String str) {
        super(threadGroup, runnable, resolveName(str, "\u200bcom.bytedance.bdtracker.w$b"), 0L);
    }

    // Names already starting with a zero-width space are kept; others get "<tag>#" in front
    public static String resolveName(String str, String str2) {
        return str == null ? str2 : str.startsWith("\u200b") ? str : o.d(str2, "#", str);
    }

    /**
     * Resolves from the thread's current name and renames that thread in place.
     */
    public static void setThreadName(Thread thread, String str) {
        thread.setName(resolveName(thread.getName(), str));
    }

    public NamedThread(String str, String str2, Runnable runnable) {
        super(runnable, resolveName(str, str2));
    }
}
