/*
 * Stand-in for the profile and follow endpoints of the app's back end (part of BackendStandIn):
 * player/detail/g2 answers a player that the home feed holds (HomeRoutes) or an account that a login
 * made (LoginRoutes; no player, no skill), with whether the caller follows them, their follower count
 * and their skill (with its mean rating and how many of its ratings say something); api/attention/set records that the caller (its user id, kept across logins) follows a user it knows.
 * funbit/v2/api/attention/setOnlineReminder keeps the caller's online reminder on its follow of a user: turned on, it
 * follows them too (the friend's profile follows by it); turned off, the follow stays; an unfollow drops it. The
 * follow list tells of each user the reminder and the live room that they host while it is live (LiveRoutes).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class FollowRoutes {
    /** The routes of the back end started last (tests read what it stored). */
    public static volatile FollowRoutes served;

    /** Who follows whom: the follower's user id -> the ids it follows. */
    public final Map<Long, Set<Long>> follows = new ConcurrentHashMap<>();
    /** Whose follows carry the online reminder: the follower's user id -> the ids it is reminded of. */
    public final Map<Long, Set<Long>> reminders = new ConcurrentHashMap<>();
    /** The visits to each user's profile, the latest last: user id -> visitor id -> [count, time]. */
    public final Map<Long, Map<Long, long[]>> visits = new ConcurrentHashMap<>();
    /** When each user last read their visitors. */
    private final Map<Long, Long> visitorsRead = new ConcurrentHashMap<>();

    static void register(BackendStandIn b) {
        FollowRoutes profile = new FollowRoutes();
        served = profile;
        b.route("player/detail/g2", profile::detail);
        b.route("api/attention/set", profile::follow);
        b.route("api/attention/unfollow", profile::unfollow);
        b.route("funbit/v2/api/attention/setOnlineReminder", profile::setOnlineReminder);
        b.route("api/attention/follow/list", r -> profile.followList(r, false));
        b.route("api/attention/follower/list", r -> profile.followList(r, true));
        b.route("api/accessrecord/list", profile::visitors);
        b.route("api/accessrecord/count", r -> profile.visitorCount(profile.callerId(r)));
    }

    private static JsonObject knownPlayer(String id) throws BackendStandIn.Refusal {
        JsonObject player = null;
        try {
            if (id != null && HomeRoutes.served != null) player = HomeRoutes.served.player(Long.parseLong(id));
            if (player == null && id != null) player = LoginRoutes.accountById(Long.parseLong(id));
        } catch (NumberFormatException e) {
            player = null;
        }
        if (player == null) throw new BackendStandIn.Refusal(1, "no such user: " + id);
        return player;
    }

    /** The caller's user id, from its signStr header; refused without a login. */
    long callerId(BackendStandIn.Request request) throws BackendStandIn.Refusal {
        String sign = request.header("signStr");
        String time = request.header("timeStamp");
        String token = request.header("AccessToken");
        if (sign == null || time == null || token == null) throw new BackendStandIn.Refusal(401, "not logged in");
        String text = new String(Base64.getDecoder().decode(sign), StandardCharsets.UTF_8);
        if (!text.endsWith(time)) throw new BackendStandIn.Refusal(401, "bad sign");
        return Long.parseLong(text.substring(0, text.length() - time.length()));
    }

    static String nick(long id) {
        JsonObject player = HomeRoutes.served == null ? null : HomeRoutes.served.player(id);
        if (player == null) player = LoginRoutes.accountById(id);
        return player == null ? String.valueOf(id) : player.get("nick").getAsString();
    }

    private Object detail(BackendStandIn.Request request) throws BackendStandIn.Refusal {
        JsonObject player = knownPlayer(request.param("id"));
        long id = player.get("id").getAsLong();
        if (request.header("signStr") != null) {
            long visitor = callerId(request);
            if (visitor != id) {
                long[] visit = visits.computeIfAbsent(id, k -> new ConcurrentHashMap<>()).computeIfAbsent(visitor, k -> new long[2]);
                synchronized (visit) {
                    visit[0]++;
                    visit[1] = System.currentTimeMillis();
                }
            }
        }
        JsonObject user = new JsonObject();
        for (String field : new String[]{"id", "nick", "avatarUrl", "gender", "imUid", "status"}) user.add(field, player.get(field));
        user.addProperty("no", String.valueOf(id));
        user.addProperty("isPlayer", player.has("skillId"));
        int followers = 0;
        for (Set<Long> followed : follows.values()) if (followed.contains(id)) followers++;
        JsonObject detail = new JsonObject();
        detail.add("user", user);
        detail.add("skills", player.has("skillId") ? skills(player) : new com.google.gson.JsonArray());
        relation(detail, request, id);
        detail.addProperty("followCount", 0);
        detail.addProperty("followerCount", followers);
        return detail;
    }

    /** Whether the caller follows the user, and whether either blocks the other. */
    private void relation(JsonObject detail, BackendStandIn.Request request, long id) throws BackendStandIn.Refusal {
        Long caller = request.header("signStr") == null ? null : callerId(request);
        detail.addProperty("following", caller != null && follows.getOrDefault(caller, Set.of()).contains(id));
        detail.addProperty("onlineReminder", caller != null && reminders.getOrDefault(caller, Set.of()).contains(id));
        detail.addProperty("followed", false);
        ChatRoutes chat = ChatRoutes.served;
        detail.addProperty("blocking", caller != null && chat != null && chat.blocks.getOrDefault(caller, List.of()).contains(id));
        detail.addProperty("blocked", caller != null && chat != null && chat.blocks.getOrDefault(id, List.of()).contains(caller));
    }

    /**
     * player/detail of a feed player or an account (the chat asks it of its partner): PlayerDetail's
     * fields, flat, with the player's skill and the caller's relation to them; no visit is counted.
     */
    Object playerDetail(BackendStandIn.Request request) throws BackendStandIn.Refusal {
        JsonObject player = knownPlayer(request.param("id"));
        long id = player.get("id").getAsLong();
        JsonObject detail = new JsonObject();
        for (String field : new String[]{"id", "nick", "avatarUrl", "gender", "imUid"}) detail.add(field, player.get(field));
        for (String text : new String[]{"intro", "audioUrl"}) detail.addProperty(text, "");
        detail.addProperty("audioSeconds", 0);
        detail.addProperty("imStatus", 0);
        detail.add("album", new JsonArray());
        detail.add("skills", player.has("skillId") ? skills(player) : new JsonArray());
        detail.addProperty("isPlayer", player.has("skillId"));
        detail.addProperty("no", String.valueOf(id));
        detail.addProperty("isFriendMode", FriendRoutes.isFriendMode(request, id));
        relation(detail, request, id);
        return detail;
    }

    /** The player's one skill (UserDetail.Skill's fields), at the price the feed shows. */
    private static com.google.gson.JsonArray skills(JsonObject player) {
        JsonObject skill = new JsonObject();
        skill.add("id", player.get("skillId"));
        skill.add("name", player.get("skillName"));
        skill.add("price", player.get("skillPrice"));
        skill.add("priceName", player.get("skillPriceName"));
        skill.add("intro", player.get("skillIntro"));
        skill.add("audioUrl", player.get("skillAudioUrl"));
        skill.add("audioSeconds", player.get("skillAudioSeconds"));
        skill.add("orderCount", player.get("skillOrderCount"));
        skill.addProperty("unit", 1);
        skill.addProperty("status", 1);
        OrderRoutes orders = OrderRoutes.current;
        long id = player.get("id").getAsLong();
        int skillId = player.get("skillId").getAsInt();
        skill.addProperty("commentNumWithContent", orders == null ? 0 : orders.ratingsWithContent(id, skillId));
        skill.addProperty("avgStar", orders == null ? null : orders.averageStar(id, skillId));
        com.google.gson.JsonArray skills = new com.google.gson.JsonArray();
        skills.add(skill);
        return skills;
    }

    private Object follow(BackendStandIn.Request request) throws BackendStandIn.Refusal {
        long me = callerId(request);
        long target = knownPlayer(request.param("targetUserId")).get("id").getAsLong();
        follows.computeIfAbsent(me, t -> ConcurrentHashMap.newKeySet()).add(target);
        return null;
    }

    private Object unfollow(BackendStandIn.Request request) throws BackendStandIn.Refusal {
        long me = callerId(request);
        long target = knownPlayer(request.param("targetUserId")).get("id").getAsLong();
        if (!follows.getOrDefault(me, ConcurrentHashMap.newKeySet()).remove(target)) throw new BackendStandIn.Refusal(1, "not following " + target);
        reminders.getOrDefault(me, ConcurrentHashMap.newKeySet()).remove(target);
        return null;
    }

    /** The caller's online reminder of a user, kept on its follow: on follows them as well. */
    private Object setOnlineReminder(BackendStandIn.Request request) throws BackendStandIn.Refusal {
        long me = callerId(request);
        long target = knownPlayer(request.param("targetUserId")).get("id").getAsLong();
        if (Boolean.parseBoolean(request.param("onlineReminder"))) {
            follows.computeIfAbsent(me, t -> ConcurrentHashMap.newKeySet()).add(target);
            reminders.computeIfAbsent(me, t -> ConcurrentHashMap.newKeySet()).add(target);
        } else {
            reminders.getOrDefault(me, ConcurrentHashMap.newKeySet()).remove(target);
        }
        return null;
    }

    /** Whom the caller follows (or who follows the caller), twenty a page after the seriesId. */
    private Object followList(BackendStandIn.Request request, boolean followers) throws BackendStandIn.Refusal {
        long me = callerId(request);
        List<Long> ids = new ArrayList<>();
        if (followers) {
            for (Map.Entry<Long, Set<Long>> e : follows.entrySet()) if (e.getValue().contains(me)) ids.add(e.getKey());
        } else {
            ids.addAll(follows.getOrDefault(me, Set.of()));
        }
        ids.sort(null);
        String series = request.param("seriesId");
        int from = series == null || series.isEmpty() ? 0 : Integer.parseInt(series);
        JsonArray datas = new JsonArray();
        for (int i = from; i < Math.min(ids.size(), from + 20); i++) {
            long id = ids.get(i);
            JsonObject item = new JsonObject();
            item.addProperty("userId", id);
            item.addProperty("nickname", nick(id));
            item.addProperty("avatarUrl", "");
            item.addProperty("mutual", followers ? follows.getOrDefault(me, Set.of()).contains(id)
                    : follows.getOrDefault(id, Set.of()).contains(me));
            item.addProperty("isPlayer", HomeRoutes.served != null && HomeRoutes.served.player(id) != null);
            item.addProperty("onlineReminder", !followers && reminders.getOrDefault(me, Set.of()).contains(id));
            JsonObject room = LiveRoutes.current == null ? null : LiveRoutes.current.liveRoomOf(id);
            if (room != null) {
                JsonObject live = new JsonObject();
                live.addProperty("anchorId", id);
                live.add("roomId", room.get("roomId"));
                live.add("roomName", room.get("title"));
                live.add("startTime", room.get("startTime"));
                item.add("liveInfo", live);
            }
            datas.add(item);
        }
        JsonObject data = new JsonObject();
        data.addProperty("size", datas.size());
        data.addProperty("nextSeriesId", from + datas.size() < ids.size() ? String.valueOf(from + datas.size()) : null);
        data.add("datas", datas);
        return data;
    }

    private JsonObject visitorCount(long me) {
        Map<Long, long[]> mine = visits.getOrDefault(me, Map.of());
        long read = visitorsRead.getOrDefault(me, 0L);
        int unread = 0;
        for (long[] v : mine.values()) if (v[1] > read) unread++;
        JsonObject count = new JsonObject();
        count.addProperty("recordCount", mine.size());
        count.addProperty("unreadCount", unread);
        return count;
    }

    /** The caller's visitors, the latest first, twenty a page from nextIndex; reading them marks them read. */
    private Object visitors(BackendStandIn.Request request) throws BackendStandIn.Refusal {
        long me = callerId(request);
        List<Map.Entry<Long, long[]>> mine = new ArrayList<>(visits.getOrDefault(me, Map.of()).entrySet());
        mine.sort((a, b) -> Long.compare(b.getValue()[1], a.getValue()[1]));
        String next = request.param("nextIndex");
        int from = next == null || next.isEmpty() ? 0 : Integer.parseInt(next);
        JsonObject data = new JsonObject();
        data.add("count", visitorCount(me));
        JsonArray datas = new JsonArray();
        for (int i = from; i < Math.min(mine.size(), from + 20); i++) {
            long id = mine.get(i).getKey();
            long[] visit = mine.get(i).getValue();
            JsonObject item = new JsonObject();
            item.addProperty("userId", id);
            item.addProperty("nickname", nick(id));
            item.addProperty("avatarUrl", "");
            item.addProperty("accessCount", visit[0]);
            item.addProperty("accessTime", visit[1]);
            item.addProperty("look", 1);
            datas.add(item);
        }
        visitorsRead.put(me, System.currentTimeMillis());
        data.add("datas", datas);
        data.addProperty("nextIndex", from + datas.size());
        return data;
    }
}
