package unnamed

/*
 * The navigation pieces ActionDispatcher kind 12 builds tab options with (Navigation's NavDestination,
 * NavGraph, NavController's graph and current entry, NavOptionsBuilder and PopUpToBuilder): a tab
 * always animates, and pops to the graph's start unless the current screen already lies under it.
 */

/** A screen of the graph: its id, the graph holding it, and (for a back-stack entry) the screen it shows. */
open class Destination(@JvmField val id: Int) {
    @JvmField
    var parent: DestinationGraph? = null

    @JvmField
    var destination: Destination? = null
}

/** A graph of screens, opening at [startDestinationId]. */
class DestinationGraph(id: Int, @JvmField val startDestinationId: Int) : Destination(id) {
    private val nodes = LinkedHashMap<Int, Destination>()

    fun addDestination(node: Destination) {
        node.parent = this
        nodes[node.id] = node
    }

    /** The screen [id] in this graph, else (with [searchParents]) in the graphs above it. */
    fun findNode(id: Int, searchParents: Boolean): Destination? =
        if (id == this.id) this else nodes[id] ?: if (searchParents) parent?.findNode(id, true) else null
}

/** The graph set on the controller and the entry on top of its back stack. */
class NavigationController {
    @JvmField
    var graph: DestinationGraph? = null

    @JvmField
    var current: Destination? = null

    fun currentEntry(): Destination? = current
}

/** Options of one navigation: the animations and the screen to pop up to. */
class NavOptionsSpec {
    @JvmField
    var popUpToId: Int = -1

    @JvmField
    var popUpToPending: Boolean = false

    @JvmField
    var popUpToInclusive: Boolean = false

    @JvmField
    var animated: Boolean = false

    fun anim(config: NavDestinationDefaults) {
        config.invoke(this)
    }
}

/** The pop-up-to part of the options. */
class PopUpOptions {
    @JvmField
    var inclusive: Boolean = false
}

/** The shared steps of the tab options: the animation, parent and start walks, and the pop-up setting. */
class NavDestinationDefaults private constructor(private val step: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (step) {
        0 -> {
            (value as NavOptionsSpec).animated = true
            Unit
        }
        1 -> (value as Destination).parent
        2 -> (value as? DestinationGraph)?.let { it.findNode(it.startDestinationId, false) }
        else -> {
            (value as PopUpOptions).inclusive = false
            Unit
        }
    }

    companion object {
        @JvmField
        val ANIM_CONFIG = NavDestinationDefaults(0)

        @JvmField
        val PARENT = NavDestinationDefaults(1)

        @JvmField
        val START_DESTINATION = NavDestinationDefaults(2)

        @JvmField
        val POP_UP_TO = NavDestinationDefaults(3)
    }
}
