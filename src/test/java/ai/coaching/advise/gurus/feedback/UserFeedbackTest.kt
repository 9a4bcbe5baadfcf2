/*
 * Opens the feedback form from More, fills in both answers and reads the logged event through the
 * AnalyticsRecorder shadow on the Firebase analytics package. The recorded events are kept in one
 * list across tests, so the After hook clears them.
 */
package ai.coaching.advise.gurus.feedback

import ai.coaching.advise.gurus.R
import ai.coaching.advise.gurus.more.AnalyticsRecorder
import ai.coaching.advise.gurus.more.idle
import ai.coaching.advise.gurus.more.openApp
import ai.coaching.advise.gurus.more.screen
import ai.coaching.advise.gurus.more.tap
import android.widget.Button
import android.widget.EditText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J22: More › feedback: two answers enable submit, which logs them and closes the form. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AnalyticsRecorder::class], instrumentedPackages = ["com.google.firebase.analytics"])
class UserFeedbackTest {
    @After
    fun reset() = AnalyticsRecorder.events.clear()

    @Test
    fun submitLogsBothAnswers() {
        val app = openApp("MORE_DESTINATION")
        app.tap(app.getString(R.string.more_feedback))
        val fm = app.screen.parentFragmentManager
        // The form is found by tag in the current screen's parent manager.
        val form = fm.findFragmentByTag("UserFeedbackFragment")!!.requireView()
        val submit = form.findViewById<Button>(R.id.btn_submit_feedback)

        form.findViewById<EditText>(R.id.q1_feedback).setText("The coach")
        idle()
        // One answer alone keeps submit disabled.
        assertFalse(submit.isEnabled)
        form.findViewById<EditText>(R.id.q2_feedback).setText("More languages")
        idle()
        assertTrue(submit.isEnabled)
        submit.performClick()
        idle()

        // Exactly one event has this name; each entry pairs a name with its params bundle.
        val (_, params) = AnalyticsRecorder.events.single { it.first == "feedback_from_user" }
        assertEquals("The coach", params!!.getString("feedback_answer_one"))
        assertEquals("More languages", params.getString("feedback_answer_two"))
        // Submitting removes the form from the fragment manager.
        assertNull(fm.findFragmentByTag("UserFeedbackFragment"))
    }
}
