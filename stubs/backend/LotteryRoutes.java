/*
 * The lucky-wheel area of the back-end stand-in: the prizes on the wheel (lottery/items) and a user's
 * draw (api/lottery/draw), one a user, which picks one of the prizes at random and keeps it; a second
 * draw is refused.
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

    private static final String[] PRIZES = {"10% off", "20 coins", "Rose", "30% off", "50 coins", "Thanks"};
    private final Random random = new Random();
    /** Access token -> the prize index drawn. */
    public final Map<String, Integer> draws = new ConcurrentHashMap<>();

    static void register(BackendStandIn b) {
        LotteryRoutes l = new LotteryRoutes();
        current = l;
        b.route("lottery/items", r -> {
            JsonArray items = new JsonArray();
            for (int i = 0; i < PRIZES.length; i++) items.add(l.prize(i));
            return items;
        });
        b.route("api/lottery/draw", l::draw);
    }

    private JsonObject prize(int i) {
        JsonObject prize = new JsonObject();
        prize.addProperty("id", i + 1);
        prize.addProperty("prizeType", PRIZES[i].endsWith("off") ? 1 : 2);
        prize.addProperty("name", PRIZES[i]);
        return prize;
    }

    private synchronized JsonObject draw(BackendStandIn.Request r) throws BackendStandIn.Refusal {
        String token = WalletRoutes.token(r);
        if (draws.containsKey(token)) throw new BackendStandIn.Refusal(4101, "no draws left");
        int i = random.nextInt(PRIZES.length);
        draws.put(token, i);
        JsonObject prize = prize(i);
        JsonObject result = new JsonObject();
        result.addProperty("status", 0);
        result.addProperty("itemId", i + 1);
        result.addProperty("itemName", PRIZES[i]);
        result.addProperty("prizeType", prize.get("prizeType").getAsInt());
        result.addProperty("describ", "You won " + PRIZES[i]);
        result.addProperty("discount", PRIZES[i].endsWith("off") ? PRIZES[i].substring(0, PRIZES[i].indexOf('%')) : "");
        result.addProperty("useNewLuckyWheel", true);
        long now = System.currentTimeMillis();
        result.addProperty("createTime", now);
        result.addProperty("currentTime", now);
        result.addProperty("countDownEndAt", now + 24 * 3600 * 1000L);
        return result;
    }
}
