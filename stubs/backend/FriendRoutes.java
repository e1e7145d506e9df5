/*
 * The friends area of the back-end stand-in (the Home tab's friends page). The back end decides who takes
 * part in friend mode, and as what: a "friendUser", who meets friends, or a "friendPlayer", whom they meet;
 * the app asks for it (getCouple) and sends nothing that makes one, so tests add the members (addMember). A
 * friendUser and a friendPlayer are friends: the profiles that ChatRoutes and FollowRoutes give carry
 * isFriendMode between them, their chat is in friend mode, and its call is CallRoutes' paid call.
 * litaearth/friend/home/getCouple: whether the caller's friends page shows (the caller is a member) and the
 * caller's type. litaearth/friend/home/get: the caller's friends (the members of the other type), the latest
 * joined first, `size` a page (`page` from 1); the first page's batchNo marks where the list began, and with it
 * the next pages leave out who joined later; stockTime is the free match time left, which nothing grants here
 * (0: the match entry shows, and the match is paid); a caller who is no member has no friends and no entry.
 * litaearth/friend/online/online: a member's heartbeat, kept as when the member was last online.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FriendRoutes {
    public static volatile FriendRoutes current;

    /** The members by user id, in the order they joined: {id, type, joined}. */
    private final Map<Long, JsonObject> members = new LinkedHashMap<>();
    private long joined;
    /** When each member's friend-mode heartbeat last came, by user id. */
    private final Map<Long, Long> lastHeartbeat = new LinkedHashMap<>();

    static void register(BackendStandIn b) {
        FriendRoutes f = new FriendRoutes();
        current = f;
        b.route("litaearth/friend/home/getCouple", f::couple);
        b.route("litaearth/friend/home/get", f::friends);
        b.route("litaearth/friend/online/online", f::heartbeat);
    }

    /** The user takes part in friend mode as the type ("friendUser" or "friendPlayer"). */
    public synchronized void addMember(long id, String type) {
        JsonObject member = new JsonObject();
        member.addProperty("id", id);
        member.addProperty("type", type);
        member.addProperty("joined", ++joined);
        members.put(id, member);
    }

    private synchronized String type(long id) {
        JsonObject member = members.get(id);
        return member == null ? null : member.get("type").getAsString();
    }

    /** Whether the two users are friends: a friendUser and a friendPlayer. */
    public boolean friends(long a, long b) {
        String typeA = type(a);
        String typeB = type(b);
        return typeA != null && typeB != null && !typeA.equals(typeB);
    }

    /** A profile's isFriendMode: whether the caller of the request (its signStr) and the user are friends. */
    static boolean isFriendMode(BackendStandIn.Request request, long id) throws BackendStandIn.Refusal {
        FriendRoutes f = current;
        return f != null && request.header("signStr") != null && f.friends(FollowRoutes.served.callerId(request), id);
    }

    /** litaearth/friend/online/online: a member's heartbeat (MainViewModel, every 30 s), kept as when the member was last online; one who is no member is refused. */
    private synchronized Object heartbeat(BackendStandIn.Request request) throws BackendStandIn.Refusal {
        long me = FollowRoutes.served.callerId(request);
        if (type(me) == null) throw new BackendStandIn.Refusal(1, "not in friend mode");
        lastHeartbeat.put(me, System.currentTimeMillis());
        return null;
    }

    private Object couple(BackendStandIn.Request request) throws BackendStandIn.Refusal {
        String type = type(FollowRoutes.served.callerId(request));
        JsonObject data = new JsonObject();
        data.addProperty("showCouple", type != null);
        data.addProperty("userType", type);
        return data;
    }

    private synchronized Object friends(BackendStandIn.Request request) throws BackendStandIn.Refusal {
        long me = FollowRoutes.served.callerId(request);
        String page = request.param("page");
        String size = request.param("size");
        String batchNo = request.param("batchNo");
        int from;
        int count;
        long until;
        try {
            count = size == null ? 20 : Integer.parseInt(size);
            from = (page == null ? 0 : Integer.parseInt(page) - 1) * count;
            until = batchNo == null || batchNo.isEmpty() ? joined : Long.parseLong(batchNo);
        } catch (NumberFormatException e) {
            throw new BackendStandIn.Refusal(1, "bad page");
        }
        List<JsonObject> friends = new ArrayList<>();
        for (JsonObject member : members.values()) {
            long id = member.get("id").getAsLong();
            if (member.get("joined").getAsLong() <= until && friends(me, id)) friends.add(0, member);
        }
        JsonArray list = new JsonArray();
        for (int i = Math.max(0, from); i < Math.min(friends.size(), from + count); i++) {
            long id = friends.get(i).get("id").getAsLong();
            JsonObject friend = new JsonObject();
            friend.addProperty("playerId", id);
            friend.addProperty("nick", FollowRoutes.nick(id));
            friend.addProperty("avatarUrl", "");
            list.add(friend);
        }
        JsonObject data = new JsonObject();
        if (type(me) != null) data.addProperty("stockTime", 0);
        data.addProperty("batchNo", String.valueOf(until));
        data.add("list", list);
        return data;
    }
}
