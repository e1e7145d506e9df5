/*
 * The profile area of the back-end stand-in: the nick name of the logged-in account (kept on the
 * account that LoginRoutes made), which may change once in a week.
 */
package backend;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class ProfileRoutes {
    private static final long NICK_CHANGE_INTERVAL = 7L * 24 * 60 * 60 * 1000;
    /** User id -> when the nick name was last changed. */
    private final Map<Long, Long> nickChanged = new ConcurrentHashMap<>();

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
    }

    private boolean mayChangeNick(JsonObject user) {
        Long last = nickChanged.get(user.get("id").getAsLong());
        return last == null || System.currentTimeMillis() - last >= NICK_CHANGE_INTERVAL;
    }
}
