/*
 * Part of the stand-in for the product's backend (see AppServer): what the start and home's first
 * screens ask: the signed-in user's profile and VIP state, their device groups and OTA SIM cards,
 * the package in use, parameters by code, and banners, all from the data files (users.json, home.json).
 */
package server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Home {

    static final String TOKEN_INVALID = "00000008";

    private Home() {
    }

    static void register() {
        AppServer.route("bss/app/user/QueryUserInfo", Home::queryUserInfo);
        AppServer.route("bss/app/user/queryUserVIPState", Home::queryUserVipState);
        AppServer.route("bss/app/group/QueryGroupList", Home::queryGroupList);
        AppServer.route("mms/app/stksim/bind/bindedList", Home::otaSimList);
        AppServer.route("bss/app/noauth/QueryParameterInfo", Home::queryParameterInfo);
        AppServer.route("bss/app/orderRelation/QueryUsingGoodsInfo", Home::usingGoods);
        AppServer.route("webmps/marketing/banner/queryAll", Home::banners);
    }

    /** The signed-in user, or null after answering the app's invalid-token error. */
    static Map<String, Object> user(HttpExchange exchange) throws IOException {
        Map<String, Object> user = AppServer.signedIn(exchange);
        if (user == null) {
            AppServer.fail(exchange, AppServer.body(exchange), TOKEN_INVALID, "access token invalid");
        }
        return user;
    }

    private static final String[] PROFILE = {"userCode", "phone", "email", "nickname", "firstname", "lastname",
            "countryCode", "gender", "countryName", "province", "city", "address", "zipCode", "orgCode", "orgId",
            "orgName", "mvnoCode", "mvnoId", "mvnoName", "enterpriseRemark", "isBindPhone"};

    private static void queryUserInfo(HttpExchange exchange) throws IOException {
        Map<String, Object> user = user(exchange);
        if (user == null) {
            return;
        }
        Map<String, Object> info = new LinkedHashMap<>();
        for (String key : PROFILE) {
            info.put(key, user.get(key));
        }
        info.put("basePayFlag", Boolean.TRUE.equals(user.get("basePayFlag")));
        info.put("pkgFirstFlag", user.get("pkgFirstFlag"));
        AppServer.ok(exchange, AppServer.body(exchange), info);
    }

    /** The user's VIP entry of "vip" (by userId); a user with none is not a VIP. */
    @SuppressWarnings("unchecked")
    private static void queryUserVipState(HttpExchange exchange) throws IOException {
        Map<String, Object> user = user(exchange);
        if (user == null) {
            return;
        }
        Object vip = ((Map<String, Object>) AppServer.data.getOrDefault("vip", new LinkedHashMap<>())).get(user.get("userId"));
        Map<String, Object> state = new LinkedHashMap<>();
        state.put("vipFlag", false);
        if (vip instanceof Map) {
            state.putAll((Map<String, Object>) vip);
            Object until = state.get("validTime");
            state.put("vipFlag", until instanceof Number && ((Number) until).longValue() > System.currentTimeMillis());
        }
        AppServer.ok(exchange, AppServer.body(exchange), state);
    }

    /** The rows of a top-level list that belong to [user], without their userId. */
    @SuppressWarnings("unchecked")
    static List<Object> mine(String key, Map<String, Object> user) {
        List<Object> rows = new ArrayList<>();
        for (Object o : AppServer.list(key)) {
            Map<String, Object> row = (Map<String, Object>) o;
            if (user.get("userId").equals(row.get("userId"))) {
                Map<String, Object> copy = new LinkedHashMap<>(row);
                copy.remove("userId");
                rows.add(copy);
            }
        }
        return rows;
    }

    /** The user's devices ("deviceGroups"), offline ones too: each row carries its online state, which the list shows. */
    private static void queryGroupList(HttpExchange exchange) throws IOException {
        Map<String, Object> user = user(exchange);
        if (user == null) {
            return;
        }
        Map<String, Object> params = AppServer.body(exchange);
        AppServer.ok(exchange, params, mine("deviceGroups", user));
    }

    /** The user's OTA SIM cards ("otaSims"), one page (currentPage from 1, perPageCount). */
    private static void otaSimList(HttpExchange exchange) throws IOException {
        Map<String, Object> user = user(exchange);
        if (user == null) {
            return;
        }
        Map<String, Object> params = AppServer.body(exchange);
        AppServer.ok(exchange, params, page(mine("otaSims", user), params));
    }

    /** A page of [rows] as the app's paged lists carry it (OtaSimListBean and the like). */
    static Map<String, Object> page(List<Object> rows, Map<String, Object> params) {
        int per = params.get("perPageCount") instanceof Number ? ((Number) params.get("perPageCount")).intValue() : 10;
        int current = params.get("currentPage") instanceof Number ? ((Number) params.get("currentPage")).intValue() : 1;
        per = Math.max(per, 1);
        current = Math.max(current, 1);
        int from = Math.min((current - 1) * per, rows.size());
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("perPageCount", per);
        page.put("currentPage", current);
        page.put("totalCount", rows.size());
        page.put("totalPageCount", (rows.size() + per - 1) / per);
        page.put("dataList", new ArrayList<>(rows.subList(from, Math.min(from + per, rows.size()))));
        return page;
    }

    /**
     * The package the user has in use ("usingGoods", by userId; for the request's imei where it names one, not "default"):
     * the first not yet expired, else the user's packet in use there ("packets", inUse "1": one moved to the device too),
     * else a UsingGoods without goodsCode, which the app reads as nothing in use.
     */
    @SuppressWarnings("unchecked")
    private static void usingGoods(HttpExchange exchange) throws IOException {
        Map<String, Object> user = user(exchange);
        if (user == null) {
            return;
        }
        Map<String, Object> params = AppServer.body(exchange);
        // "default" is the app's key for all the user's devices (the expired list sends it)
        Object imei = "default".equals(params.get("imei")) ? null : params.get("imei");
        Map<String, Object> found = null;
        List<Object> rows = mine("usingGoods", user);
        for (Object o : mine("packets", user)) {
            Map<String, Object> packet = (Map<String, Object>) o;
            if ("1".equals(packet.get("inUse"))) {
                packet.put("useCode", packet.get("relationId"));
                rows.add(packet);
            }
        }
        for (Object o : rows) {
            Map<String, Object> goods = (Map<String, Object>) o;
            Object expiry = goods.get("expiryTime");
            if ((imei == null || imei.equals(goods.get("imei")))
                    && (!(expiry instanceof Number) || ((Number) expiry).longValue() > System.currentTimeMillis())) {
                found = goods;
                break;
            }
        }
        AppServer.ok(exchange, params, found != null ? found : new LinkedHashMap<>());
    }

    /** A parameter by its paramCode ("parameters"); an unknown code answers with no data. */
    @SuppressWarnings("unchecked")
    private static void queryParameterInfo(HttpExchange exchange) throws IOException {
        Map<String, Object> params = AppServer.body(exchange);
        Object value = ((Map<String, Object>) AppServer.data.getOrDefault("parameters", new LinkedHashMap<>()))
                .get(params.get("paramCode"));
        Map<String, Object> result = null;
        if (value != null) {
            result = new LinkedHashMap<>();
            result.put("paramCode", params.get("paramCode"));
            result.put("paramValue", value instanceof String ? value : AppServer.Json.write(value));
        }
        AppServer.ok(exchange, params, result);
    }

    /** The banners ("banners") of the request's position, in its language, of its region (region_code) where it names one, by sequence. */
    @SuppressWarnings("unchecked")
    static void banners(HttpExchange exchange) throws IOException {
        Map<String, Object> params = AppServer.body(exchange);
        List<Object> result = new ArrayList<>();
        for (Object o : AppServer.list("banners")) {
            Map<String, Object> banner = (Map<String, Object>) o;
            Object region = params.get("region_code");
            if (banner.get("position_code").equals(params.get("position_code"))
                    && (banner.get("lang") == null || banner.get("lang").equals(params.get("lang")))
                    && (region == null || "".equals(region) || banner.get("region_code") == null || banner.get("region_code").equals(region))) {
                // the pictures and pages the row names are this server's ({{self}}, as in the served files)
                result.add(AppServer.Json.parse(AppServer.Json.write(banner).replace("{{self}}", AppServer.self(exchange))));
            }
        }
        result.sort((a, b) -> Integer.compare(((Number) ((Map<String, Object>) a).get("sequence")).intValue(),
                ((Number) ((Map<String, Object>) b).get("sequence")).intValue()));
        AppServer.ok(exchange, params, result);
    }
}
