/*
 * Drives syncing of conversations and messages over a socket for the current user and reacts to
 * socket lifecycle events. Listener callbacks and request results are handed to a single-thread
 * scheduled executor, so the tasks they post run one at a time. Within this class, syncStatus
 * changes only through compare-and-set. A move into SYNC_FAILED starts a retry every 90 seconds. A
 * move into SYNC_SUCCESS either posts another SyncTask while syncEnabled is set, or saves the last
 * sync time and stops the retry. loadConversations and loadMessages send a request only if the
 * given user is still current, and they mark the sync failed on any send or response failure.
 */
package world.holla.lib.socket.impl;

import timber.log.Timber;

import androidx.core.util.Pair;

import im.sdk.core.TaskRunner;
import im.sdk.core.callback.Callback;
import im.sdk.core.socket.Parser;
import im.sdk.core.socket.SocketClient;
import im.sdk.core.socket.impl.LoadConversationsTask;
import im.sdk.core.socket.impl.LoadMessagesTask;
import im.sdk.core.socket.impl.OnActiveTask;
import im.sdk.core.socket.impl.OnOpenedTask;
import im.sdk.core.socket.impl.SyncDataCallback;
import im.sdk.core.socket.impl.SyncReason;
import im.sdk.core.socket.impl.SyncTask;
import im.sdk.core.store.StatusStore;
import im.sdk.protocol.message.data.DataMessage;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import com.google.common.util.concurrent.FutureCallback;

import world.holla.im.model.protobuf.SubProtocol$Envelope;
import world.holla.lib.model.Conversation;
import world.holla.lib.model.Message;
import world.holla.lib.model.User;

public class IMWebSocketMessageKeeper implements SocketClient.Listener {
    /**
     * One thread runs the lifecycle tasks, the request callbacks and the retry schedule, so their
     * work never overlaps.
     */
    public final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    public final SocketClient socketClient;
    public final StatusStore statusStore;
    public final Parser listener;
    public final Callback<List<Conversation>> conversationsCallback;
    public final Callback<List<Message>> messagesCallback;

    /**
     * These fields are public, and each task is built with this instance, so they may be changed
     * outside this class. In this class connected is only ever set to false and currentUser is
     * never assigned.
     */
    public AtomicReference<Status> syncStatus = new AtomicReference<>(Status.NOT_SYNC);
    public AtomicReference<User> currentUser = new AtomicReference<>(null);
    public AtomicInteger pendingRequests = new AtomicInteger(0);
    public AtomicLong lastSyncTime = new AtomicLong(0);
    public AtomicBoolean connected = new AtomicBoolean(false);

    /**
     * Set to true in the constructor. While it is true, a successful sync posts another SyncTask
     * instead of saving status and cancelling the retry.
     */
    public volatile boolean syncEnabled;

    public enum Status {
        NOT_SYNC,
        IS_SYNCING,
        SYNC_SUCCESS,
        SYNC_FAILED;
    }

    /**
     * Holds the single fixed-rate retry schedule. A new one is created only when this is null or
     * already done.
     */
    public ScheduledFuture<?> retryFuture;

    public IMWebSocketMessageKeeper(SocketClient client,
                                    StatusStore statusStore,
                                    Parser listener,
                                    Callback<List<Conversation>> conversationsCallback,
                                    Callback<List<Message>> messagesCallback) {

        this.socketClient = client;
        this.statusStore = statusStore;
        this.listener = listener;
        this.conversationsCallback = conversationsCallback;
        this.messagesCallback = messagesCallback;

        syncEnabled = true;
    }

    /**
     * Returns whether the status actually moved from expect to update, and runs side effects only
     * when it did. Example: onError during SYNC_SUCCESS moves to SYNC_FAILED and schedules
     * RetrySyncTask to run first after 90 seconds, then every 90 seconds.
     */
    public final boolean compareAndSetStatus(User user, Status expect, Status update) {
        Timber.d("compareAndSetStatus(%s, %s)", expect, update);
        boolean succeed = syncStatus.compareAndSet(expect, update);
        if (succeed && update == Status.SYNC_FAILED) {
            Timber.d("create a schedule task since it was failed");
            ScheduledFuture<?> existing = retryFuture;
            // The isDone check stops a second fixed-rate schedule from stacking on top of one that
            // is still active.
            if (existing == null || existing.isDone()) {
                retryFuture = executor.scheduleAtFixedRate(new RetrySyncTask(), 90, 90, TimeUnit.SECONDS);
            }

        } else if (succeed && update == Status.SYNC_SUCCESS) {
            if (syncEnabled) {
                User current = currentUser.get();
                if (current == null) {
                    compareAndSetStatus(current, Status.IS_SYNCING, Status.SYNC_FAILED);
                } else {
                    TaskRunner.getInstance().post(new SyncTask(this, current));
                }
            } else {
                Timber.d("cancel this schedule task since it was successful");
                // Saves lastSyncTime as a Date under the user's uid with reason TIMEOUT. In this
                // branch user must be non-null, because getUid is called on it.
                statusStore.save(user.getUid(), new Date(lastSyncTime.get()), SyncReason.TIMEOUT);

                ScheduledFuture<?> f = retryFuture;
                if (f != null) {
                    // cancel(false) lets a retry that is already running finish rather than
                    // interrupting it.
                    f.cancel(false);
                    retryFuture = null;
                }
            }

        }
        return succeed;
    }

    @Override
    public void onOpened(User user) {
        Timber.d("onOpened: %s", user);
        // Opening work goes through the executor so it runs in order with the other sync tasks.
        executor.execute(new OnOpenedTask(this, user));
    }

    @Override
    public void onClosed(User user, int code, String reason, boolean remote) {
        Timber.d("onClosed: %s", user);
        // Only clears the connected flag; RetrySyncTask does nothing while it is false.
        connected.set(false);
    }

    @Override
    public void onError(User user, Exception e) {
        // Only a sync that had succeeded is moved to failed; an error in any other status leaves
        // the status unchanged.
        compareAndSetStatus(user, Status.SYNC_SUCCESS, Status.SYNC_FAILED);
    }

    @Override
    public void onActive(User user, long messageId) {
        Timber.d("onActive(%s, %s)", user, messageId);
        executor.execute(new OnActiveTask(this, messageId, user));
    }

    public final void syncData() {
        Timber.d("is going to sync data...");
        final User user = currentUser.get();

        // Loads the saved sync state for the current user's uid, and SyncDataCallback carries on
        // from there. currentUser must be set first, because getUid is called on it.
        statusStore.load(user.getUid(), new SyncDataCallback(this, user));
    }

    public final void loadConversations(final User user, long lastTime, long startTime) {

        Timber.d("loadingConversations(%s, %s, %s)", user, lastTime, startTime);
        User currentUserValue = currentUser.get();
        // If the current user is missing or differs from the given one, the sync is marked failed
        // and no request is sent.
        if (currentUserValue == null || !currentUserValue.equals(user)) {
            Timber.w("Connection disconnected or User has switched to another account");
            compareAndSetStatus(user, Status.IS_SYNCING, Status.SYNC_FAILED);
            return;
        }

        SubProtocol$Envelope envelope = SubProtocol$Envelope.newBuilder()
            .setType(SubProtocol$Envelope.Type.DATA)
            .setDataMessage(DataMessage.newBuilder()
                .build()
            )
            .build();

        try {
            // Counted before sending; nothing in this class decrements the count.
            pendingRequests.incrementAndGet();
            // Example: lastTime 0 gives "/socket/v1/conversations?from=0".
            String url = String.format("/socket/v1/conversations?from=%s", lastTime);
            socketClient.request("GET", url, envelope, new HashMap<>())
                .b(new FutureCallback<Pair<Integer, SubProtocol$Envelope>>() {
                @Override
                public void onSuccess(Pair<Integer, SubProtocol$Envelope> result) {
                    // The response, with startTime, is handed to LoadConversationsTask, which runs
                    // on the executor.
                    executor.execute(new LoadConversationsTask(IMWebSocketMessageKeeper.this, user, startTime, result));
                }

                @Override
                public void onFailure(Throwable t) {
                    compareAndSetStatus(user, Status.IS_SYNCING, Status.SYNC_FAILED);
                    Timber.e(t, "Failed to read conversations");
                }
            }, executor);

        } catch (IOException e) {
            // A send that throws IOException is treated like a failed response.
            compareAndSetStatus(user, Status.IS_SYNCING, Status.SYNC_FAILED);
            Timber.e(e, "Failed to send /socket/v1/converstions");
        }
    }

    public final void loadMessages(final User user, long lastTime, final String conversationId, final long messageId, long startTime) {
        Timber.d("loadingMessages(%s, %s, %s, %s, %s)", user, lastTime, conversationId, messageId, startTime);
        User currentUserValue = currentUser.get();
        if (currentUserValue == null || !currentUserValue.equals(user)) {
            Timber.w("Connection disconnected or User has switched to another account");
            compareAndSetStatus(user, Status.IS_SYNCING, Status.SYNC_FAILED);
            return;
        }

        SubProtocol$Envelope envelope = SubProtocol$Envelope.newBuilder()
            .setType(SubProtocol$Envelope.Type.DATA)
            .setDataMessage(DataMessage.newBuilder()
                .build()
            )
            .build();

        try {
            pendingRequests.incrementAndGet();
            // Example: conversationId "c1", startTime 5 and messageId 9 give
            // "/socket/v1/messages/c1?start=5&end=9". lastTime is not part of the URL; it is only
            // passed on to LoadMessagesTask.
            String url = String.format("/socket/v1/messages/%s?start=%s&end=%s", conversationId, startTime, messageId);
            socketClient.request("GET", url, envelope, new HashMap<>())
                .b(new FutureCallback<Pair<Integer, SubProtocol$Envelope>>() {
                @Override
                public void onSuccess(Pair<Integer, SubProtocol$Envelope> result) {
                    executor.execute(new LoadMessagesTask(IMWebSocketMessageKeeper.this, user, lastTime, conversationId, startTime, result));
                }

                @Override
                public void onFailure(Throwable t) {
                    compareAndSetStatus(user, Status.IS_SYNCING, Status.SYNC_FAILED);
                    Timber.e(t, "Failed to read messages");
                }
            }, executor);
        } catch (IOException e) {
            compareAndSetStatus(user, Status.IS_SYNCING, Status.SYNC_FAILED);
            Timber.e(e, "Failed to send /socket/v1/messages/%s", conversationId);
        }
    }

    /**
     * Runs on the 90-second schedule and acts only when connected and the status is SYNC_FAILED.
     * It resets the status to NOT_SYNC before calling syncData, so two runs cannot both start a
     * sync. Exceptions are caught because a Runnable that throws stops later runs of a fixed-rate
     * schedule.
     */
    public class RetrySyncTask implements Runnable {

        @Override
        public void run() {
            if (connected.get() && syncStatus.compareAndSet(Status.SYNC_FAILED, Status.NOT_SYNC)) {
                try {
                    syncData();
                } catch (Exception e) {
                    Timber.e(e, "Failed to sync messages from backend");
                }
            }
        }
    }

}
