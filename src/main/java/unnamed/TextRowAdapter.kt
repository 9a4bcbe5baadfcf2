package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/** A list of one-line texts; a tap on a row hands its text to [onClick]. */
open class TextRowAdapter(
    var onClick: ((String) -> Unit)? = null
) : ListAdapter<String, TextRowAdapter.Row>(SameText) {

    class Row(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row {
        val view = LayoutInflater.from(parent.context)
            .inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
        return Row(view)
    }

    override fun onBindViewHolder(holder: Row, position: Int) {
        val item = getItem(position)
        holder.text.text = item
        holder.text.setOnClickListener { onClick?.invoke(item) }
    }

    private object SameText : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
    }
}

/** Example phrases offered on the voice input screen. */
class HintAdapter(fragment: Fragment) : TextRowAdapter()

/** Makes the list of voices of the text to speech screen. */
class VoiceAdapterProvider : () -> TextRowAdapter {
    override fun invoke(): TextRowAdapter = TextRowAdapter()
}
