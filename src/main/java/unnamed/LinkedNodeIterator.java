/*
 * Iterates the nodes of a NodeList in order and returns the nodes themselves. atStart means the
 * first node has not yet been read, and current is the last node returned. When the current node
 * is removed, nodeRemoved moves the cursor back to the previous node, so iteration continues from
 * the removed node's old successor.
 */
package unnamed;

import java.util.Iterator;

public final class LinkedNodeIterator extends NodeIteratorBase implements Iterator {
   public final NodeList owner;
   public boolean atStart;
   public ListNode current;

   public LinkedNodeIterator(NodeList owner) {
      this.owner = owner;
      this.atStart = true;
   }

   @Override
   public final void nodeRemoved(ListNode node) {
      if (node == this.current) {
         ListNode previous = this.current.previous;
         // If the removed node was first, the iterator returns to the start, so the next call
         // reads the list's new first node.
         this.atStart = previous == null;
         this.current = previous;
      }

   }

   @Override
   public final boolean hasNext() {
      boolean atStart = this.atStart;
      boolean result = false;
      if (atStart) {
         if (this.owner.first != null) {
            result = true;
         }

         return result;
      } else {
         ListNode node = this.current;
         // After the start, a next node exists only while current has a successor; a null current
         // gives false.
         atStart = result;
         if (node != null) {
            atStart = result;
            if (node.next != null) {
               atStart = true;
            }
         }

         return atStart;
      }
   }

   @Override
   public final Object next() {
      if (this.atStart) {
         this.atStart = false;
         this.current = this.owner.first;
      } else {
         ListNode node = this.current;
         ListNode following;
         if (node != null) {
            following = node.next;
         } else {
            following = null;
         }

         this.current = following;
      }

      // Past the end, or on an empty list, next returns null instead of throwing
      // NoSuchElementException.
      return this.current;
   }
}
