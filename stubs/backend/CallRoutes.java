/*
 * The calls area of the back-end stand-in: paid 1:1 voice calls between friends and the random voice
 * match. It keeps the accounts it knows (access token, id, nick, a callee's price a minute), each call
 * (caller, receiver, payer, its stream channel and token, ringing, answered, ended) and each user's open
 * match. A call costs its payer (the caller; the user in a match call) the price of a minute (the
 * callee's, or the match price) for each minute begun between answer and hang-up; a call whose payer
 * can't pay a minute is refused with 10010, as the app expects. What the real
 * back end would push to a user through the IM (an incoming call, the other side accepting or hanging
 * up) is kept, by receiver, in the back end's push form (VoiceRoomMessage), in pushesTo. The call record
 * that a side sends when it hangs up (litamsg/improxy/sendDuration) is kept with the call, as "record", and relayed
 * as a private message: kept with ChatRoutes' messages and sent through the IM from its sender to its receivers.
 * A call within an order (api/phone/...) is free: the buyer and the player of an ongoing order call each other, and
 * the callee is pushed the call (PHONE_CALL) as above.
 */
package backend;

import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMMessageManager;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public class CallRoutes {
    public static volatile CallRoutes current;

    /** The accounts: id -> {id, nick, token, price}, and access token -> id. */
    private final Map<Long, JsonObject> accounts = new ConcurrentHashMap<>();
    private final Map<String, Long> idByToken = new ConcurrentHashMap<>();
    /** The calls by id: {id, callerId, receiverId, streamChannel, streamToken, matchType, state, answeredAt, endedAt, charged}. */
    public final Map<String, JsonObject> calls = new ConcurrentHashMap<>();
    /** Each user's open random match ({matchType, startedAt, requests}), by user id. */
    public final Map<Long, JsonObject> matches = new ConcurrentHashMap<>();
    private final Map<Long, List<String>> pushes = new ConcurrentHashMap<>();
    private final AtomicLong nextId = new AtomicLong(5000);
    /** What a minute of a random match call costs the user. */
    public volatile double matchPrice = 10.0;

    static void register(BackendStandIn b) {
        CallRoutes c = new CallRoutes();
        current = c;
        b.route("litaearth/friend/call/call", r -> c.call(c.caller(r), longParam(r, "targetId"), null));
        b.route("litaearth/friend/call/answer", r -> c.answer(c.caller(r), r.param("id")));
        b.route("litaearth/friend/call/cancel", c::cancel);
        b.route("api/phone/call", r -> c.phoneCall(OrderRoutes.userId(r), longParam(r, "targetUserId")));
        b.route("api/phone/answer", r -> c.phoneAnswer(OrderRoutes.userId(r), r.param("callId")));
        b.route("api/phone/cancel", r -> c.phoneCancel(OrderRoutes.userId(r), r.param("id")));
        b.route("litamsg/improxy/sendDuration", c::sendDuration);
        b.route("litaearth/friend/match/checkBalance", r -> c.checkBalance(c.caller(r)));
        b.route("litaearth/friend/match/startRandomVoiceMatch", c::startMatch);
        b.route("litaearth/friend/match/cancelMatch", c::cancelMatch);
        b.route("litaearth/friend/match/playerAccept", r -> c.playerAccept(c.caller(r), longParam(r, "targetId"), r.param("matchType")));
    }

    /** An account the calls know; price is what a minute of a call to it costs the caller. */
    public synchronized void addAccount(String accessToken, long id, String nick, double price) {
        JsonObject a = new JsonObject();
        a.addProperty("id", id);
        a.addProperty("nick", nick);
        a.addProperty("token", accessToken);
        a.addProperty("price", price);
        accounts.put(id, a);
        idByToken.put(accessToken, id);
    }

    /** The pushes sent to the user through the IM, oldest first. */
    public List<String> pushesTo(long userId) {
        return pushes.getOrDefault(userId, List.of());
    }

    private long caller(BackendStandIn.Request r) throws BackendStandIn.Refusal {
        Long id = idByToken.get(WalletRoutes.token(r));
        if (id == null) throw new BackendStandIn.Refusal(401, "not logged in");
        return id;
    }

    private static long longParam(BackendStandIn.Request r, String name) throws BackendStandIn.Refusal {
        String value = r.param(name);
        if (value == null) throw new BackendStandIn.Refusal(1, "no " + name);
        return Long.parseLong(value);
    }

    private String tokenOf(long id) {
        return accounts.get(id).get("token").getAsString();
    }

    /**
     * Places a call from callerId to targetId (a random match's when matchType is given); refused when
     * the target is unknown or busy, or when the caller's balance can't pay a minute. The callee is
     * pushed the incoming call; the caller is answered the call as PayVoiceChatInfo.
     */
    public synchronized JsonObject call(long callerId, long targetId, String matchType) throws BackendStandIn.Refusal {
        JsonObject target = accounts.get(targetId);
        if (target == null || targetId == callerId) throw new BackendStandIn.Refusal(10001, "no such user");
        if (busy(targetId)) throw new BackendStandIn.Refusal(10002, "the line is busy");
        long payerId = matchType != null ? targetId : callerId;
        if (WalletRoutes.current.balance(tokenOf(payerId)) < price(targetId, matchType)) {
            throw new BackendStandIn.Refusal(10010, "balance insufficient");
        }
        String id = String.valueOf(nextId.incrementAndGet());
        JsonObject c = new JsonObject();
        c.addProperty("id", id);
        c.addProperty("callerId", callerId);
        c.addProperty("receiverId", targetId);
        c.addProperty("payerId", payerId);
        c.addProperty("streamChannel", "call_" + id + "_" + callerId);
        c.addProperty("streamToken", "rtc-" + id);
        if (matchType != null) c.addProperty("matchType", matchType);
        c.addProperty("state", "RINGING");
        c.addProperty("createdAt", System.currentTimeMillis());
        calls.put(id, c);
        push(targetId, callerId, "RECEIVED", infoFor(c, targetId));
        return infoFor(c, callerId);
    }

    private boolean busy(long id) {
        for (JsonObject c : calls.values()) {
            boolean open = !"ENDED".equals(c.get("state").getAsString());
            if (open && (c.get("receiverId").getAsLong() == id || c.get("callerId").getAsLong() == id)) return true;
        }
        return false;
    }

    private double price(long calleeId, String matchType) {
        return matchType != null ? matchPrice : accounts.get(calleeId).get("price").getAsDouble();
    }

    /** The call as the given side sees it (PayVoiceChatInfo's fields): target is the other side. */
    private JsonObject infoFor(JsonObject c, long viewerId) {
        long callerId = c.get("callerId").getAsLong();
        long other = viewerId == callerId ? c.get("receiverId").getAsLong() : callerId;
        JsonObject info = new JsonObject();
        for (String field : new String[]{"id", "callerId", "receiverId", "streamChannel", "streamToken", "matchType"}) {
            if (c.has(field)) info.add(field, c.get(field));
        }
        info.addProperty("targetId", other);
        info.addProperty("targetNick", accounts.get(other).get("nick").getAsString());
        info.addProperty("coin", price(c.get("receiverId").getAsLong(), c.has("matchType") ? c.get("matchType").getAsString() : null));
        info.addProperty("timeOut", false);
        return info;
    }

    private JsonObject call(BackendStandIn.Request r) throws BackendStandIn.Refusal {
        return call(r.param("id"));
    }

    private JsonObject call(String id) throws BackendStandIn.Refusal {
        JsonObject c = id == null ? null : calls.get(id);
        if (c == null) throw new BackendStandIn.Refusal(10003, "no such call");
        return c;
    }

    /** The receiver (me) answers a ringing call; the caller is pushed that it was accepted. */
    public synchronized Object answer(long me, String id) throws BackendStandIn.Refusal {
        JsonObject c = call(id);
        if (c.get("receiverId").getAsLong() != me) throw new BackendStandIn.Refusal(10004, "not your call");
        if (!"RINGING".equals(c.get("state").getAsString())) throw new BackendStandIn.Refusal(10005, "the call has ended");
        c.addProperty("state", "ANSWERED");
        c.addProperty("answeredAt", System.currentTimeMillis());
        push(c.get("callerId").getAsLong(), me, "RECEIVE_ACCEPT_VOICE_CALL", infoFor(c, c.get("callerId").getAsLong()));
        return null;
    }

    /**
     * Either side ends the call: a ringing call is cancelled (caller) or refused (receiver); an
     * answered one is charged to its payer, the price of a minute for each minute begun.
     */
    private synchronized Object cancel(BackendStandIn.Request r) throws BackendStandIn.Refusal {
        long me = caller(r);
        JsonObject c = call(r);
        long callerId = c.get("callerId").getAsLong();
        long receiverId = c.get("receiverId").getAsLong();
        if (me != callerId && me != receiverId) throw new BackendStandIn.Refusal(10004, "not your call");
        String state = c.get("state").getAsString();
        if ("ENDED".equals(state)) throw new BackendStandIn.Refusal(10005, "the call has ended");
        long now = System.currentTimeMillis();
        String function;
        if ("ANSWERED".equals(state)) {
            long minutes = Math.max(1, (now - c.get("answeredAt").getAsLong() + 59_999) / 60_000);
            double charge = minutes * price(receiverId, c.has("matchType") ? c.get("matchType").getAsString() : null);
            String payer = tokenOf(c.get("payerId").getAsLong());
            double paid = Math.min(charge, WalletRoutes.current.balance(payer));
            WalletRoutes.current.addCoins(payer, -paid);
            c.addProperty("charged", paid);
            function = me == callerId ? "VOICE_CALL_CALLER_CLOSE" : "VOICE_CALL_RECEIVER_CLOSE";
        } else {
            c.addProperty("charged", 0.0);
            function = me == callerId ? "VOICE_CALL_CALLER_CANCEL" : "RECEIVE_REFUSE_VOICE_CALL";
        }
        c.addProperty("state", "ENDED");
        c.addProperty("endedBy", me);
        c.addProperty("endedAt", now);
        long other = me == callerId ? receiverId : callerId;
        push(other, me, function, infoFor(c, other));
        return null;
    }

    /**
     * A call within an order (api/phone/call): the buyer or the player of an ongoing order between the two calls the
     * other, at no charge; refused without such an order, or when the other side is busy. The callee is pushed the
     * incoming call (PHONE_CALL, TencentVoiceCallMessage's fields); the caller is answered its id, channel and token.
     */
    public synchronized JsonObject phoneCall(long callerId, long targetId) throws BackendStandIn.Refusal {
        JsonObject order = null;
        for (JsonObject o : OrderRoutes.current.orders) {
            long buyer = o.get("userId").getAsLong(), player = o.get("receiveUserId").getAsLong();
            boolean between = buyer == callerId && player == targetId || buyer == targetId && player == callerId;
            if (between && o.get("mainStatus").getAsInt() == OrderRoutes.ONGOING) order = o;
        }
        if (order == null) throw new BackendStandIn.Refusal(10007, "no ongoing order between you");
        if (busy(targetId)) throw new BackendStandIn.Refusal(10002, "the line is busy");
        String id = String.valueOf(nextId.incrementAndGet());
        JsonObject c = new JsonObject();
        c.addProperty("id", id);
        c.addProperty("callerId", callerId);
        c.addProperty("receiverId", targetId);
        c.addProperty("streamChannel", "phone_" + id + "_" + callerId);
        c.addProperty("streamToken", "rtc-" + id);
        c.addProperty("orderId", order.get("id").getAsLong());
        c.addProperty("state", "RINGING");
        c.addProperty("createdAt", System.currentTimeMillis());
        calls.put(id, c);
        boolean callerIsPlayer = order.get("receiveUserId").getAsLong() == callerId;
        JsonObject incoming = new JsonObject();
        incoming.addProperty("callId", id);
        incoming.addProperty("userId", callerId);
        incoming.add("senderNickName", order.get(callerIsPlayer ? "receiveUserNick" : "userNick"));
        incoming.addProperty("senderAvatar", "");
        incoming.addProperty("senderIsPlayer", callerIsPlayer);
        incoming.addProperty("senderImUid", String.valueOf(callerId));
        incoming.add("streamChannel", c.get("streamChannel"));
        incoming.add("streamToken", c.get("streamToken"));
        incoming.addProperty("timestamp", System.currentTimeMillis());
        push(targetId, callerId, "PHONE_CALL", "RECEIVED", incoming);
        JsonObject answer = new JsonObject();
        for (String field : new String[]{"id", "streamChannel", "streamToken"}) answer.add(field, c.get(field));
        return answer;
    }

    /** The callee (me) answers a ringing call within an order; the caller is pushed that it was accepted. */
    public synchronized Object phoneAnswer(long me, String id) throws BackendStandIn.Refusal {
        JsonObject c = call(id);
        if (c.get("receiverId").getAsLong() != me) throw new BackendStandIn.Refusal(10004, "not your call");
        if (!"RINGING".equals(c.get("state").getAsString())) throw new BackendStandIn.Refusal(10005, "the call has ended");
        c.addProperty("state", "ANSWERED");
        c.addProperty("answeredAt", System.currentTimeMillis());
        push(c.get("callerId").getAsLong(), me, "PHONE_CALL", "RECEIVE_ACCEPT_VOICE_CALL", phoneMessage(c));
        return null;
    }

    /** Either side ends a call within an order: cancelled or refused while ringing, closed once answered; the other side is pushed it. */
    public synchronized Object phoneCancel(long me, String id) throws BackendStandIn.Refusal {
        JsonObject c = call(id);
        long callerId = c.get("callerId").getAsLong();
        long receiverId = c.get("receiverId").getAsLong();
        if (me != callerId && me != receiverId) throw new BackendStandIn.Refusal(10004, "not your call");
        String state = c.get("state").getAsString();
        if ("ENDED".equals(state)) throw new BackendStandIn.Refusal(10005, "the call has ended");
        String function = "ANSWERED".equals(state)
                ? (me == callerId ? "VOICE_CALL_CALLER_CLOSE" : "VOICE_CALL_RECEIVER_CLOSE")
                : (me == callerId ? "VOICE_CALL_CALLER_CANCEL" : "RECEIVE_REFUSE_VOICE_CALL");
        c.addProperty("state", "ENDED");
        c.addProperty("endedBy", me);
        c.addProperty("endedAt", System.currentTimeMillis());
        push(me == callerId ? receiverId : callerId, me, "PHONE_CALL", function, phoneMessage(c));
        return null;
    }

    private static JsonObject phoneMessage(JsonObject c) {
        JsonObject m = new JsonObject();
        m.add("callId", c.get("id"));
        m.add("streamChannel", c.get("streamChannel"));
        return m;
    }

    /** A side of the call on streamChannel sends its record (the duration text) to the other side. */
    private synchronized Object sendDuration(BackendStandIn.Request r) throws BackendStandIn.Refusal {
        long me = OrderRoutes.userId(r);
        String channel = r.param("streamChannel");
        JsonObject message = r.body.has("message") && r.body.get("message").isJsonObject() ? r.body.getAsJsonObject("message") : null;
        if (message == null || !message.has("content")) throw new BackendStandIn.Refusal(1, "no message");
        for (JsonObject c : calls.values()) {
            if (!c.get("streamChannel").getAsString().equals(channel)) continue;
            if (me != c.get("callerId").getAsLong() && me != c.get("receiverId").getAsLong()) throw new BackendStandIn.Refusal(10004, "not your call");
            c.add("record", message.deepCopy());
            // Relayed as a private message is: kept for the chat lists and sent through the IM from its sender to each receiver.
            if (ChatRoutes.served != null) ChatRoutes.served.messages.add(message.deepCopy());
            for (com.google.gson.JsonElement to : message.getAsJsonArray("receiverIds")) {
                V2TIMMessageManager.sendAsServer(message.get("senderId").getAsString(), to.getAsString(), message.toString());
            }
            return null;
        }
        throw new BackendStandIn.Refusal(10003, "no such call");
    }

    /** 0 when the balance pays a minute of a match call, else 10010. */
    private synchronized Object checkBalance(long me) throws BackendStandIn.Refusal {
        if (WalletRoutes.current.balance(tokenOf(me)) < matchPrice) throw new BackendStandIn.Refusal(10010, "balance insufficient");
        return null;
    }

    private Object startMatch(BackendStandIn.Request r) throws BackendStandIn.Refusal {
        String matchType = r.param("matchType");
        if (matchType == null) throw new BackendStandIn.Refusal(1, "no matchType");
        startMatch(caller(r), matchType, "true".equals(r.param("flag")));
        return null;
    }

    /**
     * flag=true opens (or reopens) the user's match and invites the players to it (each other account
     * in no call and with no match of its own is pushed INVITE_PLAYER); flag=false asks again for the open one.
     */
    public synchronized void startMatch(long me, String matchType, boolean flag) throws BackendStandIn.Refusal {
        JsonObject match = matches.get(me);
        if (flag || match == null) {
            checkBalance(me);
            match = new JsonObject();
            match.addProperty("matchType", matchType);
            match.addProperty("startedAt", System.currentTimeMillis());
            match.addProperty("requests", 0);
            matches.put(me, match);
            JsonObject invite = new JsonObject();
            invite.addProperty("targetId", me);
            invite.addProperty("matchType", matchType);
            invite.addProperty("timestamp", System.currentTimeMillis());
            for (long player : accounts.keySet()) {
                if (player != me && !matches.containsKey(player) && !busy(player)) push(player, me, "FRIEND_VOICE_MATCH", "INVITE_PLAYER", invite);
            }
        }
        match.addProperty("requests", match.get("requests").getAsInt() + 1);
    }

    private synchronized Object cancelMatch(BackendStandIn.Request r) throws BackendStandIn.Refusal {
        if (matches.remove(caller(r)) == null) throw new BackendStandIn.Refusal(10006, "no open match");
        return null;
    }

    /**
     * A player takes the user's open match: the match closes and becomes a call from the player to the
     * user, paid by the user at the match price, pushed to the user as an incoming call.
     */
    public synchronized JsonObject playerAccept(long playerId, long userId, String matchType) throws BackendStandIn.Refusal {
        JsonObject match = matches.get(userId);
        if (match == null) throw new BackendStandIn.Refusal(10006, "no open match");
        String type = matchType != null ? matchType : match.get("matchType").getAsString();
        JsonObject info = call(playerId, userId, type);
        matches.remove(userId);
        return info;
    }

    private void push(long to, long from, String functionType, JsonObject message) {
        push(to, from, "FRIEND_PHONE_CALL", functionType, message);
    }

    private void push(long to, long from, String messageType, String functionType, JsonObject message) {
        JsonObject push = new JsonObject();
        push.addProperty("messageId", "call-push-" + nextId.incrementAndGet());
        push.addProperty("sourceType", "command_msg");
        push.addProperty("messageType", messageType);
        push.addProperty("functionType", functionType);
        push.addProperty("senderId", from);
        push.addProperty("receiverId", to);
        push.addProperty("currentTime", System.currentTimeMillis());
        push.add("message", message);
        pushes.computeIfAbsent(to, k -> new CopyOnWriteArrayList<>()).add(push.toString());
    }
}
