/*
 * Funnels adds, removals and closing through whichever LockFreeTaskQueueCore is held in the
 * volatile _cur field. Each method loops the same way: it reads _cur and tries the operation on
 * that core. When the core reports it can no longer serve the call, the method swings _cur to
 * cur.next() by compare-and-set and retries on the newer core.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlinx.coroutines.internal.LockFreeTaskQueueCore;

public class CopyOnWriteList<E> {
    /**
     * Compare-and-set on _cur lets racing threads advance past a given core only once; a thread
     * whose CAS fails just rereads the core another thread installed.
     */
    public static final AtomicReferenceFieldUpdater CUR_UPDATER = AtomicReferenceFieldUpdater.newUpdater(CopyOnWriteList.class, Object.class, "_cur");

    private volatile Object _cur;


    public CopyOnWriteList(final boolean singleConsumer) {
        this._cur = new LockFreeTaskQueueCore(8, singleConsumer);
    }

    public final boolean add(E element) {
        for (; ; ) {
            final LockFreeTaskQueueCore cur = (LockFreeTaskQueueCore) this._cur;
            final int result = cur.addLast(element);

            if (result == 0) {
                return true;
            }
            else if (result == 1) {
                // The current buffer cannot take the element; move on to its successor.
                CUR_UPDATER.compareAndSet(this, cur, cur.next());
            }
            else if (result == 2) {
                // Code 2 means the core is closed, so the element is refused instead of retried.
                return false;
            }
        }
    }

    public final void close() {
        for (; ; ) {
            final LockFreeTaskQueueCore cur = (LockFreeTaskQueueCore) this._cur;
            if (cur.close()) {
                return;
            }
            CUR_UPDATER.compareAndSet(this, cur, cur.next());
        }
    }

    public final int size() {
        return ((LockFreeTaskQueueCore) this._cur).getSize();
    }

    public final E removeFirst() {
        for (; ; ) {
            final LockFreeTaskQueueCore cur = (LockFreeTaskQueueCore) this._cur;
            final E first = (E) cur.removeFirstOrNull();
            if (first != LockFreeTaskQueueCore.REMOVE_FROZEN) {
                return first;
            }
            CUR_UPDATER.compareAndSet(this, cur, cur.next());
        }
    }
}
