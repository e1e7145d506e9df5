/*
 * The voice-room area of the back end's stand-in: the rooms it holds (the room list's labels and
 * rooms, and those that a search finds by name or id), who has entered each room (inRoom, with the room's share link, and its online list), the rooms as a moment shares them (getShareRoomInfos), the chat sent in it (sendRoomText) and the owner's edits
 * (editRoomInfo), what the owner does to its users from their cards (a user invited to a seat, a seat taken away or its
 * voice turned off, a user muted or sent out of the room for a time), the guilds that hold rooms and the rooms' income and ranks in the week's round (the coins of
 * the gifts sent in the room, which GiftRoutes records) with the owner's withdrawals (WalletRoutes'). The caller is the user whom the request's AccessToken names
 * (accounts are kept here by token). It pushes the first recharge's guide of rooms (recommendRooms) to a user through the IM,
 * and answers the start's pop-ups of the room area: the guide to a player's room (cvguide, guideToRoom) and the week's winner.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class RoomRoutes {
    /** The routes of the running back end, through which a run adds rooms and reads what it keeps. */
    public static volatile RoomRoutes instance;

    /** One room: what the list and the room show, who is in it, who sits where (seat index -> user id) and its chat. */
    public static final class Room {
        public final long roomId;
        public final long ownerId;
        public volatile String roomName;
        public volatile String roomNotice = "";
        public final String roomType;
        public final String tagType;
        public final String password;
        public final List<Long> members = new ArrayList<>();
        public final Map<Integer, Long> seats = new TreeMap<>();
        /** The chat sent in the room: {senderId, text}. */
        public final List<Map<String, Object>> messages = new ArrayList<>();
        /** The users the owner muted (shutup) and those it sent out (goout): user id -> until when (ms). */
        public final Map<Long, Long> mutedUntil = new LinkedHashMap<>();
        public final Map<Long, Long> outUntil = new LinkedHashMap<>();
        /** The users the owner invited to a seat (inviteUpMic), each with the seat group offered. */
        public final Map<Long, String> invited = new LinkedHashMap<>();
        /** The seated users whose voice the owner turned off (pleaseVoiceState). */
        public final Set<Long> voiceOff = new LinkedHashSet<>();
        /** Who held the host seat (0) and when: {user, from, until (0 while held)}. */
        public final List<long[]> hosting = new ArrayList<>();

        Room(long roomId, long ownerId, String roomName, String roomType, String tagType, String password) {
            this.roomId = roomId;
            this.ownerId = ownerId;
            this.roomName = roomName;
            this.roomType = roomType;
            this.tagType = tagType;
            this.password = password;
        }
    }

    /** The seats of a room ("orders" rooms have a host seat 0 and eight guest seats); inRoom lists them as its mics. */
    static final int SEATS = 9;

    private final Map<Long, Room> rooms = new LinkedHashMap<>();
    private final Map<String, Long> userByToken = new LinkedHashMap<>();
    private final Map<Long, String> nickById = new LinkedHashMap<>();
    /** The guilds: id -> {manager's user id, the ids of the rooms it holds}. */
    private final Map<Integer, List<Long>> guildRooms = new LinkedHashMap<>();
    private final Map<Integer, Long> guildManagers = new LinkedHashMap<>();
    /** The join-a-room guides (cvguide/popup): user id -> the popup that guides the user to a player's room; and the users who saw theirs (showPopup). */
    private final Map<Long, JsonObject> guides = new LinkedHashMap<>();
    private final Set<Long> guided = new LinkedHashSet<>();
    /** The week's winners (weekwinner/getPopupInfo): user id -> the room where the user won. */
    private final Map<Long, Long> weekWinners = new LinkedHashMap<>();

    /** The back end's address, which a room's share link names. */
    private String url = "";

    static void register(BackendStandIn b) {
        RoomRoutes r = new RoomRoutes();
        instance = r;
        r.url = b.url();
        b.route("litaroom/v2/shareRoom/getShareRoomInfos", r::shareRoomInfos);
        b.route("litaroom/v2/roomlist/labels", request -> r.labels());
        b.route("litaroom/v2/roomlist/listV2", request -> r.list());
        b.route("litaroom/search/room", r::search);
        b.route("litaroom/v2/voiceroom/inRoom", r::inRoom);
        b.route("litaroom/v2/cvguide/popup", r::guidePopup);
        b.route("litaroom/v2/cvguide/showPopup", r::guideShown);
        b.route("litaroom/v2/cvguide/gift", r::guideGift);
        b.route("litaroom/weekwinner/getPopupInfo", r::weekWinnerPopup);
        b.route("litaroom/v2/voiceroom/inRoomCallback", r::inRoomCallback);
        b.route("litaroom/v2/voiceroom/outRoomCallback", r::outRoomCallback);
        b.route("litaroom/v2/voiceroom/placeInfo", r::placeInfo);
        b.route("litaroom/v2/voiceroom/onlineList", r::onlineList);
        b.route("litaroom/v2/voiceroom/upMic", r::upMic);
        b.route("litaroom/v2/voiceroom/downMic", r::downMic);
        b.route("litaroom/v2/voiceroom/getRoomRole", r::roomRole);
        b.route("litaroom/v2/voiceroom/pleaseDownMic", r::pleaseDownMic);
        b.route("litaroom/v2/voiceroom/inviteUpMic", r::inviteUpMic);
        b.route("litaroom/v2/voiceroom/pleaseVoiceState", r::voiceState);
        b.route("litaroom/v2/voiceroom/shutup", request -> r.sendOff(request, false));
        b.route("litaroom/v2/voiceroom/goout", request -> r.sendOff(request, true));
        b.route("player/detail", r::userCard);
        b.route("litaroom/v2/voiceroom/editRoomInfo", r::editRoomInfo);
        b.route("litamsg/roomProxy/sendRoomText", r::sendRoomText);
        b.route("litaroom/v2/voiceroom/editRoomNotice", r::editRoomNotice);
        b.route("litaroom/v2/voiceroom/getVoiceRoomEditConfig", r::editConfig);
        b.route("litaroom/v2/voiceroom/manage/variable", r::manageEntry);
        b.route("litaroom/v2/voiceroom/manage/getMyRoomList", r::myRooms);
        b.route("litaroom/guild/manageCenter/enter", r::guildEntry);
        b.route("litaroom/guild/manageCenter/getRoomManageInfoResp", r::guildRoomList);
        b.route("litaroom/guild/manageCenter/getRoundInfoResp", request -> r.roundInfo(r.guildRoom(request)));
        b.route("litaroom/guild/manageCenter/getDailyDataList", request -> r.dailyData(r.guildRoom(request)));
        b.route("litaroom/guild/manageCenter/getRoundListResp", request -> {
            r.managed(request);
            return Map.of("roundList", List.of(round(roundStart())));
        });
        b.route("litaroom/guild/manageCenter/getMemberManageInfoResp", request -> r.memberIncome(r.managed(request), request.param("startTime"), request.param("endTime")));
        b.route("litaroom/guild/manageCenter/getCustomTimeIncomeInfoResp", r::customIncome);
        b.route("litaroom/v2/owner/settle/getRoundInfo", request -> r.roundInfo(r.ownRoom(request)));
        b.route("litaroom/v2/owner/settle/getDailyDataList", request -> r.dailyData(r.ownRoom(request)));
        b.route("litaroom/v2/owner/settle/getCustomTimeDailyDataResp", r::ownerDailyIncome);
        b.route("litaroom/v2/owner/settle/getWithdrawDataResp", r::ownerWithdrawals);
        for (String type : new String[]{"receiveGifts", "giftsGiving", "hostingTime"}) {
            b.route("litaroom/v2/owner/settle/getRanks/" + type, request -> r.ranks(r.ownRoom(request), type, request));
            b.route("litaroom/guild/manageCenter/getRanks/" + type, request -> r.ranks(r.guildRoom(request), type, request));
        }
    }

    /** A guild whose manager is the user, holding the rooms. */
    public synchronized void addGuild(int guildId, long managerId, Long... roomIds) {
        guildManagers.put(guildId, managerId);
        guildRooms.put(guildId, new ArrayList<>(List.of(roomIds)));
    }

    /** An account of the back end: the user that requests with this access token act as. */
    public synchronized void addAccount(String accessToken, long userId, String nick) {
        userByToken.put(accessToken, userId);
        nickById.put(userId, nick);
    }

    public synchronized Room addRoom(long roomId, long ownerId, String roomName, String roomType, String tagType, String password) {
        Room room = new Room(roomId, ownerId, roomName, roomType, tagType, password);
        rooms.put(roomId, room);
        return room;
    }

    public synchronized Room room(long roomId) {
        return rooms.get(roomId);
    }

    /**
     * The first recharge's guide (VOICE_ROOM, FR_GUIDE_POPUP_V1) sent to the user through the IM: a card for each room
     * held, its owner as the player (the stand-in keeps no voice intro, so no card plays one).
     */
    public synchronized void recommendRooms(long userId) {
        com.google.gson.JsonArray cards = new com.google.gson.JsonArray();
        for (Room room : rooms.values()) {
            JsonObject player = new JsonObject();
            player.addProperty("userId", room.ownerId);
            player.addProperty("nick", nickById.getOrDefault(room.ownerId, room.roomName));
            player.addProperty("avatarUrl", "");
            JsonObject card = new JsonObject();
            card.addProperty("roomId", room.roomId);
            card.addProperty("type", room.roomType);
            card.add("player", player);
            cards.add(card);
        }
        JsonObject message = new JsonObject();
        message.add("cards", cards);
        JsonObject push = new JsonObject();
        push.addProperty("messageId", java.util.UUID.randomUUID().toString());
        push.addProperty("sourceType", "command_msg");
        push.addProperty("messageType", "VOICE_ROOM");
        push.addProperty("functionType", "FR_GUIDE_POPUP_V1");
        push.addProperty("receiverId", userId);
        push.addProperty("currentTime", System.currentTimeMillis());
        push.add("message", message);
        com.tencent.imsdk.v2.V2TIMMessageManager.sendAsServer("admin", String.valueOf(userId), push.toString());
    }

    /** Guides the user, at the app's next start, to the room where the player is (cvguide/popup), until the guide is shown. */
    public synchronized void guideToRoom(long userId, long roomId, long playerId) {
        JsonObject player = new JsonObject();
        player.addProperty("userId", playerId);
        player.addProperty("nick", nickById.getOrDefault(playerId, "user" + playerId));
        player.addProperty("avatarUrl", "");
        JsonObject guide = new JsonObject();
        guide.addProperty("popup", true);
        guide.addProperty("roomId", roomId);
        guide.addProperty("popupNo", "guide-" + userId + "-" + roomId);
        guide.add("player", player);
        guides.put(userId, guide);
        guided.remove(userId);
    }

    /** The user won the week in the room: the week winner's pop-up is on for the user (weekwinner/getPopupInfo). */
    public synchronized void weekWinner(long userId, long roomId) {
        weekWinners.put(userId, roomId);
    }

    /** The caller's guide while it has not been shown; else none (popup false). A caller the back end doesn't know has none. */
    private synchronized JsonObject guidePopup(BackendStandIn.Request request) {
        Long user = userByToken.get(String.valueOf(request.header("AccessToken")));
        JsonObject guide = user == null || guided.contains(user) ? null : guides.get(user);
        if (guide != null) return guide;
        JsonObject none = new JsonObject();
        none.addProperty("popup", false);
        return none;
    }

    /** The app reports the guide shown (its popupNo): it shows no more. */
    private synchronized Object guideShown(BackendStandIn.Request request) throws BackendStandIn.Refusal {
        long user = caller(request);
        JsonObject guide = guides.get(user);
        if (guide == null || !guide.get("popupNo").getAsString().equals(request.param("popupNo"))) throw new BackendStandIn.Refusal(400, "no such popup");
        guided.add(user);
        return null;
    }

    /** The love gift of a room entered from the guide: shown for the player that the caller's shown guide named (targetId). */
    private synchronized Map<String, Object> guideGift(BackendStandIn.Request request) throws BackendStandIn.Refusal {
        long user = caller(request);
        JsonObject guide = guides.get(user);
        JsonObject player = guide == null ? null : guide.getAsJsonObject("player");
        boolean show = guided.contains(user) && player.get("userId").getAsString().equals(request.param("targetId"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("show", show);
        if (show) data.put("target", Map.of("nick", player.get("nick").getAsString(), "avatarUrl", ""));
        return data;
    }

    /** Whether the caller won the week (in the room asked about, or in any room when none is named). */
    private synchronized Map<String, Object> weekWinnerPopup(BackendStandIn.Request request) {
        Long user = userByToken.get(String.valueOf(request.header("AccessToken")));
        Long won = user == null ? null : weekWinners.get(user);
        String roomId = request.param("roomId");
        return Map.of("popup", won != null && (roomId == null || roomId.equals(String.valueOf(won))));
    }

    public synchronized void clear() {
        rooms.clear();
        guides.clear();
        guided.clear();
        weekWinners.clear();
        guildRooms.clear();
        guildManagers.clear();
    }

    private long caller(BackendStandIn.Request request) throws BackendStandIn.Refusal {
        String token = request.header("AccessToken");
        Long id = token == null ? null : userByToken.get(token);
        if (id == null) throw new BackendStandIn.Refusal(401, "not logged in");
        return id;
    }

    private Room room(BackendStandIn.Request request) throws BackendStandIn.Refusal {
        String id = request.param("roomId");
        Room room = id == null ? null : rooms.get(Long.parseLong(id));
        if (room == null) throw new BackendStandIn.Refusal(400301, "the room is closed");
        return room;
    }

    /** The labels of the list's tabs: none, so the list shows one page of every room (listV2). */
    private synchronized Map<String, Object> labels() {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("datas", new ArrayList<>());
        return data;
    }

    private synchronized Map<String, Object> list() {
        List<Map<String, Object>> items = new ArrayList<>();
        for (Room room : rooms.values()) {
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("roomId", room.roomId);
            info.put("roomName", room.roomName);
            info.put("roomType", room.roomType);
            info.put("tagType", room.tagType);
            info.put("userId", room.ownerId);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("info", info);
            item.put("onlineNumber", String.valueOf(room.members.size()));
            items.add(item);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("datas", items);
        return data;
    }

    /**
     * The rooms found by the words: those whose id they are, or whose name holds them (in any case). Every room of the list is
     * open, so all are online; none offline.
     */
    private synchronized Map<String, Object> search(BackendStandIn.Request request) throws BackendStandIn.Refusal {
        caller(request);
        String words = request.param("words");
        if (words == null || words.isBlank()) throw new BackendStandIn.Refusal(400310, "nothing to search for");
        String lower = words.trim().toLowerCase();
        List<Map<String, Object>> online = new ArrayList<>();
        for (Room room : rooms.values()) {
            if (!String.valueOf(room.roomId).equals(lower) && !room.roomName.toLowerCase().contains(lower)) continue;
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("roomId", String.valueOf(room.roomId));
            item.put("roomName", room.roomName);
            item.put("roomType", room.roomType);
            item.put("ownerId", String.valueOf(room.ownerId));
            item.put("memberCount", room.members.size());
            online.add(item);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("online", online);
        data.put("offline", List.of());
        return data;
    }

    private synchronized Map<String, Object> inRoom(BackendStandIn.Request request) throws BackendStandIn.Refusal {
        long user = caller(request);
        Room room = room(request);
        String password = request.param("password");
        if (room.password != null && user != room.ownerId && !room.password.equals(password)) {
            throw password == null ? new BackendStandIn.Refusal(400302, "the room is locked")
                    : new BackendStandIn.Refusal(400303, "wrong password");
        }
        Long out = room.outUntil.get(user);
        if (out != null && out > System.currentTimeMillis()) {
            throw new BackendStandIn.Refusal(400306, "you were removed from this room; try again in " + ((out - System.currentTimeMillis()) / 60000 + 1) + " min");
        }
        if (!room.members.contains(user)) room.members.add(user);
        return roomData(room, user);
    }

    private Map<String, Object> roomData(Room room, long user) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("roomId", room.roomId);
        data.put("roomName", room.roomName);
        data.put("roomNotice", room.roomNotice);
        data.put("roomType", room.roomType);
        data.put("tagType", room.tagType);
        data.put("roomRole", user == room.ownerId ? "owner" : "audience");
        data.put("rtcToken", "rtc-" + room.roomId + "-" + user);
        data.put("rtmToken", "rtm-" + room.roomId + "-" + user);
        data.put("lock", room.password != null);
        data.put("isNewToGiftPack", false);
        Long muted = room.mutedUntil.get(user);
        data.put("shutup", muted != null && muted > System.currentTimeMillis());
        if (muted != null) data.put("shutupEndTime", muted);
        data.put("mics", mics(room));
        Map<String, Object> share = new LinkedHashMap<>();
        share.put("allowShare", true);
        share.put("link", url + "room/" + room.roomId);
        share.put("linkContent", room.roomName + " " + url + "room/" + room.roomId);
        share.put("roomId", room.roomId);
        share.put("roomName", room.roomName);
        data.put("shareRoomConfig", share);
        return data;
    }

    /** The shared rooms (roomIds: ids joined by commas), keyed by the ids asked for: each room's name, notice, who sits on its seats and that it is open. */
    private synchronized Map<String, Object> shareRoomInfos(BackendStandIn.Request request) throws BackendStandIn.Refusal {
        String ids = request.param("roomIds");
        if (ids == null) throw new BackendStandIn.Refusal(1, "no roomIds");
        Map<String, Object> data = new LinkedHashMap<>();
        for (String id : ids.split(",")) {
            Room room;
            try {
                room = rooms.get(Long.parseLong(id.trim()));
            } catch (NumberFormatException e) {
                room = null;
            }
            if (room == null) continue;
            data.put(id.trim(), shareRoomItem(room));
        }
        return data;
    }

    /** A room as a moment shares it, open while the stand-in holds it. */
    public synchronized Map<String, Object> shareRoomItem(Room room) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("allowEnter", true);
        info.put("startTime", 0);
        info.put("endTime", 0);
        info.put("roomType", room.roomType);
        List<Map<String, Object>> onMic = new ArrayList<>();
        for (long user : room.seats.values()) {
            Map<String, Object> mic = new LinkedHashMap<>();
            mic.put("userId", user);
            mic.put("nick", nickById.get(user));
            mic.put("avatar", "");
            onMic.add(mic);
        }
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("roomId", room.roomId);
        item.put("roomName", room.roomName);
        item.put("content", room.roomNotice);
        item.put("roomInfo", info);
        item.put("onMicUsers", onMic);
        return item;
    }

    /** The app's report that it joined the room's channel: only a member who entered (inRoom) may. */
    private synchronized Object inRoomCallback(BackendStandIn.Request request) throws BackendStandIn.Refusal {
        member(request);
        return null;
    }

    /** The user leaves the room, and the seat the user held. */
    private synchronized Object outRoomCallback(BackendStandIn.Request request) throws BackendStandIn.Refusal {
        long user = caller(request);
        Room room = room(request);
        room.members.remove(user);
        room.seats.values().remove(user);
        recordHost(room);
        return null;
    }

    /** The room's state with its seats, as inRoom answers it, for a member. */
    private synchronized Map<String, Object> placeInfo(BackendStandIn.Request request) throws BackendStandIn.Refusal {
        return roomData(member(request), caller(request));
    }

    /** The room's members for a member, in one page (onlineList: roomId): who each is, the seat held (-1 for none) and the role. */
    private synchronized Map<String, Object> onlineList(BackendStandIn.Request request) throws BackendStandIn.Refusal {
        Room room = member(request);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (long user : room.members) {
            int place = -1;
            for (Map.Entry<Integer, Long> seat : room.seats.entrySet()) if (seat.getValue() == user) place = seat.getKey();
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("userId", user);
            row.put("nick", nickById.get(user));
            row.put("placeIndex", place);
            row.put("roomRole", user == room.ownerId ? "owner" : "user");
            rows.add(row);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("rows", rows);
        data.put("total", rows.size());
        return data;
    }

    /** A member takes a free seat (seat 0 is the owner's), leaving the seat held before; the answer is the seat taken. */
    private synchronized Map<String, Object> upMic(BackendStandIn.Request request) throws BackendStandIn.Refusal {
        Room room = member(request);
        long user = caller(request);
        int index = seatIndex(request);
        if (index == 0 && user != room.ownerId) throw new BackendStandIn.Refusal(400312, "the host seat is the owner's");
        Long holder = room.seats.get(index);
        if (holder != null && holder != user) throw new BackendStandIn.Refusal(400313, "the seat is taken");
        int before = -1;
        for (Map.Entry<Integer, Long> seat : room.seats.entrySet()) if (seat.getValue() == user) before = seat.getKey();
        room.seats.remove(before);
        room.seats.put(index, user);
        recordHost(room);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("micIndexSrc", before);
        data.put("roomId", room.roomId);
        data.put("place", mics(room).get(index));
        return data;
    }

    /** A member leaves the seat the member holds; the answer is the freed seat. */
    private synchronized Map<String, Object> downMic(BackendStandIn.Request request) throws BackendStandIn.Refusal {
        Room room = member(request);
        int index = seatIndex(request);
        Long holder = room.seats.get(index);
        if (holder == null || holder != caller(request)) throw new BackendStandIn.Refusal(400314, "not on this seat");
        room.seats.remove(index);
        recordHost(room);
        return mics(room).get(index);
    }

    /** The target's role in the room (the caller's without a target) and what the caller may do to the target: the owner manages the others' seats. */
    private synchronized Map<String, Object> roomRole(BackendStandIn.Request request) throws BackendStandIn.Refusal {
        long user = caller(request);
        Room room = room(request);
        String target = request.param("targetId");
        long asked = target == null ? user : Long.parseLong(target);
        boolean manages = user == room.ownerId && asked != user;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("roomRole", asked == room.ownerId ? "owner" : "user");
        data.put("authConfig", Map.of("auths", manages ? List.of("inviteUpMic", "downMic", "pleaseVoiceState", "goout", "shutup") : List.of()));
        return data;
    }

    /** The owner takes a user off the seat that the user holds (pleaseDownMic: targetUserId, micIndex). */
    private synchronized Object pleaseDownMic(BackendStandIn.Request request) throws BackendStandIn.Refusal {
        Room room = managedBy(request);
        int index = seatIndex(request);
        Long holder = room.seats.get(index);
        if (holder == null || !holder.equals(target(request))) throw new BackendStandIn.Refusal(400314, "not on this seat");
        room.seats.remove(index);
        recordHost(room);
        return null;
    }

    /** The owner invites a member who holds no seat to a seat of the group (inviteUpMic: targetId, selectPlaceGroup); the invitation is kept for that user. */
    private synchronized Object inviteUpMic(BackendStandIn.Request request) throws BackendStandIn.Refusal {
        Room room = room(request);
        String target = request.param("targetId");
        String group = request.param("selectPlaceGroup");
        if (caller(request) != room.ownerId) throw new BackendStandIn.Refusal(400316, "only the owner manages the room's users");
        long user = target == null ? room.ownerId : Long.parseLong(target);
        if (user == room.ownerId || !room.members.contains(user)) throw new BackendStandIn.Refusal(400305, "not in the room");
        if (room.seats.containsValue(user)) throw new BackendStandIn.Refusal(400313, "already on a seat");
        if (!"regular".equals(group) && !"boss".equals(group)) throw new BackendStandIn.Refusal(400311, "no such seat");
        room.invited.put(user, group);
        return null;
    }

    /** The owner turns the voice of the user on a seat off (state 0) or on (pleaseVoiceState: targetUserId, state, micIndex). */
    private synchronized Object voiceState(BackendStandIn.Request request) throws BackendStandIn.Refusal {
        Room room = managedBy(request);
        Long holder = room.seats.get(seatIndex(request));
        if (holder == null || !holder.equals(target(request))) throw new BackendStandIn.Refusal(400314, "not on this seat");
        if ("0".equals(request.param("state"))) room.voiceOff.add(holder); else room.voiceOff.remove(holder);
        return null;
    }

    /**
     * The owner mutes a user in the room (shutup) or sends the user out of it (goout: the seat and the room are left, and
     * the user may not enter again meanwhile), for the given seconds; a negative time has no end.
     */
    private synchronized Object sendOff(BackendStandIn.Request request, boolean out) throws BackendStandIn.Refusal {
        Room room = managedBy(request);
        long user = target(request);
        String second = request.param("second");
        long seconds = second == null ? -1 : Long.parseLong(second);
        long until = seconds < 0 ? Long.MAX_VALUE : System.currentTimeMillis() + seconds * 1000;
        if (out) {
            room.outUntil.put(user, until);
            room.members.remove(user);
            room.seats.values().remove(user);
            recordHost(room);
        } else {
            room.mutedUntil.put(user, until);
        }
        return null;
    }

    /** The room whose owner calls, about another user (targetUserId). */
    private Room managedBy(BackendStandIn.Request request) throws BackendStandIn.Refusal {
        Room room = room(request);
        if (caller(request) != room.ownerId) throw new BackendStandIn.Refusal(400316, "only the owner manages the room's users");
        if (target(request) == room.ownerId) throw new BackendStandIn.Refusal(400317, "the owner is not managed");
        return room;
    }

    private static long target(BackendStandIn.Request request) throws BackendStandIn.Refusal {
        String id = request.param("targetUserId");
        if (id == null) throw new BackendStandIn.Refusal(400318, "no user");
        return Long.parseLong(id);
    }

    /** The card of a user whom the room's back end knows (an account), as the room's user card shows it. */
    private synchronized Object userCard(BackendStandIn.Request request) throws BackendStandIn.Refusal {
        String id = request.param("id");
        if (id != null && !nickById.containsKey(Long.parseLong(id))) return FollowRoutes.served.playerDetail(request); // no room's user
        caller(request);
        String nick = id == null ? null : nickById.get(Long.parseLong(id));
        if (nick == null) throw new BackendStandIn.Refusal(1, "no such user: " + id);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", Long.parseLong(id));
        data.put("nick", nick);
        data.put("imUid", id);
        for (String text : new String[]{"avatarUrl", "intro", "audioUrl"}) data.put(text, "");
        for (String number : new String[]{"gender", "audioSeconds", "imStatus"}) data.put(number, 0);
        data.put("album", List.of());
        data.put("skills", List.of());
        return data;
    }

    private Room member(BackendStandIn.Request request) throws BackendStandIn.Refusal {
        long user = caller(request);
        Room room = room(request);
        if (!room.members.contains(user)) throw new BackendStandIn.Refusal(400305, "not in the room");
        return room;
    }

    private static int seatIndex(BackendStandIn.Request request) throws BackendStandIn.Refusal {
        String index = request.param("micIndex");
        int i = index == null ? -1 : Integer.parseInt(index);
        if (i < 0 || i >= SEATS) throw new BackendStandIn.Refusal(400311, "no such seat");
        return i;
    }

    /** Renames the room; only its owner may, and a name has 3 to 40 characters. */
    private synchronized Object editRoomInfo(BackendStandIn.Request request) throws BackendStandIn.Refusal {
        long user = caller(request);
        Room room = room(request);
        String name = request.param("roomName");
        if (user != room.ownerId) throw new BackendStandIn.Refusal(400309, "only the owner may edit the room");
        if (name != null) {
            if (name.trim().length() < 3 || name.length() > 40) throw new BackendStandIn.Refusal(400310, "the name needs 3 to 40 characters");
            room.roomName = name;
        }
        return null;
    }

    /** Sets the room's announcement; only its owner may, and it holds at most 2000 characters (empty clears it). */
    private synchronized Object editRoomNotice(BackendStandIn.Request request) throws BackendStandIn.Refusal {
        Room room = owned(request);
        String notice = request.param("roomNotice");
        if (notice != null && notice.length() > 2000) throw new BackendStandIn.Refusal(400315, "the announcement is too long");
        room.roomNotice = notice == null ? "" : notice;
        return null;
    }

    /** What the owner's room settings show: the room's name, announcement and tag. */
    private synchronized Map<String, Object> editConfig(BackendStandIn.Request request) throws BackendStandIn.Refusal {
        Room room = owned(request);
        Map<String, Object> voiceRoom = new LinkedHashMap<>();
        voiceRoom.put("roomId", room.roomId);
        voiceRoom.put("userId", room.ownerId);
        voiceRoom.put("roomName", room.roomName);
        voiceRoom.put("roomNotice", room.roomNotice);
        voiceRoom.put("roomType", room.roomType);
        voiceRoom.put("tagType", room.tagType);
        return Map.of("voiceRoom", voiceRoom);
    }

    /** The Me tab's "my rooms" entry shows for a user who owns a room. */
    private synchronized Map<String, Object> manageEntry(BackendStandIn.Request request) throws BackendStandIn.Refusal {
        long user = caller(request);
        return Map.of("manageShow", rooms.values().stream().anyMatch(room -> room.ownerId == user));
    }

    /** The rooms the caller owns. */
    private synchronized Map<String, Object> myRooms(BackendStandIn.Request request) throws BackendStandIn.Refusal {
        long user = caller(request);
        List<Map<String, Object>> items = new ArrayList<>();
        for (Room room : rooms.values()) {
            if (room.ownerId != user) continue;
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("roomId", room.roomId);
            item.put("roomName", room.roomName);
            item.put("openState", "open");
            item.put("roleKey", "owner");
            items.add(item);
        }
        // An owner's rooms come with the entry to the room's dashboard (the round's report, owner/settle).
        return items.isEmpty() ? Map.of("datas", items) : Map.of("datas", items, "micData", Map.of("link", "cycleReport"));
    }

    private Room owned(BackendStandIn.Request request) throws BackendStandIn.Refusal {
        Room room = room(request);
        if (caller(request) != room.ownerId) throw new BackendStandIn.Refusal(400309, "only the owner may edit the room");
        return room;
    }

    /** Keeps a member's chat line; the answer is the room message that the room shows (clientSend: the app needn't relay it). */
    private synchronized Map<String, Object> sendRoomText(BackendStandIn.Request request) throws BackendStandIn.Refusal {
        long user = caller(request);
        Room room = room(request);
        String text = request.param("messageValue");
        if (!room.members.contains(user)) throw new BackendStandIn.Refusal(400305, "not in the room");
        if (text == null || text.isBlank()) throw new BackendStandIn.Refusal(400308, "empty message");
        Long muted = room.mutedUntil.get(user);
        if (muted != null && muted > System.currentTimeMillis()) throw new BackendStandIn.Refusal(400307, "you are muted in this room");
        Map<String, Object> line = new LinkedHashMap<>();
        line.put("senderId", user);
        line.put("text", text);
        room.messages.add(line);
        Map<String, Object> msg = new LinkedHashMap<>();
        msg.put("messageType", "text");
        msg.put("roomId", room.roomId);
        msg.put("senderId", user);
        msg.put("senderNickName", nickById.get(user));
        msg.put("messageValue", text);
        msg.put("currentTime", System.currentTimeMillis());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("clientSend", false);
        data.put("msg", msg);
        return data;
    }

    private List<Map<String, Object>> mics(Room room) {
        List<Map<String, Object>> mics = new ArrayList<>();
        for (int i = 0; i < SEATS; i++) {
            Map<String, Object> mic = new LinkedHashMap<>();
            Long user = room.seats.get(i);
            mic.put("index", i);
            mic.put("roomId", room.roomId);
            mic.put("has", user != null);
            if (user != null) {
                mic.put("userId", user);
                mic.put("nickname", nickById.get(user));
                mic.put("receiveGift", true);
                mic.put("voice", !room.voiceOff.contains(user));
                mic.put("micSign", "mic-" + room.roomId + "-" + i + "-" + user);
            }
            mics.add(mic);
        }
        return mics;
    }

    /** The Me tab's guild entry shows for a guild's manager. */
    private synchronized Map<String, Object> guildEntry(BackendStandIn.Request request) throws BackendStandIn.Refusal {
        long user = caller(request);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("show", false);
        for (Map.Entry<Integer, Long> guild : guildManagers.entrySet()) {
            if (guild.getValue() != user) continue;
            data.put("show", true);
            data.put("guildId", guild.getKey());
        }
        return data;
    }

    /** The guild that the request names (guildId), which the caller manages. */
    private synchronized int managed(BackendStandIn.Request request) throws BackendStandIn.Refusal {
        long user = caller(request);
        String id = request.param("guildId");
        Integer guildId = id == null ? null : Integer.valueOf(id);
        if (guildId == null || !Long.valueOf(user).equals(guildManagers.get(guildId))) throw new BackendStandIn.Refusal(400320, "not this guild's manager");
        return guildId;
    }

    /** The rooms of the guild that the caller manages. */
    private synchronized Map<String, Object> guildRoomList(BackendStandIn.Request request) throws BackendStandIn.Refusal {
        int guildId = managed(request);
        List<Map<String, Object>> list = new ArrayList<>();
        for (long roomId : guildRooms.get(guildId)) {
            Room room = rooms.get(roomId);
            if (room == null) continue;
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("roomId", room.roomId);
            item.put("roomName", room.roomName);
            item.put("userId", room.ownerId);
            list.add(item);
        }
        return Map.of("roomList", list);
    }

    /** A room of a guild that the caller manages (roomId). */
    private synchronized Room guildRoom(BackendStandIn.Request request) throws BackendStandIn.Refusal {
        long user = caller(request);
        Room room = room(request);
        for (Map.Entry<Integer, List<Long>> guild : guildRooms.entrySet()) {
            if (guild.getValue().contains(room.roomId) && guildManagers.get(guild.getKey()) == user) return room;
        }
        throw new BackendStandIn.Refusal(400320, "not this guild's manager");
    }

    /** The caller's own room. */
    private synchronized Room ownRoom(BackendStandIn.Request request) throws BackendStandIn.Refusal {
        long user = caller(request);
        for (Room room : rooms.values()) if (room.ownerId == user) return room;
        throw new BackendStandIn.Refusal(400321, "no room of your own");
    }

    /** The round: the week from Monday 00:00, with its days. */
    private static Calendar roundStart() {
        return roundStart(System.currentTimeMillis());
    }

    /** The round that holds the time. */
    private static Calendar roundStart(long at) {
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(at);
        day.setFirstDayOfWeek(Calendar.MONDAY);
        day.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        for (int field : new int[]{Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND, Calendar.MILLISECOND}) day.set(field, 0);
        if (day.getTimeInMillis() > at) day.add(Calendar.DAY_OF_MONTH, -7);
        return day;
    }

    /** The round that starts on the day, selected. */
    private static Map<String, Object> round(Calendar day) {
        long start = day.getTimeInMillis();
        Calendar next = (Calendar) day.clone();
        next.add(Calendar.DAY_OF_MONTH, 7);
        long end = next.getTimeInMillis();
        SimpleDateFormat date = new SimpleDateFormat("MM/dd");
        Map<String, Object> round = new LinkedHashMap<>();
        round.put("roundId", new SimpleDateFormat("yyyyMMdd").format(new Date(start)));
        round.put("startTime", start);
        round.put("endTime", end);
        round.put("roundDateShow", date.format(new Date(start)) + "-" + date.format(new Date(end - 1)));
        SimpleDateFormat fullDate = new SimpleDateFormat("yyyy/MM/dd");
        round.put("fullRoundDateShow", fullDate.format(new Date(start)) + "-" + fullDate.format(new Date(end - 1)));
        round.put("selected", true);
        return round;
    }

    /** The guild's members (the owners of its rooms), each with the coins gifted in the member's rooms from start until end. */
    private synchronized Map<String, Object> memberIncome(int guildId, String start, String end) {
        long from = start == null ? roundStart().getTimeInMillis() : Long.parseLong(start);
        long to = end == null ? from + 7L * 24 * 3600 * 1000 : Long.parseLong(end);
        Map<Long, Double> byOwner = new LinkedHashMap<>();
        for (long roomId : guildRooms.get(guildId)) {
            Room room = rooms.get(roomId);
            if (room != null) byOwner.merge(room.ownerId, coins(room, from, to), Double::sum);
        }
        List<Map<String, Object>> list = new ArrayList<>();
        double total = 0;
        for (Map.Entry<Long, Double> member : byOwner.entrySet()) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("userId", member.getKey());
            item.put("nick", nickById.get(member.getKey()));
            item.put("value", show(member.getValue()));
            list.add(item);
            total += member.getValue();
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("next", "");
        data.put("list", list);
        data.put("totalValue", show(total));
        return data;
    }

    /** The members' income from the start day to the end day, both whole (yyyy-MM-dd). */
    private Map<String, Object> customIncome(BackendStandIn.Request request) throws BackendStandIn.Refusal {
        int guildId = managed(request);
        Calendar[] days = days(request);
        days[1].add(Calendar.DAY_OF_MONTH, 1);
        return memberIncome(guildId, String.valueOf(days[0].getTimeInMillis()), String.valueOf(days[1].getTimeInMillis()));
    }

    /** The start and end days that the request names (yyyy-MM-dd), each at its 00:00. */
    private static Calendar[] days(BackendStandIn.Request request) throws BackendStandIn.Refusal {
        try {
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
            Calendar from = Calendar.getInstance(), to = Calendar.getInstance();
            from.setTime(day.parse(request.param("start")));
            to.setTime(day.parse(request.param("end")));
            return new Calendar[]{from, to};
        } catch (java.text.ParseException | NullPointerException e) {
            throw new BackendStandIn.Refusal(400322, "start and end are days (yyyy-MM-dd)");
        }
    }

    /**
     * The caller's own room on each day from the start day to the end day (yyyy-MM-dd, both whole): its coins and the
     * time the owner held the host seat, with their sums.
     */
    private synchronized Map<String, Object> ownerDailyIncome(BackendStandIn.Request request) throws BackendStandIn.Refusal {
        Room room = ownRoom(request);
        Calendar[] days = days(request);
        List<Map<String, Object>> list = new ArrayList<>();
        double coins = 0;
        long hosted = 0;
        for (Calendar day = days[0]; !day.after(days[1]); day.add(Calendar.DAY_OF_MONTH, 1)) {
            Calendar next = (Calendar) day.clone();
            next.add(Calendar.DAY_OF_MONTH, 1);
            double dayCoins = coins(room, day.getTimeInMillis(), next.getTimeInMillis());
            long dayHosted = hosting(room, day.getTimeInMillis(), next.getTimeInMillis()).getOrDefault(room.ownerId, 0.0).longValue();
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("roomCoins", show(dayCoins));
            item.put("selfHosting", String.valueOf(dayHosted / 60000));
            item.put("selfHostingShow", hours(dayHosted));
            item.put("time", new SimpleDateFormat("yyyy-MM-dd").format(day.getTime()));
            item.put("timeShow", new SimpleDateFormat("yyyy/MM/dd").format(day.getTime()));
            list.add(item);
            coins += dayCoins;
            hosted += dayHosted;
        }
        Map<String, Object> sum = new LinkedHashMap<>();
        sum.put("roomCoins", show(coins));
        sum.put("selfHostingShow", hours(hosted));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("dataList", list);
        data.put("sumInfo", sum);
        return data;
    }

    /**
     * The withdrawals of the caller, a room's owner, as the wallet's history lists them, each with the round it was made
     * in, 20 a page from nextId (a row's index), with where the next page starts (the rows' count after the last page).
     */
    private synchronized JsonObject ownerWithdrawals(BackendStandIn.Request request) throws BackendStandIn.Refusal {
        ownRoom(request);
        JsonArray rows = WalletRoutes.current.withdrawHistory(request).getAsJsonArray("datas");
        String next = request.param("nextId");
        int start = next == null || next.isEmpty() ? 0 : Math.min(Integer.parseInt(next), rows.size());
        int end = Math.min(start + 20, rows.size());
        JsonArray page = new JsonArray();
        for (int i = start; i < end; i++) {
            JsonObject row = rows.get(i).getAsJsonObject();
            row.add("roundData", new com.google.gson.Gson().toJsonTree(round(roundStart(row.get("createTime").getAsLong()))));
            page.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("datas", page);
        data.addProperty("nextId", String.valueOf(end));
        return data;
    }

    /** Keeps the host seat's record up to date: the time of a user who left it ends now, and a new holder's starts. */
    private static void recordHost(Room room) {
        long now = System.currentTimeMillis();
        long[] last = room.hosting.isEmpty() ? null : room.hosting.get(room.hosting.size() - 1);
        Long holder = room.seats.get(0);
        if (last != null && last[2] == 0 && (holder == null || holder != last[0])) last[2] = now;
        if (holder != null && (last == null || last[2] != 0)) room.hosting.add(new long[]{holder, now, 0});
    }

    /**
     * A rank of the room's round (startTime and endTime, else the current round), the highest first, 20 a page
     * (next: where the page starts): receiveGifts (the coins of the gifts each user received in the room, a gift
     * to several split evenly), giftsGiving (the coins each user gave in the room), hostingTime (the time each user
     * held the host seat).
     */
    private synchronized Map<String, Object> ranks(Room room, String type, BackendStandIn.Request request) {
        long from = request.param("startTime") == null ? roundStart().getTimeInMillis() : Long.parseLong(request.param("startTime"));
        long to = request.param("endTime") == null ? from + 7L * 24 * 3600 * 1000 : Long.parseLong(request.param("endTime"));
        Map<Long, Double> values = new LinkedHashMap<>();
        if (type.equals("hostingTime")) {
            values.putAll(hosting(room, from, to));
        } else {
            for (JsonObject gift : GiftRoutes.current.sent) {
                if (!gift.has("roomId") || gift.get("roomId").isJsonNull() || gift.get("roomId").getAsLong() != room.roomId) continue;
                long at = gift.get("time").getAsLong();
                if (at < from || at >= to) continue;
                double cost = gift.get("cost").getAsDouble();
                if (type.equals("giftsGiving")) {
                    Long sender = userByToken.get(gift.get("sender").getAsString());
                    if (sender != null) values.merge(sender, cost, Double::sum);
                    continue;
                }
                String[] receivers = gift.get("receiverIds").getAsString().split(",");
                for (String receiver : receivers) values.merge(Long.parseLong(receiver.trim()), cost / receivers.length, Double::sum);
            }
        }
        List<Map.Entry<Long, Double>> ranked = new ArrayList<>(values.entrySet());
        ranked.sort((a, b) -> Double.compare(b.getValue(), a.getValue()));
        int start = request.param("next") == null || request.param("next").isEmpty() ? 0 : Integer.parseInt(request.param("next"));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map.Entry<Long, Double> entry : ranked.subList(Math.min(start, ranked.size()), Math.min(start + 20, ranked.size()))) {
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("userId", entry.getKey());
            info.put("nick", nickById.get(entry.getKey()));
            info.put("avatar", "");
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("offerInfo", info);
            row.put("offerValueShow", type.equals("hostingTime") ? hours(entry.getValue().longValue()) : show(entry.getValue()));
            rows.add(row);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("rows", rows);
        data.put("next", start + 20 < ranked.size() ? String.valueOf(start + 20) : "");
        return data;
    }

    /** The time each user held the room's host seat from start until end. */
    private static Map<Long, Double> hosting(Room room, long from, long to) {
        recordHost(room);
        Map<Long, Double> values = new LinkedHashMap<>();
        for (long[] held : room.hosting) {
            long end = held[2] == 0 ? System.currentTimeMillis() : held[2];
            if (Math.min(end, to) > Math.max(held[1], from)) values.merge(held[0], (double) (Math.min(end, to) - Math.max(held[1], from)), Double::sum);
        }
        return values;
    }

    /** A time as hours and minutes. */
    private static String hours(long millis) {
        long minutes = millis / 60000;
        return minutes / 60 + "h " + minutes % 60 + "m";
    }

    /** The coins of the gifts sent in the room from start until end. */
    private static double coins(Room room, long start, long end) {
        double coins = 0;
        for (JsonObject gift : GiftRoutes.current.sent) {
            if (!gift.has("roomId") || gift.get("roomId").isJsonNull() || gift.get("roomId").getAsLong() != room.roomId) continue;
            long at = gift.get("time").getAsLong();
            if (at >= start && at < end) coins += gift.get("cost").getAsDouble();
        }
        return coins;
    }

    private static String show(double coins) {
        return BigDecimal.valueOf(coins).stripTrailingZeros().toPlainString();
    }

    /** The room's round: its income (roomCoins) and the days that had any (validDays). */
    private synchronized Map<String, Object> roundInfo(Room room) {
        Calendar day = roundStart();
        long start = day.getTimeInMillis();
        int validDays = 0;
        for (int i = 0; i < 7; i++, day.add(Calendar.DAY_OF_MONTH, 1)) {
            long from = day.getTimeInMillis();
            Calendar next = (Calendar) day.clone();
            next.add(Calendar.DAY_OF_MONTH, 1);
            if (coins(room, from, next.getTimeInMillis()) > 0) validDays++;
        }
        long end = day.getTimeInMillis();
        Map<String, Object> owner = new LinkedHashMap<>();
        owner.put("isFunVoiceRoom", room.roomType.startsWith("fun"));
        owner.put("roomCoins", show(coins(room, start, end)));
        owner.put("validDays", String.valueOf(validDays));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("roundList", List.of(round(roundStart())));
        data.put("ownerData", owner);
        return data;
    }

    /** The room's income and the time the owner held the host seat on each day of the round. */
    private synchronized Map<String, Object> dailyData(Room room) {
        Calendar day = roundStart();
        long now = System.currentTimeMillis();
        List<Map<String, Object>> days = new ArrayList<>();
        for (int i = 0; i < 7; i++, day.add(Calendar.DAY_OF_MONTH, 1)) {
            long from = day.getTimeInMillis();
            Calendar next = (Calendar) day.clone();
            next.add(Calendar.DAY_OF_MONTH, 1);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("timeShow", new SimpleDateFormat("MM/dd").format(new Date(from)));
            item.put("weekName", new SimpleDateFormat("EEE").format(new Date(from)));
            item.put("roomCoins", show(coins(room, from, next.getTimeInMillis())));
            item.put("selfHostingShow", hours(hosting(room, from, next.getTimeInMillis()).getOrDefault(room.ownerId, 0.0).longValue()));
            item.put("isToday", from <= now && now < next.getTimeInMillis());
            item.put("isAfter", from > now);
            days.add(item);
        }
        return Map.of("dataList", days);
    }
}
