package unnamed;

/**
 * A doubly linked list of ListNodes, starting at first.
 */
public class NodeList {
    public ListNode first;
}
