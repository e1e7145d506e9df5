/*
 * The referral area of the back-end stand-in: a user's referral page (api/user/stats/referral: the link
 * it chose, if any, and what it has earned from the users who came through it) and the choice of the
 * link (api/user/link/set), one a user: an empty link, or one another user holds, is refused.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ReferralRoutes {
    /** The routes of the one back end of a run; tests reach its state through it. */
    public static volatile ReferralRoutes current;
    static final String LINK_BASE = "https://caldetia.link/";

    /** Access token -> the link it chose. */
    private final Map<String, String> links = new ConcurrentHashMap<>();
    /** Access token -> {users invited, their orders, coins earned}. */
    private final Map<String, double[]> stats = new ConcurrentHashMap<>();

    static void register(BackendStandIn b) {
        ReferralRoutes ref = new ReferralRoutes();
        current = ref;
        b.route("api/user/stats/referral", r -> ref.info(WalletRoutes.token(r)));
        b.route("api/user/link/set", ref::setLink);
    }

    /** A user who came through the link of the holder of token, with the earning of the holder from his orders. */
    public void invited(String token, int orders, double earning) {
        double[] s = stats.computeIfAbsent(token, t -> new double[3]);
        synchronized (s) {
            s[0]++;
            s[1] += orders;
            s[2] += earning;
        }
    }

    private JsonObject info(String token) {
        String link = links.get(token);
        double[] s = stats.getOrDefault(token, new double[3]);
        JsonObject info = new JsonObject();
        info.addProperty("hasLinkId", link != null);
        info.addProperty("linkUrl", link == null ? "" : LINK_BASE + link);
        info.addProperty("earnsTotal", String.valueOf(s[2]));
        info.addProperty("explainTitle", "How it works");
        JsonArray items = new JsonArray();
        items.add("Choose your link");
        items.add("Share it with friends");
        items.add("Earn from their orders");
        info.add("explainItems", items);
        JsonObject reward = new JsonObject();
        reward.addProperty("invitedUser", String.valueOf((long) s[0]));
        reward.addProperty("invitedOrder", String.valueOf((long) s[1]));
        reward.addProperty("invitedEarning", s[2]);
        info.add("stats", reward);
        info.addProperty("currency", "coins");
        return info;
    }

    private synchronized JsonObject setLink(BackendStandIn.Request r) throws BackendStandIn.Refusal {
        String token = WalletRoutes.token(r);
        String link = r.param("link") == null ? "" : r.param("link").trim();
        if (link.isEmpty()) throw new BackendStandIn.Refusal(4001, "the link is empty");
        if (links.containsKey(token)) throw new BackendStandIn.Refusal(4002, "your link is already set");
        if (links.containsValue(link)) throw new BackendStandIn.Refusal(4003, "this link is taken");
        links.put(token, link);
        return info(token);
    }
}
