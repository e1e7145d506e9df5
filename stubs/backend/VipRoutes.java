/*
 * The VIP area of the back-end stand-in: the VIP levels (each reached at an experience value), the
 * SVIP levels, and each account's VIP experience, from which its current and next level follow.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class VipRoutes {
    private static final String[] VIP_NAMES = {"VIP0", "VIP1", "VIP2", "VIP3", "VIP4", "VIP5"};
    private static final long[] VIP_EXP = {0, 100, 300, 1000, 3000, 10000};
    private static final String[] SVIP_NAMES = {"SVIP1", "SVIP2", "SVIP3"};
    private static final int[] SVIP_EXP = {5000, 20000, 50000};
    /** User id -> VIP experience. */
    private final Map<Long, Long> exp = new ConcurrentHashMap<>();

    static void register(BackendStandIn b) {
        VipRoutes vip = new VipRoutes();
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
    }

    private static JsonObject level(int level) {
        JsonObject config = new JsonObject();
        config.addProperty("vipLevel", level);
        config.addProperty("vipName", VIP_NAMES[level]);
        config.addProperty("exp", VIP_EXP[level]);
        return config;
    }
}
