package ai.coaching.advise.gurus.introduction

import ai.coaching.advise.gurus.R
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ActionDispatcher
import unnamed.BaseBindingFragment
import unnamed.ClickDispatcher
import unnamed.DataStoreManager
import unnamed.FragmentUtils
import unnamed.IntroUiBinding
import unnamed.SingletonComponentImpl
import javax.inject.Inject

/**
 * The introduction (More › introduction, destination requestOwner): three pages of what the app
 * does. The button moves one page on (event next_page_introduction); on the last page it stores
 * the introduction as seen and opens the chat. The message under the pages changes on the last
 * page (ClickDispatcher kind 11 and ActionDispatcher kind 5).
 */
@AndroidEntryPoint
class IntroductionFragment : BaseBindingFragment(R.layout.fragment_introduction, 20) {
    private val views by FragmentUtils.viewBinding(this, IntroUiBinding::bind)

    @Inject
    lateinit var dataStoreManager: DataStoreManager

    fun getBinding(): IntroUiBinding = views

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!::dataStoreManager.isInitialized) {
            dataStoreManager = SingletonComponentImpl.get(context).appRepositoryProvider.get()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.pager.adapter = IntroPagesAdapter(PAGES)
        // The message under the pages follows the page (ActionDispatcher 5: only page 2 selects
        // the second message).
        val showStep = ActionDispatcher(5, views, this)
        showStep.invoke(0)
        views.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                showStep.invoke(position)
            }
        })
        // One page on; past the last page the introduction is stored as seen and the chat opens
        // (ClickDispatcher 11).
        views.nextButton.setOnClickListener(ClickDispatcher(11, views, this))
    }

    private companion object {
        val PAGES = listOf(R.string.intro_feature_gurus, R.string.intro_feature_chat, R.string.intro_feature_translate)
    }
}

/** The introduction's pages: one full-page text each. */
private class IntroPagesAdapter(private val pages: List<Int>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val text = TextView(parent.context)
        text.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        text.gravity = Gravity.CENTER
        text.setPadding(48, 48, 48, 48)
        return object : RecyclerView.ViewHolder(text) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as TextView).setText(pages[position])
    }

    override fun getItemCount(): Int = pages.size
}
