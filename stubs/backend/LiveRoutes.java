/*
 * The live-room area of the back-end stand-in: the live rooms it holds (id, host, title, whether the
 * host is live) and who is in each. Entering a room (litalive/door/inRoom) answers the room as the
 * app reads it (LiveInRoomData: property, media with the stream channel, tokens and the pull URL,
 * the host) and records the viewer with the room's sign; a room that is unknown is refused. A chat
 * line (litamsg/roomProxy/sendLiveMsg) from one who entered, with the sign the room gave, is kept in
 * the room's messages and answered as the app reads it (the body it sent, with the sender).
 * Going live: the caller's own room (its id is the caller's user id) is made on litalive/stream/preStartLive
 * with a stream and push URL, takes a cover, game and name on litalive/infos/update/roomInfo, and goes live on
 * litalive/stream/startLiveBefore when the caller sends its own room and stream, in the mode it sends (camera, obs or
 * phone), which entering the room answers (a room added with no start is a camera live); litalive/start/config tells
 * whether the caller's room is live, litalive/category/getLiveCategoryListResp lists the games it holds, and a
 * cover sent to caldetia/v2/api/storage/presave/LivePic is answered with its address under the caller's id.
 * The Party tab's live list (litalive/livefeed/feedResp) lists the rooms that are live, the latest started
 * first, twenty a page after the cursor "next"; funbit/v2/api/attention/isFollow tells whether the caller
 * follows a user (as FollowRoutes keeps it), which the live room reads of its host.
 * The host ends its own room's live on litalive/stream/endLive (the room leaves the live feed; answered with how long
 * it was live and how many watched); one leaving a room (litalive/door/outRoomCallback) is no longer in it.
 */
package backend;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class LiveRoutes {
    public static volatile LiveRoutes current;

    /** The rooms by id: {roomId, anchorId, anchorNick, title, live, startTime, startLiveMode}. */
    private final Map<Long, JsonObject> rooms = new ConcurrentHashMap<>();
    /** The access tokens of those who entered each room, in order. */
    public final Map<Long, List<String>> viewers = new ConcurrentHashMap<>();
    /** "roomId:token" of each viewer whose entry completed (inRoomCallback), and when each was last online there. */
    public final java.util.Set<String> entered = ConcurrentHashMap.newKeySet();
    public final Map<String, Long> lastOnRoom = new ConcurrentHashMap<>();
    /** The chat lines of each room (LiveRoomTextBody's fields), oldest first. */
    public final Map<Long, List<JsonObject>> messages = new ConcurrentHashMap<>();

    /** The games a live may be of: {categoryId, name, icon}. */
    public final List<JsonObject> categories = new CopyOnWriteArrayList<>();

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
        b.route("litalive/door/outRoomCallback", r -> {
            long roomId = l.member(r, "roomId");
            String token = WalletRoutes.token(r);
            l.viewers.get(roomId).removeIf(token::equals);
            l.entered.remove(roomId + ":" + token);
            return null;
        });
        b.route("litaroom/v2/agora/token", l::agoraToken);
        b.route("litamsg/roomProxy/sendLiveMsg", l::sendLiveMsg);
        b.route("litalive/start/config", l::config);
        b.route("litalive/category/getLiveCategoryListResp", r -> {
            JsonObject data = new JsonObject();
            data.add("categoryList", new com.google.gson.Gson().toJsonTree(l.categories));
            return data;
        });
        b.route("litalive/livefeed/feedResp", l::feed);
        b.route("funbit/v2/api/attention/isFollow", r -> {
            String target = r.param("targetUserId");
            if (target == null) throw new BackendStandIn.Refusal(1, "no targetUserId");
            JsonObject data = new JsonObject();
            data.addProperty("follow", FollowRoutes.served.follows.getOrDefault(FollowRoutes.served.callerId(r), java.util.Set.of()).contains(Long.parseLong(target)));
            return data;
        });
        b.route("litalive/stream/preStartLive", l::preStartLive);
        b.route("litalive/infos/update/roomInfo", l::updateRoomInfo);
        b.route("litalive/stream/startLiveBefore", l::startLive);
        b.route("litalive/stream/endLive", l::endLive);
        b.route("caldetia/v2/api/storage/presave/LivePic", r -> {
            JsonObject data = new JsonObject();
            data.addProperty("storageUrl", "http://127.0.0.1/live/" + OrderRoutes.userId(r) + "/" + r.param("file"));
            return data;
        });
        l.addCategory(1, "Chess");
        l.addCategory(2, "Chatting");
    }

    public void addCategory(int id, String name) {
        JsonObject c = new JsonObject();
        c.addProperty("categoryId", id);
        c.addProperty("name", name);
        c.addProperty("icon", "");
        categories.add(c);
    }

    /** The room the caller hosts, if it made one. */
    public JsonObject room(long roomId) {
        return rooms.get(roomId);
    }

    /** The room that the user hosts while it is live, else null. */
    public JsonObject liveRoomOf(long anchorId) {
        for (JsonObject room : rooms.values()) {
            if (room.get("anchorId").getAsLong() == anchorId && room.get("live").getAsBoolean()) return room;
        }
        return null;
    }

    private JsonObject config(BackendStandIn.Request r) throws BackendStandIn.Refusal {
        long me = OrderRoutes.userId(r);
        JsonObject room = rooms.get(me);
        JsonObject data = new JsonObject();
        data.addProperty("feedShow", true);
        data.addProperty("liveShow", true);
        data.addProperty("liveRoomId", me);
        data.addProperty("play", room != null && room.get("live").getAsBoolean());
        return data;
    }

    /** The live rooms, the latest started first, twenty a page after the cursor (the count of rooms already sent). */
    private JsonObject feed(BackendStandIn.Request r) throws BackendStandIn.Refusal {
        WalletRoutes.token(r);
        List<JsonObject> live = new java.util.ArrayList<>();
        for (JsonObject room : rooms.values()) if (room.get("live").getAsBoolean()) live.add(room);
        live.sort((a, b) -> Long.compare(b.get("startTime").getAsLong(), a.get("startTime").getAsLong()));
        String next = r.param("next");
        int from = next == null || next.isEmpty() ? 0 : Integer.parseInt(next);
        com.google.gson.JsonArray datas = new com.google.gson.JsonArray();
        for (int i = from; i < live.size() && datas.size() < 20; i++) {
            JsonObject room = live.get(i);
            JsonObject item = new JsonObject();
            item.add("roomId", room.get("roomId"));
            item.add("anchorId", room.get("anchorId"));
            item.add("anchorNick", room.get("anchorNick"));
            item.add("roomTitle", room.get("title"));
            item.addProperty("roomCover", room.has("cover") ? room.get("cover").getAsString() : "");
            item.addProperty("roomNumber", viewers.getOrDefault(room.get("roomId").getAsLong(), List.of()).size());
            datas.add(item);
        }
        int end = from + datas.size();
        JsonObject data = new JsonObject();
        data.add("datas", datas);
        data.addProperty("next", String.valueOf(end));
        data.addProperty("hasNext", end < live.size());
        return data;
    }

    /** The caller's own room, made (not live, with a stream) on first asking. */
    private JsonObject preStartLive(BackendStandIn.Request r) throws BackendStandIn.Refusal {
        long me = OrderRoutes.userId(r);
        JsonObject room = rooms.computeIfAbsent(me, id -> {
            JsonObject n = new JsonObject();
            n.addProperty("roomId", id);
            n.addProperty("anchorId", id);
            n.addProperty("anchorNick", FollowRoutes.nick(id));
            n.addProperty("title", FollowRoutes.nick(id));
            n.addProperty("live", false);
            n.addProperty("startTime", 0L);
            n.addProperty("cover", "");
            n.addProperty("stream", "live_" + id + "_" + System.nanoTime());
            return n;
        });
        JsonObject data = new JsonObject();
        data.addProperty("roomId", me);
        data.addProperty("userId", me);
        data.add("liveInfo", liveInfo(room));
        JsonObject info = new JsonObject();
        info.addProperty("roomName", room.get("title").getAsString());
        info.addProperty("roomCover", room.get("cover").getAsString());
        data.add("liveRoomInfo", info);
        JsonObject anchorConfig = new JsonObject();
        anchorConfig.addProperty("notifyFollowers", false);
        data.add("anchorConfig", anchorConfig);
        return data;
    }

    private static JsonObject liveInfo(JsonObject room) {
        String stream = room.get("stream").getAsString();
        JsonObject liveInfo = new JsonObject();
        liveInfo.addProperty("stream", stream);
        liveInfo.addProperty("protocol", "rtmp");
        liveInfo.addProperty("pullUrl", "rtmp://127.0.0.1/live/" + stream);
        liveInfo.addProperty("pushUrl", "rtmp://127.0.0.1/live/" + stream);
        liveInfo.addProperty("pushUrlPart1", "rtmp://127.0.0.1/live/");
        liveInfo.addProperty("pushUrlPart2", stream);
        return liveInfo;
    }

    /** The caller's own room's cover, name and game (the game's name becomes the room's name when none is given). */
    private JsonObject updateRoomInfo(BackendStandIn.Request r) throws BackendStandIn.Refusal {
        JsonObject room = own(r);
        String category = r.param("categoryId");
        for (JsonObject c : categories) {
            if (c.get("categoryId").getAsString().equals(category)) room.addProperty("title", c.get("name").getAsString());
        }
        if (r.param("roomName") != null) room.addProperty("title", r.param("roomName"));
        if (r.param("roomCover") != null) room.addProperty("cover", r.param("roomCover"));
        JsonObject data = new JsonObject();
        data.addProperty("roomId", room.get("roomId").getAsLong());
        data.addProperty("roomName", room.get("title").getAsString());
        data.addProperty("roomCover", room.get("cover").getAsString());
        return data;
    }

    /** The caller's own room goes live on its stream; another's room or a stale stream is refused. */
    private JsonObject startLive(BackendStandIn.Request r) throws BackendStandIn.Refusal {
        JsonObject room = own(r);
        if (!room.get("stream").getAsString().equals(r.param("stream"))) throw new BackendStandIn.Refusal(400305, "unknown stream");
        room.addProperty("live", true);
        room.addProperty("startTime", System.currentTimeMillis());
        if (r.param("startLiveMode") != null) room.addProperty("startLiveMode", r.param("startLiveMode"));
        JsonObject data = new JsonObject();
        data.addProperty("roomId", room.get("roomId").getAsLong());
        data.addProperty("userId", room.get("anchorId").getAsLong());
        data.add("liveInfo", liveInfo(room));
        return data;
    }

    /** The caller's own room stops being live; answers how long it was live and how many watched it. */
    private JsonObject endLive(BackendStandIn.Request r) throws BackendStandIn.Refusal {
        JsonObject room = own(r);
        long roomId = room.get("roomId").getAsLong();
        long liveTime = room.get("live").getAsBoolean() ? System.currentTimeMillis() - room.get("startTime").getAsLong() : 0;
        room.addProperty("live", false);
        JsonObject data = new JsonObject();
        data.addProperty("roomId", roomId);
        data.addProperty("anchorId", room.get("anchorId").getAsLong());
        data.addProperty("liveTime", liveTime);
        data.addProperty("watchCount", viewers.getOrDefault(roomId, List.of()).stream().distinct().count());
        return data;
    }

    private JsonObject own(BackendStandIn.Request r) throws BackendStandIn.Refusal {
        long me = OrderRoutes.userId(r);
        JsonObject room = rooms.get(me);
        if (room == null || !String.valueOf(me).equals(r.param("roomId"))) throw new BackendStandIn.Refusal(400304, "not your room");
        return room;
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
        liveInfo.addProperty("startLiveMode", room.has("startLiveMode") ? room.get("startLiveMode").getAsString() : "camera");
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
