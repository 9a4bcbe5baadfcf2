package unnamed;

/**
 * A node of a NodeList, linked to its neighbours.
 */
public class ListNode {
    public ListNode next;
    public ListNode previous;
}
