/*
 * Part of the stand-in for the product's backend (see AppServer): the tracker gateway (uclgwapp/...),
 * which the app reaches through its SDK DeviceClient and pet_track's Retrofit ApiService. It grants
 * gateway tokens per device identifier, and keeps each tracker's position, history, props, fences and
 * pet profile (data/trackers.json, "trackers" with the owner's userId) and changes them as the requests
 * say. It also plays the tracker's part: a command to an online tracker is carried out at once (a fresh
 * fix moves its report time, power off takes it offline); a command to an offline one is refused. Its
 * reports also go out on the live channel (stubs/iot), whose identity pool tokens are granted here.
 * The trackers' service packages (bss QueryUserServiceList, "servicePackages") and the trial activity a tracker
 * may join once (preJoinAct / joinInActivity, "trackerActs"), the emergency net's "Buy again" (CheckBuyEmergency) and a
 * device's last position for the tag search map (queryTerminalPosition) answer in the bss envelope.
 *
 * Gateway envelope (BaseTrackResponse / BaseTrackListResponse / pet_track's BaseResult):
 * {"code": 0, "tip": "success", "info": ... } or {"code": 0, "tip": ..., "list": [...]}.
 * An unknown or expired token answers code 1010, as the app's CommonInterceptor expects (a fresh grant).
 */
package server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class Trackers {

    static final int OK = 0;
    static final int TOKEN_EXPIRED = 1010;
    static final int NO_DEVICE = 1004;
    static final int OFFLINE = 1006;
    /** No pet profile on the tracker: the app's own code for it (it then offers to create one). */
    static final int NO_PET = 17806;
    /** How long a granted gateway token lasts (seconds), as the grant's expiration tells the app. */
    static final int TOKEN_SECONDS = 7200;
    static final String REGION = "us-east-1";

    private Trackers() {
    }

    static void register() {
        AppServer.route("uclgwapp/oauth2/grant/mobile", Trackers::grant);
        AppServer.route("uclgwapp/user/device/phone/mobile/bind", Trackers::bind);
        AppServer.route("uclgwapp/pet/device/list", Trackers::deviceList);
        AppServer.route("uclgwapp/pet/position", Trackers::position);
        AppServer.route("uclgwapp/pet/updatePosition", Trackers::updatePosition);
        AppServer.route("uclgwapp/user/device/device/position/get", Trackers::history);
        AppServer.route("uclgwapp/device/property/query", Trackers::props);
        AppServer.route("uclgwapp/device/v3/update", Trackers::updateProps);
        AppServer.route("uclgwapp/user/device/detail", Trackers::detail);
        AppServer.route("uclgwapp/user/device/update", Trackers::rename);
        AppServer.route("uclgwapp/pet/fence/list", Trackers::fences);
        AppServer.route("uclgwapp/pet/fence/add", Trackers::addFence);
        AppServer.route("uclgwapp/pet/fence/update", Trackers::updateFence);
        AppServer.route("uclgwapp/pet/fence/del", Trackers::delFence);
        AppServer.route("uclgwapp/pet/info/get", Trackers::pet);
        AppServer.route("uclgwapp/pet/info/add", Trackers::addPet);
        AppServer.route("uclgwapp/pet/info/update", Trackers::updatePet);
        AppServer.route("uclgwapp/pet/info/del", Trackers::delPet);
        AppServer.route("uclgwapp/file/info/upload", Trackers::uploadAddress);
        AppServer.route("uclgwapp/file/put", Trackers::putFile);
        AppServer.route("uclgwapp/file/get", Trackers::getFile);
        AppServer.route("bss/app/orderRelation/QueryUserServiceList", Trackers::serviceList);
        AppServer.route("bss/app/orderRelation/QueryEmergencyOnlineTime", Trackers::emergencyTime);
        AppServer.route("bss/app/act/preJoinAct", Trackers::preJoinAct);
        AppServer.route("bss/app/act/joinInActivity", Trackers::joinAct);
        AppServer.route("bss/app/order/CheckBuyEmergency", Trackers::checkBuyEmergency);
        AppServer.route("bss/app/terminal/queryTerminalPosition", Trackers::terminalPosition);
    }

    // ---- service packages (the bss envelope, for the signed-in user)

    /**
     * The tracker's service packages ("servicePackages": UserServiceEntity rows plus userId, imei and level
     * advanced / basic / experience) that have not expired, each level's list with its latest expiry and the
     * whole days left until it; upgradeFlag 1 while the tracker has no advanced package.
     */
    @SuppressWarnings("unchecked")
    private static void serviceList(HttpExchange exchange) throws IOException {
        Map<String, Object> user = Home.user(exchange);
        if (user == null) {
            return;
        }
        Map<String, Object> p = AppServer.body(exchange);
        long now = System.currentTimeMillis();
        Map<String, Object> result = new LinkedHashMap<>();
        for (String level : new String[]{"advanced", "basic", "experience"}) {
            List<Object> rows = new ArrayList<>();
            long max = 0;
            for (Object o : AppServer.list("servicePackages")) {
                Map<String, Object> row = (Map<String, Object>) o;
                long end = row.get("expiryTime") instanceof Number ? ((Number) row.get("expiryTime")).longValue() : 0;
                if (user.get("userId").equals(row.get("userId")) && String.valueOf(p.get("imei")).equals(row.get("imei"))
                        && level.equals(row.get("level")) && end > now) {
                    Map<String, Object> copy = new LinkedHashMap<>(row);
                    copy.remove("userId");
                    copy.remove("level");
                    rows.add(copy);
                    max = Math.max(max, end);
                }
            }
            result.put(level + "List", rows);
            result.put(level + "MaxExpiryTime", max);
            result.put(level + "RemainderTime", max > now ? (int) ((max - now + 86_399_999L) / 86_400_000L) : 0);
        }
        result.put("upgradeFlag", ((List<Object>) result.get("advancedList")).isEmpty() ? 1 : 0);
        AppServer.ok(exchange, p, result);
    }

    /**
     * The functions the tracker's service packages that have not expired give ("serviceFunctions" per level), with
     * serviceType "1" (advanced) when an advanced or experience package is among them, else "0"; null without one.
     */
    @SuppressWarnings("unchecked")
    static Map<String, Object> serviceFunctions(Object userId, Object imei) {
        Map<String, Object> levels = (Map<String, Object>) AppServer.data.getOrDefault("serviceFunctions", new LinkedHashMap<>());
        List<Object> functions = new ArrayList<>();
        String type = null;
        for (Object o : AppServer.list("servicePackages")) {
            Map<String, Object> row = (Map<String, Object>) o;
            long end = row.get("expiryTime") instanceof Number ? ((Number) row.get("expiryTime")).longValue() : 0;
            if (userId.equals(row.get("userId")) && String.valueOf(imei).equals(row.get("imei")) && end > System.currentTimeMillis()) {
                for (Object f : (List<Object>) levels.getOrDefault(row.get("level"), new ArrayList<>())) {
                    if (!functions.contains(f)) {
                        functions.add(f);
                    }
                }
                type = "basic".equals(row.get("level")) && !"1".equals(type) ? "0" : "1";
            }
        }
        if (type == null) {
            return null;
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("functionList", functions);
        result.put("serviceType", type);
        return result;
    }

    /**
     * The tracker's emergency net time in seconds: the emergency online time its service packages that have not
     * expired give ("emergencyOnlineTime" per level), what it has used of it (accumulatedUseTime) and what is left
     * (remainder); emergencyFlag whether the tracker reports it on (prop 15 "2").
     */
    @SuppressWarnings("unchecked")
    private static void emergencyTime(HttpExchange exchange) throws IOException {
        Map<String, Object> user = Home.user(exchange);
        if (user == null) {
            return;
        }
        Map<String, Object> p = AppServer.body(exchange);
        Map<String, Object> t = find(String.valueOf(user.get("userId")), String.valueOf(p.get("imei")));
        if (t == null) {
            AppServer.fail(exchange, p, Mall.NOT_FOUND, "no such tracker");
            return;
        }
        Map<String, Object> times = (Map<String, Object>) AppServer.data.getOrDefault("emergencyOnlineTime", new LinkedHashMap<>());
        long total = 0;
        for (Object o : AppServer.list("servicePackages")) {
            Map<String, Object> row = (Map<String, Object>) o;
            long end = row.get("expiryTime") instanceof Number ? ((Number) row.get("expiryTime")).longValue() : 0;
            if (t.get("userId").equals(row.get("userId")) && t.get("imei").equals(row.get("imei")) && end > System.currentTimeMillis()) {
                total += (long) num(times.getOrDefault(String.valueOf(row.get("level")), 0));
            }
        }
        long used = Math.min(total, emergencyUsed(t));
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("accumulatedUseTime", used);
        result.put("emergencyFlag", "2".equals(str(map(t, "props").get("15"))));
        result.put("remainder", total - used);
        AppServer.ok(exchange, p, result);
    }

    /** The seconds the tracker's emergency net has been on: "emergencyUsed", and since "emergencyStart" while it is on. */
    static long emergencyUsed(Map<String, Object> t) {
        long used = t.get("emergencyUsed") == null ? 0 : (long) num(t.get("emergencyUsed"));
        boolean on = "2".equals(str(map(t, "props").get("15"))) && t.get("emergencyStart") != null;
        return used + (on ? (System.currentTimeMillis() - (long) num(t.get("emergencyStart"))) / 1000 : 0);
    }

    /**
     * The emergency net's "Buy again" (CheckBuyEmergencyEntity): the goods whose package gives the emergency net
     * ("emergencyGoods", the advanced service) as goodsCode, which the app opens the pay screen for; while the tracker
     * holds a package of that goods not expired, none, and nextBuyTime instead: the ms until it expires.
     */
    @SuppressWarnings("unchecked")
    private static void checkBuyEmergency(HttpExchange exchange) throws IOException {
        Map<String, Object> user = Home.user(exchange);
        if (user == null) {
            return;
        }
        Map<String, Object> p = AppServer.body(exchange);
        Map<String, Object> t = find(String.valueOf(user.get("userId")), String.valueOf(p.get("imei")));
        if (t == null) {
            AppServer.fail(exchange, p, Mall.NOT_FOUND, "no such tracker");
            return;
        }
        Object goods = AppServer.data.get("emergencyGoods");
        long now = System.currentTimeMillis();
        long end = 0;
        for (Object o : AppServer.list("servicePackages")) {
            Map<String, Object> row = (Map<String, Object>) o;
            if (t.get("userId").equals(row.get("userId")) && t.get("imei").equals(row.get("imei")) && goods.equals(row.get("goodsCode"))
                    && row.get("expiryTime") instanceof Number) {
                end = Math.max(end, ((Number) row.get("expiryTime")).longValue());
            }
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("goodsCode", end > now ? null : goods);
        result.put("nextBuyTime", end > now ? end - now : null);
        AppServer.ok(exchange, p, result);
    }

    /** The activity of the request's event ("trackerActs"), with its details while the tracker has not joined it. */
    @SuppressWarnings("unchecked")
    private static void preJoinAct(HttpExchange exchange) throws IOException {
        Map<String, Object> user = Home.user(exchange);
        if (user == null) {
            return;
        }
        Map<String, Object> p = AppServer.body(exchange);
        Object imei = p.get("actParam") instanceof Map ? ((Map<String, Object>) p.get("actParam")).get("imei") : null;
        for (Object o : AppServer.list("trackerActs")) {
            Map<String, Object> act = (Map<String, Object>) o;
            if (act.get("eventCode").equals(p.get("eventCode"))) {
                boolean joined = ((List<Object>) act.computeIfAbsent("joined", k -> new ArrayList<>())).contains(imei);
                Map<String, Object> result = new LinkedHashMap<>();
                for (String key : new String[]{"actCode", "actName", "actDesc"}) {
                    result.put(key, act.get(key));
                }
                result.put("joinCount", ((List<Object>) act.get("joined")).size());
                result.put("actdetailList", joined ? new ArrayList<>() : act.get("actdetailList"));
                AppServer.ok(exchange, p, result);
                return;
            }
        }
        AppServer.fail(exchange, p, Mall.NOT_FOUND, "no activity for this event");
    }

    /**
     * Joins the tracker to the activity once: it gets the activity's experience package (its detail's period
     * days) in "servicePackages"; a second join is refused.
     */
    @SuppressWarnings("unchecked")
    private static void joinAct(HttpExchange exchange) throws IOException {
        Map<String, Object> user = Home.user(exchange);
        if (user == null) {
            return;
        }
        Map<String, Object> p = AppServer.body(exchange);
        Object imei = p.get("actParam") instanceof Map ? ((Map<String, Object>) p.get("actParam")).get("imei") : null;
        for (Object o : AppServer.list("trackerActs")) {
            Map<String, Object> act = (Map<String, Object>) o;
            List<Object> joined = (List<Object>) act.computeIfAbsent("joined", k -> new ArrayList<>());
            if (act.get("actCode").equals(p.get("actCode")) && imei != null && !joined.contains(imei)) {
                joined.add(imei);
                Map<String, Object> detail = (Map<String, Object>) ((List<Object>) act.get("actdetailList")).get(0);
                Object period = ((Map<String, Object>) detail.getOrDefault("attrMap", new LinkedHashMap<>())).getOrDefault("period", "7");
                long now = System.currentTimeMillis();
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("userId", user.get("userId"));
                row.put("imei", imei);
                row.put("level", "experience");
                row.put("relationId", "act-" + imei);
                row.put("customerId", user.get("userId"));
                row.put("goodsName", detail.get("promotionName"));
                row.put("goodsCode", detail.get("promotionCode"));
                row.put("status", "VALID");
                row.put("createTime", now);
                row.put("effectiveTime", now);
                row.put("expiryTime", now + Long.parseLong(period.toString()) * 86_400_000L);
                row.put("period", period.toString());
                row.put("periodUnit", "DAY");
                AppServer.list("servicePackages").add(row);
                AppServer.changed();
                AppServer.ok(exchange, p, null);
                return;
            }
        }
        AppServer.fail(exchange, p, Mall.NOT_FOUND, "the activity can't be joined");
    }

    // ---- envelope and lookups

    static void answer(HttpExchange exchange, int code, String tip, String key, Object value) throws IOException {
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("code", code);
        envelope.put("tip", tip);
        if (key != null) {
            envelope.put(key, value);
        }
        AppServer.send(exchange, 200, "application/json;charset=UTF-8", AppServer.Json.write(envelope));
    }

    static void info(HttpExchange exchange, Object info) throws IOException {
        answer(exchange, OK, "success", "info", info);
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> grants() {
        return (Map<String, Object>) AppServer.data.computeIfAbsent("trackerGrants", k -> new LinkedHashMap<>());
    }

    /** The identity (user id + imei + time) whose live token the request's token header carries, or null after a 1010. */
    @SuppressWarnings("unchecked")
    static String identity(HttpExchange exchange) throws IOException {
        String token = exchange.getRequestHeaders().getFirst("token");
        Object grant = token == null ? null : grants().get(token);
        if (!(grant instanceof Map) || ((Number) ((Map<String, Object>) grant).get("expires")).longValue() < System.currentTimeMillis()) {
            answer(exchange, TOKEN_EXPIRED, "token expired", null, null);
            return null;
        }
        return (String) ((Map<String, Object>) grant).get("identity");
    }

    /** The tracker the body's mac names, if the token's identity is its owner's; else null after an error answer. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> tracker(HttpExchange exchange) throws IOException {
        String identity = identity(exchange);
        if (identity == null) {
            return null;
        }
        Object mac = AppServer.body(exchange).get("mac");
        Map<String, Object> found = find(identity, mac == null ? "" : mac.toString());
        if (found == null) {
            answer(exchange, NO_DEVICE, "device not found", null, null);
        }
        return found;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> find(String identity, String mac) {
        for (Object o : AppServer.list("trackers")) {
            Map<String, Object> t = (Map<String, Object>) o;
            if (!mac.isEmpty() && mac.equals(t.get("imei")) && identity.startsWith(String.valueOf(t.get("userId")))) {
                return t;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> map(Map<String, Object> row, String key) {
        return (Map<String, Object>) row.computeIfAbsent(key, k -> new LinkedHashMap<>());
    }

    @SuppressWarnings("unchecked")
    static List<Object> rows(Map<String, Object> row, String key) {
        return (List<Object>) row.computeIfAbsent(key, k -> new ArrayList<>());
    }

    static String str(Object o) {
        return o == null ? null : o.toString();
    }

    static double num(Object o) {
        return o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(o.toString());
    }

    static boolean online(Map<String, Object> t) {
        return !"0".equals(str(map(t, "props").get("11")));
    }

    // ---- grant and bind

    /** Grants a token to the identity (user id + imei + time) and hands the live channel's access. */
    private static void grant(HttpExchange exchange) throws IOException {
        Map<String, Object> body = AppServer.body(exchange);
        String identity = str(body.get("identity") != null ? body.get("identity") : body.get("imei"));
        if (identity == null || identity.isEmpty()) {
            answer(exchange, 1001, "identity missing", null, null);
            return;
        }
        String token = "gw-" + UUID.randomUUID();
        Map<String, Object> grant = new LinkedHashMap<>();
        grant.put("identity", identity);
        grant.put("expires", System.currentTimeMillis() + TOKEN_SECONDS * 1000L);
        grants().put(token, grant);
        Map<String, Object> pool = new LinkedHashMap<>();
        pool.put("identifier", identity);
        pool.put("identityId", REGION + ":" + identity);
        pool.put("identityPoolId", REGION + ":local-pool");
        pool.put("token", "pool-" + token);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("granwin_token", token);
        info.put("expiration", TOKEN_SECONDS);
        info.put("account", identity);
        // the live channel's broker (AWS IoT), in the form the served SDK parses; stubs/iot answers for it
        info.put("region", REGION);
        info.put("endpoint", iot.AwsFront.IOT_ENDPOINT);
        info.put("refresh", "refresh-" + token);
        info.put("pool", pool);
        AppServer.changed();
        info(exchange, info);
    }

    /** Starts the live channel's stand-ins (stubs/iot), which take the identity pool tokens granted here. */
    static void startLive() {
        try {
            iot.AwsFront.start(Trackers::poolLogin);
        } catch (Exception e) {
            AppServer.log("the live channel's stand-ins (stubs/iot) did not start: " + e);
        }
    }

    /** Whether the pool token was granted, and is still live, to the identity whose pool identity id this is. */
    @SuppressWarnings("unchecked")
    static boolean poolLogin(String identityId, String token) {
        for (Map.Entry<String, Object> e : grants().entrySet()) {
            Map<String, Object> grant = (Map<String, Object>) e.getValue();
            if (token.equals("pool-" + e.getKey()) && identityId.equals(REGION + ":" + grant.get("identity"))
                    && ((Number) grant.get("expires")).longValue() >= System.currentTimeMillis()) {
                return true;
            }
        }
        return false;
    }

    /** The tracker's report over the live channel (its position, prop 3 "lat,lng") to each phone granted for it now. */
    @SuppressWarnings("unchecked")
    static void publish(Map<String, Object> t, double lat, double lng) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("3", lat + "," + lng);
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("mac", t.get("imei"));
        message.put("data", data);
        String phones = t.get("userId") + String.valueOf(t.get("imei"));
        Set<String> identities = new LinkedHashSet<>();
        for (Object o : new ArrayList<>(grants().values())) {
            Map<String, Object> grant = (Map<String, Object>) o;
            String identity = String.valueOf(grant.get("identity"));
            if (identity.startsWith(phones) && ((Number) grant.get("expires")).longValue() >= System.currentTimeMillis()) {
                identities.add(identity);
            }
        }
        for (String identity : identities) {
            iot.Broker.publish("granwin/" + REGION + ":" + identity + "/message", AppServer.Json.write(message));
        }
    }

    /** Binds the phone to its tracker: answers whether the tracker is reachable now. */
    private static void bind(HttpExchange exchange) throws IOException {
        Map<String, Object> t = tracker(exchange);
        if (t == null) {
            return;
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("connect", online(t));
        info(exchange, info);
    }

    // ---- positions

    /** The tracker's last position with its BD-09 and GCJ-02 forms, as DevicePostion. */
    static Map<String, Object> positionOf(Map<String, Object> t) {
        Map<String, Object> p = map(t, "position");
        if (p.get("latitude") == null) {
            return null;
        }
        return point(num(p.get("latitude")), num(p.get("longitude")), str(p.get("address")), str(p.get("type")),
                p.get("time") instanceof Number ? ((Number) p.get("time")).longValue() : 0L, "time");
    }

    static Map<String, Object> point(double lat, double lng, String address, String type, long time, String timeKey) {
        double[] gcj = Coords.wgs84ToGcj02(lat, lng);
        double[] bd = Coords.gcj02ToBd09(gcj[0], gcj[1]);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("address", address);
        out.put("latitude", String.valueOf(lat));
        out.put("longitude", String.valueOf(lng));
        out.put("wsg84Latitude", String.valueOf(lat));
        out.put("wsg84Longitude", String.valueOf(lng));
        out.put("gcj02Latitude", String.valueOf(gcj[0]));
        out.put("gcj02Longitude", String.valueOf(gcj[1]));
        out.put("bd09Latitude", String.valueOf(bd[0]));
        out.put("bd09Longitude", String.valueOf(bd[1]));
        out.put("locationInChina", Coords.inChina(lat, lng) ? 1 : 0);
        out.put(timeKey, time);
        if (type != null) {
            out.put("type", type);
        }
        return out;
    }

    private static void position(HttpExchange exchange) throws IOException {
        Map<String, Object> t = tracker(exchange);
        if (t != null) {
            info(exchange, positionOf(t));
        }
    }

    /**
     * The address of a place: the nearest place of the data with an address (the trackers' positions and
     * history, their fences) within 300 m, else none.
     */
    @SuppressWarnings("unchecked")
    static String placeAt(double lat, double lng) {
        String address = "";
        double best = 300;
        for (Object o : AppServer.list("trackers")) {
            Map<String, Object> t = (Map<String, Object>) o;
            List<Object> places = new ArrayList<>(rows(t, "history"));
            places.addAll(rows(t, "fences"));
            places.add(map(t, "position"));
            for (Object q : places) {
                Map<String, Object> place = (Map<String, Object>) q;
                if (place.get("latitude") == null || place.get("address") == null || str(place.get("address")).isEmpty()) {
                    continue;
                }
                double dLat = Math.toRadians(num(place.get("latitude")) - lat);
                double dLng = Math.toRadians(num(place.get("longitude")) - lng) * Math.cos(Math.toRadians(lat));
                double metres = 6_371_000 * Math.sqrt(dLat * dLat + dLng * dLng);
                if (metres <= best) {
                    best = metres;
                    address = str(place.get("address"));
                }
            }
        }
        return address;
    }

    /** A new report: the position moves there, with that place's address, and the history keeps it. */
    static void report(Map<String, Object> t, double lat, double lng, String address, String type, long time) {
        Map<String, Object> p = map(t, "position");
        p.put("address", address);
        p.put("latitude", lat);
        p.put("longitude", lng);
        p.put("type", type);
        p.put("time", time);
        Map<String, Object> h = new LinkedHashMap<>();
        h.put("latitude", lat);
        h.put("longitude", lng);
        h.put("address", p.get("address"));
        h.put("reportTime", time);
        rows(t, "history").add(h);
        AppServer.changed();
        publish(t, lat, lng);
    }

    /**
     * bss queryTerminalPosition (the tag search map asks it for each tag): the last position the gateway keeps for the
     * signed-in user's device (its "position", which the phone's uploads, pet/updatePosition, move) as
     * TerminalPositionBean: latitude and longitude (WGS-84) and time; a device with none answers no fields.
     */
    private static void terminalPosition(HttpExchange exchange) throws IOException {
        Map<String, Object> user = Home.user(exchange);
        if (user == null) {
            return;
        }
        Map<String, Object> p = AppServer.body(exchange);
        Map<String, Object> t = find(String.valueOf(user.get("userId")), String.valueOf(p.get("imei")));
        Map<String, Object> at = t == null ? new LinkedHashMap<>() : map(t, "position");
        Map<String, Object> result = new LinkedHashMap<>();
        if (at.get("latitude") != null) {
            result.put("latitude", num(at.get("latitude")));
            result.put("longitude", num(at.get("longitude")));
            result.put("time", at.get("time"));
        }
        AppServer.ok(exchange, p, result);
    }

    /** The phone relays its own location for the tracker (while BLE-connected). */
    private static void updatePosition(HttpExchange exchange) throws IOException {
        Map<String, Object> t = tracker(exchange);
        if (t == null) {
            return;
        }
        Map<String, Object> body = AppServer.body(exchange);
        report(t, num(body.get("latitude")), num(body.get("longitude")),
                placeAt(num(body.get("latitude")), num(body.get("longitude"))), "phone", System.currentTimeMillis());
        info(exchange, null);
    }

    /** The tracker's reports between startTime and endTime (ms, as decimal strings), oldest first. */
    @SuppressWarnings("unchecked")
    private static void history(HttpExchange exchange) throws IOException {
        Map<String, Object> t = tracker(exchange);
        if (t == null) {
            return;
        }
        Map<String, Object> body = AppServer.body(exchange);
        long from = (long) num(body.get("startTime"));
        long to = (long) num(body.get("endTime"));
        List<Object> points = new ArrayList<>();
        for (Object o : rows(t, "history")) {
            Map<String, Object> h = (Map<String, Object>) o;
            long time = ((Number) h.get("reportTime")).longValue();
            if (time >= from && time <= to) {
                points.add(point(num(h.get("latitude")), num(h.get("longitude")), str(h.get("address")), null, time, "reportTime"));
            }
        }
        points.sort((a, b) -> Long.compare((Long) ((Map<String, Object>) a).get("reportTime"), (Long) ((Map<String, Object>) b).get("reportTime")));
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("count", points.size());
        info.put("data", points);
        info(exchange, info);
    }

    // ---- props and commands

    private static void props(HttpExchange exchange) throws IOException {
        Map<String, Object> t = tracker(exchange);
        if (t != null) {
            info(exchange, new LinkedHashMap<>(map(t, "props")));
        }
    }

    /**
     * Writes the props in data to the tracker, which carries them out: "7" a fresh fix (a report where
     * it is, now: "at" when it has moved since its last report, else where it last was), "4" power
     * (2 off: offline; 1 restart), "9" ring for that many seconds, "10" stop ring.
     * The tracker keeps what it received ("commands"). An offline tracker takes no command.
     */
    @SuppressWarnings("unchecked")
    private static void updateProps(HttpExchange exchange) throws IOException {
        Map<String, Object> t = tracker(exchange);
        if (t == null) {
            return;
        }
        if (!online(t)) {
            answer(exchange, OFFLINE, "device offline", null, null);
            return;
        }
        Object data = AppServer.body(exchange).get("data");
        Map<String, Object> props = map(t, "props");
        Map<String, Object> received = new LinkedHashMap<>();
        received.put("data", data);
        received.put("time", System.currentTimeMillis());
        rows(t, "commands").add(received);
        if (data instanceof Map) {
            for (Map.Entry<String, Object> e : ((Map<String, Object>) data).entrySet()) {
                String key = e.getKey();
                String value = str(e.getValue());
                switch (key) {
                    case "7":
                        Map<String, Object> p = t.get("at") instanceof Map ? (Map<String, Object>) t.get("at") : map(t, "position");
                        if (p.get("latitude") != null) {
                            // moved ("at"), the report has the new place's address (the one "at" gives, else the data's)
                            String address = p.get("address") != null ? str(p.get("address")) : placeAt(num(p.get("latitude")), num(p.get("longitude")));
                            report(t, num(p.get("latitude")), num(p.get("longitude")), address, "gps", System.currentTimeMillis());
                        }
                        break;
                    case "4":
                        if ("2".equals(value)) {
                            props.put("11", "0");
                        }
                        props.put("9", "0");
                        break;
                    case "10":
                        props.put("9", "0");
                        break;
                    case "15":
                        // 0 starts the emergency net, 1 stops it; the tracker reports it on (2) or off (3) and counts its time on
                        t.put("emergencyUsed", emergencyUsed(t));
                        t.put("emergencyStart", System.currentTimeMillis());
                        props.put("15", "0".equals(value) ? "2" : "3");
                        break;
                    default:
                        props.put(key, value);
                }
            }
        }
        AppServer.changed();
        answer(exchange, OK, "success", "list", new ArrayList<>());
    }

    private static void detail(HttpExchange exchange) throws IOException {
        Map<String, Object> t = tracker(exchange);
        if (t == null) {
            return;
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("deviceNickName", t.get("nickName"));
        info.put("mcuVersion", t.get("mcuVersion"));
        info(exchange, info);
    }

    private static void rename(HttpExchange exchange) throws IOException {
        Map<String, Object> t = tracker(exchange);
        if (t == null) {
            return;
        }
        t.put("nickName", AppServer.body(exchange).get("deviceNickName"));
        AppServer.changed();
        info(exchange, null);
    }

    /** The trackers of imeiList the token's owner holds, with their position, pet, props and fences as asked ("1"). */
    @SuppressWarnings("unchecked")
    private static void deviceList(HttpExchange exchange) throws IOException {
        String identity = identity(exchange);
        if (identity == null) {
            return;
        }
        Map<String, Object> body = AppServer.body(exchange);
        List<Object> out = new ArrayList<>();
        Object imeis = body.get("imeiList");
        for (Object imei : imeis instanceof List ? (List<Object>) imeis : new ArrayList<>()) {
            Map<String, Object> t = find(identity, str(imei));
            if (t == null) {
                continue;
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("imei", t.get("imei"));
            row.put("onlineStatus", online(t));
            if ("1".equals(str(body.get("queryPosition")))) {
                row.put("positionResponse", part("info", positionOf(t)));
            }
            if ("1".equals(str(body.get("queryPet")))) {
                row.put("petResponse", part("info", t.get("pet")));
            }
            if ("1".equals(str(body.get("queryProperty")))) {
                row.put("propertyResponse", part("info", map(t, "props")));
            }
            if ("1".equals(str(body.get("queryFence")))) {
                row.put("fenceResponse", part("list", rows(t, "fences")));
            }
            out.add(row);
        }
        info(exchange, out);
    }

    static Map<String, Object> part(String key, Object value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", OK);
        m.put("tip", "success");
        m.put(key, value);
        return m;
    }

    // ---- fences

    @SuppressWarnings("unchecked")
    private static void fences(HttpExchange exchange) throws IOException {
        Map<String, Object> t = tracker(exchange);
        if (t == null) {
            return;
        }
        List<Object> out = new ArrayList<>();
        for (Object o : rows(t, "fences")) {
            Map<String, Object> f = (Map<String, Object>) o;
            Map<String, Object> row = point(num(f.get("latitude")), num(f.get("longitude")), str(f.get("address")), null,
                    ((Number) f.get("createTime")).longValue(), "createTime");
            row.put("fenceId", f.get("fenceId"));
            row.put("fenceName", f.get("fenceName"));
            row.put("radius", f.get("radius"));
            out.add(row);
        }
        answer(exchange, OK, "success", "list", out);
    }

    /** The fence's centre in WGS-84: the app sends Baidu's BD-09 where it draws on the Baidu map. */
    static void place(Map<String, Object> fence, Map<String, Object> body) {
        double lat = num(body.get("latitude"));
        double lng = num(body.get("longitude"));
        if ("bd09".equals(str(body.get("coordinateType")))) {
            double[] gcj = Coords.bd09ToGcj02(lat, lng);
            double[] wgs = Coords.gcj02ToWgs84(gcj[0], gcj[1]);
            lat = wgs[0];
            lng = wgs[1];
        }
        fence.put("latitude", lat);
        fence.put("longitude", lng);
        fence.put("fenceName", body.get("fenceName"));
        fence.put("address", body.get("address"));
        fence.put("radius", str(body.get("radius")));
    }

    private static void addFence(HttpExchange exchange) throws IOException {
        Map<String, Object> t = tracker(exchange);
        if (t == null) {
            return;
        }
        Map<String, Object> fence = new LinkedHashMap<>();
        long id = 1;
        for (Object o : rows(t, "fences")) {
            id = Math.max(id, ((Number) ((Map<?, ?>) o).get("fenceId")).longValue() + 1);
        }
        fence.put("fenceId", id);
        fence.put("createTime", System.currentTimeMillis());
        place(fence, AppServer.body(exchange));
        rows(t, "fences").add(fence);
        AppServer.changed();
        info(exchange, null);
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> fence(Map<String, Object> t, Object id) {
        for (Object o : rows(t, "fences")) {
            Map<String, Object> f = (Map<String, Object>) o;
            if (id != null && str(f.get("fenceId")).equals(str(id).replaceAll("\\.0$", ""))) {
                return f;
            }
        }
        return null;
    }

    private static void updateFence(HttpExchange exchange) throws IOException {
        Map<String, Object> t = tracker(exchange);
        if (t == null) {
            return;
        }
        Map<String, Object> f = fence(t, AppServer.body(exchange).get("fenceId"));
        if (f == null) {
            answer(exchange, 1008, "fence not found", null, null);
            return;
        }
        place(f, AppServer.body(exchange));
        AppServer.changed();
        info(exchange, null);
    }

    /** The request names the fence only (no mac): it is looked up among the token owner's trackers. */
    @SuppressWarnings("unchecked")
    private static void delFence(HttpExchange exchange) throws IOException {
        String identity = identity(exchange);
        if (identity == null) {
            return;
        }
        Object id = AppServer.body(exchange).get("fenceId");
        for (Object o : AppServer.list("trackers")) {
            Map<String, Object> t = (Map<String, Object>) o;
            Map<String, Object> f = identity.startsWith(String.valueOf(t.get("userId"))) ? fence(t, id) : null;
            if (f != null) {
                rows(t, "fences").remove(f);
                AppServer.changed();
                info(exchange, null);
                return;
            }
        }
        answer(exchange, NO_DEVICE, "fence not found", null, null);
    }

    // ---- pet profile and avatar

    private static final String[] PET = {"petName", "breed", "avatar", "sex", "weight", "age", "breedType", "birthTimestamp"};

    private static void pet(HttpExchange exchange) throws IOException {
        Map<String, Object> t = tracker(exchange);
        if (t != null && t.get("pet") == null) {
            answer(exchange, NO_PET, "pet not configured", null, null);
        } else if (t != null) {
            info(exchange, t.get("pet"));
        }
    }

    private static void addPet(HttpExchange exchange) throws IOException {
        Map<String, Object> t = tracker(exchange);
        if (t == null) {
            return;
        }
        Map<String, Object> pet = new LinkedHashMap<>();
        pet.put("petId", System.currentTimeMillis() % 1000000);
        pet.put("createTime", System.currentTimeMillis());
        fill(pet, AppServer.body(exchange));
        t.put("pet", pet);
        AppServer.changed();
        info(exchange, null);
    }

    static void fill(Map<String, Object> pet, Map<String, Object> body) {
        for (String key : PET) {
            if (key.equals("age") && "".equals(body.get(key))) {
                pet.remove(key); // an empty age is none
            } else if (body.get(key) != null) {
                pet.put(key, key.equals("age") ? (int) num(body.get(key)) : body.get(key));
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> petOf(HttpExchange exchange, Map<String, Object> t) throws IOException {
        Object pet = t.get("pet");
        Object id = AppServer.body(exchange).get("petId");
        if (!(pet instanceof Map) || id == null || !str(((Map<String, Object>) pet).get("petId")).equals(str(id))) {
            answer(exchange, NO_PET, "pet not found", null, null);
            return null;
        }
        return (Map<String, Object>) pet;
    }

    private static void updatePet(HttpExchange exchange) throws IOException {
        Map<String, Object> t = tracker(exchange);
        Map<String, Object> pet = t == null ? null : petOf(exchange, t);
        if (pet == null) {
            return;
        }
        fill(pet, AppServer.body(exchange));
        AppServer.changed();
        info(exchange, null);
    }

    private static void delPet(HttpExchange exchange) throws IOException {
        Map<String, Object> t = tracker(exchange);
        if (t == null || petOf(exchange, t) == null) {
            return;
        }
        t.remove("pet");
        AppServer.changed();
        info(exchange, null);
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> files() {
        return (Map<String, Object>) AppServer.data.computeIfAbsent("trackerFiles", k -> new LinkedHashMap<>());
    }

    /** Where to PUT a file (preUrl) and where it is read from then (fileUrl), both on this server. */
    private static void uploadAddress(HttpExchange exchange) throws IOException {
        if (identity(exchange) == null) {
            return;
        }
        String name = UUID.randomUUID() + "-" + AppServer.query(exchange).getOrDefault("fileName", "file");
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("preUrl", AppServer.self(exchange) + "uclgwapp/file/put?name=" + name);
        info.put("fileUrl", AppServer.self(exchange) + "uclgwapp/file/get?name=" + name);
        info(exchange, info);
    }

    private static void putFile(HttpExchange exchange) throws IOException {
        byte[] bytes = exchange.getRequestBody().readAllBytes();
        files().put(AppServer.query(exchange).get("name"), Base64.getEncoder().encodeToString(bytes));
        AppServer.changed();
        answer(exchange, OK, "success", null, null);
    }

    private static void getFile(HttpExchange exchange) throws IOException {
        Object file = files().get(AppServer.query(exchange).get("name"));
        if (file == null) {
            AppServer.notCovered(exchange);
            return;
        }
        byte[] bytes = Base64.getDecoder().decode(file.toString());
        exchange.getResponseHeaders().set("Content-Type", "image/jpeg");
        exchange.sendResponseHeaders(200, bytes.length);
        exchange.getResponseBody().write(bytes);
    }

    /** The map datums: WGS-84 (GPS), GCJ-02 (China's offset datum), BD-09 (Baidu's), by their published formulas. */
    static final class Coords {
        private static final double A = 6378245.0;
        private static final double EE = 0.00669342162296594323;
        private static final double X_PI = Math.PI * 3000.0 / 180.0;

        static boolean inChina(double lat, double lng) {
            return lng > 73.66 && lng < 135.05 && lat > 3.86 && lat < 53.55;
        }

        static double[] wgs84ToGcj02(double lat, double lng) {
            if (!inChina(lat, lng)) {
                return new double[]{lat, lng};
            }
            double dLat = tLat(lng - 105.0, lat - 35.0);
            double dLng = tLng(lng - 105.0, lat - 35.0);
            double rad = lat / 180.0 * Math.PI;
            double magic = 1 - EE * Math.sin(rad) * Math.sin(rad);
            double sqrt = Math.sqrt(magic);
            dLat = (dLat * 180.0) / ((A * (1 - EE)) / (magic * sqrt) * Math.PI);
            dLng = (dLng * 180.0) / (A / sqrt * Math.cos(rad) * Math.PI);
            return new double[]{lat + dLat, lng + dLng};
        }

        static double[] gcj02ToWgs84(double lat, double lng) {
            double[] g = wgs84ToGcj02(lat, lng);
            return new double[]{lat * 2 - g[0], lng * 2 - g[1]};
        }

        static double[] gcj02ToBd09(double lat, double lng) {
            double z = Math.sqrt(lng * lng + lat * lat) + 0.00002 * Math.sin(lat * X_PI);
            double theta = Math.atan2(lat, lng) + 0.000003 * Math.cos(lng * X_PI);
            return new double[]{z * Math.sin(theta) + 0.006, z * Math.cos(theta) + 0.0065};
        }

        static double[] bd09ToGcj02(double lat, double lng) {
            double x = lng - 0.0065;
            double y = lat - 0.006;
            double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
            double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
            return new double[]{z * Math.sin(theta), z * Math.cos(theta)};
        }

        private static double tLat(double x, double y) {
            double r = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
            r += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
            r += (20.0 * Math.sin(y * Math.PI) + 40.0 * Math.sin(y / 3.0 * Math.PI)) * 2.0 / 3.0;
            r += (160.0 * Math.sin(y / 12.0 * Math.PI) + 320 * Math.sin(y * Math.PI / 30.0)) * 2.0 / 3.0;
            return r;
        }

        private static double tLng(double x, double y) {
            double r = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
            r += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
            r += (20.0 * Math.sin(x * Math.PI) + 40.0 * Math.sin(x / 3.0 * Math.PI)) * 2.0 / 3.0;
            r += (150.0 * Math.sin(x / 12.0 * Math.PI) + 300.0 * Math.sin(x / 30.0 * Math.PI)) * 2.0 / 3.0;
            return r;
        }
    }
}
