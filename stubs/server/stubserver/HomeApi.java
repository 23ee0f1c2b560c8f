// Stand-in for the app's backend (a server replacement on 127.0.0.1; see StubServer).
package stubserver;

import static stubserver.Http.Auth.NONE;
import static stubserver.Http.Auth.OPTIONAL;
import static stubserver.Http.Auth.USER;
import static stubserver.Http.obj;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import stubserver.AuthApi.User;
import stubserver.Http.ApiError;
import stubserver.Http.Req;

/**
 * Stand-in for the app's backend (server replacement), the home area: notices, banners,
 * exchange rates, app versions, daily sign-in with streaks, the seashell/pearl/sea-bean economy
 * (bills, buying beans, pearl cash-out, gifts between users), Sea City pools and diving levels.
 */
final class HomeApi {

    /** Sea City grades 0..2: shells one input costs, and each day's pearl pool. */
    private static final int[] CITY_PRICE = {10, 50, 100};
    private static final int[] CITY_POOL = {100, 600, 1500};
    private static final int GIFT_FEE_PERCENT = 10;

    private final AuthApi auth;
    private final List<Map<String, Object>> notices = new ArrayList<>();
    private final List<Map<String, Object>> exchanges = new ArrayList<>();
    private final Map<Integer, List<Double>> signs = new HashMap<>();
    private final List<Map<String, Object>> gifts = new ArrayList<>();
    /** Sea City: "grade:day" → user id → inputs; and the "grade:day:uid" keys collected / recovered. */
    private final Map<String, Map<Integer, Integer>> city = new HashMap<>();
    private final Set<String> collected = new HashSet<>(), recovered = new HashSet<>();
    /** Diving: user id → when the current level was reached; "uid:day" of digs done. */
    private final Map<Integer, Double> dives = new HashMap<>();
    private final Set<String> digs = new HashSet<>();

    HomeApi(AuthApi auth) {
        this.auth = auth;
        notices.add(obj("message_title", "欢迎来到海贝世界", "message_summary", "每日签到可领取贝壳，连续签到奖励更多。",
                "message_describes", "签到奖励为连续天数×5贝壳，最多35贝壳。", "message_type_id", "1"));
        notices.add(obj("message_title", "海之城开放", "message_summary", "投放贝壳，瓜分每日珍珠奖池。",
                "message_describes", "三座城每日奖池分别为100、600、1500珍珠，按投放次数瓜分。", "message_type_id", "2"));
        exchanges.add(obj("id", "1", "exchange_name", "seashell_bean", "first_num", "1", "second_num", "20", "exchange_type", "0"));
        exchanges.add(obj("id", "2", "exchange_name", "pearl_rmb", "first_num", "10", "second_num", "1", "exchange_type", "1"));
    }

    /** Sign-ins on each of the last days before today. */
    void seedSigns(User u, int days) {
        for (int d = days; d >= 1; d--) signs.computeIfAbsent(u.id, k -> new ArrayList<>()).add(AuthApi.now() - d * 86400.0);
    }

    static String today() {
        return LocalDate.now(ZoneId.systemDefault()).toString();
    }

    static LocalDate day(double seconds) {
        return java.time.Instant.ofEpochMilli((long) (seconds * 1000)).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    /** Changes a seashell/pearl/sea-bean count and appends the bill (PearModel row). */
    void change(User u, String kind, long delta, String name) {
        long now = switch (kind) {
            case "seashell" -> u.seashell += delta;
            case "pearl" -> u.pearl += delta;
            default -> u.bean += delta;
        };
        if (now < 0) {
            change(u, kind, -delta, null);
            throw new ApiError(10002, switch (kind) { case "seashell" -> "贝壳不足"; case "pearl" -> "珍珠不足"; default -> "海豆不足"; });
        }
        if (name == null) return;
        String field = kind.equals("bean") ? "sea_beans_num" : kind + "_num";
        u.bills.add(obj("kind", kind, field, String.valueOf(Math.abs(delta)), "in_out", delta >= 0 ? "1" : "0",
                "trade_name", name, "user_id", String.valueOf(u.id), "date_updated", AuthApi.now()));
    }

    private List<Map<String, Object>> bills(User u, String kind) {
        List<Map<String, Object>> out = new ArrayList<>(u.bills.stream().filter(b -> kind.equals(b.get("kind"))).toList());
        java.util.Collections.reverse(out);
        return out;
    }

    private Map<String, Object> exchange(String id) {
        return exchanges.stream().filter(e -> e.get("id").equals(id)).findFirst()
                .orElseThrow(() -> new ApiError(40004, "兑换方式不存在"));
    }

    // ---- diving levels 1..9 ----

    static Map<String, Object> level(int l) {
        return obj("id", String.valueOf(l), "name", "深海" + l + "层", "level", String.valueOf(l),
                "need_shell", 150 * l, "return_days", 30, "get_seashell", String.valueOf(6 * l));
    }

    private static List<Map<String, Object>> levels() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (int l = 1; l <= 9; l++) out.add(level(l));
        return out;
    }

    /** One dig a day at the user's level, within its return days, pays that level's shells. */
    boolean dig(User u, int level) {
        if (u.divingLevel < 1 || level != u.divingLevel) throw new ApiError(41003, "下潜层级不符");
        if (AuthApi.now() - dives.getOrDefault(u.id, u.joined) > 30 * 86400.0) throw new ApiError(40003, "本层存期已结束");
        if (!digs.add(u.id + ":" + today())) throw new ApiError(12, "今日已挖过贝壳");
        change(u, "seashell", 6L * level, "挖贝壳");
        return true;
    }

    // ---- Sea City ----

    private Map<Integer, Integer> pool(int grade) {
        if (grade < 0 || grade > 2) throw new ApiError(41003, "海之城等级错误");
        return city.computeIfAbsent(grade + ":" + today(), k -> new LinkedHashMap<>());
    }

    private Map<String, Object> cityInfo(int grade, User u) {
        Map<Integer, Integer> p = pool(grade);
        String key = grade + ":" + today() + ":" + (u == null ? "" : u.id);
        return obj("grade_content", "每次投放" + CITY_PRICE[grade] + "贝壳，瓜分今日" + CITY_POOL[grade] + "珍珠",
                "share_date", today(), "pearl_num", CITY_POOL[grade], "person_time", p.size(),
                "num_time", p.values().stream().mapToInt(Integer::intValue).sum(), "is_over", false, "is_stop", false,
                "is_seashell_recovery", recovered.contains(key), "is_pearl_recovery", collected.contains(key));
    }

    // ---- gifts of shells between users (trade_type 0 wait recipient, 1 wait giver, 2 done, 3 cancelled) ----

    private Map<String, Object> giftView(Map<String, Object> g) {
        Map<String, Object> v = new LinkedHashMap<>(g);
        v.put("user", userInfo(auth.users.get(Integer.parseInt((String) g.get("user_id")))));
        v.put("accept_user", userInfo(auth.users.get(Integer.parseInt((String) g.get("accept_user_id")))));
        return v;
    }

    private static Map<String, Object> userInfo(User u) {
        return obj("id", String.valueOf(u.id), "user_id", String.valueOf(u.id), "username", u.username, "recommend_code", u.recommendCode);
    }

    private void updateGift(Req r) {
        User me = r.me();
        Map<String, Object> g = gifts.stream().filter(x -> x.get("id").equals(r.need("point_id"))).findFirst()
                .orElseThrow(() -> new ApiError(40004, "订单不存在"));
        String state = (String) g.get("trade_type");
        String next = r.need("trade_type");
        boolean recipient = g.get("accept_user_id").equals(String.valueOf(me.id));
        boolean giver = g.get("user_id").equals(String.valueOf(me.id));
        long amount = Long.parseLong((String) g.get("save_seashell_num"));
        long fee = Long.parseLong((String) g.get("point_to_point_charge"));
        User from = auth.users.get(Integer.parseInt((String) g.get("user_id")));
        User to = auth.users.get(Integer.parseInt((String) g.get("accept_user_id")));
        if ("1".equals(next) && recipient && "0".equals(state)) {
            g.put("trade_type", "1");
        } else if ("2".equals(next) && giver && "1".equals(state)) {
            g.put("trade_type", "2");
            change(to, "seashell", amount, "收到赠送");
        } else if ("3".equals(next) && recipient && "0".equals(state)) {
            g.put("trade_type", "3");
            change(from, "seashell", amount + fee, "赠送取消退回");
        } else {
            throw new ApiError(40003, "订单状态不允许此操作");
        }
        g.put("date_updated", Http.secs(AuthApi.now()));
    }

    void routes(Http http) {
        http.on("GET", "/message", NONE, r -> notices);
        http.on("GET", "/exchange", NONE, r -> exchanges);
        // The system notice (an absolute URL in the app; the environment setting brings it here).
        http.on("GET", "/alert_json.json", NONE, r -> {
            Map<String, Object> last = notices.get(notices.size() - 1);
            return obj("android", obj("title", last.get("message_title"), "title_en", last.get("message_title"),
                    "message", last.get("message_summary"), "message_en", last.get("message_summary"), "closeable", true));
        });
        http.on("GET", "/carousel", NONE, r -> List.of(
                obj("id", "1", "carousel_image", r.host() + "/media/banner/1.jpg", "carousel_type", "0", "carousel_link", ""),
                obj("id", "2", "carousel_image", r.host() + "/media/banner/2.jpg", "carousel_type", "0", "carousel_link", ""),
                obj("id", "3", "carousel_image", r.host() + "/media/banner/3.jpg", "carousel_type", "1", "carousel_link", "")));
        http.on("GET", "home/banners", NONE, r -> List.of(
                obj("title", "海之城", "subTitle", "瓜分珍珠", "thirdTitle", "每日开放", "titleEn", "Sea City", "style", 1,
                        "bannerUrl", r.host() + "/media/banner/1.jpg", "linkType", 1, "linkUrl", r.host() + "/faq.html",
                        "linkUrlEn", r.host() + "/faq.html?lang=en", "detailImg", List.of(), "detailImgEn", List.of()),
                obj("title", "签到有礼", "subTitle", "连续签到", "thirdTitle", "贝壳奖励", "titleEn", "Sign in", "style", 2,
                        "bannerUrl", r.host() + "/media/banner/2.jpg", "linkType", 2, "linkUrl", "", "linkUrlEn", "",
                        "detailImg", List.of(r.host() + "/media/banner/2.jpg"), "detailImgEn", List.of(r.host() + "/media/banner/2.jpg"))));
        http.on("GET", "common/versions", NONE, r -> List.of(obj("name", "Android", "version", "1.0.1", "minSupportVersion", "1.0.0",
                "minVersion", "1.0.0", "maxVersion", "1.0.1", "downloadUrl", r.host() + "/media/app/happy-1.0.1.apk",
                "releaseNote", "修复已知问题", "releaseNoteEn", "Bug fixes", "system", 1, "tenant", 1,
                "createdAt", "2024-01-01 00:00:00", "releasedAt", "2024-01-01 00:00:00", "updatedAt", "2024-01-01 00:00:00")));
        http.on("GET", "trace", OPTIONAL, r -> (r.user == null ? "guest" : "user-" + r.user.id) + "@" + (long) AuthApi.now());
        // Sign-in: one a day; consecutive days make the streak, which sets the reward.
        http.on("POST", "/usersign", USER, r -> {
            List<Double> mine = signs.computeIfAbsent(r.me().id, k -> new ArrayList<>());
            LocalDate last = mine.isEmpty() ? null : day(mine.get(mine.size() - 1));
            LocalDate now = LocalDate.now(ZoneId.systemDefault());
            if (now.equals(last)) throw new ApiError(12, "今日已签到");
            mine.add(AuthApi.now());
            int streak = streak(mine);
            change(r.me(), "seashell", 5L * Math.min(streak, 7), "签到奖励");
            return obj("day_num", String.valueOf(streak));
        });
        http.on("GET", "/usersign", USER, r -> {
            List<Double> mine = signs.getOrDefault(r.me().id, List.of());
            List<Map<String, Object>> out = new ArrayList<>();
            for (int i = 0; i < mine.size(); i++) {
                out.add(obj("day_num", String.valueOf(streak(mine.subList(0, i + 1))), "date_joined", Http.secs(mine.get(i)),
                        "user", obj("username", r.me().username, "date_joined", Http.secs(r.me().joined))));
            }
            return out;
        });
        // Bills and the counts they change.
        http.on("GET", "/seashellbill", USER, r -> bills(r.me(), "seashell"));
        http.on("GET", "/pearlbill", USER, r -> bills(r.me(), "pearl"));
        http.on("GET", "/beansbill", USER, r -> bills(r.me(), "bean"));
        http.on("POST", "/beansbill", USER, r -> {
            Map<String, Object> e = exchange(r.need("exchange_id"));
            long shells = r.num("money_num", 0);
            if (shells <= 0) throw new ApiError(41003, "请输入贝壳数量");
            change(r.me(), "seashell", -shells, "兑换海豆");
            long beans = shells * Long.parseLong((String) e.get("second_num")) / Long.parseLong((String) e.get("first_num"));
            change(r.me(), "bean", beans, "贝壳兑换");
            return List.of(obj("sea_beans_num", String.valueOf(beans)));
        });
        http.on("POST", "/pearlbill", USER, r -> {
            exchange(r.need("exchange_id"));
            if (r.num("trade_type", 0) != 2) throw new ApiError(41003, "交易类型错误");
            if (r.me().pearl <= 0) throw new ApiError(10002, "珍珠不足");
            change(r.me(), "pearl", -r.me().pearl, "珍珠提现");
            return true;
        });
        // Gifts: the giver's shells (plus the fee) are held until the recipient accepts and the
        // giver confirms, or returned when the recipient declines.
        http.on("GET", "/pointtopoint", USER, r -> {
            String id = String.valueOf(r.me().id);
            return gifts.stream().filter(g -> id.equals(g.get("user_id")) || id.equals(g.get("accept_user_id")))
                    .sorted(Comparator.comparing(g -> -Double.parseDouble((String) g.get("date_updated")))).map(this::giftView).toList();
        });
        http.on("POST", "/pointtopoint", USER, r -> {
            String who = r.need("accept_phone");
            User to = auth.byAccount(who);
            if (to == null && who.matches("\\d{1,6}")) to = auth.users.get(Integer.parseInt(who));
            if (to == null) throw new ApiError(9801002, "受赠用户不存在");
            if (to == r.me()) throw new ApiError(41003, "不能赠送给自己");
            long n = r.num("save_seashell_num", 0);
            if (n <= 0 || n % 10 != 0) throw new ApiError(41003, "数量须为10的倍数");
            long fee = n * GIFT_FEE_PERCENT / 100;
            change(r.me(), "seashell", -(n + fee), "赠送贝壳");
            gifts.add(obj("id", String.valueOf(gifts.size() + 1), "user_id", String.valueOf(r.me().id),
                    "accept_user_id", String.valueOf(to.id), "trade_type", "0",
                    "pp_order_num", "P" + System.currentTimeMillis() + gifts.size(), "date_updated", Http.secs(AuthApi.now()),
                    "agree_price", "0", "save_seashell_num", String.valueOf(n), "point_to_point_charge", String.valueOf(fee)));
            return List.of();
        });
        http.on("PATCH", "/pointtopoint", USER, r -> {
            updateGift(r);
            return obj("point_id", r.str("point_id"), "trade_type", r.str("trade_type"));
        });
        // Sea City: shells in, a share of the day's pearls out, then the shells back.
        http.on("POST", "/inseacity", OPTIONAL, r -> cityInfo(r.num("grade_num", 0), r.user));
        http.on("POST", "/hicitypostshell", USER, r -> {
            int grade = r.num("city_grade_num", 0), times = r.num("input_time", 0);
            Map<Integer, Integer> p = pool(grade);
            if (times <= 0) throw new ApiError(41003, "请输入投放次数");
            if (collected.contains(grade + ":" + today() + ":" + r.me().id)) throw new ApiError(40003, "今日已瓜分，明日再来");
            change(r.me(), "seashell", -(long) times * CITY_PRICE[grade], "海之城投放");
            p.merge(r.me().id, times, Integer::sum);
            return cityInfo(grade, r.me());
        });
        http.on("POST", "/hicitygetpearl", USER, r -> {
            long got = 0;
            for (int g = 0; g < 3; g++) {
                Map<Integer, Integer> p = pool(g);
                String key = g + ":" + today() + ":" + r.me().id;
                if (!p.containsKey(r.me().id) || !collected.add(key)) continue;
                got += (long) CITY_POOL[g] * p.get(r.me().id) / p.values().stream().mapToInt(Integer::intValue).sum();
            }
            if (got == 0) throw new ApiError(40004, "暂无可收取的珍珠");
            change(r.me(), "pearl", got, "海之城瓜分");
            return obj("pearl_num", String.valueOf(got));
        });
        http.on("POST", "/recoveryseashell", USER, r -> {
            long back = 0;
            for (int g = 0; g < 3; g++) {
                String key = g + ":" + today() + ":" + r.me().id;
                if (collected.contains(key) && recovered.add(key)) back += (long) pool(g).get(r.me().id) * CITY_PRICE[g];
            }
            if (back == 0) throw new ApiError(40004, "暂无可回收的贝壳");
            change(r.me(), "seashell", back, "海之城回收");
            return obj("seashell_num", String.valueOf(back));
        });
        // Diving: the next level only, paid in shells.
        http.on("GET", "/divinginfo", NONE, r -> levels());
        http.on("POST", "/diving", USER, r -> {
            int l = r.num("level", 0);
            if (l != r.me().divingLevel + 1 || l > 9) throw new ApiError(41003, "只能下潜到下一层");
            change(r.me(), "seashell", -150L * l, "下潜投入");
            r.me().divingLevel = l;
            dives.put(r.me().id, AuthApi.now());
            return levels();
        });
        http.on("GET", "/digitcreator", NONE, r -> List.of(
                obj("id", "1", "digit_products_id", "1", "digit_products", art("海贝之光", "199", "1000", "864"), "creator", creator("小贝工作室")),
                obj("id", "2", "digit_products_id", "2", "digit_products", art("深海珍珠", "299", "500", "500"), "creator", creator("海之城"))));
    }

    private static Map<String, Object> art(String name, String price, String total, String left) {
        return obj("digit_products_name", name, "digit_products_price", price, "digit_products_total", total,
                "digit_products_remainder", left, "digit_products", "art/" + name.hashCode() + ".jpg",
                "digit_products_detail", name + "，限量发行。", "start_time", Http.secs(AuthApi.now()), "is_selling", !left.equals("0"));
    }

    private static Map<String, Object> creator(String name) {
        return obj("creator", name, "creator_avatar", "", "creator_detail", name + "出品");
    }

    /** Consecutive days ending with the last sign-in. */
    private static int streak(List<Double> signs) {
        int n = 1;
        for (int i = signs.size() - 1; i > 0; i--) {
            if (day(signs.get(i - 1)).plusDays(1).equals(day(signs.get(i)))) n++;
            else break;
        }
        return n;
    }
}
