/*
 * ThreadPoolExecutor whose threads come from a NamedThreadFactory. It is built either from full
 * pool settings or, in the last constructor, as a one-thread pool with zero keep-alive and a
 * rejection handler the caller supplies. Core-thread timeout is turned on only for a positive
 * keep-alive.
 */
package app.threading;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class NamedThreadPoolExecutor extends ThreadPoolExecutor {
    public NamedThreadPoolExecutor(int i, int i2, long j, TimeUnit timeUnit, BlockingQueue blockingQueue, String str) {
        super(i, i2, j, timeUnit, blockingQueue, new NamedThreadFactory(null, str));
        // allowCoreThreadTimeOut(true) would throw on a zero keep-alive. A keep-alive of 60 s
        // gives true, so idle core threads exit; a keep-alive of 0 gives false, so they stay.
        allowCoreThreadTimeOut(getKeepAliveTime(timeUnit) > 0);
    }

    public NamedThreadPoolExecutor(int i, int i2, long j, TimeUnit timeUnit, BlockingQueue blockingQueue, ThreadFactory threadFactory, String str) {
        super(i, i2, j, timeUnit, blockingQueue, new NamedThreadFactory(threadFactory, str));
        allowCoreThreadTimeOut(getKeepAliveTime(timeUnit) > 0);
    }

    public NamedThreadPoolExecutor(TimeUnit timeUnit, LinkedBlockingQueue linkedBlockingQueue, ThreadFactory threadFactory, RejectedExecutionHandler rejectedExecutionHandler) {
        super(1, 1, 0L, timeUnit, linkedBlockingQueue, new NamedThreadFactory(threadFactory, "\u200bcom.google.firebase.crashlytics.internal.common.ExecutorUtils"), rejectedExecutionHandler);
        // The keep-alive is 0 here, so this passes false and the single core thread stays alive.
        allowCoreThreadTimeOut(getKeepAliveTime(timeUnit) > 0);
    }
}
