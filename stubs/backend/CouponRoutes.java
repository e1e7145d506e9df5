/*
 * The coupon area of the back-end stand-in: the coupons each user holds (CouponItem's fields), the
 * current ones and the expired ones, a page at a time, and how many current ones there are; an order
 * paid with one uses it up. A coupon sent to a user (send) is told once, by the start's pop-up (oncePopup).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class CouponRoutes {
    public static volatile CouponRoutes current;

    /** Each user's coupons, by access token. */
    public final Map<String, List<JsonObject>> coupons = new ConcurrentHashMap<>();
    /** The coupons sent to each user since the last pop-up that told of one, by access token. */
    private final Map<String, List<JsonObject>> untold = new ConcurrentHashMap<>();

    static void register(BackendStandIn b) {
        CouponRoutes c = new CouponRoutes();
        current = c;
        b.route("litabasic/userCoupon/myCoupons", r -> c.page(r, false));
        b.route("litabasic/userCoupon/myHistoricalCoupons", r -> c.page(r, true));
        b.route("litabasic/userCoupon/myCouponsCount", r -> {
            long now = System.currentTimeMillis();
            int count = 0;
            for (JsonObject coupon : c.coupons.getOrDefault(WalletRoutes.token(r), List.of())) if (coupon.get("expiredTime").getAsLong() > now) count++;
            JsonObject data = new JsonObject();
            data.addProperty("count", count);
            return data;
        });
        b.route("litabasic/userCoupon/getCoupons", c::forOrder);
        b.route("litabasic/userCoupon/oncePopup", r -> {
            List<JsonObject> sent = c.untold.remove(WalletRoutes.token(r));
            JsonObject data = new JsonObject();
            data.add("coupon", sent == null ? null : sent.get(sent.size() - 1));
            return data;
        });
    }

    public void give(String token, String stockId, String name, double discountMoney, long expiredTime) {
        JsonObject coupon = new JsonObject();
        coupon.addProperty("stockId", stockId);
        coupon.addProperty("couponName", name);
        coupon.addProperty("couponType", "money");
        coupon.addProperty("discountMoney", discountMoney);
        coupon.addProperty("couponMoney", String.valueOf((int) discountMoney));
        coupon.addProperty("expiredTime", expiredTime);
        coupons.computeIfAbsent(token, t -> new CopyOnWriteArrayList<>()).add(coupon);
    }

    /** Gives the user the coupon, as the back end sends one; the next start's pop-up tells of it. */
    public void send(String token, String stockId, String name, double discountMoney, long expiredTime) {
        give(token, stockId, name, discountMoney, expiredTime);
        List<JsonObject> held = coupons.get(token);
        untold.computeIfAbsent(token, t -> new CopyOnWriteArrayList<>()).add(held.get(held.size() - 1));
    }

    /**
     * The coupons an order can use: the user's current ones that take less than the order's amount off
     * are available (the one asked for selected), the other current ones unavailable.
     */
    private JsonObject forOrder(BackendStandIn.Request r) throws BackendStandIn.Refusal {
        String token = WalletRoutes.token(r);
        double amount = r.param("amount") == null ? 0 : Double.parseDouble(r.param("amount"));
        String selected = r.param("selectedStockId");
        long now = System.currentTimeMillis();
        JsonArray available = new JsonArray();
        JsonArray unAvailable = new JsonArray();
        for (JsonObject coupon : coupons.getOrDefault(token, List.of())) {
            if (coupon.get("expiredTime").getAsLong() <= now) continue;
            JsonObject c = coupon.deepCopy();
            boolean usable = c.get("discountMoney").getAsDouble() < amount;
            c.addProperty("selected", usable && c.get("stockId").getAsString().equals(selected));
            (usable ? available : unAvailable).add(c);
        }
        JsonObject data = new JsonObject();
        data.add("available", available);
        data.add("unAvailable", unAvailable);
        return data;
    }

    /** The user's current coupon of the stock that an order of the amount can use; refused otherwise. */
    JsonObject usable(String token, String stockId, double amount) throws BackendStandIn.Refusal {
        for (JsonObject coupon : coupons.getOrDefault(token, List.of())) {
            if (coupon.get("stockId").getAsString().equals(stockId) && coupon.get("expiredTime").getAsLong() > System.currentTimeMillis()
                    && coupon.get("discountMoney").getAsDouble() < amount) return coupon;
        }
        throw new BackendStandIn.Refusal(3009, "the coupon can't be used");
    }

    /** Uses the coupon up: the user holds it no more. */
    void useUp(String token, JsonObject coupon) {
        coupons.get(token).remove(coupon);
    }

    /** The user's current (or, for the history, expired) coupons from offset, at most limit of them. */
    private JsonObject page(BackendStandIn.Request r, boolean expired) throws BackendStandIn.Refusal {
        String token = WalletRoutes.token(r);
        int offset = r.param("offset") == null ? 0 : Integer.parseInt(r.param("offset"));
        int limit = r.param("limit") == null ? 20 : Integer.parseInt(r.param("limit"));
        long now = System.currentTimeMillis();
        JsonArray rows = new JsonArray();
        int index = 0;
        for (JsonObject coupon : coupons.getOrDefault(token, List.of())) {
            if ((coupon.get("expiredTime").getAsLong() <= now) != expired) continue;
            if (index++ >= offset && rows.size() < limit) rows.add(coupon);
        }
        JsonObject data = new JsonObject();
        data.add("rows", rows);
        return data;
    }
}
