package ai.coaching.advise.gurus.history

import ai.coaching.advise.gurus.R
import ai.coaching.advise.gurus.databinding.FragmentHistoryBinding
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.PropertyReference
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AppViewModelFactory
import unnamed.BaseBindingFragment
import unnamed.DataStoreManager
import unnamed.ChatMessage
import unnamed.ChatOnListItem
import unnamed.CoroutineResumer
import unnamed.HistoryAdapter
import unnamed.HistoryItemLoader
import unnamed.HistoryPopupSetupLambda
import unnamed.MoreItem
import unnamed.HistoryListItem
import unnamed.NavigationHelper
import unnamed.WriteDetailFragmentArgs
import unnamed.Logger
import unnamed.setupScrollButtons
import unnamed.collectWithLifecycle
import unnamed.onEditorActionWithLifecycle
import unnamed.onFocusChangedWithLifecycle
import unnamed.onScrollChanged
import unnamed.onTextChangedWithLifecycle
import unnamed.viewBinding

class HistoryFragment : BaseBindingFragment(R.layout.fragment_history, 6) {

    lateinit var dataStoreManager: DataStoreManager

    val binding: FragmentHistoryBinding by viewBinding(FragmentHistoryBinding::bind)

    /**
     * Scoped to the activity, so the query, date range and search state outlive this fragment's
     * view and come back when the view is recreated.
     */
    val viewModel: HistoryViewModel by activityViewModels()
    override val logTag: String = "HistoryFragment"

    private val adapter by lazy {
        HistoryAdapter(this)
    }

    /**
     * The view model is shared through the activity, whose own factory cannot build it: it is made
     * here first by the app's factory, so activityViewModels() finds it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        ViewModelProvider(requireActivity(), AppViewModelFactory(context))[HistoryViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Nothing injects this field; the sort menu reads the view model's store.
        if (!::dataStoreManager.isInitialized) dataStoreManager = viewModel.dataStoreManager

        with(binding) {
            // The layout names no layout manager; the list is a vertical one.
            if (historyItems.layoutManager == null) historyItems.layoutManager = LinearLayoutManager(requireContext())
            historyItems.adapter = adapter
            adapter.onItemClick = { openItem(it) }
            adapter.onFavoriteClick = { toggleFavorite(it) }

            // The sort menu: reads the stored choice, then shows the menu with it preselected.
            sortCard.setOnClickListener {
                HistoryPopupSetupLambda(this@HistoryFragment, null).invoke(object : CoroutineResumer<Any?> {
                    override val context: CoroutineContext = viewLifecycleOwner.lifecycleScope.coroutineContext
                    override fun resumeWith(result: Any?) {}
                })
            }

            val clearSearchFocus = { searchInput.clearFocus() }
            historyItems.onScrollChanged(
                viewLifecycleOwner,
                {
                    // Only a user drag clears focus. A programmatic scroll such as
                    // scrollToPosition(0) after a search leaves the input focused.
                    if (historyItems.scrollState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        clearSearchFocus()
                    }
                },
                {}
            )

            // Restores the shared query into the input before the text-change listener below is
            // attached, so restoring the text does not push an update.
            val query = viewModel.query.value
            searchInput.setText(query)

            setupScrollButtons(
                viewLifecycleOwner,
                binding.historyItems,
                binding.todayCard.root,
                binding.monthCard.root
            )

            collectWithLifecycle(viewModel.isSearching) {
                dateRangeButton.isVisible = !it
            }

            collectWithLifecycle(viewModel.loading) {
                historyItems.isInvisible = it
            }

            // Search mode stays on while the input holds text, even after focus leaves. The
            // date-range button stays hidden until the text is cleared.
            searchInput.onFocusChangedWithLifecycle(viewLifecycleOwner) { hasFocus ->
                viewModel.isSearching.value = hasFocus || !searchInput.text.isNullOrEmpty()
            }

            // Submitting writes the query at once and jumps to the top, since the re-sorted list
            // starts with the newest match.
            searchInput.onEditorActionWithLifecycle(viewLifecycleOwner) {
                viewModel.query.value = searchInput.text.toString()
                historyItems.scrollToPosition(0)
            }

            collectWithLifecycle(viewModel.query) {
                clearButton.isVisible = it.isNotEmpty()
            }

            // Each text change cancels the previous pending query update
            val owner = viewLifecycleOwner
            val onQueryChanged: (String) -> Unit = { viewModel.query.value = it }
            // If registering the listener fails, the failure is logged and the screen carries on
            // without live query updates.
            try {
                var debounceJob: Job? = null
                searchInput.onTextChangedWithLifecycle(owner) { text ->
                    debounceJob?.cancel()
                    debounceJob = owner.lifecycleScope.launch {
                        // Waits for a pause in typing; a newer keystroke cancels this update.
                        delay(300)
                        onQueryChanged(text.toString())
                    }
                }
            } catch (e: Exception) {
                Logger.error("Error in onTextChangedDebounced", e)
            }

            collectWithLifecycle(viewModel.dateRange) {
                dateRangeButton.text = it.monthYear()
            }

            collectWithLifecycle(viewModel.hasHistory) {
                searchInput.isEnabled = it
            }

            collectWithLifecycle(viewModel.sortedItems) {
                adapter.submitList(it)
            }

            // Clears both the field and the shared query. An empty query switches the list back to
            // date-range filtering.
            binding.clearButton.setOnClickListener {
                searchInput.setText("")
                viewModel.query.value = ""
            }

            binding.dateRangeButton.setOnClickListener {
                DateRangePickerDialog(
                    currentDateRange = viewModel.dateRange.value,
                    onDateRangeSelected = {
                        viewModel.dateRange.value = it
                    }).show(childFragmentManager, logTag)
            }
        }
    }

    /**
     * Opens a tapped row: a saved chat in the past-chat screen (its message is handed over through
     * the shared view model), a saved write item in the write detail screen.
     */
    private fun openItem(item: HistoryListItem) {
        when (item) {
            is ChatOnListItem -> {
                viewModel.job = ChatMessage.fromConversation(item.conversation)
                NavigationHelper.navigate(this, R.id.action_historyFragment_to_chatFragment, false, NavigationHelper.defaultOptions, null)
            }
            is HistoryListItem.CardHistoryItem ->
                NavigationHelper.navigate(this, R.id.writeDetailFragment, false, NavigationHelper.defaultOptions, WriteDetailFragmentArgs(item.item).toBundle())
            else -> Unit
        }
    }

    /**
     * Flips the favourite mark of a tapped row's stored write item or chat; the list follows the
     * database.
     */
    private fun toggleFavorite(item: HistoryListItem) {
        val row = when (item) {
            is HistoryListItem.CardHistoryItem -> MoreItem(historyItem = item.item)
            is ChatOnListItem -> MoreItem(conversation = item.conversation)
            else -> return
        }
        viewLifecycleOwner.lifecycleScope.launch { HistoryItemLoader(row, viewModel).run() }
    }

    /** The history list's adapter, for the Java callbacks. */
    fun historyAdapter(): HistoryAdapter = adapter

    /** Java-side names the callbacks use for the fragment's context, strings and lifecycle. */
    fun stringFor(resId: Int): String = getString(resId)

    fun hostContext(): android.content.Context = requireContext()

    fun viewOwner(): LifecycleOwner = viewLifecycleOwner

    companion object {
        /** The screen's delegated properties: the binding and the view model. */
        @JvmField
        val propertyDelegates: Array<PropertyReference> = arrayOf(
            HistoryFragment::binding as PropertyReference,
            HistoryFragment::viewModel as PropertyReference,
        )
    }
}
