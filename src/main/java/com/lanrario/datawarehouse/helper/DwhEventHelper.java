package com.lanrario.datawarehouse.helper;

import com.lanrario.datawarehouse.DwhConfig;
import com.lanrario.datawarehouse.callback.BaseGetObjectCallback;
import com.lanrario.datawarehouse.callback.BaseSetObjectCallback;
import com.lanrario.datawarehouse.data.DaoMaster;
import com.lanrario.datawarehouse.data.DaoSession;
import com.lanrario.datawarehouse.data.DwhEvent;
import com.lanrario.datawarehouse.data.DwhEventDao;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The events waiting for upload, kept in the module's greenDAO database. Reads and writes run one
 * after another on a background thread, and the callbacks are called there.
 */
public class DwhEventHelper {

    private static final String DATABASE_NAME = "dwh_event.db";

    private static volatile DwhEventHelper instance;

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private DaoSession daoSession;

    public static DwhEventHelper getInstance() {
        if (instance == null) {
            synchronized (DwhEventHelper.class) {
                if (instance == null) {
                    instance = new DwhEventHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Opened on first use, on the background thread, with the application that DwhConfig.init
     * was given.
     */
    private DwhEventDao getDao() {
        if (daoSession == null) {
            daoSession = DaoMaster.newDevSession(DwhConfig.getApplication(), DATABASE_NAME);
        }
        return daoSession.getDwhEventDao();
    }

    /**
     * Every stored event, oldest first.
     */
    public void getEventList(final BaseGetObjectCallback<List<DwhEvent>> callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                List<DwhEvent> events;
                try {
                    events = getDao().queryBuilder().orderAsc(DwhEventDao.Properties.At).list();
                } catch (RuntimeException e) {
                    callback.onError(String.valueOf(e.getMessage()));
                    return;
                }
                callback.onFetched(events);
            }
        });
    }

    /**
     * Stores one event; the callback gets it back with its row id set.
     */
    public void setEvent(final DwhEvent event, final BaseSetObjectCallback<DwhEvent> callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    getDao().insert(event);
                } catch (RuntimeException e) {
                    callback.onError(String.valueOf(e.getMessage()));
                    return;
                }
                callback.onFinished(event);
            }
        });
    }

    /**
     * Deletes the given events (by row id) once they have been sent.
     */
    public void deleteDwhEvents(final List<DwhEvent> events, final BaseSetObjectCallback<Boolean> callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    getDao().deleteInTx(events);
                } catch (RuntimeException e) {
                    callback.onError(String.valueOf(e.getMessage()));
                    return;
                }
                callback.onFinished(true);
            }
        });
    }

    /**
     * On leaving the warehouse (logout) the cached entities are let go; stored events stay and are
     * sent on the next check.
     */
    public void exit() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (daoSession != null) {
                    daoSession.clear();
                }
            }
        });
    }
}
