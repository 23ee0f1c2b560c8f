// Stand-in for the app's backend (a server replacement on 127.0.0.1; see StubServer).
package stubserver;

import static stubserver.Http.Auth.NONE;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import stubserver.AuthApi.User;

/**
 * Stand-in for the app's backend: a small working replacement of the server the app talks to
 * (Retrofit services, STOMP price feed, the web pages the app opens), on 127.0.0.1 only, with its
 * state in memory and a little seed data. The app reaches it through its environment settings:
 * {@link #baseUrl()} for env_address, {@link #htmlUrl()} for env_html, {@link #wsUrl()} for the feed.
 *
 * <p>Start: {@code StubServer.start(port)} (0 picks a free port) or {@code main [port]}; the port
 * may also come from the system property {@code stubserver.port} (default 18080). The feed listens
 * on {@code stubserver.wsPort}, else the next port (a free one when the port is 0). The RSA private
 * key is read from {@code stubserver.key}, else {@code stubs/server/private_pkcs8.b64}.
 */
public final class StubServer {

    public static final int DEFAULT_PORT = 18080;

    /** The pages the app builds from env_html: name → Chinese and English title. */
    private static final Map<String, String[]> PAGES = Map.of(
            "faq", new String[] {"帮助中心", "Help"}, "privileges", new String[] {"会员权益", "Member privileges"},
            "migration-agree", new String[] {"资产迁移协议", "Asset migration agreement"}, "kyc-page", new String[] {"身份认证", "Identity verification"},
            "privacy", new String[] {"隐私政策", "Privacy policy"}, "user-agreement", new String[] {"用户协议", "User agreement"},
            "google-fa", new String[] {"谷歌验证器教程", "Google Authenticator guide"}, "tip-transfer", new String[] {"转账说明", "Transfer notes"},
            "tip-loan", new String[] {"借贷说明", "Loan notes"});

    private final HttpServer server;
    private final StompFeed feed;
    private AuthApi auth;

    private StubServer(int port, int wsPort) throws Exception {
        feed = new StompFeed(wsPort);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        reset();
        server.start();
    }

    /** Drops all state and serves the seed again, on the same ports (a fresh backend). */
    public synchronized void reset() {
        try {
            auth = new AuthApi(AuthApi.loadKey(keyFile()));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        HomeApi home = new HomeApi(auth);
        AssetApi asset = new AssetApi(auth, feed);
        FinanceApi finance = new FinanceApi(auth, asset);
        asset.finance = finance;
        Http http = new Http(auth);
        auth.routes(http);
        new MineApi(auth).routes(http);
        home.routes(http);
        new VideoApi(home).routes(http);
        asset.routes(http);
        finance.routes(http);
        http.on("GET", "{page}.html", NONE, r -> page(r.str("page"), r.str("lang")));
        seed(home, asset, finance);
        try {
            server.removeContext("/");
        } catch (IllegalArgumentException first) {
            // the first reset: no context yet
        }
        server.createContext("/", http);
    }

    private static Path keyFile() {
        String p = System.getProperty("stubserver.key");
        if (p != null) return Path.of(p);
        for (String c : List.of("stubs/server/private_pkcs8.b64", "../stubs/server/private_pkcs8.b64")) {
            if (Files.exists(Path.of(c))) return Path.of(c);
        }
        throw new IllegalStateException("private key not found: set -Dstubserver.key");
    }

    public static StubServer start(int port) {
        try {
            return new StubServer(port, Integer.getInteger("stubserver.wsPort", port == 0 ? 0 : port + 1));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public int wsPort() {
        return feed.port();
    }

    /** For env_address: the API base (root paths such as /userbaseinfo are served beside it). */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + Http.API_PREFIX + "/";
    }

    /** For env_html: the pages are served at the root. */
    public String htmlUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public String wsUrl() {
        return "ws://127.0.0.1:" + wsPort() + StompFeed.PATH;
    }

    /** The last verification code sent for a business to a phone or email (no SMS or mail here). */
    public String lastCode(String business, String target) {
        return auth.lastCode(business, target);
    }

    public void stop() {
        server.stop(0);
        try {
            feed.close();
        } catch (IOException ignored) {
            // closing anyway
        }
    }

    private static Http.Raw page(String name, String lang) {
        String[] title = PAGES.get(name);
        if (title == null) return new Http.Raw(404, "text/plain", "no such page".getBytes(StandardCharsets.UTF_8));
        boolean en = lang != null && lang.startsWith("en");
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + title[en ? 1 : 0] + "</title></head><body><h1>" + title[en ? 1 : 0] + "</h1><p>"
                + (en ? "This page is served by the local stand-in server." : "本页面由本机替代服务器提供。") + "</p></body></html>";
        return new Http.Raw(200, "text/html;charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** The seed described in the README: three users (a referral chain), balances, savings, loans. */
    private void seed(HomeApi home, AssetApi asset, FinanceApi finance) {
        User demo = auth.addUser("13800000001", "abc12345", "海贝小蓝", null);
        demo.email = "demo@example.com";
        demo.divingLevel = 1;
        home.change(demo, "seashell", 500, "新人奖励");
        home.change(demo, "pearl", 30, "新人奖励");
        home.change(demo, "bean", 1000, "新人奖励");
        asset.move(demo, "BTC", new BigDecimal("0.5"), 1000, "转入");
        asset.move(demo, "ETH", new BigDecimal("2"), 1000, "转入");
        asset.move(demo, "USDT", new BigDecimal("2000"), 1000, "转入");
        asset.pendingIn(demo, "BTC", "0.1", 1);
        home.seedSigns(demo, 2);
        finance.seedDeposit(demo, "CUR-USDT", "200", 10);
        finance.seedDeposit(demo, "FIX-USDT-30", "500", 5);
        finance.seedLoan(demo, "USDT", "10000", "BTC", "0.5", 20, -1);
        finance.seedLoan(demo, "ETH", "1", "BTC", "0.1", 40, 10);
        User friend = auth.addUser("13800000002", "abc12345", "海贝小绿", demo.id);
        home.change(friend, "seashell", 100, "新人奖励");
        finance.seedDeposit(friend, "FIX-USDT-30", "100", 40);
        auth.addUser("13800000003", "abc12345", "海贝小黄", friend.id);
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("stubserver.port", DEFAULT_PORT);
        StubServer s = start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println("stub server: env_address " + s.baseUrl() + "  env_html " + s.htmlUrl() + "  feed " + s.wsUrl());
    }
}
