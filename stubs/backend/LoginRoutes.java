/*
 * The login area of the back-end stand-in: the SMS codes it "sent" (no SMS goes out; a run or a test
 * reads the code with codeSentTo), the accounts that a first login with a code makes, their
 * passwords, the access tokens it issued (a session each, until logged out), the proofs that a
 * user's own number received its code (for a new password or number), the numbers bound or
 * changed (a change once in 30 days), and the deletions applied for (the account is frozen until
 * it is reactivated), the customer service account, and the goal page offered to a new account
 * (getEnrollGoalChoice) until its registration purpose is set. The new user's lottery draw and its result are LotteryRoutes'.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMManager;

import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class LoginRoutes {
    private static final Map<BackendStandIn, LoginRoutes> ROUTES = new ConcurrentHashMap<>();

    /** "countryCode mobile" -> the last code sent to that number. */
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    /** "countryCode mobile" -> the account (LoginUser's fields by their JSON names). */
    private final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    private final Map<String, String> passwords = new ConcurrentHashMap<>();
    /** The password-setting token that a login issued, by number. */
    private final Map<String, String> setPasswordTokens = new ConcurrentHashMap<>();
    /** Access token -> the account it was issued to. */
    private final Map<String, JsonObject> sessions = new ConcurrentHashMap<>();
    /** The token that verifyMyMobileSmsCode issued -> the id of the user who proved the number. */
    private final Map<String, Long> verified = new ConcurrentHashMap<>();
    /** User id -> when its number was last changed; a change waits MOBILE_CHANGE_DAYS after it. */
    private final Map<Long, Long> mobileChanged = new ConcurrentHashMap<>();
    private static final int MOBILE_CHANGE_DAYS = 30;
    /** How long an IM user sig (tis) that a login or its refresh issues stays good. */
    private static final long IM_SIG_SECONDS = 7L * 24 * 60 * 60;
    private final AtomicLong nextId = new AtomicLong(100001);
    /** Which goal page (enrollGolaChoice, 1 to 5) an account with no registration purpose is offered; 0 for none. */
    private volatile int goalChoice;
    private final Random random = new Random();

    static void register(BackendStandIn b) {
        LoginRoutes login = new LoginRoutes();
        ROUTES.put(b, login);
        b.route("funbit/v2/sms/getSmsTypeConfig", r -> {
            JsonObject type = new JsonObject();
            type.addProperty("smsType", "SMS");
            type.addProperty("hspw", login.passwords.containsKey(number(r.param("countryCode"), r.param("mobile"))));
            return type;
        });
        b.route("funbit/v2/sms/sendCode", r -> {
            String mobile = r.param("mobile");
            if (mobile == null || mobile.isEmpty()) throw new BackendStandIn.Refusal(1, "no mobile number");
            login.codes.put(number(r.param("countryCode"), mobile), String.format("%04d", login.random.nextInt(10000)));
            return null;
        });
        b.route("user/login/smsCode", login::loginWithCode);
        b.route("caldetia/v2/user/login/pwd", login::loginWithPassword);
        b.route("caldetia/v2/api/user/sp", r -> {
            String number = number(r.param("countryCode"), r.param("mobile"));
            String token = r.param("spt");
            if (token == null || !token.equals(login.setPasswordTokens.get(number))) throw new BackendStandIn.Refusal(1, "not allowed to set the password");
            login.passwords.put(number, r.param("pwd"));
            login.setPasswordTokens.remove(number);
            return null;
        });
        b.route("caldetia/v2/api/user/session/logout", r -> {
            // A logout without a live session has nothing to close.
            String token = r.header("AccessToken");
            if (token != null) login.sessions.remove(token);
            return null;
        });
        // The account of the session as the login answered it, with what has changed since.
        for (String path : new String[]{"api/user/reload", "api/user/session/check"}) {
            b.route(path, r -> {
                JsonObject answer = userOf(b, r).deepCopy();
                answer.addProperty("accessToken", r.header("AccessToken"));
                answer.addProperty("tis", imSig(answer));
                return answer;
            });
        }
        // A new IM user sig for the caller, once the IM heard the last one expire.
        b.route("caldetia/v2/api/user/imtoken/acquire/tim", r -> Map.of("tis", V2TIMManager.genUserSig(String.valueOf(FollowRoutes.served.callerId(r)), IM_SIG_SECONDS)));
        b.route("funbit/v2/api/user/modifyPwd/enter", r -> {
            JsonObject enter = new JsonObject();
            enter.addProperty("show", login.passwords.containsKey(numberOf(userOf(b, r))) ? 1 : 0);
            enter.addProperty("limitDay", 0);
            return enter;
        });
        b.route("funbit/v2/api/user/verifyMyMobileSmsCode", r -> {
            JsonObject user = userOf(b, r);
            login.useCode(numberOf(user), r.param("verifyCode"));
            String token = Long.toHexString(login.random.nextLong());
            login.verified.put(token, user.get("id").getAsLong());
            JsonObject result = new JsonObject();
            result.addProperty("resultType", "sms");
            result.addProperty("resultToken", token);
            return result;
        });
        b.route("funbit/v2/api/user/modifyPwd/doModify", r -> {
            JsonObject user = userOf(b, r);
            String number = numberOf(user);
            if ("pwd".equals(r.param("modifyType"))) {
                if (!String.valueOf(r.param("oldPwd")).equals(login.passwords.get(number))) throw new BackendStandIn.Refusal(1, "wrong password");
            } else if (!Long.valueOf(user.get("id").getAsLong()).equals(login.verified.remove(String.valueOf(r.param("resultToken"))))) {
                throw new BackendStandIn.Refusal(1, "the number was not verified");
            }
            String password = r.param("newPwd");
            if (password == null || password.length() < 6) throw new BackendStandIn.Refusal(1, "the password is too short");
            login.passwords.put(number, password);
            return null;
        });
        b.route("litabasic/prefer/getEnrollGoalChoice", r -> {
            // The goal page, with the skills that the home feed's players offer, while no purpose is set.
            JsonObject user = userOf(b, r);
            JsonArray guidance = new JsonArray();
            JsonArray skills = new JsonArray();
            java.util.Set<Integer> seen = new java.util.HashSet<>();
            for (JsonObject player : HomeRoutes.served.players) {
                if (!seen.add(player.get("skillId").getAsInt())) continue;
                JsonObject g = new JsonObject();
                g.add("skillId", player.get("skillId"));
                g.add("skillName", player.get("skillName"));
                g.addProperty("bgUrl", "");
                g.addProperty("iconUrl", "");
                guidance.add(g);
                JsonObject s = new JsonObject();
                s.addProperty("id", player.get("skillId").getAsString());
                s.add("name", player.get("skillName"));
                s.addProperty("mainIconUrl", "");
                skills.add(s);
            }
            JsonObject choice = new JsonObject();
            choice.addProperty("enrollGolaChoice", user.has("registerPurpose") ? 0 : login.goalChoice);
            choice.add("preferSkillGuidanceList", guidance);
            choice.add("skillList", skills);
            return choice;
        });
        b.route("litabasic/prefer/setRegisterPurpose", r -> {
            // 1: a skill (skillIds names it), 2: the voice rooms.
            String purpose = r.param("registerPurpose");
            JsonElement ids = r.body.get("skillIds");
            if (!"2".equals(purpose) && !("1".equals(purpose) && ids != null && ids.isJsonArray() && ids.getAsJsonArray().size() > 0)) {
                throw new BackendStandIn.Refusal(1, "no such purpose");
            }
            JsonObject user = userOf(b, r);
            user.addProperty("registerPurpose", Integer.parseInt(purpose));
            if ("1".equals(purpose)) user.add("registerPurposeSkillIds", ids);
            return null;
        });
        b.route("api/user/mobile/bindwithsmscode", r -> {
            login.moveNumber(userOf(b, r), r.param("countryCode"), r.param("mobile"), r.param("verifyCode"));
            return null;
        });
        b.route("funbit/v2/api/user/getUserMobile", r -> {
            JsonObject user = userOf(b, r);
            JsonObject mobile = new JsonObject();
            mobile.addProperty("countryCode", text(user, "countryCode"));
            mobile.addProperty("mobile", text(user, "mobile"));
            mobile.addProperty("hasPwd", login.passwords.containsKey(numberOf(user)));
            mobile.addProperty("limit", login.mayNotChangeMobile(user));
            mobile.addProperty("limitDay", String.valueOf(MOBILE_CHANGE_DAYS));
            JsonObject wrapper = new JsonObject();
            wrapper.add("userMobile", mobile);
            return wrapper;
        });
        b.route("funbit/v2/api/user/changeUserMobile", r -> {
            JsonObject user = userOf(b, r);
            if (login.mayNotChangeMobile(user)) throw new BackendStandIn.Refusal(1, "the number was changed within " + MOBILE_CHANGE_DAYS + " days");
            if (!Long.valueOf(user.get("id").getAsLong()).equals(login.verified.get(String.valueOf(r.param("verifyResultToken"))))) throw new BackendStandIn.Refusal(1, "the number was not verified");
            login.moveNumber(user, r.param("countryCode"), r.param("mobile"), r.param("verifyCode"));
            login.verified.remove(r.param("verifyResultToken"));
            login.mobileChanged.put(user.get("id").getAsLong(), System.currentTimeMillis());
            return null;
        });
        b.route("caldetia/v2/api/user/remove/apply", r -> {
            JsonObject user = userOf(b, r);
            JsonObject deletion = new JsonObject();
            deletion.addProperty("status", "freeze");
            deletion.addProperty("reactivateToken", Long.toHexString(login.random.nextLong()));
            deletion.addProperty("deleteOn", System.currentTimeMillis() + 15L * 24 * 60 * 60 * 1000);
            deletion.addProperty("cause", r.param("cause"));
            deletion.addProperty("reason", r.param("reason"));
            user.add("deletion", deletion);
            return null;
        });
        b.route("caldetia/v2/api/user/remove/reactivate", r -> {
            for (JsonObject user : login.users.values()) {
                JsonObject deletion = user.getAsJsonObject("deletion");
                if (deletion != null && String.valueOf(user.get("id").getAsLong()).equals(r.param("userId"))
                        && deletion.get("reactivateToken").getAsString().equals(r.param("reactivateToken"))) {
                    user.remove("deletion");
                    return null;
                }
            }
            throw new BackendStandIn.Refusal(1, "nothing to reactivate");
        });
    }

    private boolean mayNotChangeMobile(JsonObject user) {
        Long last = mobileChanged.get(user.get("id").getAsLong());
        return last != null && System.currentTimeMillis() - last < MOBILE_CHANGE_DAYS * 24L * 60 * 60 * 1000;
    }

    /** Takes the code last sent to the number, which must be the one given; refused otherwise. */
    private void useCode(String number, String given) throws BackendStandIn.Refusal {
        String code = codes.get(number);
        if (code == null || !code.equals(given)) throw new BackendStandIn.Refusal(1, "wrong verification code");
        codes.remove(number);
    }

    /** Binds the number, which received the code and belongs to no other account, to the user in place of its own. */
    private synchronized void moveNumber(JsonObject user, String countryCode, String mobile, String code) throws BackendStandIn.Refusal {
        String number = number(countryCode, mobile);
        JsonObject holder = users.get(number);
        if (holder != null && holder != user) throw new BackendStandIn.Refusal(1, "the number belongs to another account");
        useCode(number, code);
        String old = numberOf(user);
        users.remove(old, user);
        String password = passwords.remove(old);
        if (password != null) passwords.put(number, password);
        users.put(number, user);
        user.addProperty("countryCode", countryCode);
        user.addProperty("mobile", mobile);
    }

    private Object loginWithCode(BackendStandIn.Request r) throws BackendStandIn.Refusal {
        String number = number(r.param("countryCode"), r.param("mobile"));
        useCode(number, r.param("verifyCode"));
        boolean isNew = !users.containsKey(number);
        JsonObject user = users.computeIfAbsent(number, n -> newAccount(r.param("countryCode"), r.param("mobile")));
        return session(number, user, isNew);
    }

    private JsonObject newAccount(String countryCode, String mobile) {
        long id = nextId.getAndIncrement();
        JsonObject u = new JsonObject();
        u.addProperty("id", id);
        u.addProperty("no", String.valueOf(id));
        u.addProperty("countryCode", countryCode);
        u.addProperty("mobile", mobile);
        u.addProperty("nick", "User" + id);
        u.addProperty("imUid", "im" + id);
        u.addProperty("avatarUrl", "");
        u.addProperty("countryName", "");
        for (String flag : new String[]{"isPlayer", "allowChat", "autoGreetEnabled", "isFromReferral", "sleepStatus"}) u.addProperty(flag, false);
        u.addProperty("isActive", true);
        return u;
    }

    /** The back end's customer service account (the one that users' "contact us" chats with), made when first asked for. */
    public static JsonObject serviceAccount(BackendStandIn b) {
        LoginRoutes login = ROUTES.get(b);
        return login.users.computeIfAbsent(number("", "customer service"), n -> {
            JsonObject u = login.newAccount("", "customer service");
            u.addProperty("nick", "Customer service");
            return u;
        });
    }

    private Object loginWithPassword(BackendStandIn.Request r) throws BackendStandIn.Refusal {
        String number = number(r.param("countryCode"), r.param("mobile"));
        String password = passwords.get(number);
        if (password == null || !password.equals(r.param("pwd"))) throw new BackendStandIn.Refusal(1, "wrong number or password");
        return session(number, users.get(number), false);
    }

    /** Issues an access token to the account: the login answer. */
    private JsonObject session(String number, JsonObject user, boolean isNew) {
        return session(number, user, isNew, Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong()));
    }

    private JsonObject session(String number, JsonObject user, boolean isNew, String token) {
        sessions.put(token, user);
        JsonObject answer = user.deepCopy();
        answer.addProperty("isNewUser", isNew);
        answer.addProperty("accessToken", token);
        answer.addProperty("tis", imSig(answer));
        JsonObject checking = new JsonObject();
        checking.addProperty("hspw", passwords.containsKey(number));
        if (!passwords.containsKey(number)) {
            String spt = Long.toHexString(random.nextLong());
            setPasswordTokens.put(number, spt);
            checking.addProperty("spt", spt);
        }
        answer.add("checking", checking);
        return answer;
    }

    /** The IM user sig of the account: the IM's user id is the account's id (TencentImHelper.login2). */
    private static String imSig(JsonObject user) {
        return V2TIMManager.genUserSig(user.get("id").getAsString(), IM_SIG_SECONDS);
    }

    private static String numberOf(JsonObject user) {
        return number(text(user, "countryCode"), text(user, "mobile"));
    }

    private static String text(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : null;
    }

    private static String number(String countryCode, String mobile) {
        return countryCode + " " + mobile;
    }

    /** The account whose live access token the request carries (the AccessToken header); refused without one. */
    public static JsonObject userOf(BackendStandIn b, BackendStandIn.Request r) throws BackendStandIn.Refusal {
        String token = r.header("AccessToken");
        JsonObject user = token == null ? null : ROUTES.get(b).sessions.get(token);
        if (user == null) throw new BackendStandIn.Refusal(401, "not logged in");
        return user;
    }

    /** Sets the goal page (enrollGolaChoice) that accounts with no registration purpose are offered; 0 offers none. */
    public static void offerGoalPage(BackendStandIn b, int choice) {
        ROUTES.get(b).goalChoice = choice;
    }

    /** The code that the stand-in last "sent" to the number and that no login has used yet; null for none. */
    public static String codeSentTo(BackendStandIn b, String countryCode, String mobile) {
        return ROUTES.get(b).codes.get(number(countryCode, mobile));
    }

    /** The account with the id; null for none. */
    public static JsonObject accountById(BackendStandIn b, long id) {
        for (JsonObject user : ROUTES.get(b).users.values()) if (user.get("id").getAsLong() == id) return user;
        return null;
    }

    /** Every account that the stand-in holds. */
    public static Iterable<JsonObject> accounts(BackendStandIn b) {
        return ROUTES.get(b).users.values();
    }

    /** The account with the id on any running stand-in; null for none. */
    public static JsonObject accountById(long id) {
        for (BackendStandIn b : ROUTES.keySet()) if (accountById(b, id) != null) return accountById(b, id);
        return null;
    }

    /**
     * A test's user as an earlier login left it: the account (LoginUser's fields by their JSON names, with the
     * access token of its session) is kept as one the stand-in made, and the login answer for it is given.
     */
    public static JsonObject logIn(BackendStandIn b, JsonObject account) {
        LoginRoutes login = ROUTES.get(b);
        JsonObject user = account.deepCopy();
        String token = user.remove("accessToken").getAsString();
        String mobile = text(user, "mobile");
        String number = number(text(user, "countryCode"), mobile == null ? "user " + user.get("id").getAsLong() : mobile);
        login.users.put(number, user);
        return login.session(number, user, false, token);
    }

    /** The account of a session that the stand-in issued and that was not logged out; null for none. */
    public static JsonObject account(BackendStandIn b, String token) {
        return ROUTES.get(b).sessions.get(token);
    }
}
