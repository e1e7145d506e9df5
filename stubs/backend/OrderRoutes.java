/*
 * The order area of the back-end stand-in: the players' skills and their prices, and the skill orders
 * that users place and pay for from their coin balance (the wallet area's accounts).
 */
package backend;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public class OrderRoutes {
    public static volatile OrderRoutes current;

    /** Skill prices (coins per unit) by "playerId/skillId". */
    private final Map<String, Double> prices = new ConcurrentHashMap<>();
    /** The orders placed: {id, token, receiveUserId, skillId, count, total}. */
    public final List<JsonObject> orders = new CopyOnWriteArrayList<>();
    private final AtomicLong nextOrder = new AtomicLong(5000);

    static void register(BackendStandIn b) {
        OrderRoutes o = new OrderRoutes();
        current = o;
        b.route("api/order/directpay", o::directPay);
    }

    public void setSkillPrice(long playerId, int skillId, double unitPrice) {
        prices.put(playerId + "/" + skillId, unitPrice);
    }

    /** Records the order and pays it from the user's balance; refused when the balance falls short. */
    private JsonObject directPay(BackendStandIn.Request r) throws BackendStandIn.Refusal {
        String token = WalletRoutes.token(r);
        String player = r.param("receiveUserId");
        String skill = r.param("skillId");
        Double price = prices.get(player + "/" + skill);
        if (price == null) throw new BackendStandIn.Refusal(3002, "the player offers no such skill");
        int count = r.param("count") == null ? 1 : Integer.parseInt(r.param("count"));
        if (count < 1) throw new BackendStandIn.Refusal(3003, "bad quantity");
        double total = price * count;
        WalletRoutes.current.addCoins(token, -total);
        JsonObject order = new JsonObject();
        order.addProperty("id", String.valueOf(nextOrder.incrementAndGet()));
        order.addProperty("token", token);
        order.addProperty("receiveUserId", Long.parseLong(player));
        order.addProperty("skillId", Integer.parseInt(skill));
        order.addProperty("count", count);
        order.addProperty("total", total);
        orders.add(order);
        JsonObject data = new JsonObject();
        data.addProperty("id", order.get("id").getAsString());
        return data;
    }
}
