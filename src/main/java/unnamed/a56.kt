package unnamed

import timber.log.Timber

/**
 * The app's name for the served Timber (timber.log.Timber), which the app's loggers write to: a is
 * its root tree (Timber.Forest), b the trees the app plants and c their snapshot; a new snapshot
 * plants its new trees into the served Timber.
 */
object a56 {
    @JvmField
    val a: Timber.Forest = Timber.Forest

    @JvmField
    val b = ArrayList<z46>()

    var c: Array<z46> = emptyArray()
        set(value) {
            value.filter { it !in field }.forEach(Timber::plant)
            field = value
        }
}
