/*
 * Opens the contact form from More, fills it in, and checks what arrives in the outbox of a
 * LocalSes server listening on the app's configured SES endpoint. Before empties the outbox
 * directory and signs in a user with an e-mail address; After closes the server and clears the
 * user. The idle, openApp, screen, tap and waitFor helpers come from the more package.
 */
package ai.coaching.advise.gurus.customer_service

import ai.coaching.advise.gurus.R
import ai.coaching.advise.gurus.models.AppUser
import ai.coaching.advise.gurus.more.idle
import ai.coaching.advise.gurus.more.openApp
import ai.coaching.advise.gurus.more.screen
import ai.coaching.advise.gurus.more.tap
import ai.coaching.advise.gurus.more.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import servers.LocalSes
import unnamed.CreditRepository
import unnamed.CustomerServiceFragment
import java.io.File

/** J21: More › contact us sends the form through SES (here the SES stand-in from stubs/servers). */
@RunWith(RobolectricTestRunner::class)
class CustomerServiceTest {
    private lateinit var ses: LocalSes

    @Before
    fun start() {
        // The outbox is emptied first, so single() later sees only this test's mail.
        val outbox = File("target/ses-outbox-test").apply { deleteRecursively() }
        ses = LocalSes(RuntimeEnvironment.getApplication().getString(R.string.ses_endpoint), outbox)
        // This address is prefilled and used in the subject and the Reply-To header.
        CreditRepository.currentUserState.value = AppUser(userId = "u1", displayName = "Ada", email = "ada@example.com")
    }

    @After
    fun stop() {
        ses.close()
        CreditRepository.currentUserState.value = null
    }

    /**
     * Taps the contact entry and finds the sheet by tag in the current screen's fragment manager,
     * returning both.
     */
    private fun openForm() = openApp("MORE_DESTINATION").let { app ->
        app.tap(app.getString(R.string.more_contact_us))
        app to (app.screen.parentFragmentManager.findFragmentByTag("CustomerServiceFragment") as CustomerServiceFragment)
    }

    @Test
    fun aCompleteFormReachesSesWithItsSubject() {
        val (app, sheet) = openForm()
        // The third category; its text appears verbatim in the subject.
        val category = app.resources.getStringArray(R.array.cs_categories)[2]
        app.tap(category, sheet.requireView())
        sheet.binding.userText.setText("The answers stopped coming.")
        idle()
        // Continue is enabled only when a category is chosen and the text is non-blank.
        assertTrue(sheet.binding.btnContinue.isEnabled)
        sheet.binding.btnContinue.performClick()

        // The send starts on the main looper and goes out on a background thread.
        waitFor { ses.outbox.listFiles()!!.isNotEmpty() }
        val mail = ses.outbox.listFiles()!!.single().readText()
        // The subject joins the app name, the category and the user's e-mail with " - ".
        assertTrue(mail, mail.contains("Subject: Gurus - $category - ada@example.com"))
        assertTrue(mail, mail.contains("To: support@gurus.example"))
        assertTrue(mail, mail.contains("Reply-To: ada@example.com"))
        assertTrue(mail, mail.contains("The answers stopped coming."))
        // The status line changes to the sent text only after the send completes.
        waitFor { sheet.binding.twCall.text.toString() == app.getString(R.string.cs_sent) }
        assertEquals(app.getString(R.string.cs_sent), sheet.binding.twCall.text.toString())
    }

    @Test
    fun anIncompleteOrRefusedFormKeepsItsMessage() {
        // A user whose record has no e-mail gets no address prefilled.
        CreditRepository.currentUserState.value = AppUser(userId = "u2", displayName = "Bo")
        val (app, sheet) = openForm()
        assertEquals("", sheet.binding.etEmail.text.toString())
        sheet.binding.userText.setText("No category chosen yet")
        idle()
        // Text alone is not enough without a category.
        assertFalse(sheet.binding.btnContinue.isEnabled)
        app.tap(app.resources.getStringArray(R.array.cs_categories)[0], sheet.requireView())
        // Whitespace-only text counts as empty.
        sheet.binding.userText.setText("   ")
        idle()
        assertFalse(sheet.binding.btnContinue.isEnabled)

        // SES refuses a reply-to address without a domain; the failure stays on screen.
        sheet.binding.userText.setText("Where are my credits?")
        // "bo" has no domain, so the server refuses it.
        sheet.binding.etEmail.setText("bo")
        idle()
        sheet.binding.btnContinue.performClick()
        waitFor { sheet.binding.twCall.text.toString() == app.getString(R.string.cs_send_failed) }
        // Extra idle rounds check that the failure text is not overwritten afterwards.
        idle(3)
        assertEquals(app.getString(R.string.cs_send_failed), sheet.binding.twCall.text.toString())
        // A refused send leaves nothing in the outbox.
        assertTrue(ses.outbox.listFiles()!!.isEmpty())
    }
}
