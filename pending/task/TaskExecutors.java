/*
 * Supplies the executors that tasks run on: a thread pool chosen at construction from the
 * java.runtime.name property, and a DepthLimitedExecutor that runs work inline on the calling
 * thread. Once inline nesting on one thread grows too deep, it hands the work to the pool of the
 * static INSTANCE, whichever TaskExecutors object owns it.
 */
package task;

import app.threading.NamedThreadPoolExecutor;
import app.threading.ThreadPools;

import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Executors for use with Tasks.
 *
 * @see Task
 */
public final class TaskExecutors {

    public static final TaskExecutors INSTANCE = new TaskExecutors();

    /** An {@link Executor} that executes tasks in parallel. */
    public final ThreadPoolExecutor executor;

    /**
     * An {@link Executor} that runs tasks on the calling thread until the nesting depth limit is
     * reached, then hands them to {@link #executor}.
     */
    public final DepthLimitedExecutor immediateExecutor;

    public TaskExecutors() {
        String javaRuntime = System.getProperty("java.runtime.name");
        // The runtime name is lowercased with Locale.US so the match does not depend on the
        // default locale; a missing property counts as not Android.
        boolean isAndroidRuntime = (javaRuntime != null && javaRuntime.toLowerCase(Locale.US).contains("android"));

        if (isAndroidRuntime) {
            executor = new NamedThreadPoolExecutor(AndroidExecutors.CORE_POOL_SIZE, AndroidExecutors.MAX_POOL_SIZE,
                    1L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(),
                    "\u200bbolts.AndroidExecutors");
            // With the 1-second keep-alive, idle core threads also end, so the pool can shrink to
            // no threads.
            executor.allowCoreThreadTimeOut(true);
        } else {
            executor = ThreadPools.newNamedCachedThreadPool(
                    "\u200bbolts.BoltsExecutors"
            );
        }
        ThreadPools.newNamedSingleThreadScheduledExecutor(
                "\u200bbolts.BoltsExecutors"
        );
        immediateExecutor = new DepthLimitedExecutor();
    }

    public static final class DepthLimitedExecutor implements Executor {
        private static final int MAX_DEPTH = 15;
        /**
         * Per-thread count of execute calls still on this thread's stack; a missing entry means
         * zero.
         */
        public final ThreadLocal<Integer> depth = new ThreadLocal<>();

        public final void decrementDepth() {
            Integer oldDepth = depth.get();
            if (oldDepth == null) {
                oldDepth = 0;
            }
            int newDepth = oldDepth - 1;
            // Undoes the increment made in execute; at zero the entry is removed rather than
            // stored, so an unnested thread holds no value.
            if (newDepth == 0) {
                depth.remove();
            } else {
                depth.set(newDepth);
            }
        }

        @Override
        public void execute(Runnable command) {
            Integer oldDepth = depth.get();
            if (oldDepth == null) {
                oldDepth = 0;
            }
            // Example: the first call on a thread makes depth 1 and runs inline; the sixteenth
            // nested call makes it 16, over MAX_DEPTH, and goes to the pool, whose thread keeps
            // its own count.
            int newDepth = oldDepth + 1;
            depth.set(newDepth);

            try {
                // Too deeply nested: continue on the pool instead of growing this thread's stack
                if (newDepth <= MAX_DEPTH) {
                    command.run();
                } else {
                    TaskExecutors.INSTANCE.executor.execute(command);
                }
            } finally {
                // Runs whether the command finished, threw, or was rejected by the pool, so the
                // count always returns to its earlier value.
                decrementDepth();
            }
        }
    }
}
