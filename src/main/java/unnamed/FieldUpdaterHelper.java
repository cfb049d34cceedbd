/*
 * Backs AtomicUpdateHelper's atomic operations with five field updaters. The three compare-and-set
 * methods act on an i1 through stateUpdater, resultUpdater and nodeUpdater, and the two setters
 * write an h1 node's next link and thread.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

final class FieldUpdaterHelper extends AtomicUpdateHelper {
    final AtomicReferenceFieldUpdater threadUpdater;
    final AtomicReferenceFieldUpdater waiterUpdater;
    final AtomicReferenceFieldUpdater nodeUpdater;
    final AtomicReferenceFieldUpdater stateUpdater;
    final AtomicReferenceFieldUpdater resultUpdater;

    /**
     * Parameter order fixes the mapping: third for waiters, fourth for listeners, fifth for the
     * value, first and second for a node's thread and next link.
     */
    FieldUpdaterHelper(
            AtomicReferenceFieldUpdater threadUpdater,
            AtomicReferenceFieldUpdater waiterUpdater,
            AtomicReferenceFieldUpdater nodeUpdater,
            AtomicReferenceFieldUpdater stateUpdater,
            AtomicReferenceFieldUpdater resultUpdater) {
        this.threadUpdater = threadUpdater;
        this.waiterUpdater = waiterUpdater;
        this.nodeUpdater = nodeUpdater;
        this.stateUpdater = stateUpdater;
        this.resultUpdater = resultUpdater;
    }

    @Override
    boolean compareAndSetListeners(i1 future, d1 expect, d1 update) {
        return stateUpdater.compareAndSet(future, expect, update);
    }

    @Override
    boolean compareAndSetValue(i1 future, Object expect, Object update) {
        return resultUpdater.compareAndSet(future, expect, update);
    }

    @Override
    boolean compareAndSetWaiters(i1 future, h1 expect, h1 update) {
        return nodeUpdater.compareAndSet(future, expect, update);
    }

    @Override
    void setNextWaiter(h1 node, h1 next) {
        // lazySet is an ordered store without the full fence of a volatile write, so other threads
        // may briefly still see the old value.
        waiterUpdater.lazySet(node, next);
    }

    @Override
    void setWaiterThread(h1 node, Thread thread) {
        threadUpdater.lazySet(node, thread);
    }
}
