// Stand-in for the Appfinity catalog server (the studio's list of its other apps), which the app
// reads from the setting appfinity_apps_url; the real server can't be had here. It serves the
// catalog data file [catalog] (a JSON list of apps, by default stubs/servers/appfinity-apps.json)
// at that address's path, and answers 404 for any other path.
package servers

import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URI

class LocalAppCatalog(url: String, catalog: File = File("stubs/servers/appfinity-apps.json")) : AutoCloseable {
    private val address = URI(url)
    private val server = HttpServer.create(InetSocketAddress(address.host, address.port), 0)

    init {
        server.createContext("/") { exchange ->
            exchange.use {
                val found = it.requestURI.path == address.path && it.requestMethod == "GET"
                val body = if (found) catalog.readBytes() else ByteArray(0)
                it.responseHeaders.add("Content-Type", "application/json")
                it.sendResponseHeaders(if (found) 200 else 404, if (found) body.size.toLong() else -1)
                it.responseBody.write(body)
            }
        }
        server.start()
    }

    override fun close() = server.stop(0)
}
