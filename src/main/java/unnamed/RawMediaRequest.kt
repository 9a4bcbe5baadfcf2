package unnamed

import ai.coaching.advise.gurus.appfinity.VideoViewModel
import androidx.media3.common.util.UnstableApi

/** A raw resource [resId] to play in [viewModel]'s player, looping when [loop] is set. */
@UnstableApi
class RawMediaRequest(
    val resId: Int,
    val viewModel: VideoViewModel,
    val loop: Boolean,
)
