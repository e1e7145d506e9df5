/*
 * The VIP area of the back-end stand-in: the VIP levels (each reached at an experience value), the
 * SVIP levels, and each account's VIP experience, from which its current and next level follow; the
 * noble levels (price, renewal price, privileges) and each account's noble level, bought, renewed or
 * upgraded with coins from its balance (WalletRoutes); a balance that can't pay is refused (status 20). An
 * account's SVIP level is held until the end of its period; one whose experience in the period stays under the
 * level's relegation experience drops then, and is reminded of it once (litabasic/svip/remindPoup) in the last
 * seven days. From VIP1 up a user is offered the VIP service (a chat with the customer service account that
 * LoginRoutes keeps) and the VIP welfare centre, whose red point goes once the user has seen it.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class VipRoutes {
    /** The routes of the one back end of a run; tests reach its state through it. */
    public static volatile VipRoutes current;
    private static final String[] VIP_NAMES = {"VIP0", "VIP1", "VIP2", "VIP3", "VIP4", "VIP5"};
    private static final long[] VIP_EXP = {0, 100, 300, 1000, 3000, 10000};
    private static final String[] SVIP_NAMES = {"SVIP1", "SVIP2", "SVIP3"};
    private static final int[] SVIP_EXP = {5000, 20000, 50000};
    private static final String[] SVIP_PRIVILEGES = {"Badge", "Entry banner", "Nick colour"};
    private static final long REMIND_BEFORE = 7 * 24L * 3600 * 1000;
    private static final String[] NOBLE_NAMES = {"Knight", "Baron", "Earl", "Duke"};
    private static final double[] NOBLE_PRICES = {1000, 3000, 8000, 20000};
    private static final String[] PRIVILEGES = {"medal", "entry", "frame", "bubble", "gift"};
    private static final int NOBLE_DAYS = 30;
    /** Access token -> {level, expireTime} of the noble level held. */
    private final Map<String, long[]> nobles = new ConcurrentHashMap<>();
    /** User id -> VIP experience. */
    private final Map<Long, Long> exp = new ConcurrentHashMap<>();
    /** User id -> {SVIP level, experience in the period, end of the period, reminded (1) or not (0)}. */
    private final Map<Long, long[]> svips = new ConcurrentHashMap<>();
    /** The users who have seen the VIP welfare centre's red point. */
    private final java.util.Set<Long> welfareSeen = ConcurrentHashMap.newKeySet();

    static void register(BackendStandIn b) {
        VipRoutes vip = new VipRoutes();
        current = vip;
        b.route("funbit/v2/vip/getVipConfig", r -> {
            JsonArray configs = new JsonArray();
            for (int level = 0; level < VIP_NAMES.length; level++) configs.add(level(level));
            JsonObject answer = new JsonObject();
            answer.add("configs", configs);
            return answer;
        });
        b.route("litabasic/svip/getConfig", r -> {
            JsonArray list = new JsonArray();
            for (int i = 0; i < SVIP_NAMES.length; i++) {
                JsonObject svip = new JsonObject();
                svip.addProperty("svipLevel", i + 1);
                svip.addProperty("svipName", SVIP_NAMES[i]);
                svip.addProperty("upgradeExp", SVIP_EXP[i]);
                svip.addProperty("relegationExp", SVIP_EXP[i] / 2);
                list.add(svip);
            }
            JsonObject answer = new JsonObject();
            answer.add("svipList", list);
            return answer;
        });
        b.route("litabasic/svip/remindPoup", r -> vip.remind(LoginRoutes.userOf(b, r).get("id").getAsLong()));
        b.route("funbit/v2/api/uservip/myVip", r -> {
            JsonObject user = LoginRoutes.userOf(b, r);
            long userId = user.get("id").getAsLong();
            long userExp = vip.exp.getOrDefault(userId, 0L);
            int current = 0;
            while (current + 1 < VIP_EXP.length && VIP_EXP[current + 1] <= userExp) current++;
            JsonObject answer = new JsonObject();
            answer.addProperty("userId", userId);
            answer.addProperty("vipLevel", current);
            answer.addProperty("exp", userExp);
            answer.add("curr", level(current));
            if (current + 1 < VIP_NAMES.length) answer.add("next", level(current + 1));
            answer.add("privileges", new JsonArray());
            return answer;
        });
        // The VIP pack (on the VIP centre) and the VIP welfare centre (on the gift panel) are offered from VIP1 up.
        b.route("funbit/v2/api/uservip/getVipPackEnter", r -> vip.entry(b, r, b.url() + "vip/pack"));
        for (String path : new String[]{"funbit/v2/api/uservip/getVipWelfareCenterEnter", "funbit/v2/api/uservip/mycenter/getVipWelfareCenterEnter"}) {
            b.route(path, r -> {
                JsonObject entry = vip.entry(b, r, b.url() + "vip/welfare");
                if (vip.welfareSeen.contains(LoginRoutes.userOf(b, r).get("id").getAsLong())) entry.addProperty("redPoint", false);
                return entry;
            });
        }
        b.route("funbit/v2/api/uservip/ackWelfareCenterRedPoint", r -> {
            vip.welfareSeen.add(LoginRoutes.userOf(b, r).get("id").getAsLong());
            return null;
        });
        b.route("funbit/v2/api/uservip/vipServiceEnter", r -> {
            JsonObject enter = new JsonObject();
            enter.addProperty("show", vip.entry(b, r, "").get("show").getAsBoolean());
            if (!enter.get("show").getAsBoolean()) return enter;
            JsonObject service = LoginRoutes.serviceAccount(b);
            JsonObject cs = new JsonObject();
            cs.addProperty("userId", service.get("id").getAsLong());
            cs.addProperty("nick", service.get("nick").getAsString());
            cs.addProperty("avatar", service.get("avatarUrl").getAsString());
            cs.addProperty("player", false);
            enter.add("csInfo", cs);
            return enter;
        });
        b.route("litabasic/noble/getNobleCenterAllInfo", r -> {
            JsonObject center = new JsonObject();
            JsonArray infos = new JsonArray();
            for (int level = 1; level <= NOBLE_NAMES.length; level++) infos.add(noble(level));
            center.add("nobleInfos", infos);
            JsonArray privileges = new JsonArray();
            for (String type : PRIVILEGES) {
                JsonObject privilege = new JsonObject();
                privilege.addProperty("privilegeType", type);
                privilege.addProperty("privilegeName", type.substring(0, 1).toUpperCase() + type.substring(1));
                privileges.add(privilege);
            }
            center.add("noblePrivileges", privileges);
            center.add("userNobleInfo", vip.userNoble(WalletRoutes.token(r)));
            return center;
        });
        b.route("litabasic/noble/getUserNobleInfo", r -> vip.userNoble(WalletRoutes.token(r)));
        b.route("litabasic/noble/buyNoble", vip::buyNoble);
    }

    /** Adds VIP experience to the user (as a recharge counts it). */
    public void addExp(long userId, long more) {
        exp.merge(userId, more, Long::sum);
    }

    /** Gives the user an SVIP level (1-3) until the end of its period, with the experience gained in the period. */
    public void holdSvip(long userId, int level, long periodExp, long periodEnd) {
        svips.put(userId, new long[]{level, periodExp, periodEnd, 0});
    }

    /** Pops up once when the level held drops at the end of its period, within the last seven days. */
    private synchronized JsonObject remind(long userId) {
        long[] svip = svips.get(userId);
        long now = System.currentTimeMillis();
        boolean drops = svip != null && svip[2] > now && svip[1] < SVIP_EXP[(int) svip[0] - 1] / 2;
        JsonObject answer = new JsonObject();
        answer.addProperty("popup", drops && svip[3] == 0 && svip[2] - now <= REMIND_BEFORE);
        if (!answer.get("popup").getAsBoolean()) return answer;
        svip[3] = 1;
        JsonObject info = new JsonObject();
        info.addProperty("endTime", svip[2]);
        info.addProperty("svipLevel", svip[0]);
        info.addProperty("svipName", SVIP_NAMES[(int) svip[0] - 1]);
        JsonArray privileges = new JsonArray();
        for (String name : SVIP_PRIVILEGES) {
            JsonObject privilege = new JsonObject();
            privilege.addProperty("name", name);
            privileges.add(privilege);
        }
        info.add("privilegeList", privileges);
        answer.add("info", info);
        return answer;
    }

    private JsonObject entry(BackendStandIn b, BackendStandIn.Request r, String url) throws BackendStandIn.Refusal {
        long userExp = exp.getOrDefault(LoginRoutes.userOf(b, r).get("id").getAsLong(), 0L);
        boolean show = userExp >= VIP_EXP[1];
        JsonObject entry = new JsonObject();
        entry.addProperty("show", show);
        entry.addProperty("clickUrl", url);
        entry.addProperty("redPoint", show);
        return entry;
    }

    /** One noble level: its price (renewal at 80%), the privileges it holds (the first level + 1), 30 days. */
    private static JsonObject noble(int level) {
        JsonObject price = new JsonObject();
        price.addProperty("nobleLevel", level);
        price.addProperty("buyPrice", NOBLE_PRICES[level - 1]);
        price.addProperty("renewalPrice", NOBLE_PRICES[level - 1] * 0.8);
        price.addProperty("renewalDiscountRatio", 0.8);
        price.addProperty("time", NOBLE_DAYS);
        price.addProperty("timeUnit", "day");
        JsonObject info = new JsonObject();
        info.addProperty("nobleLevel", level);
        info.addProperty("nobleName", NOBLE_NAMES[level - 1]);
        info.add("noblePriceInfo", price);
        int count = Math.min(level + 1, PRIVILEGES.length);
        info.addProperty("privilegeCount", count);
        JsonArray types = new JsonArray();
        for (int i = 0; i < count; i++) types.add(PRIVILEGES[i]);
        info.add("privilegeTypes", types);
        return info;
    }

    private JsonObject userNoble(String token) {
        long[] held = nobles.get(token);
        boolean using = held != null && held[1] > System.currentTimeMillis();
        JsonObject user = new JsonObject();
        user.addProperty("nobleLevel", using ? held[0] : 0);
        user.addProperty("prevNobleLevel", held == null ? 0 : held[0]);
        user.addProperty("userNobleStatus", using ? "using" : held == null ? "none" : "expired");
        user.addProperty("nobleType", "def");
        user.addProperty("maxNobleLevel", NOBLE_NAMES.length);
        if (held != null) {
            user.addProperty("expireTime", held[1]);
            user.add("nobleInfo", noble((int) held[0]));
        }
        return user;
    }

    /** Buys, renews (the level held) or upgrades (to a higher one) at the level's own price; status 20 when short. */
    private synchronized JsonObject buyNoble(BackendStandIn.Request r) throws BackendStandIn.Refusal {
        String token = WalletRoutes.token(r);
        int level = Integer.parseInt(r.param("nobleLevel"));
        if (level < 1 || level > NOBLE_NAMES.length) throw new BackendStandIn.Refusal(1, "unknown noble level");
        long[] held = nobles.get(token);
        long now = System.currentTimeMillis();
        int current = held != null && held[1] > now ? (int) held[0] : 0;
        String type = r.param("buyType");
        boolean renewal = "renewal".equals(type);
        if (renewal ? current != level : current >= level) throw new BackendStandIn.Refusal(2, "this level can't be " + type);
        double price = renewal ? NOBLE_PRICES[level - 1] * 0.8 : NOBLE_PRICES[level - 1];
        if (WalletRoutes.current.balance(token) < price) throw new BackendStandIn.Refusal(20, "balance insufficient");
        WalletRoutes.current.addCoins(token, -price);
        long days = NOBLE_DAYS * 24L * 3600 * 1000;
        nobles.put(token, new long[]{level, (renewal ? held[1] : now) + days});
        return userNoble(token);
    }

    private static JsonObject level(int level) {
        JsonObject config = new JsonObject();
        config.addProperty("vipLevel", level);
        config.addProperty("vipName", VIP_NAMES[level]);
        config.addProperty("exp", VIP_EXP[level]);
        return config;
    }
}
