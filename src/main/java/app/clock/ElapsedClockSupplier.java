/*
 * Provider that builds a new ElapsedRealtimeClock on each get call; SingletonHolder holds one
 * shared supplier.
 */
package app.clock;

import javax.inject.Provider;

public final class ElapsedClockSupplier implements Provider {

    public static final class SingletonHolder {

        public static final ElapsedClockSupplier INSTANCE = new ElapsedClockSupplier();
    }

    @Override
    public final Object get() {
        return new ElapsedRealtimeClock();
    }
}
