/*
 * Provider returning a new WallClock for each get call; SingletonHolder holds one shared supplier.
 */
package app.clock;

import javax.inject.Provider;

public final class WallClockSupplier implements Provider {

    public static final class SingletonHolder {

        public static final WallClockSupplier INSTANCE = new WallClockSupplier();
    }

    @Override
    public final Object get() {
        return new WallClock();
    }
}
