/*
 * Stand-in for the profile and follow endpoints of the app's back end (part of BackendStandIn):
 * player/detail/g2 answers a player that the home feed holds (HomeRoutes), with whether the caller
 * follows them, their follower count and their skill; api/attention/set records that the caller (its access
 * token) follows a player it knows.
 */
package backend;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class FollowRoutes {
    /** The routes of the back end started last (tests read what it stored). */
    public static volatile FollowRoutes served;

    /** Who follows whom: the follower's access token -> the ids it follows. */
    public final Map<String, Set<Long>> follows = new ConcurrentHashMap<>();

    static void register(BackendStandIn b) {
        FollowRoutes profile = new FollowRoutes();
        served = profile;
        b.route("player/detail/g2", profile::detail);
        b.route("api/attention/set", profile::follow);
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

    private Object detail(BackendStandIn.Request request) throws BackendStandIn.Refusal {
        JsonObject player = knownPlayer(request.param("id"));
        long id = player.get("id").getAsLong();
        JsonObject user = new JsonObject();
        for (String field : new String[]{"id", "nick", "avatarUrl", "gender", "imUid", "status"}) user.add(field, player.get(field));
        user.addProperty("no", String.valueOf(id));
        user.addProperty("isPlayer", true);
        int followers = 0;
        for (Set<Long> followed : follows.values()) if (followed.contains(id)) followers++;
        String token = request.header("AccessToken");
        JsonObject detail = new JsonObject();
        detail.add("user", user);
        detail.add("skills", player.has("skillId") ? skills(player) : new com.google.gson.JsonArray());
        detail.addProperty("following", token != null && follows.getOrDefault(token, Set.of()).contains(id));
        detail.addProperty("followed", false);
        detail.addProperty("blocking", false);
        detail.addProperty("blocked", false);
        detail.addProperty("followCount", 0);
        detail.addProperty("followerCount", followers);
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
        skill.add("orderCount", player.get("skillOrderCount"));
        skill.addProperty("status", 1);
        com.google.gson.JsonArray skills = new com.google.gson.JsonArray();
        skills.add(skill);
        return skills;
    }

    private Object follow(BackendStandIn.Request request) throws BackendStandIn.Refusal {
        String token = request.header("AccessToken");
        if (token == null || token.isEmpty()) throw new BackendStandIn.Refusal(401, "not logged in");
        long target = knownPlayer(request.param("targetUserId")).get("id").getAsLong();
        follows.computeIfAbsent(token, t -> ConcurrentHashMap.newKeySet()).add(target);
        return null;
    }
}
