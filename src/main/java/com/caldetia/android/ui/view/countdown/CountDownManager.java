/*
 * Keeps one process-wide table of countdowns keyed by int id and drives them all from a single
 * main-looper handler that fires about once a second. Each tick computes the remaining time as the
 * entry's endTime minus ServerClock's current time. It then calls onTick with that time, or calls
 * onFinish(false) and drops the entry once the time reaches zero. addCountDown starts the tick
 * chain when the table holds exactly one entry, and the chain stops itself once the table is
 * empty. Entries already expired when added get onFinish(true) and are never stored.
 */
package com.caldetia.android.ui.view.countdown;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import clock.ServerClock;
import countdown.CountdownListener;

public final class CountDownManager {
    public static volatile CountDownManager instance;

    public ConcurrentHashMap<Integer, CountDownEntry> countDowns;

    /**
     * Starts true, so the handler ignores messages until addCountDown clears it on the first
     * entry.
     */
    public boolean idle = true;

    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (idle) {
                return;
            }
            // Iterates under the manager's lock and removes finished entries through the iterator,
            // which ConcurrentHashMap allows during iteration.
            synchronized (CountDownManager.this) {
                boolean hasCountdown = countDowns != null && countDowns.size() > 0;

                if (hasCountdown) {

                    Iterator<Map.Entry<Integer, CountDownEntry>> iterator = countDowns.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry<Integer, CountDownEntry> entry = iterator.next();
                        CountDownEntry cde = entry.getValue();
                        long ttl = cde.endTime - ServerClock.getInstance().getCurrentTime();

                        // false marks a countdown that ran out while ticking, unlike the true sent
                        // when an entry has already expired on add.
                        if (ttl <= 0) {
                            cde.listener.onFinish(false);
                            iterator.remove();
                        } else {
                            cde.listener.onTick(ttl);
                        }

                    }
                }
            }

            // Reschedules only while entries remain, so removing the last one ends the chain until
            // addCountDown starts it again.
            boolean hasNext = countDowns != null && countDowns.size() > 0;
            if (hasNext) {
                sendEmptyMessageDelayed(0, 1000);
            }
        }
    };

    /**
     * Double-checked locking; the volatile field makes the fully built instance visible to other
     * threads.
     */
    public static CountDownManager getInstance() {
        if (instance == null) {
            synchronized (CountDownManager.class) {
                if (instance == null) {
                    instance = new CountDownManager();
                }
            }
        }
        return instance;
    }

    public final void addCountDown(int id, CountDownEntry entry) {
        // -1 is the id a ListCountDownTextView holds before startCountDown, so calls from such a
        // view are ignored.
        if (id == -1 || entry == null) {
            return;
        }
        long ttl = entry.endTime - ServerClock.getInstance().getCurrentTime();
        if (ttl <= 0) {
            entry.listener.onFinish(true);
            return;
        }

        if (countDowns == null) {
            countDowns = new ConcurrentHashMap<>();
        }
        // An id already present keeps its existing entry; the new one is neither stored nor
        // ticked.
        if (!countDowns.containsKey(id)) {
            countDowns.put(id, entry);
        }

        // With exactly one entry the chain may not be running, so pending messages are cleared and
        // a tick is sent at once; a larger table already has the chain running.
        if (countDowns.size() == 1) {
            idle = false;
            handler.removeCallbacksAndMessages(null);
            handler.sendEmptyMessage(0);
        }
    }

    public final CountDownEntry getCountDown(Integer id) {
        return countDowns != null ? countDowns.get(id) : null;
    }

    public final void removeCountDown(int id) {
        boolean hasCountdown = countDowns != null && countDowns.size() > 0;
        // Ignores -1 and a null or empty table; removing an id that is not present changes
        // nothing.
        if (hasCountdown && id != -1) {
            countDowns.remove(id);
        }
    }

    // The same operations under the names that some callers use.
    public final void put(int id, CountDownEntry entry) {
        addCountDown(id, entry);
    }

    public final void putEntry(int id, CountDownEntry entry) {
        addCountDown(id, entry);
    }

    public final CountDownEntry get(Integer id) {
        return getCountDown(id);
    }

    public final CountDownEntry getEntry(Integer id) {
        return getCountDown(id);
    }

    public final CountDownEntry find(Integer id) {
        return getCountDown(id);
    }

    public final void register(int id, CountDownEntry entry) {
        addCountDown(id, entry);
    }

    public final void cancel(int id) {
        removeCountDown(id);
    }

    public final void remove(int id) {
        removeCountDown(id);
    }

    /**
     * endTime is an absolute time on ServerClock's scale, and listener receives the remaining time
     * on each tick.
     */
    public static final class CountDownEntry {
        public long endTime;
        public CountdownListener listener;
    }
}
