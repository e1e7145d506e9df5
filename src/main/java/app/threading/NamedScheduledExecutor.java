/*
 * Scheduled executor whose threads come from a NamedThreadFactory, using one core thread or a
 * count the caller gives. Both constructors let core threads time out, and a zero keep-alive is
 * first raised to 10 ms.
 */
package app.threading;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public final class NamedScheduledExecutor extends ScheduledThreadPoolExecutor {
    public NamedScheduledExecutor(String str) {
        super(1, new NamedThreadFactory(null, str));
        // allowCoreThreadTimeOut(true) throws IllegalArgumentException unless keep-alive is
        // positive, so this check has to run first.
        if (getKeepAliveTime(TimeUnit.NANOSECONDS) <= 0) {
            setKeepAliveTime(10L, TimeUnit.MILLISECONDS);
        }
        allowCoreThreadTimeOut(true);
    }

    public NamedScheduledExecutor(int i, ThreadFactory threadFactory, String str) {
        super(i, new NamedThreadFactory(threadFactory, str));
        if (getKeepAliveTime(TimeUnit.NANOSECONDS) <= 0) {
            setKeepAliveTime(10L, TimeUnit.MILLISECONDS);
        }
        allowCoreThreadTimeOut(true);
    }
}
