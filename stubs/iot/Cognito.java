/*
 * Stand-in for Amazon Cognito Identity, which can't be had here: its GetCredentialsForIdentity call, the one the live
 * channel's served SDK asks first (CognitoCachingCredentialsProvider over the app's developer identity provider, with
 * the pool token as the login of "cognito-identity.amazonaws.com"). It hands temporary credentials to an identity whose
 * login the identity pool's owner granted (logins, given at start: the app's server), and checks the signatures made
 * with them (Signature Version 4, as AWS publishes it) on AWS IoT's WebSocket address. Reached through AwsFront.
 */
package iot;

import com.google.gson.Gson;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.StringJoiner;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiPredicate;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class Cognito {

    /** How long handed credentials last (ms). */
    static final long CREDENTIALS_MS = 3600_000L;

    /** Whether the pool's owner granted this identity id the login token (identity id, token). */
    static volatile BiPredicate<String, String> logins = (identityId, token) -> false;

    private static final Map<String, String[]> ISSUED = new ConcurrentHashMap<>(); // access key -> secret, session, expiry
    private static final Gson GSON = new Gson();

    private Cognito() {
    }

    /** The answer to one JSON 1.1 call: HTTP status, error type (null on success) and body. */
    static String[] call(String target, String body) {
        if (!"AWSCognitoIdentityService.GetCredentialsForIdentity".equals(target)) {
            return error("UnknownOperationException", "not served here: " + target);
        }
        Map<?, ?> request = GSON.fromJson(body, Map.class);
        Object identityId = request == null ? null : request.get("IdentityId");
        Object logins = request == null ? null : request.get("Logins");
        Object token = logins instanceof Map ? ((Map<?, ?>) logins).get("cognito-identity.amazonaws.com") : null;
        if (!(identityId instanceof String) || !(token instanceof String) || !Cognito.logins.test((String) identityId, (String) token)) {
            return error("NotAuthorizedException", "Invalid login token.");
        }
        String accessKey = "ASIA" + UUID.randomUUID().toString().replace("-", "").substring(0, 16).toUpperCase();
        String secret = UUID.randomUUID().toString() + UUID.randomUUID();
        String session = UUID.randomUUID().toString();
        long expires = System.currentTimeMillis() + CREDENTIALS_MS;
        ISSUED.put(accessKey, new String[] {secret, session, String.valueOf(expires)});
        Map<String, Object> credentials = new LinkedHashMap<>();
        credentials.put("AccessKeyId", accessKey);
        credentials.put("SecretKey", secret);
        credentials.put("SessionToken", session);
        credentials.put("Expiration", expires / 1000);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("IdentityId", identityId);
        answer.put("Credentials", credentials);
        return new String[] {"200", null, GSON.toJson(answer)};
    }

    private static String[] error(String type, String message) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("__type", type);
        answer.put("message", message);
        return new String[] {"400", type, GSON.toJson(answer)};
    }

    /**
     * Whether query, AWS IoT's presigned WebSocket address (GET /mqtt, host signed as "name:443", the session token
     * added after signing), carries a valid signature made with live credentials handed out here.
     */
    static boolean signed(String query, String host) {
        Map<String, String> params = new TreeMap<>();
        for (String part : query.split("&")) {
            int eq = part.indexOf('=');
            params.put(eq < 0 ? part : part.substring(0, eq), eq < 0 ? "" : part.substring(eq + 1));
        }
        String signature = params.remove("X-Amz-Signature");
        String session = params.remove("X-Amz-Security-Token");
        String credential = params.get("X-Amz-Credential");
        String date = params.get("X-Amz-Date");
        if (signature == null || session == null || credential == null || date == null) {
            return false;
        }
        credential = URLDecoder.decode(credential, StandardCharsets.UTF_8);
        String[] issued = ISSUED.get(credential.substring(0, Math.max(0, credential.indexOf('/'))));
        if (issued == null || Long.parseLong(issued[2]) < System.currentTimeMillis()
                || !issued[1].equals(URLDecoder.decode(session, StandardCharsets.UTF_8))) {
            return false;
        }
        String scope = credential.substring(credential.indexOf('/') + 1);
        String[] parts = scope.split("/"); // day, region, service, aws4_request
        if (parts.length != 4) {
            return false;
        }
        StringJoiner canonicalQuery = new StringJoiner("&");
        params.forEach((k, v) -> canonicalQuery.add(k + "=" + v));
        try {
            String canonical = "GET\n/mqtt\n" + canonicalQuery + "\nhost:" + host + "\n\nhost\n" + hex(sha256(""));
            String toSign = "AWS4-HMAC-SHA256\n" + date + "\n" + scope + "\n" + hex(sha256(canonical));
            byte[] key = ("AWS4" + issued[0]).getBytes(StandardCharsets.UTF_8);
            for (String p : parts) {
                key = hmac(key, p);
            }
            return MessageDigest.isEqual(hex(hmac(key, toSign)).getBytes(StandardCharsets.UTF_8), signature.getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            return false;
        }
    }

    private static byte[] sha256(String text) throws GeneralSecurityException {
        return MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
    }

    private static byte[] hmac(byte[] key, String text) throws GeneralSecurityException {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key, "HmacSHA256"));
        return mac.doFinal(text.getBytes(StandardCharsets.UTF_8));
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
