// Stand-in for the Agora RTM 1.x SDK (io.agora.rtm:rtm-sdk), which no registry here serves.
// A small signalling service inside this process: a client logs in under a user id, makes channels, joins and
// leaves them and sends channel messages; the other members of a channel in this process hear of it through
// their RtmChannelListener. There is no Agora server here, so tokens are not checked. Callbacks run on one
// background thread, as the SDK's run on its own thread.
package io.agora.rtm;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RtmClient {
    static final int CONNECTION_STATE_DISCONNECTED = 1;
    static final int CONNECTION_STATE_CONNECTED = 3;
    static final int CONNECTION_CHANGE_REASON_LOGIN_SUCCESS = 2;
    static final int CONNECTION_CHANGE_REASON_LOGOUT = 6;
    static final int ERR_INVALID_ARGUMENT = 3;
    static final int LOGIN_ERR_ALREADY_LOGIN = 8;
    static final int ERR_USER_NOT_LOGGED_IN = 102;
    static final int RENEW_TOKEN_ERR_INVALID_ARGUMENT = 2;

    /** Guards the login state of every client and the channel members. */
    static final Object lock = new Object();
    private static final ExecutorService callbacks = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "rtm-callback");
        thread.setDaemon(true);
        return thread;
    });

    private final RtmClientListener listener;
    String userId;

    private RtmClient(RtmClientListener listener) {
        this.listener = listener;
    }

    public static RtmClient createInstance(Context context, String appId, RtmClientListener listener) throws Exception {
        if (appId == null || appId.isEmpty()) {
            throw new IllegalArgumentException("appId is empty");
        }
        return new RtmClient(listener);
    }

    public void login(String token, String userId, ResultCallback<Void> callback) {
        synchronized (lock) {
            if (userId == null || userId.isEmpty() || userId.length() > 64) {
                fail(callback, ERR_INVALID_ARGUMENT, "invalid user id");
                return;
            }
            if (this.userId != null) {
                fail(callback, LOGIN_ERR_ALREADY_LOGIN, "already logged in as " + this.userId);
                return;
            }
            this.userId = userId;
        }
        succeed(callback);
        connectionChanged(CONNECTION_STATE_CONNECTED, CONNECTION_CHANGE_REASON_LOGIN_SUCCESS);
    }

    /** Logging out leaves every channel that this client joined. */
    public void logout(ResultCallback<Void> callback) {
        synchronized (lock) {
            if (userId == null) {
                fail(callback, ERR_USER_NOT_LOGGED_IN, "not logged in");
                return;
            }
            RtmChannel.leaveAll(this);
            userId = null;
        }
        succeed(callback);
        connectionChanged(CONNECTION_STATE_DISCONNECTED, CONNECTION_CHANGE_REASON_LOGOUT);
    }

    public void renewToken(String token, ResultCallback<Void> callback) {
        synchronized (lock) {
            if (userId == null) {
                fail(callback, ERR_USER_NOT_LOGGED_IN, "not logged in");
                return;
            }
            if (token == null || token.isEmpty()) {
                fail(callback, RENEW_TOKEN_ERR_INVALID_ARGUMENT, "token is empty");
                return;
            }
        }
        succeed(callback);
    }

    /** Null for an empty or over-long channel id, as the SDK answers. */
    public RtmChannel createChannel(String channelId, RtmChannelListener channelListener) {
        if (channelId == null || channelId.isEmpty() || channelId.length() > 64) {
            return null;
        }
        return new RtmChannel(this, channelId, channelListener);
    }

    public RtmMessage createMessage(String text) {
        return new RtmMessage(text);
    }

    private void connectionChanged(int state, int reason) {
        if (listener != null) {
            run(() -> listener.onConnectionStateChanged(state, reason));
        }
    }

    static void run(Runnable r) {
        callbacks.execute(r);
    }

    static void succeed(ResultCallback<Void> callback) {
        if (callback != null) {
            run(() -> callback.onSuccess(null));
        }
    }

    static void fail(ResultCallback<Void> callback, int code, String description) {
        if (callback != null) {
            run(() -> callback.onFailure(new ErrorInfo(code, description)));
        }
    }
}
