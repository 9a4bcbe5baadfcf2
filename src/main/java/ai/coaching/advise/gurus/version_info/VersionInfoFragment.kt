/*
 * Shows the version-info screen with two lists: app items in one recycler and brand items from
 * createBrandItems in a second. A back button pops the screen, and update clicks go to
 * TargetClickDispatcher kind 13. The first list's layout is held off for its first half second.
 */
package ai.coaching.advise.gurus.version_info

import ai.coaching.advise.gurus.R
import ai.coaching.advise.gurus.databinding.FragmentVersionInfoBinding
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import unnamed.BaseBindingFragment
import unnamed.BrandAdapter
import unnamed.TargetClickDispatcher
import unnamed.RvDiffAdapter
import unnamed.VersionInfoItems
import unnamed.launchDelayed
import unnamed.viewBinding
import unnamed.MenuOwner
import kotlin.jvm.internal.PropertyReference

@SuppressLint("DiscouragedApi")
class VersionInfoFragment : BaseBindingFragment(R.layout.fragment_version_info, 18), MenuOwner {
    private val adapterState by lazy { RvDiffAdapter<Any>() }
    private val binding by viewBinding(FragmentVersionInfoBinding::bind)
    /**
     * The brand list is built once on first access, so every later view of this fragment instance
     * reuses it.
     */
    private val versionItems by lazy { createBrandItems() }

    override val screenTitle = "VersionInfoFragment"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            adapterState.updateList(VersionInfoItems.appItems)
            rec.adapter = adapterState
            viewLifecycleOwner.launchDelayed(500L) { binding.rec.suppressLayout(false) }
            // Suppression starts right after the release is scheduled, so the list neither lays
            // out nor scrolls until the 500 ms delay passes on the view's lifecycle owner.
            rec.suppressLayout(true)
            btnBack.setOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            btnUpdate.setOnClickListener(TargetClickDispatcher(this@VersionInfoFragment, 13))
            val rvAdapter = BrandAdapter()
            rvAdapter.updateList(versionItems)
            recBrands.adapter = rvAdapter
        }
    }

    companion object {
        /** The delegated properties' references (TargetClickDispatcher kind 13 reads it; none are used). */
        @JvmField
        val bindingDelegates: Array<PropertyReference> = arrayOf()
    }
}
