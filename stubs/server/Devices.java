/*
 * Part of the stand-in for the product's backend (see AppServer): devices and SIM cards. The terminals that
 * exist ("terminals": IMEI, device password, type, scenes, the org they belong to) and each user's bound
 * devices ("deviceGroups", rows as TerminalGroupVO plus userId) and OTA SIM cards ("otaSims", rows as
 * OtaSimBean plus userId), from data/devices.json: bind, unbind, rename, org code, verify, function list,
 * scene change, SIM card bind/unbind and their packages, the user's VPN services on a device ("vpnSales").
 */
package server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Devices {

    /** The app's result codes for a bind (ManualBindingViewModel). */
    static final String BOUND_TO_OTHER = "01080009";
    static final String WRONG_PASSWORD = "01020131";
    static final String ALREADY_BOUND = "01080008";
    static final String NO_TERMINAL = "01080001";
    static final String NO_SIM = "01090001";

    private Devices() {
    }

    static void register() {
        AppServer.route("webmps/user/device/queryOrgCode", Devices::queryOrgCode);
        AppServer.route("bss/app/group/AddGroup", Devices::addGroup);
        AppServer.route("bss/app/group/DeleteGroup", Devices::deleteGroup);
        AppServer.route("bss/app/group/ModifyGroupName", Devices::modifyGroupName);
        AppServer.route("bss/app/terminal/QueryVerify", Devices::queryVerify);
        AppServer.route("bss/app/terminal/checkDeviceUnbinding", Devices::checkDeviceUnbinding);
        AppServer.route("bss/app/orderRelation/QueryFunctionList", Devices::queryFunctionList);
        AppServer.route("bss/app/terminal/updateScene", Devices::updateScene);
        AppServer.route("mms/app/stksim/bind/add", Devices::linkOtaSim);
        AppServer.route("mms/app/stksim/bind/remove", Devices::unlinkOtaSim);
        AppServer.route("bss/app/orderRelation/QueryOtaSimOfferList", exchange -> otaSimOffers(exchange, false));
        AppServer.route("bss/app/orderRelation/QueryInvalidOtaSimOfferList", exchange -> otaSimOffers(exchange, true));
        AppServer.route("bss/app/orderRelation/QueryUserSales", Devices::queryUserSales);
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> terminal(Object imei) {
        for (Object o : AppServer.list("terminals")) {
            Map<String, Object> t = (Map<String, Object>) o;
            if (t.get("imei").equals(imei)) {
                return t;
            }
        }
        return null;
    }

    /** The bound row of [imei] (anyone's), or null. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> group(Object imei) {
        for (Object o : AppServer.list("deviceGroups")) {
            Map<String, Object> g = (Map<String, Object>) o;
            if (g.get("imei").equals(imei)) {
                return g;
            }
        }
        return null;
    }

    /** Whether the terminal belongs to an org in the AE market (the app then refuses to bind it); an unknown IMEI has none. */
    private static void queryOrgCode(HttpExchange exchange) throws IOException {
        Map<String, Object> params = AppServer.body(exchange);
        Map<String, Object> t = terminal(params.get("imei"));
        if (t == null) {
            // no terminal: the envelope's data is empty text, which the app reads as "the device does not exist"
            Map<String, Object> envelope = new LinkedHashMap<>();
            envelope.put("streamNo", params.get("streamNo"));
            envelope.put("resultCode", NO_TERMINAL);
            envelope.put("resultDesc", "The device does not exist");
            envelope.put("data", "");
            AppServer.send(exchange, 200, "application/json;charset=UTF-8", AppServer.Json.write(envelope));
            return;
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("imei", t.get("imei"));
        result.put("deviceOrgCode", "AE".equals(t.get("targetMarket")));
        AppServer.ok(exchange, params, result);
    }

    /**
     * Binds the terminal to the user when the password matches: already the user's answers ALREADY_BOUND,
     * another user's answers BOUND_TO_OTHER unless forceFlag, which moves it. The answer names the scene
     * the terminal supports (Scene).
     */
    private static void addGroup(HttpExchange exchange) throws IOException {
        Map<String, Object> user = Home.user(exchange);
        if (user == null) {
            return;
        }
        Map<String, Object> params = AppServer.body(exchange);
        Map<String, Object> t = terminal(params.get("imei"));
        if (t == null) {
            AppServer.fail(exchange, params, NO_TERMINAL, "The device does not exist");
            return;
        }
        if (!String.valueOf(t.get("password")).equals(params.get("password"))) {
            AppServer.fail(exchange, params, WRONG_PASSWORD, "The device password is wrong");
            return;
        }
        Map<String, Object> bound = group(t.get("imei"));
        if (bound != null && user.get("userId").equals(bound.get("userId"))) {
            AppServer.fail(exchange, params, ALREADY_BOUND, "The device is already bound");
            return;
        }
        if (bound != null && !Boolean.TRUE.equals(params.get("forceFlag"))) {
            AppServer.fail(exchange, params, BOUND_TO_OTHER, "The device is bound by another account; bind it anyway?");
            return;
        }
        AppServer.list("deviceGroups").remove(bound);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("userId", user.get("userId"));
        row.put("id", "g" + System.nanoTime());
        row.put("imei", t.get("imei"));
        row.put("nickName", t.get("nickName"));
        row.put("online", Boolean.TRUE.equals(t.get("online")));
        row.put("createTime", System.currentTimeMillis());
        row.put("type", t.get("type"));
        row.put("terminalType", t.get("terminalType"));
        row.put("displayType", t.get("displayType"));
        row.put("targetMarket", t.get("targetMarket"));
        List<Object> scenes = new ArrayList<>();
        Object scene = params.get("scene") != null ? params.get("scene") : t.get("scene");
        if (scene != null) {
            scenes.add(scene);
        }
        row.put("sceneList", scenes);
        row.put("shareGroupMemberFlag", "0");
        AppServer.list("deviceGroups").add(row);
        AppServer.changed();
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("scene", t.get("scene"));
        AppServer.ok(exchange, params, result);
    }

    /** The user's own bound row of the request's imei, or null after answering NO_TERMINAL. */
    private static Map<String, Object> mineOrFail(HttpExchange exchange, Map<String, Object> user, Map<String, Object> params)
            throws IOException {
        Map<String, Object> g = group(params.get("imei"));
        if (g == null || !user.get("userId").equals(g.get("userId"))) {
            AppServer.fail(exchange, params, NO_TERMINAL, "The device is not bound to this account");
            return null;
        }
        return g;
    }

    private static void deleteGroup(HttpExchange exchange) throws IOException {
        Map<String, Object> user = Home.user(exchange);
        if (user == null) {
            return;
        }
        Map<String, Object> params = AppServer.body(exchange);
        Map<String, Object> g = mineOrFail(exchange, user, params);
        if (g == null) {
            return;
        }
        AppServer.list("deviceGroups").remove(g);
        AppServer.changed();
        AppServer.ok(exchange, params, null);
    }

    private static void modifyGroupName(HttpExchange exchange) throws IOException {
        Map<String, Object> user = Home.user(exchange);
        if (user == null) {
            return;
        }
        Map<String, Object> params = AppServer.body(exchange);
        Map<String, Object> g = mineOrFail(exchange, user, params);
        if (g == null) {
            return;
        }
        g.put("nickName", params.get("nickName"));
        AppServer.changed();
        AppServer.ok(exchange, params, null);
    }

    /** The bound rows of the imei (the device's group, if it is bound at all), as TerminalGroupVO. */
    @SuppressWarnings("unchecked")
    private static void queryVerify(HttpExchange exchange) throws IOException {
        Map<String, Object> user = Home.user(exchange);
        if (user == null) {
            return;
        }
        Map<String, Object> params = AppServer.body(exchange);
        List<Object> rows = new ArrayList<>();
        Map<String, Object> g = group(params.get("imei"));
        if (g != null) {
            Map<String, Object> copy = new LinkedHashMap<>(g);
            copy.remove("userId");
            rows.add(copy);
        }
        AppServer.ok(exchange, params, rows);
    }

    /** The automatic-payment agreements that keep the device's goods renewing ("payAgreements" of the row). */
    private static void checkDeviceUnbinding(HttpExchange exchange) throws IOException {
        Map<String, Object> user = Home.user(exchange);
        if (user == null) {
            return;
        }
        Map<String, Object> params = AppServer.body(exchange);
        Map<String, Object> g = mineOrFail(exchange, user, params);
        if (g == null) {
            return;
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("payAgreements", g.getOrDefault("payAgreements", new ArrayList<>()));
        AppServer.ok(exchange, params, result);
    }

    /** The terminal's functions (a tracker's: its service's) and the scenes it can switch to (FunctionListEntity). */
    private static void queryFunctionList(HttpExchange exchange) throws IOException {
        Map<String, Object> user = Home.user(exchange);
        if (user == null) {
            return;
        }
        Map<String, Object> params = AppServer.body(exchange);
        Map<String, Object> t = terminal(params.get("imei"));
        if (t == null) {
            AppServer.fail(exchange, params, NO_TERMINAL, "The device does not exist");
            return;
        }
        // a tracker with a service package: the functions of its service (Trackers), else the terminal's own
        Map<String, Object> service = Trackers.serviceFunctions(user.get("userId"), params.get("imei"));
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("functionList", service != null ? service.get("functionList") : t.getOrDefault("functionList", new ArrayList<>()));
        result.put("sceneList", t.getOrDefault("sceneList", new ArrayList<>()));
        result.put("serviceType", service != null ? service.get("serviceType") : t.getOrDefault("serviceType", "0"));
        AppServer.ok(exchange, params, result);
    }

    /** Sets the bound device's scenes to the request's sceneList, when the terminal supports each. */
    @SuppressWarnings("unchecked")
    private static void updateScene(HttpExchange exchange) throws IOException {
        Map<String, Object> user = Home.user(exchange);
        if (user == null) {
            return;
        }
        Map<String, Object> params = AppServer.body(exchange);
        Map<String, Object> g = mineOrFail(exchange, user, params);
        if (g == null) {
            return;
        }
        List<Object> wanted = params.get("sceneList") instanceof List ? (List<Object>) params.get("sceneList") : new ArrayList<>();
        Object supported = terminal(g.get("imei")).getOrDefault("sceneList", new ArrayList<>());
        if (!((List<Object>) supported).containsAll(wanted)) {
            AppServer.fail(exchange, params, "01080010", "The device does not support this scene");
            return;
        }
        g.put("sceneList", new ArrayList<>(wanted));
        AppServer.changed();
        AppServer.ok(exchange, params, null);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> simCard(Object iccid) {
        for (Object o : AppServer.list("simCards")) {
            Map<String, Object> s = (Map<String, Object>) o;
            if (s.get("iccid").equals(iccid)) {
                return s;
            }
        }
        return null;
    }

    /** Links an existing card (of "simCards") to the user; a card linked to another account is refused. */
    @SuppressWarnings("unchecked")
    private static void linkOtaSim(HttpExchange exchange) throws IOException {
        Map<String, Object> user = Home.user(exchange);
        if (user == null) {
            return;
        }
        Map<String, Object> params = AppServer.body(exchange);
        Map<String, Object> card = simCard(params.get("iccid"));
        if (card == null) {
            AppServer.fail(exchange, params, NO_SIM, "The SIM card does not exist");
            return;
        }
        for (Object o : AppServer.list("otaSims")) {
            Map<String, Object> s = (Map<String, Object>) o;
            if (s.get("iccid").equals(card.get("iccid"))) {
                AppServer.fail(exchange, params, ALREADY_BOUND, "The SIM card is already linked");
                return;
            }
        }
        Map<String, Object> row = new LinkedHashMap<>(card);
        row.put("userId", user.get("userId"));
        Object expire = card.get("expireTime");
        row.put("expired", expire instanceof Number && ((Number) expire).longValue() < System.currentTimeMillis());
        AppServer.list("otaSims").add(row);
        AppServer.changed();
        AppServer.ok(exchange, params, null);
    }

    @SuppressWarnings("unchecked")
    private static void unlinkOtaSim(HttpExchange exchange) throws IOException {
        Map<String, Object> user = Home.user(exchange);
        if (user == null) {
            return;
        }
        Map<String, Object> params = AppServer.body(exchange);
        for (Iterator<Object> it = AppServer.list("otaSims").iterator(); it.hasNext(); ) {
            Map<String, Object> s = (Map<String, Object>) it.next();
            if (s.get("iccid").equals(params.get("iccid")) && user.get("userId").equals(s.get("userId"))) {
                it.remove();
                AppServer.changed();
                AppServer.ok(exchange, params, null);
                return;
            }
        }
        AppServer.fail(exchange, params, NO_SIM, "The SIM card is not linked to this account");
    }

    /** The packages bought for one of the user's cards ("otaSimOffers" by iccid), valid or expired ones. */
    @SuppressWarnings("unchecked")
    private static void otaSimOffers(HttpExchange exchange, boolean expired) throws IOException {
        Map<String, Object> user = Home.user(exchange);
        if (user == null) {
            return;
        }
        Map<String, Object> params = AppServer.body(exchange);
        List<Object> rows = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Object o : AppServer.list("otaSimOffers")) {
            Map<String, Object> offer = (Map<String, Object>) o;
            Object end = offer.get("expiryTime");
            boolean over = end instanceof Number && ((Number) end).longValue() < now;
            if (offer.get("iccid").equals(params.get("iccid")) && user.get("userId").equals(offer.get("userId"))
                    && over == expired) {
                Map<String, Object> copy = new LinkedHashMap<>(offer);
                copy.remove("userId");
                rows.add(copy);
            }
        }
        AppServer.ok(exchange, params, rows);
    }

    /** The user's services on a device ("vpnSales" by userId and imei) of the asked goodsType and statuses. */
    @SuppressWarnings("unchecked")
    private static void queryUserSales(HttpExchange exchange) throws IOException {
        Map<String, Object> user = Home.user(exchange);
        if (user == null) {
            return;
        }
        Map<String, Object> params = AppServer.body(exchange);
        Object statuses = params.get("status");
        List<Object> rows = new ArrayList<>();
        for (Object o : AppServer.list("vpnSales")) {
            Map<String, Object> sale = (Map<String, Object>) o;
            if (user.get("userId").equals(sale.get("userId")) && sale.get("imei").equals(params.get("imei"))
                    && (params.get("goodsType") == null || params.get("goodsType").equals(sale.get("goodsType")))
                    && (!(statuses instanceof List) || ((List<Object>) statuses).contains(sale.get("status")))) {
                Map<String, Object> copy = new LinkedHashMap<>(sale);
                copy.remove("userId");
                copy.remove("imei");
                copy.put("customerId", user.get("userId"));
                rows.add(copy);
            }
        }
        AppServer.ok(exchange, params, rows);
    }
}
