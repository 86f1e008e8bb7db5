/*
 * Iterator over linked nodes that starts at next and moves backward through getPrevious until it
 * has returned head. As a RemovalObserver it is told of removed nodes and moves head and next off
 * them, so iteration can go on while the chain changes.
 */
package collection.linked;

import java.util.Iterator;

public abstract class LinkedNodeIterator extends LinkedEntryMap.RemovalObserver implements Iterator {
    public LinkedNode head;
    public LinkedNode next;

    @Override // collection.linked.LinkedEntryMap.RemovalObserver
    public final void onRemove(LinkedNode node) {
        // Removing the one node that is both head and pending ends the iteration at once.
        if (this.head == node && node == this.next) {
            this.next = null;
            this.head = null;
        }
        if (this.head == node) {
            this.head = getNext(node);
        }
        // A removed pending node is stepped past exactly as next() would step past it.
        if (this.next == node) {
            LinkedNode current = this.next;
            this.next = (current == this.head || this.head == null) ? null : getPrevious(current);
        }
    }

    public abstract LinkedNode getNext(LinkedNode node);

    public abstract LinkedNode getPrevious(LinkedNode node);

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.next != null;
    }

    @Override // java.util.Iterator
    public final LinkedNode next() {
        LinkedNode node = this.next;
        // Returning head, or having no head, ends iteration; e.g. with next at C, head at A and
        // getPrevious stepping C to B to A, calls return C, B, A.
        this.next = (node == this.head || this.head == null) ? null : getPrevious(node);
        return node;
    }
}
