package unnamed

/** kotlin-reflect DFS.Neighbors: [e] gives the nodes next to a node. */
interface ql6 {
    fun e(o: Any?): Iterable<*>
}
