package com.ixvonia.iot

import org.apache.ftpserver.FtpServer
import org.apache.ftpserver.FtpServerFactory
import org.apache.ftpserver.listener.ListenerFactory
import org.apache.ftpserver.usermanager.impl.BaseUser
import org.apache.ftpserver.usermanager.impl.WritePermission
import java.io.File

/**
 * The FTP server the app's log uploads reach (the settings page's upload, the engine's server-commanded
 * one), for the tests: Apache FtpServer in-process on 127.0.0.1, at the port with the user and password
 * the code gives, storing what it receives under target/ftp/<user>. The named hosts reach it through the
 * app's fixed-address setting (AppHost.prepare: env.hosts).
 */
object FtpHost {
    val root = File("target/ftp")
    private var server: FtpServer? = null

    /** Starts (or restarts) the server on [port] for the [users] (name to password); returns the root. */
    fun start(port: Int, vararg users: Pair<String, String>): File {
        stop()
        root.deleteRecursively()
        val factory = FtpServerFactory()
        factory.addListener("default", ListenerFactory().apply { this.port = port; serverAddress = "127.0.0.1" }.createListener())
        users.forEach { (name, password) ->
            val home = File(root, name).apply { mkdirs() }
            factory.userManager.save(BaseUser().apply {
                this.name = name
                this.password = password
                homeDirectory = home.absolutePath
                authorities = listOf(WritePermission())
            })
        }
        server = factory.createServer().apply { start() }
        return root
    }

    fun stop() {
        server?.stop()
        server = null
    }

    /** The files received, by path under the root. */
    fun received(): List<String> = root.walkTopDown().filter { it.isFile }.map { it.relativeTo(root).path }.toList()
}
