/*
 * The flash-order area of the back-end stand-in: the skills a user can be quickly matched for, the
 * coins a match needs, each user's match (started, then waiting for players) and the cancels a user
 * has used of those allowed; on the players' side, the open matches of other users, the players that
 * grabbed each one (a player once a match), and each player's choice of new-match notifications; the
 * players on the white list (whose chat list offers the order hall); the hours of the day when matching is open.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class FlashOrderRoutes {
    public static volatile FlashOrderRoutes current;

    /** The skills offered for quick matching (FlashOrderSkill's fields), by id. */
    private final Map<Integer, JsonObject> skills = new ConcurrentHashMap<>();
    /** Each user's open match (FlashOrderSearchMatchInfo's fields), by access token. */
    public final Map<String, JsonObject> matches = new ConcurrentHashMap<>();
    private final Map<String, Integer> cancelsUsed = new ConcurrentHashMap<>();
    private final AtomicLong nextMatch = new AtomicLong(9000);
    public volatile int cancelLimit = 3;
    public volatile double coinLimit = 10.0;
    /** The notification choices a player has (notifySwitch -> its description), and each player's choice. */
    private final Map<Integer, String> notifyOptions = new java.util.TreeMap<>(Map.of(1, "Turn on", 2, "Turn off", 3, "Turn off for 24 hours"));
    public final Map<Long, Integer> notifyChoice = new ConcurrentHashMap<>();
    /** The hours of the day (this machine's time zone) between which quick matching is open. */
    public volatile int openHour = 0, closeHour = 24;
    /** The players on the white list, by user id. */
    public final java.util.Set<Long> whiteList = ConcurrentHashMap.newKeySet();

    static void register(BackendStandIn b) {
        FlashOrderRoutes f = new FlashOrderRoutes();
        current = f;
        b.route("litabasic/flashorder/user/enter", r -> f.enter());
        b.route("litabasic/flashorder/user/getMatchConfig", f::matchConfig);
        b.route("litabasic/flashorder/user/getMatchInfo", f::matchInfo);
        b.route("litabasic/flashorder/user/startMatching", f::start);
        b.route("litabasic/flashorder/user/cancelMatching", f::cancel);
        b.route("litabasic/flashorder/user/getGrabPlayers", f::grabPlayers);
        b.route("litabasic/flashorder/player/getUserMatchingInfos", f::openMatches);
        b.route("litabasic/flashorder/player/grabOrder", f::grab);
        b.route("litabasic/flashorder/player/getNotifySwitchConfig", f::notifyConfig);
        b.route("litabasic/flashorder/player/changeNotifySwitch", f::changeNotify);
        b.route("litabasic/flashorder/player/inWhite", f::inWhite);
        b.route("player/detail/inskill", f::skillDetail);
    }

    public void addSkill(int id, String name, double price) {
        JsonObject s = new JsonObject();
        s.addProperty("id", id);
        s.addProperty("name", name);
        s.addProperty("title", name);
        s.addProperty("price", price);
        s.addProperty("enabled", true);
        skills.put(id, s);
    }

    /** Shown while any skill is offered, open today between the hours kept. */
    private JsonObject enter() {
        JsonObject e = new JsonObject();
        e.addProperty("show", !skills.isEmpty());
        long midnight = java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        e.addProperty("startTime", midnight + openHour * 3_600_000L);
        e.addProperty("endTime", midnight + closeHour * 3_600_000L - 1);
        return e;
    }

    private JsonObject matchConfig(BackendStandIn.Request r) throws BackendStandIn.Refusal {
        String token = WalletRoutes.token(r);
        JsonObject c = new JsonObject();
        JsonArray infos = new JsonArray();
        for (JsonObject s : skills.values()) {
            JsonObject item = new JsonObject();
            item.addProperty("skillId", s.get("id").getAsInt());
            item.add("skill", s);
            item.add("skillLevels", new JsonArray());
            infos.add(item);
        }
        c.add("skillInfos", infos);
        int used = cancelsUsed.getOrDefault(token, 0);
        c.addProperty("allowMatch", used < cancelLimit);
        c.addProperty("cancelLimit", cancelLimit);
        c.addProperty("cancelUsed", used);
        c.addProperty("coinLimit", coinLimit);
        c.addProperty("coin", WalletRoutes.current.balance(token));
        return c;
    }

    private JsonObject matchInfo(BackendStandIn.Request r) throws BackendStandIn.Refusal {
        JsonObject match = matches.get(WalletRoutes.token(r));
        JsonObject state = new JsonObject();
        state.addProperty("grabPlayerCount", match == null ? 0 : match.getAsJsonArray("grabs").size());
        if (match != null) state.add("matchInfo", match);
        return state;
    }

    /** Opens a match for the skill; refused while one is open, or without the coins a match needs. */
    private synchronized JsonObject start(BackendStandIn.Request r) throws BackendStandIn.Refusal {
        String token = WalletRoutes.token(r);
        String skill = r.param("skillId");
        if (skill == null || !skills.containsKey(Integer.parseInt(skill))) throw new BackendStandIn.Refusal(6001, "no such skill");
        if (matches.containsKey(token)) throw new BackendStandIn.Refusal(6002, "already matching");
        if (WalletRoutes.current.balance(token) < coinLimit) throw new BackendStandIn.Refusal(6003, "not enough coins");
        long id = nextMatch.incrementAndGet();
        JsonObject match = new JsonObject();
        match.addProperty("matchId", id);
        match.addProperty("skillId", Integer.parseInt(skill));
        match.addProperty("gender", r.param("gender"));
        match.addProperty("matchType", r.param("matchType"));
        match.addProperty("remark", r.param("remark"));
        match.addProperty("status", "INIT");
        match.addProperty("createTime", System.currentTimeMillis());
        match.addProperty("userId", OrderRoutes.userId(r));
        match.add("grabs", new JsonArray());
        matches.put(token, match);
        JsonObject result = new JsonObject();
        JsonObject info = new JsonObject();
        info.addProperty("matchId", id);
        result.add("matchInfo", info);
        result.addProperty("matchId", id);
        return result;
    }

    /** Closes the user's open match with that id and counts the cancel. */
    private synchronized JsonObject cancel(BackendStandIn.Request r) throws BackendStandIn.Refusal {
        String token = WalletRoutes.token(r);
        JsonObject match = matches.get(token);
        String id = r.param("matchId");
        if (match == null || id == null || match.get("matchId").getAsLong() != Long.parseLong(id)) {
            throw new BackendStandIn.Refusal(6004, "no such match");
        }
        int used = cancelsUsed.getOrDefault(token, 0);
        if (used >= cancelLimit) throw new BackendStandIn.Refusal(6005, "no cancels left");
        matches.remove(token);
        cancelsUsed.put(token, used + 1);
        JsonObject data = new JsonObject();
        data.addProperty("grabPlayerCount", 0);
        return data;
    }

    /** The players that grabbed the caller's open match (FlashOrderMatchPlayer's fields). */
    private JsonObject grabPlayers(BackendStandIn.Request r) throws BackendStandIn.Refusal {
        JsonObject match = matches.get(WalletRoutes.token(r));
        JsonObject data = new JsonObject();
        data.add("players", match == null ? new JsonArray() : match.getAsJsonArray("grabs").deepCopy());
        data.addProperty("timeEnd", match == null ? 0 : match.get("createTime").getAsLong() + 10 * 60_000);
        data.addProperty("grabPlayerLimit", 15);
        return data;
    }

    private static boolean grabbedBy(JsonObject match, long player) {
        for (com.google.gson.JsonElement g : match.getAsJsonArray("grabs")) {
            if (g.getAsJsonObject().getAsJsonObject("userInfo").get("userId").getAsLong() == player) return true;
        }
        return false;
    }

    /** Other users' open matches (FlashOrderGrapMatchInfo's fields), the newest first, from offset. */
    private JsonObject openMatches(BackendStandIn.Request r) throws BackendStandIn.Refusal {
        long me = OrderRoutes.userId(r);
        int offset = r.param("offset") == null ? 0 : Integer.parseInt(r.param("offset"));
        int limit = r.param("limit") == null ? 20 : Integer.parseInt(r.param("limit"));
        java.util.List<JsonObject> open = new java.util.ArrayList<>();
        for (JsonObject m : matches.values()) if (m.get("userId").getAsLong() != me) open.add(m);
        open.sort((a, b) -> Long.compare(b.get("createTime").getAsLong(), a.get("createTime").getAsLong()));
        JsonArray list = new JsonArray();
        for (int i = offset; i < Math.min(open.size(), offset + limit); i++) {
            JsonObject m = open.get(i);
            JsonObject info = new JsonObject();
            for (String field : new String[]{"matchId", "matchType", "remark", "skillId", "userId", "status"}) info.add(field, m.get(field));
            boolean grabbed = grabbedBy(m, me);
            info.addProperty("grabPlayerCount", m.getAsJsonArray("grabs").size());
            info.addProperty("grabbed", grabbed);
            info.addProperty("allowGrab", !grabbed);
            info.addProperty("matchTime", String.valueOf(m.get("createTime").getAsLong()));
            info.add("skill", skills.get(m.get("skillId").getAsInt()));
            info.add("skillLevels", new JsonArray());
            JsonObject user = new JsonObject();
            user.add("userId", m.get("userId"));
            user.addProperty("nick", "user" + m.get("userId").getAsLong());
            info.add("userInfo", user);
            list.add(info);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return data;
    }

    /** A player grabs an open match of another user's, once, for the match's skill. */
    private synchronized JsonObject grab(BackendStandIn.Request r) throws BackendStandIn.Refusal {
        long me = OrderRoutes.userId(r);
        JsonObject match = null;
        for (JsonObject m : matches.values()) if (String.valueOf(m.get("matchId").getAsLong()).equals(r.param("matchId"))) match = m;
        if (match == null) throw new BackendStandIn.Refusal(6101, "the match is over");
        if (match.get("userId").getAsLong() == me) throw new BackendStandIn.Refusal(6102, "that is your own match");
        if (grabbedBy(match, me)) throw new BackendStandIn.Refusal(6103, "already grabbed");
        // The player's account: the feed's player, else the login account; its avatar, price unit, orders and stars.
        JsonObject account = HomeRoutes.served == null ? null : HomeRoutes.served.player(me);
        if (account == null) account = LoginRoutes.accountById(me);
        if (account == null) throw new BackendStandIn.Refusal(6106, "no such player");
        JsonObject user = new JsonObject();
        user.addProperty("userId", me);
        user.add("nick", account.get("nick"));
        user.addProperty("avatar", account.has("avatarUrl") && !account.get("avatarUrl").isJsonNull() ? account.get("avatarUrl").getAsString() : "");
        int skillId = match.get("skillId").getAsInt();
        double price = skills.get(skillId).get("price").getAsDouble();
        JsonObject skill = new JsonObject();
        skill.add("skillId", match.get("skillId"));
        skill.add("skillName", skills.get(skillId).get("name"));
        skill.addProperty("price", price);
        skill.addProperty("priceName", account.has("skillPriceName") ? account.get("skillPriceName").getAsString() : "round");
        int orders = 0, rated = 0, stars = 0;
        for (JsonObject o : OrderRoutes.current.orders) {
            if (o.get("receiveUserId").getAsLong() != me || o.get("mainStatus").getAsInt() != OrderRoutes.COMPLETED) continue;
            orders++;
            if (o.has("skillComment")) { rated++; stars += o.getAsJsonObject("skillComment").get("star").getAsInt(); }
        }
        skill.addProperty("orderCount", orders);
        skill.addProperty("avgStar", rated == 0 ? 0.0 : (double) stars / rated);
        // The player takes the order at the match's price: the buyer pays it so.
        OrderRoutes.current.setSkillPrice(me, skillId, price);
        JsonObject g = new JsonObject();
        g.add("matchId", match.get("matchId"));
        g.addProperty("grabId", nextMatch.incrementAndGet());
        g.addProperty("matchType", r.param("matchType"));
        g.addProperty("grabText", r.param("grabText"));
        g.add("userInfo", user);
        g.add("userSkill", skill);
        match.getAsJsonArray("grabs").add(g);
        return null;
    }

    /**
     * player/detail/inskill: a player in one skill (PlayerSkillDetail's fields), the feed player's own skill, else the
     * skill of a match that the player grabbed, as the grab has it; refused for a skill the player doesn't offer.
     */
    private JsonObject skillDetail(BackendStandIn.Request r) throws BackendStandIn.Refusal {
        long id = Long.parseLong(r.param("id"));
        int skillId = Integer.parseInt(r.param("skillId"));
        JsonObject feed = HomeRoutes.served == null ? null : HomeRoutes.served.player(id);
        JsonObject d = feed != null && feed.get("skillId").getAsInt() == skillId ? feed.deepCopy() : null;
        for (JsonObject m : matches.values()) {
            for (com.google.gson.JsonElement e : m.getAsJsonArray("grabs")) {
                JsonObject g = e.getAsJsonObject(), user = g.getAsJsonObject("userInfo"), skill = g.getAsJsonObject("userSkill");
                if (d != null || user.get("userId").getAsLong() != id || skill.get("skillId").getAsInt() != skillId) continue;
                d = new JsonObject();
                d.addProperty("id", id);
                d.add("nick", user.get("nick"));
                d.add("avatarUrl", user.get("avatar"));
                d.add("skillName", skill.get("skillName"));
                d.add("skillPrice", skill.get("price"));
                d.add("skillPriceName", skill.get("priceName"));
                d.add("skillOrderCount", skill.get("orderCount"));
                d.addProperty("skillId", skillId);
                d.addProperty("imUid", String.valueOf(id));
                d.addProperty("gender", feed == null ? 0 : feed.get("gender").getAsInt());
                d.addProperty("skillAudioSeconds", 0);
                for (String text : new String[]{"skillAudioUrl", "skillIntro", "appVersion"}) d.addProperty(text, "");
            }
        }
        if (d == null) throw new BackendStandIn.Refusal(6107, "the player offers no such skill");
        d.addProperty("skillAvgStar", OrderRoutes.current.averageStar(id, skillId));
        d.addProperty("skillCommentNum", OrderRoutes.current.ratingsWithContent(id, skillId));
        return d;
    }

    /** The notification choices, the player's own selected (all new matches until changed). */
    private JsonObject notifyConfig(BackendStandIn.Request r) throws BackendStandIn.Refusal {
        long me = OrderRoutes.userId(r);
        int chosen = notifyChoice.getOrDefault(me, 1);
        JsonArray list = new JsonArray();
        for (Map.Entry<Integer, String> o : notifyOptions.entrySet()) {
            JsonObject c = new JsonObject();
            c.addProperty("notifySwitch", o.getKey());
            c.addProperty("des", o.getValue());
            c.addProperty("selected", o.getKey() == chosen);
            list.add(c);
        }
        JsonObject data = new JsonObject();
        data.addProperty("userId", me);
        data.add("configList", list);
        return data;
    }

    private JsonObject changeNotify(BackendStandIn.Request r) throws BackendStandIn.Refusal {
        String choice = r.param("notifySwitch");
        if (choice == null || !notifyOptions.containsKey(Integer.parseInt(choice))) throw new BackendStandIn.Refusal(6104, "no such choice");
        notifyChoice.put(OrderRoutes.userId(r), Integer.parseInt(choice));
        return null;
    }

    private JsonObject inWhite(BackendStandIn.Request r) throws BackendStandIn.Refusal {
        JsonObject data = new JsonObject();
        data.addProperty("inWhite", whiteList.contains(OrderRoutes.userId(r)));
        return data;
    }
}
