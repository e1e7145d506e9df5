/*
 * Stand-in for the private-chat endpoints of the app's back end (part of BackendStandIn): opening a
 * chat (api/imchat/acquire) and the IM proxy that private messages go through
 * (litamsg/improxy/sendPrivateMsg). It keeps each conversation it opened and each message it was
 * given; the proxy leaves the delivery to the app's Tencent IM ("noproxy"), as the app reads it.
 * funbit/v2/api/imchat/advancedList lists the caller's conversations (each user it exchanged
 * messages with, the latest first, with that user's profile and the last message), and
 * api/user/profile/batch answers the profiles of a list of user ids (the players HomeRoutes holds and the accounts LoginRoutes has), with
 * whether each is in friend mode with the caller (FriendRoutes).
 * api/imchat/block and unblock keep whom each caller blocks; api/imchat/blocking lists them, paged.
 * The chat's order bar: api/order/received/from and api/order/ordered/withplayer list the ongoing
 * orders (OrderRoutes) between the caller and the chat's partner; caldetia/v2/api/imchat/config gives
 * the chat list's conversation limit; litamsg/func/fastmsg/get the quick messages it offers a user who is
 * no player to open a chat with.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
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
    /** Whom each user blocks: user id -> the blocked ids, in the order blocked. */
    public final Map<Long, List<Long>> blocks = new ConcurrentHashMap<>();
    /** How many conversations the app keeps in its chat list (0: all), as the IM chat config gives it. */
    public volatile int conversionLimit;
    /** The quick messages that the back end offers a user who is no player to open a chat with, in their order. */
    public final List<String> fastMessages = new CopyOnWriteArrayList<>();

    static void register(BackendStandIn b) {
        ChatRoutes chat = new ChatRoutes();
        served = chat;
        b.route("api/imchat/acquire", chat::acquire);
        b.route("litamsg/improxy/sendPrivateMsg", chat::sendPrivateMsg);
        b.route("funbit/v2/api/imchat/advancedList", chat::advancedList);
        b.route("api/user/profile/batch", chat::profiles);
        b.route("api/imchat/block", r -> chat.block(r, true));
        b.route("api/imchat/unblock", r -> chat.block(r, false));
        b.route("api/imchat/blocking", chat::blocking);
        b.route("caldetia/v2/api/imchat/config", r -> Map.of("conversionLimit", chat.conversionLimit));
        b.route("litamsg/func/fastmsg/get", r -> {
            FollowRoutes.served.callerId(r);
            return Map.of("messages", List.copyOf(chat.fastMessages));
        });
        b.route("api/order/received/from", r -> chat.ongoingOrders(r, "receiveUserId", "userId", r.param("userId")));
        b.route("api/order/ordered/withplayer", r -> chat.ongoingOrders(r, "userId", "receiveUserId", r.param("receiveUserId")));
    }

    /** The ongoing orders between the caller (on the side named) and the chat's partner, the newest first. */
    private Object ongoingOrders(BackendStandIn.Request request, String mySide, String peerSide, String peer) throws BackendStandIn.Refusal {
        long me = FollowRoutes.served.callerId(request);
        List<JsonObject> orders = OrderRoutes.current == null ? List.of() : OrderRoutes.current.orders;
        JsonArray list = new JsonArray();
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject order = orders.get(i);
            if (order.get(mySide).getAsLong() != me || !order.get(peerSide).getAsString().equals(peer)
                    || order.get("mainStatus").getAsInt() >= OrderRoutes.COMPLETED) continue;
            JsonObject shown = order.deepCopy();
            shown.remove("token");
            list.add(shown);
        }
        return list;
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

    /** A user's profile as the app's User reads it: a player HomeRoutes holds, else an account the stand-in has, else the bare id. */
    private static JsonObject profile(long id) {
        JsonObject player = HomeRoutes.served == null ? null : HomeRoutes.served.player(id);
        JsonObject account = player != null ? player : LoginRoutes.accountById(id);
        JsonObject user = new JsonObject();
        user.addProperty("id", id);
        user.addProperty("nick", account == null ? String.valueOf(id) : account.get("nick").getAsString());
        user.addProperty("avatarUrl", "");
        user.addProperty("imUid", String.valueOf(id));
        user.addProperty("isPlayer", player != null || account != null && account.has("isPlayer") && account.get("isPlayer").getAsBoolean());
        user.addProperty("no", String.valueOf(id));
        return user;
    }

    /** The caller's conversations, the latest first, twenty a page below nextSort (0: from the latest). */
    private Object advancedList(BackendStandIn.Request request) throws BackendStandIn.Refusal {
        caller(request);
        long me = FollowRoutes.served.callerId(request);
        Map<Long, JsonObject> last = new LinkedHashMap<>();
        for (JsonObject m : messages) {
            long sender = m.get("senderId").getAsLong();
            for (JsonElement r : m.getAsJsonArray("receiverIds")) {
                long receiver = r.getAsLong();
                if (sender == me) last.put(receiver, m);
                else if (receiver == me) last.put(sender, m);
            }
        }
        List<Map.Entry<Long, JsonObject>> latest = new java.util.ArrayList<>(last.entrySet());
        java.util.Collections.reverse(latest);
        String next = request.param("nextSort");
        long below = next == null || next.isEmpty() || next.equals("0") ? Long.MAX_VALUE : Long.parseLong(next);
        JsonArray datas = new JsonArray();
        long sort = 0;
        for (int i = 0; i < latest.size() && datas.size() < 20; i++) {
            long rank = latest.size() - i;
            if (rank >= below) continue;
            long peer = latest.get(i).getKey();
            JsonObject user = profile(peer);
            JsonObject a = new JsonObject();
            a.addProperty("userId", me);
            a.addProperty("receiverId", peer);
            a.addProperty("userImId", String.valueOf(me));
            a.addProperty("receiverImId", String.valueOf(peer));
            a.addProperty("sort", rank);
            a.addProperty("lastMessage", latest.get(i).getValue().get("content").getAsString());
            a.addProperty("nick", user.get("nick").getAsString());
            a.addProperty("no", String.valueOf(peer));
            a.addProperty("avatar", "");
            a.addProperty("player", user.get("isPlayer").getAsBoolean());
            a.addProperty("msgType", "chat");
            a.addProperty("pinned", false);
            datas.add(a);
            sort = rank;
        }
        JsonObject data = new JsonObject();
        data.add("datas", datas);
        data.addProperty("nextSort", sort);
        return data;
    }

    private Object profiles(BackendStandIn.Request request) throws BackendStandIn.Refusal {
        String ids = request.param("ids");
        JsonArray users = new JsonArray();
        if (ids != null) {
            for (String id : ids.split(",")) {
                try {
                    if (id.trim().isEmpty()) continue;
                    JsonObject user = profile(Long.parseLong(id.trim()));
                    user.addProperty("isFriendMode", FriendRoutes.isFriendMode(request, user.get("id").getAsLong()));
                    users.add(user);
                } catch (NumberFormatException e) {
                    throw new BackendStandIn.Refusal(1, "bad id: " + id);
                }
            }
        }
        return users;
    }

    private Object block(BackendStandIn.Request request, boolean block) throws BackendStandIn.Refusal {
        caller(request);
        long me = FollowRoutes.served.callerId(request);
        long target;
        try {
            target = Long.parseLong(request.param("receiverId"));
        } catch (NumberFormatException e) {
            throw new BackendStandIn.Refusal(1, "no receiver");
        }
        if (target == me) throw new BackendStandIn.Refusal(1, "cannot block oneself");
        List<Long> mine = blocks.computeIfAbsent(me, k -> new CopyOnWriteArrayList<>());
        mine.remove(target);
        if (block) mine.add(target);
        return null;
    }

    private Object blocking(BackendStandIn.Request request) throws BackendStandIn.Refusal {
        caller(request);
        long me = FollowRoutes.served.callerId(request);
        String page = request.param("page");
        String rows = request.param("rows");
        int p = page == null ? 1 : Integer.parseInt(page);
        int n = rows == null ? 20 : Integer.parseInt(rows);
        List<Long> mine = blocks.getOrDefault(me, List.of());
        JsonArray list = new JsonArray();
        for (int i = (p - 1) * n; i >= 0 && i < Math.min(mine.size(), p * n); i++) {
            JsonObject user = profile(mine.get(i));
            JsonObject item = new JsonObject();
            item.add("id", user.get("id"));
            item.add("nick", user.get("nick"));
            item.add("avatarUrl", user.get("avatarUrl"));
            list.add(item);
        }
        return list;
    }
}
