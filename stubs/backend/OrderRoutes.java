/*
 * The order area of the back-end stand-in: the players' skills and their prices, and the skill orders
 * that users place and pay for from their coin balance (the wallet area's accounts), in that account's
 * currency; each order's
 * life: waiting for the player (1), accepted and ongoing (2), completed by the buyer (30), rated once;
 * or cancelled before it is accepted (31, by the buyer or refused by the player), or a refund that the
 * buyer asks of an ongoing order (3), which the player grants (32) or rejects (4); a cancelled or
 * refunded order's coins go back to the buyer. A skill's ratings are listed from its rated orders.
 * The caller's user id is the one its signStr header carries (base64 of the user id and timeStamp).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public class OrderRoutes {
    public static volatile OrderRoutes current;
    static final int WAITING_TO_ACCEPT = 1, ONGOING = 2, REFUND_ASKED = 3, REFUND_REJECTED = 4, COMPLETED = 30,
            CANCELED = 31, REFUNDED = 32;

    /** Skill prices (coins per unit) by "playerId/skillId". */
    private final Map<String, Double> prices = new ConcurrentHashMap<>();
    /** The orders placed (Order's fields, and the buyer's token), the oldest first. */
    public final List<JsonObject> orders = new CopyOnWriteArrayList<>();
    private final AtomicLong nextOrder = new AtomicLong(5000);

    static void register(BackendStandIn b) {
        OrderRoutes o = new OrderRoutes();
        current = o;
        b.route("api/order/directpay", o::directPay);
        b.route("api/order/ordered", r -> o.list(r, "userId"));
        b.route("api/order/received", r -> o.list(r, "receiveUserId"));
        b.route("api/order/detail", r -> o.mine(r, r.param("id")));
        b.route("api/order/accept", r -> o.move(r, "receiveUserId", WAITING_TO_ACCEPT, ONGOING));
        b.route("api/order/completeAndComment", o::complete);
        b.route("api/order/comment", o::comment);
        b.route("star/config", r -> o.starConfig());
        b.route("player/skill/comment", o::comments);
        b.route("funbit/v2/player/skill/getPlayerSKillComment", o::comments);
        b.route("api/order/newCancel", o::cancel);
        b.route("api/order/refund/agree", r -> o.answerRefund(r, REFUNDED));
        b.route("api/order/refund/disagree", r -> o.answerRefund(r, REFUND_REJECTED));
        b.route("api/order/refund/reasons", r -> reasons("Changed my mind", "The player did not show up", "Other"));
        b.route("api/order/refuse/reasons", r -> reasons("Busy now", "Can't play this skill now", "Other"));
    }

    public void setSkillPrice(long playerId, int skillId, double unitPrice) {
        prices.put(playerId + "/" + skillId, unitPrice);
    }

    /** The caller's user id, from its signStr header; refused without one. */
    static long userId(BackendStandIn.Request r) throws BackendStandIn.Refusal {
        String sign = r.header("signStr");
        String time = r.header("timeStamp");
        if (sign == null || time == null) throw new BackendStandIn.Refusal(401, "not logged in");
        String text = new String(Base64.getDecoder().decode(sign), StandardCharsets.UTF_8);
        if (!text.endsWith(time)) throw new BackendStandIn.Refusal(401, "bad sign");
        return Long.parseLong(text.substring(0, text.length() - time.length()));
    }

    /** The price set for the skill, else the one of the home feed's player that offers it. */
    private Double price(String player, String skill) {
        Double price = prices.get(player + "/" + skill);
        JsonObject feed = HomeRoutes.served == null ? null : HomeRoutes.served.player(Long.parseLong(player));
        if (price == null && feed != null && feed.get("skillId").getAsString().equals(skill)) price = feed.get("skillPrice").getAsDouble();
        return price;
    }

    /**
     * Records the order and pays it from the user's balance, less the coupon it carries, which is then
     * used up; refused when the balance falls short or the coupon can't be used.
     */
    private JsonObject directPay(BackendStandIn.Request r) throws BackendStandIn.Refusal {
        String token = WalletRoutes.token(r);
        String player = r.param("receiveUserId");
        String skill = r.param("skillId");
        Double price = price(player, skill);
        if (price == null) throw new BackendStandIn.Refusal(3002, "the player offers no such skill");
        int count = r.param("count") == null ? 1 : Integer.parseInt(r.param("count"));
        if (count < 1) throw new BackendStandIn.Refusal(3003, "bad quantity");
        double amount = price * count;
        String stockId = r.param("stockId");
        JsonObject coupon = stockId == null ? null : CouponRoutes.current.usable(token, stockId, amount);
        double total = coupon == null ? amount : amount - coupon.get("discountMoney").getAsDouble();
        long buyer = userId(r);
        WalletRoutes.current.addCoins(token, -total);
        if (coupon != null) CouponRoutes.current.useUp(token, coupon);
        JsonObject order = new JsonObject();
        long id = nextOrder.incrementAndGet();
        order.addProperty("id", id);
        order.addProperty("transNo", "T" + id);
        order.addProperty("token", token);
        order.addProperty("userId", buyer);
        order.addProperty("userNick", "user" + buyer);
        order.addProperty("receiveUserId", Long.parseLong(player));
        JsonObject feed = HomeRoutes.served == null ? null : HomeRoutes.served.player(Long.parseLong(player));
        order.addProperty("receiveUserNick", feed == null ? "user" + player : feed.get("nick").getAsString());
        order.addProperty("skillId", Integer.parseInt(skill));
        order.addProperty("skillName", feed == null ? "" : feed.get("skillName").getAsString());
        order.addProperty("price", price);
        order.addProperty("count", count);
        order.addProperty("total", total);
        order.addProperty("amount", total);
        order.addProperty("currency", WalletRoutes.current.account(token).get("currency").getAsString());
        order.addProperty("mainStatus", WAITING_TO_ACCEPT);
        order.addProperty("createTime", System.currentTimeMillis());
        order.addProperty("commented", false);
        orders.add(order);
        JsonObject data = new JsonObject();
        data.addProperty("id", String.valueOf(id));
        return data;
    }

    private static JsonObject shown(JsonObject order) {
        JsonObject o = order.deepCopy();
        o.remove("token");
        return o;
    }

    /** The caller's orders on the given side (bought or received), the newest first, a page at a time. */
    private JsonArray list(BackendStandIn.Request r, String side) throws BackendStandIn.Refusal {
        long me = userId(r);
        String range = r.param("range") == null ? "all" : r.param("range");
        int page = r.param("page") == null ? 1 : Integer.parseInt(r.param("page"));
        int rows = r.param("rows") == null ? 20 : Integer.parseInt(r.param("rows"));
        JsonArray list = new JsonArray();
        int index = 0;
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject o = orders.get(i);
            int status = o.get("mainStatus").getAsInt();
            boolean past = status >= COMPLETED;
            if (o.get(side).getAsLong() != me || ("ongoing".equals(range) && past) || ("past".equals(range) && !past)) continue;
            if (index++ >= (page - 1) * rows && list.size() < rows) list.add(shown(o));
        }
        return list;
    }

    /** The order, if the caller bought or received it. */
    private JsonObject order(BackendStandIn.Request r, String id) throws BackendStandIn.Refusal {
        long me = userId(r);
        for (JsonObject o : orders) {
            if (o.get("id").getAsString().equals(id) && (o.get("userId").getAsLong() == me || o.get("receiveUserId").getAsLong() == me)) return o;
        }
        throw new BackendStandIn.Refusal(3004, "no such order");
    }

    private JsonObject mine(BackendStandIn.Request r, String id) throws BackendStandIn.Refusal {
        return shown(order(r, id));
    }

    /** Moves the order from one status to the next, when the caller is on the given side of it. */
    private synchronized JsonObject move(BackendStandIn.Request r, String side, int from, int to) throws BackendStandIn.Refusal {
        JsonObject o = order(r, r.param("id"));
        if (o.get(side).getAsLong() != userId(r)) throw new BackendStandIn.Refusal(3005, "not your order to change");
        if (o.get("mainStatus").getAsInt() != from) throw new BackendStandIn.Refusal(3006, "the order can't change now");
        o.addProperty("mainStatus", to);
        return null;
    }

    /** The buyer ends an ongoing order. */
    private JsonObject complete(BackendStandIn.Request r) throws BackendStandIn.Refusal {
        move(r, "userId", ONGOING, COMPLETED);
        JsonObject result = new JsonObject();
        result.addProperty("payStatus", true);
        return result;
    }

    /** The buyer rates a completed order, once. */
    private synchronized JsonObject comment(BackendStandIn.Request r) throws BackendStandIn.Refusal {
        JsonObject o = order(r, r.param("id"));
        if (o.get("userId").getAsLong() != userId(r) || o.get("mainStatus").getAsInt() != COMPLETED || o.get("commented").getAsBoolean()) {
            throw new BackendStandIn.Refusal(3007, "the order can't be rated");
        }
        int star = r.param("star") == null ? 0 : Integer.parseInt(r.param("star"));
        if (star < 1 || star > 5) throw new BackendStandIn.Refusal(3008, "a rating takes 1 to 5 stars");
        JsonObject c = new JsonObject();
        c.addProperty("id", o.get("id").getAsLong());
        c.addProperty("star", star);
        c.addProperty("content", r.param("content"));
        JsonArray tags = new JsonArray();
        List<String> picked = Arrays.asList(String.valueOf(r.param("tagIds")).split(","));
        for (JsonElement tag : starConfig().get(star - 1).getAsJsonObject().getAsJsonArray("tagList")) {
            if (picked.contains(tag.getAsJsonObject().get("id").getAsString())) tags.add(tag.getAsJsonObject().get("name"));
        }
        c.add("tagList", tags);
        c.addProperty("anonymous", Boolean.parseBoolean(r.param("anonymous")));
        c.addProperty("createTime", System.currentTimeMillis());
        o.add("skillComment", c);
        o.addProperty("commented", true);
        return null;
    }

    /** The ratings of a player's skill (SkillComments' fields), the newest first, a page at a time; an anonymous one names no buyer. */
    private JsonObject comments(BackendStandIn.Request r) {
        List<JsonObject> rated = rated(Long.parseLong(r.param("userId")), Integer.parseInt(r.param("skillId")));
        int page = r.param("page") == null ? 1 : Integer.parseInt(r.param("page"));
        int size = r.param("rows") == null ? 20 : Integer.parseInt(r.param("rows"));
        JsonArray rows = new JsonArray();
        for (int i = Math.max(0, (page - 1) * size); i < Math.min(rated.size(), page * size); i++) {
            JsonObject order = rated.get(rated.size() - 1 - i);
            JsonObject c = order.getAsJsonObject("skillComment").deepCopy();
            if (!c.get("anonymous").getAsBoolean()) c.add("userNick", order.get("userNick"));
            rows.add(c);
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", rated.size());
        data.add("rows", rows);
        return data;
    }

    /** The rated orders of the player's skill, the oldest first. */
    private List<JsonObject> rated(long player, int skill) {
        List<JsonObject> rated = new java.util.ArrayList<>();
        for (JsonObject o : orders) {
            if (o.get("receiveUserId").getAsLong() == player && o.get("skillId").getAsInt() == skill && o.has("skillComment")) rated.add(o);
        }
        return rated;
    }

    /** How many ratings of the player's skill say something (the skill's commentNumWithContent). */
    int ratingsWithContent(long player, int skill) {
        int count = 0;
        for (JsonObject o : rated(player, skill)) {
            JsonElement content = o.getAsJsonObject("skillComment").get("content");
            if (content != null && !content.isJsonNull() && !content.getAsString().isEmpty()) count++;
        }
        return count;
    }

    /** The mean of the stars that the player's skill was rated, or 0 before its first rating (the skill's avgStar; the app reads 0 as unrated). */
    double averageStar(long player, int skill) {
        List<JsonObject> rated = rated(player, skill);
        double sum = 0;
        for (JsonObject o : rated) sum += o.getAsJsonObject("skillComment").get("star").getAsInt();
        return rated.isEmpty() ? 0 : sum / rated.size();
    }

    /** Records a completed order of the player's skill that the buyer rated with [star] and [content] (a test's seed, as the rating screen leaves it). */
    public void addRated(long buyer, long player, int skill, int star, String content) {
        JsonObject order = new JsonObject();
        long id = nextOrder.incrementAndGet();
        order.addProperty("id", id);
        order.addProperty("userId", buyer);
        order.addProperty("userNick", "user" + buyer);
        order.addProperty("receiveUserId", player);
        order.addProperty("skillId", skill);
        order.addProperty("mainStatus", COMPLETED);
        order.addProperty("commented", true);
        JsonObject c = new JsonObject();
        c.addProperty("id", id);
        c.addProperty("star", star);
        c.addProperty("content", content);
        c.add("tagList", new JsonArray());
        c.addProperty("anonymous", false);
        c.addProperty("createTime", System.currentTimeMillis());
        order.add("skillComment", c);
        orders.add(order);
    }

    /**
     * The buyer cancels an order not yet accepted, or asks a refund of an ongoing one (again after a
     * rejection); the player refuses an order not yet accepted. The reason chosen is kept.
     */
    private synchronized JsonObject cancel(BackendStandIn.Request r) throws BackendStandIn.Refusal {
        JsonObject o = order(r, r.param("id"));
        boolean buyer = o.get("userId").getAsLong() == userId(r);
        int status = o.get("mainStatus").getAsInt();
        if (r.body.has("reason") && r.body.get("reason").isJsonObject()) o.add("refundReason", r.body.getAsJsonObject("reason"));
        if (status == WAITING_TO_ACCEPT) {
            giveBack(o, CANCELED);
        } else if (buyer && (status == ONGOING || status == REFUND_REJECTED)) {
            o.addProperty("mainStatus", REFUND_ASKED);
        } else {
            throw new BackendStandIn.Refusal(3006, "the order can't change now");
        }
        return null;
    }

    /** The player grants or rejects the refund the buyer asked. */
    private synchronized JsonObject answerRefund(BackendStandIn.Request r, int to) throws BackendStandIn.Refusal {
        JsonObject o = order(r, r.param("id"));
        if (o.get("receiveUserId").getAsLong() != userId(r)) throw new BackendStandIn.Refusal(3005, "not your order to change");
        if (o.get("mainStatus").getAsInt() != REFUND_ASKED) throw new BackendStandIn.Refusal(3006, "the order can't change now");
        if (to == REFUNDED) giveBack(o, REFUNDED);
        else o.addProperty("mainStatus", to);
        JsonObject result = new JsonObject();
        result.addProperty("result", true);
        return result;
    }

    /** Ends the order with the given status and pays its coins back to the buyer. */
    private void giveBack(JsonObject o, int status) throws BackendStandIn.Refusal {
        o.addProperty("mainStatus", status);
        WalletRoutes.current.addCoins(o.get("token").getAsString(), o.get("total").getAsDouble());
    }

    /** The reasons to choose from (OrderReason's fields). */
    private static JsonArray reasons(String... contents) {
        JsonArray list = new JsonArray();
        for (int i = 0; i < contents.length; i++) {
            JsonObject reason = new JsonObject();
            reason.addProperty("code", String.valueOf(i + 1));
            reason.addProperty("content", contents[i]);
            reason.addProperty("key", "reason_" + (i + 1));
            list.add(reason);
        }
        return list;
    }

    /** What a rating of each number of stars says (CommentConfig's fields); a rating under four stars has tags to choose. */
    private JsonArray starConfig() {
        JsonArray list = new JsonArray();
        String[] words = {"Bad", "Poor", "Fair", "Good", "Great"};
        String[] lowTags = {"Came late", "Played poorly", "Impolite"};
        for (int star = 1; star <= 5; star++) {
            JsonObject c = new JsonObject();
            c.addProperty("star", star);
            c.addProperty("text", words[star - 1]);
            JsonArray tags = new JsonArray();
            for (int i = 0; star < 4 && i < lowTags.length; i++) {
                JsonObject tag = new JsonObject();
                tag.addProperty("id", star * 10 + i + 1);
                tag.addProperty("name", lowTags[i]);
                tags.add(tag);
            }
            c.add("tagList", tags);
            list.add(c);
        }
        return list;
    }
}
