package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Base of the app's list cards: a RecyclerView view holder. */
abstract class ListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
