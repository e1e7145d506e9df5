/*
 * Stand-in for the moment endpoints of the app's back end (part of BackendStandIn): the moments it
 * holds (text moments), api/moment/attention/list, the moments of the users that the caller follows
 * (as FollowRoutes records it) and the caller's own, newest first, ten a page after nextMomentId;
 * moment/hotsort/listv2, all moments, the most praised first (then the newest), ten a page from
 * nextIndex; api/moment/praise records the caller's praise of a moment and answers its praise count,
 * api/moment/unpraise takes the caller's praise back and answers the count left;
 * api/comment/put keeps a comment on a moment (by the caller, as FollowRoutes reads its id) and
 * api/comment/simplelist pages through a moment's comments, newest first, after commentId.
 * Publishing: api/moment/alloc gives the caller storage paths for its photos, api/moment/aws/sts
 * the storage's bucket and the caller's upload credentials (StorageStandIn takes the upload), and
 * api/moment/publish adds the caller's moment, or the room it shares, its photos only once they are in the storage.
 * caldetia/v2/moment/skillshow/list answers the moments an author features on their service page, and
 * caldetia/v2/api/moment/skillshow/set sets the caller's (its own moments, in the order given; "0" for none);
 * moment/user/list pages through an author's moments, newest first, ten a page after momentId, each
 * selected when the author features it.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public final class MomentRoutes {
    /** The routes of the back end started last (tests read and add to what it holds). */
    public static volatile MomentRoutes served;

    /** The moments, newest first. */
    public final List<JsonObject> moments = new CopyOnWriteArrayList<>();
    /** Who praised each moment: momentId -> the access tokens of its praisers. */
    public final Map<String, Set<String>> praises = new ConcurrentHashMap<>();
    /** The comments on each moment, newest first: momentId -> comments. */
    public final Map<String, List<JsonObject>> comments = new ConcurrentHashMap<>();
    /** The moments each author features on their service page, in their order: authorId -> momentIds. */
    public final Map<Long, List<String>> featured = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong(1000);

    static void register(BackendStandIn b) {
        MomentRoutes moment = new MomentRoutes();
        served = moment;
        b.route("api/moment/attention/list", moment::attentionList);
        b.route("moment/hotsort/listv2", moment::hotList);
        b.route("api/moment/praise", moment::praise);
        b.route("api/moment/unpraise", moment::unpraise);
        b.route("api/comment/put", moment::comment);
        b.route("api/comment/simplelist", moment::commentList);
        b.route("api/moment/alloc", moment::alloc);
        b.route("api/moment/aws/sts", moment::sts);
        b.route("api/moment/publish", moment::publish);
        b.route("caldetia/v2/moment/skillshow/list", moment::featuredList);
        b.route("caldetia/v2/api/moment/skillshow/set", moment::setFeatured);
        b.route("moment/user/list", moment::authorList);
    }

    /** Adds a text moment by an author (id, nickname) and answers its id. */
    public String addMoment(long authorId, String nickname, String text, String authorToken) {
        String id = String.valueOf(ids.incrementAndGet());
        JsonObject moment = new JsonObject();
        moment.addProperty("momentId", id);
        moment.addProperty("authorId", authorId);
        moment.addProperty("nickname", nickname);
        moment.addProperty("avatarUrl", "");
        moment.addProperty("momentType", "text");
        JsonObject content = new JsonObject();
        JsonObject textContent = new JsonObject();
        textContent.addProperty("text", text);
        content.add("text", textContent);
        moment.add("content", content);
        moment.addProperty("time", System.currentTimeMillis());
        moment.addProperty("authorToken", authorToken);
        moments.add(0, moment);
        return id;
    }

    private static String caller(BackendStandIn.Request request) throws BackendStandIn.Refusal {
        String token = request.header("AccessToken");
        if (token == null || token.isEmpty()) throw new BackendStandIn.Refusal(401, "not logged in");
        return token;
    }

    private JsonObject shown(JsonObject moment, String token) {
        JsonObject copy = moment.deepCopy();
        copy.remove("authorToken");
        Set<String> praisers = praises.getOrDefault(moment.get("momentId").getAsString(), Set.of());
        copy.addProperty("praiseCount", praisers.size());
        copy.addProperty("praiseState", token != null && praisers.contains(token));
        copy.addProperty("commentCount", comments.getOrDefault(moment.get("momentId").getAsString(), List.of()).size());
        copy.addProperty("follow", true);
        return copy;
    }

    private Object attentionList(BackendStandIn.Request request) throws BackendStandIn.Refusal {
        String token = caller(request);
        String after = request.param("momentId");
        long before = after == null || after.isEmpty() || after.equals("0") ? Long.MAX_VALUE : Long.parseLong(after);
        Set<Long> followed = FollowRoutes.served == null ? Set.of() : FollowRoutes.served.follows.getOrDefault(FollowRoutes.served.callerId(request), Set.of());
        List<JsonObject> page = new ArrayList<>();
        for (JsonObject m : moments) {
            boolean mine = token.equals(m.get("authorToken").getAsString());
            if ((mine || followed.contains(m.get("authorId").getAsLong())) && Long.parseLong(m.get("momentId").getAsString()) < before && page.size() < 10) {
                page.add(shown(m, token));
            }
        }
        return momentPage(page);
    }

    /** A page of up to ten moments; the next page starts below its last moment, "0" when it is the last page. */
    private static JsonObject momentPage(List<JsonObject> page) {
        JsonArray datas = new JsonArray();
        page.forEach(datas::add);
        JsonObject data = new JsonObject();
        data.add("datas", datas);
        data.addProperty("nextMomentId", page.size() < 10 ? "0" : page.get(page.size() - 1).get("momentId").getAsString());
        return data;
    }

    private Object hotList(BackendStandIn.Request request) throws BackendStandIn.Refusal {
        String token = request.header("AccessToken");
        String next = request.param("nextIndex");
        int from;
        try {
            from = next == null || next.isEmpty() ? 0 : Integer.parseInt(next);
        } catch (NumberFormatException e) {
            throw new BackendStandIn.Refusal(1, "bad nextIndex");
        }
        List<JsonObject> hot = new ArrayList<>(moments);
        hot.sort((a, b) -> praises.getOrDefault(b.get("momentId").getAsString(), Set.of()).size()
                - praises.getOrDefault(a.get("momentId").getAsString(), Set.of()).size());
        JsonArray datas = new JsonArray();
        for (int i = from; i < Math.min(hot.size(), from + 10); i++) datas.add(shown(hot.get(i), token));
        JsonObject data = new JsonObject();
        data.add("datas", datas);
        data.addProperty("nextIndex", String.valueOf(from + datas.size()));
        String batchNo = request.param("batchNo");
        data.addProperty("batchNo", batchNo == null || batchNo.isEmpty() ? "hot" + ids.get() : batchNo);
        return data;
    }

    private static final String BUCKET = "moments";

    /** Storage paths for size new files of the caller's (images only: a video's cover is not served). */
    private Object alloc(BackendStandIn.Request request) throws BackendStandIn.Refusal {
        caller(request);
        long userId = FollowRoutes.served.callerId(request);
        String suffix = request.param("suffix");
        int size;
        try {
            size = Integer.parseInt(request.param("size"));
        } catch (NumberFormatException e) {
            throw new BackendStandIn.Refusal(1, "bad size");
        }
        if (!"images".equals(request.param("momentType")) || suffix == null || size < 1 || size > 9) {
            throw new BackendStandIn.Refusal(1, "cannot allocate");
        }
        JsonArray paths = new JsonArray();
        for (int i = 0; i < size; i++) paths.add("moment/" + userId + "/" + ids.incrementAndGet() + "." + suffix);
        JsonObject data = new JsonObject();
        data.add("paths", paths);
        return data;
    }

    private Object sts(BackendStandIn.Request request) throws BackendStandIn.Refusal {
        String token = caller(request);
        JsonObject data = new JsonObject();
        data.addProperty("accessKeyId", "key-" + Integer.toHexString(token.hashCode()));
        data.addProperty("secretAccessKey", "secret-" + ids.incrementAndGet());
        data.addProperty("sessionToken", "session-" + ids.get());
        data.addProperty("bucketName", BUCKET);
        data.addProperty("region", "us-east-1");
        return data;
    }

    /** The caller's new moment, as the feeds show it; a photo that is not in the storage refuses it. */
    private Object publish(BackendStandIn.Request request) throws BackendStandIn.Refusal {
        String token = caller(request);
        long userId = FollowRoutes.served.callerId(request);
        JsonObject content = request.body.getAsJsonObject("content");
        String type = request.param("momentType");
        if (content == null || type == null) throw new BackendStandIn.Refusal(1, "no content");
        JsonObject images = content.getAsJsonObject("images");
        if (images != null && images.has("pics")) {
            for (JsonElement pic : images.getAsJsonArray("pics")) {
                String path = pic.getAsJsonObject().get("path").getAsString();
                if (StorageStandIn.served == null || !StorageStandIn.served.objects.containsKey(BUCKET + "/" + path)) {
                    throw new BackendStandIn.Refusal(1, "photo not uploaded: " + path);
                }
                pic.getAsJsonObject().addProperty("url", StorageStandIn.served.url() + "/" + BUCKET + "/" + path);
            }
        } else if (!content.has("text") && !content.has("room")) {
            throw new BackendStandIn.Refusal(1, "empty moment");
        }
        String id = addMoment(userId, FollowRoutes.nick(userId), null, token);
        JsonObject moment = null;
        for (JsonObject m : moments) if (m.get("momentId").getAsString().equals(id)) moment = m;
        moment.addProperty("momentType", type);
        moment.add("content", content);
        return shown(moment, token);
    }

    private Object featuredList(BackendStandIn.Request request) throws BackendStandIn.Refusal {
        long author;
        try {
            author = Long.parseLong(request.param("authorId"));
        } catch (NumberFormatException e) {
            throw new BackendStandIn.Refusal(1, "bad authorId");
        }
        JsonArray datas = new JsonArray();
        for (String id : featured.getOrDefault(author, List.of())) {
            for (JsonObject m : moments) if (m.get("momentId").getAsString().equals(id)) datas.add(shown(m, request.header("AccessToken")));
        }
        JsonObject data = new JsonObject();
        data.add("datas", datas);
        data.addProperty("nextMomentId", "0");
        return data;
    }

    private Object setFeatured(BackendStandIn.Request request) throws BackendStandIn.Refusal {
        String token = caller(request);
        String ids = request.param("momentIds");
        List<String> chosen = new ArrayList<>();
        if (ids != null && !ids.equals("0")) {
            for (String id : ids.split(",")) {
                boolean own = false;
                for (JsonObject m : moments) own |= m.get("momentId").getAsString().equals(id) && token.equals(m.get("authorToken").getAsString());
                if (!own) throw new BackendStandIn.Refusal(1, "not the caller's moment: " + id);
                chosen.add(id);
            }
        }
        featured.put(FollowRoutes.served.callerId(request), chosen);
        return null;
    }

    private Object authorList(BackendStandIn.Request request) throws BackendStandIn.Refusal {
        long author;
        String after = request.param("momentId");
        long before;
        try {
            author = Long.parseLong(request.param("authorId"));
            before = after == null || after.isEmpty() || after.equals("0") ? Long.MAX_VALUE : Long.parseLong(after);
        } catch (NumberFormatException e) {
            throw new BackendStandIn.Refusal(1, "bad authorId or momentId");
        }
        List<JsonObject> page = new ArrayList<>();
        for (JsonObject m : moments) {
            if (m.get("authorId").getAsLong() == author && Long.parseLong(m.get("momentId").getAsString()) < before && page.size() < 10) {
                JsonObject shown = shown(m, request.header("AccessToken"));
                shown.addProperty("selected", featured.getOrDefault(author, List.of()).contains(m.get("momentId").getAsString()));
                page.add(shown);
            }
        }
        return momentPage(page);
    }

    private String knownMoment(BackendStandIn.Request request) throws BackendStandIn.Refusal {
        String id = request.param("momentId");
        boolean known = false;
        for (JsonObject m : moments) known |= m.get("momentId").getAsString().equals(id);
        if (!known) throw new BackendStandIn.Refusal(1, "no such moment: " + id);
        return id;
    }

    private Object comment(BackendStandIn.Request request) throws BackendStandIn.Refusal {
        caller(request);
        long userId = FollowRoutes.served.callerId(request);
        String id = knownMoment(request);
        String content = request.param("content");
        if (content == null || content.trim().isEmpty()) throw new BackendStandIn.Refusal(1, "empty comment");
        JsonObject comment = new JsonObject();
        comment.addProperty("commentId", String.valueOf(ids.incrementAndGet()));
        comment.addProperty("userId", userId);
        comment.addProperty("content", content.trim());
        comment.addProperty("createTime", System.currentTimeMillis());
        comment.addProperty("nickname", FollowRoutes.nick(userId));
        comment.addProperty("avatarUrl", "");
        comment.addProperty("replyNickname", "");
        comment.addProperty("replyAvatarUrl", "");
        comment.addProperty("reply", false);
        comments.computeIfAbsent(id, k -> new CopyOnWriteArrayList<>()).add(0, comment);
        return comment;
    }

    private Object commentList(BackendStandIn.Request request) throws BackendStandIn.Refusal {
        String id = knownMoment(request);
        String after = request.param("commentId");
        long before = after == null || after.isEmpty() || after.equals("0") ? Long.MAX_VALUE : Long.parseLong(after);
        JsonArray datas = new JsonArray();
        for (JsonObject c : comments.getOrDefault(id, List.of())) {
            if (Long.parseLong(c.get("commentId").getAsString()) < before && datas.size() < 20) datas.add(c);
        }
        JsonObject data = new JsonObject();
        data.add("datas", datas);
        data.addProperty("nextCommentId", datas.size() == 0 ? String.valueOf(after) : datas.get(datas.size() - 1).getAsJsonObject().get("commentId").getAsString());
        return data;
    }

    private Object praise(BackendStandIn.Request request) throws BackendStandIn.Refusal {
        String token = caller(request);
        String id = knownMoment(request);
        Set<String> praisers = praises.computeIfAbsent(id, k -> ConcurrentHashMap.newKeySet());
        praisers.add(token);
        JsonObject data = new JsonObject();
        data.addProperty("praiseCount", String.valueOf(praisers.size()));
        return data;
    }

    private Object unpraise(BackendStandIn.Request request) throws BackendStandIn.Refusal {
        String token = caller(request);
        String id = knownMoment(request);
        Set<String> praisers = praises.computeIfAbsent(id, k -> ConcurrentHashMap.newKeySet());
        praisers.remove(token);
        JsonObject data = new JsonObject();
        data.addProperty("praiseCount", String.valueOf(praisers.size()));
        return data;
    }
}
