package ai.coaching.advise.gurus.customer_service

import ai.coaching.advise.gurus.R
import ai.coaching.advise.gurus.models.AppUser
import ai.coaching.advise.gurus.more.idle
import ai.coaching.advise.gurus.more.openApp
import ai.coaching.advise.gurus.more.screen
import ai.coaching.advise.gurus.more.tap
import ai.coaching.advise.gurus.more.waitFor
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.CreditRepository
import unnamed.CustomerServiceFragment
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** J21: More › contact us sends the form through SES (here a local SES that keeps what it gets). */
@RunWith(RobolectricTestRunner::class)
class CustomerServiceTest {
    private val sent = LinkedBlockingQueue<Map<String, String>>()

    /** The SES endpoint the setting ses_endpoint names (127.0.0.1:8025): answers SendEmail. */
    private val ses = HttpServer.create(InetSocketAddress("127.0.0.1", 8025), 0).apply {
        createContext("/") { exchange ->
            val form = exchange.requestBody.readBytes().decodeToString().split('&').filter { '=' in it }
                .associate { it.substringBefore('=').let(::decode) to it.substringAfter('=').let(::decode) }
            sent.add(form)
            val reply = "<SendEmailResponse xmlns=\"http://ses.amazonaws.com/doc/2010-12-01/\"><SendEmailResult>" +
                "<MessageId>local-1</MessageId></SendEmailResult><ResponseMetadata><RequestId>r1</RequestId>" +
                "</ResponseMetadata></SendEmailResponse>"
            exchange.responseHeaders.add("Content-Type", "text/xml")
            exchange.sendResponseHeaders(200, reply.length.toLong())
            exchange.responseBody.use { it.write(reply.toByteArray()) }
        }
    }

    private fun decode(s: String) = URLDecoder.decode(s, "UTF-8")

    @Before
    fun start() {
        ses.start()
        CreditRepository.currentUserState.value = AppUser(userId = "u1", displayName = "Ada", email = "ada@example.com")
    }

    @After
    fun stop() {
        ses.stop(0)
        CreditRepository.currentUserState.value = null
    }

    private fun openForm() = openApp("MORE_DESTINATION").let { app ->
        app.tap(app.getString(R.string.more_contact_us))
        app to (app.screen.parentFragmentManager.findFragmentByTag("CustomerServiceFragment") as CustomerServiceFragment)
    }

    @Test
    fun aCompleteFormReachesSesWithItsSubject() {
        val (app, sheet) = openForm()
        val category = app.resources.getStringArray(R.array.cs_categories)[2]
        app.tap(category, sheet.requireView())
        sheet.binding.userText.setText("The answers stopped coming.")
        idle()
        assertTrue(sheet.binding.btnContinue.isEnabled)
        sheet.binding.btnContinue.performClick()

        // The send starts on the main looper and goes out on a background thread.
        waitFor { sent.isNotEmpty() }
        val mail = sent.poll()!!
        assertEquals("SendEmail", mail["Action"])
        assertEquals("Gurus - $category - ada@example.com", mail["Message.Subject.Data"])
        assertEquals("support@gurus.example", mail["Destination.ToAddresses.member.1"])
        assertTrue(mail.getValue("Message.Body.Text.Data").contains("The answers stopped coming."))
        waitFor { sheet.binding.twCall.text.toString() == app.getString(R.string.cs_sent) }
        assertEquals(app.getString(R.string.cs_sent), sheet.binding.twCall.text.toString())
    }

    @Test
    fun anIncompleteFormCannotBeSent() {
        val (app, sheet) = openForm()
        sheet.binding.userText.setText("No category chosen yet")
        idle()
        assertFalse(sheet.binding.btnContinue.isEnabled)
        app.tap(app.resources.getStringArray(R.array.cs_categories)[0], sheet.requireView())
        sheet.binding.userText.setText("   ")
        idle()
        assertFalse(sheet.binding.btnContinue.isEnabled)
        sheet.binding.btnContinue.performClick()
        idle()
        assertNull(sent.poll(1, TimeUnit.SECONDS))
    }
}
