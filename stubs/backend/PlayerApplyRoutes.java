/*
 * The player-application area of the back-end stand-in: each user's application (status and the
 * errors left to fix), the profile it shows (the album the user has uploaded) and the skills the
 * user already offers.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class PlayerApplyRoutes {
    public static volatile PlayerApplyRoutes current;

    /** Photo urls each user has uploaded, by access token. */
    private final Map<String, List<String>> albums = new ConcurrentHashMap<>();
    /** The skill ids each user offers, by access token. */
    private final Map<String, Set<Integer>> skills = new ConcurrentHashMap<>();
    /** The skill id each submitted application names (0 for none), by access token. */
    public final Map<String, Integer> submitted = new ConcurrentHashMap<>();

    static void register(BackendStandIn b) {
        PlayerApplyRoutes p = new PlayerApplyRoutes();
        current = p;
        b.route("funbit/v2/api/player/applyStatus", r -> p.status(WalletRoutes.token(r)));
        b.route("funbit/v2/api/player/submitApply", p::submit);
        b.route("api/user/profile/detail", r -> p.profile(WalletRoutes.token(r), LoginRoutes.account(b, WalletRoutes.token(r))));
        b.route("caldetia/v2/api/skill/available", r -> p.available(WalletRoutes.token(r)));
    }

    public void addPhoto(String token, String url) {
        albums.computeIfAbsent(token, t -> new CopyOnWriteArrayList<>()).add(url);
    }

    public void addSkill(String token, int skillId) {
        skills.computeIfAbsent(token, t -> ConcurrentHashMap.newKeySet()).add(skillId);
    }

    /** "start" until the user submits, then "reviewing"; no identity check and no errors. */
    private JsonObject status(String token) {
        JsonObject data = new JsonObject();
        data.addProperty("status", submitted.containsKey(token) ? "reviewing" : "start");
        data.addProperty("identityEnable", false);
        data.addProperty("identityRequired", false);
        data.add("errorStatus", new JsonArray());
        return data;
    }

    private JsonObject submit(BackendStandIn.Request r) throws BackendStandIn.Refusal {
        String token = WalletRoutes.token(r);
        String skillId = r.param("skillId");
        submitted.put(token, skillId == null ? 0 : Integer.parseInt(skillId));
        return status(token);
    }

    /** The profile of the account that LoginRoutes issued the token to (blank for none), with the photos. */
    private JsonObject profile(String token, JsonObject user) {
        JsonObject data = new JsonObject();
        data.addProperty("id", user == null ? 0L : user.get("id").getAsLong());
        data.addProperty("nick", user == null ? "" : user.get("nick").getAsString());
        data.addProperty("avatarId", 0L);
        data.addProperty("avatarUrl", "");
        data.addProperty("gender", user != null && user.has("gender") ? user.get("gender").getAsInt() : 0);
        data.addProperty("intro", user != null && user.has("intro") ? user.get("intro").getAsString() : "");
        data.addProperty("audioUrl", "");
        data.addProperty("audioSeconds", 0);
        data.addProperty("isPlayer", false);
        JsonArray album = new JsonArray();
        for (String url : albums.getOrDefault(token, List.of())) {
            JsonObject photo = new JsonObject();
            photo.addProperty("id", album.size() + 1);
            photo.addProperty("url", url);
            album.add(photo);
        }
        data.add("album", album);
        data.add("preferredSkills", new JsonArray());
        return data;
    }

    private JsonObject available(String token) {
        JsonObject data = new JsonObject();
        data.add("rows", new JsonArray());
        data.addProperty("ownedSkillCount", skills.getOrDefault(token, Set.of()).size());
        data.addProperty("allowedSkillCount", 5);
        return data;
    }
}
