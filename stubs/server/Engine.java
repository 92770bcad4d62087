/*
 * Part of the stand-in for the product's backend (see AppServer): what the cloud-SIM engine asks over
 * HTTP. The terminal-function query (QueryTmlFuncVersionListInfo, DownConfigTask's JSON, no envelope)
 * answers, for each function type the terminal asks about and the data holds ("terminalConfigs" of
 * data/engine.json), its current version and, when the terminal holds another version, where to fetch
 * the file (engine/config/<funType> on this server), which answers the file's content as given.
 */
package server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Engine {

    private Engine() {
    }

    static void register() {
        AppServer.route("bss/terminalfunction/noauth/QueryTmlFuncVersionListInfo", Engine::queryTmlFuncVersionList);
        for (Object c : AppServer.list("terminalConfigs")) {
            String funType = String.valueOf(((Map<?, ?>) c).get("funType"));
            AppServer.route("engine/config/" + funType, exchange -> configFile(exchange, funType));
        }
    }

    private static Map<?, ?> config(String funType) {
        for (Object c : AppServer.list("terminalConfigs")) {
            if (funType.equals(((Map<?, ?>) c).get("funType"))) {
                return (Map<?, ?>) c;
            }
        }
        return null;
    }

    private static void queryTmlFuncVersionList(HttpExchange exchange) throws IOException {
        // read here: AppServer.body keeps the body as an attribute, which HttpExchange shares across the context
        String raw = AppServer.readBody(exchange).trim();
        Map<?, ?> req = raw.startsWith("{") ? (Map<?, ?>) AppServer.Json.parse(raw) : new LinkedHashMap<>();
        List<Object> answers = new ArrayList<>();
        Object asked = req.get("funReqListDatas");
        if (asked instanceof List) {
            for (Object o : (List<?>) asked) {
                Map<?, ?> item = (Map<?, ?>) o;
                Map<?, ?> c = config(String.valueOf(item.get("funType")));
                if (c == null) {
                    continue;
                }
                Map<String, Object> a = new LinkedHashMap<>();
                a.put("funType", c.get("funType"));
                a.put("version", c.get("version"));
                boolean newer = !String.valueOf(c.get("version")).equals(item.get("version"));
                a.put("resUrl", newer ? AppServer.self(exchange) + "engine/config/" + c.get("funType") : "");
                a.put("status", 0);
                answers.add(a);
            }
        }
        AppServer.log("terminal " + req.get("imei") + " asks for " + asked + ", answered " + answers.size());
        Map<String, Object> resp = new LinkedHashMap<>();
        resp.put("respListDatas", answers);
        AppServer.send(exchange, 200, "application/json;charset=UTF-8", AppServer.Json.write(resp));
    }

    private static void configFile(HttpExchange exchange, String funType) throws IOException {
        Map<?, ?> c = config(funType);
        if (c == null) {
            AppServer.notCovered(exchange);
            return;
        }
        AppServer.send(exchange, 200, "text/plain;charset=UTF-8", String.valueOf(c.get("content")));
    }
}
