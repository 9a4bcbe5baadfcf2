/*
 * Shows a ChatItem list as language rows inflated from item_language_flag, with ListAdapter
 * diffing each submitted list against the last one through FlagDiff. Binding reads the flag icon,
 * locale and selected state from each item and sets the row's click to pass that item to
 * onSelected. FlagDiff treats rows with the same locale as the same row and redraws one when its
 * selection or icon changes.
 */
package unnamed

import ai.coaching.advise.gurus.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale

/**
 * The app-language flags: each row shows the flag, the language in its own name and a check on
 * the selected one; a tap hands the row to [onSelected].
 */
class LanguageAdapter(private val onSelected: (ChatItem) -> Unit = {}) :
    ListAdapter<ChatItem, LanguageAdapter.FlagHolder>(FlagDiff) {

    // Looks up the three child views once per inflated row, not on every bind.
    class FlagHolder(view: View) : RecyclerView.ViewHolder(view) {
        val flag: ImageView = view.findViewById(R.id.flag_icon)
        val name: TextView = view.findViewById(R.id.language_name)
        val check: ImageView = view.findViewById(R.id.selected_icon)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FlagHolder =
        FlagHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_language_flag, parent, false))

    override fun onBindViewHolder(holder: FlagHolder, position: Int) {
        val item = getItem(position)
        holder.flag.setImageResource(item.flagIcon)
        // Names the language in its own locale and capitalises the first letter by that locale's
        // rules, so French shows as Français rather than français.
        holder.name.text = item.locale.getDisplayLanguage(item.locale)
            .replaceFirstChar { if (it.isLowerCase()) it.titlecase(item.locale) else it.toString() }
        // INVISIBLE rather than GONE keeps the check's space reserved on unselected rows.
        holder.check.visibility = if (item.isSelected) View.VISIBLE else View.INVISIBLE
        holder.itemView.isSelected = item.isSelected
        holder.itemView.setOnClickListener { onSelected(item) }
    }

    private object FlagDiff : DiffUtil.ItemCallback<ChatItem>() {
        override fun areItemsTheSame(oldItem: ChatItem, newItem: ChatItem): Boolean =
            oldItem.locale == newItem.locale

        override fun areContentsTheSame(oldItem: ChatItem, newItem: ChatItem): Boolean =
            oldItem.locale == newItem.locale && oldItem.isSelected == newItem.isSelected &&
                oldItem.flagIcon == newItem.flagIcon
    }
}
