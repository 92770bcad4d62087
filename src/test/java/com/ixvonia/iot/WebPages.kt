package com.ixvonia.iot

import android.os.Looper
import android.view.View
import android.webkit.WebView
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import java.net.URL
import java.time.Duration
import java.util.WeakHashMap

/**
 * The pages the app opens in its web views, as a browser loads them: Robolectric's WebView records the address and
 * loads nothing, so the host fetches each new address over HTTP (the app's server, its feedback domains) when the
 * run settles, and posts the form data of a page posted (WebView.postUrl, recorded by ShadowPhoneWebView), and the
 * run's text prints the page's address and text (AppHost.Run.print). A person taps a page's
 * button (step `page:TEXT`): a DSBridge button's call goes to the page's bridge as its script would send it; a form's
 * button sends the form (its text fields filled with `page:TEXT=INPUT`'s INPUT) and the web view loads the answer; a
 * DSBridge button in a form sends the form, its hidden fields holding the bridge answer's fields of their names.
 * No script runs and nothing is rendered.
 */
object WebPages {
    private class Page(val url: String, val html: String, val source: List<Any?>)

    private val pages = WeakHashMap<WebView, Page>()

    private fun shown(root: View): List<WebView> = AppHost.allViews(root).filterIsInstance<WebView>().filter { it.isShown }

    /** Fetches what each shown web view of the run was last asked to load, once per load. */
    fun load(run: AppHost.Run) {
        for (web in run.windows().flatMap { shown(it) }) {
            val shadow = shadowOf(web)
            val url = shadow.lastLoadedUrl?.takeUnless { it.startsWith("javascript:") }
            val posted = (shadow as? ShadowPhoneWebView)?.lastPost
            val source = listOf(url, shadow.lastLoadData, shadow.lastLoadDataWithBaseURL, posted)
            val before = pages[web]
            if (before != null && before.source == source) continue
            val old = before?.source ?: listOf(null, null, null, null)
            val data = shadow.lastLoadData
            val base = shadow.lastLoadDataWithBaseURL
            pages[web] = when {
                posted != null && posted !== old[3] -> Page(posted.url, post(run, posted.url, posted.data), source)
                url != null && url != old[0] -> Page(url, get(run, url), source)
                base != null && base !== old[2] -> Page(base.baseUrl ?: "data:", base.data.orEmpty(), source)
                data != null && data !== old[1] -> Page("data:", data.data.orEmpty(), source)
                before != null -> Page(before.url, before.html, source)
                else -> continue
            }
        }
    }

    private fun get(run: AppHost.Run, url: String): String = when {
        !url.startsWith("http") -> ""
        else -> runCatching { run.fetch(url) }.getOrElse { "(not reached: $it)" }
    }

    private fun post(run: AppHost.Run, url: String, data: ByteArray): String =
        runCatching { run.fetch(url, data) }.getOrElse { "(not reached: $it)" }

    /** The lines the run prints for the web pages shown in [root]: each page's address, then its text. */
    fun describe(run: AppHost.Run, root: View): List<String> = shown(root).flatMap { web ->
        val page = pages[web] ?: return@flatMap listOf("  [${AppHost.idName(web) ?: "web"}] (a page not loaded yet)")
        listOf("  [${AppHost.idName(web) ?: "web"}] page ${page.url}") + run.pageText(page.html).map { "    $it" }
    }

    /**
     * Taps the button [text] of the page in front: its DSBridge call goes to the page's bridge (MallHost's points
     * mall, the online-service chat) and the bridge's answer is printed (in a form, its fields fill the form's hidden
     * ones and the form is sent: the pay-as-you-go page), or its form is sent with its text fields set to [input], the answer loaded in the web view.
     */
    fun tap(run: AppHost.Run, text: String, input: String?) {
        load(run)
        val web = run.windows().flatMap { shown(it) }.lastOrNull() ?: return println("  nothing happens: no web page is shown")
        val page = pages[web] ?: return println("  nothing happens: the page has not loaded")
        val html = page.html.replace("&#39;", "'")
        val call = Regex("""<button onclick='dsBridge\.call\("([\w.]+)", (.*?)\)'>\Q$text\E</button>""").find(html)
        if (call != null) {
            val bridge = shadowOf(web).getJavascriptInterface("_dsbridge") ?: return println("  nothing happens: the page has no bridge")
            val arg = JSONObject().put("data", JSONObject(call.groupValues[2])).toString()
            // a second after the last tap, as a person's (the app drops repeated clicks within one)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            val answer = bridge.javaClass.getMethod("call", String::class.java, String::class.java).apply { isAccessible = true }
                .invoke(bridge, call.groupValues[1], arg)
            println("  the page's bridge answers ${call.groupValues[1]}: $answer")
            // in a form, the page's script puts the answer's fields in the form's hidden fields of their names and sends it
            val form = forms(html).firstOrNull { call.value in it } ?: return
            val fields = JSONObject(answer as String).opt("data").let { if (it is String) JSONObject(it) else it as JSONObject }
            val filled = Regex("""<input type="hidden" name="(\w+)" value="">""")
                .replace(form) { it.value.replace("value=\"\"", "value=\"${fields.optString(it.groupValues[1])}\"") }
            return web.loadUrl(run.formUrl(page.url, filled, ""))
        }
        val form = forms(html).firstOrNull { Regex("""<button[^>]*>\s*\Q$text\E\s*</button>""").containsMatchIn(it) }
            ?: return println("  nothing happens: no button \"$text\" on the page")
        web.loadUrl(run.formUrl(page.url, form, input.orEmpty()))
    }

    private fun forms(html: String) = Regex("(?s)<form[^>]*>.*?</form>").findAll(html).map { it.value }
}
