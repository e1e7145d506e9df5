/*
 * The profile area of the back-end stand-in: the nick name of the logged-in account (kept on the
 * account that LoginRoutes made), which may change once in a week; its intro (at most 200
 * characters), its gender (chosen once) and its birthday (an adult's, as yyyy-MM-dd); how many it
 * follows and how many follow it (FollowRoutes keeps the follows); the photos of its album (kept with
 * the profile that PlayerApplyRoutes answers); the skills it prefers (the interests guide's choice), among
 * the skills that the home feed's players offer.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeParseException;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class ProfileRoutes {
    private static final long NICK_CHANGE_INTERVAL = 7L * 24 * 60 * 60 * 1000;
    /** User id -> when the nick name was last changed. */
    private final Map<Long, Long> nickChanged = new ConcurrentHashMap<>();
    /** User id -> the ids of the skills it prefers. */
    private final Map<Long, Set<String>> preferredSkills = new ConcurrentHashMap<>();

    static void register(BackendStandIn b) {
        ProfileRoutes profile = new ProfileRoutes();
        b.route("funbit/v2/api/user/profile/profileLimit", r -> {
            JsonObject nickLimit = new JsonObject();
            nickLimit.addProperty("modify", profile.mayChangeNick(LoginRoutes.userOf(b, r)));
            nickLimit.addProperty("tip", "The nickname can be changed once in 7 days");
            JsonObject limits = new JsonObject();
            limits.add("nickLimit", nickLimit);
            return limits;
        });
        b.route("api/user/profile/nick/update", r -> {
            JsonObject user = LoginRoutes.userOf(b, r);
            String nick = r.param("nick");
            if (nick == null || nick.isBlank()) throw new BackendStandIn.Refusal(1, "the nickname is empty");
            if (!profile.mayChangeNick(user)) throw new BackendStandIn.Refusal(1, "the nickname was changed within 7 days");
            user.addProperty("nick", nick);
            profile.nickChanged.put(user.get("id").getAsLong(), System.currentTimeMillis());
            return null;
        });
        b.route("api/attention/size", r -> {
            long id = LoginRoutes.userOf(b, r).get("id").getAsLong();
            Map<Long, Set<Long>> follows = FollowRoutes.served.follows;
            int followers = 0;
            for (Set<Long> followed : follows.values()) if (followed.contains(id)) followers++;
            JsonObject sizes = new JsonObject();
            sizes.addProperty("follewCount", follows.getOrDefault(id, Set.of()).size());
            sizes.addProperty("follewerCount", followers);
            return sizes;
        });
        b.route("api/user/profile/intro/update", r -> {
            String intro = r.param("intro");
            if (intro == null || intro.isBlank() || intro.length() > 200) throw new BackendStandIn.Refusal(1, "the intro is empty or longer than 200 characters");
            LoginRoutes.userOf(b, r).addProperty("intro", intro);
            return null;
        });
        b.route("api/user/profile/gender/update", r -> {
            JsonObject user = LoginRoutes.userOf(b, r);
            String gender = r.param("gender");
            if (!"1".equals(gender) && !"2".equals(gender)) throw new BackendStandIn.Refusal(1, "no such gender");
            if (user.has("gender") && !"0".equals(user.get("gender").getAsString())) throw new BackendStandIn.Refusal(1, "the gender is already set");
            user.addProperty("gender", gender);
            return null;
        });
        b.route("api/user/album/upsert", r -> {
            // A photo with the id of one in the album replaces it; else it is added, up to six.
            List<String> album = PlayerApplyRoutes.current.photos(WalletRoutes.token(r));
            String image = r.param("image");
            if (image == null || image.isEmpty()) throw new BackendStandIn.Refusal(1, "no image");
            String id = r.param("id");
            int place = id == null ? album.size() + 1 : Integer.parseInt(id);
            if (place < 1 || place > album.size() + 1 || place > 6) throw new BackendStandIn.Refusal(1, "the album holds at most 6 photos");
            String url = b.url() + "album/" + LoginRoutes.userOf(b, r).get("id").getAsLong() + "/" + place + "/" + image;
            if (place > album.size()) album.add(url); else album.set(place - 1, url);
            JsonObject photo = new JsonObject();
            photo.addProperty("id", place);
            photo.addProperty("url", url);
            return photo;
        });
        b.route("litabasic/prefer/skill/status", r -> {
            // Each skill that a player of the home feed offers, once, marked when the user prefers it.
            Set<String> preferred = profile.preferredSkills.getOrDefault(LoginRoutes.userOf(b, r).get("id").getAsLong(), Set.of());
            JsonArray options = new JsonArray();
            java.util.Set<String> seen = new java.util.HashSet<>();
            for (JsonObject player : HomeRoutes.served.players) {
                String id = player.get("skillId").getAsString();
                if (!seen.add(id)) continue;
                JsonObject option = new JsonObject();
                option.addProperty("id", id);
                option.add("name", player.get("skillName"));
                option.addProperty("brickIcon", "");
                option.addProperty("mainIconUrl", "");
                option.addProperty("selected", preferred.contains(id));
                options.add(option);
            }
            JsonObject status = new JsonObject();
            status.add("options", options);
            return status;
        });
        b.route("litabasic/prefer/skill/update", r -> {
            long id = LoginRoutes.userOf(b, r).get("id").getAsLong();
            String skillIds = r.param("skillIds");
            if (skillIds == null || skillIds.isBlank()) throw new BackendStandIn.Refusal(1, "no skill chosen");
            profile.preferredSkills.put(id, new java.util.HashSet<>(List.of(skillIds.split(","))));
            return null;
        });
        b.route("api/user/profile/birthday/update", r -> {
            JsonObject user = LoginRoutes.userOf(b, r);
            LocalDate birthday;
            try {
                birthday = LocalDate.parse(String.valueOf(r.param("birthday")));
            } catch (DateTimeParseException e) {
                throw new BackendStandIn.Refusal(1, "not a date");
            }
            if (birthday.isAfter(LocalDate.now().minusYears(18))) throw new BackendStandIn.Refusal(1, "users must be 18 or older");
            user.addProperty("birthday", String.valueOf(birthday.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()));
            user.addProperty("birthdayString", birthday.toString());
            return null;
        });
    }

    private boolean mayChangeNick(JsonObject user) {
        Long last = nickChanged.get(user.get("id").getAsLong());
        return last == null || System.currentTimeMillis() - last >= NICK_CHANGE_INTERVAL;
    }
}
