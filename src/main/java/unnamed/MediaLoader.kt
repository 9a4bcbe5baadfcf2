package unnamed

import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.RawResourceDataSource

/** Loads a raw video resource into a VideoViewModel's player and starts playback. */
@UnstableApi
object MediaLoader {

    /** Sets the media, prepares and plays; [onLoaded] runs once the item is set. */
    fun load(request: RawMediaRequest, onLoaded: () -> Unit) {
        val viewModel = request.viewModel
        val player = viewModel.player
        player.removeListener(viewModel.playerListener)
        player.addListener(viewModel.playerListener)
        player.setMediaItem(MediaItem.fromUri(RawResourceDataSource.buildRawResourceUri(request.resId)))
        player.repeatMode = if (request.loop) Player.REPEAT_MODE_ALL else Player.REPEAT_MODE_OFF
        player.volume = 0f
        player.prepare()
        player.playWhenReady = true
        onLoaded()
    }
}
