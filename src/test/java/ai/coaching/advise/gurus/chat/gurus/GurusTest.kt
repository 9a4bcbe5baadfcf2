/*
 * Drives the guru-choice screen through a real NavigationActivity and checks the favourites rules
 * on GurusViewModel directly. Both tests share the one app repository from the singleton
 * component, so values the screen writes are visible here. The screen writes to the data store in
 * the background, so stored values are awaited on the store's flows with a five-second timeout
 * rather than read once. The After hook clears the signed-in user, the chosen persona and the
 * favourites key, so each test starts from an empty store.
 */
package ai.coaching.advise.gurus.chat.gurus

import ai.coaching.advise.gurus.R
import ai.coaching.advise.gurus.global.NavigationActivity
import ai.coaching.advise.gurus.models.AppUser
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.datastore.preferences.core.edit
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.CreditRepository
import unnamed.PersonaType
import unnamed.SingletonComponentImpl
import unnamed.guruSelectionFlow
import unnamed.selectPersona
import java.time.Duration

/** J7: a new chat leads to the guru choice; a chosen guru enables Next, topics are chosen, the heart marks a favourite. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class GurusTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The same repository instance the screen uses, so its data store and flows reflect what the
     * UI writes.
     */
    private val store = SingletonComponentImpl.get(app).appRepositoryProvider.get()

    @After
    fun reset() {
        CreditRepository.currentUserState.value = null
        // DataStore's edit is a suspending call; blocking here makes the cleanup finish before the
        // next test builds its activity.
        runBlocking {
            store.selectPersona(null)
            store.dataStore().edit { it.remove(store.gurusKey) }
        }
    }

    /**
     * Each of the ten rounds sleeps briefly so background work can post its results, then runs 200
     * ms of main-looper time: about 0.3 s real and 2 s looper time in all.
     */
    private fun idle() = repeat(10) {
        Thread.sleep(30)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
    }

    /** Waits until the stored favourites read [joined] (the screen stores them in the background). */
    private fun favouritesBecome(joined: String) = runBlocking { withTimeout(5_000) { store.dataFlow.first { it == joined } } }

    @Test
    fun choosingAGuruEnablesNextAndTheHeartTogglesAFavourite() {
        CreditRepository.currentUserState.value = AppUser(userId = "u1", firstName = "ada", credits = 10)
        val activity = Robolectric.buildActivity(NavigationActivity::class.java, Intent(app, NavigationActivity::class.java)).setup().get()
        idle()
        activity.findViewById<View>(R.id.btn_new_chat).performClick()
        idle()
        // The new-chat button must land on the guru list, not start a chat directly.
        assertEquals(R.id.gurusFragment, activity.requireNavController.controller.currentDestination!!.id)

        val next = activity.findViewById<View>(R.id.next_button)
        // Next stays disabled until a guru card has been tapped.
        assertFalse(next.isEnabled)
        val card = activity.findViewById<RecyclerView>(R.id.guru_list).findViewHolderForAdapterPosition(0)!!.itemView
        card.performClick()
        idle()
        assertTrue(next.isEnabled)

        // The topics list the gurus' fields; a tapped one is stored beside the chosen guru's own.
        val topics = activity.findViewById<RecyclerView>(R.id.topic_list)
        // The topic list has one row per persona entry.
        assertEquals(PersonaType.entries.size, topics.adapter!!.itemCount)
        topics.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        // The chosen guru's own field (position 0) comes first, then the tapped topic (position
        // 1), in that order.
        val chosen = listOf(PersonaType.entries[0].profession, PersonaType.entries[1].profession)
        // Waits until the stored selection's topics equal that two-item list.
        runBlocking { withTimeout(5_000) { store.guruSelectionFlow.first { it.topics == chosen } } }

        val first = PersonaType.entries.first().firstName
        card.findViewById<View>(R.id.profile_favorite).performClick()
        idle()
        // The first tap on the heart stores the first persona's first name as the only favourite.
        favouritesBecome(first)
        card.findViewById<View>(R.id.profile_favorite).performClick()
        idle()
        // The second tap removes it, leaving the joined string empty.
        favouritesBecome("")

        next.performClick()
        idle()
        // Next, with a guru chosen, opens the chat.
        assertEquals(R.id.chattingFragment, activity.requireNavController.controller.currentDestination!!.id)
    }

    @Test
    fun favouritesAreOneJoinedListWithoutEmptyOrDuplicateNames() {
        // Built straight on the shared store with no screen, so only the toggle rules are
        // exercised.
        val viewModel = GurusViewModel(store, app)
        runBlocking {
            // toggleGuru returns true when the name is added.
            assertTrue(viewModel.toggleGuru("Eve"))
            favouritesBecome("Eve")
            // Writes a raw value that holds a duplicate; join waits until the write completes
            // before the next toggle reads it.
            store.putString(store.gurusKey, "Anna||Jim||Anna").join()
            assertTrue(viewModel.toggleGuru("Eve"))
            // Adding Eve to "Anna||Jim||Anna" gives "Anna||Jim||Eve": the duplicate Anna is
            // dropped, first-appearance order is kept and "||" joins the names.
            favouritesBecome("Anna||Jim||Eve")
            // False means Jim was present and is now removed.
            assertFalse(viewModel.toggleGuru("Jim"))
            favouritesBecome("Anna||Eve")
        }
    }
}
