/*
 * Builds a JobWorkScheduler from a context, an event store and a scheduler configuration. Each get
 * call pulls all three from their providers and returns a new scheduler. The clock provider is the
 * elapsed-clock singleton and is not injected.
 */
package app.transport;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

import app.clock.Clock;
import app.clock.ElapsedClockSupplier;
import app.persistence.EventStore;
import app.provider.InstanceProvider;
import app.scheduling.JobWorkScheduler;

public final class JobSchedulerFactory implements app.factory.Factory {
    public final InstanceProvider<Context> contextProvider;
    public final InstanceProvider<SchedulerConfig> configProvider;
    public final InstanceProvider<Clock> clockProvider;
    public final InstanceProvider<EventStore> workSchedulerProvider;

    public JobSchedulerFactory(InstanceProvider<Context> context, InstanceProvider<EventStore> workScheduler, SchedulerConfigFactory config) {
        this.contextProvider = context;
        this.workSchedulerProvider = workScheduler;
        // A SchedulerConfigFactory serves as the config provider, so each get also builds a fresh
        // SchedulerConfig through it.
        this.configProvider = config;
        this.clockProvider = ElapsedClockSupplier.SingletonHolder.INSTANCE;
    }

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        EventStore workScheduler = this.workSchedulerProvider.get();
        SchedulerConfig config = this.configProvider.get();
        Clock clock = this.clockProvider.get();
        return new JobWorkScheduler(context, workScheduler, config);
    }
}
