// Stand-in for the app's backend (a server replacement on 127.0.0.1; see StubServer).
package stubserver;

import static stubserver.Http.Auth.USER;
import static stubserver.Http.obj;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import stubserver.AuthApi.User;
import stubserver.Http.ApiError;
import stubserver.Http.Req;

/**
 * Stand-in for the app's backend (server replacement), the signed-in user's own data: profile,
 * base info with shell/pearl/bean counts and referral counts, security settings (passwords,
 * phone/email verification, authenticator), codes to the user's channels, and feedback.
 */
final class MineApi {

    private final AuthApi auth;
    /** Feedback rows: user_id, feedback, answer. */
    private final List<Map<String, Object>> feedback = new ArrayList<>();

    private final Map<String, byte[]> avatars = new java.util.HashMap<>();

    MineApi(AuthApi auth) {
        this.auth = auth;
    }

    static String date(double seconds) {
        return seconds == 0 ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ROOT).format(new Date((long) (seconds * 1000)));
    }

    /** The /userbaseinfo record (common UserInfoModel): counts, and direct/indirect referrals. */
    Map<String, Object> baseInfo(User u) {
        long first = auth.users.values().stream().filter(x -> Integer.valueOf(u.id).equals(x.referrerId)).count();
        long second = auth.users.values().stream().filter(x -> x.referrerId != null
                && Integer.valueOf(u.id).equals(auth.users.get(x.referrerId).referrerId)).count();
        return obj("id", String.valueOf(u.id), "user_id", String.valueOf(u.id), "username", u.username,
                "user_name", u.nickname, "phone", u.phone, "avatar", u.avatar,
                "seashell_num", String.valueOf(u.seashell), "pearl_num", String.valueOf(u.pearl), "bean_num", String.valueOf(u.bean),
                "first_num", String.valueOf(first), "second_num", String.valueOf(second),
                "recommend_code", u.recommendCode, "diving_level", u.divingLevel,
                "is_episodevisitonly", u.episodeVisitOnly, "date_joined", Http.secs(u.joined));
    }

    /** UserModel of user/profile. */
    Map<String, Object> profile(User u) {
        return obj("avatar", u.avatar, "country", u.local, "email", u.email, "grade", u.grade,
                "mobile", u.phone, "maskEmail", AuthApi.mask(u.email), "maskMobile", AuthApi.mask(u.phone),
                "supportStaff", "客服小贝", "symbol", u.recommendCode, "inwardOutwardEnabled", 1, "kycStatus", u.kycStatus,
                "username", u.nickname, "hasAssetKey", u.assetHash != null, "hasLoginKey", u.pwdHash != null,
                "hasAuthenticator", u.otpSecret != null, "activationCode", u.recommendCode, "managerInfo", manager(),
                "phoneVerification", u.phoneVerification, "emailVerification", u.emailVerification,
                "isVerifyPhone", u.phoneVerification, "isVerifyEmail", u.emailVerification, "isVerifyOtp", u.otpSecret != null,
                "hasConsoleAsset", true, "ip", u.ip, "region", "本机", "regionEn", "Local", "loginTime", date(u.loginTime));
    }

    static Map<String, Object> manager() {
        return obj("username", "客服小贝", "avatar", "", "realAvatar", "", "countryCode", "86", "mobile", "4000000000",
                "weChat", "happy_service", "image", "", "contactWayList",
                List.of(obj("type", 1, "typeContent", "微信", "contactNo", "happy_service")));
    }

    /** The content of the first part of a multipart/form-data body. */
    static byte[] filePart(byte[] body) {
        String text = new String(body, java.nio.charset.StandardCharsets.ISO_8859_1);
        int lineEnd = text.indexOf("\r\n"), start = text.indexOf("\r\n\r\n");
        if (!text.startsWith("--") || lineEnd < 0 || start < 0) return new byte[0];
        int end = text.indexOf("\r\n" + text.substring(0, lineEnd), start + 4);
        return end < 0 ? new byte[0] : java.util.Arrays.copyOfRange(body, start + 4, end);
    }

    /** The user of an {id} path: only the signed-in user's own record; any other is not found (HTTP 404). */
    static User self(Req r) {
        if (!String.valueOf(r.me().id).equals(r.str("id"))) throw new ApiError(40004, "Not found.", 404);
        return r.me();
    }

    void routes(Http http) {
        http.on("GET", "/userbaseinfo/{id}/", USER, r -> baseInfo(self(r)));
        http.on("PATCH", "/userbaseinfo/{id}/", USER, r -> {
            String name = r.need("user_name").trim();
            if (name.isEmpty() || name.length() > 20) throw new ApiError(41003, "昵称长度为1-20个字符");
            self(r).nickname = name;
            return baseInfo(r.me());
        });
        http.on("GET", "user/profile", USER, r -> profile(r.me()));
        http.on("POST", "user/nickname", USER, r -> {
            r.me().nickname = r.need("nickname");
            return true;
        });
        http.on("POST", "user/upload/avatar", USER, r -> {
            byte[] image = filePart(r.raw);
            if (image.length == 0) throw new ApiError(41001, "缺少头像");
            String name = r.me().id + "-" + AuthApi.randomHex(4) + ".jpg";
            avatars.put(name, image);
            r.me().avatar = r.host() + "/media/avatar/" + name;
            return r.me().avatar;
        });
        http.on("GET", "/media/avatar/{name}", Http.Auth.NONE, r -> {
            byte[] image = avatars.get(r.str("name"));
            return image == null ? new Http.Raw(404, "text/plain", new byte[0]) : new Http.Raw(200, "image/jpeg", image);
        });
        http.on("GET", "home/info", USER, r -> obj("lastChangePasswordAt", date(r.me().passwordChangedAt),
                "firstBindAuthAt", date(r.me().authBoundAt), "applyStatus", String.valueOf(r.me().securityStatus)));
        http.on("POST", "user/update/userBiology", USER, r -> {
            r.me().biometric = r.num("status", 2);
            return true;
        });
        // Codes to the signed-in user's phone (model 0) or email (model 1), or to a new account.
        http.on("GET", "user/security/captcha-{business}", USER, r -> {
            auth.sendCode(r.str("business"), "1".equals(r.str("model")) ? r.me().email : r.me().phone);
            return true;
        });
        http.on("GET", "user/binding-account-captcha", USER, r -> {
            String mobile = auth.decrypt(r.str("mobile"));
            auth.sendCode("binding", mobile.isEmpty() ? auth.decrypt(r.str("email")) : mobile);
            return true;
        });
        http.on("GET", "user/verify-account", USER, r -> {
            User other = auth.byAccount(auth.decrypt(r.need("mobile")));
            if (other != null && other != r.me()) throw new ApiError(9801031, "该账号已被其他用户绑定");
            return true;
        });
        http.on("GET", "user/security/verify-password", USER, r -> {
            if (!AuthApi.passwordOk(r.me(), auth.decrypt(r.need("password")))) throw new ApiError(12000, "密码错误");
            return true;
        });
        http.on("POST", "user/security/login-password", USER, r -> {
            // Setting a first password (SetLoginPasswordActivity) sends the new one as origin: there is no
            // current one to prove, the code does. Changing one sends the current password as origin.
            String origin = auth.decrypt(r.need("origin"));
            if (!origin.equals(auth.decrypt(r.need("password"))) && !AuthApi.passwordOk(r.me(), origin)) {
                throw new ApiError(12000, "原密码错误");
            }
            if (AuthApi.notEmpty(r.str("captcha"))) auth.checkCode("password", r.me().phone, r.str("captcha"));
            else auth.checkCodes(r.me(), "password", r);
            auth.setPassword(r.me(), auth.decrypt(r.need("password")));
            return true;
        });
        http.on("POST", "user/security/reset-password", USER, r -> {
            auth.checkCodes(r.me(), "password-reset", r);
            auth.setPassword(r.me(), auth.decrypt(r.need("password")));
            return true;
        });
        http.on("POST", "user/security/asset-password", USER, r -> {
            auth.checkCodes(r.me(), "asset-password", r);
            auth.setAssetPassword(r.me(), auth.decrypt(r.need("password")));
            return true;
        });
        // Phone binding (a mobile is sent: its code went to the new number) and turning a
        // channel's verification on or off (model 0 phone, 1 email).
        http.on("POST", "user/open-verify", USER, r -> {
            User u = r.me();
            if (AuthApi.notEmpty(r.str("mobile"))) {
                String mobile = auth.decrypt(r.str("mobile"));
                User other = auth.byAccount(mobile);
                if (other != null && other != u) throw new ApiError(9801031, "该账号已被其他用户绑定");
                auth.checkCode("binding", mobile, r.str("smsCaptcha"));
                if (AuthApi.notEmpty(r.str("emailCaptcha"))) auth.checkCode("binding-mobile-email", u.email, r.str("emailCaptcha"));
                u.phone = mobile;
                if (AuthApi.notEmpty(r.str("local"))) u.local = r.str("local");
            } else {
                auth.checkCodes(u, "open-account-auth", r);
            }
            if ("1".equals(r.str("model"))) u.emailVerification = true;
            else u.phoneVerification = true;
            return true;
        });
        http.on("POST", "user/close-verify", USER, r -> {
            auth.checkCodes(r.me(), "close-account-auth", r);
            boolean email = "1".equals(r.str("model"));
            if (!(email ? r.me().phoneVerification : r.me().emailVerification) && r.me().otpSecret == null) {
                throw new ApiError(40003, "至少保留一种验证方式");
            }
            if (email) r.me().emailVerification = false;
            else r.me().phoneVerification = false;
            return true;
        });
        http.on("POST", "/userfeedback", USER, r -> {
            String text = r.need("feedback").trim();
            if (text.isEmpty()) throw new ApiError(41001, "请输入反馈内容");
            feedback.add(obj("user_id", String.valueOf(r.me().id), "feedback", text, "answer", ""));
            return obj("id", String.valueOf(r.me().id), "username", r.me().username);
        });
        http.on("GET", "/userfeedback/{id}/", USER, r -> {
            String id = String.valueOf(self(r).id);
            return feedback.stream().filter(f -> id.equals(f.get("user_id"))).toList();
        });
    }
}
