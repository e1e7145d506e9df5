/*
 * The KOL lottery area of the back-end stand-in: each KOL's skill has a lucky draw that users sign up for
 * (litabasic/kol/register, once, until it ends a day after it was first shown) and a fast order at a fixed
 * price (funbit/v2/api/order/kolFastPlayPay, paid from the balance through WalletRoutes). Its page
 * (litabasic/kol/getConfig) shows the draw's end, the user's chance (one in the users signed up, him
 * counted) and whether he signed up.
 */
package backend;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class KolRoutes {
    /** The routes of the one back end of a run; tests reach its state through it. */
    public static volatile KolRoutes current;
    static final double LOTTERY_PRICE = 0;
    static final double FAST_ORDER_PRICE = 50;

    /** "kolId:skillId" -> when its draw ends. */
    private final Map<String, Long> ends = new ConcurrentHashMap<>();
    /** "kolId:skillId" -> the access tokens signed up. */
    public final Map<String, Set<String>> registered = new ConcurrentHashMap<>();
    /** The fast orders paid: {buyer, kolId, skillId, count, cost}. */
    public final List<JsonObject> fastOrders = new CopyOnWriteArrayList<>();

    static void register(BackendStandIn b) {
        KolRoutes k = new KolRoutes();
        current = k;
        b.route("litabasic/kol/getConfig", k::config);
        b.route("litabasic/kol/register", k::signUp);
        b.route("funbit/v2/api/order/kolFastPlayPay", k::fastPay);
    }

    private static String key(String kolId, String skillId) throws BackendStandIn.Refusal {
        if (kolId == null || skillId == null) throw new BackendStandIn.Refusal(4201, "no KOL or skill");
        return kolId + ":" + skillId;
    }

    private JsonObject config(BackendStandIn.Request r) throws BackendStandIn.Refusal {
        String token = WalletRoutes.token(r);
        String key = key(r.param("kolId"), r.param("skillId"));
        long end = ends.computeIfAbsent(key, k -> System.currentTimeMillis() + 24 * 3600 * 1000L);
        Set<String> signedUp = registered.getOrDefault(key, Set.of());
        boolean in = signedUp.contains(token);
        JsonObject lottery = new JsonObject();
        lottery.addProperty("chance", 100.0 / (signedUp.size() + (in ? 0 : 1)));
        lottery.addProperty("enable", true);
        lottery.addProperty("price", LOTTERY_PRICE);
        lottery.addProperty("endTime", end);
        lottery.addProperty("lotteryStatus", in ? "registered" : end > System.currentTimeMillis() ? "wait" : "other");
        JsonObject fast = new JsonObject();
        fast.addProperty("chance", 100.0);
        fast.addProperty("enable", true);
        fast.addProperty("price", FAST_ORDER_PRICE);
        JsonObject data = new JsonObject();
        data.add("kolLotteryInfo", lottery);
        data.add("kolFastPlayInfo", fast);
        return data;
    }

    private synchronized Object signUp(BackendStandIn.Request r) throws BackendStandIn.Refusal {
        String token = WalletRoutes.token(r);
        String key = key(r.param("kolId"), r.param("skillId"));
        Long end = ends.get(key);
        if (end == null || end <= System.currentTimeMillis()) throw new BackendStandIn.Refusal(4202, "this draw has ended");
        if (!registered.computeIfAbsent(key, k -> ConcurrentHashMap.newKeySet()).add(token)) {
            throw new BackendStandIn.Refusal(4203, "you have signed up already");
        }
        return null;
    }

    private synchronized Object fastPay(BackendStandIn.Request r) throws BackendStandIn.Refusal {
        String token = WalletRoutes.token(r);
        key(r.param("receiveUserId"), r.param("skillId"));
        long count = Long.parseLong(r.param("count"));
        if (count <= 0) throw new BackendStandIn.Refusal(4204, "bad count");
        double cost = FAST_ORDER_PRICE * count;
        if (WalletRoutes.current.balance(token) < cost) throw new BackendStandIn.Refusal(20, "balance insufficient");
        WalletRoutes.current.addCoins(token, -cost);
        JsonObject order = new JsonObject();
        order.addProperty("buyer", token);
        order.addProperty("kolId", Long.parseLong(r.param("receiveUserId")));
        order.addProperty("skillId", Integer.parseInt(r.param("skillId")));
        order.addProperty("count", count);
        order.addProperty("cost", cost);
        fastOrders.add(order);
        return null;
    }
}
