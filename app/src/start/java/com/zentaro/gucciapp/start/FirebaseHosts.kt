package com.zentaro.gucciapp.start

import com.zentaro.core_common.LocalServer
import java.net.Proxy
import java.net.URL
import java.net.URLConnection
import java.net.URLStreamHandler

/**
 * The host's network for the Firebase SDK, which opens its own connections (java.net.URL) to its
 * own hosts: under the setting gucciapp.server, https requests for Firebase Installations and
 * Remote Config go to SERVER/HOST/PATH (the stand-in server), as a device's network could send
 * them; every other URL opens as it would. The start and the tests ([com.zentaro.gucciapp.AppTest])
 * install it; without the setting nothing is installed.
 */
object FirebaseHosts {
    private val HOSTS = setOf("firebaseinstallations.googleapis.com", "firebaseremoteconfig.googleapis.com")

    fun install() {
        if (LocalServer.base == null) return
        // a URL made before the factory keeps the JVM's own https handler, which URLs made on it inherit
        val https = URL("https://localhost/")
        val handler = object : URLStreamHandler() {
            override fun openConnection(u: URL): URLConnection = target(u).openConnection()
            override fun openConnection(u: URL, p: Proxy): URLConnection = target(u).openConnection(p)
            override fun getDefaultPort() = 443
            private fun target(u: URL) =
                if (u.host in HOSTS && LocalServer.base != null) URL(LocalServer.url(u.toString())) else URL(https, u.toString())
        }
        try {
            URL.setURLStreamHandlerFactory { if (it == "https") handler else null }
        } catch (e: Error) {
            // a JVM takes one factory: an earlier install in this JVM already sends these hosts to the setting's server
        }
    }
}
