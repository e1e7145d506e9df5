/*
 * Assembles an EventDispatcher from five providers, calling each provider's get at the moment get
 * is called, so every call returns a new dispatcher. A JobSchedulerFactory serves as the
 * WorkScheduler provider, so each dispatcher also gets its own new JobWorkScheduler.
 */
package app.transport;

import java.util.concurrent.Executor;

import app.provider.InstanceProvider;
import app.scheduling.WorkScheduler;

public final class SenderFactory implements app.factory.Factory {
    public final InstanceProvider<app.synchronization.Guard> backendsProvider;
    public final InstanceProvider<Executor> executorProvider;
    public final InstanceProvider<WorkScheduler> eventStoreProvider;
    public final InstanceProvider<app.persistence.EventStore> workSchedulerProvider;
    public final InstanceProvider<app.backend.BackendRegistry> schedulerProvider;

    public SenderFactory(InstanceProvider<Executor> executorProvider, InstanceProvider<app.backend.BackendRegistry> schedulerProvider, JobSchedulerFactory eventStoreProvider,
                         InstanceProvider<app.persistence.EventStore> workSchedulerProvider, InstanceProvider<app.synchronization.Guard> backendsProvider) {
        this.executorProvider = executorProvider;
        this.schedulerProvider = schedulerProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.workSchedulerProvider = workSchedulerProvider;
        this.backendsProvider = backendsProvider;
    }

    @Override
    public final Object get() {
        // Arguments follow the EventDispatcher constructor order: executor, backend registry,
        // WorkScheduler, EventStore, guard. The field names here mirror the dispatcher's field
        // names, not the types they hold.
        return new EventDispatcher(this.executorProvider.get(),
                this.schedulerProvider.get(), this.eventStoreProvider.get(),
                this.workSchedulerProvider.get(), this.backendsProvider.get());
    }
}
