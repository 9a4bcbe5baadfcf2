/*
 * Checks launch routing under Robolectric. routed() builds LaunchActivity, runs the main looper
 * for five seconds and returns the intent the activity started next. Each test first sets the
 * onboarding flag in DataStore or the current user in CreditRepository. It then reads the
 * destination extra that routing chose, or builds NavigationActivity from that intent and checks
 * the destination or tab shown. The current user is static state shared across tests, so signOut
 * clears it after each one.
 */
package ai.coaching.advise.gurus

import ai.coaching.advise.gurus.global.LaunchActivity
import ai.coaching.advise.gurus.global.NavigationActivity
import ai.coaching.advise.gurus.models.AppUser
import android.content.Intent
import android.os.Looper
import androidx.datastore.preferences.core.edit
import org.robolectric.RuntimeEnvironment
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.CreditRepository
import unnamed.DataStoreManager
import java.time.Duration

/** J1/J3: the app starts from its launcher activity, routes, and opens the chosen tab. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * The DataStore on the Robolectric application: the onboarding flag written through it is what
     * the next routed() call reads.
     */
    private val store = DataStoreManager(RuntimeEnvironment.getApplication())

    @After
    fun signOut() {
        CreditRepository.currentUserState.value = null
    }

    private fun routed(): Intent {
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup()
        // The started intent is read only after this idling, so the splash and routing have run
        // their timed steps by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        return shadowOf(launch.get()).nextStartedActivity
    }

    @Test
    fun freshStartRoutesToOnboardingThenTheAccountScreen() {
        assertEquals("ONBOARDING_DESTINATION", routed().getStringExtra("INTENT_KEY_NAV_FIRST_DESTINATION"))
        // With the flag now set and no user signed in, the second routed() call on the same
        // launcher chooses ACCOUNT_DESTINATION instead of onboarding.
        runBlocking { store.dataStore().edit { it[store.onboardingCompletedKey] = true } }
        val account = routed()
        assertEquals("ACCOUNT_DESTINATION", account.getStringExtra("INTENT_KEY_NAV_FIRST_DESTINATION"))
        val nav = Robolectric.buildActivity(NavigationActivity::class.java, account).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(R.id.accountOwner, nav.get().requireNavController.controller.currentDestination?.id)
    }

    @Test
    fun signedInUserLandsOnChat() {
        runBlocking { store.dataStore().edit { it[store.onboardingCompletedKey] = true } }
        // Setting a user on top of finished onboarding makes routing open NavigationActivity
        // itself, whose bottom bar then starts on the chat graph.
        CreditRepository.currentUserState.value = AppUser(userId = "u1", firstName = "Ada", credits = 40)
        val next = routed()
        assertEquals(NavigationActivity::class.java.name, next.component?.className)
        val nav = Robolectric.buildActivity(NavigationActivity::class.java, next).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val bar = nav.get().findViewById<BottomNavigationView>(2131361940)
        assertEquals(R.id.chat_graph, bar.selectedItemId)
    }

    @Test
    fun deepLinkSelectsHistoryTab() {
        val intent = Intent(RuntimeEnvironment.getApplication(), NavigationActivity::class.java)
            .putExtra("INTENT_KEY_NAV_FIRST_DESTINATION", "HISTORY_DESTINATION")
        // No launch routing here: the extra alone, given straight to NavigationActivity, decides
        // the first tab.
        val nav = Robolectric.buildActivity(NavigationActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(R.id.updates_destination, nav.get().findViewById<BottomNavigationView>(2131361940).selectedItemId)
    }
}
