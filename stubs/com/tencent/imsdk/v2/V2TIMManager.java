// Stand-in for the Tencent Cloud IM SDK (com.tencent.imsdk.v2, imsdk-plus 7.x), which no registry here serves
// (Maven Central has only imsdk 5.1.62, without the conversation calls that the app makes).
// A small IM inside this process: the logged-in user, the C2C text messages sent (kept in memory), the
// conversations and unread counts worked out from them, and the listeners that the app adds. A message sent
// to the logged-in user reaches its V2TIMSimpleMsgListeners. Callbacks run on the main thread, as the SDK's do.
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMManager {
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_USER_SIG_EXPIRED = 6206;
    static final int ERR_SVR_ACCOUNT_USERSIG_MISMATCH = 70013;
    /** The IM app's secret key, which the app's back end shares to sign its users' sigs (genUserSig). */
    private static final byte[] SECRET_KEY = "caldetia-im-stand-in-key".getBytes(java.nio.charset.StandardCharsets.UTF_8);

    private static final V2TIMManager instance = new V2TIMManager();
    private static final V2TIMMessageManager messageManager = new V2TIMMessageManager();
    private static final V2TIMConversationManager conversationManager = new V2TIMConversationManager();
    private static final V2TIMOfflinePushManager offlinePushManager = new V2TIMOfflinePushManager();

    /** Guards what the IM server would hold: the login and the messages, oldest first. */
    static final Object lock = new Object();
    static final List<V2TIMMessage> messages = new ArrayList<>();
    private static String loginUser;
    private static String loginSig;
    private static long lastSeq;

    private final List<V2TIMSimpleMsgListener> simpleMsgListeners = new CopyOnWriteArrayList<>();
    private final List<V2TIMSDKListener> sdkListeners = new CopyOnWriteArrayList<>();

    V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return instance;
    }

    public static V2TIMMessageManager getMessageManager() {
        return messageManager;
    }

    public static V2TIMConversationManager getConversationManager() {
        return conversationManager;
    }

    public static V2TIMOfflinePushManager getOfflinePushManager() {
        return offlinePushManager;
    }

    /**
     * Starts the SDK. There is no IM server here to reach or to check the app id against, so the
     * SDK listeners hear it connect at once.
     */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config) {
        post(() -> {
            for (V2TIMSDKListener listener : sdkListeners) {
                listener.onConnecting();
                listener.onConnectSuccess();
            }
        });
        return true;
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        if (listener != null && !sdkListeners.contains(listener)) {
            sdkListeners.add(listener);
        }
    }

    /**
     * Takes a user sig that genUserSig signed for this user and that has not expired; while the user stays logged
     * in with it, its expiry is heard by the SDK listeners (onUserSigExpired).
     */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (isEmpty(userID) || isEmpty(userSig)) {
            fail(callback, ERR_INVALID_PARAMETERS, "userID or userSig is empty");
            return;
        }
        String[] parts;
        try {
            parts = new String(java.util.Base64.getUrlDecoder().decode(userSig), java.nio.charset.StandardCharsets.UTF_8).split("\n");
        } catch (IllegalArgumentException e) {
            parts = new String[0];
        }
        if (parts.length != 3 || !parts[0].equals(userID) || !parts[2].equals(sign(parts[0] + "\n" + parts[1]))) {
            fail(callback, ERR_SVR_ACCOUNT_USERSIG_MISMATCH, "userSig is not signed for " + userID);
            return;
        }
        long expiresIn = Long.parseLong(parts[1]) - System.currentTimeMillis() / 1000L;
        if (expiresIn <= 0) {
            fail(callback, ERR_USER_SIG_EXPIRED, "userSig expired");
            return;
        }
        List<V2TIMMessage> offline = new ArrayList<>();
        synchronized (lock) {
            loginUser = userID;
            loginSig = userSig;
            for (V2TIMMessage m : messages) {
                if (userID.equals(m.receiver) && !m.delivered && !m.removedFor.contains(userID)) offline.add(m);
            }
        }
        succeed(callback);
        // The messages that came while the user was not logged in here (offline messages) reach the message
        // listeners after the login, as new ones.
        for (V2TIMMessage m : offline) deliver(m);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            synchronized (lock) {
                if (!userSig.equals(loginSig)) return;
            }
            for (V2TIMSDKListener listener : sdkListeners) listener.onUserSigExpired();
        }, expiresIn * 1000L);
        // After a login the SDK syncs the conversations; listeners added in onSuccess hear it.
        conversationManager.notifySync();
    }

    /** Ends the login; messages sent to the user are no longer delivered until the next login. */
    public void logout(V2TIMCallback callback) {
        synchronized (lock) {
            loginUser = null;
            loginSig = null;
        }
        succeed(callback);
    }

    /**
     * What the IM's server-side sig library does for the app's back end: a user sig for userID, good for
     * validSeconds, signed with the app's secret key.
     */
    public static String genUserSig(String userID, long validSeconds) {
        String signed = userID + "\n" + (System.currentTimeMillis() / 1000L + validSeconds);
        return java.util.Base64.getUrlEncoder().withoutPadding()
                .encodeToString((signed + "\n" + sign(signed)).getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    private static String sign(String text) {
        try {
            javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA256");
            mac.init(new javax.crypto.spec.SecretKeySpec(SECRET_KEY, "HmacSHA256"));
            return java.util.Base64.getEncoder().encodeToString(mac.doFinal(text.getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        if (listener != null && !simpleMsgListeners.contains(listener)) {
            simpleMsgListeners.add(listener);
        }
    }

    /** The callback is taken as "? super": the app hands in raw callback classes. */
    public String sendC2CTextMessage(String text, String userID, V2TIMValueCallback<? super V2TIMMessage> callback) {
        V2TIMMessage message = messageManager.createTextMessage(text);
        messageManager.send(message, userID, false, callback);
        return message.msgID;
    }

    /**
     * A text that another user of the IM (sender, on their own client) sends to receiver: kept as
     * any message is; a receiver logged in here hears it and sees its conversation change.
     */
    public static String sendFrom(String sender, String receiver, String text) {
        V2TIMMessage message = messageManager.createTextMessage(text);
        String user;
        java.util.Map<String, V2TIMConversation> before;
        synchronized (lock) {
            user = loginUser;
            before = user == null ? null : V2TIMConversationManager.conversationsOf(user);
            message.sender = sender;
            message.receiver = receiver;
            message.timestamp = System.currentTimeMillis() / 1000L;
            message.seq = nextSeq();
            messages.add(message);
        }
        if (receiver.equals(user)) {
            instance.deliver(message);
            conversationManager.notifyChanges(user, before);
        }
        return message.msgID;
    }

    /** Hands a message that reached the logged-in user to the message listeners. */
    void deliver(V2TIMMessage message) {
        synchronized (lock) {
            if (message.receiver.equals(loginUser)) message.delivered = true;
        }
        V2TIMUserInfo sender = new V2TIMUserInfo(message.sender);
        post(() -> {
            for (V2TIMSimpleMsgListener listener : simpleMsgListeners) {
                listener.onRecvC2CTextMessage(message.msgID, sender, message.getTextElem().getText());
            }
        });
    }

    static String loginUser() {
        synchronized (lock) {
            return loginUser;
        }
    }

    static long nextSeq() {
        synchronized (lock) {
            return ++lastSeq;
        }
    }

    static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    static void succeed(V2TIMCallback callback) {
        if (callback != null) {
            post(callback::onSuccess);
        }
    }

    static void fail(V2TIMCallback callback, int code, String desc) {
        if (callback != null) {
            post(() -> callback.onError(code, desc));
        }
    }

    static <T> void succeed(V2TIMValueCallback<? super T> callback, T value) {
        if (callback != null) {
            post(() -> callback.onSuccess(value));
        }
    }

    static void fail(V2TIMValueCallback<?> callback, int code, String desc) {
        if (callback != null) {
            post(() -> callback.onError(code, desc));
        }
    }
}
