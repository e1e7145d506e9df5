/*
 * The login area of the back-end stand-in: the SMS codes it "sent" (no SMS goes out; a run or a test
 * reads the code with codeSentTo), the accounts that a first login with a code makes, their
 * passwords, the access tokens it issued (a session each, until logged out) and whether each user
 * has had the new user's silent lottery draw.
 */
package backend;

import com.google.gson.JsonObject;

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
    private final Map<Long, Boolean> drawn = new ConcurrentHashMap<>();
    private final AtomicLong nextId = new AtomicLong(100001);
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
        b.route("api/lottery/draw/silent", r -> {
            login.drawn.put(userOf(b, r).get("id").getAsLong(), true);
            return null;
        });
        b.route("api/lottery/result", r -> {
            JsonObject result = new JsonObject();
            boolean hasDrawn = login.drawn.containsKey(userOf(b, r).get("id").getAsLong());
            result.addProperty("status", hasDrawn ? 0 : 1);
            result.addProperty("itemId", 0);
            result.addProperty("itemName", "");
            result.addProperty("prizeType", 0);
            result.addProperty("describ", "");
            result.addProperty("discount", "");
            return result;
        });
    }

    private Object loginWithCode(BackendStandIn.Request r) throws BackendStandIn.Refusal {
        String number = number(r.param("countryCode"), r.param("mobile"));
        String code = codes.get(number);
        if (code == null || !code.equals(r.param("verifyCode"))) throw new BackendStandIn.Refusal(1, "wrong verification code");
        codes.remove(number);
        boolean isNew = !users.containsKey(number);
        JsonObject user = users.computeIfAbsent(number, n -> {
            long id = nextId.getAndIncrement();
            JsonObject u = new JsonObject();
            u.addProperty("id", id);
            u.addProperty("no", String.valueOf(id));
            u.addProperty("countryCode", r.param("countryCode"));
            u.addProperty("mobile", r.param("mobile"));
            u.addProperty("nick", "User" + id);
            u.addProperty("imUid", "im" + id);
            u.addProperty("avatarUrl", "");
            u.addProperty("countryName", "");
            for (String flag : new String[]{"isPlayer", "allowChat", "autoGreetEnabled", "isFromReferral", "sleepStatus"}) u.addProperty(flag, false);
            u.addProperty("isActive", true);
            return u;
        });
        return session(number, user, isNew);
    }

    private Object loginWithPassword(BackendStandIn.Request r) throws BackendStandIn.Refusal {
        String number = number(r.param("countryCode"), r.param("mobile"));
        String password = passwords.get(number);
        if (password == null || !password.equals(r.param("pwd"))) throw new BackendStandIn.Refusal(1, "wrong number or password");
        return session(number, users.get(number), false);
    }

    /** Issues an access token to the account: the login answer. */
    private JsonObject session(String number, JsonObject user, boolean isNew) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        sessions.put(token, user);
        JsonObject answer = user.deepCopy();
        answer.addProperty("isNewUser", isNew);
        answer.addProperty("accessToken", token);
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

    /** The code that the stand-in last "sent" to the number and that no login has used yet; null for none. */
    public static String codeSentTo(BackendStandIn b, String countryCode, String mobile) {
        return ROUTES.get(b).codes.get(number(countryCode, mobile));
    }

    /** The account of a session that the stand-in issued and that was not logged out; null for none. */
    public static JsonObject account(BackendStandIn b, String token) {
        return ROUTES.get(b).sessions.get(token);
    }
}
