// Stand-in for the app's backend (a server replacement on 127.0.0.1; see StubServer).
package stubserver;

import static stubserver.Http.Auth.NONE;
import static stubserver.Http.Auth.USER;
import static stubserver.Http.obj;

import com.sun.net.httpserver.Headers;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import stubserver.Http.ApiError;
import stubserver.Http.Req;

/**
 * Stand-in for the app's backend (server replacement), accounts and sign-in: users with salted
 * SHA-256 passwords, the two tokens the app sends (the JWT-shaped Bearer token of {@code api/token/},
 * stored by the app as token_new, and the X-Auth-Token of the {@code auth/*} flows), verification
 * codes, RSA decryption of the fields the app encrypts with the public key.
 */
final class AuthApi {

    /** An account and everything kept for it. */
    static final class User {
        final int id;
        String username, phone, email, local = "86", salt, pwdHash, assetSalt, assetHash;
        String nickname, avatar = "", recommendCode, otpSecret, ip = "127.0.0.1";
        Integer referrerId;
        long seashell, pearl, bean;
        int divingLevel, grade = 1, kycStatus = 1, biometric = 2, securityStatus, assetFails;
        boolean episodeVisitOnly, phoneVerification = true, emailVerification;
        double joined = now(), loginTime, passwordChangedAt, authBoundAt;
        final Map<String, BigDecimal> balances = new LinkedHashMap<>();
        /** Seashell, pearl and sea-bean bills (PearModel rows). */
        final List<Map<String, Object>> bills = new ArrayList<>();
        /** Balance records (BalanceRecordModel rows), newest last. */
        final List<Map<String, Object>> records = new ArrayList<>();

        User(int id) { this.id = id; }
    }

    /** A sign-in, reset or register step waiting for its codes; identified by {@code identify}. */
    private record Pending(String purpose, Integer uid, String account, boolean verified) {}

    static final SecureRandom RANDOM = new SecureRandom();
    private static final int ASSET_TRIES = 5;
    final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, Integer> bearer = new HashMap<>();
    private final Map<String, Integer> xauth = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, Pending> pending = new HashMap<>();
    private final byte[] signKey = new byte[32];
    private final PrivateKey privateKey;

    AuthApi(PrivateKey privateKey) {
        this.privateKey = privateKey;
        RANDOM.nextBytes(signKey);
    }

    static double now() {
        return System.currentTimeMillis() / 1000.0;
    }

    // ---- seed and lookups ----

    User addUser(String phone, String password, String nickname, Integer referrerId) {
        User u = new User(users.size() + 1);
        u.username = u.phone = phone;
        u.nickname = nickname;
        u.referrerId = referrerId;
        u.recommendCode = String.format(java.util.Locale.ROOT, "HB%04d", u.id);
        setPassword(u, password);
        users.put(u.id, u);
        return u;
    }

    User byAccount(String account) {
        for (User u : users.values()) {
            if (account.equals(u.username) || account.equals(u.phone) || account.equals(u.email)) return u;
        }
        return null;
    }

    User byId(String id) {
        try {
            User u = users.get(Integer.parseInt(id));
            if (u != null) return u;
        } catch (NumberFormatException ignored) {
            // fall through
        }
        throw new ApiError(9801002, "用户不存在");
    }

    /** The owner of an invite code (a user's recommend code). */
    User byInvite(String code) {
        for (User u : users.values()) if (u.recommendCode.equalsIgnoreCase(code)) return u;
        throw new ApiError(40006, "邀请码不存在");
    }

    // ---- passwords, RSA ----

    static String sha256(String s) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    void setPassword(User u, String password) {
        if (password == null || password.length() < 6) throw new ApiError(41003, "密码至少6位");
        if (u.pwdHash != null && sha256(u.salt + password).equals(u.pwdHash)) throw new ApiError(10006, "新密码不能与旧密码相同");
        if (u.pwdHash != null) u.passwordChangedAt = now();
        u.salt = randomHex(16);
        u.pwdHash = sha256(u.salt + password);
    }

    static boolean passwordOk(User u, String password) {
        return u != null && password != null && sha256(u.salt + password).equals(u.pwdHash);
    }

    void setAssetPassword(User u, String password) {
        if (password == null || password.length() < 6) throw new ApiError(41003, "资金密码至少6位");
        u.assetSalt = randomHex(16);
        u.assetHash = sha256(u.assetSalt + password);
        u.assetFails = 0;
    }

    /** Each wrong asset password answers the attempts left; the last one locks it until it is set again. */
    void checkAssetPassword(User u, String password) {
        if (u.assetFails < ASSET_TRIES && assetPasswordOk(u, password)) {
            u.assetFails = 0;
            return;
        }
        if (++u.assetFails >= ASSET_TRIES) throw new ApiError(9801013, "资金密码错误次数过多");
        throw new ApiError(10102012, String.valueOf(ASSET_TRIES - u.assetFails));
    }

    static boolean assetPasswordOk(User u, String password) {
        return u.assetHash != null && password != null && sha256(u.assetSalt + password).equals(u.assetHash);
    }

    /** Decrypts a field the app encrypted with the public key (Base64, RSA/ECB/PKCS1Padding). */
    String decrypt(String b64) {
        if (b64 == null || b64.isEmpty()) return "";
        try {
            Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            c.init(Cipher.DECRYPT_MODE, privateKey);
            return new String(c.doFinal(Base64.getMimeDecoder().decode(b64)), StandardCharsets.UTF_8);
        } catch (java.security.GeneralSecurityException | IllegalArgumentException e) {
            throw new ApiError(41003, "加密字段无法解密");
        }
    }

    /** Encrypts with the private key, for the app's decryptByPublicKey (Base64, PKCS1 padding). */
    String encryptPrivate(String text) {
        try {
            Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            c.init(Cipher.ENCRYPT_MODE, privateKey);
            return Base64.getEncoder().encodeToString(c.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    static PrivateKey loadKey(java.nio.file.Path file) throws Exception {
        byte[] der = Base64.getMimeDecoder().decode(java.nio.file.Files.readString(file).trim());
        return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(der));
    }

    // ---- tokens ----

    /**
     * The Bearer token: JWT-shaped, header.payload.signature in unpadded Base64url. The app
     * Base64-decodes it whole and cuts the payload from after the header's "}" to 4 characters past
     * "diving_level", so diving_level comes last, has one digit, and each part is a multiple of 3
     * bytes (padded with spaces) so the segments decode as one stream.
     */
    String issueBearer(User u) {
        Map<String, Object> p = obj("token_type", "access", "exp", (long) now() + 86400, "jti", randomHex(8),
                "user_id", String.valueOf(u.id), "id", String.valueOf(u.id), "username", u.username,
                "user_role", "user", "is_staff", false, "is_superuser", false, "is_active", true,
                "recommend_code", u.recommendCode, "is_episodevisitonly", u.episodeVisitOnly,
                "diving_level", Math.min(u.divingLevel, 9));
        String token = seg("{\"alg\":\"HS256\",\"typ\":\"JWT\"}") + "." + seg(Http.GSON.toJson(p));
        token += "." + b64url(hmac(token.getBytes(StandardCharsets.UTF_8)));
        bearer.put(token, u.id);
        u.loginTime = now();
        return token;
    }

    private static String seg(String json) {
        while (json.getBytes(StandardCharsets.UTF_8).length % 3 != 0) json = "{ " + json.substring(1);
        return b64url(json.getBytes(StandardCharsets.UTF_8));
    }

    private static String b64url(byte[] b) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    private byte[] hmac(byte[] data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(signKey, "HmacSHA256"));
            return mac.doFinal(data);
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The X-Auth-Token of the auth/* flows. */
    String issueAuthToken(User u) {
        String t = randomHex(24);
        xauth.put(t, u.id);
        u.loginTime = now();
        return t;
    }

    /**
     * The signed-in user, or null when the request carries no token. The token of the API called
     * counts (the Bearer token for the video/home API, the X-Auth-Token for the others), the other
     * one only when that one is not sent or no longer valid (the login screen logs an account session
     * out but keeps its token); a request whose tokens are all unknown or revoked is refused.
     */
    User authenticate(Headers h, boolean bearerApi) {
        String b = h.getFirst("Authorization"), x = h.getFirst("X-Auth-Token");
        boolean sent = (b != null && b.startsWith("Bearer ")) || (x != null && !x.isEmpty());
        Integer byBearer = b != null && b.startsWith("Bearer ") ? bearer.get(b.substring(7).trim()) : null;
        Integer byX = x != null ? xauth.get(x) : null;
        Integer id = bearerApi ? (byBearer != null ? byBearer : byX) : (byX != null ? byX : byBearer);
        if (id == null && sent) throw new ApiError(4000, "登录已过期");
        return id == null ? null : users.get(id);
    }

    private void revoke(Req r) {
        String b = r.ex.getRequestHeaders().getFirst("Authorization");
        if (b != null && b.startsWith("Bearer ")) bearer.remove(b.substring(7).trim());
        String x = r.ex.getRequestHeaders().getFirst("X-Auth-Token");
        if (x != null) xauth.remove(x);
    }

    // ---- verification codes (no SMS or mail here: each code is printed on the server's log) ----

    String sendCode(String business, String target) {
        if (target == null || target.isEmpty()) throw new ApiError(41001, "未绑定该验证方式");
        String code = String.format(java.util.Locale.ROOT, "%06d", RANDOM.nextInt(1_000_000));
        codes.put(business + ":" + target, code);
        System.out.println("[stub-server] code for " + business + " to " + target + ": " + code);
        return code;
    }

    /** The last code sent to a phone or email, for the tests that type it in. */
    public String lastCode(String business, String target) {
        return codes.get(business + ":" + target);
    }

    void checkCode(String business, String target, String code) {
        String key = business + ":" + target;
        if (code == null || !code.equals(codes.get(key))) throw new ApiError(41004, "验证码错误");
        codes.remove(key);
    }

    /** Checks the SMS, email and authenticator codes a security dialog sent; at least one. */
    void checkCodes(User u, String business, Req r) {
        boolean any = false;
        if (notEmpty(r.str("smsCaptcha"))) { checkCode(business, u.phone, r.str("smsCaptcha")); any = true; }
        if (notEmpty(r.str("emailCaptcha"))) { checkCode(business, u.email, r.str("emailCaptcha")); any = true; }
        String otp = notEmpty(r.str("otpCaptcha")) ? r.str("otpCaptcha") : r.str("otpCode");
        if (notEmpty(otp)) { checkOtp(u.otpSecret, otp); any = true; }
        if (!any) throw new ApiError(41001, "请输入验证码");
    }

    static boolean notEmpty(String s) {
        return s != null && !s.isEmpty();
    }

    /** RFC 6238 TOTP (30 s, 6 digits, SHA-1), one step of drift allowed. */
    static void checkOtp(String base32Secret, String code) {
        if (base32Secret == null) throw new ApiError(9801005, "未绑定谷歌验证器");
        byte[] key = base32(base32Secret);
        long step = System.currentTimeMillis() / 30000;
        for (long t = step - 1; t <= step + 1; t++) {
            try {
                Mac mac = Mac.getInstance("HmacSHA1");
                mac.init(new SecretKeySpec(key, "HmacSHA1"));
                byte[] h = mac.doFinal(java.nio.ByteBuffer.allocate(8).putLong(t).array());
                int o = h[h.length - 1] & 0xf;
                int bin = ((h[o] & 0x7f) << 24) | ((h[o + 1] & 0xff) << 16) | ((h[o + 2] & 0xff) << 8) | (h[o + 3] & 0xff);
                if (String.format(java.util.Locale.ROOT, "%06d", bin % 1_000_000).equals(code)) return;
            } catch (java.security.GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new ApiError(41005, "谷歌验证码错误");
    }

    static byte[] base32(String s) {
        String abc = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        int buf = 0, bits = 0;
        for (char c : s.toUpperCase().toCharArray()) {
            int v = abc.indexOf(c);
            if (v < 0) continue;
            buf = (buf << 5) | v;
            bits += 5;
            if (bits >= 8) { out.write(buf >> (bits - 8)); bits -= 8; }
        }
        return out.toByteArray();
    }

    /** The phone (model "0") or email (model "1") a code goes to. */
    private static String channel(User u, String model) {
        return "1".equals(model) ? u.email : u.phone;
    }

    /** The account of the mobile or email fields an auth/* request carries RSA-encrypted. */
    private String account(Req r) {
        String mobile = decrypt(r.str("mobile"));
        return mobile.isEmpty() ? decrypt(r.str("email")) : mobile;
    }

    private String newPending(String purpose, Integer uid, String account) {
        String id = randomHex(12);
        pending.put(id, new Pending(purpose, uid, account, false));
        return id;
    }

    private Pending step(Req r, String purpose) {
        Pending p = pending.get(r.need("identify"));
        if (p == null || !p.purpose.equals(purpose)) throw new ApiError(11000, "操作已过期，请重新开始");
        return p;
    }

    private Map<String, Object> loginModel(User u, String identify) {
        return obj("isLoginSuccess", false, "identify", identify,
                "isVerifyPhone", u.phoneVerification, "isVerifyEmail", u.emailVerification,
                "isVerifyOtp", u.otpSecret != null, "maskMobile", mask(u.phone), "maskEmail", mask(u.email));
    }

    static String mask(String s) {
        if (s == null || s.length() < 7) return s == null ? "" : s;
        return s.substring(0, 3) + "****" + s.substring(s.length() - 4);
    }

    // ---- routes ----

    void routes(Http http) {
        http.on("POST", "api/token/", NONE, r -> {
            User u = byAccount(r.need("username"));
            if (!passwordOk(u, r.str("password"))) throw new ApiError(12000, "用户名或密码错误");
            return obj("refresh", randomHex(16), "access", issueBearer(u), "id", String.valueOf(u.id), "username", u.username);
        });
        http.on("POST", "phone_code", NONE, r -> {
            String phone = r.need("phone");
            if (!phone.matches("1\\d{10}")) throw new ApiError(9801025, "手机号格式不正确");
            sendCode("phone", phone);
            return obj("phone", phone);
        });
        http.on("POST", "userinfo", NONE, r -> {
            String phone = r.need("username");
            if (byAccount(phone) != null) throw new ApiError(9801011, "用户已存在");
            checkCode("phone", phone, r.need("phone_code"));
            User u = addUser(phone, r.need("password"), "用户" + phone.substring(phone.length() - 4), null);
            return obj("id", String.valueOf(u.id), "username", u.username);
        });
        http.on("POST", "/forgetpassword", NONE, r -> {
            User u = byAccount(r.need("phone"));
            if (u == null) throw new ApiError(9801002, "用户不存在");
            checkCode("phone", u.phone, r.need("phone_code"));
            setPassword(u, r.need("new_password"));
            return obj("username", u.username);
        });
        http.on("POST", "/modifypassword", USER, r -> {
            if (!passwordOk(r.me(), r.need("old_password"))) throw new ApiError(12000, "原密码错误");
            setPassword(r.me(), r.need("new_password"));
            return obj("username", r.me().username);
        });
        http.on("DELETE", "auth/logout", USER, r -> {
            revoke(r);
            return true;
        });
        http.on("PUT", "auth/token", USER, r -> {
            revoke(r);
            return issueAuthToken(r.me());
        });
        // Two-step password sign-in: password first, then the codes of the user's channels.
        http.on("POST", "auth/password-login-v3", NONE, r -> {
            User u = byAccount(account(r));
            if (!passwordOk(u, decrypt(r.str("password")))) throw new ApiError(12000, "用户名或密码错误");
            return loginModel(u, newPending("login", u.id, u.username));
        });
        http.on("GET", "auth/captcha-{business}", NONE, r -> {
            Pending p = pending.get(r.need("identify"));
            if (p == null) throw new ApiError(11000, "操作已过期，请重新开始");
            sendCode(r.str("business"), channel(users.get(p.uid), r.str("model")));
            return true;
        });
        Http.Handler securityAuth = r -> {
            Pending p = step(r, "login");
            User u = users.get(p.uid);
            checkCodes(u, "login", r);
            pending.remove(r.str("identify"));
            return obj("token", issueAuthToken(u), "identify", r.str("identify"));
        };
        http.on("POST", "auth/login/security-auth", NONE, securityAuth);
        // Password reset before sign-in: find the account, verify its codes, set the password.
        http.on("GET", "auth/password-reset-account", NONE, r -> {
            User u = byAccount(account(r));
            // NOT_FOUND: the reset screen offers the sign-up of an account not found
            if (u == null) throw new ApiError(40004, "账号不存在");
            return loginModel(u, newPending("password-reset", u.id, u.username));
        });
        Http.Handler resetVerify = r -> {
            Pending p = step(r, "password-reset");
            checkCodes(users.get(p.uid), "password-reset", r);
            pending.put(r.str("identify"), new Pending(p.purpose, p.uid, p.account, true));
            return obj("identify", r.str("identify"));
        };
        http.on("POST", "auth/verify-reset-verification", NONE, resetVerify);
        http.on("POST", "auth/reset-password", NONE, r -> {
            Pending p = step(r, "password-reset");
            if (!p.verified) throw new ApiError(40003, "请先完成安全验证");
            setPassword(users.get(p.uid), decrypt(r.need("password")));
            pending.remove(r.str("identify"));
            return "ok";
        });
        // Sign-up with an invite code: code to the account, verify it, set the password.
        http.on("GET", "auth/register/captcha", NONE, r -> {
            byInvite(r.need("activationCode"));
            String account = account(r);
            if (byAccount(account) != null) throw new ApiError(9801011, "用户已存在");
            sendCode("register", account);
            return true;
        });
        http.on("POST", "auth/register/verify-captcha", NONE, r -> {
            String account = account(r);
            checkCode("register", account, r.need("captcha"));
            return obj("identify", newPending("register", null, account));
        });
        http.on("POST", "auth/register/password", NONE, r -> {
            Pending p = step(r, "register");
            if (!p.account.equals(account(r))) throw new ApiError(11000, "操作已过期，请重新开始");
            if (byAccount(p.account) != null) throw new ApiError(9801011, "用户已存在");
            User u = addUser(p.account, decrypt(r.need("password")), "用户" + p.account.substring(Math.max(0, p.account.length() - 4)),
                    byInvite(r.need("activationCode")).id);
            if (p.account.contains("@")) {
                u.email = p.account;
                u.phone = null;
                u.phoneVerification = false;
                u.emailVerification = true;
            } else if (notEmpty(r.str("local"))) {
                u.local = r.str("local");
            }
            pending.remove(r.str("identify"));
            return obj("token", issueAuthToken(u), "identify", r.str("identify"));
        });
        http.on("POST", "auth/register/trade-password", USER, r -> {
            setAssetPassword(r.me(), decrypt(r.need("password")));
            return "ok";
        });
    }
}
