/*
 * Binds settings ItemModel rows into ItemAdapter holders and chooses title, subtitle, icon style,
 * toggle and click wiring from each row's SettingKey. onCreateViewHolder passes the click and
 * toggle handlers to each holder. Because holders are recycled, onBindViewHolder sets visibility,
 * icon styling and listeners again on every bind.
 */
package unnamed

import ai.coaching.advise.gurus.R
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.color.MaterialColors
import java.util.Locale

class SettingsAdapter(
    private val toggleHandler: SettingsFragmentAction,
    private val clickHandler: ClickListener
) : ListAdapterBase<ItemModel, ItemAdapter>(diffCallback) {
    companion object {
        @JvmField val diffCallback = ItemDiffCallback(18, 0)
    }

    override fun onBindViewHolder(holder: ItemAdapter, position: Int) {
        val item = getItem(position)
        holder.binding.apply {
            // Without a categoryRes the old text stays, but the category view is hidden further
            // down.
            item.categoryRes?.also {
                settingsCatTitle.text = root.context.resources.getString(it)
            }

            val key = item.key
            val title = item.title
            // The language row is skipped here because its title comes from the locale below. If
            // another row has a blank title and no titleRes, the title keeps its previous text.
            if (key != SettingKey.APP_LANGUAGE) {
                if (!title.isNullOrBlank()) {
                    settingsTitle.text = title
                } else {
                    item.titleRes?.also {
                        settingsTitle.text = root.context.resources.getString(it)
                    }
                }
            }

            appIcon.setImageResource(item.icon)
            val subtitle = item.subtitle
            when (key) {
                SettingKey.LIVE_VOICE -> {
                    // Show the first option containing the stored value, falling back to the first option
                    val options = root.context.resources.getStringArray(R.array.live_voice_options)
                    settingsSubtitle.text = options.firstOrNull { it.contains(subtitle as CharSequence) }
                        ?: options.first()
                }

                SettingKey.SELECT_PERSONALITY -> {
                    // Only a null subtitle shows the updating label. A blank subtitle is set as it
                    // is and then hidden by the visibility rule at the end.
                    settingsSubtitle.text = subtitle ?: root.context.getString(R.string.label_personality_updating)
                }

                SettingKey.APP_LANGUAGE -> {
                    // The subtitle holds a language code. With "de" on a device set to English,
                    // both lines read "German". On a device set to German, the title reads
                    // "Deutsch".
                    val locale = Locale(subtitle.orEmpty(), "")
                    settingsTitle.text = locale.displayLanguage.capitalized()
                    settingsSubtitle.text = locale.getDisplayLanguage(Locale.ENGLISH).capitalized()
                }

                SettingKey.CREATE_PERSONALITY -> {
                    // A null or blank subtitle shows the select-personality label. Otherwise the
                    // subtitle is shown capitalized.
                    settingsSubtitle.text = subtitle.takeUnless { it.isNullOrBlank() }?.capitalized()
                        ?: root.context.getString(R.string.label_select_personality)
                }

                else -> {
                    // With a null subtitle the text is left unchanged, and the view is hidden
                    // below.
                    subtitle?.also { settingsSubtitle.text = it.capitalized() }
                }
            }
            appIconBg.visibility = if (key == SettingKey.VERSION) View.VISIBLE else View.GONE
            // The version row always sets the title, even to a blank or null value, and replaces
            // the title set above. It also gets a tinted, double-size icon, which every other row
            // resets, since a recycled holder may have shown the version row.
            if (key == SettingKey.VERSION) {
                settingsTitle.text = title
                iconCard.setCardBackgroundColor(ContextCompat.getColor(root.context, R.color.advisor))
                appIcon.setColorFilter(ContextCompat.getColor(root.context, R.color.advisor))
                appIcon.scaleX = 2.0f
                appIcon.scaleY = 2.0f
            } else {
                iconCard.setCardBackgroundColor(MaterialColors.getColor(iconCard, R.attr.colorSurface))
                appIcon.clearColorFilter()
                appIcon.scaleX = 1.0f
                appIcon.scaleY = 1.0f
                appIcon.alpha = 0.85f
            }

            // These four keys are shown with a switch instead of the end icon.
            val isToggleSetting = listOf(
                SettingKey.CONFIRM_CREATE,
                SettingKey.CHAT_VOICE,
                SettingKey.AUTO_SEND_VOICE_INPUT,
                SettingKey.PUSH_NOTIFICATIONS
            ).contains(key)
            iconEnd.visibility = if (isToggleSetting) View.GONE else View.VISIBLE
            toggle.apply {
                visibility = if (isToggleSetting) View.VISIBLE else View.GONE
                isChecked = item.checked
                // The push notifications switch itself cannot be clicked, so taps go through the
                // row's click listener.
                isClickable = key != SettingKey.PUSH_NOTIFICATIONS
            }
            // Only tappable switches get a toggle listener, and their row none (a recycled holder
            // may hold another row's). Every other row, including push notifications, sends a tap
            // on the whole row to onItemClick.
            if (isToggleSetting && key != SettingKey.PUSH_NOTIFICATIONS) {
                root.setOnClickListener(null)
                toggle.setOnClickListener {
                    holder.handleSettingsToggle(this, key)
                }
            } else root.setOnClickListener {
                holder.onItemClick(item)
            }

            settingsCatTitle.visibility = if (item.categoryRes != null) View.VISIBLE else View.GONE
            // The subtitle is hidden when it is blank or exactly "en", except on the credits row.
            // For example, the language row with "en" shows only its title, "English".
            settingsSubtitle.visibility =
                if ((subtitle.isNullOrBlank() || subtitle == "en") && key != SettingKey.CREDITS) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
        }
    }

    override fun onCreateViewHolder(parent: RecyclerView) =
        ItemAdapter(
            SettingsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            clickHandler,
            toggleHandler
        )
}
