/*
 * Part of the stand-in for the product's backend (see AppServer): the mall and paying. Goods, tags,
 * point goods, the coupon catalogue and pay settings come from data/mall.json; orders, coupons and
 * wallets are the shared lists of AppServer.data. The offer lists filter the goods by the request's
 * country, language, type, category and tag; PreCalcOrder prices goods with a coupon and the VIP
 * discount; CreateOrder stores an unpaid order for the signed-in user (in the currency asked, at the data's rates); balance and points payments
 * check and deduct the user's wallet, mark the order paid and give the user its packets (a service goods: its
 * tracker's service package). Billing providers are not rebuilt: their
 * credential calls answer with this server's own pay page (mp/pay/page), and such an order stays unpaid.
 */
package server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

@SuppressWarnings("unchecked")
final class Mall {

    static final String NOT_FOUND = "01070101";
    static final String INSUFFICIENT = "01070201";
    static final String ORDER_STATE = "01070202";
    static final String COUPON_USED = "01070301";
    static final String COUPON_NOT_APPLY = "01070302";

    private static int orderSeq;

    private Mall() {
    }

    static void register() {
        for (String list : new String[]{"QueryOfferList", "QueryAgreeOfferList", "QueryNameOfferList",
                "QueryCustomOfferList", "QueryRecommendOfferList", "QueryRecommendLowPrice", "QueryTransferOfferList"}) {
            AppServer.route("bss/app/noauth/" + list, Mall::offerList);
        }
        AppServer.route("bss/app/noauth/QueryOfferTag", Mall::offerTag);
        AppServer.route("bss/app/noauth/QueryExtendValues", Mall::extendValues);
        AppServer.route("bss/app/noauth/queryGoodsRateInfo", Mall::goodsRate);
        AppServer.route("bss/app/noauth/QueryMvnoParamInfo", Mall::mvnoParam);
        AppServer.route("bss/app/noauth/dictionary/QueryDictionaryValueListInfo", Mall::dictionary);
        AppServer.route("bss/app/promotion/getGoodsListBypromotionCode", Mall::goodsByPromotionCode);
        AppServer.route("bss/app/act/actDetailListByGoodsCode", Mall::promotions);
        // the interstitial banners are banners of their own positions (Home serves both)
        AppServer.route("webmps/marketing/interstitial/queryAll", Home::banners);
        AppServer.route("bss/app/order/PreCalcOrder", Mall::preCalcOrder);
        AppServer.route("bss/app/order/CreateOrder", Mall::createOrder);
        AppServer.route("bss/app/order/changeOrderPayMethod", Mall::changePayMethod);
        AppServer.route("bss/app/order/checkOrderPayValidate", Mall::payValidate);
        AppServer.route("bss/app/order/DoPayByBalance", exchange -> payFromWallet(exchange, "balance", "ACCOUNT_AMOUNT"));
        AppServer.route("bss/app/order/DoPayByIntegral", exchange -> payFromWallet(exchange, "points", "INTEGRAL"));
        AppServer.route("bss/app/noauth/QueryUpgradeOffer", Mall::upgradeOffers);
        AppServer.route("bss/app/order/checkAndCancelUpgradeOrder", Mall::cancelUpgradeOrders);
        AppServer.route("bss/app/promotion/queryCustPromotionByGoods", Mall::couponsForGoods);
        AppServer.route("bss/app/promotion/GetPromotionInfo", Mall::redeemCode);
        AppServer.route("webmps/payment/v2/alipay/GetAlipayCredential", Mall::credential);
        AppServer.route("webmps/payment/v2/weixin/GetWeixinCredential", Mall::credential);
        AppServer.route("webmps/payment/v2/paypal/GetPaypalCredential", Mall::credential);
        AppServer.route("webmps/payment/v2/paypal/GetPaypalCurrencyType", Mall::credential);
        AppServer.route("webmps/payment/gateway", Mall::credential);
        AppServer.route("pay/payment/gateway", Mall::credential);
        AppServer.route("webmps/payment/cashier/createorder", Mall::credential);
        AppServer.route("mp/pay/page", Mall::payPage);
        AppServer.route("mp/webmall/point", Mall::pointsPage);
        AppServer.route("mp/banner/*", Mall::bannerPage);
    }

    // ---- goods ----

    private static Map<String, Object> mall() {
        return (Map<String, Object>) AppServer.data.getOrDefault("mall", new LinkedHashMap<>());
    }

    static List<Object> goods() {
        return (List<Object>) mall().getOrDefault("goods", new ArrayList<>());
    }

    static Map<String, Object> goodsById(Object goodsId) {
        for (Object o : goods()) {
            if (((Map<String, Object>) o).get("goodsId").equals(goodsId)) {
                return (Map<String, Object>) o;
            }
        }
        return null;
    }

    /** A text of the data in the request's language ({"en-US": ..., ...}), else in English, else the plain value. */
    static Object inLang(Object value, Object lang) {
        if (value instanceof Map) {
            Map<String, Object> texts = (Map<String, Object>) value;
            Object text = texts.get(lang);
            return text != null ? text : texts.get("en-US");
        }
        return value;
    }

    /** A goods row as the app's GoodsVo reads it: names in the request's language, no server-only fields. */
    static Map<String, Object> goodsVo(Map<String, Object> g, Object lang) {
        Map<String, Object> vo = new LinkedHashMap<>(g);
        vo.put("goodsName", inLang(g.get("goodsName"), lang));
        vo.remove("tags");
        vo.remove("lists");
        vo.remove("diy");
        vo.remove("rate");
        vo.remove("detailImage");
        vo.remove("services");
        vo.remove("level");
        return vo;
    }

    /** Whether the request names a value for [key] (the app sends "" for none as well). */
    private static boolean given(Map<String, Object> p, String key) {
        return p.get(key) != null && !"".equals(p.get(key));
    }

    private static boolean has(Object listOrValue, Object value) {
        return listOrValue instanceof List ? ((List<Object>) listOrValue).contains(value) : value.equals(listOrValue);
    }

    /**
     * Each offer list: the goods of that list ("lists" of the goods; QueryOfferList and QueryAgreeOfferList hold
     * every goods), of the request's country (mcc, the iso2 the app sends), goods type, goods code, area (LOCAL /
     * ROAMING), category
     * (categoryCode, or any of categoryCodes / keywords, matched against the goods' category and tags), DIY flag,
     * the values of filterValueMap (a tracker scene's services, a region's tag: the goods' services and tags; a
     * service goods is listed only for its services or by its code),
     * and for QueryAgreeOfferList with payAgreeFlag 1; QueryOfferList answers one page, the others the list.
     */
    private static void offerList(HttpExchange exchange) throws IOException {
        Map<String, Object> p = AppServer.body(exchange);
        String list = exchange.getRequestURI().getPath().replaceFirst(".*/", "");
        Object lang = p.getOrDefault("langType", "en-US");
        List<Object> rows = new ArrayList<>();
        for (Object o : goods()) {
            Map<String, Object> g = (Map<String, Object>) o;
            if (!list.equals("QueryOfferList") && !list.equals("QueryAgreeOfferList") && !has(g.get("lists"), list)) {
                continue;
            }
            if (list.equals("QueryAgreeOfferList") && !"1".equals(g.get("payAgreeFlag"))) {
                continue;
            }
            Object country = p.containsKey("mcc") ? p.get("mcc") : p.get("iso2");
            // a hot region's key (the dictionary's HOTREGION rows) names the goods tagged with it
            if (country != null && !"".equals(country) && !has(g.get("iso2List"), country) && !has(g.get("tags"), country)) {
                continue;
            }
            if (given(p, "goodsType") && !p.get("goodsType").equals(g.get("goodsType"))) {
                continue;
            }
            if (given(p, "goodsCode") && !p.get("goodsCode").equals(g.get("goodsCode"))) {
                continue;
            }
            if (p.get("areaFlag") != null && g.get("areaFlag") != null && !p.get("areaFlag").equals(g.get("areaFlag"))) {
                continue;
            }
            if (given(p, "categoryCode") && !p.get("categoryCode").equals(g.get("categoryCode"))
                    && !has(g.get("tags"), p.get("categoryCode"))) {
                continue;
            }
            Object codes = p.get("categoryCodes") != null ? p.get("categoryCodes") : p.get("keywords");
            if (codes instanceof List && !((List<Object>) codes).isEmpty()) {
                boolean any = false;
                for (Object c : (List<Object>) codes) {
                    any |= c.equals(g.get("categoryCode")) || has(g.get("tags"), c)
                            || String.valueOf(inLang(g.get("goodsName"), lang)).toLowerCase().contains(c.toString().toLowerCase());
                }
                if (!any) {
                    continue;
                }
            }
            // the values the request narrows by (filterValueMap): a tracker's scene's services (the goods' "services":
            // petService, locationService, humanService "1"), a region's tag (a tag value's extendValueMap, or the
            // region searched: the tag's key "1"); service goods are listed only for their services or by their code
            Object scene = p.get("filterValueMap");
            Map<String, Object> services = (Map<String, Object>) g.get("services");
            Map<String, Object> values = new LinkedHashMap<>(services != null ? services : Map.of());
            for (Object tag : (List<Object>) g.getOrDefault("tags", new ArrayList<>())) {
                values.put(String.valueOf(tag), "1");
            }
            if (scene instanceof Map && !((Map<String, Object>) scene).isEmpty()
                    ? !values.entrySet().containsAll(((Map<String, Object>) scene).entrySet())
                    : services != null && !given(p, "goodsCode")) {
                continue;
            }
            if (p.get("diyFlag") instanceof Number && (((Number) p.get("diyFlag")).intValue() == 1) != Boolean.TRUE.equals(g.get("diy"))) {
                continue;
            }
            rows.add(goodsVo(g, lang));
        }
        if (list.equals("QueryOfferList") || list.equals("QueryAgreeOfferList")) {
            AppServer.ok(exchange, p, Home.page(rows, p));
        } else {
            AppServer.ok(exchange, p, rows);
        }
    }

    /**
     * A goods' extra attribute the app asks (attrCode, detailImage: its picture) as IconInfos rows: the goods'
     * "detailImage" of mall.json, a path on this server; a goods without one has none.
     */
    private static void extendValues(HttpExchange exchange) throws IOException {
        Map<String, Object> p = AppServer.body(exchange);
        List<Object> rows = new ArrayList<>();
        for (Object o : goods()) {
            Map<String, Object> g = (Map<String, Object>) o;
            Object value = g.get(String.valueOf(p.get("attrCode")));
            if ((p.get("goodsId") == null || p.get("goodsId").equals(g.get("goodsId"))) && value != null) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", g.get("goodsId") + "-" + p.get("attrCode"));
                row.put("goodsId", g.get("goodsId"));
                row.put("goodsCode", g.get("goodsCode"));
                row.put("attrCode", p.get("attrCode"));
                row.put("attrName", p.get("attrCode"));
                row.put("attrValue", AppServer.self(exchange) + value);
                row.put("langType", p.getOrDefault("langType", "en-US"));
                rows.add(row);
            }
        }
        AppServer.ok(exchange, p, rows);
    }

    /**
     * The dictionary rows of the request's type ("dictionary" of mall.json: the hot countries of an MVNO by the
     * user's country, its value the countries' iso2 joined by commas; the hot regions, key the region's goods tag; an
     * MVNO's contact rows, <mvnoCode>_CONTACTUS),
     * of the request's key where it names one, values in the request's language.
     */
    private static void dictionary(HttpExchange exchange) throws IOException {
        Map<String, Object> p = AppServer.body(exchange);
        List<Object> rows = new ArrayList<>();
        for (Object o : (List<Object>) mall().getOrDefault("dictionary", new ArrayList<>())) {
            Map<String, Object> row = (Map<String, Object>) o;
            if (row.get("type").equals(p.get("type")) && (p.get("key") == null || p.get("key").equals(row.get("key")))) {
                Map<String, Object> info = new LinkedHashMap<>(row);
                info.remove("type");
                info.put("value", inLang(row.get("value"), p.getOrDefault("langType", "en-US")));
                rows.add(info);
            }
        }
        AppServer.ok(exchange, p, rows);
    }

    /** A DIY goods' choices (DiyPackageVo: the days its periods start and end, its data sizes in MB); another goods answers an error. */
    private static void goodsRate(HttpExchange exchange) throws IOException {
        Map<String, Object> p = AppServer.body(exchange);
        Map<String, Object> g = goodsById(p.get("goodsId"));
        if (g == null || g.get("rate") == null) {
            AppServer.fail(exchange, p, NOT_FOUND, "no rates for goods " + p.get("goodsId"));
            return;
        }
        Map<String, Object> rate = new LinkedHashMap<>((Map<String, Object>) g.get("rate"));
        rate.put("goodsId", g.get("goodsId"));
        AppServer.ok(exchange, p, rate);
    }

    /** The offer tags, names in the request's language. */
    private static void offerTag(HttpExchange exchange) throws IOException {
        Map<String, Object> p = AppServer.body(exchange);
        Object lang = p.getOrDefault("langType", "en-US");
        List<Object> tags = new ArrayList<>();
        for (Object o : (List<Object>) mall().getOrDefault("tags", new ArrayList<>())) {
            Map<String, Object> tag = new LinkedHashMap<>((Map<String, Object>) o);
            tag.put("tagName", inLang(tag.get("tagName"), lang));
            List<Object> values = new ArrayList<>();
            for (Object v : (List<Object>) tag.getOrDefault("tagValueList", new ArrayList<>())) {
                Map<String, Object> value = new LinkedHashMap<>((Map<String, Object>) v);
                value.put("tagValueName", inLang(value.get("tagValueName"), lang));
                values.add(value);
            }
            tag.put("tagValueList", values);
            tags.add(tag);
        }
        AppServer.ok(exchange, p, tags);
    }

    /**
     * The goods a coupon code applies to (the goodsList of the signed-in user's coupon of that code, else of its
     * catalogue entry), in the request's country if given.
     */
    private static void goodsByPromotionCode(HttpExchange exchange) throws IOException {
        Map<String, Object> p = AppServer.body(exchange);
        Map<String, Object> user = AppServer.signedIn(exchange);
        Map<String, Object> coupon = user == null ? null : userCoupon(user, p.get("promotionCode"));
        coupon = coupon != null ? coupon : catalogue(p.get("promotionCode"));
        List<Object> rows = new ArrayList<>();
        for (Object o : goods()) {
            Map<String, Object> g = (Map<String, Object>) o;
            Object country = p.get("iso2");
            if (coupon != null && has(coupon.get("goodsList"), g.get("goodsId"))
                    && (country == null || "".equals(country) || has(g.get("iso2List"), country))) {
                rows.add(goodsVo(g, p.getOrDefault("langType", "en-US")));
            }
        }
        AppServer.ok(exchange, p, Home.page(rows, p));
    }

    /** A parameter of the request's MVNO ("mvnoParams" of mall.json: mvnoCode -> paramCode -> value); none answers no data. */
    private static void mvnoParam(HttpExchange exchange) throws IOException {
        Map<String, Object> p = AppServer.body(exchange);
        Map<String, Object> params = (Map<String, Object>) ((Map<String, Object>) mall().getOrDefault("mvnoParams",
                new LinkedHashMap<>())).getOrDefault(String.valueOf(p.get("mvnoCode")), new LinkedHashMap<>());
        Map<String, Object> result = null;
        if (params.containsKey(p.get("paramCode"))) {
            result = new LinkedHashMap<>();
            result.put("paramCode", p.get("paramCode"));
            result.put("paramValue", params.get(p.get("paramCode")));
        }
        AppServer.ok(exchange, p, result);
    }

    /** The promotions ("promotions" of mall.json, SalesPromotionList rows) of the request's goods code. */
    private static void promotions(HttpExchange exchange) throws IOException {
        Map<String, Object> p = AppServer.body(exchange);
        List<Object> rows = new ArrayList<>();
        for (Object o : (List<Object>) mall().getOrDefault("promotions", new ArrayList<>())) {
            if (has(((Map<String, Object>) o).get("goodsCodes"), p.get("goodsCode"))) {
                Map<String, Object> row = new LinkedHashMap<>((Map<String, Object>) o);
                row.remove("goodsCodes");
                rows.add(row);
            }
        }
        AppServer.ok(exchange, p, rows);
    }

    // ---- prices ----

    /** A coupon's catalogue entry by its code. */
    static Map<String, Object> catalogue(Object code) {
        for (Object o : (List<Object>) mall().getOrDefault("couponCatalogue", new ArrayList<>())) {
            if (((Map<String, Object>) o).get("promotionCode").equals(code)) {
                return (Map<String, Object>) o;
            }
        }
        return null;
    }

    /** The user's coupon (in "coupons") with the given code, or null. */
    static Map<String, Object> userCoupon(Map<String, Object> user, Object code) {
        for (Object o : AppServer.list("coupons")) {
            Map<String, Object> c = (Map<String, Object>) o;
            if (user.get("userId").equals(c.get("userId")) && c.get("promotionCode").equals(code)) {
                return c;
            }
        }
        return null;
    }

    static double num(Object o) {
        return o instanceof Number ? ((Number) o).doubleValue() : o == null || "".equals(o) ? 0 : Double.parseDouble(o.toString());
    }

    /** Prices and amounts are whole hundredths of the currency (as the app divides them by 100). */
    static double cents(double v) {
        return Math.rint(v);
    }

    /**
     * The price (in hundredths) after a coupon, whose threshold (fullCut) and amounts (quota) are whole units as the
     * app reads them: P01 percent off from a threshold, P02 amount off from a threshold, P03 percent off, P04 amount off.
     */
    static double withCoupon(double hundredths, Map<String, Object> coupon) {
        return withCouponInUnits(hundredths / 100.0, coupon) * 100.0;
    }

    private static double withCouponInUnits(double price, Map<String, Object> coupon) {
        double quota = num(coupon.get("quota"));
        boolean reached = price >= num(coupon.get("fullCut"));
        switch (String.valueOf(coupon.get("promotionMode"))) {
            case "P01": return reached ? price * (100 - quota) / 100.0 : price;
            case "P02": return reached ? price - quota : price;
            case "P03": return price * (100 - quota) / 100.0;
            case "P04": return price - quota;
            default: return price;
        }
    }

    /** Whether the coupon applies to every goods of the order: its goodsList names them, it is available and not expired. */
    static boolean applies(Map<String, Object> coupon, List<Object> goodsList) {
        if (coupon == null || !"AVAILABLE".equals(coupon.getOrDefault("status", "AVAILABLE"))) {
            return false;
        }
        if (coupon.get("expiryDate") instanceof Number && num(coupon.get("expiryDate")) < System.currentTimeMillis()) {
            return false;
        }
        for (Object o : goodsList) {
            if (!has(coupon.get("goodsList"), ((Map<String, Object>) o).get("goodsId"))) {
                return false;
            }
        }
        return !goodsList.isEmpty();
    }

    /** The VIP discount (percent off, mall.json vipDiscount) for a user whose VIP is valid, else 0. */
    static double vipDiscount(Map<String, Object> user) {
        Object vip = ((Map<String, Object>) AppServer.data.getOrDefault("vip", new LinkedHashMap<>())).get(user.get("userId"));
        if (vip instanceof Map && num(((Map<String, Object>) vip).get("validTime")) > System.currentTimeMillis()) {
            return num(mall().get("vipDiscount"));
        }
        return 0;
    }

    /**
     * Prices an order: each goods' price times its quantity, less the VIP discount, then the user's coupon named by
     * promotionCode. The result is CalcOrder's shape; a missing goods or a coupon that the user doesn't hold or
     * that doesn't apply answers an error.
     */
    static Map<String, Object> price(HttpExchange exchange, Map<String, Object> user, Map<String, Object> p) throws IOException {
        List<Object> items = (List<Object>) p.getOrDefault("goodsList", new ArrayList<>());
        double original = 0;
        List<Object> lines = new ArrayList<>();
        List<Object> itemVos = new ArrayList<>();
        String currency = null;
        for (Object o : items) {
            Map<String, Object> item = (Map<String, Object>) o;
            Map<String, Object> g = goodsById(item.get("goodsId"));
            if (g == null) {
                AppServer.fail(exchange, p, NOT_FOUND, "goods not found: " + item.get("goodsId"));
                return null;
            }
            int quantity = Math.max(1, (int) num(item.getOrDefault("quanity", 1)));
            double linePrice = num(g.get("goodsPrice")) * quantity;
            // a DIY goods: a day's price for each chosen country (mccList, the countries' iso2) at the goods' data
            // size (flowByte), in proportion to the data size chosen (flowSize); the quantity is the days
            Object countries = item.get("mccList");
            Double daily = null;
            if (Boolean.TRUE.equals(g.get("diy")) && countries instanceof List && item.get("flowSize") != null) {
                daily = num(g.get("goodsPrice")) * num(item.get("flowSize")) / num(g.get("flowByte"));
                linePrice = daily * ((List<Object>) countries).size() * quantity;
            }
            original += linePrice;
            currency = (String) g.get("currencyType");
            Map<String, Object> line = new LinkedHashMap<>();
            line.put("goodsId", g.get("goodsId"));
            line.put("quantity", quantity);
            line.put("effectiveTime", item.get("effectiveTime"));
            line.put("expireTime", item.get("expireTime"));
            line.put("flowSize", daily == null ? null : item.get("flowSize"));
            line.put("originalPrice", cents(linePrice));
            line.put("discountPrice", cents(linePrice));
            lines.add(line);
            // the DIY page reads each item's price (areaPriceList's historyPrice) and its day price (flowSizePrice)
            Map<String, Object> itemVo = new LinkedHashMap<>();
            itemVo.put("areaPriceList", List.of(Map.of("historyPrice", Map.of("totalPrice", cents(linePrice)))));
            itemVo.put("flowSizePrice", daily == null ? null : cents(daily));
            itemVos.add(itemVo);
        }
        double pay = original;
        List<Object> mkt = new ArrayList<>();
        double vip = vipDiscount(user);
        if (vip > 0) {
            pay = pay * (100 - vip) / 100.0;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("actCode", "VIP");
            m.put("actDiscountType", "vipBaseRight");
            m.put("actName", "VIP");
            // the saving in hundredths of the currency (as the pay screen and the order's detail show it)
            m.put("discount", cents(original - pay));
            m.put("amount", cents(original - pay));
            mkt.add(m);
        }
        Object code = p.get("promotionCode");
        if (code != null && !"".equals(code)) {
            Map<String, Object> coupon = userCoupon(user, code);
            if (!applies(coupon, items)) {
                AppServer.fail(exchange, p, COUPON_NOT_APPLY, "the coupon does not apply to this order");
                return null;
            }
            double before = pay;
            pay = Math.max(0, withCoupon(pay, coupon));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("actCode", code);
            m.put("actDiscountType", "COUPON");
            m.put("actName", inLang(coupon.get("promotionName"), p.getOrDefault("langType", "en-US")));
            m.put("discount", cents(before - pay));
            m.put("amount", cents(before - pay));
            mkt.add(m);
        }
        Map<String, Object> calc = new LinkedHashMap<>();
        calc.put("originalPrice", cents(original));
        calc.put("payPrice", cents(pay));
        calc.put("payCurrencyType", currency != null ? currency : p.get("payCurrencyType"));
        calc.put("currencyCode", calc.get("payCurrencyType"));
        calc.put("reject", false);
        calc.put("goodsList", lines);
        calc.put("orderMktList", mkt);
        calc.put("orderItemVoList", itemVos);
        calc.put("continuousFlag", false);
        return calc;
    }

    private static void preCalcOrder(HttpExchange exchange) throws IOException {
        Map<String, Object> user = Home.user(exchange);
        if (user == null) {
            return;
        }
        Map<String, Object> p = AppServer.body(exchange);
        Map<String, Object> calc = price(exchange, user, p);
        if (calc != null) {
            AppServer.ok(exchange, p, calc);
        }
    }

    /** How many of [to] one of [from] is, from the rates against USD (accounts.json currencyRates); null without both. */
    static Double rate(Object from, Object to) {
        Map<String, Object> rates = (Map<String, Object>) AppServer.data.getOrDefault("currencyRates", new LinkedHashMap<>());
        if (String.valueOf(from).equals(String.valueOf(to))) {
            return 1.0;
        }
        return rates.get(from) instanceof Number && rates.get(to) instanceof Number ? num(rates.get(to)) / num(rates.get(from)) : null;
    }

    // ---- orders ----

    static Map<String, Object> order(Map<String, Object> user, Object orderSN) {
        for (Object o : AppServer.list("orders")) {
            Map<String, Object> order = (Map<String, Object>) o;
            if (user.get("userId").equals(order.get("userId")) && order.get("orderSN").equals(orderSN)) {
                return order;
            }
        }
        return null;
    }

    /** The pay method the user now chose for an unpaid order of theirs (paying it again); another order answers an error. */
    private static void changePayMethod(HttpExchange exchange) throws IOException {
        Map<String, Object> user = Home.user(exchange);
        if (user == null) {
            return;
        }
        Map<String, Object> p = AppServer.body(exchange);
        Map<String, Object> order = order(user, p.get("orderSN"));
        if (order == null || !"UNPAID".equals(order.get("orderStatus"))) {
            AppServer.fail(exchange, p, order == null ? NOT_FOUND : ORDER_STATE, "no unpaid order " + p.get("orderSN"));
            return;
        }
        order.put("payMethod", p.get("payMethod"));
        AppServer.changed();
        AppServer.ok(exchange, p, null);
    }

    /** An unpaid order of the user's that may be paid: its amount, currency, description (its goods) and ids. */
    private static void payValidate(HttpExchange exchange) throws IOException {
        Map<String, Object> user = Home.user(exchange);
        if (user == null) {
            return;
        }
        Map<String, Object> p = AppServer.body(exchange);
        Map<String, Object> order = order(user, p.get("orderSN"));
        if (order == null || !"UNPAID".equals(order.get("orderStatus"))) {
            AppServer.fail(exchange, p, order == null ? NOT_FOUND : ORDER_STATE, "no unpaid order " + p.get("orderSN"));
            return;
        }
        StringBuilder desc = new StringBuilder();
        for (Object o : (List<Object>) order.getOrDefault("offerList", new ArrayList<>())) {
            desc.append(desc.length() == 0 ? "" : ", ").append(((Map<String, Object>) o).get("goodsName"));
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("amount", order.get("amount"));
        answer.put("currencyType", order.get("currencyType"));
        answer.put("orderDesc", desc.toString());
        answer.put("orderId", order.get("orderId"));
        answer.put("orderSN", order.get("orderSN"));
        AppServer.ok(exchange, p, answer);
    }

    /**
     * Stores an unpaid order (orderStatus UNPAID) for the signed-in user in the shape the order list parses
     * (OrderData), priced as PreCalcOrder prices it, or for integralGoods in points (amountIntegral of the point
     * goods); answers CreateOrder's shape.
     */
    private static void createOrder(HttpExchange exchange) throws IOException {
        Map<String, Object> user = Home.user(exchange);
        if (user == null) {
            return;
        }
        Map<String, Object> p = AppServer.body(exchange);
        Object lang = p.getOrDefault("langType", "en-US");
        List<Object> offers = new ArrayList<>();
        double amount;
        double original;
        String currency;
        Map<String, Object> calc = null;
        if (p.get("integralGoods") instanceof List) {
            amount = 0;
            for (Object o : (List<Object>) p.get("integralGoods")) {
                Map<String, Object> item = (Map<String, Object>) o;
                Map<String, Object> pg = pointGoods(item.get("integralGoodId"));
                Map<String, Object> g = pg == null ? null : goodsById(pg.get("goodsId"));
                if (g == null) {
                    AppServer.fail(exchange, p, NOT_FOUND, "point goods not found: " + item.get("integralGoodId"));
                    return;
                }
                int quantity = Math.max(1, (int) num(item.get("quanity")));
                amount += num(pg.get("amountIntegral")) * quantity;
                offers.add(offer(g, quantity, lang));
            }
            original = amount;
            currency = "INTEGRAL";
        } else {
            calc = price(exchange, user, p);
            if (calc == null) {
                return;
            }
            for (Object o : (List<Object>) calc.get("goodsList")) {
                Map<String, Object> line = (Map<String, Object>) o;
                Map<String, Object> offer = offer(goodsById(line.get("goodsId")), (int) num(line.get("quantity")), lang);
                // a DIY goods' data is the size chosen (a day's)
                if (line.get("flowSize") != null) {
                    offer.put("flowByte", line.get("flowSize"));
                }
                offers.add(offer);
            }
            currency = p.get("currencyType") != null ? (String) p.get("currencyType") : (String) calc.get("payCurrencyType");
            // an order in another currency (Midtrans' IDR, Alipay's and UnionPay's CNY) at the data's rates
            Double rate = rate(calc.get("payCurrencyType"), currency);
            if (rate == null) {
                AppServer.fail(exchange, p, NOT_FOUND, "no rate for " + calc.get("payCurrencyType") + " in " + currency);
                return;
            }
            amount = cents((double) calc.get("payPrice") * rate);
            original = cents((double) calc.get("originalPrice") * rate);
            for (Object o : (List<Object>) calc.get("orderMktList")) {
                Map<String, Object> m = (Map<String, Object>) o;
                m.put("amount", cents(num(m.get("amount")) * rate));
                m.computeIfPresent("discount", (k, v) -> cents(num(v) * rate));
            }
        }
        orderSeq++;
        long now = System.currentTimeMillis();
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("userId", user.get("userId"));
        order.put("orderId", "o" + now + orderSeq);
        order.put("orderSN", "SN" + now + orderSeq);
        order.put("orderType", p.get("orderType"));
        order.put("orderStatus", "UNPAID");
        order.put("payMethod", p.get("payMethod"));
        order.put("channelType", p.get("channelType"));
        order.put("createTime", now);
        order.put("currencyType", currency);
        order.put("amount", amount);
        order.put("originalAmount", original);
        order.put("discountAmount", cents(original - amount));
        order.put("promotionCode", p.get("promotionCode"));
        order.put("imei", p.get("imei"));
        order.put("iccid", p.get("iccid"));
        order.put("email", p.get("email"));
        // a tracker's service upgrade (checkAndCancelUpgradeOrder cancels its unpaid one)
        order.put("upgradeFlag", p.get("upgradeFlag"));
        order.put("offerList", offers);
        order.put("orderMktList", calc != null ? calc.get("orderMktList") : new ArrayList<>());
        order.put("orderItems", String.valueOf(offers.size()));
        AppServer.list("orders").add(order);
        AppServer.changed();
        AppServer.log("order " + order.get("orderSN") + " created for " + user.get("userId") + ": " + amount + " " + currency);
        Map<String, Object> created = new LinkedHashMap<>();
        created.put("orderSN", order.get("orderSN"));
        created.put("orderId", order.get("orderId"));
        created.put("amount", amount);
        created.put("currencyType", currency);
        created.put("orderDesc", offers.isEmpty() ? "" : ((Map<String, Object>) offers.get(0)).get("goodsName"));
        AppServer.ok(exchange, p, created);
    }

    /**
     * The points mall page (the personal center's points entry opens it): the point goods of mall.json, each a button
     * whose script hands the goods to the app through the bridge's showPointGoodsDetail.
     */
    private static void pointsPage(HttpExchange exchange) throws IOException {
        StringBuilder html = new StringBuilder("<html><body><h3>Points mall</h3>");
        for (Object o : (List<Object>) mall().getOrDefault("pointGoods", new ArrayList<>())) {
            Map<String, Object> pg = (Map<String, Object>) o;
            Map<String, Object> g = goodsById(pg.get("goodsId"));
            if (g == null) continue;
            String name = String.valueOf(inLang(g.get("goodsName"), "en-US"));
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("id", pg.get("id"));
            info.put("integralGoodId", pg.get("id"));
            info.put("code", g.get("goodsCode"));
            info.put("name", name);
            info.put("type", pg.get("type"));
            info.put("amountIntegral", pg.get("amountIntegral"));
            html.append("<p><button onclick='dsBridge.call(\"showPointGoodsDetail\", ")
                    .append(AppServer.Json.write(info).replace("'", "&#39;")).append(")'>")
                    .append(name).append("</button> ").append(pg.get("amountIntegral")).append(" points</p>");
        }
        AppServer.send(exchange, 200, "text/html;charset=UTF-8", html.append("</body></html>").toString());
    }

    /** A banner's picture (a placeholder block) or its page: a plain page with the title of the banner linking it. */
    private static void bannerPage(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        if (path.endsWith(".png")) {
            Pages.picture(exchange, 160);
            return;
        }
        for (Object o : AppServer.list("banners")) {
            Map<String, Object> banner = (Map<String, Object>) o;
            if (String.valueOf(banner.get("link_to")).endsWith(path)) {
                AppServer.send(exchange, 200, "text/html;charset=UTF-8", "<html><body><h3>" + banner.get("title")
                        + "</h3><p>The offer of this banner (stand-in page).</p></body></html>");
                return;
            }
        }
        AppServer.notCovered(exchange);
    }

    private static Map<String, Object> pointGoods(Object id) {
        for (Object o : (List<Object>) mall().getOrDefault("pointGoods", new ArrayList<>())) {
            if (((Map<String, Object>) o).get("id").equals(id)) {
                return (Map<String, Object>) o;
            }
        }
        return null;
    }

    /** An order's offer row (OfferData) for a goods. */
    private static Map<String, Object> offer(Map<String, Object> g, int quantity, Object lang) {
        Map<String, Object> offer = new LinkedHashMap<>();
        for (String key : new String[]{"goodsId", "goodsCode", "goodsType", "categoryCode", "currencyType", "flowByte",
                "period", "periodUnit", "iso2List", "mccList", "terminalType"}) {
            offer.put(key, g.get(key));
        }
        offer.put("goodsName", inLang(g.get("goodsName"), lang));
        offer.put("goodsPrice", String.valueOf(g.get("goodsPrice")));
        offer.put("quantity", quantity);
        return offer;
    }

    /**
     * Pays an unpaid order of the user from their wallet ("wallets", key "balance" in hundredths of the currency,
     * or "points"): the order's amount must be covered, the wallet is reduced by it, the order marked FINISHED with the method and time,
     * its coupon, if any, used, and its packets given to the user.
     */
    private static void payFromWallet(HttpExchange exchange, String key, String method) throws IOException {
        Map<String, Object> user = Home.user(exchange);
        if (user == null) {
            return;
        }
        Map<String, Object> p = AppServer.body(exchange);
        Map<String, Object> order = order(user, p.get("orderSN"));
        if (order == null) {
            AppServer.fail(exchange, p, NOT_FOUND, "order not found");
            return;
        }
        if (!"UNPAID".equals(order.get("orderStatus"))) {
            AppServer.fail(exchange, p, ORDER_STATE, "the order is " + order.get("orderStatus"));
            return;
        }
        if (key.equals("points") != "INTEGRAL".equals(order.get("currencyType"))) {
            AppServer.fail(exchange, p, ORDER_STATE, "the order is not priced in " + key);
            return;
        }
        Map<String, Object> wallets = (Map<String, Object>) AppServer.data.computeIfAbsent("wallets", k -> new LinkedHashMap<>());
        Map<String, Object> wallet = (Map<String, Object>) wallets.computeIfAbsent((String) user.get("userId"), k -> new LinkedHashMap<>());
        double have = num(wallet.get(key));
        // the balance and the order's amount are both in hundredths of the currency; points as they are
        long amount = Math.round(num(order.get("amount")));
        if (have < amount) {
            AppServer.fail(exchange, p, INSUFFICIENT, "insufficient " + key);
            return;
        }
        wallet.put(key, Math.round(have - amount));
        order.put("orderStatus", "FINISHED");
        order.put("payMethod", method);
        order.put("payTime", System.currentTimeMillis());
        Map<String, Object> coupon = order.get("promotionCode") == null ? null : userCoupon(user, order.get("promotionCode"));
        if (coupon != null) {
            coupon.put("status", "USED");
        }
        givePackets(user, order);
        AppServer.changed();
        AppServer.log("order " + order.get("orderSN") + " paid by " + key + ": " + amount);
        AppServer.ok(exchange, p, new ArrayList<>());
    }

    /**
     * The packets of a paid order ("packets"): one for each goods of the order, on the order's device, its data
     * (flowByte, MB) all left, valid from now for the goods' period times the quantity bought (a DIY goods' quantity
     * is its days). A service goods (one with a "level") gives the order's tracker a service package of that level
     * instead ("servicePackages"), for as long, from the latest expiry of that level's packages the tracker holds if
     * later than now (a renewal).
     */
    private static void givePackets(Map<String, Object> user, Map<String, Object> order) {
        long now = System.currentTimeMillis();
        int n = 0;
        for (Object o : (List<Object>) order.getOrDefault("offerList", new ArrayList<>())) {
            Map<String, Object> offer = (Map<String, Object>) o;
            long periods = (long) num(offer.get("period")) * Math.max(1, (long) num(offer.get("quantity")));
            Map<String, Object> g = goodsById(offer.get("goodsId"));
            Object level = g == null ? null : g.get("level");
            long start = now;
            for (Object s : level == null ? List.of() : AppServer.list("servicePackages")) {
                Map<String, Object> row = (Map<String, Object>) s;
                if (user.get("userId").equals(row.get("userId")) && String.valueOf(order.get("imei")).equals(row.get("imei"))
                        && level.equals(row.get("level")) && row.get("expiryTime") instanceof Number) {
                    start = Math.max(start, ((Number) row.get("expiryTime")).longValue());
                }
            }
            Map<String, Object> packet = new LinkedHashMap<>();
            packet.put("userId", user.get("userId"));
            packet.put("relationId", "r-" + order.get("orderId") + "-" + (++n));
            for (String key : new String[]{"goodsName", "goodsCode", "goodsType", "categoryCode", "flowByte", "periodUnit"}) {
                packet.put(key, offer.get(key));
            }
            packet.put("status", "VALID");
            if (level == null) {
                packet.put("inUse", "0");
                packet.put("surplusFlowbyte", offer.get("flowByte"));
                packet.put("topFlag", "0");
            } else {
                packet.put("level", level);
                packet.put("customerId", user.get("userId"));
                packet.put("goodsId", offer.get("goodsId"));
            }
            packet.put("period", String.valueOf(periods));
            packet.put("createTime", now);
            packet.put("effectiveTime", start);
            packet.put("expiryTime", Instant.ofEpochMilli(start).atZone(ZoneOffset.UTC)
                    .plus(periods, ChronoUnit.valueOf(offer.getOrDefault("periodUnit", "DAY") + "S")).toInstant().toEpochMilli());
            packet.put("orderId", order.get("orderId"));
            packet.put("imei", order.get("imei"));
            AppServer.list(level == null ? "packets" : "servicePackages").add(packet);
        }
    }

    // ---- a tracker's service upgrade ----

    /** The service levels, lowest first (a goods' "level"; servicePackages' rows of trackers.json; experience is a trial). */
    private static final List<String> LEVELS = List.of("basic", "advanced");

    /**
     * The upgrade offers for the request's tracker (imei), one page (SalesList): the service goods (those with
     * "services") whose level is above the highest of the tracker's service packages that have not expired.
     */
    private static void upgradeOffers(HttpExchange exchange) throws IOException {
        Map<String, Object> user = Home.user(exchange);
        if (user == null) {
            return;
        }
        Map<String, Object> p = AppServer.body(exchange);
        int current = -1;
        for (Object o : AppServer.list("servicePackages")) {
            Map<String, Object> row = (Map<String, Object>) o;
            if (user.get("userId").equals(row.get("userId")) && String.valueOf(p.get("imei")).equals(row.get("imei"))
                    && row.get("expiryTime") instanceof Number && ((Number) row.get("expiryTime")).longValue() > System.currentTimeMillis()) {
                current = Math.max(current, LEVELS.indexOf(row.get("level")));
            }
        }
        List<Object> rows = new ArrayList<>();
        for (Object o : goods()) {
            Map<String, Object> g = (Map<String, Object>) o;
            if (g.get("services") != null && LEVELS.indexOf(g.get("level")) > current) {
                rows.add(goodsVo(g, p.getOrDefault("langType", "en-US")));
            }
        }
        AppServer.ok(exchange, p, Home.page(rows, p));
    }

    /** Cancels the user's unpaid upgrade orders (upgradeFlag "1") for the request's tracker, before a new one is made. */
    private static void cancelUpgradeOrders(HttpExchange exchange) throws IOException {
        Map<String, Object> user = Home.user(exchange);
        if (user == null) {
            return;
        }
        Map<String, Object> p = AppServer.body(exchange);
        for (Object o : AppServer.list("orders")) {
            Map<String, Object> order = (Map<String, Object>) o;
            if (user.get("userId").equals(order.get("userId")) && "UNPAID".equals(order.get("orderStatus"))
                    && "1".equals(order.get("upgradeFlag")) && String.valueOf(p.get("imei")).equals(order.get("imei"))) {
                order.put("orderStatus", "CANCEL");
                order.put("cancelTime", System.currentTimeMillis());
                AppServer.changed();
            }
        }
        AppServer.ok(exchange, p, null);
    }

    // ---- coupons ----

    /** A coupon row as the app's coupon lists read it (CouponByOrder.VO / CodeExchangeCoupon), without userId. */
    private static Map<String, Object> couponVo(Map<String, Object> c, boolean available) {
        Map<String, Object> vo = new LinkedHashMap<>(c);
        vo.remove("userId");
        vo.put("ifAvailableState", available ? 1 : 2);
        vo.put("available", available);
        return vo;
    }

    /** The user's available coupons, split by whether they apply to the order's goods. */
    private static void couponsForGoods(HttpExchange exchange) throws IOException {
        Map<String, Object> user = Home.user(exchange);
        if (user == null) {
            return;
        }
        Map<String, Object> p = AppServer.body(exchange);
        List<Object> items = (List<Object>) p.getOrDefault("goodsList", new ArrayList<>());
        List<Object> available = new ArrayList<>();
        List<Object> unavailable = new ArrayList<>();
        for (Object o : Home.mine("coupons", user)) {
            Map<String, Object> c = (Map<String, Object>) o;
            if (!"AVAILABLE".equals(c.get("status"))) {
                continue;
            }
            boolean ok = applies(c, items);
            (ok ? available : unavailable).add(couponVo(c, ok));
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("availableList", available);
        result.put("unAvailableList", unavailable);
        AppServer.ok(exchange, p, result);
    }

    /**
     * Redeems a coupon code: a code of the catalogue becomes the user's coupon (status AVAILABLE), once; the
     * answer says whether it applies to the order's goods. An unknown code or one already redeemed fails.
     */
    private static void redeemCode(HttpExchange exchange) throws IOException {
        Map<String, Object> user = Home.user(exchange);
        if (user == null) {
            return;
        }
        Map<String, Object> p = AppServer.body(exchange);
        Object code = p.get("promotionCode");
        Map<String, Object> entry = catalogue(code);
        if (entry == null) {
            AppServer.fail(exchange, p, NOT_FOUND, "no such coupon code");
            return;
        }
        if (userCoupon(user, code) != null) {
            AppServer.fail(exchange, p, COUPON_USED, "the coupon code has been redeemed");
            return;
        }
        Map<String, Object> coupon = new LinkedHashMap<>(entry);
        long now = System.currentTimeMillis();
        coupon.put("userId", user.get("userId"));
        coupon.put("id", "c" + now);
        coupon.put("promotionId", "c" + now);
        coupon.put("userCode", user.get("userCode"));
        coupon.put("status", "AVAILABLE");
        coupon.put("createTime", now);
        coupon.putIfAbsent("effectiveDate", now);
        AppServer.list("coupons").add(coupon);
        AppServer.changed();
        List<Object> items = new ArrayList<>();
        for (Object id : (List<Object>) p.getOrDefault("goodsList", new ArrayList<>())) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("goodsId", id instanceof Map ? ((Map<String, Object>) id).get("goodsId") : id);
            items.add(item);
        }
        boolean ok = items.isEmpty() || applies(coupon, items);
        Map<String, Object> vo = couponVo(coupon, ok);
        if (!ok) {
            vo.put("unavailableReason", "not for these goods");
        }
        AppServer.ok(exchange, p, vo);
    }

    // ---- billing stand-ins ----

    /** This server's pay page for an order: the stand-in for every billing provider's page. */
    static String payPage(HttpExchange exchange, Object orderSN, String method) {
        return AppServer.self(exchange) + "mp/pay/page?orderSN=" + orderSN + "&method=" + method;
    }

    /**
     * Every payment credential call: the provider's fields carry this server's pay page, so the app's own code
     * opens it; nothing marks the order paid (billing answers unpaid). The currency lookups answer the
     * currency of the pay settings (mall.json payCurrency).
     */
    private static void credential(HttpExchange exchange) throws IOException {
        Map<String, Object> p = AppServer.body(exchange);
        String path = exchange.getRequestURI().getPath();
        Object api = p.getOrDefault("apiMethod", path.replaceFirst(".*/", ""));
        Object sn = p.get("orderSN") != null ? p.get("orderSN") : p.get("orderSn");
        String page = payPage(exchange, sn, String.valueOf(api));
        Object currency = mall().getOrDefault("payCurrency", "USD");
        AppServer.log("payment credential " + api + " for order " + sn + ": " + page);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("code", "10000");
        d.put("msg", "Success");
        d.put("subCode", "");
        d.put("subMsg", "");
        d.put("orderSn", sn);
        d.put("outTradeNo", sn);
        d.put("streamNo", p.get("streamNo"));
        d.put("totalAmount", p.get("totalAmount"));
        switch (String.valueOf(api)) {
            case "GetAlipayCredential":
            case "alipay.period.sign.app":
                d.put("orderString", page);
                break;
            case "GetWeixinCredential":
                d.put("prepayid", sn);
                d.put("package", "Sign=WXPay");
                d.put("sign", "");
                d.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                break;
            case "GetPaypalCredential":
                // the web form's fields (PaypalImpl posts each, in the charset given): one item (_xclick, no
                // cart), the order, for the merchant of the pay settings (mall.json paypalBusiness)
                d.put("invoice", sn);
                d.put("return", p.get("returnUrl"));
                d.put("notify_url", page);
                d.put("charset", "UTF-8");
                d.put("cmd", "_xclick");
                d.put("add", "");
                d.put("upload", "");
                d.put("business", mall().getOrDefault("paypalBusiness", ""));
                d.put("item_name", p.get("orderDesc"));
                d.put("custom", sn);
                d.put("amount", p.get("amount"));
                d.put("currency_code", p.get("currencyType"));
                d.put("paypal_environment", page);
                break;
            case "GetPaypalCurrencyType":
            case "stripe.pay.getcurrencytype":
                d.put("currencyType", currency);
                break;
            case "cybersource.pay.getcurrencycode":
                d.put("currencyCode", currency);
                break;
            case "union.pay.app":
                d.put("appPayTn", sn);
                break;
            case "stripe.pay.create":
                d.put("sessionId", sn);
                d.put("publishKey", "");
                d.put("tradeNo", sn);
                break;
            case "cybersource.pay.create":
                d.put("formAction", page);
                d.put("formInput", "");
                break;
            case "createorder":
                // the online cashier's answer is flat (OnlinePayBase)
                Map<String, Object> cashier = new LinkedHashMap<>();
                cashier.put("cashierUrl", page);
                cashier.put("cashierToken", sn);
                cashier.put("authCode", p.get("authCode"));
                cashier.put("authType", p.get("authType"));
                cashier.put("resultCode", AppServer.SUCCESS);
                cashier.put("resultDesc", "success");
                cashier.put("streamNo", p.get("streamNo"));
                AppServer.send(exchange, 200, "application/json;charset=UTF-8", AppServer.Json.write(cashier));
                return;
            case "midtrans.pay.clienttoken":
                // Midtrans' answer is flat (MidtransPayBean), with the gateway's own success codes the app checks
                d.put("code", "0000");
                d.put("subCode", "00000000");
                d.put("token", sn);
                d.put("payUrl", page);
                AppServer.send(exchange, 200, "application/json;charset=UTF-8", AppServer.Json.write(d));
                return;
            default:
                break;
        }
        AppServer.ok(exchange, p, d);
    }

    /** The pay page: the order and its amount; paying happens at the provider, which is not rebuilt. */
    private static void payPage(HttpExchange exchange) throws IOException {
        Map<String, String> q = AppServer.query(exchange);
        Object amount = "";
        for (Object o : AppServer.list("orders")) {
            Map<String, Object> order = (Map<String, Object>) o;
            if (order.get("orderSN").equals(q.get("orderSN"))) {
                // the amount in hundredths of the currency, shown in its units; points as they are
                Object value = "INTEGRAL".equals(order.get("currencyType")) ? (Object) (long) num(order.get("amount"))
                        : String.format(Locale.ROOT, "%.2f", num(order.get("amount")) / 100);
                amount = value + " " + order.get("currencyType") + " (" + order.get("orderStatus") + ")";
            }
        }
        AppServer.send(exchange, 200, "text/html;charset=UTF-8", "<html><body><h3>Pay page (stand-in)</h3><p>Order "
                + q.get("orderSN") + ": " + amount + "</p><p>Method " + q.get("method")
                + ". The payment provider is not rebuilt here; the order stays unpaid.</p></body></html>");
    }
}
