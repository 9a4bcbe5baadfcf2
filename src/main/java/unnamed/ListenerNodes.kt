package unnamed

/**
 * Receives the items a sequence builder yields.
 */
interface ItemScope {
    suspend fun yieldItem(item: Any?)
}

/**
 * A job whose state tells which listeners (child handles) are attached to it.
 */
interface ListenerOwner {
    fun currentState(): Any?
}

/**
 * A node of a job's circular listener list.
 */
open class LinkedNode {
    private var next: LinkedNode = this

    /** The following node, the head itself when the list is empty. */
    fun nextRaw(): Any = next

    fun nextNode(): LinkedNode = next

    /** Links node in right after this one. */
    fun addNext(node: LinkedNode) {
        node.next = next
        next = node
    }
}

/**
 * A listener node that stands for one child job.
 */
class ChildNode(val child: Any) : LinkedNode()

/**
 * A job state that is not final yet; it may hold the head of a listener list.
 */
interface IncompleteState {
    fun nodeList(): LinkedNode?
}
