package com.ixvonia.iot

import android.view.View
import com.baidu.mapapi.map.Circle
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.Polygon
import com.baidu.mapapi.map.Polyline
import com.baidu.mapapi.model.LatLng
import java.util.Locale

/**
 * What a person reads off the Baidu maps the app shows (the map stand-in, stubs/com/baidu/mapapi, draws them): the
 * run's text names each marker (its title, else that it has an icon), line, circle and polygon, with its place
 * on the map (as latitude, longitude) and where it is drawn in the map view (pixels, the map's projection).
 */
object MapText {
    /** The lines the run prints for the maps shown on the screen in [root]. */
    fun describe(root: View): List<String> = AppHost.allViews(root).filterIsInstance<MapView>()
        .filter { it.isShown && it.getGlobalVisibleRect(android.graphics.Rect()) }.flatMap { view ->
        val map = view.map
        val shown = map.overlays.filter { it.isVisible }
        val target = map.mapStatus.target
        listOf("  [${AppHost.idName(view) ?: "map"}] map" + (target?.let { " at ${at(it)}, zoom ${map.mapStatus.zoom}" } ?: "") +
            if (shown.isEmpty()) ": nothing on it" else ":") + shown.mapNotNull { o ->
            fun px(p: LatLng) = map.projection.toScreenLocation(p).let { "(${it.x}, ${it.y})" }
            when (o) {
                is Marker -> o.position?.let { "    marker " + (o.title?.let { t -> "\"$t\"" } ?: "(icon)") + " at ${at(it)} ${px(it)}" }
                is Polyline -> o.points?.takeIf { it.isNotEmpty() }?.let {
                    "    line of ${it.size} points from ${at(it.first())} ${px(it.first())} to ${at(it.last())} ${px(it.last())}"
                }
                is Circle -> o.center?.let { "    circle of ${o.radius} m around ${at(it)} ${px(it)}" }
                is Polygon -> o.points?.takeIf { it.isNotEmpty() }?.let { "    area of ${it.size} corners from ${at(it.first())}" }
                else -> null
            }
        }
    }

    private fun at(p: LatLng) = String.format(Locale.ROOT, "%.5f, %.5f", p.latitude, p.longitude)
}
