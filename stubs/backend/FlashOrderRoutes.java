/*
 * The flash-order area of the back-end stand-in: the skills a user can be quickly matched for, the
 * coins a match needs, each user's match (started, then waiting for players) and the cancels a user
 * has used of those allowed.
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

    static void register(BackendStandIn b) {
        FlashOrderRoutes f = new FlashOrderRoutes();
        current = f;
        b.route("litabasic/flashorder/user/enter", r -> f.enter());
        b.route("litabasic/flashorder/user/getMatchConfig", f::matchConfig);
        b.route("litabasic/flashorder/user/getMatchInfo", f::matchInfo);
        b.route("litabasic/flashorder/user/startMatching", f::start);
        b.route("litabasic/flashorder/user/cancelMatching", f::cancel);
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

    /** Open while any skill is offered. */
    private JsonObject enter() {
        JsonObject e = new JsonObject();
        e.addProperty("show", !skills.isEmpty());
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
        state.addProperty("grabPlayerCount", 0);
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
}
