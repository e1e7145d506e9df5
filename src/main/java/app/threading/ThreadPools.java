/*
 * Static factories for executors whose threads are named by NamedThreadFactory, each with an
 * overload that delegates thread creation to a given ThreadFactory. Cached pools grow without
 * bound over a SynchronousQueue, and fixed pools come from Executors. Scheduled pools clamp their
 * core size between 1 and MAX_POOL_SIZE. Single-thread executors are wrapped so that finalization
 * shuts them down. Every pool except the fixed ones lets idle core threads time out.
 */
package app.threading;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ThreadPools {

    /**
     * Wrapper that calls shutdown when the garbage collector finalizes it. After that the pool
     * accepts no new tasks but finishes queued ones; when this happens is up to the collector.
     */
    public static final class AutoShutdownExecutorService extends DelegatingExecutorService {
        public AutoShutdownExecutorService(ThreadPoolExecutor threadPoolExecutor) {
            super(threadPoolExecutor);
        }

        @Override // java.lang.Object
        public final void finalize() {
            shutdown();
        }
    }

    /**
     * Each method shown forwards to delegate, so all state and the lifecycle live in the wrapped
     * pool.
     */
    public static class DelegatingExecutorService extends AbstractExecutorService {
        /**
         * Declared as ExecutorService, although the constructor accepts only a ThreadPoolExecutor.
         */
        public final ExecutorService delegate;

        public DelegatingExecutorService(ThreadPoolExecutor threadPoolExecutor) {
            this.delegate = threadPoolExecutor;
        }

        @Override // java.util.concurrent.ExecutorService
        public final boolean awaitTermination(long j, TimeUnit timeUnit) throws InterruptedException {
            return this.delegate.awaitTermination(j, timeUnit);
        }

        @Override // java.util.concurrent.Executor
        public final void execute(Runnable runnable) {
            this.delegate.execute(runnable);
        }

        @Override // java.util.concurrent.AbstractExecutorService, java.util.concurrent.ExecutorService
        public final <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> collection) throws InterruptedException {
            return this.delegate.invokeAll(collection);
        }

        @Override // java.util.concurrent.AbstractExecutorService, java.util.concurrent.ExecutorService
        public final <T> T invokeAny(Collection<? extends Callable<T>> collection) throws InterruptedException, ExecutionException {
            return this.delegate.invokeAny(collection);
        }

        @Override // java.util.concurrent.ExecutorService
        public final boolean isShutdown() {
            return this.delegate.isShutdown();
        }

        @Override // java.util.concurrent.ExecutorService
        public final boolean isTerminated() {
            return this.delegate.isTerminated();
        }

        @Override // java.util.concurrent.ExecutorService
        public final void shutdown() {
            this.delegate.shutdown();
        }

        @Override // java.util.concurrent.ExecutorService
        public final List<Runnable> shutdownNow() {
            return this.delegate.shutdownNow();
        }

        @Override // java.util.concurrent.AbstractExecutorService, java.util.concurrent.ExecutorService
        public final Future<?> submit(Runnable runnable) {
            // The submit overloads go straight to the delegate instead of through
            // AbstractExecutorService's newTaskFor, so the delegate builds the Future.
            return this.delegate.submit(runnable);
        }

        @Override // java.util.concurrent.AbstractExecutorService, java.util.concurrent.ExecutorService
        public final <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> collection, long j, TimeUnit timeUnit) throws InterruptedException {
            return this.delegate.invokeAll(collection, j, timeUnit);
        }

        @Override // java.util.concurrent.AbstractExecutorService, java.util.concurrent.ExecutorService
        public final <T> T invokeAny(Collection<? extends Callable<T>> collection, long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
            return this.delegate.invokeAny(collection, j, timeUnit);
        }

        @Override // java.util.concurrent.AbstractExecutorService, java.util.concurrent.ExecutorService
        public final <T> Future<T> submit(Callable<T> callable) {
            return this.delegate.submit(callable);
        }

        @Override // java.util.concurrent.AbstractExecutorService, java.util.concurrent.ExecutorService
        public final <T> Future<T> submit(Runnable runnable, T t) {
            return this.delegate.submit(runnable, t);
        }
    }

    // Upper bound for the core size of the scheduled pools
    public static final int MAX_POOL_SIZE = (Runtime.getRuntime().availableProcessors() << 1) + 1;

    /**
     * With no delegate, threads are created directly and numbered from 1.
     */
    public static NamedThreadFactory newNamedThreadFactory(String str) {
        return new NamedThreadFactory(null, str);
    }

    public static ThreadPoolExecutor newNamedCachedThreadPool(String str) {
        // With zero core threads and a SynchronousQueue, each task goes to an idle thread or to a
        // newly made one, and threads idle for 60 s exit.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), new NamedThreadFactory(null, str));
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        return threadPoolExecutor;
    }

    public static ThreadPoolExecutor newNamedCachedThreadPool(ThreadFactory threadFactory, String str) {
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), new NamedThreadFactory(threadFactory, str));
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        return threadPoolExecutor;
    }

    public static ExecutorService newNamedFixedThreadPool(int i, String str) {
        // Fixed pools keep their threads until shutdown, because core timeout is not enabled for
        // them; a count of 0 or less makes Executors throw IllegalArgumentException.
        return Executors.newFixedThreadPool(i, new NamedThreadFactory(null, str));
    }

    public static ExecutorService newNamedFixedThreadPool(int i, ThreadFactory threadFactory, String str) {
        return Executors.newFixedThreadPool(i, new NamedThreadFactory(threadFactory, str));
    }

    public static ScheduledThreadPoolExecutor newNamedScheduledThreadPool(int i, String str) {
        // Example: an i of 0 becomes 1, and an i of 50 on 4 processors becomes 9; values in
        // between pass unchanged.
        ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = new ScheduledThreadPoolExecutor(Math.min(Math.max(1, i), MAX_POOL_SIZE), new NamedThreadFactory(null, str));
        // Keep-alive must be set before allowCoreThreadTimeOut(true), which throws unless it is
        // positive; idle threads then exit after 30 s.
        scheduledThreadPoolExecutor.setKeepAliveTime(30000L, TimeUnit.MILLISECONDS);
        scheduledThreadPoolExecutor.allowCoreThreadTimeOut(true);
        return scheduledThreadPoolExecutor;
    }

    public static ScheduledThreadPoolExecutor newNamedScheduledThreadPool(int i, ThreadFactory threadFactory, String str) {
        ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = new ScheduledThreadPoolExecutor(Math.min(Math.max(1, i), MAX_POOL_SIZE), new NamedThreadFactory(threadFactory, str));
        scheduledThreadPoolExecutor.setKeepAliveTime(30000L, TimeUnit.MILLISECONDS);
        scheduledThreadPoolExecutor.allowCoreThreadTimeOut(true);
        return scheduledThreadPoolExecutor;
    }

    public static AutoShutdownExecutorService newNamedSingleThreadExecutor(String str) {
        // Core 0 and maximum 1 over an unbounded LinkedBlockingQueue. Tasks queue up and run one
        // at a time in submission order on a single thread, which exits after 30 s idle; a later
        // task starts a new thread.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 30000L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(), new NamedThreadFactory(null, str));
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        return new AutoShutdownExecutorService(threadPoolExecutor);
    }

    public static AutoShutdownExecutorService newNamedSingleThreadExecutor(ThreadFactory threadFactory, String str) {
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 30000L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(), new NamedThreadFactory(threadFactory, str));
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        return new AutoShutdownExecutorService(threadPoolExecutor);
    }

    public static ScheduledThreadPoolExecutor newNamedSingleThreadScheduledExecutor(String str) {
        // One core thread, so delayed and periodic tasks run one at a time; keep-alive comes
        // before the timeout call for the same reason as in the pooled variant.
        ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = new ScheduledThreadPoolExecutor(1, new NamedThreadFactory(null, str));
        scheduledThreadPoolExecutor.setKeepAliveTime(30000L, TimeUnit.MILLISECONDS);
        scheduledThreadPoolExecutor.allowCoreThreadTimeOut(true);
        return scheduledThreadPoolExecutor;
    }

    public static ScheduledThreadPoolExecutor newNamedSingleThreadScheduledExecutor(ThreadFactory threadFactory, String str) {
        ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = new ScheduledThreadPoolExecutor(1, new NamedThreadFactory(threadFactory, str));
        scheduledThreadPoolExecutor.setKeepAliveTime(30000L, TimeUnit.MILLISECONDS);
        scheduledThreadPoolExecutor.allowCoreThreadTimeOut(true);
        return scheduledThreadPoolExecutor;
    }
}
