/*
 * The settings area of the back-end stand-in: the accounts each user blocked (newest first, a page
 * at a time) and the noble privilege switches, of which a user without a noble rank (every user
 * here: the stand-in grants none) holds none.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

final class SettingsRoutes {
    /** User id -> the ids of the users it blocked, newest first. */
    private final Map<Long, List<Long>> blocked = new ConcurrentHashMap<>();

    static void register(BackendStandIn b) {
        SettingsRoutes settings = new SettingsRoutes();
        b.route("api/imchat/block", r -> {
            long id = LoginRoutes.userOf(b, r).get("id").getAsLong();
            long receiver = receiver(b, r);
            if (receiver == id) throw new BackendStandIn.Refusal(1, "you cannot block yourself");
            List<Long> list = settings.blocked.computeIfAbsent(id, k -> new CopyOnWriteArrayList<>());
            list.remove(receiver);
            list.add(0, receiver);
            return null;
        });
        b.route("api/imchat/unblock", r -> {
            long receiver = receiver(b, r);
            if (!settings.blocked.getOrDefault(LoginRoutes.userOf(b, r).get("id").getAsLong(), List.of()).remove(receiver)) {
                throw new BackendStandIn.Refusal(1, "the user is not blocked");
            }
            return null;
        });
        b.route("api/imchat/blocking", r -> {
            List<Long> list = settings.blocked.getOrDefault(LoginRoutes.userOf(b, r).get("id").getAsLong(), List.of());
            int page = r.param("page") == null ? 1 : Integer.parseInt(r.param("page"));
            int rows = r.param("rows") == null ? 20 : Integer.parseInt(r.param("rows"));
            JsonArray items = new JsonArray();
            for (int i = (page - 1) * rows; i >= 0 && i < list.size() && items.size() < rows; i++) {
                JsonObject user = user(b, list.get(i));
                JsonObject item = new JsonObject();
                item.addProperty("id", list.get(i));
                item.addProperty("nick", user.get("nick").getAsString());
                item.addProperty("avatarUrl", user.has("avatarUrl") ? user.get("avatarUrl").getAsString() : "");
                items.add(item);
            }
            return items;
        });
        b.route("litabasic/noble/privilege/getPrivilegeSwitches", r -> {
            LoginRoutes.userOf(b, r);
            JsonObject switches = new JsonObject();
            for (String type : new String[]{"rankStealth", "mystery", "visitorStealth"}) {
                JsonObject privilege = new JsonObject();
                privilege.addProperty("privilegeType", type);
                privilege.addProperty("show", false);
                privilege.addProperty("enable", false);
                switches.add(type, privilege);
            }
            return switches;
        });
    }

    /** The receiverId of the request, a user the stand-in knows; refused otherwise. */
    private static long receiver(BackendStandIn b, BackendStandIn.Request r) throws BackendStandIn.Refusal {
        String id = r.param("receiverId");
        if (id == null || user(b, Long.parseLong(id)) == null) throw new BackendStandIn.Refusal(1, "no such user");
        return Long.parseLong(id);
    }

    /** An account that LoginRoutes made or a player that HomeRoutes holds; null for none. */
    private static JsonObject user(BackendStandIn b, long id) {
        JsonObject account = LoginRoutes.accountById(b, id);
        return account != null || HomeRoutes.served == null ? account : HomeRoutes.served.player(id);
    }
}
