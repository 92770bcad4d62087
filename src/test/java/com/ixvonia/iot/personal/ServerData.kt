package com.ixvonia.iot.personal

/** The app's server's data as its requests changed it (server.AppServer.data, package-private there), for checks a screen can't show. */
object ServerData {
    @Suppress("UNCHECKED_CAST")
    fun rows(key: String): List<Map<String, Any?>> {
        val field = Class.forName("server.AppServer").getDeclaredField("data").apply { isAccessible = true }
        return ((field.get(null) as Map<String, Any?>)[key] as? List<Map<String, Any?>>).orEmpty()
    }
}
