/*
 * Part of the stand-in for the product's backend (see AppServer): accounts. Log in by email or phone and
 * password, register by email (activation link) or phone (SMS code), reset the password by mail or SMS
 * code, social sign-in by the key the app hands over, the picture captcha asked for after repeated wrong
 * passwords, country lists and currency rates, the signed-in user's password, registration country,
 * profile and customer attributes, and the agreement pages. Users live in "users" (users.json); codes,
 * countries, rates and pages in accounts.json. What a real backend would mail or text (activation and
 * reset links, SMS codes, the captcha's text) goes to the server's log and to outbox().
 *
 *   POST bss/dsds/noauth/DsdsUserLogin            User, or 01020204 no account, 01020208 not activated,
 *                                                 01131025 wrong password, 00000046 captcha needed
 *   POST bss/app/noauth/RegisterUser              RegisterResult {customerId}; 01020040 taken, 01020100 no area
 *   POST bss/app/noauth/SendActivationMail        logs the activation link (GET account/activate?key=...)
 *   POST bss/app/noauth/GetVerificationCodeBySMS  logs the code; VerCodeResult {expireTime}
 *   POST bss/dsds/noauth/VerifyVerificationCodeFromDSDS   01020108 for a wrong or expired code
 *   POST bss/dsds/noauth/SendResetPasswordMail    logs the reset link (GET account/reset?key=...)
 *   POST bss/dsds/noauth/ResetPWDFromDSDS         new password by SMS code
 *   POST bss/app/noauth/CheckSocialUser           ok for a new social account, 01020040 for a known one
 *   POST bss/app/noauth/SocialLogin               SociaLoginData, the account made on first sign-in
 *   POST bss/dsds/noauth/GetPicRandomCode         GetPicCodeEntity, a PNG of the code in base64
 *   POST bss/dsds/noauth/VerifyPicRandomCode      01131040 for a wrong code
 *   POST bss/app/noauth/QueryCoverCountyInfo      CountryEntity list in the request's language
 *   POST bss/app/noauth/QueryCurrencyRateInfo     CurrencyRate {currencyRate}
 *   POST bss/app/user/UpdatePassword, UpdateUserInfo, queryCustAttr, updateCustAttr   (access_token)
 *   GET  mp/message/setting?access_token=...      the message settings page: the user's push and e-mail switches
 *   GET  mp/appweb/<path>/<page>_<lang>.html      the agreement pages
 */
package server;

import com.sun.net.httpserver.HttpExchange;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Accounts {

    static final String NO_ACCOUNT = "01020204";
    static final String NOT_ACTIVATED = "01020208";
    static final String LOGIN_FAILED = "01131025";
    static final String RISK_CONTROL = "00000046";
    static final String PIC_CODE_WRONG = "01131040";
    static final String NAME_TAKEN = "01020040";
    static final String NO_AREA = "01020100";
    static final String CODE_WRONG = "01020108";
    static final String ACCOUNT_EMPTY = "01020004";
    /** Wrong passwords in a row after which the login asks for the picture code. */
    static final int FAILS_BEFORE_CAPTCHA = 3;
    static final long CODE_LIFE_MS = 5 * 60 * 1000;

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final List<String> OUTBOX = new ArrayList<>();

    private Accounts() {
    }

    static void register() {
        AppServer.route("bss/dsds/noauth/DsdsUserLogin", Accounts::login);
        AppServer.route("bss/app/noauth/RegisterUser", Accounts::registerUser);
        AppServer.route("bss/app/noauth/SendActivationMail", Accounts::sendActivationMail);
        AppServer.route("account/activate", Accounts::activate);
        AppServer.route("bss/app/noauth/GetVerificationCodeBySMS", Accounts::smsCode);
        AppServer.route("bss/dsds/noauth/VerifyVerificationCodeFromDSDS", Accounts::verifySmsCode);
        AppServer.route("bss/dsds/noauth/SendResetPasswordMail", Accounts::sendResetMail);
        AppServer.route("account/reset", Accounts::resetByMail);
        AppServer.route("bss/dsds/noauth/ResetPWDFromDSDS", Accounts::resetBySms);
        AppServer.route("bss/app/noauth/CheckSocialUser", Accounts::checkSocialUser);
        AppServer.route("bss/app/noauth/SocialLogin", Accounts::socialLogin);
        AppServer.route("bss/dsds/noauth/GetPicRandomCode", Accounts::picCode);
        AppServer.route("bss/dsds/noauth/VerifyPicRandomCode", Accounts::verifyPicCode);
        AppServer.route("bss/app/noauth/QueryCoverCountyInfo", Accounts::countries);
        AppServer.route("bss/app/noauth/QueryCurrencyRateInfo", Accounts::currencyRate);
        AppServer.route("bss/app/user/UpdatePassword", Accounts::updatePassword);
        AppServer.route("bss/app/user/UpdateUserInfo", Accounts::updateUserInfo);
        AppServer.route("bss/app/user/queryCustAttr", Accounts::queryCustAttr);
        AppServer.route("bss/app/user/updateCustAttr", Accounts::updateCustAttr);
        AppServer.route("mp/message/setting", Accounts::messageSettingPage);
        for (Object path : AppServer.list("agreementPaths")) {
            for (Object lang : AppServer.list("agreementLangs")) {
                for (String page : agreements().keySet()) {
                    AppServer.route("mp/appweb/" + path + page + "_" + lang + ".html", e -> agreement(e, page));
                }
            }
        }
    }

    /** What the server sent by mail or SMS since it started, oldest first (also in its log). */
    public static synchronized List<String> outbox() {
        return new ArrayList<>(OUTBOX);
    }

    /** The code of the last SMS sent to [number] ("+49 15200000001"; only its digits count), as that phone shows it; null if none. */
    public static synchronized String lastSmsCode(String number) {
        String digits = number.replaceAll("[^0-9]", "");
        for (int i = OUTBOX.size() - 1; i >= 0; i--) {
            String line = OUTBOX.get(i);
            if (line.startsWith("SMS to ") && line.substring(7, line.indexOf(':')).replaceAll("[^0-9]", "").equals(digits)) {
                return line.substring(line.lastIndexOf(' ') + 1);
            }
        }
        return null;
    }

    /** The link in the last mail sent to [address], as that mailbox shows it; null if none. */
    public static synchronized String lastMailLink(String address) {
        for (int i = OUTBOX.size() - 1; i >= 0; i--) {
            String line = OUTBOX.get(i);
            if (line.startsWith("mail to " + address + ":")) {
                return line.substring(line.lastIndexOf(' ') + 1);
            }
        }
        return null;
    }

    private static synchronized void send(String line) {
        OUTBOX.add(line);
        AppServer.log(line);
    }

    // ---- log in ----

    @SuppressWarnings("unchecked")
    private static void login(HttpExchange exchange) throws IOException {
        Map<String, Object> params = AppServer.body(exchange);
        String account = str(params.get("userCode"));
        if (account.isEmpty()) {
            AppServer.fail(exchange, params, ACCOUNT_EMPTY, "Please enter your account");
            return;
        }
        Map<String, Object> user = "PHONE".equals(params.get("loginType"))
                ? byPhone(str(params.get("countryCode")), account) : byEmail(account);
        if (user == null) {
            AppServer.fail(exchange, params, NO_ACCOUNT, "The account does not exist");
            return;
        }
        int fails = user.get("loginFails") instanceof Number ? ((Number) user.get("loginFails")).intValue() : 0;
        if (fails >= FAILS_BEFORE_CAPTCHA && !picCodePassed(str(params.get("randomId")), str(params.get("randomCode")))) {
            AppServer.fail(exchange, params, RISK_CONTROL, "Please enter the verification code");
            return;
        }
        if (!str(params.get("password")).equals(user.get("password"))) {
            user.put("loginFails", fails + 1);
            AppServer.changed();
            AppServer.fail(exchange, params, LOGIN_FAILED, "Incorrect account or password");
            return;
        }
        if (!Boolean.TRUE.equals(user.get("activated"))) {
            AppServer.fail(exchange, params, NOT_ACTIVATED, "The account is not activated");
            return;
        }
        user.put("loginFails", 0);
        if (str(user.get("accessToken")).isEmpty()) {
            user.put("accessToken", "token-" + user.get("userId"));
        }
        AppServer.changed();
        Map<String, Object> result = new LinkedHashMap<>();
        for (String key : new String[]{"userId", "accessToken", "firstname", "lastname", "userCode", "registerCountry",
                "enterpriseRemark", "orgCode", "orgName", "orgId", "mvnoCode", "mvnoName", "mvnoId", "payType",
                "isBindPhone", "currencyType"}) {
            result.put(key, user.get(key));
        }
        result.put("changImeiFlag", false);
        result.put("imei", params.get("imei"));
        result.put("custAttrValueList", custAttrValues(user, params.get("custAttrList")));
        AppServer.ok(exchange, params, result);
    }

    /** The user's customer attributes the login asks for (custAttrList), as one map of code to value ("0" unset). */
    @SuppressWarnings("unchecked")
    private static List<Object> custAttrValues(Map<String, Object> user, Object asked) {
        Map<String, Object> values = new LinkedHashMap<>();
        if (asked instanceof List) {
            for (Object code : (List<Object>) asked) {
                values.put(str(code), str(custAttr(user).getOrDefault(str(code), "0")));
            }
        }
        List<Object> rows = new ArrayList<>();
        rows.add(values);
        return rows;
    }

    // ---- register and activate ----

    @SuppressWarnings("unchecked")
    private static void registerUser(HttpExchange exchange) throws IOException {
        Map<String, Object> params = AppServer.body(exchange);
        boolean phone = "PHONE".equals(params.get("registerType"));
        String account = str(params.get("userCode"));
        String countryCode = str(params.get("countryCode"));
        if (account.isEmpty()) {
            AppServer.fail(exchange, params, ACCOUNT_EMPTY, "Please enter your account");
            return;
        }
        if ((phone ? byPhone(countryCode, account) : byEmail(account)) != null) {
            AppServer.fail(exchange, params, NAME_TAKEN, "The account is already registered");
            return;
        }
        Map<String, Object> enterprise = enterpriseOf(str(params.get("registerCountry")));
        if (enterprise == null) {
            AppServer.fail(exchange, params, NO_AREA, "The registration area does not exist");
            return;
        }
        if (phone && !takeCode(countryCode, account, 1, str(params.get("msgCode")), true)) {
            AppServer.fail(exchange, params, CODE_WRONG, "The verification code is incorrect");
            return;
        }
        Map<String, Object> user = newUser(params, enterprise);
        user.put("userCode", account);
        user.put(phone ? "phone" : "email", account);
        user.put("countryCode", phone ? countryCode : "");
        user.put("password", str(params.get("password")));
        user.put("activated", phone);
        AppServer.list("users").add(user);
        AppServer.changed();
        if (!phone) {
            activationMail(exchange, user);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("customerId", user.get("userId"));
        AppServer.ok(exchange, params, result);
    }

    /** A new user of [enterprise]'s operator (none: no area yet), with a fresh id and token. */
    private static Map<String, Object> newUser(Map<String, Object> params, Map<String, Object> enterprise) {
        Map<String, Object> user = new LinkedHashMap<>();
        String userId = "u" + (1001 + AppServer.list("users").size() + RANDOM.nextInt(1000) * 1000);
        user.put("userId", userId);
        user.put("accessToken", "token-" + userId + "-" + Long.toString(RANDOM.nextLong() & Long.MAX_VALUE, 36));
        user.put("email", "");
        user.put("phone", "");
        user.put("firstname", "");
        user.put("lastname", "");
        user.put("registerCountry", str(params.get("registerCountry")));
        if (enterprise != null) {
            user.put("enterpriseRemark", enterprise.get("enterpriseCode"));
            for (String key : new String[]{"mvnoCode", "mvnoId", "orgCode", "orgId", "currencyType"}) {
                user.put(key, enterprise.get(key));
            }
            user.put("mvnoName", enterprise.get("mvnoCode"));
            user.put("orgName", enterprise.get("orgCode"));
        }
        user.put("payType", "1");
        user.put("isBindPhone", false);
        return user;
    }

    private static void activationMail(HttpExchange exchange, Map<String, Object> user) {
        String key = token();
        user.put("activationKey", key);
        AppServer.changed();
        send("mail to " + user.get("email") + ": activate your account: " + AppServer.self(exchange)
                + "account/activate?key=" + key);
    }

    private static void sendActivationMail(HttpExchange exchange) throws IOException {
        Map<String, Object> params = AppServer.body(exchange);
        Map<String, Object> user = byEmail(str(params.get("userCode")));
        if (user == null) {
            AppServer.fail(exchange, params, NO_ACCOUNT, "The account does not exist");
            return;
        }
        if (!Boolean.TRUE.equals(user.get("activated"))) {
            activationMail(exchange, user);
        }
        AppServer.ok(exchange, params, null);
    }

    /** The link of the activation mail: activates its account. */
    private static void activate(HttpExchange exchange) throws IOException {
        Map<String, Object> user = byField("activationKey", AppServer.query(exchange).get("key"));
        if (user == null) {
            page(exchange, 404, "Activation", "This activation link is not valid.");
            return;
        }
        user.put("activated", true);
        user.remove("activationKey");
        AppServer.changed();
        page(exchange, 200, "Activation", "Your account " + user.get("email") + " is activated. You can log in now.");
    }

    // ---- SMS codes ----

    /** Sends a code to the phone (the log): businessType 1 registers a new number, 2 resets a known one's password. */
    private static void smsCode(HttpExchange exchange) throws IOException {
        Map<String, Object> params = AppServer.body(exchange);
        String nation = str(params.get("nationNum"));
        String phone = str(params.get("phone"));
        int type = params.get("businessType") instanceof Number ? ((Number) params.get("businessType")).intValue() : 0;
        if (phone.isEmpty()) {
            AppServer.fail(exchange, params, ACCOUNT_EMPTY, "Please enter your phone number");
            return;
        }
        Map<String, Object> user = byPhone(nation, phone);
        if (type == 1 && user != null) {
            AppServer.fail(exchange, params, NAME_TAKEN, "The phone number is already registered");
            return;
        }
        if (type == 2 && user == null) {
            AppServer.fail(exchange, params, NO_ACCOUNT, "The account does not exist");
            return;
        }
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("nationNum", nation);
        row.put("phone", phone);
        row.put("businessType", type);
        row.put("code", code);
        row.put("expires", System.currentTimeMillis() + CODE_LIFE_MS);
        List<Object> codes = AppServer.list("smsCodes");
        codes.removeIf(c -> same((Map<?, ?>) c, nation, phone, type));
        codes.add(row);
        AppServer.changed();
        send("SMS to +" + nation + " " + phone + ": your verification code is " + code);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("expireTime", CODE_LIFE_MS / 1000);
        AppServer.ok(exchange, params, result);
    }

    private static void verifySmsCode(HttpExchange exchange) throws IOException {
        Map<String, Object> params = AppServer.body(exchange);
        int type = params.get("businessType") instanceof Number ? ((Number) params.get("businessType")).intValue() : 0;
        if (!takeCode(str(params.get("nationNum")), str(params.get("phone")), type, str(params.get("msgCode")), false)) {
            AppServer.fail(exchange, params, CODE_WRONG, "The verification code is incorrect or expired");
            return;
        }
        AppServer.ok(exchange, params, null);
    }

    private static boolean same(Map<?, ?> row, String nation, String phone, int type) {
        return nation.replace("+", "").equals(row.get("nationNum")) && phone.equals(row.get("phone"))
                && ((Number) row.get("businessType")).intValue() == type;
    }

    /** Whether [code] is the live code sent for the phone and business; [use] spends it. */
    private static boolean takeCode(String nation, String phone, int type, String code, boolean use) {
        List<Object> codes = AppServer.list("smsCodes");
        for (Object c : codes) {
            Map<?, ?> row = (Map<?, ?>) c;
            if (same(row, nation, phone, type)) {
                boolean ok = code.equals(row.get("code")) && ((Number) row.get("expires")).longValue() > System.currentTimeMillis();
                if (ok && use) {
                    codes.remove(c);
                    AppServer.changed();
                }
                return ok;
            }
        }
        return false;
    }

    // ---- reset password ----

    private static void sendResetMail(HttpExchange exchange) throws IOException {
        Map<String, Object> params = AppServer.body(exchange);
        Map<String, Object> user = byEmail(str(params.get("userCode")));
        if (user == null) {
            AppServer.fail(exchange, params, NO_ACCOUNT, "The account does not exist");
            return;
        }
        String key = token();
        user.put("resetKey", key);
        AppServer.changed();
        send("mail to " + user.get("email") + ": set a new password: " + AppServer.self(exchange) + "account/reset?key=" + key);
        AppServer.ok(exchange, params, null);
    }

    /**
     * The link of the reset mail: a form for the new password, which it then stores (as the app would send it) if it
     * keeps the app's password rule (RegexUtils.isPassword); else the form again, with why, the link not spent.
     */
    private static void resetByMail(HttpExchange exchange) throws IOException {
        Map<String, String> query = AppServer.query(exchange);
        String key = query.get("key");
        Map<String, Object> user = byField("resetKey", key);
        if (user == null) {
            page(exchange, 404, "Reset password", "This link is not valid.");
            return;
        }
        String password = query.get("password");
        boolean refused = password != null && !password.matches("(?=.*[A-Za-z])(?=.*\\d)[!-~]{6,20}");
        if (password == null || refused) {
            page(exchange, 200, "Reset password", (refused ? "Not saved: the password does not keep the rule below." : "")
                    + "<form method=\"get\"><input type=\"hidden\" name=\"key\" value=\"" + key + "\"><label>New password:"
                    + " 6-20 letters, digits or symbols, no spaces, at least one letter and one digit"
                    + " <input type=\"password\" name=\"password\"></label><button>Save</button></form>");
            return;
        }
        user.put("password", md5(password));
        user.put("loginFails", 0);
        user.remove("resetKey");
        AppServer.changed();
        page(exchange, 200, "Reset password", "The new password is saved. You can log in now.");
    }

    private static void resetBySms(HttpExchange exchange) throws IOException {
        Map<String, Object> params = AppServer.body(exchange);
        String nation = str(params.get("nationNum")).replace("+", "");
        String phone = str(params.get("phone"));
        Map<String, Object> user = byPhone(nation, phone);
        if (user == null) {
            AppServer.fail(exchange, params, NO_ACCOUNT, "The account does not exist");
            return;
        }
        if (!takeCode(nation, phone, 2, str(params.get("randomSMS")), true)) {
            AppServer.fail(exchange, params, CODE_WRONG, "The verification code is incorrect or expired");
            return;
        }
        user.put("password", str(params.get("newPWD")));
        user.put("loginFails", 0);
        AppServer.changed();
        AppServer.ok(exchange, params, null);
    }

    // ---- social sign-in ----

    /**
     * The social account's key: Google's account id (thirdPartyKey), or for WeChat the authorisation code
     * (the real backend exchanges it with WeChat for the user's openId; here it stands for that user).
     */
    private static String socialKey(Map<String, Object> params) {
        String key = str(params.get("thirdPartyKey"));
        if (key.isEmpty()) {
            key = str(params.get("authCode"));
        }
        if (key.isEmpty()) {
            key = str(params.get("token"));
        }
        return key;
    }

    private static String openId(Map<String, Object> params) {
        return "WEIXIN".equals(params.get("socialType")) || "ALIPAY".equals(params.get("socialType"))
                ? "open-" + socialKey(params) : str(params.get("openId"));
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> bySocial(String type, String key) {
        for (Object u : AppServer.list("users")) {
            Map<String, Object> user = (Map<String, Object>) u;
            if (type.equals(user.get("socialType")) && key.equals(user.get("socialKey"))) {
                return user;
            }
        }
        return null;
    }

    private static void checkSocialUser(HttpExchange exchange) throws IOException {
        Map<String, Object> params = AppServer.body(exchange);
        String key = socialKey(params);
        if (key.isEmpty()) {
            AppServer.fail(exchange, params, LOGIN_FAILED, "The sign-in was not authorised");
            return;
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("openId", openId(params));
        if (bySocial(str(params.get("socialType")), key) != null) {
            Map<String, Object> envelope = new LinkedHashMap<>();
            envelope.put("streamNo", params.get("streamNo"));
            envelope.put("resultCode", NAME_TAKEN);
            envelope.put("resultDesc", "The account exists");
            envelope.put("data", result);
            AppServer.send(exchange, 200, "application/json;charset=UTF-8", AppServer.Json.write(envelope));
            return;
        }
        AppServer.ok(exchange, params, result);
    }

    private static void socialLogin(HttpExchange exchange) throws IOException {
        Map<String, Object> params = AppServer.body(exchange);
        String type = str(params.get("socialType"));
        String key = socialKey(params);
        if (key.isEmpty()) {
            AppServer.fail(exchange, params, LOGIN_FAILED, "The sign-in was not authorised");
            return;
        }
        Map<String, Object> user = bySocial(type, key);
        if (user == null) {
            // with no area given the account is made without one (the app asks for it on home)
            Map<String, Object> enterprise = enterpriseOf(str(params.get("registerCountry")));
            if (enterprise == null && !str(params.get("registerCountry")).isEmpty()) {
                AppServer.fail(exchange, params, NO_AREA, "The registration area does not exist");
                return;
            }
            user = newUser(params, enterprise);
            String email = str(params.get("email"));
            user.put("userCode", email.isEmpty() ? type.toLowerCase() + "-" + key : email);
            user.put("email", email);
            user.put("firstname", str(params.get("nickName")));
            user.put("nickname", user.get("firstname"));
            user.put("socialType", type);
            user.put("socialKey", key);
            user.put("password", "");
            user.put("activated", true);
            AppServer.list("users").add(user);
            AppServer.changed();
        }
        Map<String, Object> result = new LinkedHashMap<>();
        for (String k : new String[]{"userId", "accessToken", "currencyType", "enterpriseRemark", "mvnoCode", "mvnoId",
                "mvnoName", "orgCode", "orgId", "orgName", "payType", "registerCountry"}) {
            result.put(k, user.get(k));
        }
        result.put("refreshToken", "refresh-" + user.get("userId"));
        result.put("username", user.get("userCode"));
        result.put("password", null);
        result.put("custAttrValueList", custAttrValues(user, params.get("custAttrList")));
        AppServer.ok(exchange, params, result);
    }

    // ---- picture captcha ----

    private static void picCode(HttpExchange exchange) throws IOException {
        Map<String, Object> params = AppServer.body(exchange);
        String id = token();
        String code = Integer.toString(1000 + RANDOM.nextInt(9000));
        BufferedImage image = new BufferedImage(120, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 120, 40);
        g.setColor(Color.DARK_GRAY);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 28));
        g.drawString(code, 24, 30);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("randomId", id);
        row.put("code", code);
        row.put("expires", System.currentTimeMillis() + CODE_LIFE_MS);
        AppServer.list("picCodes").add(row);
        AppServer.changed();
        send("captcha " + id + ": " + code);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("expireTime", CODE_LIFE_MS / 1000);
        result.put("randomBitmap", Base64.getEncoder().encodeToString(png.toByteArray()));
        result.put("randomId", id);
        AppServer.ok(exchange, params, result);
    }

    private static void verifyPicCode(HttpExchange exchange) throws IOException {
        Map<String, Object> params = AppServer.body(exchange);
        Map<?, ?> row = picCodeRow(str(params.get("randomId")));
        if (row == null || !str(params.get("randomCode")).equalsIgnoreCase(str(row.get("code")))) {
            AppServer.fail(exchange, params, PIC_CODE_WRONG, "The verification code is incorrect");
            return;
        }
        ((Map<String, Object>) (Map<?, ?>) row).put("verified", true);
        AppServer.changed();
        AppServer.ok(exchange, params, null);
    }

    private static Map<?, ?> picCodeRow(String id) {
        for (Object c : AppServer.list("picCodes")) {
            Map<?, ?> row = (Map<?, ?>) c;
            if (id.equals(row.get("randomId")) && ((Number) row.get("expires")).longValue() > System.currentTimeMillis()) {
                return row;
            }
        }
        return null;
    }

    /** Whether the login carries a verified picture code (spent here). */
    private static boolean picCodePassed(String id, String code) {
        Map<?, ?> row = picCodeRow(id);
        if (row == null || !code.equalsIgnoreCase(str(row.get("code"))) || !Boolean.TRUE.equals(row.get("verified"))) {
            return false;
        }
        AppServer.list("picCodes").remove(row);
        return true;
    }

    // ---- countries and rates ----

    /** The countries ("countries"), each name in the request's language (else the default one). */
    @SuppressWarnings("unchecked")
    private static void countries(HttpExchange exchange) throws IOException {
        Map<String, Object> params = AppServer.body(exchange);
        String defaultLang = (String) AppServer.data.get("defaultLang");
        String lang = params.get("langType") instanceof String ? (String) params.get("langType") : defaultLang;
        List<Object> result = new ArrayList<>();
        for (Object c : AppServer.list("countries")) {
            Map<String, Object> country = new LinkedHashMap<>((Map<String, Object>) c);
            Map<String, Object> names = (Map<String, Object>) country.remove("name");
            country.put("countryName", names.containsKey(lang) ? names.get(lang) : names.get(defaultLang));
            result.add(country);
        }
        AppServer.ok(exchange, params, result);
    }

    /** targetCurrency per sourceCurrency, from the rates against USD ("currencyRates"). */
    @SuppressWarnings("unchecked")
    private static void currencyRate(HttpExchange exchange) throws IOException {
        Map<String, Object> params = AppServer.body(exchange);
        Map<String, Object> rates = (Map<String, Object>) AppServer.data.getOrDefault("currencyRates", new LinkedHashMap<>());
        Object source = rates.get(str(params.get("sourceCurrency")));
        Object target = rates.get(str(params.get("targetCurrency")));
        if (!(source instanceof Number) || !(target instanceof Number)) {
            AppServer.notCovered(exchange);
            return;
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("currencyRate", ((Number) target).doubleValue() / ((Number) source).doubleValue());
        AppServer.ok(exchange, params, result);
    }

    // ---- the signed-in user ----

    private static void updatePassword(HttpExchange exchange) throws IOException {
        Map<String, Object> user = Home.user(exchange);
        if (user == null) {
            return;
        }
        Map<String, Object> params = AppServer.body(exchange);
        if (!str(params.get("oldPwd")).equals(user.get("password"))) {
            AppServer.fail(exchange, params, LOGIN_FAILED, "The old password is incorrect");
            return;
        }
        user.put("password", str(params.get("newPwd")));
        AppServer.changed();
        AppServer.ok(exchange, params, null);
    }

    /** The registration country (a country of an enterprise) or the profile fields the request gives. */
    private static void updateUserInfo(HttpExchange exchange) throws IOException {
        Map<String, Object> user = Home.user(exchange);
        if (user == null) {
            return;
        }
        Map<String, Object> params = AppServer.body(exchange);
        if (params.containsKey("registerCountry")) {
            Map<String, Object> enterprise = enterpriseOf(str(params.get("registerCountry")));
            if (enterprise == null) {
                AppServer.fail(exchange, params, NO_AREA, "The registration area does not exist");
                return;
            }
            user.put("registerCountry", params.get("registerCountry"));
            user.put("enterpriseRemark", enterprise.get("enterpriseCode"));
            for (String key : new String[]{"mvnoCode", "mvnoId", "orgCode", "orgId", "currencyType"}) {
                user.put(key, enterprise.get(key));
            }
        }
        for (String key : new String[]{"firstname", "lastname", "phone", "email", "nickname"}) {
            // the client sends the field its login can't edit (email or phone) always empty: unchanged
            boolean unchanged = (key.equals("phone") || key.equals("email")) && str(params.get(key)).isEmpty();
            if (params.containsKey(key) && !unchanged) {
                user.put(key, params.get(key));
            }
        }
        AppServer.changed();
        AppServer.ok(exchange, params, new ArrayList<>());
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> custAttr(Map<String, Object> user) {
        return (Map<String, Object>) user.computeIfAbsent("custAttr", k -> new LinkedHashMap<String, Object>());
    }

    /** The notification and e-mail switches ("1"/"0"; receivePushMessage on until the user turns it off, receiveEmail off until turned on). */
    private static void queryCustAttr(HttpExchange exchange) throws IOException {
        Map<String, Object> user = Home.user(exchange);
        if (user == null) {
            return;
        }
        Map<String, Object> params = AppServer.body(exchange);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("receivePushMessage", str(custAttr(user).getOrDefault("receivePushMessage", "1")));
        result.put("receiveEmail", str(custAttr(user).getOrDefault("receiveEmail", "0")));
        AppServer.ok(exchange, params, result);
    }

    private static void updateCustAttr(HttpExchange exchange) throws IOException {
        Map<String, Object> user = Home.user(exchange);
        if (user == null) {
            return;
        }
        Map<String, Object> params = AppServer.body(exchange);
        for (String key : new String[]{"receivePushMessage", "receiveEmail"}) {
            if (params.get(key) != null) {
                custAttr(user).put(key, str(params.get(key)));
            }
        }
        AppServer.changed();
        AppServer.ok(exchange, params, new ArrayList<>());
    }

    /** The message settings page (settings' web entry, access_token in the address): the user's two switches as they stand. */
    private static void messageSettingPage(HttpExchange exchange) throws IOException {
        Map<String, Object> user = AppServer.signedIn(exchange);
        StringBuilder html = new StringBuilder("<html><body><h3>Message settings</h3>");
        if (user == null) {
            html.append("<p>Not signed in: this link's access token is not valid.</p>");
        } else {
            html.append("<p>").append(user.get("userCode")).append("</p><p>Receive notifications: ")
                    .append("1".equals(str(custAttr(user).getOrDefault("receivePushMessage", "1"))) ? "on" : "off")
                    .append("</p><p>Receive e-mails: ")
                    .append("1".equals(str(custAttr(user).getOrDefault("receiveEmail", "0"))) ? "on" : "off").append("</p>");
        }
        AppServer.send(exchange, 200, "text/html;charset=UTF-8", html.append("</body></html>").toString());
    }

    // ---- agreement pages ----

    @SuppressWarnings("unchecked")
    private static Map<String, Object> agreements() {
        return (Map<String, Object>) AppServer.data.getOrDefault("agreements", new LinkedHashMap<>());
    }

    @SuppressWarnings("unchecked")
    private static void agreement(HttpExchange exchange, String name) throws IOException {
        Map<String, Object> page = (Map<String, Object>) agreements().get(name);
        if (page == null) {
            AppServer.notCovered(exchange);
            return;
        }
        page(exchange, 200, str(page.get("title")), str(page.get("text")));
    }

    private static void page(HttpExchange exchange, int status, String title, String body) throws IOException {
        AppServer.send(exchange, status, "text/html;charset=UTF-8", "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1><p>" + body + "</p></body></html>");
    }

    // ---- lookups ----

    static String str(Object value) {
        return value == null ? "" : value.toString();
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> byField(String field, String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        for (Object u : AppServer.list("users")) {
            Map<String, Object> user = (Map<String, Object>) u;
            if (value.equals(user.get(field))) {
                return user;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> byEmail(String email) {
        for (Object u : AppServer.list("users")) {
            Map<String, Object> user = (Map<String, Object>) u;
            if (!email.isEmpty() && email.equalsIgnoreCase(str(user.get("email")))) {
                return user;
            }
        }
        return null;
    }

    /** The user of the phone number, with its calling code ("+" or not); any code where none is given. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> byPhone(String countryCode, String phone) {
        String code = countryCode.replace("+", "");
        for (Object u : AppServer.list("users")) {
            Map<String, Object> user = (Map<String, Object>) u;
            if (!phone.isEmpty() && phone.equals(user.get("phone"))
                    && (code.isEmpty() || code.equals(str(user.get("countryCode")).replace("+", "")))) {
                return user;
            }
        }
        return null;
    }

    /** The enterprise ("enterpriseConfigList") whose countries hold [iso2], or null. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> enterpriseOf(String iso2) {
        for (Object e : AppServer.list("enterpriseConfigList")) {
            Map<String, Object> enterprise = (Map<String, Object>) e;
            for (Object c : (List<Object>) enterprise.get("countries")) {
                if (iso2.equalsIgnoreCase(str(((Map<String, Object>) c).get("iso2")))) {
                    return enterprise;
                }
            }
        }
        return null;
    }

    private static String token() {
        return new BigInteger(80, RANDOM).toString(36);
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
