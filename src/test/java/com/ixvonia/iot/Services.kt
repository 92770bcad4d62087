package com.ixvonia.iot

import android.app.Service
import android.content.ComponentName
import android.content.Intent
import com.ixvonia.refact.business.log.logprint.ILogPrint
import com.ixvonia.refact.utils.JLog
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowInstrumentation
import org.robolectric.shadows.ShadowLog

/**
 * The app's services as Android runs them, for the start command and the tests (AppHost): a bind to a service of the
 * app creates it (onCreate), binds it (onBind) and hands the connection the service's own binder, and the last unbind
 * destroys it (Robolectric's real bound services, `robolectric.bindRealServices`); a service the app starts
 * (startService, startForegroundService) is the same one instance, created if none is, and gets onStartCommand for
 * each start; stopService destroys a started one that no connection holds.
 */
object Services {
    private var startId = 0

    /** For each run (a fresh app); with -Dengine.log the engine's and the app's log lines go to stdout. */
    fun prepare() {
        System.setProperty("robolectric.bindRealServices", "true")
        startId = 0
        if (System.getProperty("engine.log") != null) {
            JLog.setOut(EngineLog)
            ShadowLog.stream = System.out
        }
    }

    /** Starts and stops the services the app asked to start or stop since the last call. */
    fun follow() {
        val app = AppHost.app
        while (true) {
            val intent = shadowOf(app).nextStartedService ?: break
            val cn = own(intent) ?: continue
            val record = records()[cn]
            // Robolectric lists a bind's intent among the started ones too: the bind is done by then
            if (record != null && binders(record).keys.any { it.intent.filterEquals(intent) && extras(it.intent) == extras(intent) }) continue
            val service = (record ?: newRecord(cn)).let { field(it, "service") as Service }
            println("service started: ${cn.className}")
            service.onStartCommand(intent, 0, ++startId)
        }
        while (true) {
            val intent = shadowOf(app).nextStoppedService ?: break
            val cn = own(intent) ?: continue
            val record = records()[cn] ?: continue
            if ((field(record, "connections") as Set<*>).isNotEmpty()) continue
            records().remove(cn)
            record.javaClass.getDeclaredMethod("unbindAndDestroy").apply { isAccessible = true }.invoke(record)
        }
    }

    /**
     * Creates the app's service [cls] (onCreate) as its process comes up, before the app binds or starts it; a later
     * bind or start finds this one instance.
     */
    fun create(cls: Class<out Service>) {
        AppHost.phoneStarts()
        val cn = ComponentName(AppHost.app, cls)
        if (records()[cn] == null) newRecord(cn)
    }

    private fun own(intent: Intent): ComponentName? {
        val app = AppHost.app
        val info = app.packageManager.resolveService(intent, 0)?.serviceInfo ?: return null
        return ComponentName(info.packageName, info.name).takeIf { it.packageName == app.packageName }
    }

    private fun extras(intent: Intent) = intent.extras?.keySet().orEmpty()

    /** Robolectric's records of the app's running services, by component (one instance each). */
    @Suppress("UNCHECKED_CAST")
    private fun records(): MutableMap<ComponentName, Any> {
        val shadow = Shadow.extract<ShadowInstrumentation>(ShadowInstrumentation.getInstrumentation())
        val real = field(shadow, "realBoundServices")!!
        return field(real, "records") as MutableMap<ComponentName, Any>
    }

    @Suppress("UNCHECKED_CAST")
    private fun binders(record: Any) = field(record, "binders") as Map<Intent.FilterComparison, Any?>

    /** A started service no bind created yet: created now (onCreate), kept where a later bind finds it. */
    private fun newRecord(cn: ComponentName): Any {
        val cls = Class.forName("org.robolectric.shadows.RealBoundServices\$ServiceRecord")
        val record = cls.getDeclaredConstructor(ComponentName::class.java).apply { isAccessible = true }.newInstance(cn)
        cls.getDeclaredMethod("create").apply { isAccessible = true }.invoke(record)
        records()[cn] = record
        return record
    }

    private fun field(of: Any, name: String): Any? {
        var c: Class<*>? = of.javaClass
        while (c != null) {
            c.declaredFields.firstOrNull { it.name == name }?.let { return it.apply { isAccessible = true }.get(of) }
            c = c.superclass
        }
        error("no field $name in ${of.javaClass}")
    }

    /** With -Dengine.log: the engine's log lines on stdout as they are written (for reading a run). */
    private object EngineLog : ILogPrint {
        override fun logv(tag: String, msg: String) = log(tag, msg, 0)
        override fun logi(tag: String, msg: String) = log(tag, msg, 2)
        override fun logc(tag: String, msg: String) = log(tag, msg, 3)
        override fun logw(tag: String, msg: String) = log(tag, msg, 4)
        override fun loge(tag: String, msg: String) = log(tag, msg, 5)
        override fun logk(tag: String, msg: String) = log(tag, msg, 6)
        override fun logd(tag: String, msg: String) = log(tag, msg, 1)
        override fun log(tag: String, msg: String, level: Int) = println("engine $level [${Thread.currentThread().name}] $tag: $msg")
    }
}
