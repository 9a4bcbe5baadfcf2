/*
 * Opens More › Settings under Robolectric and checks that each row writes what the user picks into
 * DataStore or Room. The tall screen qualifier lays out every row at once, so taps by text and
 * `findViewHolderForAdapterPosition` can reach rows that would otherwise be off screen. Each test
 * starts with `openSettings`, then waits on a store flow or the DAO with a 5 s `withTimeout`,
 * which fails the test by throwing. The sort test writes the newest-first order back at the end,
 * because the stored DataStore value outlives the test.
 */
package ai.coaching.advise.gurus.settings

import ai.coaching.advise.gurus.R
import ai.coaching.advise.gurus.more.findText
import ai.coaching.advise.gurus.more.idle
import ai.coaching.advise.gurus.more.openApp
import ai.coaching.advise.gurus.more.screen
import ai.coaching.advise.gurus.more.tap
import ai.coaching.advise.gurus.more.waitFor
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.switchmaterial.SwitchMaterial
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.AppLanguageFragment
import unnamed.ChatConversation
import unnamed.DataStoreManager
import unnamed.ItemAdapter
import unnamed.SettingsAdapter
import unnamed.SettingKey
import unnamed.SingletonComponentImpl

/** J23: More › Settings; the rows store what the user picks. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h3000dp")
class SettingsFragmentTest {
    private val context = RuntimeEnvironment.getApplication()
    private val store = DataStoreManager(context)

    /**
     * Opens the app at the More destination, then taps the Settings entry by its text.
     */
    private fun openSettings() = openApp("MORE_DESTINATION").also {
        it.tap(it.getString(R.string.more_settings))
        assertTrue(it.screen is SettingsFragment)
    }

    @Test
    fun choosingALanguageStoresItAndASwitchStoresItsValue() {
        val app = openSettings()
        // The language row shows the current language's name. Tapping it opens
        // `AppLanguageFragment`, which is then found by its tag.
        app.tap("English")
        val sheet = app.screen.parentFragmentManager.findFragmentByTag("AppLanguageFragment") as AppLanguageFragment
        // Lets the sheet's view settle before tapping. Passing the sheet's view limits the search
        // for "Deutsch" to the sheet.
        idle()
        app.tap("Deutsch", sheet.requireView())
        runBlocking { withTimeout(5_000) { store.languageFlow.first { it == "de" } } }

        val title = findText(app.window.decorView, app.getString(R.string.settings_chat_voice))!!
        // Walks up from the title through its parents to the first ancestor that contains a
        // toggle, which is the row. `first` throws if no such ancestor exists.
        val row = generateSequence<View>(title) { it.parent as? View }.first { it.findViewById<View>(R.id.settings_toggle) != null }
        val toggle = row.findViewById<SwitchMaterial>(R.id.settings_toggle)
        // The voice switch starts on, so one click must store false.
        assertTrue(toggle.isChecked)
        toggle.performClick()
        // `toggleKeys` maps the row's key to its preferences key; `getValue` throws if the row has
        // no key.
        val key = SettingsViewModel.toggleKeys.getValue(SettingKey.CHAT_VOICE)
        runBlocking { withTimeout(5_000) { store.dataStore().data.first { it[key] == false } } }
    }

    @Test
    fun deleteAllChatsOnlyAfterConfirming() {
        // One conversation is saved first, so the count can show whether a deletion happened.
        val dao = SingletonComponentImpl.get(context).appDaoProvider.get()
        runBlocking { dao.saveConversation(ChatConversation(created = 1L, question = "Hi")) }
        val app = openSettings()

        app.tap(app.getString(R.string.settings_delete_all_chat))
        // The tap is scoped to the latest dialog's decor view, so only the dialog's "later" button
        // is hit and the chat must survive.
        app.tap(app.getString(R.string.credits_dialog_later), ShadowDialog.getLatestDialog().window!!.decorView)
        assertEquals(1, runBlocking { dao.chats().first() }.size)

        app.tap(app.getString(R.string.settings_delete_all_chat))
        app.tap(app.getString(R.string.settings_delete), ShadowDialog.getLatestDialog().window!!.decorView)
        idle()
        // The wait happens before the toast check, because the deletion runs asynchronously.
        runBlocking { withTimeout(5_000) { dao.chats().first { it.isEmpty() } } }
        assertEquals(app.getString(R.string.settings_all_chats_deleted), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun sortContentByShowsTheChosenOrdersLabel() {
        val app = openSettings()
        // The sort row shows the current order, newest. Tapping it opens a single-choice dialog.
        app.tap(app.getString(R.string.history_sort_newest))
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Selects list position 2 and confirms; the wait below expects this choice to be stored as
        // `BY_OLDEST`.
        dialog.listView.performItemClick(null, 2, 2L)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        runBlocking { withTimeout(5_000) { store.sortChoice.first { it == "BY_OLDEST" } } }
        // The row's label comes back from the stored settings on a background thread.
        waitFor { findText(app.window.decorView, app.getString(R.string.history_sort_oldest)) != null }
        assertTrue(findText(app.window.decorView, app.getString(R.string.history_sort_oldest)) != null)
        // `join` waits for the write, so the reset is done before the test ends.
        runBlocking { store.putString(store.sortOrderKey, "BY_NEWEST").join() }
    }

    @Test
    fun aHolderReusedFromTheVersionRowKeepsNeitherItsIconNorItsTap() {
        val app = openSettings()
        val list = app.findViewById<RecyclerView>(R.id.settings_list)
        val adapter = list.adapter as SettingsAdapter
        // Positions of the two rows in the adapter's current list; both rows are laid out thanks
        // to the tall screen.
        val version = adapter.currentList.indexOfFirst { it.key == SettingKey.VERSION }
        val voice = adapter.currentList.indexOfFirst { it.key == SettingKey.CHAT_VOICE }
        // As the list does when scrolling reuses the version row's holder for the voice switch.
        val holder = list.findViewHolderForAdapterPosition(version) as ItemAdapter
        // Rebinding the version row's holder to the voice position imitates recycling. Afterwards
        // the icon's scale and colour filter must be at their defaults.
        adapter.onBindViewHolder(holder, voice)
        assertEquals(1f, holder.binding.appIcon.scaleX)
        assertNull(holder.binding.appIcon.colorFilter)
        // A click on the reused root must not keep the version row's action, so the screen stays
        // on settings.
        holder.binding.root.performClick()
        idle()
        assertTrue(app.screen is SettingsFragment)
    }
}
