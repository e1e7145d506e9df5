/*
 * Stand-in for the private-chat endpoints of the app's back end (part of BackendStandIn): opening a
 * chat (api/imchat/acquire) and the IM proxy that private messages go through
 * (litamsg/improxy/sendPrivateMsg). It keeps each conversation it opened and each message it was
 * given; the proxy leaves the delivery to the app's Tencent IM ("noproxy"), as the app reads it.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ChatRoutes {
    /** The routes of the back end started last (tests read what it stored). */
    public static volatile ChatRoutes served;

    /** Each private message the proxy was given: senderId, receiverIds, content, messageId, functionType. */
    public final List<JsonObject> messages = new CopyOnWriteArrayList<>();
    /** The conversations opened, by "caller token:receiverId", with when each was opened. */
    public final Map<String, Long> conversations = new ConcurrentHashMap<>();

    static void register(BackendStandIn b) {
        ChatRoutes chat = new ChatRoutes();
        served = chat;
        b.route("api/imchat/acquire", chat::acquire);
        b.route("litamsg/improxy/sendPrivateMsg", chat::sendPrivateMsg);
    }

    private static String caller(BackendStandIn.Request request) throws BackendStandIn.Refusal {
        String token = request.header("AccessToken");
        if (token == null || token.isEmpty()) throw new BackendStandIn.Refusal(401, "not logged in");
        return token;
    }

    private Object acquire(BackendStandIn.Request request) throws BackendStandIn.Refusal {
        String token = caller(request);
        String receiver = request.param("receiverId");
        if (receiver == null) throw new BackendStandIn.Refusal(1, "no receiver");
        long now = System.currentTimeMillis();
        long opened = conversations.computeIfAbsent(token + ":" + receiver, k -> now);
        JsonObject conversation = new JsonObject();
        conversation.addProperty("receiverId", Long.parseLong(receiver));
        conversation.addProperty("receiverImId", receiver);
        conversation.addProperty("createTime", opened);
        conversation.addProperty("lastUpdateTime", now);
        return conversation;
    }

    private Object sendPrivateMsg(BackendStandIn.Request request) throws BackendStandIn.Refusal {
        caller(request);
        JsonObject body = request.body;
        JsonElement receivers = body.get("receiverIds");
        String content = request.param("content");
        if (receivers == null || !receivers.isJsonArray() || receivers.getAsJsonArray().size() == 0) {
            throw new BackendStandIn.Refusal(1, "no receiver");
        }
        if (content == null || content.trim().isEmpty()) throw new BackendStandIn.Refusal(1, "empty message");
        messages.add(body.deepCopy());
        JsonObject response = new JsonObject();
        response.addProperty("content", content.trim());
        response.addProperty("proxyImSendStatus", "noproxy");
        response.addProperty("proxyPushSendStatus", "proxy");
        response.addProperty("syncOldSend", false);
        return response;
    }
}
