/*
 * The wallet area of the back-end stand-in: each user's account (by the AccessToken the app sends),
 * the coin packages of Google Play recharge, the prepay transactions and their confirmation (which
 * credits the package's coins once), the withdrawal of a player's earnings, and their exchange into coins
 * at the exchange gears it holds; the account that each user's earnings are paid into (a bank account, or a dLocal
 * collection), at a bank that it holds for that way of paying out. The recharge benefit held for a user, whose tip
 * (litabasic/rechargebenefit/home/index) the app's start shows once, by running the benefit's action.
 */
package backend;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public class WalletRoutes {
    /** The routes of the one back end of a run; tests reach its state through it. */
    public static volatile WalletRoutes current;

    /** Each user's account (Wallet's fields by their JSON names), by access token. */
    private final Map<String, JsonObject> accounts = new ConcurrentHashMap<>();
    /** The coin packages on sale: skuId -> coins. */
    private final Map<String, Integer> packages = new ConcurrentHashMap<>();
    /** Prepay transactions: id -> {token, skuId, confirmed}. */
    public final Map<Long, JsonObject> transactions = new ConcurrentHashMap<>();
    private final AtomicLong nextTransaction = new AtomicLong(1000);
    /** The withdrawals applied for: {token, amount, payMode}. */
    public final List<JsonObject> withdrawals = new CopyOnWriteArrayList<>();
    /** The gears of the exchange of earnings into coins: skuId -> {skuId, coin, withdrawAmount, withdrawMoney}. */
    private final Map<String, JsonObject> exchangeGears = new java.util.LinkedHashMap<>();
    /** The exchanges made: {token, createTime, withdrawMoney, coin, currencyCode}, the newest last. */
    public final List<JsonObject> exchanges = new CopyOnWriteArrayList<>();
    /** The banks that accounts are kept at, by pay mode (bank_manual, dlocal): {id, code, name, type}. */
    private final Map<String, List<JsonObject>> banks = new ConcurrentHashMap<>();
    /** The recharge benefits not yet shown: the action ({event, data}) of each, by access token. */
    public final Map<String, JsonObject> rechargeBenefits = new ConcurrentHashMap<>();
    /** The most coins a user may take through exchanges. */
    public volatile double exchangeLimitCoins = 100000;

    static void register(BackendStandIn b) {
        WalletRoutes w = new WalletRoutes();
        current = w;
        b.route("api/user/account", r -> w.shown(token(r)));
        b.route("funbit/v2/api/recharge/iapList/googleplay", r -> w.packageList());
        b.route("api/recharge/googleplay/prepay", w::prepay);
        b.route("api/recharge/googleplay/confirm", w::confirm);
        b.route("litabasic/rechargebenefit/home/index", r -> {
            JsonObject action = w.rechargeBenefits.remove(token(r));
            JsonObject tip = new JsonObject();
            tip.addProperty("showDialog", action != null);
            tip.add("action", action);
            return tip;
        });
        b.route("api/withdraw/apply", w::withdraw);
        b.route("api/withdraw/payinfo/list", w::withdrawHistory);
        b.route("caldetia/v2/api/withdraw/payinfo/voided", w::voidWithdrawal);
        b.route("caldetia/v2/api/withdrawtocoin/enter", w::exchangeEnter);
        b.route("funbit/v2/api/withdrawtocoin/getExchangePanel", w::exchangePanel);
        b.route("caldetia/v2/api/withdrawtocoin/exchange", w::exchange);
        b.route("funbit/v2/api/withdrawtocoin/getRecordList", w::exchangeRecords);
        b.route("caldetia/v2/api/withdraw/payconfig/bank", r -> w.bankList());
        b.route("api/withdraw/payconfig/dlocalbanks", w::dLocalBanks);
        b.route("caldetia/v2/api/withdraw/bank/update", w::updateBank);
        b.route("api/withdraw/payconfig/set", w::setCollection);
    }

    static String token(BackendStandIn.Request r) throws BackendStandIn.Refusal {
        String token = r.header("AccessToken");
        if (token == null || token.isEmpty()) throw new BackendStandIn.Refusal(401, "not logged in");
        return token;
    }

    /** The user's account; a new one holds nothing. */
    public synchronized JsonObject account(String token) {
        return accounts.computeIfAbsent(token, t -> {
            JsonObject a = new JsonObject();
            a.addProperty("id", accounts.size() + 1);
            for (String field : new String[]{"amount", "totalSpent", "totalIncome", "withdrawAvailable", "withdrawnTotal", "frozenAmount", "minWithdrawAmount"}) {
                a.addProperty(field, 0.0);
            }
            a.addProperty("isPlayer", false);
            a.addProperty("currency", "USD");
            a.addProperty("withdrawn", false);
            a.addProperty("withdrawStatus", 0);
            a.addProperty("nextWithdrawStartTime", 0L);
            a.addProperty("withdrawPayMode", "manual");
            return a;
        });
    }

    /** The account as the wallet shows it: with the earnings (all, and still to withdraw) in USDT, as text. */
    private synchronized JsonObject shown(String token) {
        JsonObject a = account(token).deepCopy();
        double available = a.get("withdrawAvailable").getAsDouble();
        a.addProperty("usdtBalanceToString", String.format(java.util.Locale.US, "%.2f", available));
        a.addProperty("usdtIncomeToString", String.format(java.util.Locale.US, "%.2f", available + a.get("withdrawnTotal").getAsDouble()));
        return a;
    }

    public synchronized double balance(String token) {
        return account(token).get("amount").getAsDouble();
    }

    /** Adds coins to (or, negative, takes them from) the user's balance; refused below zero. */
    public synchronized void addCoins(String token, double coins) throws BackendStandIn.Refusal {
        JsonObject a = account(token);
        double amount = a.get("amount").getAsDouble() + coins;
        if (amount < 0) throw new BackendStandIn.Refusal(3001, "balance insufficient");
        a.addProperty("amount", amount);
        String total = coins < 0 ? "totalSpent" : "totalIncome";
        a.addProperty(total, a.get(total).getAsDouble() + Math.abs(coins));
    }

    /** A player's earnings that can be withdrawn, and the least that a withdrawal takes. */
    public synchronized void setEarnings(String token, double withdrawAvailable, double minWithdrawAmount) {
        JsonObject a = account(token);
        a.addProperty("isPlayer", true);
        a.addProperty("withdrawAvailable", withdrawAvailable);
        a.addProperty("minWithdrawAmount", minWithdrawAmount);
        a.addProperty("withdrawCredentialVerify", true);
    }

    public void addPackage(String skuId, int coins) {
        packages.put(skuId, coins);
    }

    private JsonObject packageList() {
        JsonObject data = new JsonObject();
        com.google.gson.JsonArray items = new com.google.gson.JsonArray();
        for (Map.Entry<String, Integer> p : packages.entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("skuId", p.getKey());
            item.addProperty("diamonds", p.getValue());
            item.addProperty("onlyOnce", false);
            items.add(item);
        }
        data.add("iapItem", items);
        return data;
    }

    private JsonObject prepay(BackendStandIn.Request r) throws BackendStandIn.Refusal {
        String sku = r.param("iapSkuId");
        if (sku == null || !packages.containsKey(sku)) throw new BackendStandIn.Refusal(2001, "unknown package");
        long id = nextTransaction.incrementAndGet();
        JsonObject t = new JsonObject();
        t.addProperty("token", token(r));
        t.addProperty("skuId", sku);
        t.addProperty("confirmed", false);
        transactions.put(id, t);
        JsonObject data = new JsonObject();
        data.addProperty("id", id);
        return data;
    }

    /** Credits the transaction's package once: confirmResult 0 the first time, 1 after. */
    private synchronized JsonObject confirm(BackendStandIn.Request r) throws BackendStandIn.Refusal {
        String id = r.param("id");
        JsonObject t = id == null ? null : transactions.get(Long.parseLong(id));
        if (t == null || !t.get("token").getAsString().equals(token(r)) || !t.get("skuId").getAsString().equals(r.param("iapSkuId"))
                || r.param("iapToken") == null || r.param("iapOrderId") == null) {
            throw new BackendStandIn.Refusal(2002, "unknown transaction");
        }
        JsonObject data = new JsonObject();
        if (t.get("confirmed").getAsBoolean()) {
            data.addProperty("confirmResult", 1);
        } else {
            t.addProperty("confirmed", true);
            addCoins(token(r), packages.get(t.get("skuId").getAsString()));
            data.addProperty("confirmResult", 0);
        }
        return data;
    }

    public synchronized void addExchangeGear(String skuId, int coin, double withdrawMoney) {
        JsonObject g = new JsonObject();
        g.addProperty("skuId", skuId);
        g.addProperty("coin", coin);
        g.addProperty("withdrawMoney", withdrawMoney);
        g.addProperty("withdrawMoneyOriginal", withdrawMoney);
        g.addProperty("withdrawAmount", String.valueOf(withdrawMoney));
        exchangeGears.put(skuId, g);
    }

    /** The exchange is offered to players while it has gears. */
    private JsonObject exchangeEnter(BackendStandIn.Request r) throws BackendStandIn.Refusal {
        JsonObject e = new JsonObject();
        e.addProperty("show", account(token(r)).get("isPlayer").getAsBoolean() && !exchangeGears.isEmpty());
        return e;
    }

    private synchronized double exchangedCoins(String token) {
        double coins = 0;
        for (JsonObject x : exchanges) if (x.get("token").getAsString().equals(token)) coins += x.get("coin").getAsInt();
        return coins;
    }

    private synchronized JsonObject exchangePanel(BackendStandIn.Request r) throws BackendStandIn.Refusal {
        String token = token(r);
        JsonObject a = account(token);
        JsonObject p = new JsonObject();
        p.addProperty("currencyCode", a.get("currency").getAsString());
        p.addProperty("withdrawMoneyBalance", a.get("withdrawAvailable").getAsDouble());
        p.addProperty("lastXDaysIncome", a.get("withdrawAvailable").getAsDouble());
        p.addProperty("limitAmount", exchangeLimitCoins);
        p.addProperty("limitAmountBalance", exchangeLimitCoins - exchangedCoins(token));
        p.addProperty("lastXDays", 3);
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        for (JsonObject g : exchangeGears.values()) list.add(g.deepCopy());
        p.add("exchangeList", list);
        return p;
    }

    /** Takes the gear's money from the earnings and credits its coins; refused past the earnings or the limit. */
    private synchronized JsonObject exchange(BackendStandIn.Request r) throws BackendStandIn.Refusal {
        String token = token(r);
        JsonObject g = r.param("skuId") == null ? null : exchangeGears.get(r.param("skuId"));
        if (g == null || !String.valueOf(g.get("coin").getAsInt()).equals(r.param("coin"))) throw new BackendStandIn.Refusal(4101, "no such exchange");
        JsonObject a = account(token);
        double money = g.get("withdrawMoney").getAsDouble();
        int coin = g.get("coin").getAsInt();
        if (money > a.get("withdrawAvailable").getAsDouble()) throw new BackendStandIn.Refusal(4102, "earnings insufficient");
        if (exchangedCoins(token) + coin > exchangeLimitCoins) throw new BackendStandIn.Refusal(4103, "exchange limit reached");
        a.addProperty("withdrawAvailable", a.get("withdrawAvailable").getAsDouble() - money);
        addCoins(token, coin);
        JsonObject x = new JsonObject();
        x.addProperty("token", token);
        x.addProperty("createTime", System.currentTimeMillis());
        x.addProperty("withdrawMoney", money);
        x.addProperty("coin", coin);
        x.addProperty("currencyCode", a.get("currency").getAsString());
        exchanges.add(x);
        return null;
    }

    /** The user's exchanges, the newest first, 20 a page from the offset that next holds. */
    private synchronized JsonObject exchangeRecords(BackendStandIn.Request r) throws BackendStandIn.Refusal {
        String token = token(r);
        int from = r.param("next") == null || r.param("next").isEmpty() ? 0 : Integer.parseInt(r.param("next"));
        com.google.gson.JsonArray rows = new com.google.gson.JsonArray();
        int index = 0;
        for (int i = exchanges.size() - 1; i >= 0; i--) {
            JsonObject x = exchanges.get(i);
            if (!x.get("token").getAsString().equals(token) || index++ < from || rows.size() >= 20) continue;
            JsonObject row = x.deepCopy();
            row.remove("token");
            rows.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("recordList", rows);
        if (from + rows.size() < index) data.addProperty("next", String.valueOf(from + rows.size()));
        return data;
    }

    /** A bank that accounts of the pay mode may be kept at; a wallet type (dLocal's "wallet") is an e-wallet such as TrueMoney. */
    public void addBank(String payMode, int id, String code, String name, String type) {
        JsonObject bank = new JsonObject();
        bank.addProperty("id", id);
        bank.addProperty("code", code);
        bank.addProperty("name", name);
        bank.addProperty("type", type);
        banks.computeIfAbsent(payMode, m -> new CopyOnWriteArrayList<>()).add(bank);
    }

    private JsonObject bank(String payMode, String id) throws BackendStandIn.Refusal {
        for (JsonObject bank : banks.getOrDefault(payMode, List.of())) if (bank.get("id").getAsString().equals(id)) return bank;
        throw new BackendStandIn.Refusal(4201, "no such bank");
    }

    /** The banks of a manual bank withdrawal (WithdrawBankItem's fields). */
    private JsonObject bankList() {
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        for (JsonObject bank : banks.getOrDefault("bank_manual", List.of())) {
            JsonObject item = bank.deepCopy();
            item.addProperty("id", bank.get("id").getAsString());
            item.remove("type");
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("banks", list);
        return data;
    }

    /** The banks and e-wallets of the pay mode asked (DLocalBank's fields), for the user's region. */
    private JsonObject dLocalBanks(BackendStandIn.Request r) throws BackendStandIn.Refusal {
        JsonObject a = account(token(r));
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        for (JsonObject bank : banks.getOrDefault(String.valueOf(r.param("payMode")), List.of())) {
            JsonObject item = new JsonObject();
            item.add("id", bank.get("id"));
            item.add("bankCode", bank.get("code"));
            item.add("bankName", bank.get("name"));
            item.add("bankType", bank.get("type"));
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("datas", list);
        data.add("country", a.get("region"));
        data.addProperty("payMode", r.param("payMode"));
        return data;
    }

    /** Keeps the user's bank account (the fields the account's withdrawBank shows), at a bank held, with the id type picked. */
    private synchronized JsonObject updateBank(BackendStandIn.Request r) throws BackendStandIn.Refusal {
        JsonObject a = account(token(r));
        JsonObject bank = bank("bank_manual", r.param("bankId"));
        if (!a.has("withdrawBank")) a.add("withdrawBank", new JsonObject());
        JsonObject kept = a.getAsJsonObject("withdrawBank");
        for (String field : new String[]{"userName", "bankBranch", "bankNo", "email", "pic"}) kept.addProperty(field, r.param(field));
        kept.addProperty("bankId", bank.get("id").getAsString());
        kept.add("bankCode", bank.get("code"));
        kept.add("bankName", bank.get("name"));
        if (kept.has("idInfoList")) for (com.google.gson.JsonElement e : kept.getAsJsonArray("idInfoList")) {
            JsonObject idInfo = e.getAsJsonObject();
            boolean picked = idInfo.get("type").getAsString().equals(r.param("idType"));
            idInfo.addProperty("selected", picked);
            if (picked) idInfo.addProperty("value", r.param("idValue"));
        }
        kept.addProperty("status", 1);
        return null;
    }

    /** Keeps the user's collection account of the pay mode (dLocal): a bank account, or the e-wallet's, with the holder's names and phone. */
    private synchronized JsonObject setCollection(BackendStandIn.Request r) throws BackendStandIn.Refusal {
        JsonObject a = account(token(r));
        JsonObject bank = bank(String.valueOf(r.param("payMode")), r.param("bankId"));
        if (r.param("account") == null || r.param("account").isEmpty()) throw new BackendStandIn.Refusal(4202, "no account");
        JsonObject kept = new JsonObject();
        kept.addProperty("status", 1);
        kept.addProperty("accountType", bank.get("type").getAsString().equals("wallet") ? "truemoney" : "bank");
        for (String field : new String[]{"account", "lastname", "name", "phone"}) kept.addProperty(field, r.param(field));
        kept.add("bankId", bank.get("id"));
        kept.add("bankCode", bank.get("code"));
        kept.add("bankName", bank.get("name"));
        kept.add("region", a.get("region"));
        kept.addProperty("nativeWithdrawPayMode", r.param("payMode"));
        a.add("withdrawCollection", kept);
        return null;
    }

    /**
     * Where a withdrawal of the pay mode goes: the user's bank account or collection that it keeps, in the withdraw
     * history's fields; refused while the pay mode asks for an account and none is kept.
     */
    private static JsonObject payee(JsonObject a, String payMode) throws BackendStandIn.Refusal {
        JsonObject payee = new JsonObject();
        boolean bankManual = "bank_manual".equals(payMode);
        if (!bankManual && !"dlocal".equals(payMode)) return payee;
        JsonObject kept = a.has(bankManual ? "withdrawBank" : "withdrawCollection") ? a.getAsJsonObject(bankManual ? "withdrawBank" : "withdrawCollection") : null;
        if (kept == null || !kept.has("status") || kept.get("status").getAsInt() < 0 || kept.get("status").getAsInt() > 2) {
            throw new BackendStandIn.Refusal(4003, "no withdrawal account");
        }
        String[] fields = bankManual ? new String[]{"userName", "bankId", "bankCode", "bankName", "bankBranch", "bankNo", "email", "pic"}
                : new String[]{"accountType", "account", "bankCode", "bankName:channelName", "name:userName", "lastname", "phone", "region"};
        for (String field : fields) {
            // "kept:shown": a field that the history shows under another name
            String[] names = (field + ":" + field).split(":");
            if (kept.has(names[0])) payee.add(names[1], kept.get(names[0]));
        }
        if (kept.has("idInfoList")) for (com.google.gson.JsonElement e : kept.getAsJsonArray("idInfoList")) {
            JsonObject idInfo = e.getAsJsonObject();
            if (idInfo.has("selected") && idInfo.get("selected").getAsBoolean()) {
                payee.add("idType", idInfo.get("type"));
                payee.add("idValue", idInfo.get("value"));
            }
        }
        return payee;
    }

    /** Pays out the withdrawable earnings (up to the account's cap) once they reach the minimum. */
    private synchronized JsonObject withdraw(BackendStandIn.Request r) throws BackendStandIn.Refusal {
        String token = token(r);
        JsonObject a = account(token);
        double available = a.get("withdrawAvailable").getAsDouble();
        if (a.get("withdrawn").getAsBoolean()) throw new BackendStandIn.Refusal(4001, "already withdrawn");
        if (available <= 0 || available < a.get("minWithdrawAmount").getAsDouble()) {
            throw new BackendStandIn.Refusal(4002, "below the minimum withdrawal");
        }
        JsonObject payee = payee(a, r.param("payMode"));
        double cap = a.has("withdrawMaxAllowedAmount") ? a.get("withdrawMaxAllowedAmount").getAsDouble() : 0;
        double amount = cap > 0 && available > cap ? cap : available;
        a.addProperty("withdrawAvailable", available - amount);
        a.addProperty("withdrawnTotal", a.get("withdrawnTotal").getAsDouble() + amount);
        a.addProperty("withdrawn", true);
        JsonObject w = new JsonObject();
        w.addProperty("token", token);
        w.addProperty("amount", amount);
        w.addProperty("payMode", r.param("payMode"));
        w.addProperty("currency", a.get("currency").getAsString());
        w.addProperty("createTime", System.currentTimeMillis());
        w.add("payee", payee);
        withdrawals.add(w);
        return a;
    }

    /**
     * Takes back a withdrawal of the user that is still being processed (by its id and order number, as the history
     * gives them): its amount returns to the earnings still to withdraw, and the withdrawal of the period is open again.
     */
    private synchronized JsonObject voidWithdrawal(BackendStandIn.Request r) throws BackendStandIn.Refusal {
        String token = token(r);
        String id = r.param("id");
        int index;
        try {
            index = Integer.parseInt(id == null ? "" : id) - 1;
        } catch (NumberFormatException e) {
            throw new BackendStandIn.Refusal(4004, "no such withdrawal");
        }
        if (index < 0 || index >= withdrawals.size() || !("W" + id).equals(r.param("orderNo"))
                || !withdrawals.get(index).get("token").getAsString().equals(token)) {
            throw new BackendStandIn.Refusal(4004, "no such withdrawal");
        }
        JsonObject w = withdrawals.get(index);
        if (w.has("voided")) throw new BackendStandIn.Refusal(4005, "already voided");
        w.addProperty("voided", true);
        double amount = w.get("amount").getAsDouble();
        JsonObject a = account(token);
        a.addProperty("withdrawAvailable", a.get("withdrawAvailable").getAsDouble() + amount);
        a.addProperty("withdrawnTotal", a.get("withdrawnTotal").getAsDouble() - amount);
        a.addProperty("withdrawn", false);
        return null;
    }

    /** The user's withdrawals (WithdrawHistoryItem's fields), the newest first: each being processed, or voided. */
    JsonObject withdrawHistory(BackendStandIn.Request r) throws BackendStandIn.Refusal {
        String token = token(r);
        com.google.gson.JsonArray rows = new com.google.gson.JsonArray();
        for (int i = withdrawals.size() - 1; i >= 0; i--) {
            JsonObject w = withdrawals.get(i);
            if (!w.get("token").getAsString().equals(token)) continue;
            JsonObject row = new JsonObject();
            row.addProperty("id", String.valueOf(i + 1));
            row.addProperty("orderNo", "W" + (i + 1));
            boolean voided = w.has("voided");
            row.addProperty("status", voided ? "voided" : "processing");
            row.addProperty("statusName", voided ? "Voided" : "Processing");
            row.addProperty("currency", w.get("currency").getAsString());
            row.addProperty("currencyAmount", w.get("amount").getAsDouble());
            row.addProperty("createTime", w.get("createTime").getAsLong());
            row.add("payMode", w.get("payMode"));
            row.addProperty("canVoid", !voided);
            row.addProperty("canResetEmail", false);
            for (Map.Entry<String, com.google.gson.JsonElement> e : w.getAsJsonObject("payee").entrySet()) row.add(e.getKey(), e.getValue());
            rows.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("datas", rows);
        return data;
    }
}
