/*
 * The lucky-wheel area of the back-end stand-in: the prizes on the wheel (lottery/items) and a user's
 * draw (api/lottery/draw, or api/lottery/draw/silent that a new user's login makes), one a user (by the
 * user id of its signStr header, so that it outlasts a new login), which picks one of the prizes at random
 * and keeps it with its time; a second draw is refused, its answer carrying the draw that the user made.
 * api/lottery/result answers the user's draw: the prize won, and a discount prize's discount (a
 * fraction of the price, in force for a day from the draw: status 1; 0 for the other prizes); no draw yet
 * is status 0 with no prize. A coins prize ("20 coins") is credited to the drawing account's balance
 * (WalletRoutes) when it is drawn. The wheel's prizes, and which wheel the app shows, are the back end's settings.
 * The first-recharge popup (litaearth/lb/firstrecharge/popup) pops for a user whose account has taken in no coins;
 * the small-recharge lottery (litabasic/smallRechargeLottery/panel) is offered to one that has, with the half page
 * that the back end is set up with (smallRechargeLotteryUrl).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

public class LotteryRoutes {
    /** The routes of the one back end of a run; tests reach its state through it. */
    public static volatile LotteryRoutes current;

    /** The prizes on the wheel, as the back end is set up. */
    public final java.util.List<String> prizes = new java.util.concurrent.CopyOnWriteArrayList<>(
            new String[]{"10% off", "20 coins", "Rose", "30% off", "50 coins", "Thanks"});
    private final Random random = new Random();
    /** Which of the app's two wheels the back end has it show (useNewLuckyWheel). */
    public volatile boolean useNewLuckyWheel = true;
    /** User id -> the prize index drawn. */
    public final Map<Long, Integer> draws = new ConcurrentHashMap<>();
    /** User id -> when it drew. */
    private final Map<Long, Long> drawnAt = new ConcurrentHashMap<>();
    /** The half page of the small-recharge lottery that the back end offers to a user who has recharged; none when null. */
    public volatile String smallRechargeLotteryUrl;

    static void register(BackendStandIn b) {
        LotteryRoutes l = new LotteryRoutes();
        current = l;
        b.route("lottery/items", r -> {
            JsonArray items = new JsonArray();
            for (int i = 0; i < l.prizes.size(); i++) items.add(l.prize(i));
            return items;
        });
        b.route("api/lottery/draw", l::draw);
        b.route("api/lottery/draw/silent", r -> {
            l.draw(r);
            return null;
        });
        // The first-recharge offer pops for a user who has not recharged yet; one who has is offered the lottery.
        b.route("litaearth/lb/firstrecharge/popup", r -> {
            JsonObject popup = new JsonObject();
            popup.addProperty("popup", !recharged(r));
            return popup;
        });
        b.route("litabasic/smallRechargeLottery/panel", r -> {
            JsonObject panel = new JsonObject();
            String url = l.smallRechargeLotteryUrl;
            panel.addProperty("enable", url != null && recharged(r));
            panel.addProperty("jumpHalfUrl", url);
            return panel;
        });
        b.route("api/lottery/result", r -> {
            long user = OrderRoutes.userId(r);
            Integer i = l.draws.get(user);
            if (i != null) return l.result(i, l.drawnAt.getOrDefault(user, System.currentTimeMillis()));
            JsonObject none = new JsonObject();
            none.addProperty("status", 0);
            none.addProperty("itemId", 0);
            none.addProperty("itemName", "");
            none.addProperty("prizeType", 0);
            none.addProperty("describ", "");
            none.addProperty("discount", "0");
            none.addProperty("useNewLuckyWheel", l.useNewLuckyWheel);
            return none;
        });
    }

    /** Whether the user's account has taken in coins. */
    private static boolean recharged(BackendStandIn.Request r) throws BackendStandIn.Refusal {
        return WalletRoutes.current.account(WalletRoutes.token(r)).get("totalIncome").getAsDouble() > 0;
    }

    private JsonObject prize(int i) {
        JsonObject prize = new JsonObject();
        prize.addProperty("id", i + 1);
        prize.addProperty("prizeType", prizes.get(i).endsWith("off") ? 1 : 2);
        prize.addProperty("name", prizes.get(i));
        return prize;
    }

    private synchronized JsonObject draw(BackendStandIn.Request r) throws BackendStandIn.Refusal {
        long user = OrderRoutes.userId(r);
        String token = WalletRoutes.token(r);
        if (draws.containsKey(user)) {
            throw new BackendStandIn.Refusal(4101, "no draws left", result(draws.get(user), drawnAt.getOrDefault(user, System.currentTimeMillis())));
        }
        int i = random.nextInt(prizes.size());
        draws.put(user, i);
        drawnAt.put(user, System.currentTimeMillis());
        if (prizes.get(i).endsWith(" coins")) WalletRoutes.current.addCoins(token, Integer.parseInt(prizes.get(i).split(" ")[0]));
        return result(i, drawnAt.get(user));
    }

    /** The prize drawn at the time; a discount prize gives its discount, in force (status 1) for a day. */
    private JsonObject result(int i, long drawn) {
        boolean discount = prizes.get(i).endsWith("off");
        JsonObject result = new JsonObject();
        long now = System.currentTimeMillis();
        result.addProperty("status", discount && now < drawn + 24 * 3600 * 1000L ? 1 : 0);
        result.addProperty("itemId", i + 1);
        result.addProperty("itemName", prizes.get(i));
        result.addProperty("prizeType", prize(i).get("prizeType").getAsInt());
        result.addProperty("describ", "You won " + prizes.get(i));
        result.addProperty("discount", discount ? String.valueOf(Integer.parseInt(prizes.get(i).substring(0, prizes.get(i).indexOf('%'))) / 100.0) : "0");
        result.addProperty("useNewLuckyWheel", useNewLuckyWheel);
        result.addProperty("createTime", drawn);
        result.addProperty("currentTime", now);
        result.addProperty("countDownEndAt", drawn + 24 * 3600 * 1000L);
        return result;
    }
}
