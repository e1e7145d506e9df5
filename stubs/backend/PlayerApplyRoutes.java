/*
 * The player-application area of the back-end stand-in: each user's application (status and the
 * errors left to fix: an avatar that a reviewer turned down), the profile it shows (the album the user
 * has uploaded, its first photo the avatar; ProfileRoutes' album/upsert replaces or adds photos; what the profile step
 * saves is kept on the account that LoginRoutes made) and the skills the
 * user already offers; the games a user may apply for (their positions and levels), the voice samples
 * uploaded and the skill applications sent; the players' invitation codes and the inviter each applicant
 * bound by code. applyStatus carries the address of the application's notice, a page that the back end's
 * storage (StorageStandIn) serves; litabasic/npt/player/pass/status/isee marks that the user has seen that the
 * application passed. The users whom it asks to verify their identity see the identity methods it offers, until
 * they have sent an identity application (the number and the photos, which storage/presave/identity took).
 * The players' university: its topics and their courses (each a video), with what each user has watched.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class PlayerApplyRoutes {
    public static volatile PlayerApplyRoutes current;

    /** Photo urls each user has uploaded, by access token. */
    private final Map<String, List<String>> albums = new ConcurrentHashMap<>();
    /** The avatar (the album's first photo) that a reviewer turned down and why, by access token; it stands once replaced. */
    private final Map<String, String[]> avatarRejections = new ConcurrentHashMap<>();
    /** The skill ids each user offers, by access token. */
    final Map<String, Set<Integer>> skills = new ConcurrentHashMap<>();
    /** The games one may apply for: id -> {id, name, skillType, type}, each with its positions and levels. */
    final Map<Integer, JsonObject> games = new ConcurrentHashMap<>();
    private final Map<Integer, JsonArray> positions = new ConcurrentHashMap<>();
    private final Map<Integer, JsonArray> levels = new ConcurrentHashMap<>();
    /** The voice samples uploaded, by storage id: the skill they were recorded for. */
    private final Map<String, Integer> audios = new ConcurrentHashMap<>();
    /** The invitation codes players shared: code -> {userId, nick}; and the inviter each applicant bound, by token. */
    private final Map<String, JsonObject> inviteCodes = new ConcurrentHashMap<>();
    public final Map<String, JsonObject> inviters = new ConcurrentHashMap<>();
    /** Each user's skill applications (the request's body), by access token, then skill id. */
    public final Map<String, Map<Integer, JsonObject>> applications = new ConcurrentHashMap<>();
    /** The skill id each submitted application names (0 for none), by access token. */
    public final Map<String, Integer> submitted = new ConcurrentHashMap<>();
    /** The users (by access token) whom the back end's trial of the new application flow leaves on the first one (PlayerApplicationActivity). */
    public final Set<String> firstApplyFlow = ConcurrentHashMap.newKeySet();
    /** The users (by access token) whom the back end asks to verify their identity; the identity applications sent, by token. */
    public final Set<String> identityCheck = ConcurrentHashMap.newKeySet();
    public final Map<String, JsonObject> identities = new ConcurrentHashMap<>();
    /** The identity methods offered: {id, identityName, identityExample, backPhotoEnable}. */
    private final List<JsonObject> identityMethods = new CopyOnWriteArrayList<>();
    /** The university's topics: {topicId, title, des, pic}, and each topic's courses: {courseId, title, des, videoTime, videoUrl, videoCover}. */
    private final List<JsonObject> topics = new CopyOnWriteArrayList<>();
    private final Map<String, List<JsonObject>> courses = new ConcurrentHashMap<>();
    /** The courses whose video each user has watched to its end, by access token (tests fill it). */
    public final Map<String, Set<String>> videosWatched = new ConcurrentHashMap<>();
    /** The quiz of every course: {questionKey, title, more, items: [{id, option, content}]}, and each question's right option ids. */
    private final List<JsonObject> quiz = new CopyOnWriteArrayList<>();
    private final Map<String, Set<String>> rightOptions = new ConcurrentHashMap<>();
    /** The courses whose quiz each user has passed, by access token. */
    public final Map<String, Set<String>> quizzesPassed = new ConcurrentHashMap<>();
    /** The users (by id) who have seen that their application passed. */
    public final Set<Long> passSeen = ConcurrentHashMap.newKeySet();
    /** The application's notice page, where the storage keeps it. */
    static final String NOTICE = "h5/player-apply-notice.html";
    /** The example of a level's screenshot, where the storage keeps it. */
    static final String LEVEL_EXAMPLE = "skill/level-example.png";

    static void register(BackendStandIn b) {
        PlayerApplyRoutes p = new PlayerApplyRoutes();
        current = p;
        b.route("funbit/v2/api/player/applyStatus", r -> p.status(WalletRoutes.token(r)));
        b.route("funbit/v2/api/player/submitApply", p::submit);
        b.route("api/user/profile/detail", r -> p.profile(WalletRoutes.token(r), LoginRoutes.account(b, WalletRoutes.token(r))));
        b.route("caldetia/v2/api/skill/available", r -> p.available(WalletRoutes.token(r)));
        b.route("caldetia/v2/skill/positions", r -> p.positions.getOrDefault(p.game(r).get("id").getAsInt(), new JsonArray()));
        b.route("caldetia/v2/skill/levels", r -> p.levels.getOrDefault(p.game(r).get("id").getAsInt(), new JsonArray()));
        b.route("funbit/v2/api/user/skill/getApplyPageInfo", p::pageInfo);
        b.route("api/user/skill/audio/presave", p::audio);
        b.route("caldetia/v2/api/user/skill/apply", p::apply);
        b.route("litabasic/playerreferral/getInvitationInfoResp", r -> p.invitation(WalletRoutes.token(r)));
        b.route("funbit/v2/api/player/applyProfile", r -> p.applyProfile(WalletRoutes.token(r), LoginRoutes.account(b, WalletRoutes.token(r))));
        b.route("funbit/v2/api/player/applyProfile/save", r -> {
            p.saveProfile(r, LoginRoutes.userOf(b, r));
            return null;
        });
        b.route("litabasic/playerreferral/share", r -> {
            JsonObject user = LoginRoutes.account(b, WalletRoutes.token(r));
            if (user == null) throw new BackendStandIn.Refusal(401, "not logged in");
            JsonObject data = new JsonObject();
            data.addProperty("code", p.issueInviteCode(user.get("id").getAsLong(), user.get("nick").getAsString()));
            return data;
        });
        b.route("litabasic/playerreferral/bindRelation", p::bind);
        b.route("litabasic/npt/player/pass/status/isee", r -> {
            p.passSeen.add(OrderRoutes.userId(r));
            return null;
        });
        b.route("funbit/v2/api/player/existApplyIdentity", r -> {
            JsonObject data = new JsonObject();
            data.addProperty("has", p.identities.containsKey(WalletRoutes.token(r)));
            return data;
        });
        b.route("funbit/v2/api/player/applyIdentityConfig", r -> {
            JsonObject data = new JsonObject();
            JsonArray datas = new JsonArray();
            p.identityMethods.forEach(datas::add);
            data.add("datas", datas);
            return data;
        });
        b.route("caldetia/v2/api/storage/presave/identity", r -> {
            JsonObject data = new JsonObject();
            data.addProperty("storageUrl", "http://127.0.0.1/identity/" + OrderRoutes.userId(r) + "/" + r.param("file"));
            return data;
        });
        b.route("funbit/v2/api/player/applyIdentityV2", r -> {
            if (r.param("identityNum") == null || r.param("identityPic") == null) throw new BackendStandIn.Refusal(1, "the number and a photo");
            p.identities.put(WalletRoutes.token(r), r.body);
            return null;
        });
        b.route("litaearth/player/course/enter", r -> p.university(LoginRoutes.account(b, WalletRoutes.token(r)), WalletRoutes.token(r)));
        b.route("litaearth/player/course/open/course", r -> p.topicCourses(WalletRoutes.token(r), r.param("topicId")));
        // The player centre's courses for a new player: the university's first topic
        b.route("litabasic/npt/task/course", r -> p.topicCourses(WalletRoutes.token(r), "1"));
        b.route("litaearth/player/course/open/questionBank", r -> p.quiz(r.param("courseId")));
        b.route("litaearth/player/course/submit/questions", r -> p.grade(WalletRoutes.token(r), r.body));
        p.addQuestion("q1", "A buyer writes to you. What do you do?", false, new String[]{"Answer within minutes", "Wait a day", "Ignore it"}, 0);
        p.addQuestion("q2", "What belongs in your skill intro?", true, new String[]{"The games you play", "How you play them", "Your password"}, 0, 1);
        p.addTopic("1", "Getting started", "What a new player needs to know", new String[]{"Taking your first order", "Talking with buyers"});
        p.addTopic("2", "Growing", "How good players keep their buyers", new String[]{"Setting your prices"});
        p.addIdentityMethod("National ID card", true);
        p.addIdentityMethod("Passport", false);
        p.addGame(1, "Mobile Legends", new String[]{"Tank", "Mage"}, new String[]{"Epic", "Legend", "Mythic"});
        p.addGame(2, "Singing", new String[]{}, new String[]{});
    }

    private void addTopic(String id, String title, String des, String[] courseTitles) {
        JsonObject topic = new JsonObject();
        topic.addProperty("topicId", id);
        topic.addProperty("title", title);
        topic.addProperty("des", des);
        topic.addProperty("pic", "");
        topics.add(topic);
        List<JsonObject> list = new CopyOnWriteArrayList<>();
        for (String t : courseTitles) {
            JsonObject course = new JsonObject();
            course.addProperty("courseId", id + "-" + (list.size() + 1));
            course.addProperty("title", t);
            course.addProperty("des", t + ": a short video");
            course.addProperty("videoTime", 90);
            course.addProperty("videoUrl", "");
            course.addProperty("videoCover", "");
            list.add(course);
        }
        courses.put(id, list);
    }

    /** The topics with how many of each one's videos the user has watched; a topic passes once all are, the certificate once every topic has. */
    private JsonObject university(JsonObject user, String token) {
        Set<String> watched = videosWatched.getOrDefault(token, Set.of());
        JsonArray rows = new JsonArray();
        boolean all = true;
        for (JsonObject topic : topics) {
            List<JsonObject> list = courses.get(topic.get("topicId").getAsString());
            int seen = (int) list.stream().filter(c -> watched.contains(c.get("courseId").getAsString())).count();
            JsonObject row = topic.deepCopy();
            row.addProperty("topicPass", seen == list.size());
            row.addProperty("totalVideos", list.size());
            row.addProperty("watchVideos", seen);
            rows.add(row);
            all &= seen == list.size();
        }
        JsonObject data = new JsonObject();
        data.addProperty("certificate", all ? 1 : 0);
        data.addProperty("nick", user == null ? "" : user.get("nick").getAsString());
        data.addProperty("no", user == null ? "" : String.valueOf(user.get("id").getAsLong()));
        data.add("topics", rows);
        return data;
    }

    private void addQuestion(String key, String title, boolean more, String[] options, int... right) {
        JsonObject question = new JsonObject();
        question.addProperty("questionKey", key);
        question.addProperty("title", title);
        question.addProperty("more", more);
        JsonArray items = new JsonArray();
        for (int i = 0; i < options.length; i++) {
            JsonObject item = new JsonObject();
            item.addProperty("id", key + "-" + i);
            item.addProperty("option", String.valueOf((char) ('A' + i)));
            item.addProperty("content", options[i]);
            items.add(item);
        }
        question.add("items", items);
        quiz.add(question);
        Set<String> ids = ConcurrentHashMap.newKeySet();
        for (int i : right) ids.add(key + "-" + i);
        rightOptions.put(key, ids);
    }

    /** A course's quiz: the same questions for every course of the university. */
    private JsonObject quiz(String courseId) throws BackendStandIn.Refusal {
        if (courseId == null || courses.values().stream().flatMap(List::stream).noneMatch(c -> c.get("courseId").getAsString().equals(courseId)))
            throw new BackendStandIn.Refusal(1, "unknown course");
        JsonArray questions = new JsonArray();
        quiz.forEach(q -> questions.add(q.deepCopy()));
        JsonObject data = new JsonObject();
        data.addProperty("courseId", courseId);
        data.add("questions", questions);
        return data;
    }

    /** Counts the questions whose picked options are exactly the right ones; all of them right passes the course's quiz. */
    private JsonObject grade(String token, JsonObject body) {
        int right = 0;
        if (body.has("questions")) for (var answer : body.getAsJsonArray("questions")) {
            JsonObject a = answer.getAsJsonObject();
            Set<String> picked = new java.util.HashSet<>();
            if (a.has("selectKeys")) a.getAsJsonArray("selectKeys").forEach(k -> picked.add(k.getAsString()));
            if (picked.equals(rightOptions.get(a.get("questionKey").getAsString()))) right++;
        }
        boolean pass = right == quiz.size();
        String courseId = body.has("courseId") ? body.get("courseId").getAsString() : null;
        if (pass && token != null && courseId != null) quizzesPassed.computeIfAbsent(token, t -> ConcurrentHashMap.newKeySet()).add(courseId);
        JsonObject data = new JsonObject();
        data.addProperty("courseType", "QUESTIONS");
        data.addProperty("courseId", courseId);
        data.addProperty("questionsNeedNum", quiz.size());
        data.addProperty("questionsTotolNum", quiz.size());
        data.addProperty("questionsCorrectNum", right);
        data.addProperty("questionsPass", pass);
        return data;
    }

    /** A topic's courses, each with whether the user has watched its video. */
    private JsonObject topicCourses(String token, String topicId) throws BackendStandIn.Refusal {
        List<JsonObject> list = topicId == null ? null : courses.get(topicId);
        if (list == null) throw new BackendStandIn.Refusal(1, "unknown topic");
        Set<String> watched = videosWatched.getOrDefault(token, Set.of());
        JsonArray rows = new JsonArray();
        for (JsonObject course : list) {
            JsonObject row = course.deepCopy();
            boolean seen = watched.contains(course.get("courseId").getAsString());
            row.addProperty("videoPass", seen);
            row.addProperty("watched", seen);
            row.addProperty("coursePass", quizzesPassed.getOrDefault(token, Set.of()).contains(course.get("courseId").getAsString()));
            rows.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("courses", rows);
        data.addProperty("topicId", topicId);
        data.addProperty("videoCount", list.size());
        return data;
    }

    private void addIdentityMethod(String name, boolean backPhoto) {
        JsonObject method = new JsonObject();
        method.addProperty("id", String.valueOf(identityMethods.size() + 1));
        method.addProperty("identityName", name);
        method.addProperty("identityExample", "");
        method.addProperty("backPhotoEnable", backPhoto);
        identityMethods.add(method);
    }

    public void addGame(int id, String name, String[] positionNames, String[] levelNames) {
        JsonObject game = new JsonObject();
        game.addProperty("id", id);
        game.addProperty("name", name);
        game.addProperty("skillType", positionNames.length > 0 ? "game" : "voice");
        game.addProperty("type", 0);
        games.put(id, game);
        JsonArray ps = new JsonArray();
        for (String n : positionNames) {
            JsonObject o = new JsonObject();
            o.addProperty("id", id * 100 + ps.size() + 1);
            o.addProperty("name", n);
            ps.add(o);
        }
        positions.put(id, ps);
        JsonArray ls = new JsonArray();
        for (String n : levelNames) {
            JsonObject o = new JsonObject();
            o.addProperty("index", ls.size());
            o.addProperty("id", id * 100 + ls.size() + 1);
            o.addProperty("name", n);
            ls.add(o);
        }
        levels.put(id, ls);
    }

    private JsonObject game(BackendStandIn.Request r) throws BackendStandIn.Refusal {
        String id = r.param("skillId");
        JsonObject game = id == null ? null : games.get(Integer.parseInt(id));
        if (game == null) throw new BackendStandIn.Refusal(1, "unknown skill");
        return game;
    }

    private JsonObject pageInfo(BackendStandIn.Request r) throws BackendStandIn.Refusal {
        String name = game(r).get("name").getAsString();
        JsonObject hints = new JsonObject();
        hints.addProperty("skillTitle", name);
        hints.addProperty("skillInfoHint", "Tell players about your " + name);
        hints.addProperty("skillLevelOptions", "Choose your " + name + " level");
        return hints;
    }

    /** The inviter module shows until the user has applied, with the inviter once one is bound. */
    private JsonObject invitation(String token) {
        JsonObject data = new JsonObject();
        data.addProperty("showInvitationModule", submitted.containsKey(token) ? 0 : 1);
        if (inviters.containsKey(token)) data.add("invitationInfo", inviters.get(token));
        return data;
    }

    /** The player's invitation code (four letters and digits), the same each time. */
    public synchronized String issueInviteCode(long userId, String nick) {
        for (Map.Entry<String, JsonObject> e : inviteCodes.entrySet()) if (e.getValue().get("userId").getAsLong() == userId) return e.getKey();
        String code = Long.toString(36 * 36 * 36 + inviteCodes.size() * 7919L, 36).toUpperCase();
        JsonObject inviter = new JsonObject();
        inviter.addProperty("userId", userId);
        JsonObject info = new JsonObject();
        info.addProperty("nick", nick);
        inviter.add("userInfo", info);
        inviteCodes.put(code, inviter);
        return code;
    }

    /** Binds the player whose code the applicant typed, once; an unknown code, or one's own, is refused. */
    private JsonObject bind(BackendStandIn.Request r) throws BackendStandIn.Refusal {
        String token = WalletRoutes.token(r);
        String code = r.param("code") == null ? "" : r.param("code").toUpperCase();
        JsonObject inviter = inviteCodes.get(code);
        if (inviter == null) throw new BackendStandIn.Refusal(1, "No player has this code");
        String self = r.header("signStr") == null ? null : String.valueOf(OrderRoutes.userId(r));
        if (inviter.get("userId").getAsString().equals(self)) throw new BackendStandIn.Refusal(1, "This is your own code");
        if (inviters.putIfAbsent(token, inviter) != null) throw new BackendStandIn.Refusal(1, "An inviter is already added");
        return invitation(token);
    }

    /** What the application's profile step shows: the profile, the phone and the inviter module. */
    private JsonObject applyProfile(String token, JsonObject user) {
        JsonObject data = new JsonObject();
        JsonObject profile = profile(token, user);
        List<String> album = albums.getOrDefault(token, List.of());
        if (!album.isEmpty()) {
            profile.addProperty("avatarId", "1");
            profile.addProperty("avatarUrl", album.get(0));
        }
        data.add("profile", profile);
        JsonObject phone = new JsonObject();
        if (user != null && user.has("mobile")) {
            phone.add("countryCode", user.get("countryCode"));
            phone.add("mobile", user.get("mobile"));
        }
        data.add("user", phone);
        data.add("invitation", invitation(token));
        // the gender is chosen once: the step shows it fixed once set
        JsonObject genderLimit = new JsonObject();
        String gender = profile.get("gender").getAsString();
        genderLimit.addProperty("modify", "0".equals(gender));
        genderLimit.addProperty("tip", "The gender can be set once");
        genderLimit.addProperty("gender", gender);
        JsonObject limits = new JsonObject();
        limits.add("genderLimit", genderLimit);
        data.add("profileLimit", limits);
        data.addProperty("status", rejection(token) != null ? "error" : submitted.containsKey(token) ? "reviewing" : "start");
        return data;
    }

    /**
     * Keeps on the account what the profile step changed (only those fields come): the nick, the gender (1 or 2, set
     * once), the birthday (as the step shows it, yyyy/MM/dd) and the intro (at most 200 characters).
     */
    private void saveProfile(BackendStandIn.Request r, JsonObject user) throws BackendStandIn.Refusal {
        String nick = r.param("nick"), gender = r.param("gender"), birthday = r.param("birthday"), intro = r.param("intro");
        if (nick != null && nick.isBlank()) throw new BackendStandIn.Refusal(1, "the nickname is empty");
        if (gender != null && !"1".equals(gender) && !"2".equals(gender)) throw new BackendStandIn.Refusal(1, "no such gender");
        if (gender != null && user.has("gender") && !"0".equals(user.get("gender").getAsString())) throw new BackendStandIn.Refusal(1, "the gender is already set");
        if (intro != null && (intro.isBlank() || intro.length() > 200)) throw new BackendStandIn.Refusal(1, "the intro is empty or longer than 200 characters");
        LocalDate day = null;
        if (birthday != null) {
            try {
                day = LocalDate.parse(birthday, DateTimeFormatter.ofPattern("yyyy/MM/dd"));
            } catch (DateTimeParseException e) {
                throw new BackendStandIn.Refusal(1, "not a date");
            }
        }
        if (nick != null) user.addProperty("nick", nick);
        if (gender != null) user.addProperty("gender", gender);
        if (intro != null) user.addProperty("intro", intro);
        if (day != null) {
            user.addProperty("birthday", String.valueOf(day.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()));
            user.addProperty("birthdayString", day.toString());
        }
    }

    /** Keeps a voice sample for the skill; answers its storage id and url. */
    private JsonObject audio(BackendStandIn.Request r) throws BackendStandIn.Refusal {
        WalletRoutes.token(r);
        int skillId = game(r).get("id").getAsInt();
        if (r.param("audio") == null) throw new BackendStandIn.Refusal(1, "no audio");
        String id = "audio" + (audios.size() + 1);
        audios.put(id, skillId);
        JsonObject data = new JsonObject();
        data.addProperty("id", id);
        data.addProperty("storageUrl", "http://127.0.0.1/" + id + "/" + r.param("audio"));
        return data;
    }

    /** Records an application for a known skill with an intro and a voice sample recorded for it. */
    private JsonObject apply(BackendStandIn.Request r) throws BackendStandIn.Refusal {
        String token = WalletRoutes.token(r);
        int skillId = game(r).get("id").getAsInt();
        String intro = r.param("intro");
        if (intro == null || intro.isEmpty()) throw new BackendStandIn.Refusal(1, "tell players about the skill");
        if (!Integer.valueOf(skillId).equals(audios.get(r.param("audioStorageId")))) throw new BackendStandIn.Refusal(1, "record a voice sample");
        applications.computeIfAbsent(token, t -> new ConcurrentHashMap<>()).put(skillId, r.body);
        JsonObject data = new JsonObject();
        data.addProperty("countryIsoCode", "US");
        data.addProperty("gender", 0);
        return data;
    }

    public void addPhoto(String token, String url) {
        photos(token).add(url);
    }

    /** The urls of the user's photos, in the album's order (a photo's id is its place, from 1). */
    public List<String> photos(String token) {
        return albums.computeIfAbsent(token, t -> new CopyOnWriteArrayList<>());
    }

    /** A reviewer turns down the user's avatar, the album's first photo. */
    public void rejectAvatar(String token, String reason) {
        if (photos(token).isEmpty()) throw new IllegalStateException("no avatar to reject");
        avatarRejections.put(token, new String[]{photos(token).get(0), reason});
    }

    /** Why the user's avatar was turned down; null when it stands (none was, or it was replaced, ProfileRoutes' album/upsert). */
    private String rejection(String token) {
        String[] rejected = avatarRejections.get(token);
        return rejected != null && !photos(token).isEmpty() && photos(token).get(0).equals(rejected[0]) ? rejected[1] : null;
    }

    public void addSkill(String token, int skillId) {
        skills.computeIfAbsent(token, t -> ConcurrentHashMap.newKeySet()).add(skillId);
    }

    /** "error" while the avatar is turned down, else "start" until the user submits, then "reviewing"; the identity check for the users asked. */
    private JsonObject status(String token) {
        JsonObject data = new JsonObject();
        String rejected = rejection(token);
        data.addProperty("status", rejected != null ? "error" : submitted.containsKey(token) ? "reviewing" : "start");
        // the new application flow but for the users the trial leaves on the first one; the profile counts as finished once it has an avatar that stands
        data.addProperty("newPlayerApplyAbtestV2", !firstApplyFlow.contains(token));
        boolean avatar = !albums.getOrDefault(token, List.of()).isEmpty() && rejected == null;
        data.addProperty("profileFinished", avatar);
        data.addProperty("avatarFinished", avatar);
        if (rejected != null) {
            data.addProperty("rejectReason", rejected);
            data.addProperty("avatarId", "1");
        }
        data.addProperty("identityEnable", identityCheck.contains(token));
        data.addProperty("identityRequired", identityCheck.contains(token));
        data.add("errorStatus", new JsonArray());
        data.addProperty("applyNoticeUrl", noticePage());
        return data;
    }

    /** The address of the example of a level's screenshot (a plain picture), which the storage serves (put there the first time). */
    private static String levelExample() {
        StorageStandIn storage = StorageStandIn.served;
        storage.objects.computeIfAbsent(LEVEL_EXAMPLE, n -> {
            java.awt.image.BufferedImage picture = new java.awt.image.BufferedImage(160, 90, java.awt.image.BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = picture.createGraphics();
            g.setColor(new java.awt.Color(0x3F51B5));
            g.fillRect(0, 0, 160, 90);
            g.dispose();
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            try {
                javax.imageio.ImageIO.write(picture, "png", out);
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
            return out.toByteArray();
        });
        return storage.url() + "/" + LEVEL_EXAMPLE;
    }

    /** The address of the application's notice, which the storage serves (put there the first time). */
    private static String noticePage() {
        StorageStandIn storage = StorageStandIn.served;
        storage.objects.computeIfAbsent(NOTICE, n -> ("<html><head><title>Become a player</title></head><body>"
                + "<h1>Become a player</h1><p>Finish your profile first: a photo of yourself that stands as your avatar, "
                + "your gender, birthday and intro. Then choose the skill that you offer, with its level and a voice sample, "
                + "and send the application for review.</p></body></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8));
        return storage.url() + "/" + NOTICE;
    }

    private JsonObject submit(BackendStandIn.Request r) throws BackendStandIn.Refusal {
        String token = WalletRoutes.token(r);
        String skillId = r.param("skillId");
        submitted.put(token, skillId == null ? 0 : Integer.parseInt(skillId));
        return status(token);
    }

    /** The profile of the account that LoginRoutes issued the token to (blank for none), with the photos. */
    private JsonObject profile(String token, JsonObject user) {
        JsonObject data = new JsonObject();
        data.addProperty("id", user == null ? 0L : user.get("id").getAsLong());
        data.addProperty("nick", user == null ? "" : user.get("nick").getAsString());
        data.addProperty("avatarId", 0L);
        data.addProperty("avatarUrl", "");
        data.addProperty("gender", user != null && user.has("gender") ? user.get("gender").getAsInt() : 0);
        data.addProperty("intro", user != null && user.has("intro") ? user.get("intro").getAsString() : "");
        if (user != null && user.has("birthday")) data.add("birthday", user.get("birthday"));
        data.addProperty("audioUrl", "");
        data.addProperty("audioSeconds", 0);
        data.addProperty("isPlayer", false);
        JsonArray album = new JsonArray();
        for (String url : albums.getOrDefault(token, List.of())) {
            JsonObject photo = new JsonObject();
            photo.addProperty("id", album.size() + 1);
            photo.addProperty("url", url);
            album.add(photo);
        }
        data.add("album", album);
        data.add("preferredSkills", new JsonArray());
        return data;
    }

    private JsonObject available(String token) {
        JsonObject data = new JsonObject();
        JsonArray rows = new JsonArray();
        Map<Integer, JsonObject> applied = applications.getOrDefault(token, Map.of());
        Set<Integer> owned = skills.getOrDefault(token, Set.of());
        for (JsonObject game : games.values()) {
            JsonObject row = game.deepCopy();
            row.addProperty("levelEgUrl", levelExample());
            // 1 offered already, 0 under review, 2 open to apply
            row.addProperty("auditStatus", owned.contains(game.get("id").getAsInt()) ? 1 : applied.containsKey(game.get("id").getAsInt()) ? 0 : 2);
            rows.add(row);
        }
        data.add("rows", rows);
        data.addProperty("ownedSkillCount", skills.getOrDefault(token, Set.of()).size());
        data.addProperty("allowedSkillCount", 5);
        return data;
    }
}
