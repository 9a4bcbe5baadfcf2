/*
 * Lets the user choose a guru and topics: a sideways list of guru cards and a vertical list of
 * topic cards are both filled from the view model's gurus flow, while the stored guru selection
 * decides which header parts, buttons and category card show and whether Next is enabled. onAttach
 * must supply the data store before onViewCreated collects its selection flow. The list callback
 * and the topic adapter's two click callbacks are GurusFragmentCallback instances told apart by a
 * number, and they reach the adapters through gurusAdapterLazy and topicAdapterLazy. The buttons
 * go back, on to the chat, or to the profile.
 */
package ai.coaching.advise.gurus.chat.gurus

import ai.coaching.advise.gurus.R
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import kotlin.jvm.internal.PropertyReference
import androidx.navigation.fragment.findNavController
import javax.inject.Inject
import unnamed.BaseBindingFragment
import unnamed.DataStoreManager
import unnamed.GuruAdapter
import unnamed.GurusBinding
import unnamed.GurusFragmentCallback
import unnamed.SingletonComponentImpl
import unnamed.guruSelectionFlow
import unnamed.ProfileAdapter
import unnamed.ProfileClickCallback
import unnamed.observe
import unnamed.viewBinding

class GurusFragment : BaseBindingFragment(R.layout.fragment_gurus, 4) {

    override val screenName = "GurusFragment"
    val binding by viewBinding(GurusBinding::bind)
    val viewModel: GurusViewModel by viewModels()
    /**
     * Filled by onAttach when no injector set it; onViewCreated collects its guruSelectionFlow, so
     * it must be set by then.
     */
    @Inject lateinit var dataStoreManager: DataStoreManager
    private val gurusAdapter by lazy { GuruAdapter(this@GurusFragment) }
    /**
     * The two click handlers differ only by the number given to GurusFragmentCallback, which picks
     * the branch it runs.
     */
    private val topicAdapter by lazy { ProfileAdapter(ProfileClickCallback(GurusFragmentCallback(this@GurusFragment, 5)), ProfileClickCallback(GurusFragmentCallback(this@GurusFragment, 4))) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout names no layout managers: the gurus scroll sideways, the cards below vertically.
        if (binding.guruList.layoutManager == null) binding.guruList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        if (binding.topicList.layoutManager == null) binding.topicList.layoutManager = LinearLayoutManager(requireContext())
        binding.guruList.adapter = gurusAdapter
        // With no item animator, rebinding or changing guru cards shows no change animation.
        binding.guruList.itemAnimator = null
        binding.topicList.adapter = topicAdapter
        // Up to 21 off-screen topic views are kept for reuse, and the fixed-size flag tells the
        // list its own size does not change with its content.
        binding.topicList.setItemViewCacheSize(21)
        binding.topicList.setHasFixedSize(true)

        binding.backButton.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.nextButton.setOnClickListener {
            findNavController().navigate(R.id.topics_to_chat)
        }
        binding.settingsButton.setOnClickListener {
            findNavController().navigate(R.id.topics_to_profile)
        }

        // The callback's list branch hands the gurus to both lists: the guru cards and the topics.
        val showGurus = GurusFragmentCallback(this@GurusFragment, 6)
        observe(viewModel.gurusFlow) {
            showGurus.invoke(it)
        }
        // Each emitted selection recomputes every flag below, so the screen always matches the
        // latest stored state.
        observe(dataStoreManager.guruSelectionFlow) { profile ->
            binding.apply {
                profile.apply {
                    // Next needs a persona plus a first topic or a non-empty other text: a persona
                    // with no topics and other "x" enables it, a persona with null topics and
                    // other "" does not, and no persona never does.
                    nextButton.isEnabled = persona != null && (profile.topics?.firstOrNull() != null || profile.other?.isNotEmpty() == true)
                    // The flags split two states: without a persona the logo and settings show and
                    // back, title and point text are hidden; with one the app name, topics text,
                    // back, title and point text show.
                    backButton.isGone = persona == null
                    settingsButton.isVisible = persona == null
                    logoText.isGone = persona != null
                    appNameTextView.isVisible = persona != null
                    titleTextView.isGone = persona == null
                    pointTextView.isGone = persona == null
                    topicsTextView.isVisible = persona != null
                    // The category card needs both a persona and categories.
                    pointCard.isGone = persona == null || categories == null

                    // Without categories the card keeps its previous content, but the line above
                    // hides it.
                    categories?.also {
                        majorIcon.setImageResource(it.imageRes)
                        majorTitle.text = it.title
                        majorDescription.text = it.description
                    }
                    // With no persona the id is 0, which leaves the image view with no drawable.
                    guruImage.setImageResource(persona?.imageRes ?: 0)
                }
            }
        }
    }

    /** Sets the injected store from the app's component when nothing has injected it yet. */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The isInitialized check keeps a store that injection already supplied.
        if (!::dataStoreManager.isInitialized) {
            dataStoreManager = SingletonComponentImpl.get(context).appRepositoryProvider.get()
        }
    }

    /** The screen's adapters and view scope, for the Java callbacks. */
    fun gurusAdapterLazy(): Lazy<GuruAdapter> = lazyOf(gurusAdapter)

    /**
     * lazyOf wraps the adapter at once, so calling this builds the adapter if it was not yet built
     * and returns an already initialized Lazy.
     */
    fun topicAdapterLazy(): Lazy<ProfileAdapter> = lazyOf(topicAdapter)

    companion object {
        /** The screen's delegated properties: the binding and the view model. */
        @JvmField
        val bindingProperties: Array<PropertyReference> = arrayOf(
            GurusFragment::binding as PropertyReference,
            GurusFragment::viewModel as PropertyReference,
        )
    }
}
