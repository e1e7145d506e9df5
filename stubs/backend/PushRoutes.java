/*
 * The push area of the back-end stand-in: the Firebase registration token each user's device hands
 * in, by access token (no push is sent from here).
 */
package backend;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PushRoutes {
    public static volatile PushRoutes current;

    /** The last push token each user registered, by access token. */
    public final Map<String, String> tokens = new ConcurrentHashMap<>();

    static void register(BackendStandIn b) {
        PushRoutes p = new PushRoutes();
        current = p;
        b.route("user/config/firebasetoken/update", p::update);
    }

    private Object update(BackendStandIn.Request r) throws BackendStandIn.Refusal {
        String token = r.param("token");
        if (token == null || token.isEmpty()) throw new BackendStandIn.Refusal(1, "no push token");
        tokens.put(WalletRoutes.token(r), token);
        return null;
    }
}
