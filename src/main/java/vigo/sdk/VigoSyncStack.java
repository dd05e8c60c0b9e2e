/*
 * Stack operations take stackLock and node recycling takes poolLock; push, pop, popAndPush and
 * computeHead reach getNode or retNode while still holding stackLock, so the two locks are never
 * taken in the opposite order. Popped nodes go onto a free list and later pushes reuse them, so
 * steady push/pop traffic allocates no new nodes.
 */
package vigo.sdk;

/**<p>A synchronized Stack that recycles its nodes through a pool. <br>
 * <b>This stack kinda traverses different threads' memory without the use of volatile variables</b>
 * using dubious synchronization. <br>
 * The most efficient when used exclusively within one thread
 */
public class VigoSyncStack<E> {

    private class Node<E> {
        private E element = null;
        private Node<E> next = null;
    }

    private final Object stackLock = new Object();

    private Node<E> head = null;

    private final Object poolLock = new Object();

    private Node<E> poolHead = null;

    private Node<E> getNode() {
        // An empty pool falls back to a fresh allocation.
        if (poolHead == null) {
            return new Node<>();
        }
        synchronized (poolLock) {
            Node<E> ret = poolHead;
            poolHead = ret.next;
            return ret;
        }
    }

    private void retNode(Node<E> node) {
        synchronized (poolLock) {
            node.next = poolHead;
            // Clearing element keeps pooled nodes from holding on to popped values.
            node.element = null;
            poolHead = node;
        }
    }

    public void push(E element) {
        synchronized (stackLock) {
            Node<E> node = getNode();
            node.element = element;
            node.next = head;
            head = node;
        }
    }

    public E pop() {
        synchronized (stackLock) {
            if (head == null) return null;
            Node<E> tmp = head;
            head = head.next;
            E el = tmp.element;
            retNode(tmp);
            return el;
        }
    }

    /**
     * Pops and pushes under one lock. On a non-empty stack the size is unchanged and the freed
     * node is reused at once; on an empty stack the size grows by one and null is returned.
     */
    public E popAndPush(E element) {
        synchronized (stackLock) {
            E el = null;
            if (head != null) {
                Node<E> tmp = head;
                head = head.next;
                el = tmp.element;
                retNode(tmp);
            }
            Node<E> node = getNode();
            node.element = element;
            node.next = head;
            head = node;
            return el;
        }
    }

    public interface UnaryOperator<E> {
        E apply(E t);
    }

    public void computeHead(UnaryOperator<E> func) {
        synchronized (stackLock) {
            // func sees null for an empty stack. A null result removes the head (nothing happens
            // when empty), a non-null result on an empty stack is pushed, and otherwise the head
            // value is replaced in place. The nested pop and push reenter stackLock, which Java
            // monitors allow.
            E result = func.apply(head == null ? null : head.element);
            if (result == null)
                pop();
            else if (head == null)
                push(result);
            else
                head.element = result;
        }
    }

    public boolean isEmpty() {
        return head == null;
    }

    public boolean hasOneLeft() {
        return !isEmpty() && head.next == null;
    }

    public void clear() {
        Node<E> tmp;
        synchronized (stackLock) {
            tmp = head;
            head = null;
        }
        // Recycles an unreachable list, can be outside the lock
        while (tmp != null) {
            Node<E> next = tmp.next;
            retNode(tmp);
            tmp = next;
        }
    }

}
