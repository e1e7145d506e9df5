/*
 * The gift area of the back-end stand-in: the gifts on the shelf (gift/giftShelfMenu, one "Gifts" tab of the
 * shelf type asked for) and the sending of a gift to one receiver (caldetia/v2/api/gift/send) or to several
 * in a room (caldetia/v2/api/gift/send/more), which takes price x count x receivers from the sender's balance
 * (WalletRoutes) and records the gift; the answer holds the balance left. A live room's gift
 * (funbit/v2/api/gift/send/liveGiftSend) is sent the same way while the room is live (LiveRoutes). A user's card
 * lists the gifts that the user received (caldetia/v2/player/received/gift), from those records. Each user's backpack
 * (litabasic/userGiftPackage/get, its red point until it is seen; litabasic/unionpackage/getGifts, one page, for
 * the backpack screen) holds gifts given to the user, sent
 * with no coins through litabasic/userGiftPackage/send, one less each. The end of a send
 * (caldetia/v2/api/gift/finish) is recorded and, as the back end's IM does, the gift message ("GIFT_SEND",
 * a private message) goes from the sender to each receiver through the IM stand-in. The backpack's effects
 * (litabasic/unionpackage/getEffectTypes, the types it knows; getEffects, the user's effects of a type) are worn
 * (litabasic/userEffect/wear, one of a type at a time) and taken off (pick).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import com.tencent.imsdk.v2.V2TIMMessageManager;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class GiftRoutes {
    /** The routes of the one back end of a run; tests reach its state through it. */
    public static volatile GiftRoutes current;

    /** The gifts on the shelf: id -> {id, giftId, giftName, giftType, price}, in the order added. */
    private final Map<String, JsonObject> gifts = new LinkedHashMap<>();
    /** The gifts sent: {sender, receiverIds, giftId, count, cost}. */
    public final List<JsonObject> sent = new CopyOnWriteArrayList<>();
    /** The sends finished (caldetia/v2/api/gift/finish bodies). */
    public final List<JsonObject> finished = new CopyOnWriteArrayList<>();
    /** Access token -> gift id -> how many the backpack holds. */
    private final Map<String, Map<String, Integer>> backpacks = new ConcurrentHashMap<>();
    /** Access tokens whose backpack got gifts they have not seen yet. */
    private final Map<String, Boolean> redPoints = new ConcurrentHashMap<>();
    /** The effect types: effectType -> its name, in the backpack's order. */
    private static final String[][] EFFECT_TYPES = {{"headBox", "Avatar frames"}, {"micBox", "Seat frames"},
            {"chatBubble", "Chat bubbles"}, {"nameplate", "Nameplates"}, {"car", "Rides"}, {"floating", "Floating"}};
    /** Access token -> the effects it holds (PackageData by its JSON names), in the order given. */
    private final Map<String, List<JsonObject>> effects = new ConcurrentHashMap<>();

    static void register(BackendStandIn b) {
        GiftRoutes g = new GiftRoutes();
        current = g;
        b.route("gift/giftShelfMenu", g::shelf);
        b.route("caldetia/v2/api/gift/send", r -> g.send(r, r.param("receiverId")));
        b.route("caldetia/v2/api/gift/send/more", r -> g.send(r, r.param("receiverIds")));
        b.route("funbit/v2/api/gift/send/liveGiftSend", r -> {
            JsonObject room = r.param("roomId") == null ? null : LiveRoutes.current.room(Long.parseLong(r.param("roomId")));
            if (room == null || !room.get("live").getAsBoolean()) throw new BackendStandIn.Refusal(400301, "the room is closed");
            return g.send(r, r.param("receiverIds"));
        });
        b.route("caldetia/v2/api/gift/finish", g::finish);
        b.route("caldetia/v2/player/received/gift", g::received);
        b.route("litabasic/userGiftPackage/get", g::backpack);
        b.route("litabasic/userGiftPackage/redPoint", r -> {
            JsonObject point = new JsonObject();
            point.addProperty("show", g.redPoints.containsKey(WalletRoutes.token(r)));
            return point;
        });
        b.route("litabasic/userGiftPackage/ackRedPoint", r -> {
            g.redPoints.remove(WalletRoutes.token(r));
            return null;
        });
        b.route("litabasic/userGiftPackage/send", g::sendFromBackpack);
        b.route("litabasic/unionpackage/getGifts", r -> {
            JsonArray list = new JsonArray();
            for (com.google.gson.JsonElement row : g.backpack(r).getAsJsonArray("rows")) {
                JsonObject bean = new JsonObject();
                bean.add("data", row);
                list.add(bean);
            }
            JsonObject page = new JsonObject();
            page.add("dataList", list);
            return page;
        });
        b.route("litabasic/unionpackage/getEffectTypes", r -> {
            WalletRoutes.token(r);
            JsonArray types = new JsonArray();
            for (String[] type : EFFECT_TYPES) {
                JsonObject tag = new JsonObject();
                tag.addProperty("effectType", type[0]);
                tag.addProperty("effectTypeName", type[1]);
                types.add(tag);
            }
            JsonObject data = new JsonObject();
            data.add("typeList", types);
            return data;
        });
        b.route("litabasic/unionpackage/getEffects", g::effectsOf);
        b.route("litabasic/userEffect/wear", r -> g.wear(r, true));
        b.route("litabasic/userEffect/pick", r -> g.wear(r, false));
    }

    /** Gives the user an effect of the type, never expiring (as an event or a purchase gives it); its id. */
    public synchronized String addEffect(String token, String effectType, String name) {
        List<JsonObject> held = effects.computeIfAbsent(token, t -> new CopyOnWriteArrayList<>());
        JsonObject effect = new JsonObject();
        effect.addProperty("effectId", effectType + "-" + (held.size() + 1));
        effect.addProperty("effectName", name);
        effect.addProperty("effectType", effectType);
        effect.addProperty("groupKey", effectType);
        effect.addProperty("invalidTime", 0);
        effect.addProperty("invalidTimeShow", "Permanent");
        effect.addProperty("status", "off");
        effect.addProperty("wearMode", "one");
        effect.addProperty("createTime", System.currentTimeMillis());
        held.add(effect);
        return effect.get("effectId").getAsString();
    }

    /** The status ("on" worn, "off") of the user's effect; null when it holds none of that id. */
    public synchronized String effectStatus(String token, String effectId) {
        for (JsonObject effect : effects.getOrDefault(token, List.of())) {
            if (effect.get("effectId").getAsString().equals(effectId)) return effect.get("status").getAsString();
        }
        return null;
    }

    private synchronized JsonObject effectsOf(BackendStandIn.Request r) throws BackendStandIn.Refusal {
        JsonArray list = new JsonArray();
        for (JsonObject effect : effects.getOrDefault(WalletRoutes.token(r), List.of())) {
            if (!effect.get("effectType").getAsString().equals(r.param("effectType"))) continue;
            JsonObject bean = new JsonObject();
            bean.add("data", effect.deepCopy());
            list.add(bean);
        }
        JsonObject page = new JsonObject();
        page.add("dataList", list);
        return page;
    }

    /** Wears the effect (taking off the others of its group) or takes it off; refused for one the user lacks. */
    private synchronized JsonObject wear(BackendStandIn.Request r, boolean on) throws BackendStandIn.Refusal {
        String token = WalletRoutes.token(r);
        JsonObject worn = null;
        for (JsonObject effect : effects.getOrDefault(token, List.of())) {
            if (effect.get("effectId").getAsString().equals(r.param("effectId"))) worn = effect;
        }
        if (worn == null) throw new BackendStandIn.Refusal(5101, "no such effect");
        for (JsonObject effect : effects.get(token)) {
            if (on && effect.get("groupKey").equals(worn.get("groupKey"))) effect.addProperty("status", "off");
        }
        worn.addProperty("status", on ? "on" : "off");
        return null;
    }

    /** Puts count of a shelf gift in the user's backpack (as an event or a reward gives it). */
    public synchronized void addToBackpack(String token, long giftId, int count) {
        backpacks.computeIfAbsent(token, t -> new LinkedHashMap<>()).merge(String.valueOf(giftId), count, Integer::sum);
        redPoints.put(token, true);
    }

    public synchronized int inBackpack(String token, long giftId) {
        return backpacks.getOrDefault(token, Map.of()).getOrDefault(String.valueOf(giftId), 0);
    }

    private synchronized JsonObject backpack(BackendStandIn.Request r) throws BackendStandIn.Refusal {
        JsonArray rows = new JsonArray();
        for (Map.Entry<String, Integer> held : backpacks.getOrDefault(WalletRoutes.token(r), Map.of()).entrySet()) {
            JsonObject gift = gifts.get(held.getKey()).deepCopy();
            gift.addProperty("packageGift", true);
            gift.addProperty("giftCount", held.getValue());
            gift.addProperty("groupKey", "gift-" + held.getKey());
            gift.addProperty("packageType", "GIFT");
            rows.add(gift);
        }
        JsonObject data = new JsonObject();
        data.add("rows", rows);
        JsonArray sizes = new JsonArray();
        sizes.add(1);
        sizes.add(10);
        data.add("sendSizes", sizes);
        return data;
    }

    /** Takes count x receivers of the gift from the sender's backpack (refused when it holds fewer); no coins. */
    private synchronized JsonObject sendFromBackpack(BackendStandIn.Request r) throws BackendStandIn.Refusal {
        String token = WalletRoutes.token(r);
        String receiverIds = r.param("receiverIds");
        if (receiverIds == null || receiverIds.isEmpty()) throw new BackendStandIn.Refusal(5002, "no receiver");
        long giftId = Long.parseLong(r.param("giftId"));
        int count = Integer.parseInt(r.param("count")) * receiverIds.split(",").length;
        int held = inBackpack(token, giftId);
        if (count <= 0 || count > held) throw new BackendStandIn.Refusal(5004, "not enough of this gift in the backpack");
        backpacks.get(token).put(String.valueOf(giftId), held - count);
        JsonObject record = new JsonObject();
        record.addProperty("sender", token);
        record.addProperty("receiverIds", receiverIds);
        record.addProperty("giftId", giftId);
        record.addProperty("count", count);
        record.addProperty("cost", 0);
        record.addProperty("fromBackpack", true);
        sent.add(record);
        return null;
    }

    /** Records the end of a send and sends its gift message from the sender to each receiver. */
    private JsonObject finish(BackendStandIn.Request r) throws BackendStandIn.Refusal {
        WalletRoutes.token(r);
        JsonObject gift = r.param("giftId") == null ? null : gifts.get(r.param("giftId"));
        if (gift == null) throw new BackendStandIn.Refusal(5001, "unknown gift");
        finished.add(r.body.deepCopy());
        String sender = r.param("senderId");
        for (String receiver : r.param("receiverIds").split(",")) {
            JsonObject gm = new JsonObject();
            gm.addProperty("count", Integer.parseInt(r.param("giftCount")));
            gm.addProperty("tip", "");
            gm.addProperty("valueCoin", String.valueOf(gift.get("price").getAsDouble() * Integer.parseInt(r.param("giftCount"))));
            gm.add("gift", gift);
            JsonObject push = new JsonObject();
            push.addProperty("sourceType", "private_msg");
            push.addProperty("functionType", "GIFT_SEND");
            push.addProperty("messageType", "GIFT");
            push.addProperty("messageId", UUID.randomUUID().toString());
            push.addProperty("senderId", Long.parseLong(sender));
            push.addProperty("senderImUid", sender);
            JsonArray to = new JsonArray();
            to.add(Long.parseLong(receiver));
            push.add("receiverIds", to);
            push.addProperty("currentTime", System.currentTimeMillis());
            push.add("message", gm);
            V2TIMMessageManager.sendAsServer(sender, receiver, push.toString());
        }
        JsonObject data = new JsonObject();
        data.addProperty("amount", WalletRoutes.current.balance(WalletRoutes.token(r)));
        return data;
    }

    /** The gifts that the user (id) received, each with its name and how many came in all. */
    private synchronized JsonObject received(BackendStandIn.Request r) {
        String id = r.param("id");
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonObject record : sent) {
            String[] receivers = record.get("receiverIds").getAsString().split(",");
            // A backpack send records its count over all the receivers, a shelf send each receiver's count.
            int each = record.has("fromBackpack") ? record.get("count").getAsInt() / receivers.length : record.get("count").getAsInt();
            for (String receiver : receivers) {
                if (receiver.trim().equals(id)) counts.merge(record.get("giftId").getAsString(), each, Integer::sum);
            }
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, Integer> count : counts.entrySet()) {
            JsonObject item = new JsonObject();
            JsonObject gift = gifts.get(count.getKey());
            item.addProperty("giftName", gift == null ? null : gift.get("giftName").getAsString());
            item.addProperty("totalCount", count.getValue());
            list.add(item);
        }
        JsonObject player = new JsonObject();
        player.addProperty("id", Long.parseLong(id));
        JsonObject data = new JsonObject();
        data.add("player", player);
        data.add("gifts", list);
        return data;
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
        record.addProperty("roomId", r.param("roomId"));
        record.addProperty("time", System.currentTimeMillis());
        sent.add(record);
        JsonObject data = new JsonObject();
        data.addProperty("amount", WalletRoutes.current.balance(token));
        return data;
    }
}
