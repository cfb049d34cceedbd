/*
 * Abstract atomic operations on ca6 nodes and an ia6 object: two lazy ordered writes on a node,
 * and compare-and-set on head, result and tail.
 */
package unnamed;

abstract class QueueNodeAccessor {
    QueueNodeAccessor(fa6 thubanWaiter) {
    }

    abstract void lazySetNext(ca6 node, ca6 newValue);

    abstract void lazySetThread(ca6 node, Thread newValue);

    abstract boolean compareAndSetHead(ia6 synchroniser, y66 expect, y66 update);

    abstract boolean compareAndSetResult(ia6 synchroniser, Object expect, Object update);

    abstract boolean compareAndSetTail(ia6 synchroniser, ca6 expect, ca6 update);
}
