/*
 * Holds one ExoPlayer outside the view lifecycle, mirrors whether it is READY into prepared, and
 * releases it when the view model is cleared.
 */
package ai.coaching.advise.gurus.appfinity

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.PlayerHelper

@UnstableApi
class VideoViewModel constructor( context: Context) : ViewModel() {
  var helper : PlayerHelper? = null

  val context: Context = context
  /**
   * Built on first access; playerListener is declared later, so touching player during
   * construction would pass a null listener.
   */
  val player: ExoPlayer by lazy { ExoPlayer.Builder(context).build().also { it.addListener(playerListener) } }

  val prepared = MutableStateFlow(false)

  init {
    MutableStateFlow(false)
  }

  val selectedIndex = MutableStateFlow(0)

  val playerListener = object : Player.Listener {
    override fun onPlaybackStateChanged(state: Int) {
      prepared.value = (state == Player.STATE_READY)
    }
  }


  override fun onCleared() {
    player.stop()
    player.removeListener(playerListener)
    player.release()
  }
}
