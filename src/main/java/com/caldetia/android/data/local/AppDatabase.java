/*
 * getInstance uses double-checked locking, so the database is built at most once even when threads
 * race. The no-argument overload reaches it through the application singleton, which must already
 * be set.
 */
package com.caldetia.android.data.local;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.caldetia.android.MyApplication;

/**
 * The app's Room database: the seven tables and twelve DAOs that AppDatabase_Impl implements. One
 * instance per process, opened on first use from the application context.
 */
public abstract class AppDatabase extends RoomDatabase {
    private static final String DATABASE_NAME = "app_database";

    /**
     * volatile makes an instance written inside the lock visible to threads that read it outside
     * the lock.
     */
    private static volatile AppDatabase instance;

    public static AppDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    // The application context is kept instead of the caller's; once the instance
                    // exists, later calls ignore their context argument.
                    instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class,
                            DATABASE_NAME).build();
                }
            }
        }
        return instance;
    }

    /**
     * The instance opened from the running application.
     */
    public static AppDatabase getInstance() {
        return getInstance(MyApplication.instance);
    }

    public abstract UserDao getUserDao();

    public abstract ChatMessageDao getChatMessageDao();

    public abstract Top50ChatListDao getTop50ChatListDao();

    public abstract ChatListDao getChatListDao();

    public abstract MessageCenterDao getMessageCenterDao();

    public abstract DeleteMessageCenterDao getDeleteMessageCenterDao();

    public abstract ChatMessageItemDao getChatMessageItemDao();

    public abstract PendingPurchaseDao getPendingPurchaseDao();

    public abstract RichConversationDao getRichConversationDao();

    public abstract SystemChatMessageItemDao getSystemChatMessageItemDao();

    public abstract GameRedDotDao getGameRedDotDao();

    public abstract SongDao getSongDao();
}
