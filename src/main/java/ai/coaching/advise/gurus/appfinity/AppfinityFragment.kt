/*
 * Shows an app catalog list over a full-screen background video, hiding the status bar while the
 * screen is visible. onViewCreated binds the adapter, forwards each catalog emission to an
 * ActionDispatcher, loads the raw video unless the player is ready, attaches the player and
 * requests a fresh catalog. The ExoPlayer lives in VideoViewModel and outlives the view, so
 * onDestroyView detaches it; onStart and onStop pair hiding and showing the status bar.
 */
package ai.coaching.advise.gurus.appfinity

import ai.coaching.advise.gurus.R
import unnamed.FragmentAppfinityBinding
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import unnamed.ActionDispatcher
import unnamed.AppInfoAdapter
import unnamed.AppViewModelFactory
import unnamed.BaseBindingFragment
import unnamed.MediaLoader
import unnamed.RawMediaRequest
import unnamed.observe
import unnamed.viewBinding

class AppfinityFragment : BaseBindingFragment(R.layout.fragment_appfinity, 0) {

  private val binding by viewBinding(FragmentAppfinityBinding::bind)


  private val tag = "AppfinityFragment"

  private val videoViewModel by viewModels<VideoViewModel>()

  /**
   * Activity-scoped, so the catalog outlives this fragment; the factory supplies the Context the
   * constructor needs.
   */
  private val appfinityViewModel by activityViewModels<AppfinityViewModel> { AppViewModelFactory(requireContext()) }

  /**
   * One instance per fragment, reused when the view is recreated.
   */
  val adapter: AppInfoAdapter by lazy {
    AppInfoAdapter(AppInfoAdapter.DIFF_CALLBACK)
  }

  override fun fragmentTag(): String {
    return tag
  }

  /**
   * Runs after onViewCreated every time the fragment starts, so the status bars are hidden whenever
   * this screen becomes visible.
   */
  override fun onStart() {
    super.onStart()
    val window = requireActivity().window
    WindowInsetsControllerCompat(window, window.decorView).hide(WindowInsetsCompat.Type.statusBars())
  }

  /** The status bars come back when this screen is left. */
  override fun onStop() {
    super.onStop()
    val window = requireActivity().window
    WindowInsetsControllerCompat(window, window.decorView).show(WindowInsetsCompat.Type.statusBars())
  }

  /** The view model's player outlives this view, so it lets go of the view here. */
  override fun onDestroyView() {
    requireView().findViewById<PlayerView>(R.id.player_view).player = null
    super.onDestroyView()
  }

  @UnstableApi
  @SuppressLint("ClickableViewAccessibility")
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.apply {
      recyclerView.adapter = this@AppfinityFragment.adapter
      observe(appfinityViewModel.items) {
        ActionDispatcher(0, this, this@AppfinityFragment).invoke(it)
      }
      tvIAccept.setOnClickListener {
      }
      videoViewModel.apply {
        // Any state but READY (idle, buffering, ended) starts a load; a retained player that is
        // already READY is left as is.
        if (player.playbackState != Player.STATE_READY) {
          MediaLoader.load(RawMediaRequest(R.raw.appfinity_video, this, true)) {
          }
        }
      }
      playerView.apply {
        player = videoViewModel.player
        useController = false
        resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
      }
      playerView.setOnClickListener {
      }
      // On first creation the view model's init has already started a fetch, so two run and the
      // last to finish sets the list.
      appfinityViewModel.loadApps()

      val window = requireActivity().window
      WindowInsetsControllerCompat(window, window.decorView).hide(WindowInsetsCompat.Type.statusBars())

    }
  }
}
