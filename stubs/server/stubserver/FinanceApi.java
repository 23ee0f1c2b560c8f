// Stand-in for the app's backend (a server replacement on 127.0.0.1; see StubServer).
package stubserver;

import static stubserver.Http.Auth.OPTIONAL;
import static stubserver.Http.Auth.USER;
import static stubserver.Http.obj;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import stubserver.AuthApi.User;
import stubserver.Http.ApiError;
import stubserver.Http.Req;

/**
 * Stand-in for the app's backend (server replacement), savings and loans: demand and fixed deposit
 * products that take from and give back to the balance, interest computed by the day, and pledge
 * loans whose LTV, warning state and interest follow the feed's prices.
 */
final class FinanceApi {

    private static final BigDecimal DAYS_YEAR = new BigDecimal("365");
    private static final double DAY = 86400;

    /** A savings product; fixed ones lock for lockingTime units (1 year, 2 month, 3 week, 4 day). */
    private static final class Product {
        final String code, name, nameEn, asset, min, step, txLimit, accountLimit;
        final boolean fixed;
        final BigDecimal rate, offer;
        final int period, time;
        BigDecimal surplus;

        Product(String code, String name, String nameEn, String asset, boolean fixed, String rate, int period, int time,
                String min, String step, String txLimit, String accountLimit, String offer) {
            this.code = code; this.name = name; this.nameEn = nameEn; this.asset = asset; this.fixed = fixed;
            this.rate = new BigDecimal(rate); this.period = period; this.time = time; this.min = min; this.step = step;
            this.txLimit = txLimit; this.accountLimit = accountLimit; this.offer = new BigDecimal(offer); this.surplus = this.offer;
        }

        int days() {
            return time * switch (period) { case 1 -> 365; case 2 -> 30; case 3 -> 7; default -> 1; };
        }
    }

    /** A deposit into a product (open while amount > 0). */
    private static final class Order {
        final String code;
        final User user;
        final Product product;
        final double start;
        BigDecimal amount;
        boolean settled;

        Order(String code, User user, Product product, BigDecimal amount, double start) {
            this.code = code; this.user = user; this.product = product; this.amount = amount; this.start = start;
        }
    }

    /** A pledge loan; status 1 running, 5 settled. */
    private static final class Loan {
        final String code;
        final User user;
        final String borrowAsset, pledgeAsset;
        final BigDecimal borrow, pledge, rate;
        final double start;
        double closeAt;
        int status = 1;

        Loan(String code, User user, String borrowAsset, String borrow, String pledgeAsset, String pledge, double start) {
            this.code = code; this.user = user; this.borrowAsset = borrowAsset; this.pledgeAsset = pledgeAsset;
            this.borrow = new BigDecimal(borrow); this.pledge = new BigDecimal(pledge); this.rate = new BigDecimal("0.12"); this.start = start;
        }
    }

    private final AuthApi auth;
    private final AssetApi assets;
    private final List<Product> products = new ArrayList<>();
    private final List<Order> orders = new ArrayList<>();
    private final List<Loan> loans = new ArrayList<>();

    FinanceApi(AuthApi auth, AssetApi assets) {
        this.auth = auth;
        this.assets = assets;
        products.add(new Product("CUR-USDT", "USDT活期", "USDT Flexible", "USDT", false, "0.05", 4, 0, "10", "1", "100000", "50000", "5000000"));
        products.add(new Product("CUR-BTC", "BTC活期", "BTC Flexible", "BTC", false, "0.02", 4, 0, "0.001", "0.001", "10", "5", "500"));
        products.add(new Product("FIX-USDT-30", "USDT定期30天", "USDT 30 days", "USDT", true, "0.08", 4, 30, "100", "100", "50000", "50000", "1000000"));
        products.add(new Product("FIX-BTC-3M", "BTC定期3个月", "BTC 3 months", "BTC", true, "0.04", 2, 3, "0.01", "0.01", "5", "5", "100"));
    }

    // ---- seed ----

    void seedDeposit(User u, String productCode, String amount, int daysAgo) {
        Product p = product(productCode);
        p.surplus = p.surplus.subtract(new BigDecimal(amount));
        Order o = new Order("D" + (orders.size() + 1), u, p, new BigDecimal(amount), AuthApi.now() - daysAgo * DAY);
        orders.add(o);
    }

    void seedLoan(User u, String borrowAsset, String borrow, String pledgeAsset, String pledge, int daysAgo, int settledDaysAgo) {
        Loan l = new Loan("L" + (loans.size() + 1), u, borrowAsset, borrow, pledgeAsset, pledge, AuthApi.now() - daysAgo * DAY);
        if (settledDaysAgo >= 0) {
            l.status = 5;
            l.closeAt = AuthApi.now() - settledDaysAgo * DAY;
        }
        loans.add(l);
    }

    // ---- deposits ----

    private Product product(String code) {
        return products.stream().filter(p -> p.code.equals(code)).findFirst()
                .orElseThrow(() -> new ApiError(10202002, "理财产品不存在"));
    }

    private static BigDecimal interest(BigDecimal amount, BigDecimal rate, double days) {
        return amount.multiply(rate).multiply(BigDecimal.valueOf(Math.max(0, days))).divide(DAYS_YEAR, 8, RoundingMode.DOWN);
    }

    private List<Order> open(User u) {
        settle(u);
        return orders.stream().filter(o -> o.user == u && o.amount.signum() > 0 && !o.settled).toList();
    }

    /** Pays out fixed deposits whose term has ended: principal and interest back to the balance. */
    void settle(User u) {
        for (Order o : orders) {
            if (o.user != u || o.settled || !o.product.fixed || o.start + o.product.days() * DAY > AuthApi.now()) continue;
            o.settled = true;
            BigDecimal payout = o.amount.add(interest(o.amount, o.product.rate, o.product.days()));
            assets.move(u, o.product.asset, payout, 1400, "定期到期");
        }
    }

    private BigDecimal held(User u, Product p) {
        return open(u).stream().filter(o -> o.product == p).map(o -> o.amount).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    BigDecimal depositBtc(User u) {
        BigDecimal btc = BigDecimal.ZERO;
        for (Order o : open(u)) btc = btc.add(assets.toBtc(o.product.asset, o.amount));
        return btc;
    }

    /** DepositModel. */
    private Map<String, Object> productView(Product p, User u) {
        String remaining = u == null ? p.accountLimit : AssetApi.plain(new BigDecimal(p.accountLimit).subtract(held(u, p)).max(BigDecimal.ZERO));
        String rate = AssetApi.plain(p.rate);
        return obj("id", products.indexOf(p) + 1, "code", p.code, "name", p.name, "nameEn", p.nameEn, "briefName", p.name,
                "briefNameEn", p.nameEn, "currencyCode", p.asset, "type", p.fixed ? 1 : 2, "floatType", 0,
                "lockingPeriod", p.period, "lockingTime", String.valueOf(p.time),
                "displayInterestRateLowerLimit", rate, "displayInterestRateUpperLimit", rate, "maxInterestRate", rate, "minInterestRate", rate,
                "minimumAmount", p.min, "minDepositAmount", p.min, "stepAmount", p.step, "singleTxLimit", p.txLimit,
                "singleAccountLimit", p.accountLimit, "userRemainingDeposit", remaining, "offerAmount", AssetApi.plain(p.offer),
                "surplusAmount", AssetApi.plain(p.surplus), "hasOfferLimit", p.fixed, "buyStartAt", "2024-01-01 00:00:00",
                "buyEndAt", p.fixed ? "2099-12-31 00:00:00" : "", "isBanner", p.fixed, "isHot", p.fixed, "isRecommend", true,
                "shortDescriptionTag", List.of(p.fixed ? "到期自动还本付息" : "随存随取", "按日计息"),
                "shortDescriptionTagEn", List.of(p.fixed ? "Principal and interest at maturity" : "Withdraw any time", "Daily interest"),
                "showProgressBar", p.fixed ? 1 : 0, "tenant", 1);
    }

    // ---- loans ----

    private BigDecimal repayInterest(Loan l) {
        return interest(l.borrow, l.rate, Math.ceil(((l.status == 5 ? l.closeAt : AuthApi.now()) - l.start) / DAY));
    }

    /** LoanDetailModel: LTV and warning state at the feed's current prices. */
    private Map<String, Object> loanView(Loan l) {
        BigDecimal borrowValue = l.borrow.multiply(assets.price(l.borrowAsset)), pledgePrice = assets.price(l.pledgeAsset);
        BigDecimal ltv = borrowValue.divide(l.pledge.multiply(pledgePrice), 4, RoundingMode.HALF_UP);
        BigDecimal margin = new BigDecimal("0.7"), liquidate = new BigDecimal("0.8"), initial = new BigDecimal("0.5");
        int warning = ltv.compareTo(liquidate) >= 0 ? 3 : ltv.compareTo(margin) >= 0 ? 2 : 1;
        BigDecimal cover = borrowValue.divide(initial, 8, RoundingMode.UP).divide(pledgePrice, 8, RoundingMode.UP).subtract(l.pledge);
        return obj("code", l.code, "borrowCurrencyCode", l.borrowAsset, "borrowCurrencyLabel", l.borrowAsset,
                "pledgeCurrencyCode", l.pledgeAsset, "pledgeCurrencyLabel", l.pledgeAsset, "combineTag", 0, "status", l.status,
                "initBorrowAmount", AssetApi.plain(l.borrow), "currentBorrowAmount", AssetApi.plain(l.borrow),
                "initPledgeAmount", AssetApi.plain(l.pledge), "currentPledgeAmount", AssetApi.plain(l.pledge),
                "valuationOfCurrentBorrowAmount", AssetApi.cny(borrowValue),
                "valuationOfCurrentPledgeAmount", AssetApi.cny(l.pledge.multiply(pledgePrice)),
                "pledgeLtv", "0.5", "currentPledgeLtv", AssetApi.plain(ltv), "marginCallLtv", "0.7", "liquidateLtv", "0.8", "marginRefundLtv", "0.4",
                "waringStatus", warning, "coverUpPledgedAmount", AssetApi.plain(cover.max(BigDecimal.ZERO)),
                "liquidatePrice", AssetApi.plain(borrowValue.divide(l.pledge.multiply(liquidate), 2, RoundingMode.UP)),
                "waringPrice", AssetApi.plain(borrowValue.divide(l.pledge.multiply(margin), 2, RoundingMode.UP)),
                "normalInterestRate", "0.12", "overdueInterestRate", "0.18", "repayAmount", AssetApi.plain(l.borrow),
                "repayInterest", AssetApi.plain(repayInterest(l)), "repayType", 1, "fixedDay", "90",
                "startTime", MineApi.date(l.start), "createdAt", MineApi.date(l.start), "endTime", MineApi.date(l.start + 90 * DAY),
                "nextRepayDay", MineApi.date(l.start + 90 * DAY), "userSymbol", l.user.recommendCode, "subOrders", List.of());
    }

    /** LoanHistoryOrderModel.Results. */
    private Map<String, Object> historyView(Loan l) {
        return obj("code", l.code, "borrowCurrencyCode", l.borrowAsset, "borrowCurrencyLabel", l.borrowAsset,
                "pledgeCurrencyLabel", l.pledgeAsset, "initBorrowAmount", AssetApi.plain(l.borrow), "initPledgeAmount", AssetApi.plain(l.pledge),
                "normalInterestRate", "0.12", "borrowDays", String.valueOf((int) Math.ceil((l.closeAt - l.start) / DAY)),
                "startTime", MineApi.date(l.start), "closeAt", MineApi.date(l.closeAt), "status", String.valueOf(l.status),
                "totalRepayInterest", AssetApi.plain(repayInterest(l)));
    }

    private Loan loan(Req r, String code) {
        return loans.stream().filter(l -> l.user == r.me() && l.code.equals(code)).findFirst()
                .orElseThrow(() -> new ApiError(40004, "订单不存在"));
    }

    private List<Loan> running(User u) {
        return loans.stream().filter(l -> l.user == u && l.status == 1).toList();
    }

    void routes(Http http) {
        http.on("GET", "financial/getProducts", OPTIONAL, r -> obj(
                "bannerList", products.stream().filter(p -> p.fixed).map(p -> productView(p, r.user)).toList(),
                "fixedList", products.stream().filter(p -> p.fixed).map(p -> productView(p, r.user)).toList(),
                "currentList", products.stream().filter(p -> !p.fixed).map(p -> productView(p, r.user)).toList()));
        http.on("POST", "financial/saving/create", USER, r -> {
            Product p = product(r.need("productCode"));
            BigDecimal amount = r.dec("depositAmount");
            if (amount.signum() <= 0 || amount.compareTo(new BigDecimal(p.min)) < 0) throw new ApiError(10202004, "低于起存金额");
            if (amount.compareTo(new BigDecimal(p.txLimit)) > 0) throw new ApiError(10202005, "超过单笔限额");
            if (amount.remainder(new BigDecimal(p.step)).signum() != 0) throw new ApiError(10202009, "金额须为递增金额的整数倍");
            if (amount.compareTo(p.surplus) > 0) throw new ApiError(10202005, "超过剩余额度");
            if (held(r.me(), p).add(amount).compareTo(new BigDecimal(p.accountLimit)) > 0) throw new ApiError(10202005, "超过个人限额");
            if (p.fixed && r.me().assetHash != null) auth.checkAssetPassword(r.me(), auth.decrypt(r.need("payPwd")));
            if (assets.balance(r.me(), p.asset).compareTo(amount) < 0) throw new ApiError(10202006, "可用余额不足");
            assets.move(r.me(), p.asset, amount.negate(), p.fixed ? 2400 : 2500, "存入" + p.name);
            p.surplus = p.surplus.subtract(amount);
            Order o = new Order("D" + (orders.size() + 1), r.me(), p, amount, AuthApi.now());
            orders.add(o);
            return o.code;
        });
        http.on("POST", "financial/withdraw", USER, r -> {
            Product p = product(r.need("depositCode"));
            BigDecimal amount = r.dec("amount"), left = amount;
            if (p.fixed) throw new ApiError(10202003, "定期产品不能提前取出");
            if (amount.signum() <= 0 || held(r.me(), p).compareTo(amount) < 0) throw new ApiError(10202008, "活期余额不足");
            for (Order o : open(r.me())) {
                if (o.product != p || left.signum() == 0) continue;
                BigDecimal take = o.amount.min(left);
                BigDecimal earned = interest(take, p.rate, Math.floor((AuthApi.now() - o.start) / DAY));
                o.amount = o.amount.subtract(take);
                left = left.subtract(take);
                assets.move(r.me(), p.asset, take.add(earned), 2700, "取出" + p.name);
            }
            p.surplus = p.surplus.add(amount);
            return true;
        });
        http.on("GET", "assets/current/{productCode}", USER, r -> {
            String key = r.str("productCode");
            BigDecimal sum = open(r.me()).stream().filter(o -> !o.product.fixed && (o.product.code.equals(key) || o.product.asset.equals(key)))
                    .map(o -> o.amount).reduce(BigDecimal.ZERO, BigDecimal::add);
            return obj("amount", AssetApi.plain(sum));
        });
        http.on("GET", "assets/deposit/account", USER, r -> {
            BigDecimal btc = depositBtc(r.me());
            return obj("btcValuation", AssetApi.plain(btc), "cnyValuation", AssetApi.plain(assets.btcToCny(btc)));
        });
        http.on("GET", "assets/deposit/list", USER, r -> AssetApi.CURRENCIES.stream().map(c -> {
            BigDecimal current = BigDecimal.ZERO, fixed = BigDecimal.ZERO, soon = BigDecimal.ZERO;
            for (Order o : open(r.me())) {
                if (!o.product.asset.equals(c)) continue;
                if (!o.product.fixed) current = current.add(o.amount);
                else fixed = fixed.add(o.amount);
                if (o.product.fixed && o.start + o.product.days() * DAY - AuthApi.now() <= 3 * DAY) soon = soon.add(o.amount);
            }
            return obj("currencyCode", c, "depositAsset", AssetApi.plain(current.add(fixed)), "currentDepositAsset", AssetApi.plain(current),
                    "fixedDepositAsset", AssetApi.plain(fixed), "willExpireThreeDays", AssetApi.plain(soon));
        }).filter(m -> !"0".equals(m.get("depositAsset"))).toList());
        http.on("GET", "financial/fixed/orders", USER, r -> {
            open(r.me());
            boolean expired = r.num("expired", 0) == 1;
            List<Map<String, Object>> all = new ArrayList<>();
            for (Order o : orders) {
                if (o.user != r.me() || !o.product.fixed || o.settled != expired) continue;
                if (r.str("currencyCode") != null && !o.product.asset.equals(r.str("currencyCode"))) continue;
                all.add(0, obj("orderCode", o.code, "name", o.product.name, "nameEn", o.product.nameEn, "amount", AssetApi.plain(o.amount),
                        "currencyCode", o.product.asset, "expired", o.settled ? "1" : "0", "expiredAt", MineApi.date(o.start + o.product.days() * DAY),
                        "interestStartDate", MineApi.date(o.start), "lockingPeriod", o.product.period, "lockingTime", String.valueOf(o.product.time),
                        "unMaturedIncome", AssetApi.plain(o.settled ? BigDecimal.ZERO : interest(o.amount, o.product.rate, o.product.days()))));
            }
            return Http.page(r, all);
        });
        // Loans.
        http.on("GET", "assets/consoleTotal", USER, r -> {
            List<Map<String, Object>> pledged = new ArrayList<>(), owed = new ArrayList<>();
            BigDecimal borrowValue = BigDecimal.ZERO, pledgeValue = BigDecimal.ZERO;
            for (Loan l : running(r.me())) {
                pledged.add(obj("amount", AssetApi.plain(l.pledge), "currency", l.pledgeAsset));
                owed.add(obj("amount", AssetApi.plain(l.borrow.add(repayInterest(l))), "currency", l.borrowAsset));
                borrowValue = borrowValue.add(l.borrow.add(repayInterest(l)).multiply(assets.price(l.borrowAsset)));
                pledgeValue = pledgeValue.add(l.pledge.multiply(assets.price(l.pledgeAsset)));
            }
            return obj("assetList", pledged, "liabilitiesList", owed, "borrowLabel", "CNY", "pledgedLabel", "CNY",
                    "totalBorrow", AssetApi.cny(borrowValue), "totalPledged", AssetApi.cny(pledgeValue));
        });
        http.on("GET", "loanV2/detail/{code}", USER, r -> loanView(loan(r, r.str("code"))));
        http.on("GET", "loanV2/historyList", USER, r -> {
            List<Map<String, Object>> all = loans.stream().filter(l -> l.user == r.me() && l.status == 5).map(this::historyView).toList();
            return Http.page(r, all);
        });
        http.on("GET", "loanV2/historyOrder/{code}", USER, r -> {
            Loan l = loan(r, r.str("code"));
            if (l.status != 5) throw new ApiError(40004, "订单未结清");
            return historyView(l);
        });
        http.on("GET", "loanV2/txRecordList", USER, r -> {
            Loan l = loan(r, r.need("orderCode"));
            List<Map<String, Object>> out = new ArrayList<>();
            out.add(loanTx(l, 1, l.pledge, l.pledgeAsset, l.start));
            out.add(loanTx(l, 3, l.borrow, l.borrowAsset, l.start));
            if (l.status == 5) {
                out.add(loanTx(l, 4, l.borrow.add(repayInterest(l)), l.borrowAsset, l.closeAt));
                out.add(loanTx(l, 2, l.pledge, l.pledgeAsset, l.closeAt));
            }
            java.util.Collections.reverse(out);
            return out;
        });
    }

    private static Map<String, Object> loanTx(Loan l, int op, BigDecimal amount, String asset, double at) {
        return obj("code", l.code + "-" + op, "loanOrderCode", l.code, "operationType", op, "amount", AssetApi.plain(amount),
                "currencyLabel", asset, "borrowCurrencyLabel", l.borrowAsset, "pledgeCurrencyLabel", l.pledgeAsset,
                "capitalType", 1, "orderStatus", l.status, "capitalNoteOrderStatus", l.status, "operationAt", MineApi.date(at),
                "operationUser", l.user.username, "fees", "0", "realDealAmount", AssetApi.plain(amount));
    }
}
