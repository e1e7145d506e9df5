/*
 * The live-room area of the back-end stand-in: the live rooms it holds (id, host, title, whether the
 * host is live) and who is in each. Entering a room (litalive/door/inRoom) answers the room as the
 * app reads it (LiveInRoomData: property, media with the stream channel, tokens and the pull URL,
 * the host) and records the viewer with the room's sign; a room that is unknown is refused. A chat
 * line (litamsg/roomProxy/sendLiveMsg) from one who entered, with the sign the room gave, is kept in
 * the room's messages and answered as the app reads it (the body it sent, with the sender).
 */
package backend;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class LiveRoutes {
    public static volatile LiveRoutes current;

    /** The rooms by id: {roomId, anchorId, anchorNick, title, live, startTime}. */
    private final Map<Long, JsonObject> rooms = new ConcurrentHashMap<>();
    /** The access tokens of those who entered each room, in order. */
    public final Map<Long, List<String>> viewers = new ConcurrentHashMap<>();
    /** "roomId:token" of each viewer whose entry completed (inRoomCallback), and when each was last online there. */
    public final java.util.Set<String> entered = ConcurrentHashMap.newKeySet();
    public final Map<String, Long> lastOnRoom = new ConcurrentHashMap<>();
    /** The chat lines of each room (LiveRoomTextBody's fields), oldest first. */
    public final Map<Long, List<JsonObject>> messages = new ConcurrentHashMap<>();

    static void register(BackendStandIn b) {
        LiveRoutes l = new LiveRoutes();
        current = l;
        b.route("litalive/door/inRoom", l::inRoom);
        b.route("litalive/door/inRoomBefore", r -> l.member(r, "roomId"));
        b.route("litalive/door/inRoomCallback", r -> {
            l.entered.add(l.member(r, "roomId") + ":" + WalletRoutes.token(r));
            return null;
        });
        b.route("litalive/online/onRoom", r -> {
            l.lastOnRoom.put(l.member(r, "roomId") + ":" + WalletRoutes.token(r), System.currentTimeMillis());
            return null;
        });
        b.route("litaroom/v2/agora/token", l::agoraToken);
        b.route("litamsg/roomProxy/sendLiveMsg", l::sendLiveMsg);
    }

    /** A live room whose host is live now. */
    public void addRoom(long roomId, long anchorId, String anchorNick, String title) {
        JsonObject r = new JsonObject();
        r.addProperty("roomId", roomId);
        r.addProperty("anchorId", anchorId);
        r.addProperty("anchorNick", anchorNick);
        r.addProperty("title", title);
        r.addProperty("live", true);
        r.addProperty("startTime", System.currentTimeMillis());
        rooms.put(roomId, r);
    }

    private JsonObject inRoom(BackendStandIn.Request r) throws BackendStandIn.Refusal {
        String token = WalletRoutes.token(r);
        String id = r.param("roomId");
        JsonObject room = id == null ? null : rooms.get(Long.parseLong(id));
        if (room == null) throw new BackendStandIn.Refusal(400301, "the room is closed");
        long roomId = room.get("roomId").getAsLong();
        viewers.computeIfAbsent(roomId, k -> new CopyOnWriteArrayList<>()).add(token);
        String channel = "live_" + roomId;

        JsonObject property = new JsonObject();
        property.addProperty("roomName", room.get("title").getAsString());
        property.addProperty("roomType", "live");
        JsonObject anchor = new JsonObject();
        anchor.addProperty("anchorId", room.get("anchorId").getAsLong());
        anchor.addProperty("nick", room.get("anchorNick").getAsString());
        JsonObject liveInfo = new JsonObject();
        liveInfo.addProperty("stream", channel);
        liveInfo.addProperty("pullUrl", "rtmp://127.0.0.1/live/" + channel);
        liveInfo.addProperty("transcodeLevel", "t1");
        liveInfo.addProperty("startLiveMode", "camera");
        liveInfo.addProperty("startTime", room.get("startTime").getAsLong());
        liveInfo.addProperty("muteVideo", false);
        JsonObject media = new JsonObject();
        media.addProperty("rtcToken", "rtc-" + channel);
        media.addProperty("rtmToken", "rtm-" + channel);
        media.addProperty("play", room.get("live").getAsBoolean());
        media.addProperty("liveTitle", room.get("title").getAsString());
        media.add("liveInfo", liveInfo);
        media.add("anchorInfo", anchor);

        JsonObject data = new JsonObject();
        data.addProperty("roomId", roomId);
        data.addProperty("liveSign", sign(roomId, token));
        data.add("property", property);
        data.add("media", media);
        return data;
    }

    private static String sign(long roomId, String token) {
        return "sign-" + roomId + "-" + Integer.toHexString(token.hashCode());
    }

    /** The room of the request (its roomId field) when the caller entered it and sends the room's sign; else refused. */
    private long member(BackendStandIn.Request r, String field) throws BackendStandIn.Refusal {
        String token = WalletRoutes.token(r);
        String id = r.param(field);
        long roomId = id == null ? 0 : Long.parseLong(id);
        if (!viewers.getOrDefault(roomId, List.of()).contains(token) || !sign(roomId, token).equals(r.param("liveSign"))) {
            throw new BackendStandIn.Refusal(400302, "not in the room");
        }
        return roomId;
    }

    /** The user's RTC and RTM tokens (litaroom/v2/agora/token), valid for a day. */
    private JsonObject agoraToken(BackendStandIn.Request r) throws BackendStandIn.Refusal {
        String token = WalletRoutes.token(r);
        long now = System.currentTimeMillis();
        JsonObject t = new JsonObject();
        t.addProperty("currentTime", String.valueOf(now));
        t.addProperty("invalidTime", String.valueOf(now + 86_400_000L));
        t.addProperty("roomId", "");
        t.addProperty("rtcToken", "rtc-" + Integer.toHexString(token.hashCode()) + "-" + now);
        t.addProperty("rtmToken", "rtm-" + Integer.toHexString(token.hashCode()) + "-" + now);
        t.addProperty("userId", "");
        return t;
    }

    /** A chat line of one who entered the room, with the room's sign; kept and echoed with the sender. */
    private JsonObject sendLiveMsg(BackendStandIn.Request r) throws BackendStandIn.Refusal {
        long roomId = member(r, "roomId");
        JsonObject body = r.body.deepCopy();
        JsonObject message = body.has("message") ? body.getAsJsonObject("message") : null;
        if (message == null || !message.has("content") || message.get("content").getAsString().isBlank()) {
            throw new BackendStandIn.Refusal(400303, "empty message");
        }
        body.addProperty("currentTime", System.currentTimeMillis());
        messages.computeIfAbsent(roomId, k -> new CopyOnWriteArrayList<>()).add(body);
        JsonObject data = new JsonObject();
        data.add("body", body);
        return data;
    }
}
