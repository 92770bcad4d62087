package wendu.dsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for DSBridge-Android (served by no registry): a WebView with JavaScript on and a bridge object
 * "_dsbridge" in the page.
 * <ul>
 * <li>Page to app: {@code _dsbridge.call("ns.method", JSON.stringify({data: arg, _dscbstub: "cbName"}))} calls the
 * {@code @JavascriptInterface} method of the object added under namespace "ns" (no namespace: the object added with
 * null). A method taking (Object, CompletionHandler) answers later: each complete/setProgressData calls
 * {@code window.cbName(value)} in the page. A method taking (Object) answers at once. The call returns
 * {@code {"code":0,"data":...}}, or code -1 when no such method exists.</li>
 * <li>App to page: callHandler("name", args, handler) calls the page's {@code window.name(...args)} and hands its
 * (JSON) result to the handler; hasJavascriptMethod tells whether the page has such a function.</li>
 * </ul>
 */
public class DWebView extends WebView {
    private final Map<String, Object> javascriptObjects = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    public DWebView(Context context) {
        super(context);
        init();
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        super.addJavascriptInterface(new Bridge(), "_dsbridge");
    }

    public void addJavascriptObject(Object object, String namespace) {
        if (object != null) javascriptObjects.put(namespace == null ? "" : namespace, object);
    }

    public void removeJavascriptObject(String namespace) {
        javascriptObjects.remove(namespace == null ? "" : namespace);
    }

    public void callHandler(String method, Object[] args) {
        callHandler(method, args, null);
    }

    public void callHandler(String method, Object[] args, final OnReturnValue<Object> handler) {
        JSONArray arguments = new JSONArray();
        if (args != null) {
            for (Object arg : args) arguments.put(arg == null ? JSONObject.NULL : arg);
        }
        String script = "(function(){var f=window[" + JSONObject.quote(method) + "];"
                + "if(typeof f!=='function')return null;return f.apply(window," + arguments + ");})()";
        runOnMain(() -> evaluateJavascript(script, value -> {
            if (handler != null) handler.onValue(decode(value));
        }));
    }

    public void hasJavascriptMethod(String method, final OnReturnValue<Boolean> handler) {
        String script = "(typeof window[" + JSONObject.quote(method) + "]==='function')";
        runOnMain(() -> evaluateJavascript(script, value -> {
            if (handler != null) handler.onValue("true".equals(value));
        }));
    }

    private void runOnMain(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) task.run();
        else main.post(task);
    }

    private static Object decode(String json) {
        if (json == null || json.equals("null") || json.equals("undefined")) return null;
        try {
            return new JSONTokener(json).nextValue();
        } catch (JSONException e) {
            return json;
        }
    }

    private void callPage(String callback, Object value, boolean last) {
        if (callback == null) return;
        String data = value == null ? "null" : (value instanceof String ? JSONObject.quote((String) value) : String.valueOf(value));
        String script = "(function(){var f=window[" + JSONObject.quote(callback) + "];if(typeof f==='function')f(" + data + ");"
                + (last ? "try{delete window[" + JSONObject.quote(callback) + "];}catch(e){}" : "") + "})()";
        runOnMain(() -> evaluateJavascript(script, null));
    }

    private final class Bridge {
        @JavascriptInterface
        public String call(String name, String argJson) {
            JSONObject answer = new JSONObject();
            try {
                answer.put("code", -1);
                String namespace = "";
                String method = name;
                int dot = name.lastIndexOf('.');
                if (dot >= 0) {
                    namespace = name.substring(0, dot);
                    method = name.substring(dot + 1);
                }
                Object target = javascriptObjects.get(namespace);
                if (target == null) return answer.toString();
                JSONObject arg = argJson == null ? new JSONObject() : new JSONObject(argJson);
                Object data = arg.opt("data");
                String callback = arg.optString("_dscbstub", null);
                Method async = find(target, method, true);
                if (async != null) {
                    async.setAccessible(true);
                    async.invoke(target, data, new Completion(callback));
                    answer.put("code", 0);
                    return answer.toString();
                }
                Method sync = find(target, method, false);
                if (sync != null) {
                    sync.setAccessible(true);
                    Object result = sync.invoke(target, data);
                    answer.put("code", 0);
                    answer.put("data", result == null ? JSONObject.NULL : result);
                }
            } catch (Exception e) {
                try {
                    answer.put("code", -1);
                    answer.put("data", String.valueOf(e.getCause() != null ? e.getCause() : e));
                } catch (JSONException ignored) {
                    // answer keeps code -1
                }
            }
            return answer.toString();
        }

        private Method find(Object target, String name, boolean async) {
            for (Method m : target.getClass().getMethods()) {
                if (!m.getName().equals(name) || !m.isAnnotationPresent(JavascriptInterface.class)) continue;
                Class<?>[] params = m.getParameterTypes();
                if (async && params.length == 2 && params[1] == CompletionHandler.class) return m;
                if (!async && params.length == 1) return m;
            }
            return null;
        }
    }

    private final class Completion implements CompletionHandler<Object> {
        private final String callback;

        Completion(String callback) {
            this.callback = callback;
        }

        @Override
        public void complete(Object retValue) {
            callPage(callback, retValue, true);
        }

        @Override
        public void complete() {
            callPage(callback, null, true);
        }

        @Override
        public void setProgressData(Object value) {
            callPage(callback, value, false);
        }
    }
}
