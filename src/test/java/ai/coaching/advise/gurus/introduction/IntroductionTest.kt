/*
 * Opens the introduction screen through the navigation controller and presses its button three
 * times, letting the main looper run for a second after each press. The first two presses move the
 * pager to its third page, whose message differs. The third press leaves for the chat screen.
 */
package ai.coaching.advise.gurus.introduction

import ai.coaching.advise.gurus.R
import ai.coaching.advise.gurus.chat.ChatFragment
import ai.coaching.advise.gurus.currentScreen
import ai.coaching.advise.gurus.idleFor
import ai.coaching.advise.gurus.keepJvmOnLateErrors
import ai.coaching.advise.gurus.startNavigation
import androidx.navigation.fragment.NavHostFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** More › introduction: the button pages on, the message changes on the last page, and past it the chat opens. */
@RunWith(RobolectricTestRunner::class)
class IntroductionTest {
    @Test
    fun buttonPagesOnAndTheLastPageOpensTheChat() {
        val activity = startNavigation()
        NavHostFragment.findNavController(activity.currentScreen()).navigate(R.id.requestOwner)
        idleFor(1000)
        val intro = activity.currentScreen() as IntroductionFragment
        val b = intro.getBinding()
        assertEquals(intro.getString(R.string.onboarding_step_continue), b.messageText.text.toString())
        b.nextButton.performClick(); idleFor(1000)
        b.nextButton.performClick(); idleFor(1000)
        // Index 2 is the third page, the last one.
        assertEquals(2, b.pager.currentItem)
        assertEquals(intro.getString(R.string.introduction_last_page), b.messageText.text.toString())
        b.nextButton.performClick(); idleFor(1000)
        assertTrue(activity.currentScreen() is ChatFragment)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun keepJvm() = keepJvmOnLateErrors()
    }
}
