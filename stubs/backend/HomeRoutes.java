/*
 * Stand-in for the home feed of the app's back end (part of BackendStandIn): the players it holds
 * (each with one skill, as PlayerSkillDetail reads it) and player/recommend/batch, which pages
 * through them, newest added first, for one country or all; the first page opens a new batch, whose
 * number later pages send back. usersearch/search finds the players whose nickname holds the text
 * (any case) or whose number is the text. The skill categories (skill, funbit/v2/skill/getLocaleSkillList)
 * are the skills its players offer; caldetia/v2/skill/searchopts gives a skill's filters (the countries of
 * its players; without a skill, the Home tab's: the countries of all its players) and player/inskill/batch
 * pages through the players of one skill, as recommend/batch does, by country and gender, by price if asked.
 * The Home tab's banners that it holds (banner/list), each with its action: an event of the app's action router
 * (lottery_wheel opens the lucky wheel) or a web page; those with a web page are also the feed's ads
 * (api/advs/homelist). The campaigns it holds, each for the place where it pops up (home, the Party tab's
 * voice_room_list, a skill's list skill_class_<id>; funbit/v2/active/advs/getActiveAdvSingleResp), shown at most
 * so often a day and in all, with its page. The rating ask it holds for a user (litabasic/nps/npsEvaluateSwitch),
 * until the user sends a score (submitEvaluate, kept in ratings) or closes it (confirmNpsPopup); the traffic
 * support offered to a user (litabasic/hq/status, status 2), with its picture and invitation page.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class HomeRoutes {
    /** The routes of the back end started last (tests read and add to what it holds). */
    public static volatile HomeRoutes served;

    /** The players, as the feed hands them out; the last added first. */
    public final List<JsonObject> players = new CopyOnWriteArrayList<>();
    private final AtomicInteger batches = new AtomicInteger();
    private final AtomicInteger campaignIds = new AtomicInteger();
    /** The banners, in the order added. */
    public final List<JsonObject> banners = new CopyOnWriteArrayList<>();
    /** The campaigns (ActiveAdvertising's fields), by the activeType of the place they pop up on. */
    public final java.util.Map<String, JsonObject> campaigns = new java.util.concurrent.ConcurrentHashMap<>();
    /** The rating asks (NpsEvaluateSwitch's fields) and the scores sent ({score, message}), by access token. */
    public final java.util.Map<String, JsonObject> ratingAsks = new java.util.concurrent.ConcurrentHashMap<>();
    public final java.util.Map<String, JsonObject> ratings = new java.util.concurrent.ConcurrentHashMap<>();
    /** The traffic support offered (HQStatus' fields), by access token. */
    public final java.util.Map<String, JsonObject> trafficSupports = new java.util.concurrent.ConcurrentHashMap<>();

    static void register(BackendStandIn b) {
        HomeRoutes home = new HomeRoutes();
        served = home;
        b.route("player/recommend/batch", home::recommendBatch);
        b.route("usersearch/search", home::search);
        b.route("skill", home::skillCategories);
        b.route("funbit/v2/skill/getLocaleSkillList", home::skillCategories);
        b.route("caldetia/v2/skill/searchopts", home::searchOptions);
        b.route("player/inskill/batch", home::playersInSkill);
        b.route("banner/list", r -> home.bannerList());
        b.route("api/advs/homelist", r -> home.ads());
        b.route("funbit/v2/active/advs/getActiveAdvSingleResp", r -> home.campaigns.get(String.valueOf(r.param("activeType"))));
        b.route("litabasic/nps/npsEvaluateSwitch", r -> home.ratingAsks.get(WalletRoutes.token(r)));
        b.route("litabasic/nps/submitEvaluate", home::rate);
        b.route("litabasic/nps/confirmNpsPopup", r -> {
            home.ratingAsks.remove(WalletRoutes.token(r));
            return null;
        });
        b.route("litabasic/hq/status", r -> home.trafficSupports.get(WalletRoutes.token(r)));
    }

    /** Adds a banner whose tap runs the action event, or, with no event, opens the web page. */
    public JsonObject addBanner(String imageUrl, String event, String webUrl) {
        JsonObject banner = new JsonObject();
        banner.addProperty("id", banners.size() + 1);
        banner.addProperty("imageUrl", imageUrl);
        // 10: the banner runs its action; 1: it opens its web page
        banner.addProperty("actionType", event != null ? 10 : 1);
        banner.addProperty("actionUrl", webUrl);
        banner.addProperty("requireLogin", false);
        if (event != null) {
            JsonObject action = new JsonObject();
            action.addProperty("event", event);
            JsonObject params = new JsonObject();
            params.add("action", action);
            banner.add("actionParams", params);
        }
        banners.add(banner);
        return banner;
    }

    private JsonObject bannerList() {
        JsonObject data = new JsonObject();
        JsonArray rows = new JsonArray();
        banners.forEach(rows::add);
        data.add("rows", rows);
        return data;
    }

    /** Adds a campaign that pops up on the place (an activeType) with its picture and page, so often a day and in all. */
    public JsonObject addCampaign(String activeType, String imageUrl, String page, int perDay, int inAll) {
        JsonObject campaign = new JsonObject();
        campaign.addProperty("id", campaignIds.incrementAndGet());
        campaign.addProperty("bgurl", imageUrl);
        campaign.addProperty("jmpurl", page);
        campaign.addProperty("login", false);
        campaign.addProperty("jmpSize", perDay);
        campaign.addProperty("totalJmpSize", inAll);
        campaign.addProperty("title", "Campaign of " + activeType);
        campaign.addProperty("activeSign", activeType);
        campaigns.put(activeType, campaign);
        return campaign;
    }

    /** Asks the user (by access token) to rate the app from 0 to 10, with the question and the reason field's hint. */
    public void askRating(String token, String question, String reasonHint) {
        JsonObject ask = new JsonObject();
        ask.addProperty("npsTitle", question);
        ask.addProperty("npsDescribe", "0 is not at all, 10 is very likely");
        ask.addProperty("minDesc", "Not likely");
        ask.addProperty("maxDesc", "Very likely");
        ask.addProperty("messageDesc", reasonHint);
        ask.addProperty("goodTitle", "Thank you");
        ask.addProperty("goodDescribe", "Thank you for your rating");
        ratingAsks.put(token, ask);
    }

    /** The score (0 to 10) and reason that the asked user sends; the ask is then answered. */
    private Object rate(BackendStandIn.Request request) throws BackendStandIn.Refusal {
        String token = WalletRoutes.token(request);
        int score = intParam(request, "score", -1);
        if (score < 0 || score > 10) throw new BackendStandIn.Refusal(1, "bad score");
        if (ratingAsks.remove(token) == null) throw new BackendStandIn.Refusal(1, "no rating asked");
        JsonObject rating = new JsonObject();
        rating.addProperty("score", score);
        rating.addProperty("message", request.param("message"));
        ratings.put(token, rating);
        return null;
    }

    /** Offers the user (by access token) traffic support: its picture, whose tap opens the invitation page. */
    public void offerTrafficSupport(String token, String imageUrl, String invitationUrl) {
        JsonObject support = new JsonObject();
        support.addProperty("status", 2);
        support.addProperty("imageUrl", imageUrl);
        support.addProperty("invitationUrl", invitationUrl);
        trafficSupports.put(token, support);
    }

    /** The banners with a web page, as the feed's image ads (every other row from the first). */
    private JsonObject ads() {
        JsonArray advs = new JsonArray();
        for (JsonObject banner : banners) {
            if (banner.get("actionUrl").isJsonNull()) continue;
            JsonObject content = new JsonObject();
            content.add("cover", banner.get("imageUrl"));
            content.add("golink", banner.get("actionUrl"));
            JsonObject ad = new JsonObject();
            ad.addProperty("advIndex", advs.size() * 2 + 1);
            ad.addProperty("advType", "image");
            ad.add("advContent", content);
            advs.add(ad);
        }
        JsonObject data = new JsonObject();
        data.add("advs", advs);
        return data;
    }

    /** Adds a player offering one skill at a price (coins per round) in a country. */
    public JsonObject addPlayer(long id, String nick, String skillName, double price, String countryIsoCode) {
        JsonObject player = new JsonObject();
        player.addProperty("id", id);
        player.addProperty("nick", nick);
        player.addProperty("avatarUrl", "");
        player.addProperty("gender", 2);
        player.addProperty("skillOrderCount", 0);
        player.addProperty("skillAudioUrl", "");
        player.addProperty("skillAudioSeconds", 0);
        player.addProperty("skillIntro", "");
        player.addProperty("skillPrice", price);
        player.addProperty("skillPriceName", "round");
        player.addProperty("skillId", skillName.hashCode() & 0xffff);
        player.addProperty("skillName", skillName);
        player.addProperty("imUid", String.valueOf(id));
        player.addProperty("appVersion", "");
        player.addProperty("countryIsoCode", countryIsoCode);
        player.addProperty("status", 0);
        player.addProperty("show", true);
        players.add(0, player);
        return player;
    }

    public JsonObject player(long id) {
        for (JsonObject p : players) if (p.get("id").getAsLong() == id) return p;
        return null;
    }

    /** The skills that the players offer, each once, the newest player's first. */
    private Object skillCategories(BackendStandIn.Request request) {
        JsonArray skills = new JsonArray();
        java.util.Set<Integer> seen = new java.util.HashSet<>();
        for (JsonObject p : players) {
            if (!seen.add(p.get("skillId").getAsInt())) continue;
            JsonObject skill = new JsonObject();
            skill.add("id", p.get("skillId"));
            skill.add("name", p.get("skillName"));
            skill.addProperty("mainIconUrl", "");
            skills.add(skill);
        }
        JsonObject data = new JsonObject();
        data.add("skills", skills);
        data.addProperty("experimentMatched", false);
        data.addProperty("preferSkillCount", 0);
        return data;
    }

    /** A skill's filters, or with no skill the home feed's: the countries that its players are in (no levels or positions are held). */
    private Object searchOptions(BackendStandIn.Request request) throws BackendStandIn.Refusal {
        JsonArray languages = new JsonArray();
        java.util.Set<String> seen = new java.util.HashSet<>();
        String skillId = request.param("skillId");
        for (JsonObject p : skillId == null || skillId.isEmpty() ? players : ofSkill(request)) {
            String iso = p.get("countryIsoCode").getAsString();
            if (!seen.add(iso)) continue;
            JsonObject language = new JsonObject();
            language.addProperty("isoCode", iso);
            language.addProperty("flagIcon", "");
            language.addProperty("name", new java.util.Locale("", iso).getDisplayCountry(java.util.Locale.ENGLISH));
            language.addProperty("enName", new java.util.Locale("", iso).getDisplayCountry(java.util.Locale.ENGLISH));
            languages.add(language);
        }
        JsonObject data = new JsonObject();
        data.add("languages", languages);
        data.add("levels", new JsonArray());
        data.add("positions", new JsonArray());
        return data;
    }

    /** The players of one skill, newest first or by price (sort=price, order asc or desc), for one country and gender or all, paged as recommend/batch. */
    private Object playersInSkill(BackendStandIn.Request request) throws BackendStandIn.Refusal {
        String gender = request.param("gender");
        List<JsonObject> chosen = new ArrayList<>();
        for (JsonObject p : ofSkill(request)) {
            if (gender == null || gender.isEmpty() || gender.equals(p.get("gender").getAsString())) chosen.add(p);
        }
        int order = "desc".equals(request.param("order")) ? -1 : 1;
        if ("price".equals(request.param("sort"))) chosen.sort((a, b) -> order * Double.compare(a.get("skillPrice").getAsDouble(), b.get("skillPrice").getAsDouble()));
        return page(request, chosen);
    }

    /** The players offering the request's skillId; an unknown skill is refused. */
    private List<JsonObject> ofSkill(BackendStandIn.Request request) throws BackendStandIn.Refusal {
        int skillId = intParam(request, "skillId", -1);
        List<JsonObject> chosen = new ArrayList<>();
        for (JsonObject p : players) if (p.get("skillId").getAsInt() == skillId) chosen.add(p);
        if (chosen.isEmpty()) throw new BackendStandIn.Refusal(1, "no such skill");
        return chosen;
    }

    private Object recommendBatch(BackendStandIn.Request request) throws BackendStandIn.Refusal {
        return page(request, players);
    }

    /** One page of the players (of the request's country, if it names one) in a batch. */
    private Object page(BackendStandIn.Request request, List<JsonObject> players) throws BackendStandIn.Refusal {
        int page = intParam(request, "page", 1);
        int rows = intParam(request, "rows", 10);
        if (page < 1 || rows < 1) throw new BackendStandIn.Refusal(1, "bad page");
        String country = request.param("countryIsoCode");
        String batchNo = request.param("batchNo");
        if (page == 1 || batchNo == null || batchNo.isEmpty()) batchNo = "batch" + batches.incrementAndGet();
        List<JsonObject> chosen = new ArrayList<>();
        for (JsonObject p : players) {
            if (country == null || country.isEmpty() || country.equals(p.get("countryIsoCode").getAsString())) chosen.add(p);
        }
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * rows; i < Math.min(chosen.size(), page * rows); i++) list.add(chosen.get(i));
        JsonObject data = new JsonObject();
        data.addProperty("batchNo", batchNo);
        data.add("rows", list);
        data.addProperty("experimentMatched", false);
        return data;
    }

    private Object search(BackendStandIn.Request request) throws BackendStandIn.Refusal {
        String text = request.param("text");
        if (text == null || text.trim().isEmpty()) throw new BackendStandIn.Refusal(1, "empty search");
        String wanted = text.trim().toLowerCase(java.util.Locale.ROOT);
        JsonArray datas = new JsonArray();
        for (JsonObject p : players) {
            String id = p.get("id").getAsString();
            if (!p.get("nick").getAsString().toLowerCase(java.util.Locale.ROOT).contains(wanted) && !id.equals(wanted)) continue;
            JsonObject item = new JsonObject();
            item.add("userId", p.get("id"));
            item.add("nickname", p.get("nick"));
            item.addProperty("no", id);
            item.add("avatarUrl", p.get("avatarUrl"));
            item.addProperty("online", 0);
            item.add("skillDes", p.get("skillName"));
            item.addProperty("isPlayerTeam", false);
            datas.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("datas", datas);
        data.addProperty("searchText", text.trim());
        return data;
    }

    private static int intParam(BackendStandIn.Request request, String name, int orElse) throws BackendStandIn.Refusal {
        String value = request.param(name);
        try {
            return value == null || value.isEmpty() ? orElse : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new BackendStandIn.Refusal(1, "bad " + name);
        }
    }
}
