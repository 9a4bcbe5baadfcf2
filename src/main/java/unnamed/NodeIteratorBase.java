package unnamed;

/**
 * An iterator over a NodeList that is told when a node is removed, so it can step past it.
 */
public abstract class NodeIteratorBase {
    public abstract void nodeRemoved(ListNode node);
}
