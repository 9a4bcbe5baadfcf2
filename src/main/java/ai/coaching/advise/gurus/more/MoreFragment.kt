package ai.coaching.advise.gurus.more

import ai.coaching.advise.gurus.R
import ai.coaching.advise.gurus.databinding.FragmentMoreBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.PropertyReference
import kotlin.jvm.internal.PropertyReference1Impl
import unnamed.ClickDispatcher
import unnamed.TargetClickDispatcher
import unnamed.BaseBindingFragment
import unnamed.DispatchLambda
import unnamed.MoreMenuAdapter
import unnamed.MoreMenuItem
import unnamed.viewBinding

/**
 * The bottom bar's "more" screen: one row per [MoreMenuItem.MenuType] (share, review, settings,
 * contact, studio catalog, account, introduction), each handled by DispatchLambda id 9 (a row's
 * click is ClickDispatcher kind 12), and a feedback button (TargetClickDispatcher kind 8).
 */
class MoreFragment : BaseBindingFragment(R.layout.fragment_more, 8) {
    private val binding by viewBinding(FragmentMoreBinding::bind)

    /** The name the feedback event carries: "feedback_button_more". */
    @JvmField
    val tag: String = "more"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = MenuAdapter(DispatchLambda(this, 9))
        binding.moreMenuList.layoutManager = LinearLayoutManager(requireContext())
        binding.moreMenuList.adapter = adapter
        // The feedback event carries the fragment tag: "feedback_button_more".
        binding.feedbackButton.setOnClickListener(TargetClickDispatcher(this, 8))
    }

    /** The fragment manager dialogs opened from this screen are shown in. */
    fun getHostFragmentManager(): FragmentManager = parentFragmentManager

    /** The menu rows; a click on a row hands its item to [onItemClick]. */
    private class MenuAdapter(onItemClick: (MoreMenuItem) -> Any?) : MoreMenuAdapter<MenuAdapter.Row>(onItemClick) {
        private val items = MoreMenuItem.MenuType.values().map { MoreMenuItem(it) }

        class Row(val title: TextView) : RecyclerView.ViewHolder(title)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row =
            Row(LayoutInflater.from(parent.context).inflate(R.layout.item_more_menu, parent, false) as TextView)

        override fun onBindViewHolder(holder: Row, position: Int) {
            val item = items[position]
            holder.title.setText(TITLES[item.menuType.ordinal])
            holder.title.setOnClickListener(ClickDispatcher(12, this, item))
        }

        override fun getItemCount(): Int = items.size
    }

    companion object {
        /** Row titles, in MenuType order. */
        private val TITLES = intArrayOf(
            R.string.more_share_app,
            R.string.more_leave_review,
            R.string.more_settings,
            R.string.more_contact_us,
            R.string.more_studio_catalog,
            R.string.more_account,
            R.string.more_introduction,
        )

        /** The screen's delegated properties, as the click code reads them. */
        @JvmField
        val bindingProperties: Array<PropertyReference> = arrayOf(
            PropertyReference1Impl(MoreFragment::class.java, "binding", "getBinding()Lai/coaching/advise/gurus/databinding/FragmentMoreBinding;", 0),
        )
    }
}
