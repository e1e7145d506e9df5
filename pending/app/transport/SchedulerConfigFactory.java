package app.transport;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import app.clock.Clock;
import app.clock.WallClockSupplier;

/**
 * Builds the scheduler config with one entry per Priority, timed by the wall clock.
 */
public final class SchedulerConfigFactory implements app.factory.Factory {
    public final app.provider.InstanceProvider<Clock> clockProvider = WallClockSupplier.SingletonHolder.INSTANCE;

    @Override
    public final Object get() {
        Clock c = this.clockProvider.get();
        HashMap<Priority, SchedulerConfig.a_2> map = new HashMap<>();

        // DEFAULT: 30 s delta, one day maximum delay
        Priority defaultPriority = Priority.DEFAULT;
        com.google.android.datatransport.runtime.scheduling.jobscheduling.b_2.a_2 defaultConfig = new com.google.android.datatransport.runtime.scheduling.jobscheduling.b_2.a_2();
        Set<SchedulerConfig.Flag> defaultFlags = Collections.emptySet();
        if (defaultFlags == null) {
            throw new NullPointerException("Null flags");
        }
        defaultConfig.c = defaultFlags;
        defaultConfig.a = 30000L;
        defaultConfig.b = 86400000L;
        map.put(defaultPriority, defaultConfig.a());

        // HIGHEST: 1 s delta, one day maximum delay
        Priority highestPriority = Priority.HIGHEST;
        com.google.android.datatransport.runtime.scheduling.jobscheduling.b_2.a_2 highestConfig = new com.google.android.datatransport.runtime.scheduling.jobscheduling.b_2.a_2();
        Set<SchedulerConfig.Flag> highestFlags = Collections.emptySet();
        if (highestFlags == null) {
            throw new NullPointerException("Null flags");
        }
        highestConfig.c = highestFlags;
        highestConfig.a = 1000L;
        highestConfig.b = 86400000L;
        map.put(highestPriority, highestConfig.a());

        // VERY_LOW: one day delta and maximum delay, only while the device is idle
        Priority veryLowPriority = Priority.VERY_LOW;
        com.google.android.datatransport.runtime.scheduling.jobscheduling.b_2.a_2 veryLowConfig = new com.google.android.datatransport.runtime.scheduling.jobscheduling.b_2.a_2();
        Set<SchedulerConfig.Flag> veryLowFlags = Collections.emptySet();
        if (veryLowFlags == null) {
            throw new NullPointerException("Null flags");
        }
        veryLowConfig.c = veryLowFlags;
        veryLowConfig.a = 86400000L;
        veryLowConfig.b = 86400000L;
        SchedulerConfig.Flag[] flags = {SchedulerConfig.Flag.DEVICE_IDLE};
        // Kept unmodifiable so the stored flags can't be changed after the config is built.
        Set<SchedulerConfig.Flag> idleFlags = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(flags)));
        if (idleFlags == null) {
            throw new NullPointerException("Null flags");
        }
        // This replaces the empty set assigned above, since the last assignment wins.
        veryLowConfig.c = idleFlags;
        map.put(veryLowPriority, veryLowConfig.a());

        // The clock is checked only after all entries are built, but still before the config
        // object is made.
        if (c == null) {
            throw new NullPointerException("missing required property: clock");
        }
        // Every Priority constant needs an entry. A new constant without one here makes get throw
        // IllegalStateException.
        if (map.keySet().size() < Priority.values().length) {
            throw new IllegalStateException("Not all priorities have been configured");
        }
        new HashMap<>();
        return new com.google.android.datatransport.runtime.scheduling.jobscheduling.a_2(c, map);
    }
}
