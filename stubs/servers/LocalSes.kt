// Stand-in for Amazon SES's endpoint (the SendEmail action of its Query API over HTTP), which the
// support form's SES client reaches at the setting ses_endpoint; the real service can't be had here.
// It checks the request as SES does (action, sender, recipients, addresses), answers with a
// SendEmailResponse, and keeps each message it accepts as a file in [outbox], where it can be read.
package servers

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URI
import java.net.URLDecoder
import java.util.UUID

class LocalSes(endpoint: String, val outbox: File) : AutoCloseable {
    private val server = URI(endpoint).let { HttpServer.create(InetSocketAddress(it.host, it.port), 0) }

    init {
        outbox.mkdirs()
        server.createContext("/") { exchange -> exchange.use { answer(it) } }
        server.start()
    }

    private fun answer(exchange: HttpExchange) {
        val form = exchange.requestBody.readBytes().decodeToString().split('&').filter { '=' in it }
            .associate { decode(it.substringBefore('=')) to decode(it.substringAfter('=')) }
        val to = form.list("Destination.ToAddresses")
        val replyTo = form.list("ReplyToAddresses")
        val error = when {
            form["Action"] != "SendEmail" -> "InvalidAction" to "Could not find operation ${form["Action"]}"
            form["Source"].isNullOrBlank() || to.isEmpty() -> "InvalidParameterValue" to "Missing sender or recipient"
            (listOf(form.getValue("Source")) + to + replyTo).any { !isAddress(it) } ->
                "InvalidParameterValue" to "Missing final '@domain'"
            else -> null
        }
        if (error != null) {
            reply(exchange, 400, "<ErrorResponse xmlns=\"$NS\"><Error><Type>Sender</Type><Code>${error.first}</Code>" +
                "<Message>${error.second}</Message></Error><RequestId>${UUID.randomUUID()}</RequestId></ErrorResponse>")
            return
        }
        val id = UUID.randomUUID().toString()
        File(outbox, "$id.eml").writeText(buildString {
            appendLine("From: ${form["Source"]}")
            appendLine("To: ${to.joinToString()}")
            if (replyTo.isNotEmpty()) appendLine("Reply-To: ${replyTo.joinToString()}")
            appendLine("Subject: ${form["Message.Subject.Data"].orEmpty()}")
            appendLine()
            append(form["Message.Body.Text.Data"] ?: form["Message.Body.Html.Data"].orEmpty())
        })
        reply(exchange, 200, "<SendEmailResponse xmlns=\"$NS\"><SendEmailResult><MessageId>$id</MessageId>" +
            "</SendEmailResult><ResponseMetadata><RequestId>${UUID.randomUUID()}</RequestId></ResponseMetadata></SendEmailResponse>")
    }

    /** The members of a list parameter (name.member.1, name.member.2, …). */
    private fun Map<String, String>.list(name: String) =
        generateSequence(1) { it + 1 }.map { this["$name.member.$it"] }.takeWhile { it != null }.filterNotNull().toList()

    /** An address as SES takes it: a local part and a domain, with an optional display name ("Name <a@b>"). */
    private fun isAddress(value: String) =
        Regex("""[^@<>\s]+@[^@<>\s]+\.[^@<>\s]+""").matches(value.substringAfter('<').substringBefore('>').trim())

    private fun reply(exchange: HttpExchange, status: Int, xml: String) {
        val bytes = xml.toByteArray()
        exchange.responseHeaders.add("Content-Type", "text/xml")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun decode(s: String) = URLDecoder.decode(s, "UTF-8")

    override fun close() = server.stop(0)

    private companion object {
        const val NS = "http://ses.amazonaws.com/doc/2010-12-01/"
    }
}
