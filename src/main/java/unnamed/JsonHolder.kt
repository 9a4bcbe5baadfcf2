package unnamed

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import kotlinx.serialization.json.Json

/**
 * The app's shared kotlinx Json (json, instance and INSTANCE are the same one) and its request
 * token limit; an instance is the list adapter of the splash screen's messages, one centred text
 * line per message (a CharSequence, a string resource id, or any value's text).
 */
class JsonHolder : ListAdapter<Any?, JsonHolder.MessageHolder>(SameMessage) {

    class MessageHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageHolder {
        val text = TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            gravity = Gravity.CENTER_HORIZONTAL
        }
        return MessageHolder(text)
    }

    override fun onBindViewHolder(holder: MessageHolder, position: Int) {
        when (val message = getItem(position)) {
            is CharSequence -> holder.text.text = message
            is Int -> holder.text.setText(message)
            else -> holder.text.text = message?.toString().orEmpty()
        }
    }

    private object SameMessage : DiffUtil.ItemCallback<Any?>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem === newItem

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
    }

    companion object {
        /** Tokens one chat request may use before its usage is reported as over the limit. */
        private const val MAX_TOKENS = 4096

        /** Unknown keys are skipped and default values are written, so stored and fetched JSON stays readable. */
        @JvmField
        val json: Json = Json {
            ignoreUnknownKeys = true
            isLenient = true
            encodeDefaults = true
        }

        @JvmField
        val instance: Json = json

        @JvmField
        val INSTANCE: JsonFormat = JsonFormat(json)

        @JvmStatic
        fun maxTokens(): Int = MAX_TOKENS
    }
}
