/*
 * Part of the stand-in for the product's backend (see AppServer): the pictures and pages the app opens from the mp
 * address that are not files of the data. The device pictures (mp/appweb/lansatra_iot/app/device/<type>xiaotu.png,
 * the list's small picture, <type>_detail.png, the detail page's, and <type>_icon.png, the tag search page's) are plain placeholders drawn here: one
 * rounded shape in a colour of the type's own, on white; so are the app's icons and region pictures it fetches from
 * there (mp/appweb/lansatra_iot/app/icon/<name>.png, mp/appweb/lansatra_iot/ImageLibrary/...png), in a colour of
 * their name's own. The online-service chat (mp/udesk/im, the page the
 * platform configuration's udeskConfig names) is not rebuilt: a plain page that names the customer it was opened
 * for and says so, with a button asking the app's JS bridge for the login (getLoginMsg), as the chat's script would.
 * The membership page (mp/webmall/memberShip, Me's "Vip info") is a plain page naming the members' discount of the
 * mall's data (vipDiscount). The device manuals' index (mp/webmall/device/index, a device's More > Device manual) is a
 * plain page listing the device types of the terminals (terminals of devices.json); the manuals are not rebuilt.
 * The members' benefits (mp/webmall/memberShip/introduce, packet details' question mark) are the membership page.
 * The pay-as-you-go page (mp/paygo/home, the U5's Pay as you go and cloud SIM pages, the MiFi page) asks the app's JS
 * bridge for the login and the device (getLoginMsg, its button), the answer's fields sent in its form, as the page's
 * script would; for the signed-in owner of that IMEI it shows the device's name (deviceGroups) and the account's
 * balance (wallets). The VPN page's FAQ (mp/webmall/vpn/faqList) is a placeholder page with its title.
 */
package server;

import com.sun.net.httpserver.HttpExchange;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class Pages {

    static final String DEVICE_PICTURES = "mp/appweb/lansatra_iot/app/device/";

    private Pages() {
    }

    static void register() {
        AppServer.route(DEVICE_PICTURES + "*", Pages::devicePicture);
        AppServer.route("mp/appweb/lansatra_iot/app/icon/*", exchange -> picture(exchange, 64));
        AppServer.route("mp/appweb/lansatra_iot/ImageLibrary/*", exchange -> picture(exchange, 160));
        AppServer.route("mp/udesk/im", Pages::chat);
        AppServer.route("mp/webmall/memberShip", Pages::membership);
        AppServer.route("mp/webmall/device/index", Pages::deviceManuals);
        AppServer.route("mp/webmall/memberShip/introduce", Pages::membership);
        AppServer.route("mp/paygo/home", Pages::payGo);
        AppServer.route("mp/webmall/vpn/faqList", exchange -> placeholder(exchange, "VPN FAQ"));
    }

    /** <type>xiaotu.png (96 px), <type>_detail.png (240 px) or <type>_icon.png (64 px): a rounded block in the type's colour. */
    private static void devicePicture(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().replaceFirst(".*/", "");
        int size;
        String type;
        if (name.endsWith("xiaotu.png")) {
            size = 96;
            type = name.substring(0, name.length() - "xiaotu.png".length());
        } else if (name.endsWith("_detail.png")) {
            size = 240;
            type = name.substring(0, name.length() - "_detail.png".length());
        } else if (name.endsWith("_icon.png")) {
            size = 64;
            type = name.substring(0, name.length() - "_icon.png".length());
        } else {
            AppServer.notCovered(exchange);
            return;
        }
        send(exchange, type, size);
    }

    /** Any other picture of the app's: a block in the colour of its file name. */
    static void picture(HttpExchange exchange, int size) throws IOException {
        String name = exchange.getRequestURI().getPath().replaceFirst(".*/", "");
        if (!name.endsWith(".png")) {
            AppServer.notCovered(exchange);
            return;
        }
        send(exchange, name.substring(0, name.length() - 4), size);
    }

    private static void send(HttpExchange exchange, String type, int size) throws IOException {
        BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, size, size);
        // the type's own colour: its name's hash as a hue, so two types look apart
        g.setColor(Color.getHSBColor((type.hashCode() & 0xffff) / 65536f, 0.6f, 0.8f));
        g.fillRoundRect(size / 8, size / 8, size * 3 / 4, size * 3 / 4, size / 5, size / 5);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        AppServer.send(exchange, 200, "image/png", png.toByteArray());
    }

    /** The membership page: the VIP discount members get on the mall's goods. */
    @SuppressWarnings("unchecked")
    private static void membership(HttpExchange exchange) throws IOException {
        Object discount = ((Map<String, Object>) AppServer.data.getOrDefault("mall", Map.of())).get("vipDiscount");
        AppServer.send(exchange, 200, "text/html;charset=UTF-8", "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"><title>VIP membership</title></head><body>"
                + "<h1>VIP membership</h1><p>Members get " + discount + "% off every data package in the mall.</p></body></html>");
    }

    /** The device manuals' index: each device type of the terminals, with its terminal type. */
    @SuppressWarnings("unchecked")
    private static void deviceManuals(HttpExchange exchange) throws IOException {
        Set<String> types = new LinkedHashSet<>();
        for (Object o : AppServer.list("terminals")) {
            Map<String, Object> terminal = (Map<String, Object>) o;
            types.add("<li>" + terminal.get("type") + " (" + terminal.get("terminalType") + ")</li>");
        }
        AppServer.send(exchange, 200, "text/html;charset=UTF-8", "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"><title>Device manuals</title></head><body>"
                + "<h1>Device manuals</h1><ul>" + String.join("", types) + "</ul>"
                + "<p>The manuals themselves are not rebuilt here (a placeholder page of the local server).</p></body></html>");
    }

    /**
     * The pay-as-you-go page: without a device, its form asking the app's bridge for the login and the device; for
     * the signed-in owner of the device asked (access_token, imei), the device's name and the account's balance.
     */
    @SuppressWarnings("unchecked")
    private static void payGo(HttpExchange exchange) throws IOException {
        String imei = AppServer.query(exchange).get("imei");
        Map<String, Object> user = AppServer.signedIn(exchange);
        String body = "<form action=\"/mp/paygo/home\"><input type=\"hidden\" name=\"access_token\" value=\"\">"
                + "<input type=\"hidden\" name=\"imei\" value=\"\">"
                + "<button onclick='dsBridge.call(\"getLoginMsg\", {})'>Show my device</button></form>";
        for (Object o : imei == null || user == null ? List.of() : AppServer.list("deviceGroups")) {
            Map<String, Object> group = (Map<String, Object>) o;
            if (imei.equals(group.get("imei")) && user.get("userId").equals(group.get("userId"))) {
                body = "<p>Device " + String.valueOf(group.get("nickName")).replaceAll("[<>&\"]", "") + "</p><p>IMEI " + imei + "</p><p>Balance "
                        + String.format(Locale.ROOT, "%.2f", ((Number) Personal.wallet(user).get("balance")).doubleValue() / 100)
                        + " " + user.get("currencyType") + "</p>";
            }
        }
        if (imei != null && body.startsWith("<form")) {
            body = "<p>No device of this account with IMEI " + imei.replaceAll("[<>&\"]", "") + ".</p>";
        }
        AppServer.send(exchange, 200, "text/html;charset=UTF-8", "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"><title>Pay as you go</title></head><body>"
                + "<h1>Pay as you go</h1>" + body + "</body></html>");
    }

    /** A page whose content is not rebuilt here: its title, and that it is a placeholder. */
    private static void placeholder(HttpExchange exchange, String title) throws IOException {
        AppServer.send(exchange, 200, "text/html;charset=UTF-8", "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"><title>" + title + "</title></head><body>"
                + "<h1>" + title + "</h1><p>Its content is not rebuilt here (a placeholder page of the local server).</p></body></html>");
    }

    /** The online-service chat page, for the customer and language the app names. */
    private static void chat(HttpExchange exchange) throws IOException {
        Map<String, String> q = AppServer.query(exchange);
        String customer = q.getOrDefault("customer_token", "guest").replaceAll("[<>&\"]", "");
        AppServer.log("online service opened for " + customer + " (plug-in " + q.get("web_plugin_id") + ")");
        AppServer.send(exchange, 200, "text/html;charset=UTF-8", "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"><title>Online service</title></head><body>"
                + "<h1>Online service</h1><p>Customer " + customer + ".</p>"
                // the chat asks the app who is signed in through its JS bridge, as the points mall's page calls it
                + "<p><button onclick='dsBridge.call(\"getLoginMsg\", {})'>Sign in to the chat</button></p>"
                + "<p>The chat service is not rebuilt here (a placeholder page of the local server).</p></body></html>");
    }
}
