/*
 * ThreadFactory that names each thread from a fixed prefix. With no delegate, it creates the
 * thread itself in the creator's thread group, numbers the name from a shared counter, and forces
 * non-daemon, normal priority. With a delegate, that factory creates the thread and
 * NamedThread.setThreadName then renames it.
 */
package app.threading;

import android.support.v4.media.h_2;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final ThreadFactory delegate;
    public final ThreadGroup group;
    public final String namePrefix;
    /**
     * getAndIncrement gives each created thread a distinct number, even when newThread is called
     * from several threads at once.
     */
    public final AtomicInteger threadCount = new AtomicInteger(1);

    public NamedThreadFactory(ThreadFactory threadFactory, String str) {
        this.delegate = threadFactory;
        this.namePrefix = str;
        // Captured at construction, so threads join the creator's group and not the group of
        // whichever thread later calls newThread.
        this.group = Thread.currentThread().getThreadGroup();
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        String str = this.namePrefix;
        ThreadFactory threadFactory = this.delegate;
        if (threadFactory == null) {
            // Without a delegate, build a non-daemon, normal-priority thread named "<prefix>#<n>"
            ThreadGroup threadGroup = this.group;
            StringBuilder b = h_2.b(str, "#");
            b.append(this.threadCount.getAndIncrement());
            // A stack size of 0 leaves the choice to the JVM.
            Thread thread = new Thread(threadGroup, runnable, b.toString(), 0L);
            // A new Thread inherits daemon status and priority from the thread that creates it, so
            // both are reset here; 5 is Thread.NORM_PRIORITY.
            if (thread.isDaemon()) {
                thread.setDaemon(false);
            }
            if (thread.getPriority() != 5) {
                thread.setPriority(5);
            }
            return thread;
        }
        Thread newThread = threadFactory.newThread(runnable);
        // The delegate's name is the base: a marked name stays, and any other name is combined
        // with the prefix by resolveName. The counter does not advance on this path.
        NamedThread.setThreadName(newThread, str);
        return newThread;
    }
}
