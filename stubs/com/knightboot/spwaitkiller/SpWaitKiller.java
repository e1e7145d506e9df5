// Stand-in for knightboot's SpWaitKiller (com.knightboot.spwaitkiller.SpWaitKiller, JitPack only). The
// library reaches into the framework's QueuedWork by reflection so that SharedPreferences.apply()
// never blocks the main thread on pause or stop; that hook is not rebuilt here, so work() only
// records that it ran (once, as the library's guard does).
package com.knightboot.spwaitkiller;

import android.content.Context;

public class SpWaitKiller {

    private final Context context;
    private boolean workCalled;

    private SpWaitKiller(Builder builder) {
        this.context = builder.context;
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    public void work() {
        if (workCalled) {
            return;
        }
        workCalled = true;
    }

    public static class Builder {
        private final Context context;

        private Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public SpWaitKiller build() {
            return new SpWaitKiller(this);
        }
    }
}
