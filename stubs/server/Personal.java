/*
 * Part of the stand-in for the product's backend (see AppServer): the personal center and settings.
 * Each user's wallet (balance, points), recharge cards, coupons, orders, packets (per device, with
 * daily traffic), feedback with its pictures and push history, real-name records, kept in the data files
 * (personal.json) and changed as the requests say. The invoice page (mp/webinvoice) lists a user's finished orders and
 * asks an order's invoice. The feedback domains' pages (reached over TLS through
 * stubs/iot's AwsFront): the web feedback page, which lists the user's feedback and sends a new one, and the FAQ.
 */
package server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Personal {

    /** The app's "redeem with conversion" code: the card's currency is not the account's. */
    static final String NEEDS_CONVERSION = "01140042";
    static final String CARD_REFUSED = "01140040";
    static final String NOT_FOUND = "01000404";
    static final String NOT_ENOUGH = "01140050";

    private Personal() {
    }

    static void register() {
        AppServer.route("bss/app/user/QueryBalanceInfo", Personal::balance);
        AppServer.route("bss/app/integral/QueryUserIntegral", Personal::points);
        AppServer.route("bss/app/integral/balanceConvertPreAddIntegral", ex -> convert(ex, false));
        AppServer.route("bss/app/integral/balanceConvertAddIntegral", ex -> convert(ex, true));
        AppServer.route("bss/app/topup/CheckVoucherResult", ex -> voucher(ex, false));
        AppServer.route("bss/app/topup/TopUpByVoucher", ex -> voucher(ex, true));
        AppServer.route("bss/app/promotion/queryPromotionInst", Personal::coupons);
        AppServer.route("bss/app/orderRelation/QueryUserOfferCount", Personal::packetCount);
        AppServer.route("bss/app/orderRelation/QueryUserOfferList", Personal::packets);
        AppServer.route("bss/app/orderRelation/TopPackageInst", Personal::pin);
        AppServer.route("bss/dsds/user/QueryFlowDetailDay", Personal::traffic);
        AppServer.route("bss/app/order/queryOrderListForApp", Personal::orders);
        AppServer.route("bss/app/order/cancelUnpaidOrder", ex -> orderStatus(ex, "CANCEL"));
        AppServer.route("bss/app/order/DeleteOrder", Personal::deleteOrder);
        AppServer.route("bss/app/orderRelation/checkOrderCanCancelOrReBuy", Personal::cancelable);
        AppServer.route("bss/app/order/preCancelOrder", Personal::preCancel);
        AppServer.route("bss/app/order/CancelOrder", Personal::unsubscribe);
        AppServer.route("bss/app/order/checkOrderCanInvoice", Personal::invoice);
        AppServer.route("mp/webinvoice", Personal::invoicePage);
        AppServer.route("mp/webinvoice/apply", Personal::invoicePage);
        AppServer.route("bss/dsds/noauth/addFeedbackInfo", Personal::feedback);
        AppServer.route("feedback", Personal::feedbackPage);
        AppServer.route("feedback/send", Personal::feedbackPage);
        AppServer.route("faq", Personal::faqPage);
        AppServer.route("api/feedback/reply/unread-count", Personal::unreadReplies);
        AppServer.route("webmps/app/auth/upload/images", Personal::upload);
        AppServer.route("bss/app/ucp/queryAppPushHistory", Personal::messages);
        AppServer.route("bss/dsds/user/EnableOrDisablePackageFirstUse", Personal::packageFirstUse);
        AppServer.route("bss/app/user/UpdateBasePayFlag", Personal::basePayFlag);
        AppServer.route("v1/bss/realname/hongkong/client/customer/query", Personal::realNameCustomer);
        AppServer.route("v1/bss/realname/hongkong/client/customer/querySimpleRealNameRecord", Personal::realNameRecord);
        AppServer.route("bss/app/user/queryIotRealNameBindInfo", Personal::realNameBindInfo);
        AppServer.route("bss/app/orderRelation/flowConvertPreAddIntegral", ex -> flowToPoints(ex, false));
        AppServer.route("bss/app/orderRelation/flowConvertAddIntegral", ex -> flowToPoints(ex, true));
        AppServer.route("bss/app/orderRelation/PreTransferOrderRelation", Personal::transferable);
        AppServer.route("bss/app/orderRelation/ShowTransferCustomer", Personal::transferCustomer);
        AppServer.route("bss/app/orderRelation/ModifyOrderRelationImei", ex -> transfer(ex, false));
        AppServer.route("bss/app/orderRelation/TransferOrderRelation", ex -> transfer(ex, true));
        AppServer.route("bss/app/orderRelation/ShowTransferInfo", Personal::transferInfo);
        AppServer.route("bss/app/payagreement/queryAgreement", Personal::agreements);
        AppServer.route("bss/app/payagreement/unbindAgreement", Personal::unbindAgreement);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> map(String key) {
        return (Map<String, Object>) AppServer.data.computeIfAbsent(key, k -> new LinkedHashMap<>());
    }

    /** The user's wallet ("wallets" by userId), created empty. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> wallet(Map<String, Object> user) {
        return (Map<String, Object>) map("wallets").computeIfAbsent((String) user.get("userId"), k -> {
            Map<String, Object> w = new LinkedHashMap<>();
            w.put("balance", 0L);
            w.put("points", 0L);
            return w;
        });
    }

    private static double number(Object o) {
        return o instanceof Number ? ((Number) o).doubleValue() : o instanceof String && !((String) o).isEmpty()
                ? Double.parseDouble((String) o) : 0;
    }

    private static void balance(HttpExchange exchange) throws IOException {
        Map<String, Object> user = Home.user(exchange);
        if (user == null) {
            return;
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("balanceType", "CASH");
        info.put("accountId", "acc-" + user.get("userId"));
        // in hundredths of the currency, as the app divides it by 100
        info.put("balance", number(wallet(user).get("balance")));
        info.put("currencyType", user.get("currencyType"));
        info.put("status", "ACTIVE");
        AppServer.ok(exchange, AppServer.body(exchange), info);
    }

    private static void points(HttpExchange exchange) throws IOException {
        Map<String, Object> user = Home.user(exchange);
        if (user == null) {
            return;
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("sumIntegral", number(wallet(user).get("points")));
        info.put("expireIntegral", 0.0);
        AppServer.ok(exchange, AppServer.body(exchange), info);
    }

    /**
     * Balance to points: balance in hundredths (or all of it), at "pointsPerUnit" points a currency unit. The pre
     * step answers the points it would give; the real one moves them and answers the same.
     */
    private static void convert(HttpExchange exchange, boolean apply) throws IOException {
        Map<String, Object> user = Home.user(exchange);
        if (user == null) {
            return;
        }
        Map<String, Object> params = AppServer.body(exchange);
        Map<String, Object> wallet = wallet(user);
        double have = number(wallet.get("balance"));
        double amount = Boolean.TRUE.equals(params.get("convertAllFlag")) ? have : number(params.get("balance"));
        if (amount <= 0 || amount > have) {
            AppServer.fail(exchange, params, NOT_ENOUGH, "balance not enough");
            return;
        }
        long points = Math.round(amount / 100 * number(AppServer.data.getOrDefault("pointsPerUnit", 100L)));
        if (apply) {
            wallet.put("balance", Math.round(have - amount));
            wallet.put("points", (long) number(wallet.get("points")) + points);
            AppServer.changed();
        }
        AppServer.ok(exchange, params, points);
    }

    /**
     * A recharge card ("rechargeCards" by code): an unknown or used one is refused. Checking answers what it
     * holds; redeeming marks it used and adds the balance (BALANCE) or a packet of its goods (SALESPRODUCT).
     * A card in another currency than the account's asks for conversion first.
     */
    @SuppressWarnings("unchecked")
    private static void voucher(HttpExchange exchange, boolean redeem) throws IOException {
        Map<String, Object> user = Home.user(exchange);
        if (user == null) {
            return;
        }
        Map<String, Object> params = AppServer.body(exchange);
        Map<String, Object> card = null;
        for (Object o : AppServer.list("rechargeCards")) {
            if (((Map<String, Object>) o).get("code").equals(params.get("voucherCode"))) {
                card = (Map<String, Object>) o;
            }
        }
        if (card == null || card.get("usedBy") != null) {
            AppServer.fail(exchange, params, CARD_REFUSED, card == null ? "recharge card not found" : "recharge card already used");
            return;
        }
        double rate = 1;
        String target = (String) user.get("currencyType");
        if ("BALANCE".equals(card.get("type")) && !card.get("currencyType").equals(target)) {
            rate = number(((Map<String, Object>) AppServer.data.getOrDefault("rates", new LinkedHashMap<>()))
                    .get(card.get("currencyType") + "-" + target));
            if (!"true".equals(params.get("conversion"))) {
                AppServer.fail(exchange, params, NEEDS_CONVERSION, "The card's currency is " + card.get("currencyType")
                        + "; redeem it at the exchange rate?");
                return;
            }
        }
        Map<String, Object> result = new LinkedHashMap<>();
        double amount = number(card.get("amount"));
        result.put("topupCodeAmount", amount);
        result.put("topupCodeCurrencyType", card.get("currencyType"));
        result.put("targetAmount", Math.round(amount * rate * 100) / 100.0);
        result.put("targetCurrencyType", target);
        result.put("topupCodeType", card.get("type"));
        for (String key : new String[]{"goodsName", "categoryCode", "period", "periodUnit", "terminalType"}) {
            result.put(key, card.get(key));
        }
        result.put("selectImeiFlag", "SALESPRODUCT".equals(card.get("type")));
        if (redeem) {
            card.put("usedBy", user.get("userId"));
            if ("BALANCE".equals(card.get("type"))) {
                Map<String, Object> wallet = wallet(user);
                wallet.put("balance", Math.round(number(wallet.get("balance")) + amount * rate * 100));
            } else {
                Map<String, Object> packet = new LinkedHashMap<>((Map<String, Object>) card.get("goods"));
                packet.put("userId", user.get("userId"));
                packet.put("relationId", "r-" + card.get("code"));
                packet.put("imei", params.get("imei"));
                packet.put("createTime", System.currentTimeMillis());
                AppServer.list("packets").add(packet);
            }
            AppServer.changed();
        }
        AppServer.ok(exchange, params, result);
    }

    /** Whether a row's value is the asked one; an absent or empty filter asks for any. */
    private static boolean matches(Object asked, Object value) {
        return asked == null || "".equals(asked) || asked.equals(value);
    }

    /** The user's coupons ("coupons"), by status when asked (AVAILABLE, USED, EXPIRE), one page. */
    @SuppressWarnings("unchecked")
    private static void coupons(HttpExchange exchange) throws IOException {
        Map<String, Object> user = Home.user(exchange);
        if (user == null) {
            return;
        }
        Map<String, Object> params = AppServer.body(exchange);
        List<Object> rows = Home.mine("coupons", user);
        rows.removeIf(c -> !matches(params.get("status"), ((Map<String, Object>) c).get("status"))
                || !matches(params.get("promotionCode"), ((Map<String, Object>) c).get("promotionCode")));
        AppServer.ok(exchange, params, Home.page(rows, params));
    }

    /**
     * The user's packets ("packets"), of the asked goodsType (or ALL), device (imei) and state (flag 1: the expired ones,
     * else those in use); queryType 1 asks for the unlinked user's packets, those on no device.
     */
    @SuppressWarnings("unchecked")
    private static List<Object> myPackets(Map<String, Object> user, Map<String, Object> params) {
        List<Object> rows = Home.mine("packets", user);
        Object type = params.get("goodsType");
        Object imei = params.get("imei");
        boolean expired = "1".equals(String.valueOf(params.get("flag")));
        boolean unlinked = "1".equals(String.valueOf(params.get("queryType")));
        long now = System.currentTimeMillis();
        rows.removeIf(o -> {
            Map<String, Object> p = (Map<String, Object>) o;
            boolean isExpired = p.get("expiryTime") instanceof Number && ((Number) p.get("expiryTime")).longValue() < now;
            return type != null && !"".equals(type) && !"ALL".equals(type) && !String.valueOf(type).contains(String.valueOf(p.get("goodsType")))
                    || imei != null && !"".equals(imei) && !imei.equals(p.get("imei"))
                    || unlinked && p.get("imei") != null && !"".equals(p.get("imei"))
                    || isExpired != expired;
        });
        rows.sort((a, b) -> Boolean.compare("1".equals(((Map<String, Object>) b).get("topFlag")),
                "1".equals(((Map<String, Object>) a).get("topFlag"))));
        return rows;
    }

    private static void packetCount(HttpExchange exchange) throws IOException {
        Map<String, Object> user = Home.user(exchange);
        if (user == null) {
            return;
        }
        Map<String, Object> params = AppServer.body(exchange);
        Map<String, Object> count = new LinkedHashMap<>();
        count.put("count", String.valueOf(myPackets(user, params).size()));
        AppServer.ok(exchange, params, count);
    }

    private static void packets(HttpExchange exchange) throws IOException {
        Map<String, Object> user = Home.user(exchange);
        if (user == null) {
            return;
        }
        Map<String, Object> params = AppServer.body(exchange);
        AppServer.ok(exchange, params, Home.page(myPackets(user, params), params));
    }

    /** Pins one packet of a device to the top (topFlag 1), unpinning the device's others. */
    @SuppressWarnings("unchecked")
    private static void pin(HttpExchange exchange) throws IOException {
        Map<String, Object> user = Home.user(exchange);
        if (user == null) {
            return;
        }
        Map<String, Object> params = AppServer.body(exchange);
        Map<String, Object> found = null;
        for (Object o : AppServer.list("packets")) {
            Map<String, Object> p = (Map<String, Object>) o;
            if (user.get("userId").equals(p.get("userId")) && p.get("relationId").equals(params.get("relationId"))) {
                found = p;
            }
        }
        if (found == null) {
            AppServer.fail(exchange, params, NOT_FOUND, "packet not found");
            return;
        }
        for (Object o : AppServer.list("packets")) {
            Map<String, Object> p = (Map<String, Object>) o;
            if (user.get("userId").equals(p.get("userId")) && String.valueOf(p.get("imei")).equals(String.valueOf(found.get("imei")))) {
                p.put("topFlag", "0");
            }
        }
        found.put("topFlag", "1");
        AppServer.changed();
        AppServer.ok(exchange, params, null);
    }

    /** A device's daily traffic ("traffic": userId, imei, dayTime yyyy-MM-dd or a time, dayFlowSize in MB) from bgTime to endTime. */
    @SuppressWarnings("unchecked")
    private static void traffic(HttpExchange exchange) throws IOException {
        Map<String, Object> user = Home.user(exchange);
        if (user == null) {
            return;
        }
        Map<String, Object> params = AppServer.body(exchange);
        String from = String.valueOf(params.getOrDefault("bgTime", ""));
        String to = String.valueOf(params.getOrDefault("endTime", "9999"));
        List<Object> rows = Home.mine("traffic", user);
        for (Object o : rows) {
            // a day written relative to the server's start ("now-1d", AppServer.times) is that time's day
            Map<String, Object> d = (Map<String, Object>) o;
            if (d.get("dayTime") instanceof Number) {
                d.put("dayTime", new java.text.SimpleDateFormat("yyyy-MM-dd", Locale.US).format(((Number) d.get("dayTime")).longValue()));
            }
        }
        rows.removeIf(o -> {
            Map<String, Object> d = (Map<String, Object>) o;
            String day = (String) d.get("dayTime");
            return !d.get("imei").equals(params.get("imei")) || day.compareTo(from.substring(0, Math.min(10, from.length()))) < 0
                    || day.compareTo(to) > 0;
        });
        AppServer.ok(exchange, params, rows);
    }

    /** The user's orders ("orders"), newest first, by the asked statuses or orderId, one page (OrderEntity). */
    @SuppressWarnings("unchecked")
    private static void orders(HttpExchange exchange) throws IOException {
        Map<String, Object> user = Home.user(exchange);
        if (user == null) {
            return;
        }
        Map<String, Object> params = AppServer.body(exchange);
        List<Object> statuses = (List<Object>) params.get("orderStatusList");
        List<Object> rows = Home.mine("orders", user);
        rows.removeIf(o -> {
            Map<String, Object> order = (Map<String, Object>) o;
            return statuses != null && !statuses.isEmpty() && !statuses.contains(order.get("orderStatus"))
                    || params.get("orderId") != null && !params.get("orderId").equals(order.get("orderId"))
                    || Boolean.TRUE.equals(order.get("deleted"));
        });
        rows.sort((a, b) -> Long.compare((long) number(((Map<String, Object>) b).get("createTime")),
                (long) number(((Map<String, Object>) a).get("createTime"))));
        Map<String, Object> page = Home.page(rows, params);
        Map<String, Object> entity = new LinkedHashMap<>();
        entity.put("dataList", page.get("dataList"));
        entity.put("pageNum", page.get("currentPage"));
        entity.put("pageSize", page.get("perPageCount"));
        entity.put("totalPage", page.get("totalPageCount"));
        entity.put("totalRecord", page.get("totalCount"));
        AppServer.ok(exchange, params, entity);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> order(Map<String, Object> user, Object orderId) {
        for (Object o : AppServer.list("orders")) {
            Map<String, Object> order = (Map<String, Object>) o;
            if (user.get("userId").equals(order.get("userId")) && order.get("orderId").equals(orderId)
                    && !Boolean.TRUE.equals(order.get("deleted"))) {
                return order;
            }
        }
        return null;
    }

    /** Cancels an unpaid order. */
    private static void orderStatus(HttpExchange exchange, String status) throws IOException {
        Map<String, Object> user = Home.user(exchange);
        if (user == null) {
            return;
        }
        Map<String, Object> params = AppServer.body(exchange);
        Map<String, Object> order = order(user, params.get("orderId"));
        if (order == null || !"UNPAID".equals(order.get("orderStatus"))) {
            AppServer.fail(exchange, params, NOT_FOUND, "no unpaid order " + params.get("orderId"));
            return;
        }
        order.put("orderStatus", status);
        order.put("cancelTime", System.currentTimeMillis());
        AppServer.changed();
        AppServer.ok(exchange, params, null);
    }

    /** Deletes (hides) a closed order; an unpaid one must be cancelled first. */
    private static void deleteOrder(HttpExchange exchange) throws IOException {
        Map<String, Object> user = Home.user(exchange);
        if (user == null) {
            return;
        }
        Map<String, Object> params = AppServer.body(exchange);
        Map<String, Object> order = order(user, params.get("orderId"));
        if (order == null || "UNPAID".equals(order.get("orderStatus"))) {
            AppServer.fail(exchange, params, NOT_FOUND, "order " + params.get("orderId") + " can't be deleted");
            return;
        }
        order.put("deleted", true);
        AppServer.changed();
        AppServer.ok(exchange, params, null);
    }

    /** A finished order can be bought again; an unpaid one cancelled, a paid one unsubscribed while it can be given back. */
    private static void cancelable(HttpExchange exchange) throws IOException {
        Map<String, Object> user = Home.user(exchange);
        if (user == null) {
            return;
        }
        Map<String, Object> params = AppServer.body(exchange);
        Map<String, Object> order = order(user, params.get("orderId"));
        if (order == null) {
            AppServer.fail(exchange, params, NOT_FOUND, "order not found");
            return;
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("isBuyFlag", "FINISHED".equals(order.get("orderStatus")));
        result.put("orderCancelFlag", "UNPAID".equals(order.get("orderStatus")) || givableBack(order));
        AppServer.ok(exchange, params, result);
    }

    /** The packets a paid order gave ("packets" with its orderId). */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> orderPackets(Map<String, Object> order) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Object o : AppServer.list("packets")) {
            Map<String, Object> p = (Map<String, Object>) o;
            if (order.get("userId").equals(p.get("userId")) && order.get("orderId").equals(p.get("orderId"))) {
                rows.add(p);
            }
        }
        return rows;
    }

    /**
     * Whether a paid (FINISHED or PENDING) package order can still be given back: it gave packets and none is touched
     * yet (each VALID, not expired, not in use, all its data left).
     */
    private static boolean givableBack(Map<String, Object> order) {
        if (!"BUYPKG".equals(order.get("orderType")) || !"FINISHED".equals(order.get("orderStatus")) && !"PENDING".equals(order.get("orderStatus"))) {
            return false;
        }
        List<Map<String, Object>> packets = orderPackets(order);
        for (Map<String, Object> p : packets) {
            if (!"VALID".equals(p.get("status")) || "1".equals(p.get("inUse")) || number(p.get("surplusFlowbyte")) < number(p.get("flowByte"))
                    || p.get("expiryTime") instanceof Number && ((Number) p.get("expiryTime")).longValue() < System.currentTimeMillis()) {
                return false;
            }
        }
        return !packets.isEmpty();
    }

    /**
     * Unsubscribes a paid package order that can still be given back (CancelOrder): the refund preCancelOrder announces
     * is made (REFUND_BALANCE: back to the balance; PAYMENT: to the way it was paid, outside this server), its packets
     * end UNSUBSCRIBE and the order is CANCEL.
     */
    private static void unsubscribe(HttpExchange exchange) throws IOException {
        Map<String, Object> user = Home.user(exchange);
        if (user == null) {
            return;
        }
        Map<String, Object> params = AppServer.body(exchange);
        Map<String, Object> order = order(user, params.get("orderId"));
        if (order == null || !givableBack(order)) {
            AppServer.fail(exchange, params, NOT_FOUND, "order " + params.get("orderId") + " can't be unsubscribed");
            return;
        }
        Map<String, Object> refund = refund(order);
        if ("REFUND_BALANCE".equals(refund.get("refundType"))) {
            Map<String, Object> wallet = wallet(user);
            wallet.put("balance", Math.round(number(wallet.get("balance")) + number(refund.get("refundAmount"))));
        }
        for (Map<String, Object> p : orderPackets(order)) {
            p.put("status", "UNSUBSCRIBE");
        }
        long now = System.currentTimeMillis();
        order.put("orderStatus", "CANCEL");
        order.put("cancelTime", now);
        order.put("refundTime", now);
        AppServer.changed();
        AppServer.log("order " + order.get("orderSN") + " unsubscribed: " + refund.get("refundAmount") + " " + refund.get("refundType"));
        AppServer.ok(exchange, params, null);
    }

    /**
     * What cancelling the order would refund (PreCancelOrder): the paid amount, back to the balance when the balance
     * paid it (REFUND_BALANCE), else to the way it was paid (PAYMENT); an unpaid order refunds nothing.
     */
    private static void preCancel(HttpExchange exchange) throws IOException {
        Map<String, Object> user = Home.user(exchange);
        if (user == null) {
            return;
        }
        Map<String, Object> params = AppServer.body(exchange);
        Map<String, Object> order = order(user, params.get("orderId"));
        if (order == null) {
            AppServer.fail(exchange, params, NOT_FOUND, "order not found");
            return;
        }
        AppServer.ok(exchange, params, refund(order));
    }

    private static Map<String, Object> refund(Map<String, Object> order) {
        boolean paid = !"UNPAID".equals(order.get("orderStatus"));
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("orderSN", order.get("orderSN"));
        result.put("orderId", order.get("orderId"));
        result.put("refundAmount", paid ? number(order.get("amount")) : 0.0);
        result.put("refundType", "ACCOUNT_AMOUNT".equals(order.get("payMethod")) ? "REFUND_BALANCE" : "PAYMENT");
        result.put("payMethod", order.get("payMethod"));
        return result;
    }

    /** A paid order's invoice state. */
    private static void invoice(HttpExchange exchange) throws IOException {
        Map<String, Object> user = Home.user(exchange);
        if (user == null) {
            return;
        }
        Map<String, Object> params = AppServer.body(exchange);
        Map<String, Object> order = order(user, params.get("orderId"));
        if (order == null || !"FINISHED".equals(order.get("orderStatus"))) {
            AppServer.fail(exchange, params, NOT_FOUND, "no invoice for this order");
            return;
        }
        Map<String, Object> result = new LinkedHashMap<>();
        for (String key : new String[]{"orderSN", "amount", "currencyType", "orderId", "createTime", "invoiceStatus"}) {
            result.put(key, order.get(key));
        }
        result.put("invoiceType", "PERSONAL");
        AppServer.ok(exchange, params, result);
    }

    /**
     * The invoice page (mp/webinvoice, which the app opens for the user its accessToken names): the user's finished
     * orders, or the one orderSN names, with their invoice status; an order not invoiced yet has a form asking its
     * invoice under a title (mp/webinvoice/apply: the order's invoiceStatus becomes COMMITING, the title kept).
     */
    @SuppressWarnings("unchecked")
    private static void invoicePage(HttpExchange exchange) throws IOException {
        Map<String, String> q = AppServer.query(exchange);
        Map<String, Object> user = null;
        for (Object u : AppServer.list("users")) {
            if (((Map<?, ?>) u).get("accessToken").equals(q.get("accessToken"))) {
                user = (Map<String, Object>) u;
            }
        }
        if (user == null) {
            AppServer.send(exchange, 401, "text/html;charset=UTF-8", page("Invoice", "<p>Please sign in again.</p>"));
            return;
        }
        boolean apply = exchange.getRequestURI().getPath().endsWith("/apply") && !q.getOrDefault("title", "").trim().isEmpty();
        StringBuilder body = new StringBuilder("<p>Invoices of " + html(user.get("userCode")) + "</p>");
        for (Object o : AppServer.list("orders")) {
            Map<String, Object> order = (Map<String, Object>) o;
            if (!user.get("userId").equals(order.get("userId")) || !"FINISHED".equals(order.get("orderStatus"))
                    || Boolean.TRUE.equals(order.get("deleted")) || q.get("orderSN") != null && !q.get("orderSN").equals(order.get("orderSN"))) {
                continue;
            }
            if (apply && "UNCOMMIT".equals(order.get("invoiceStatus"))) {
                order.put("invoiceStatus", "COMMITING");
                order.put("invoiceTitle", q.get("title").trim());
                AppServer.changed();
            }
            Object status = order.get("invoiceStatus");
            body.append("<p>").append(html(order.get("orderSN"))).append(" ").append(html(order.get("orderItems"))).append(" ")
                    .append(String.format(Locale.US, "%.2f", number(order.get("amount")) / 100)).append(" ").append(html(order.get("currencyType")))
                    .append(": ").append("COMMITING".equals(status) ? "invoice requested (" + html(order.get("invoiceTitle")) + ")"
                            : "COMMITED".equals(status) ? "invoiced" : "not invoiced").append("</p>");
            if ("UNCOMMIT".equals(status)) {
                body.append("<form action=\"/mp/webinvoice/apply\"><input type=\"hidden\" name=\"accessToken\" value=\"")
                        .append(html(user.get("accessToken"))).append("\"><input type=\"hidden\" name=\"orderSN\" value=\"")
                        .append(html(order.get("orderSN"))).append("\"><label>Invoice title <input name=\"title\"></label><button>Request invoice ")
                        .append(html(order.get("orderSN"))).append("</button></form>");
            }
        }
        AppServer.send(exchange, 200, "text/html;charset=UTF-8", page("Invoice", body.toString()));
    }

    /** Stores a feedback ("feedback"); a title and a text are required. */
    private static void feedback(HttpExchange exchange) throws IOException {
        Map<String, Object> params = AppServer.body(exchange);
        if (String.valueOf(params.getOrDefault("fbContext", "")).trim().isEmpty()) {
            AppServer.fail(exchange, params, "01000001", "feedback text is empty");
            return;
        }
        Map<String, Object> row = new LinkedHashMap<>();
        for (String key : new String[]{"userCode", "mvnoCode", "fbTittle", "fbContext", "picUrls", "tmlMsg"}) {
            row.put(key, params.get(key));
        }
        row.put("createTime", System.currentTimeMillis());
        AppServer.list("feedback").add(row);
        AppServer.changed();
        AppServer.ok(exchange, params, null);
    }

    /**
     * The web feedback page for the user of its access_token: their feedback so far and a form that sends a new one
     * (feedback/send, its text "fbContext", stored in "feedback" as the app's own form stores it).
     */
    @SuppressWarnings("unchecked")
    private static void feedbackPage(HttpExchange exchange) throws IOException {
        Map<String, Object> user = AppServer.signedIn(exchange);
        if (user == null) {
            AppServer.send(exchange, 401, "text/html;charset=UTF-8", page("Feedback", "<p>Please sign in again.</p>"));
            return;
        }
        Map<String, String> q = AppServer.query(exchange);
        StringBuilder body = new StringBuilder("<p>Feedback of " + html(user.get("userCode")) + "</p>");
        String text = q.getOrDefault("fbContext", "").trim();
        if (exchange.getRequestURI().getPath().endsWith("/send") && !text.isEmpty()) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("userCode", user.get("userCode"));
            row.put("mvnoCode", user.get("mvnoCode"));
            row.put("fbTittle", "web");
            row.put("fbContext", text);
            row.put("tmlMsg", q.get("terminalType"));
            row.put("createTime", System.currentTimeMillis());
            AppServer.list("feedback").add(row);
            AppServer.changed();
            body.append("<p>Thank you, your feedback was sent.</p>");
        }
        for (Object o : AppServer.list("feedback")) {
            Map<?, ?> row = (Map<?, ?>) o;
            if (String.valueOf(user.get("userCode")).equals(row.get("userCode"))) {
                body.append("<p>").append(html(row.get("fbContext"))).append("</p>");
                if (row.get("reply") != null) {
                    body.append("<p>Reply: ").append(html(row.get("reply"))).append("</p>");
                    ((Map<String, Object>) row).put("replyRead", true);
                    AppServer.changed();
                }
            }
        }
        body.append("<form action=\"/feedback/send\"><input type=\"hidden\" name=\"access_token\" value=\"")
                .append(html(user.get("accessToken"))).append("\"><input type=\"hidden\" name=\"terminalType\" value=\"")
                .append(html(q.get("terminalType"))).append("\"><label>Your feedback <input name=\"fbContext\"></label><button>Send</button></form>");
        AppServer.send(exchange, 200, "text/html;charset=UTF-8", page("Feedback", body.toString()));
    }

    /** How many replies to the user's feedback (form field customerId) the user has not read yet. */
    private static void unreadReplies(HttpExchange exchange) throws IOException {
        Map<String, String> params = AppServer.query(AppServer.readBody(exchange));
        Object userCode = null;
        for (Object u : AppServer.list("users")) {
            if (((Map<?, ?>) u).get("userId").equals(params.get("customerId"))) {
                userCode = ((Map<?, ?>) u).get("userCode");
            }
        }
        int unread = 0;
        for (Object o : AppServer.list("feedback")) {
            Map<?, ?> row = (Map<?, ?>) o;
            if (userCode != null && userCode.equals(row.get("userCode")) && row.get("reply") != null && !Boolean.TRUE.equals(row.get("replyRead"))) {
                unread++;
            }
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("unreadCount", unread);
        AppServer.ok(exchange, null, result);
    }

    /** The FAQ page of the feedback domains, for the device type asked (its answers are not rebuilt here). */
    private static void faqPage(HttpExchange exchange) throws IOException {
        String type = AppServer.query(exchange).getOrDefault("terminalType", "");
        AppServer.send(exchange, 200, "text/html;charset=UTF-8", page("Common problems",
                "<p>Device type " + html(type) + ".</p><p>The answers are not rebuilt here (a placeholder page of the local server).</p>"));
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>"
                + title + "</title></head><body><h1>" + title + "</h1>" + body + "</body></html>";
    }

    private static String html(Object text) {
        return String.valueOf(text == null ? "" : text).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** Keeps an uploaded picture (multipart part "uploadFile") in "uploads" and answers its address. */
    private static void upload(HttpExchange exchange) throws IOException {
        Map<String, Object> user = AppServer.signedIn(exchange);
        byte[] body = exchange.getRequestBody().readAllBytes();
        String head = new String(body, StandardCharsets.ISO_8859_1);
        int at = head.indexOf("name=\"uploadFile\"");
        if (user == null || at < 0) {
            AppServer.fail(exchange, null, Home.TOKEN_INVALID, "no file or access token");
            return;
        }
        java.util.regex.Matcher name = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head.substring(at));
        String file = name.find() ? name.group(1) : "upload.bin";
        int start = head.indexOf("\r\n\r\n", at) + 4;
        int end = head.indexOf("\r\n--", start);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("userId", user.get("userId"));
        row.put("name", file);
        row.put("size", Math.max(0, end - start));
        String url = AppServer.self(exchange) + "mp/upload/" + user.get("userId") + "/" + file;
        row.put("url", url);
        AppServer.list("uploads").add(row);
        AppServer.changed();
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("objectURL", url);
        result.put("sourceURL", url);
        AppServer.ok(exchange, null, result);
    }

    /**
     * The user's push history ("messages") from beginTime to endTime; a row's pushTime is its "ageMinutes"
     * before now, so the data file's messages stay recent.
     */
    @SuppressWarnings("unchecked")
    private static void messages(HttpExchange exchange) throws IOException {
        Map<String, Object> user = Home.user(exchange);
        if (user == null) {
            return;
        }
        Map<String, Object> params = AppServer.body(exchange);
        long now = System.currentTimeMillis();
        long from = (long) number(params.get("beginTime"));
        long to = params.get("endTime") == null ? now : (long) number(params.get("endTime"));
        List<Object> result = new ArrayList<>();
        for (Object o : Home.mine("messages", user)) {
            Map<String, Object> m = (Map<String, Object>) o;
            long at = now - (long) number(m.remove("ageMinutes")) * 60_000L;
            if (at >= from && at <= to) {
                m.put("pushTime", at);
                result.add(m);
            }
        }
        AppServer.ok(exchange, params, result);
    }

    /** The auto-switch-package setting (state enable/disable), kept on the user as pkgFirstFlag. */
    private static void packageFirstUse(HttpExchange exchange) throws IOException {
        Map<String, Object> user = Home.user(exchange);
        if (user == null) {
            return;
        }
        Map<String, Object> params = AppServer.body(exchange);
        user.put("pkgFirstFlag", "enable".equals(params.get("state")) ? "1" : "0");
        AppServer.changed();
        AppServer.ok(exchange, params, null);
    }

    /** The pay-as-you-go setting, kept on the user as basePayFlag. */
    private static void basePayFlag(HttpExchange exchange) throws IOException {
        Map<String, Object> user = Home.user(exchange);
        if (user == null) {
            return;
        }
        Map<String, Object> params = AppServer.body(exchange);
        user.put("basePayFlag", Boolean.TRUE.equals(params.get("basePayFlag")) || "1".equals(String.valueOf(params.get("basePayFlag"))));
        AppServer.changed();
        AppServer.ok(exchange, params, null);
    }

    // ---- real-name verification: the pay result's check after a purchase, Me's real-name page ----

    /** The app's code for a user who has no Hong Kong real-name record (not verified). */
    static final String NO_REAL_NAME = "02000006";

    /** The user's Hong Kong real-name record ("realNameRecords": userId, status, idState, deadlineTime), or null. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> realName(Map<String, Object> user) {
        for (Object o : AppServer.list("realNameRecords")) {
            Map<String, Object> r = (Map<String, Object>) o;
            if (user.get("userId").equals(r.get("userId"))) {
                return r;
            }
        }
        return null;
    }

    /** The user's record as HkRealNameRecordInfo (customerId, status, idState, deadlineTime); none: NOT_VERIFY. */
    private static Map<String, Object> realNameInfo(Map<String, Object> user) {
        Map<String, Object> r = realName(user);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("customerId", user.get("userId"));
        info.put("status", r != null ? r.get("status") : "NOT_VERIFY");
        info.put("idState", r != null ? r.get("idState") : null);
        info.put("deadlineTime", r != null ? r.get("deadlineTime") : null);
        return info;
    }

    /** customer/query (GET): the user's Hong Kong real-name customer, its record; a user without one: 02000006. */
    private static void realNameCustomer(HttpExchange exchange) throws IOException {
        Map<String, Object> user = Home.user(exchange);
        if (user == null) {
            return;
        }
        Map<String, Object> params = new LinkedHashMap<>(AppServer.query(exchange));
        if (realName(user) == null) {
            AppServer.fail(exchange, params, NO_REAL_NAME, "no real-name record");
        } else {
            AppServer.ok(exchange, params, realNameInfo(user));
        }
    }

    /** querySimpleRealNameRecord: the user's record, its status NOT_VERIFY while there is none. */
    private static void realNameRecord(HttpExchange exchange) throws IOException {
        Map<String, Object> user = Home.user(exchange);
        if (user != null) {
            AppServer.ok(exchange, AppServer.body(exchange), realNameInfo(user));
        }
    }

    /**
     * queryIotRealNameBindInfo (IotRealNameBindInfoResponse): the user's devices' mainland real-name bindings
     * ("realNameBindInfos": userId, imei, operatorCode, status), of the request's imei where it names one.
     */
    @SuppressWarnings("unchecked")
    private static void realNameBindInfo(HttpExchange exchange) throws IOException {
        Map<String, Object> user = Home.user(exchange);
        if (user == null) {
            return;
        }
        Map<String, Object> params = AppServer.body(exchange);
        List<Object> rows = Home.mine("realNameBindInfos", user);
        rows.removeIf(b -> params.get("imei") != null && !params.get("imei").equals(((Map<String, Object>) b).get("imei")));
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("mvnoId", user.get("mvnoId"));
        result.put("orgId", user.get("orgId"));
        result.put("realNameBindInfos", rows);
        result.put("userCode", user.get("userCode"));
        AppServer.ok(exchange, params, result);
    }

    // ---- a packet's remaining data: exchanged for points, moved to another device or account ----

    /** The user's packet by relationId (orderRelationId or relationId of the request), or null. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> packet(Map<String, Object> user, Map<String, Object> params) {
        Object id = params.get("orderRelationId") != null ? params.get("orderRelationId") : params.get("relationId");
        for (Object o : AppServer.list("packets")) {
            Map<String, Object> p = (Map<String, Object>) o;
            if (user.get("userId").equals(p.get("userId")) && String.valueOf(p.get("relationId")).equals(String.valueOf(id))) {
                return p;
            }
        }
        return null;
    }

    /** Whether a packet still has data to give: valid, not expired, some left. */
    private static boolean live(Map<String, Object> p) {
        return "VALID".equals(p.get("status")) && number(p.get("surplusFlowbyte")) > 0
                && !(p.get("expiryTime") instanceof Number && ((Number) p.get("expiryTime")).longValue() < System.currentTimeMillis());
    }

    /**
     * A packet's remaining data (MB) for points ("flowPointsPerGB" points a GB, whole points): the pre step answers
     * what it would give (PointsPreCalInfo); the real one adds the points and ends the packet (EXCHANGE_POINTS).
     */
    private static void flowToPoints(HttpExchange exchange, boolean apply) throws IOException {
        Map<String, Object> user = Home.user(exchange);
        if (user == null) {
            return;
        }
        Map<String, Object> params = AppServer.body(exchange);
        Map<String, Object> p = packet(user, params);
        if (p == null || !live(p)) {
            AppServer.fail(exchange, params, NOT_FOUND, "no packet with data left");
            return;
        }
        double left = number(p.get("surplusFlowbyte"));
        long points = (long) Math.floor(left / 1024 * number(AppServer.data.getOrDefault("flowPointsPerGB", 100L)));
        if (!apply) {
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("integral", (double) points);
            info.put("surplusFlowSize", left);
            AppServer.ok(exchange, params, info);
            return;
        }
        Map<String, Object> wallet = wallet(user);
        wallet.put("points", (long) number(wallet.get("points")) + points);
        p.put("surplusFlowbyte", 0);
        p.put("status", "EXCHANGE_POINTS");
        p.put("inUse", "0");
        AppServer.changed();
        AppServer.ok(exchange, params, null);
    }

    /** Whether the packet may move (transferFlag "0", as the app reads it; "1" not). */
    private static void transferable(HttpExchange exchange) throws IOException {
        Map<String, Object> user = Home.user(exchange);
        if (user == null) {
            return;
        }
        Map<String, Object> params = AppServer.body(exchange);
        Map<String, Object> p = packet(user, params);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("transferFlag", p != null && live(p) ? "0" : "1");
        AppServer.ok(exchange, params, result);
    }

    /** The user an account name names: user code, email or phone (with or without its calling code). */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> account(Object name) {
        String n = String.valueOf(name).replace("+", "").replace(" ", "");
        if (n.isEmpty()) {
            return null;
        }
        for (Object o : AppServer.list("users")) {
            Map<String, Object> u = (Map<String, Object>) o;
            String phone = String.valueOf(u.get("phone"));
            if (n.equalsIgnoreCase(String.valueOf(u.get("userCode"))) || n.equalsIgnoreCase(String.valueOf(u.get("email")))
                    || !phone.isEmpty() && (n.equals(phone) || n.equals(u.get("countryCode") + phone))) {
                return u;
            }
        }
        return null;
    }

    /** The bound device of a user ("deviceGroups") with that imei, or null. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> device(Object userId, Object imei) {
        for (Object o : AppServer.list("deviceGroups")) {
            Map<String, Object> d = (Map<String, Object>) o;
            if (d.get("userId").equals(userId) && d.get("imei").equals(imei)) {
                return d;
            }
        }
        return null;
    }

    /** The account a packet may move to (by username): its customerId and devices (DevicesOnMainAccountEntity). */
    @SuppressWarnings("unchecked")
    private static void transferCustomer(HttpExchange exchange) throws IOException {
        Map<String, Object> user = Home.user(exchange);
        if (user == null) {
            return;
        }
        Map<String, Object> params = AppServer.body(exchange);
        Map<String, Object> target = account(params.get("username"));
        if (target == null) {
            AppServer.fail(exchange, params, NOT_FOUND, "no such account");
            return;
        }
        List<Object> devices = new ArrayList<>();
        for (Object o : Home.mine("deviceGroups", target)) {
            Map<String, Object> d = (Map<String, Object>) o;
            Map<String, Object> row = new LinkedHashMap<>();
            for (String key : new String[]{"imei", "nickName", "type", "displayType", "createTime", "terminalType"}) {
                row.put(key, d.get(key));
            }
            row.put("transferFlag", "0");
            devices.add(row);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("customerId", target.get("userId"));
        result.put("imeiList", devices);
        AppServer.ok(exchange, params, result);
    }

    /**
     * Moves a live packet's remaining data to another device of the user (ModifyOrderRelationImei) or to another
     * account (TransferOrderRelation, customerId): the packet ends (TRANSFER, nothing left) and a packet with what
     * was left is made for the target; both keep the move (from, to), which ShowTransferInfo answers.
     */
    @SuppressWarnings("unchecked")
    private static void transfer(HttpExchange exchange, boolean otherAccount) throws IOException {
        Map<String, Object> user = Home.user(exchange);
        if (user == null) {
            return;
        }
        Map<String, Object> params = AppServer.body(exchange);
        Map<String, Object> p = packet(user, params);
        Object toUser = otherAccount ? params.get("customerId") : user.get("userId");
        Object toImei = params.get("imei");
        if (p == null || !live(p) || toUser == null || toUser.equals(user.get("userId")) && String.valueOf(toImei).equals(String.valueOf(p.get("imei")))
                || toImei != null && device(toUser, toImei) == null) {
            AppServer.fail(exchange, params, NOT_FOUND, "the packet can't move there");
            return;
        }
        long now = System.currentTimeMillis();
        Map<String, Object> moved = new LinkedHashMap<>(p);
        moved.put("userId", toUser);
        moved.put("imei", toImei);
        moved.put("relationId", p.get("relationId") + "-" + now);
        moved.put("createTime", now);
        moved.put("topFlag", "0");
        Map<String, Object> move = new LinkedHashMap<>();
        move.put("fromUserId", user.get("userId"));
        move.put("fromImei", p.get("imei"));
        move.put("toUserId", toUser);
        move.put("toImei", toImei);
        move.put("time", now);
        moved.put("transfer", move);
        p.put("transfer", move);
        p.put("status", "TRANSFER");
        p.put("inUse", "0");
        p.put("surplusFlowbyte", 0);
        AppServer.list("packets").add(moved);
        AppServer.changed();
        AppServer.ok(exchange, params, null);
    }

    /** A side of a move as FlowMigrateResultEntity.Info: the account and its device. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> side(Object userId, Object imei, Object time) {
        Map<String, Object> info = new LinkedHashMap<>();
        for (Object o : AppServer.list("users")) {
            if (((Map<String, Object>) o).get("userId").equals(userId)) {
                info.put("username", ((Map<String, Object>) o).get("userCode"));
            }
        }
        Map<String, Object> d = imei == null ? null : device(userId, imei);
        info.put("imei", imei);
        info.put("nickName", d == null ? null : d.get("nickName"));
        info.put("type", d == null ? null : d.get("type"));
        info.put("displayType", d == null ? null : d.get("displayType"));
        info.put("createTime", time);
        return info;
    }

    /** The move of a packet (FlowMigrateResultEntity: where it came from, where it went); one never moved answers no data. */
    @SuppressWarnings("unchecked")
    private static void transferInfo(HttpExchange exchange) throws IOException {
        Map<String, Object> user = Home.user(exchange);
        if (user == null) {
            return;
        }
        Map<String, Object> params = AppServer.body(exchange);
        Map<String, Object> p = packet(user, params);
        Map<String, Object> move = p == null ? null : (Map<String, Object>) p.get("transfer");
        Map<String, Object> result = null;
        if (move != null) {
            result = new LinkedHashMap<>();
            result.put("beforeInfo", side(move.get("fromUserId"), move.get("fromImei"), move.get("time")));
            result.put("afterInfo", side(move.get("toUserId"), move.get("toImei"), move.get("time")));
        }
        AppServer.ok(exchange, params, result);
    }

    /**
     * The user's automatic-payment agreements ("payAgreements": userId, id, goodsCode, imei, payMethod, status ...),
     * of the request's device where it names one ("default": all the user's devices, as Home takes it), and the user's
     * packets of those goods (GoodsAgreement).
     */
    @SuppressWarnings("unchecked")
    private static void agreements(HttpExchange exchange) throws IOException {
        Map<String, Object> user = Home.user(exchange);
        if (user == null) {
            return;
        }
        Map<String, Object> params = AppServer.body(exchange);
        Object imei = "default".equals(params.get("imei")) ? null : params.get("imei");
        List<Object> rows = new ArrayList<>();
        List<Object> relationIds = new ArrayList<>();
        Map<String, Object> byAgreement = new LinkedHashMap<>();
        for (Object o : Home.mine("payAgreements", user)) {
            Map<String, Object> a = (Map<String, Object>) o;
            if (!"ACTIVE".equals(a.get("status")) || !matches(imei, a.get("imei"))) {
                continue;
            }
            a.put("customerId", user.get("userId"));
            a.put("userName", user.get("userCode"));
            List<Object> ids = new ArrayList<>();
            for (Object q : Home.mine("packets", user)) {
                Map<String, Object> p = (Map<String, Object>) q;
                if (String.valueOf(p.get("goodsCode")).equals(a.get("goodsCode")) && matches(a.get("imei"), p.get("imei"))) {
                    ids.add(p.get("relationId"));
                }
            }
            rows.add(a);
            relationIds.addAll(ids);
            byAgreement.put(String.valueOf(a.get("id")), ids);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("payAgreements", rows);
        result.put("orderRelationIds", relationIds);
        result.put("agreementMap", byAgreement);
        AppServer.ok(exchange, params, result);
    }

    /** Ends the user's agreements the request names (payAgreeIds): status CANCEL. */
    @SuppressWarnings("unchecked")
    private static void unbindAgreement(HttpExchange exchange) throws IOException {
        Map<String, Object> user = Home.user(exchange);
        if (user == null) {
            return;
        }
        Map<String, Object> params = AppServer.body(exchange);
        Object ids = params.get("payAgreeIds");
        for (Object o : AppServer.list("payAgreements")) {
            Map<String, Object> a = (Map<String, Object>) o;
            if (user.get("userId").equals(a.get("userId")) && (ids instanceof List ? ((List<Object>) ids).contains(a.get("id")) : String.valueOf(ids).equals(a.get("id")))) {
                a.put("status", "CANCEL");
            }
        }
        AppServer.changed();
        AppServer.ok(exchange, params, null);
    }
}
