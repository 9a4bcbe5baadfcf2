package ai.coaching.advise.gurus.credits

import ai.coaching.advise.gurus.R
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.SharedUi

/** J14: the credits-too-low dialog tells the credits a request needs and the credits the user has. */
@RunWith(RobolectricTestRunner::class)
class CreditsTooLowTest {
    @Test
    fun dialogShowsRequiredAndCurrentCredits() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_Gurus)
        val activity = controller.setup().get()
        val dialog = SharedUi.newCreditsDialog(1250, 40)
        dialog.show(activity.supportFragmentManager, "creditsTooLow")
        shadowOf(Looper.getMainLooper()).idle()
        val message = dialog.requireView().findViewById<TextView>(R.id.message).text.toString()
        assertEquals("Not enough credits: this needs 40, you have 1,250.", message)
    }
}
