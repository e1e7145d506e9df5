/*
 * Builds the datatransport SchedulerConfig on each get call. It keys one ConfigValue per priority
 * into a map and combines that map with the wall-clock singleton. DEFAULT and HIGHEST get empty
 * flag sets, and VERY_LOW is limited to device idle. Before creating the config it checks that the
 * map has an entry for every Priority value, so an unconfigured priority causes an
 * IllegalStateException instead of producing a config that lacks it.
 */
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

public final class SchedulerConfigFactory implements app.factory.Factory {
    public final app.provider.InstanceProvider<Clock> clockProvider = WallClockSupplier.SingletonHolder.INSTANCE;

    @Override
    public final Object get() {
        Clock c = this.clockProvider.get();
        HashMap<Priority, SchedulerConfig.ConfigValue> map = new HashMap<>();

        // DEFAULT: 30 s delta, one day maximum delay
        Priority defaultPriority = Priority.DEFAULT;
        SchedulerConfig.ConfigValue.Builder defaultConfig = SchedulerConfig.ConfigValue.builder();
        Set<SchedulerConfig.Flag> defaultFlags = Collections.emptySet();
        if (defaultFlags == null) {
            throw new NullPointerException("Null flags");
        }
        defaultConfig.setFlags(defaultFlags);
        // Delta and maximum delay are in milliseconds: 30000 is 30 s, and 86400000 is 24 × 60 × 60
        // × 1000, one day.
        defaultConfig.setDelta(30000L);
        defaultConfig.setMaxAllowedDelay(86400000L);
        map.put(defaultPriority, defaultConfig.build());

        // HIGHEST: 1 s delta, one day maximum delay
        Priority highestPriority = Priority.HIGHEST;
        SchedulerConfig.ConfigValue.Builder highestConfig = SchedulerConfig.ConfigValue.builder();
        Set<SchedulerConfig.Flag> highestFlags = Collections.emptySet();
        if (highestFlags == null) {
            throw new NullPointerException("Null flags");
        }
        highestConfig.setFlags(highestFlags);
        // 1000 ms is 30 times shorter than the DEFAULT delta.
        highestConfig.setDelta(1000L);
        highestConfig.setMaxAllowedDelay(86400000L);
        map.put(highestPriority, highestConfig.build());

        // VERY_LOW: one day delta and maximum delay, only while the device is idle
        Priority veryLowPriority = Priority.VERY_LOW;
        SchedulerConfig.ConfigValue.Builder veryLowConfig = SchedulerConfig.ConfigValue.builder();
        Set<SchedulerConfig.Flag> veryLowFlags = Collections.emptySet();
        if (veryLowFlags == null) {
            throw new NullPointerException("Null flags");
        }
        veryLowConfig.setFlags(veryLowFlags);
        veryLowConfig.setDelta(86400000L);
        veryLowConfig.setMaxAllowedDelay(86400000L);
        SchedulerConfig.Flag[] flags = {SchedulerConfig.Flag.DEVICE_IDLE};
        // Holds the single DEVICE_IDLE flag in a set that rejects modification.
        Set<SchedulerConfig.Flag> idleFlags = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(flags)));
        if (idleFlags == null) {
            throw new NullPointerException("Null flags");
        }
        // This later setFlags call replaces the empty set given above.
        veryLowConfig.setFlags(idleFlags);
        map.put(veryLowPriority, veryLowConfig.build());

        if (c == null) {
            throw new NullPointerException("missing required property: clock");
        }
        // Compares the number of keys with the enum size: three keys against three Priority values
        // passes, while a fourth constant would give 3 < 4 and throw.
        if (map.keySet().size() < Priority.values().length) {
            throw new IllegalStateException("Not all priorities have been configured");
        }
        new HashMap<>();
        // Each call returns a new config built from this call's clock and map.
        return SchedulerConfig.create(c, map);
    }
}
