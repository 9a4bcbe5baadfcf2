package unnamed

import ai.coaching.advise.gurus.chat.gurus.GurusFragment
import kotlin.jvm.internal.Lambda

/**
 * A tap on a guru card, run under the gurus screen's error snackbar (GurusFragmentCallback modes 1
 * and 4 hand it to AppInfo.runCatchingBlock). [list] is the list of the card: on the gurus (0) the
 * guru becomes the chosen persona, on the topics (1) the guru's field is added to the chosen
 * topics, or removed when it is chosen already.
 */
class GuruAction(
    private val guru: GuruItem,
    private val fragment: GurusFragment,
    @JvmField val list: Int,
) : Lambda<Any?>(0), ValueSupplier {
    override fun computeJavaType(): Any =
        BundleFactory.launch(fragment) {
            if (list == 1) fragment.dataStoreManager.toggleTopic(guru.persona.profession)
            else fragment.dataStoreManager.selectPersona(guru.persona)
        }
}
