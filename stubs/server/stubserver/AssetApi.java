// Stand-in for the app's backend (a server replacement on 127.0.0.1; see StubServer).
package stubserver;

import static stubserver.Http.Auth.NONE;
import static stubserver.Http.Auth.USER;
import static stubserver.Http.obj;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import stubserver.AuthApi.User;
import stubserver.Http.ApiError;
import stubserver.Http.Req;

/**
 * Stand-in for the app's backend (server replacement), the asset and balance area: currencies
 * with prices from the price feed, per-user balances, deposit addresses (encrypted with the
 * private key for the app's decryptByPublicKey), balance records, withdrawal addresses and
 * withdrawals (cash-outs) that lower the balance.
 */
final class AssetApi {

    static final BigDecimal CNY_PER_USDT = new BigDecimal("7.2");
    static final List<String> CURRENCIES = List.of("BTC", "ETH", "USDT");
    /** Per currency: full name, precision, minimum withdrawal, fee, confirmations, networks (id:name). */
    private static final Map<String, String[]> INFO = Map.of(
            "BTC", new String[] {"Bitcoin", "8", "0.001", "0.0005", "3", "0:BTC"},
            "ETH", new String[] {"Ethereum", "8", "0.01", "0.005", "12", "60:ERC20"},
            "USDT", new String[] {"Tether", "2", "10", "2", "12", "0:OMNI,60:ERC20"});

    private final AuthApi auth;
    private final StompFeed feed;
    /** user id → withdrawal addresses (WithdrawalAddressModel plus assetId and network). */
    private final Map<Integer, List<Map<String, Object>>> addresses = new HashMap<>();
    FinanceApi finance;

    AssetApi(AuthApi auth, StompFeed feed) {
        this.auth = auth;
        this.feed = feed;
    }

    static String[] info(String asset) {
        String[] i = INFO.get(asset);
        if (i == null) throw new ApiError(9901001, "币种不存在");
        return i;
    }

    /** USDT price of one unit. */
    BigDecimal price(String asset) {
        return switch (asset) {
            case "BTC" -> feed.btcPrice();
            case "ETH" -> feed.btcPrice().multiply(new BigDecimal("0.05"));
            default -> BigDecimal.ONE;
        };
    }

    BigDecimal toBtc(String asset, BigDecimal amount) {
        return amount.multiply(price(asset)).divide(feed.btcPrice(), 8, RoundingMode.DOWN);
    }

    BigDecimal btcToCny(BigDecimal btc) {
        return btc.multiply(feed.btcPrice()).multiply(CNY_PER_USDT).setScale(2, RoundingMode.DOWN);
    }

    /** A USDT value in CNY, the valuation currency the app labels (its default; it asks for no other). */
    static String cny(BigDecimal usdt) {
        return plain(usdt.multiply(CNY_PER_USDT).setScale(2, RoundingMode.DOWN));
    }

    static String plain(BigDecimal d) {
        return d.stripTrailingZeros().toPlainString();
    }

    BigDecimal balance(User u, String asset) {
        info(asset);
        return u.balances.getOrDefault(asset, BigDecimal.ZERO);
    }

    /** Moves a balance and appends its record (BalanceRecordModel); refuses to go below zero. */
    Map<String, Object> move(User u, String asset, BigDecimal amount, int type, String remark) {
        BigDecimal now = balance(u, asset).add(amount);
        if (now.signum() < 0) throw new ApiError(10002, "余额不足");
        u.balances.put(asset, now);
        Map<String, Object> rec = obj("id", String.valueOf(u.records.size() + 1), "userSymbol", u.recommendCode,
                "account", u.username, "accountId", String.valueOf(u.id), "assetId", asset, "assetLabel", asset,
                "assetPrecision", info(asset)[1], "balance", plain(amount), "txId", AuthApi.randomHex(16),
                "transferType", type, "depositStage", 0, "withdrawalStage", 0, "remark", remark, "remarkEn", remark,
                "serviceCharge", "0", "confirms", info(asset)[4], "status", "1", "createdAt", MineApi.date(AuthApi.now()),
                "networkId", info(asset)[5].split("[:,]")[0], "networkName", info(asset)[5].split("[:,]")[1],
                "confirmedAt", MineApi.date(AuthApi.now()));
        if (type == 1000) rec.put("sysAddress", address(u, asset, (String) rec.get("networkId")));
        u.records.add(rec);
        return rec;
    }

    /** A transfer-in seen on chain and waiting for confirmations: recorded, not yet in the balance. */
    void pendingIn(User u, String asset, String amount, int confirms) {
        Map<String, Object> rec = move(u, asset, BigDecimal.ZERO, 1000, "转入");
        rec.put("balance", amount);
        rec.put("status", "0");
        rec.put("confirms", String.valueOf(confirms));
    }

    /** The deposit address of a user, currency and network (derived, the same on each call). */
    static String address(User u, String asset, String network) {
        String h = AuthApi.sha256(u.id + ":" + asset + ":" + network);
        return network.equals("60") ? "0x" + h.substring(0, 40) : asset.equals("BTC") ? "bc1q" + h.substring(0, 38) : "1" + h.substring(0, 33);
    }

    private Map<String, Object> balanceModel(User u, String asset) {
        BigDecimal b = balance(u, asset), btc = toBtc(asset, b);
        return obj("assetId", asset, "currencyCode", asset, "availableBalance", plain(b), "frozenBalance", "0",
                "btcValuation", plain(btc), "cnyValuation", plain(btcToCny(btc)));
    }

    private List<Map<String, Object>> userAddresses(User u) {
        return addresses.computeIfAbsent(u.id, k -> new ArrayList<>());
    }

    /** The user's records, newest first; a pending transfer-in (status 0) is listed once credited. */
    private List<Map<String, Object>> records(Req r, String bigType) {
        List<Map<String, Object>> all = new ArrayList<>(r.me().records);
        java.util.Collections.reverse(all);
        String asset = r.str("assetId");
        all.removeIf(m -> "0".equals(m.get("status")) || (asset != null && !asset.equals(m.get("assetId")))
                || !inBigType((int) m.get("transferType"), bigType));
        return all;
    }

    /** Record filter codes: 1 transfers in, 2 withdrawals, 3 savings in/out and ended fixed terms, 4 interest; none or 0 all. */
    private static boolean inBigType(int type, String code) {
        return switch (code == null ? "" : code) {
            case "1" -> type / 100 == 10;
            case "2" -> type / 100 >= 20 && type / 100 <= 22;
            case "3" -> type / 100 == 14 || type / 100 == 24 || type / 100 == 25 || type / 100 == 27;
            case "4" -> type / 100 == 15;
            default -> true;
        };
    }

    void routes(Http http) {
        http.on("GET", "assets", NONE, r -> CURRENCIES.stream().map(c -> {
            String[] i = info(c);
            List<Map<String, Object>> ext = new ArrayList<>();
            for (String n : i[5].split(",")) {
                String[] p = n.split(":");
                ext.add(obj("assetId", c, "assetLabel", c, "networkId", p[0], "networkName", p[1], "networkSymbol", p[1],
                        "decimals", Integer.parseInt(i[1]), "serviceFee", i[3], "minWithdrawal", i[2],
                        "depositConfirms", i[4], "withdrawalConfirms", i[4]));
            }
            return obj("assetId", c, "label", c, "fullName", i[0], "precision", Integer.parseInt(i[1]), "type", 1,
                    "icon", r.host() + "/media/banner/" + c + ".png", "color", "#F7931A", "minWithdrawal", i[2],
                    "serviceFee", i[3], "confirms", i[4], "extensions", ext);
        }).toList());
        http.on("GET", "account/balance/{currencyCode}", USER, r -> balanceModel(r.me(), r.str("currencyCode")));
        http.on("GET", "assets/total", USER, r -> {
            finance.settle(r.me());
            BigDecimal btc = BigDecimal.ZERO;
            for (String c : CURRENCIES) btc = btc.add(toBtc(c, balance(r.me(), c)));
            btc = btc.add(finance.depositBtc(r.me()));
            return obj("btcValuation", plain(btc), "cnyValuation", plain(btcToCny(btc)), "isMigrating", false);
        });
        http.on("GET", "account/balance/deposit-v3", USER, r -> {
            String asset = r.need("assetId");
            List<Map<String, Object>> out = new ArrayList<>();
            for (String n : info(asset)[5].split(",")) {
                String[] p = n.split(":");
                String tip = "最小充值金额 " + info(asset)[2] + " " + asset + "\n充值需 " + info(asset)[4] + " 个网络确认";
                String tipEn = "Minimum deposit " + info(asset)[2] + " " + asset + "\nNeeds " + info(asset)[4] + " confirmations";
                out.add(obj("networkId", p[0], "networkName", p[1], "address", List.of(auth.encryptPrivate(address(r.me(), asset, p[0]))),
                        "depositTip", tip, "depositTipEn", tipEn));
            }
            return out;
        });
        http.on("GET", "assets/waitConfirmImportList", USER, r -> r.me().records.stream()
                .filter(m -> (int) m.get("transferType") == 1000 && "0".equals(m.get("status")))
                .map(m -> obj("id", m.get("id"), "code", m.get("id"), "amount", m.get("balance"), "assetId", m.get("assetId"),
                        "assetLabel", m.get("assetLabel"), "symbol", m.get("userSymbol"), "txId", m.get("txId"), "txIndex", "0",
                        "confirmCount", m.get("confirms"), "requireConfirmCount", info((String) m.get("assetId"))[4],
                        "confirmAt", m.get("createdAt"), "createdAt", m.get("createdAt"), "updatedAt", m.get("createdAt"),
                        "importSuccess", "0", "tenant", "1", "version", "1"))
                .toList());
        http.on("GET", "account/balance/withBigType/txs", USER, r -> Http.page(r, records(r, r.str("bigTypeStr"))));
        http.on("GET", "out/address/query", USER, r -> userAddresses(r.me()).stream()
                .filter(a -> a.get("assetId").equals(r.str("assetId")) && (r.str("network") == null || a.get("network").equals(r.str("network"))))
                .toList());
        http.on("DELETE", "out/address/{id}", USER, r -> {
            if (!userAddresses(r.me()).removeIf(a -> a.get("id").equals(r.str("id")))) throw new ApiError(40004, "地址不存在");
            return true;
        });
        http.on("POST", "account/balance/withdrawal-v2", USER, r -> {
            User u = r.me();
            if (u.passwordChangedAt + 24 * 3600 > AuthApi.now()) throw new ApiError(41008, "修改密码后24小时内不能提币");
            if (u.authBoundAt + 12 * 3600 > AuthApi.now()) throw new ApiError(41009, "绑定谷歌验证器后12小时内不能提币");
            String asset = r.need("assetId");
            BigDecimal amount = r.dec("amount");
            if (amount.compareTo(new BigDecimal(info(asset)[2])) < 0) throw new ApiError(41010, "低于最小提币数量");
            auth.checkCodes(u, "withdrawal", r);
            Map<String, Object> rec = move(u, asset, amount.negate(), 2000, "提币");
            String network = r.str("network") != null ? r.str("network") : info(asset)[5].split(":")[0];
            rec.put("withdrawalStage", 1);
            rec.put("serviceCharge", info(asset)[3]);
            rec.put("outAddress", r.need("address"));
            rec.put("networkId", network);
            return true;
        });
    }
}
