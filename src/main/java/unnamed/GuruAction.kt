package unnamed

import ai.coaching.advise.gurus.chat.gurus.GurusFragment

/**
 * A tap on a guru card, run under the gurus screen's error snackbar (GurusFragmentCallback modes 1
 * and 4 hand it to AppInfo.runCatchingBlock): the guru becomes the chosen persona. [list] is the
 * list of the card (0 the gurus, 1 the topics).
 */
class GuruAction(
    private val guru: GuruItem,
    private val fragment: GurusFragment,
    @JvmField val list: Int,
) : CoroutineBase(0), ValueSupplier {
    override fun computeJavaType(): Any =
        BundleFactory.launch(fragment) { fragment.dataStoreManager.selectPersona(guru.persona) }
}
