/*
 * The player workbench area of the back-end stand-in: the skills a player offers (those PlayerApplyRoutes
 * holds for the user), each with its price, picked from the price list (a KOL's own), its switch and its orders
 * completed; the player's sleep mode and online switch; the workbench's notification entries and order
 * notification setting; the auto greeting and the new-player tasks done; the new users a player may greet, the
 * player's quick replies and their bulk send to new users, as the player's chat messages through the IM; a
 * skill's promotion and its edits sent for review; the player's score of the week, from the orders completed.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class WorkbenchRoutes {
    public static volatile WorkbenchRoutes current;
    /** The prices a skill may be offered at: item id -> coins. */
    private static final int[] PRICES = {100, 200, 300, 500};
    /** The score levels (100 to 500), each LEVEL_POINTS wide; a week's points: 10 an order completed, 2 a star of its rating. */
    private static final int LEVEL_POINTS = 60, FULL_POINTS = 300;
    private static final long WEEK = 7 * 24 * 3600 * 1000L;
    /** The new users a player may greet at once. */
    private static final int GREET_AT_ONCE = 20;
    /** The time of the last chat message relayed: each one relayed gets a later time, as the server orders its messages. */
    private static final java.util.concurrent.atomic.AtomicLong lastRelayed = new java.util.concurrent.atomic.AtomicLong();

    /** The promotions a skill may run, by id (1, 2): the orders that each offers free; id 0 is none. */
    private static final int[] PROMOS = {0, 3, 5};
    /** Each player's price item (index into PRICES), switch (1 on, 0 off), promotion (id into PROMOS) and a KOL's own price (0 none), by token, then skill id. */
    public final Map<String, Map<Integer, int[]>> settings = new ConcurrentHashMap<>();
    /** The edits of a skill sent for review (intro, positions, level, voice), by token, then skill id. */
    public final Map<String, Map<Integer, JsonObject>> edits = new ConcurrentHashMap<>();
    /** How each player is told of an order about to be cancelled ("SMS" or "WHATSAPP"), by token. */
    public final Map<String, String> orderNotification = new ConcurrentHashMap<>();
    /** The players in sleep mode, by token. */
    public final Set<String> sleeping = ConcurrentHashMap.newKeySet();
    /** Each player's auto greeting: {enabled, msg}, by token. */
    public final Map<String, JsonObject> greetings = new ConcurrentHashMap<>();
    /** The new-player tasks each player has done (their ids), and the courses passed, by token. */
    public final Map<String, Set<Integer>> tasksDone = new ConcurrentHashMap<>();
    public final Map<String, Set<String>> coursesDone = new ConcurrentHashMap<>();

    static void register(BackendStandIn b) {
        WorkbenchRoutes w = new WorkbenchRoutes();
        current = w;
        b.route("caldetia/v2/api/user/skill/mine", w::mine);
        b.route("caldetia/v2/api/user/skill/detail", r -> w.detail(WalletRoutes.token(r), w.skill(r), OrderRoutes.userId(r)));
        b.route("caldetia/v2/api/user/skill/price/status", w::priceStatus);
        b.route("caldetia/v2/api/user/skill/price/update", w::priceUpdate);
        b.route("caldetia/v2/api/user/skill/price/kolupdate", r -> {
            int skillId = w.skill(r);
            JsonObject user = LoginRoutes.account(b, WalletRoutes.token(r));
            if (user == null || !user.has("verifyType") || user.get("verifyType").getAsInt() != 3) throw new BackendStandIn.Refusal(1, "not a KOL");
            String price = r.param("kolItemId");
            int coins = price == null || !price.matches("\\d{1,5}") ? 0 : Integer.parseInt(price);
            if (coins < 100 || coins > 3000 || coins % 10 != 0) throw new BackendStandIn.Refusal(1, "price out of range");
            w.setting(WalletRoutes.token(r), skillId)[3] = coins;
            return null;
        });
        b.route("caldetia/v2/api/user/skill/status/update", w::statusUpdate);
        b.route("caldetia/v2/api/user/skill/update/apply", r -> {
            int skillId = w.skill(r);
            JsonObject edit = r.body.deepCopy();
            edit.addProperty("submitTime", System.currentTimeMillis());
            w.edits.computeIfAbsent(WalletRoutes.token(r), t -> new ConcurrentHashMap<>()).put(skillId, edit);
            return null;
        });
        b.route("caldetia/v2/api/skillpromo/myskillconfig", w::promoConfig);
        b.route("caldetia/v2/api/skillpromo/setskillconfig", r -> {
            int skillId = w.skill(r);
            String id = r.param("id");
            int promo = id == null || !id.matches("\\d+") ? -1 : Integer.parseInt(id);
            if (promo < 0 || promo >= PROMOS.length) throw new BackendStandIn.Refusal(1, "unknown promotion");
            w.setting(WalletRoutes.token(r), skillId)[2] = promo;
            return null;
        });
        b.route("caldetia/v2/api/user/profile/sleeping/update", r -> w.sleep(r, LoginRoutes.account(b, WalletRoutes.token(r))));
        b.route("api/user/profile/active/update", r -> {
            JsonObject user = LoginRoutes.account(b, WalletRoutes.token(r));
            if (user != null) user.addProperty("isActive", "1".equals(r.param("active")));
            return null;
        });
        b.route("litabasic/workbench/getWorkbenchInfo", r -> w.workbench(WalletRoutes.token(r)));
        // Greeting new users: a player may greet the newest accounts that are no players; no friends' list is offered
        b.route("litabasic/playermessage/auth", r -> {
            JsonObject data = new JsonObject();
            data.addProperty("isAllow", isPlayer(LoginRoutes.account(b, WalletRoutes.token(r))));
            data.addProperty("friendIsAllow", false);
            return data;
        });
        b.route("litabasic/playermessage/list", r -> newUsers(b, LoginRoutes.account(b, WalletRoutes.token(r))));
        // Each player's quick replies, by page ("lita" unless the request names a source), and those picked to send
        b.route("litabasic/userfastreply/listV2", r -> w.quickReplies(OrderRoutes.userId(r) + "/" + source(r)));
        b.route("litabasic/userfastreply/addV2", r -> {
            JsonObject reply = new JsonObject();
            String type = r.param("contentType");
            reply.addProperty("contentType", type);
            reply.addProperty("createTime", System.currentTimeMillis());
            reply.addProperty("dataKey", java.util.UUID.randomUUID().toString());
            reply.addProperty("userId", OrderRoutes.userId(r));
            reply.addProperty("auditStatus", 0);
            reply.add("content", content(r, type));
            w.replies.computeIfAbsent(OrderRoutes.userId(r) + "/" + source(r), k -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(0, reply);
            return reply;
        });
        b.route("litabasic/userfastreply/updateContentV2", r -> {
            JsonObject reply = w.reply(OrderRoutes.userId(r) + "/" + source(r), r.param("dataKey"));
            reply.add("content", content(r, reply.get("contentType").getAsString()));
            return reply;
        });
        b.route("litabasic/userfastreply/delete", r -> {
            String key = OrderRoutes.userId(r) + "/" + source(r);
            JsonObject reply = w.reply(key, r.param("dataKey"));
            w.replies.get(key).remove(reply);
            w.picked.getOrDefault(key, new java.util.ArrayList<>()).remove(r.param("dataKey"));
            return null;
        });
        b.route("litabasic/userfastreply/updateSort", r -> {
            String key = OrderRoutes.userId(r) + "/" + source(r);
            java.util.List<JsonObject> sorts = new java.util.ArrayList<>();
            for (com.google.gson.JsonElement e : r.body.getAsJsonArray("datas")) sorts.add(e.getAsJsonObject());
            if (sorts.size() > PICKED_AT_MOST) throw new BackendStandIn.Refusal(1, "at most " + PICKED_AT_MOST + " quick replies");
            sorts.sort(java.util.Comparator.comparingInt(o -> o.get("sort").getAsInt()));
            java.util.List<String> keys = new java.util.concurrent.CopyOnWriteArrayList<>();
            for (JsonObject sort : sorts) keys.add(w.reply(key, sort.get("dataKey").getAsString()).get("dataKey").getAsString());
            w.picked.put(key, keys);
            return null;
        });
        b.route("litabasic/playermessage/batchSend", r -> w.batchSend(b, r));
        b.route("funbit/v2/api/playerSetting/getNotificationSetting", r -> w.notificationSetting(WalletRoutes.token(r), r.param("biz")));
        b.route("funbit/v2/api/playerSetting/setNotificationSetting", r -> {
            String type = r.param("smsType");
            if (!"SMS".equals(type) && !"WHATSAPP".equals(type)) throw new BackendStandIn.Refusal(1, "unknown notification");
            w.orderNotification.put(WalletRoutes.token(r), type);
            return null;
        });
        b.route("api/user/profile/autogreet/update", r -> w.greet(r, LoginRoutes.account(b, WalletRoutes.token(r))));
        b.route("api/user/score", r -> w.score(OrderRoutes.userId(r)));
        b.route("litabasic/newplayertask/completeTask", r -> {
            String task = r.param("taskId");
            if (task == null) throw new BackendStandIn.Refusal(1, "no task");
            w.tasksDone.computeIfAbsent(WalletRoutes.token(r), t -> ConcurrentHashMap.newKeySet()).add(Integer.parseInt(task));
            return null;
        });
        b.route("litabasic/player/course/submit/autoreply", r -> {
            String token = WalletRoutes.token(r);
            JsonObject greeting = w.greetings.get(token);
            if (greeting == null || !greeting.get("enabled").getAsBoolean()) throw new BackendStandIn.Refusal(1, "turn the auto greeting on first");
            w.coursesDone.computeIfAbsent(token, t -> ConcurrentHashMap.newKeySet()).add("autoreply");
            return null;
        });
    }

    /** The quick replies that a player may pick to send at once. */
    private static final int PICKED_AT_MOST = 3;
    /** Each player's quick replies, newest first, and the keys of those picked to send, in their order, by "user id/source". */
    public final Map<String, java.util.List<JsonObject>> replies = new ConcurrentHashMap<>();
    public final Map<String, java.util.List<String>> picked = new ConcurrentHashMap<>();

    private static String source(BackendStandIn.Request r) {
        return r.param("source") == null ? "lita" : r.param("source");
    }

    /** A quick reply's content, from the request's field of its kind (text, image or voice). */
    private static JsonObject content(BackendStandIn.Request r, String type) throws BackendStandIn.Refusal {
        String field = "text".equals(type) ? "userFastReplyText" : "image".equals(type) ? "userFastReplyImage" : "voice".equals(type) ? "userFastReplyVoice" : null;
        JsonObject content = field == null || !r.body.has(field) ? null : r.body.getAsJsonObject(field);
        if (content == null || "text".equals(type) && (!content.has("textContent") || content.get("textContent").getAsString().isBlank()))
            throw new BackendStandIn.Refusal(1, "write the quick reply");
        return content;
    }

    private JsonObject reply(String key, String dataKey) throws BackendStandIn.Refusal {
        for (JsonObject reply : replies.getOrDefault(key, java.util.List.of())) if (reply.get("dataKey").getAsString().equals(dataKey)) return reply;
        throw new BackendStandIn.Refusal(1, "no such quick reply");
    }

    /** The quick replies by kind, newest first, and those picked to send, in their order. */
    private JsonObject quickReplies(String key) throws BackendStandIn.Refusal {
        JsonObject data = new JsonObject();
        for (String type : new String[]{"text", "image", "voice"}) {
            JsonArray list = new JsonArray();
            for (JsonObject reply : replies.getOrDefault(key, java.util.List.of())) if (reply.get("contentType").getAsString().equals(type)) list.add(reply);
            data.add(type + "List", list);
        }
        JsonArray fast = new JsonArray();
        for (String dataKey : picked.getOrDefault(key, java.util.List.of())) fast.add(reply(key, dataKey));
        data.add("fastList", fast);
        // Photos and voices are for the players on the back end's list; none is on it here
        data.addProperty("inWhiteList", false);
        data.addProperty("friendWhiteList", false);
        return data;
    }

    /** Sends the player's quick replies picked, each as a chat message from the player through the IM, to each new user asked. */
    private JsonObject batchSend(BackendStandIn b, BackendStandIn.Request r) throws BackendStandIn.Refusal {
        long player = OrderRoutes.userId(r);
        if (!isPlayer(LoginRoutes.accountById(b, player))) throw new BackendStandIn.Refusal(1, "players only");
        java.util.List<String> keys = picked.getOrDefault(player + "/lita", java.util.List.of());
        if (keys.isEmpty()) throw new BackendStandIn.Refusal(1, "pick a quick reply first");
        int sent = 0, failed = 0;
        for (com.google.gson.JsonElement id : r.body.getAsJsonArray("userIds")) {
            long user = id.getAsLong();
            if (LoginRoutes.accountById(b, user) == null || user == player) { failed++; continue; }
            for (String dataKey : keys) sendAsPlayer(player, user, reply(player + "/lita", dataKey));
            sent++;
        }
        JsonObject data = new JsonObject();
        data.addProperty("successNum", sent);
        data.addProperty("failNum", failed);
        return data;
    }

    /** A quick reply as the app's private message: a text chat, or a photo's or a voice's message with its content. */
    private static void sendAsPlayer(long player, long user, JsonObject reply) {
        JsonObject content = reply.getAsJsonObject("content");
        JsonObject push = new JsonObject();
        push.addProperty("currentTime", lastRelayed.updateAndGet(last -> Math.max(last + 1, System.currentTimeMillis())));
        push.addProperty("senderId", player);
        push.addProperty("receiverId", user);
        JsonArray to = new JsonArray();
        to.add(user);
        push.add("receiverIds", to);
        push.addProperty("messageId", java.util.UUID.randomUUID().toString());
        switch (reply.get("contentType").getAsString()) {
            case "text":
                push.addProperty("functionType", "PRIVATE_CHAT");
                push.addProperty("messageType", "CHAT");
                push.add("content", content.get("textContent"));
                JsonObject text = new JsonObject();
                text.add("content", content.get("textContent"));
                text.addProperty("chatMessageType", 0);
                push.add("message", text);
                break;
            case "image":
                push.addProperty("functionType", "IMAGE_MESSAGE");
                push.addProperty("messageType", "IMAGE_MESSAGE");
                push.add("message", content);
                break;
            default:
                push.addProperty("functionType", "AUDIO_MESSAGE");
                push.addProperty("messageType", "AUDIO_MESSAGE");
                push.add("message", content);
        }
        if (ChatRoutes.served != null && push.has("content")) ChatRoutes.served.messages.add(push);
        com.tencent.imsdk.v2.V2TIMMessageManager.sendAsServer(String.valueOf(player), String.valueOf(user), push.toString());
    }

    private static boolean isPlayer(JsonObject user) {
        return user != null && user.has("isPlayer") && user.get("isPlayer").getAsBoolean();
    }

    /** The newest accounts that are no players, other than the player's own, newest first, as many as may be greeted at once. */
    private static JsonObject newUsers(BackendStandIn b, JsonObject player) throws BackendStandIn.Refusal {
        if (!isPlayer(player)) throw new BackendStandIn.Refusal(1, "players only");
        java.util.List<JsonObject> found = new java.util.ArrayList<>();
        for (JsonObject user : LoginRoutes.accounts(b)) if (!isPlayer(user) && user.get("id").getAsLong() != player.get("id").getAsLong()) found.add(user);
        found.sort((x, y) -> Long.compare(y.get("id").getAsLong(), x.get("id").getAsLong()));
        JsonArray list = new JsonArray();
        for (JsonObject user : found.subList(0, Math.min(found.size(), GREET_AT_ONCE))) {
            JsonObject u = new JsonObject();
            for (String field : new String[]{"id", "no", "nick", "avatarUrl", "gender", "intro"}) if (user.has(field)) u.add(field, user.get(field));
            list.add(u);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.addProperty("maxSendUserNum", GREET_AT_ONCE);
        data.addProperty("total", found.size());
        return data;
    }

    /** A skill the caller offers, by the request's skillId; else refused. */
    private int skill(BackendStandIn.Request r) throws BackendStandIn.Refusal {
        String token = WalletRoutes.token(r);
        String id = r.param("skillId");
        Set<Integer> owned = PlayerApplyRoutes.current.skills.getOrDefault(token, Set.of());
        if (id == null || id.isEmpty() || !owned.contains(Integer.parseInt(id))) throw new BackendStandIn.Refusal(1, "not your skill");
        return Integer.parseInt(id);
    }

    private int[] setting(String token, int skillId) {
        return settings.computeIfAbsent(token, t -> new ConcurrentHashMap<>()).computeIfAbsent(skillId, s -> new int[]{0, 1, 0, 0});
    }

    private JsonObject detail(String token, int skillId, long player) {
        JsonObject game = PlayerApplyRoutes.current.games.get(skillId);
        int[] s = setting(token, skillId);
        JsonObject d = new JsonObject();
        d.addProperty("id", String.valueOf(skillId));
        d.addProperty("name", game == null ? "Skill " + skillId : game.get("name").getAsString());
        int price = s[3] > 0 ? s[3] : PRICES[s[0]];
        d.addProperty("price", String.valueOf(price));
        d.addProperty("priceName", price + " coins");
        d.addProperty("status", String.valueOf(s[1]));
        // The promotion it runs: its orders, and those of them still to come
        if (s[2] > 0) {
            d.addProperty("promoRequiredCount", PROMOS[s[2]] - Math.min(completed(player, skillId), PROMOS[s[2]]));
            d.addProperty("promoCount", PROMOS[s[2]]);
        }
        // An edit sent is under review ("1"), with its intro
        JsonObject edit = edits.getOrDefault(token, Map.of()).get(skillId);
        if (edit != null) {
            d.addProperty("auditStatus", "1");
            d.addProperty("lastSubmitTime", edit.get("submitTime").getAsLong());
            if (edit.has("intro")) d.add("intro", edit.get("intro"));
        }
        return d;
    }

    /** The orders of a skill that the player completed. */
    private static long completed(long player, int skillId) {
        return OrderRoutes.current.orders.stream().filter(o -> o.has("skillId") && o.get("skillId").getAsInt() == skillId
                && o.get("receiveUserId").getAsLong() == player && o.get("mainStatus").getAsInt() == OrderRoutes.COMPLETED).count();
    }

    private JsonObject mine(BackendStandIn.Request r) throws BackendStandIn.Refusal {
        String token = WalletRoutes.token(r);
        JsonArray skills = new JsonArray();
        long player = OrderRoutes.userId(r);
        for (int id : PlayerApplyRoutes.current.skills.getOrDefault(token, Set.of())) {
            JsonObject skill = detail(token, id, player);
            skill.addProperty("orderCount", completed(player, id));
            skills.add(skill);
        }
        JsonObject data = new JsonObject();
        data.add("skills", skills);
        data.addProperty("sleeping", sleeping.contains(token));
        return data;
    }

    private JsonObject priceStatus(BackendStandIn.Request r) throws BackendStandIn.Refusal {
        int skillId = skill(r);
        int chosen = setting(WalletRoutes.token(r), skillId)[0];
        JsonArray rows = new JsonArray();
        for (int i = 0; i < PRICES.length; i++) {
            JsonObject row = new JsonObject();
            row.addProperty("id", String.valueOf(i + 1));
            row.addProperty("price", String.valueOf(PRICES[i]));
            row.addProperty("priceName", PRICES[i] + " coins");
            row.addProperty("selected", i == chosen);
            row.addProperty("available", true);
            rows.add(row);
        }
        JsonObject data = new JsonObject();
        data.addProperty("skillId", String.valueOf(skillId));
        data.add("rows", rows);
        // A KOL sets a price of its own; the list's prices are its shortcuts
        JsonArray shortcuts = new JsonArray();
        for (int price : PRICES) shortcuts.add(String.valueOf(price));
        data.add("kolPriceShortcut", shortcuts);
        return data;
    }

    /** A skill's promotion: the one it runs and those offered, each with the orders completed towards it. */
    private JsonObject promoConfig(BackendStandIn.Request r) throws BackendStandIn.Refusal {
        int skillId = skill(r);
        long player = OrderRoutes.userId(r);
        long done = completed(player, skillId);
        JsonArray promos = new JsonArray();
        for (int i = 1; i < PROMOS.length; i++) {
            JsonObject promo = new JsonObject();
            promo.addProperty("id", String.valueOf(i));
            promo.addProperty("orderedCount", String.valueOf(Math.min(done, PROMOS[i])));
            promo.addProperty("promoCount", String.valueOf(PROMOS[i]));
            promos.add(promo);
        }
        JsonObject data = new JsonObject();
        data.addProperty("promoId", String.valueOf(setting(WalletRoutes.token(r), skillId)[2]));
        data.addProperty("userId", String.valueOf(player));
        data.addProperty("allowUpdate", true);
        data.add("datas", promos);
        return data;
    }

    private Object priceUpdate(BackendStandIn.Request r) throws BackendStandIn.Refusal {
        int skillId = skill(r);
        String item = r.param("itemId");
        int index = item == null ? -1 : Integer.parseInt(item) - 1;
        if (index < 0 || index >= PRICES.length) throw new BackendStandIn.Refusal(1, "unknown price");
        setting(WalletRoutes.token(r), skillId)[0] = index;
        return null;
    }

    private Object statusUpdate(BackendStandIn.Request r) throws BackendStandIn.Refusal {
        int skillId = skill(r);
        String status = r.param("status");
        if (!"0".equals(status) && !"1".equals(status)) throw new BackendStandIn.Refusal(1, "unknown status");
        setting(WalletRoutes.token(r), skillId)[1] = Integer.parseInt(status);
        return null;
    }

    /** Sleep mode, kept on the login's account where there is one; a player going to sleep goes offline. */
    private Object sleep(BackendStandIn.Request r, JsonObject user) throws BackendStandIn.Refusal {
        String token = WalletRoutes.token(r);
        boolean asleep = "true".equals(r.param("sleeping"));
        if (asleep) sleeping.add(token); else sleeping.remove(token);
        if (user != null) {
            user.addProperty("sleepStatus", asleep);
            if (asleep) user.addProperty("isActive", false);
        }
        return null;
    }

    /** The player's score of this week and the last, from the orders the player completed in each. */
    private JsonObject score(long player) {
        long thisWeek = LocalDate.now(ZoneOffset.UTC).with(DayOfWeek.MONDAY).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
        JsonObject last = week(player, thisWeek - WEEK), now = week(player, thisWeek);
        JsonArray levels = new JsonArray();
        int reached = Math.min(now.get("points").getAsInt() / LEVEL_POINTS, 4);
        for (int i = 0; i < 5; i++) {
            JsonObject level = new JsonObject();
            level.addProperty("level", (i + 1) * 100);
            level.addProperty("startScore", i * LEVEL_POINTS);
            level.addProperty("endScore", i == 4 ? FULL_POINTS : (i + 1) * LEVEL_POINTS - 1);
            level.addProperty("arrival", Integer.compare(reached, i));
            levels.add(level);
        }
        JsonObject data = new JsonObject();
        data.addProperty("lastUpdateAt", System.currentTimeMillis());
        data.addProperty("nextUpdateOn", thisWeek + WEEK);
        data.add("lastWeek", last);
        data.add("thisWeek", now);
        data.add("levels", levels);
        data.add("banners", new JsonArray());
        return data;
    }

    private JsonObject week(long player, long start) {
        int orders = 0, stars = 0;
        for (JsonObject o : OrderRoutes.current.orders) {
            long time = o.get("createTime").getAsLong();
            if (o.get("receiveUserId").getAsLong() != player || o.get("mainStatus").getAsInt() != OrderRoutes.COMPLETED || time < start || time >= start + WEEK) continue;
            orders++;
            if (o.has("skillComment")) stars += o.getAsJsonObject("skillComment").get("star").getAsInt();
        }
        int points = Math.min(orders * 10 + stars * 2, FULL_POINTS);
        JsonArray items = new JsonArray();
        JsonObject title = new JsonObject();
        title.addProperty("type", 1);
        title.addProperty("title", "Orders");
        items.add(title);
        for (Object[] card : new Object[][]{{"Orders completed", orders, orders * 10}, {"Stars received", stars, stars * 2}}) {
            JsonObject item = new JsonObject();
            item.addProperty("type", 2);
            item.addProperty("itemName", (String) card[0]);
            item.addProperty("itemValue", String.valueOf(card[1]));
            item.addProperty("points", "+" + card[2]);
            items.add(item);
        }
        JsonObject report = new JsonObject();
        report.addProperty("startDate", start);
        report.addProperty("endDate", start + WEEK - 1);
        report.addProperty("points", points);
        report.addProperty("fullPoints", FULL_POINTS);
        report.addProperty("grade", points == 0 ? 0 : (Math.min(points / LEVEL_POINTS, 4) + 1) * 100);
        report.addProperty("level", (Math.min(points / LEVEL_POINTS, 4) + 1) * 100);
        report.add("items", items);
        return report;
    }

    /** Keeps the auto greeting, on the account too (as api/user/reload answers it); one switched on needs its message. */
    private Object greet(BackendStandIn.Request r, JsonObject user) throws BackendStandIn.Refusal {
        String token = WalletRoutes.token(r);
        boolean enabled = Boolean.parseBoolean(r.param("enabled"));
        String msg = r.param("msg") == null ? "" : r.param("msg");
        if (enabled && msg.isBlank()) throw new BackendStandIn.Refusal(1, "write the greeting");
        JsonObject greeting = new JsonObject();
        greeting.addProperty("enabled", enabled);
        greeting.addProperty("msg", msg);
        greetings.put(token, greeting);
        if (user != null) {
            user.addProperty("autoGreetEnabled", enabled);
            user.addProperty("autoGreetMsg", msg);
        }
        return null;
    }

    /** The LINE, Kakao and SMS notification entries: none is offered by this back end. */
    private JsonObject workbench(String token) {
        JsonObject data = new JsonObject();
        for (String entry : new String[]{"lineNotifyEntrance", "kakaoNotifyEntrance", "smsNotifyEntrance"}) {
            JsonObject e = new JsonObject();
            e.addProperty("show", false);
            data.add(entry, e);
        }
        return data;
    }

    /** The order notifications offered (SMS 5 minutes, WhatsApp 10 minutes before) and, as "order", the player's choice. */
    private JsonObject notificationSetting(String token, String biz) throws BackendStandIn.Refusal {
        if (!"order".equals(biz)) throw new BackendStandIn.Refusal(1, "unknown biz");
        String chosen = orderNotification.getOrDefault(token, "SMS");
        JsonArray types = new JsonArray();
        for (Object[] t : new Object[][]{{"SMS", 5}, {"WHATSAPP", 10}}) {
            JsonObject type = new JsonObject();
            type.addProperty("smsType", (String) t[0]);
            type.addProperty("minute", (Integer) t[1]);
            types.add(type);
        }
        JsonObject data = new JsonObject();
        data.addProperty("order", chosen);
        data.add("smsTypes", types);
        return data;
    }
}
