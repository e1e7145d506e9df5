/*
 * The new-player task area of the back-end stand-in (npt): which task centre a player gets (the
 * back-end setting taskVersion, "1" unless set; "2" is the new one), and each user's programme, counted
 * from the day of the user's first look at it: once-only tasks, score award tasks (the points of the once-only
 * tasks whose award was taken) and weekly steps of a week each. A task is completed once what the user
 * has done reaches its goal (the lesson task counts the courses PlayerApplyRoutes saw watched, the
 * others what the other areas report in progress), and awarded once its award was taken; a weekly step
 * is completed when all its tasks are. Taking an award adds it to the user's awards.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class NptRoutes {
    public static volatile NptRoutes current;
    static final long DAY = 24L * 60 * 60 * 1000;
    static final long WEEK = 7 * DAY;

    /** The version of the task centre that the entrance hands out. */
    public volatile String taskVersion = "1";
    /** The once-only tasks: {taskId, name, desc, tip, awardType, shouldReachValue, points, action}. */
    private final List<JsonObject> onceTasks = new CopyOnWriteArrayList<>();
    /** The score award tasks: {taskId, requiredPoints, award}. */
    private final List<JsonObject> scoreTasks = new CopyOnWriteArrayList<>();
    /** The weekly steps: {weekNth, weekNthText, award, action, tasks: [{taskId, name, desc, style, shouldReachValue}]}. */
    private final List<JsonObject> weeks = new CopyOnWriteArrayList<>();
    /** What each user has done toward each task, by access token, then task id. */
    public final Map<String, Map<String, Integer>> progress = new ConcurrentHashMap<>();
    /** When each user's programme began, the tasks each has begun (and when), and the awards taken (task ids, "week" + weekNth). */
    private final Map<String, Long> start = new ConcurrentHashMap<>();
    public final Map<String, Map<String, Long>> begun = new ConcurrentHashMap<>();
    private final Map<String, Set<String>> taken = new ConcurrentHashMap<>();
    /** Each user's awards: {id, taskId, name, desc, createTime}, the newest last. */
    public final Map<String, List<JsonObject>> awards = new ConcurrentHashMap<>();

    static void register(BackendStandIn b) {
        NptRoutes n = new NptRoutes();
        current = n;
        b.route("litabasic/npt/entrance", r -> {
            WalletRoutes.token(r);
            JsonObject data = new JsonObject();
            data.addProperty("status", "open");
            data.addProperty("taskVersion", n.taskVersion);
            return data;
        });
        b.route("litabasic/npt/tasks", r -> n.tasks(WalletRoutes.token(r)));
        b.route("litabasic/npt/task/begin", r -> {
            String token = WalletRoutes.token(r);
            JsonObject task = n.onceTask(r.param("taskId"));
            if (!"received".equals(n.status(token, task.get("taskId").getAsString(), task.get("shouldReachValue").getAsInt())))
                throw new BackendStandIn.Refusal(1, "the task is not open");
            n.begun.computeIfAbsent(token, t -> new ConcurrentHashMap<>()).putIfAbsent(task.get("taskId").getAsString(), System.currentTimeMillis());
            return null;
        });
        b.route("litabasic/npt/award/take", n::take);
        b.route("litabasic/npt/awards", r -> {
            JsonArray items = new JsonArray();
            List<JsonObject> mine = n.awards.getOrDefault(WalletRoutes.token(r), List.of());
            for (int i = mine.size() - 1; i >= 0; i--) items.add(mine.get(i));
            JsonObject data = new JsonObject();
            data.add("items", items);
            return data;
        });
        n.addOnceTask("1", "Watch a lesson", "Watch a course of the players' university", "CASH", 1, 20, "player_center_video_list");
        n.addOnceTask("2", "Complete your skill", "Set your skill's price and intro", "GIFT", 1, 20, "become_player");
        n.addOnceTask("3", "Take your first order", "Serve a buyer's order to its end", "CASH", 1, 40, "order_list");
        n.addScoreTask("s1", 20, "50 gems");
        n.addScoreTask("s2", 60, "200 gems");
        n.addWeek("1", "Week 1", "100 gems", new String[][]{{"w1a", "Take orders", "3"}, {"w1b", "Chat with buyers", "5"}});
        n.addWeek("2", "Week 2", "300 gems", new String[][]{{"w2a", "Take orders", "10"}});
    }

    void addOnceTask(String taskId, String name, String desc, String awardType, int goal, int points, String event) {
        JsonObject task = new JsonObject();
        task.addProperty("taskId", taskId);
        task.addProperty("name", name);
        task.addProperty("desc", desc);
        task.addProperty("tip", desc);
        task.addProperty("awardType", awardType);
        task.addProperty("shouldReachValue", goal);
        task.addProperty("points", points);
        JsonObject action = new JsonObject();
        action.addProperty("event", event);
        task.add("action", action);
        onceTasks.add(task);
    }

    void addScoreTask(String taskId, int requiredPoints, String award) {
        JsonObject task = new JsonObject();
        task.addProperty("taskId", taskId);
        task.addProperty("requiredPoints", requiredPoints);
        task.addProperty("award", award);
        scoreTasks.add(task);
    }

    /** Adds a week whose tasks are {taskId, name, goal}. */
    void addWeek(String weekNth, String text, String award, String[][] tasks) {
        JsonObject week = new JsonObject();
        week.addProperty("weekNth", weekNth);
        week.addProperty("weekNthText", text);
        week.addProperty("award", award);
        JsonArray list = new JsonArray();
        for (String[] t : tasks) {
            JsonObject task = new JsonObject();
            task.addProperty("taskId", t[0]);
            task.addProperty("name", t[1]);
            task.addProperty("desc", t[1]);
            task.addProperty("style", "progress");
            task.addProperty("shouldReachValue", Integer.parseInt(t[2]));
            list.add(task);
        }
        week.add("tasks", list);
        JsonObject action = new JsonObject();
        action.addProperty("event", "order_list");
        week.add("action", action);
        weeks.add(week);
    }

    private JsonObject onceTask(String taskId) throws BackendStandIn.Refusal {
        for (JsonObject task : onceTasks) if (task.get("taskId").getAsString().equals(taskId)) return task;
        throw new BackendStandIn.Refusal(1, "no such task");
    }

    /** What the user has done toward the task: the courses watched for the lesson, else what was reported. */
    int done(String token, String taskId) {
        if ("1".equals(taskId) && PlayerApplyRoutes.current != null)
            return PlayerApplyRoutes.current.videosWatched.getOrDefault(token, Set.of()).size();
        return progress.getOrDefault(token, Map.of()).getOrDefault(taskId, 0);
    }

    private String status(String token, String key, boolean reached) {
        if (taken.getOrDefault(token, Set.of()).contains(key)) return "awarded";
        return reached ? "completed" : "received";
    }

    private String status(String token, String taskId, int goal) {
        return status(token, taskId, done(token, taskId) >= goal);
    }

    /** The points of the once-only tasks whose award the user took. */
    private int points(String token) {
        int points = 0;
        for (JsonObject task : onceTasks)
            if (taken.getOrDefault(token, Set.of()).contains(task.get("taskId").getAsString())) points += task.get("points").getAsInt();
        return points;
    }

    private JsonObject tasks(String token) {
        long begin = start.computeIfAbsent(token, t -> System.currentTimeMillis() / DAY * DAY);
        JsonObject data = new JsonObject();
        JsonArray once = new JsonArray();
        int completed = 0;
        for (JsonObject task : onceTasks) {
            JsonObject item = task.deepCopy();
            String id = task.get("taskId").getAsString();
            item.addProperty("currentValue", Math.min(done(token, id), task.get("shouldReachValue").getAsInt()));
            item.addProperty("status", status(token, id, task.get("shouldReachValue").getAsInt()));
            Long begunAt = begun.getOrDefault(token, Map.of()).get(id);
            if (begunAt != null) item.addProperty("beginAt", begunAt);
            if (!"received".equals(item.get("status").getAsString())) completed++;
            once.add(item);
        }
        data.add("onceTimeItems", once);
        data.addProperty("onceTimeItemNum", onceTasks.size());
        data.addProperty("onceTimeItemCompletedNum", completed);
        data.addProperty("onceTimeItemsCompleted", completed == onceTasks.size());
        data.addProperty("exposureRequiredTaskNum", onceTasks.size());
        data.addProperty("withdrawThreshold", "100");
        data.addProperty("stateOneEndTime", DateTimeFormatter.ofPattern("yyyy-MM-dd").format(Instant.ofEpochMilli(begin + WEEK).atZone(ZoneOffset.UTC)));
        JsonArray score = new JsonArray();
        int points = points(token);
        for (JsonObject task : scoreTasks) {
            JsonObject item = task.deepCopy();
            item.addProperty("status", status(token, task.get("taskId").getAsString(), points >= task.get("requiredPoints").getAsInt()));
            score.add(item);
        }
        data.add("scoreItems", score);
        data.addProperty("scoreExpireAt", begin + 4 * WEEK);
        JsonArray weekly = new JsonArray();
        for (int i = 0; i < weeks.size(); i++) {
            JsonObject item = weeks.get(i).deepCopy();
            boolean all = true;
            for (JsonElement element : item.getAsJsonArray("tasks")) {
                JsonObject task = element.getAsJsonObject();
                int goal = task.get("shouldReachValue").getAsInt();
                int value = done(token, task.get("taskId").getAsString());
                task.addProperty("currentValue", Math.min(value, goal));
                task.addProperty("status", value >= goal ? "completed" : "received");
                task.addProperty("beginAt", begin + i * WEEK);
                task.addProperty("expireAt", begin + (i + 1) * WEEK);
                all &= value >= goal;
            }
            item.addProperty("status", status(token, "week" + item.get("weekNth").getAsString(), all));
            item.addProperty("beginAt", begin + i * WEEK);
            item.addProperty("endAt", begin + (i + 1) * WEEK);
            weekly.add(item);
        }
        data.add("weeklyItems", weekly);
        return data;
    }

    /** Takes the award of a completed once-only or score task (taskId), or of a completed week (weekNth). */
    private Object take(BackendStandIn.Request r) throws BackendStandIn.Refusal {
        String token = WalletRoutes.token(r);
        JsonObject board = tasks(token);
        String weekNth = r.param("weekNth");
        String key = weekNth != null ? "week" + weekNth : r.param("taskId");
        JsonObject found = null;
        for (String list : new String[]{"onceTimeItems", "scoreItems", "weeklyItems"}) {
            for (JsonElement element : board.getAsJsonArray(list)) {
                JsonObject item = element.getAsJsonObject();
                String itemKey = list.equals("weeklyItems") ? "week" + item.get("weekNth").getAsString() : item.get("taskId").getAsString();
                if (itemKey.equals(key)) found = item;
            }
        }
        if (found == null) throw new BackendStandIn.Refusal(1, "no such task");
        if (!"completed".equals(found.get("status").getAsString())) throw new BackendStandIn.Refusal(1, "the task is not completed");
        taken.computeIfAbsent(token, t -> ConcurrentHashMap.newKeySet()).add(key);
        JsonObject award = new JsonObject();
        List<JsonObject> mine = awards.computeIfAbsent(token, t -> new CopyOnWriteArrayList<>());
        award.addProperty("id", String.valueOf(mine.size() + 1));
        if (weekNth == null) award.addProperty("taskId", key);
        award.addProperty("name", found.has("name") ? found.get("name").getAsString() : found.has("weekNthText") ? found.get("weekNthText").getAsString() : key);
        award.addProperty("desc", found.has("award") ? found.get("award").getAsString() : found.get("desc").getAsString());
        award.addProperty("createTime", System.currentTimeMillis());
        mine.add(award);
        return null;
    }
}
