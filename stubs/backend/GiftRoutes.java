/*
 * The gift area of the back-end stand-in: the gifts on the shelf (gift/giftShelfMenu, one "Gifts" tab of the
 * shelf type asked for) and the sending of a gift to one receiver (caldetia/v2/api/gift/send) or to several
 * in a room (caldetia/v2/api/gift/send/more), which takes price x count x receivers from the sender's balance
 * (WalletRoutes) and records the gift; the answer holds the balance left.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class GiftRoutes {
    /** The routes of the one back end of a run; tests reach its state through it. */
    public static volatile GiftRoutes current;

    /** The gifts on the shelf: id -> {id, giftId, giftName, giftType, price}, in the order added. */
    private final Map<String, JsonObject> gifts = new LinkedHashMap<>();
    /** The gifts sent: {sender, receiverIds, giftId, count, cost}. */
    public final List<JsonObject> sent = new CopyOnWriteArrayList<>();

    static void register(BackendStandIn b) {
        GiftRoutes g = new GiftRoutes();
        current = g;
        b.route("gift/giftShelfMenu", g::shelf);
        b.route("caldetia/v2/api/gift/send", r -> g.send(r, r.param("receiverId")));
        b.route("caldetia/v2/api/gift/send/more", r -> g.send(r, r.param("receiverIds")));
    }

    public synchronized void addGift(long giftId, String name, int price) {
        JsonObject gift = new JsonObject();
        gift.addProperty("id", String.valueOf(giftId));
        gift.addProperty("giftId", giftId);
        gift.addProperty("giftName", name);
        gift.addProperty("giftType", "basic");
        gift.addProperty("price", price);
        gifts.put(String.valueOf(giftId), gift);
    }

    private synchronized JsonObject shelf(BackendStandIn.Request r) throws BackendStandIn.Refusal {
        WalletRoutes.token(r);
        JsonObject shelf = new JsonObject();
        JsonArray datas = new JsonArray();
        gifts.values().forEach(datas::add);
        shelf.add("datas", datas);
        JsonArray sizes = new JsonArray();
        sizes.add(1);
        sizes.add(10);
        shelf.add("sendSizes", sizes);
        shelf.addProperty("type", r.param("type"));
        JsonObject tab = new JsonObject();
        tab.addProperty("type", r.param("type"));
        tab.addProperty("name", "Gifts");
        tab.addProperty("show", true);
        tab.add("shelf", shelf);
        JsonArray tabs = new JsonArray();
        tabs.add(tab);
        JsonObject data = new JsonObject();
        data.add("datas", tabs);
        return data;
    }

    /** Takes the gifts' price from the sender's balance (refused when short) and records them. */
    private synchronized JsonObject send(BackendStandIn.Request r, String receiverIds) throws BackendStandIn.Refusal {
        String token = WalletRoutes.token(r);
        String id = r.param("id") != null ? r.param("id") : r.param("giftId");
        JsonObject gift = id == null ? null : gifts.get(id);
        if (gift == null) throw new BackendStandIn.Refusal(5001, "unknown gift");
        if (receiverIds == null || receiverIds.isEmpty()) throw new BackendStandIn.Refusal(5002, "no receiver");
        int count = Integer.parseInt(r.param("count"));
        if (count <= 0) throw new BackendStandIn.Refusal(5003, "bad count");
        double cost = gift.get("price").getAsDouble() * count * receiverIds.split(",").length;
        WalletRoutes.current.addCoins(token, -cost);
        JsonObject record = new JsonObject();
        record.addProperty("sender", token);
        record.addProperty("receiverIds", receiverIds);
        record.addProperty("giftId", gift.get("giftId").getAsLong());
        record.addProperty("count", count);
        record.addProperty("cost", cost);
        sent.add(record);
        JsonObject data = new JsonObject();
        data.addProperty("amount", WalletRoutes.current.balance(token));
        return data;
    }
}
