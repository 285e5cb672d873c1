/*
 * First-in, first-out queue of primitive ints kept in a ring buffer whose capacity stays a power
 * of two, so mask wraps indices with a bitwise AND; head is the oldest slot, tail the newest and
 * size the count.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class IntQueue {

    public int head;
    public int[] elements;
    public int mask;
    public int tail;
    public int size;

    public IntQueue() {
        this.head = 0;
        // Tail starts one before head, so the first add lands at (-1 + 1) & 15 = 0.
        this.tail = -1;
        this.size = 0;
        this.elements = new int[16];
        this.mask = this.elements.length - 1;
    }

    public void addLast(final int value) {
        if (this.size == this.elements.length) {
            final int n = this.elements.length << 1;
            if (n < 0) {
                throw new IllegalStateException();
            }
            final int[] grown = new int[n];
            // Unwrapping copies head..end first and then 0..head, so the old order starts at index
            // 0; with 16 slots and head 5, 11 values and then 5 values move.
            final int n2 = this.elements.length - this.head;
            System.arraycopy(this.elements, this.head, grown, 0, n2);
            System.arraycopy(this.elements, 0, grown, n2, this.head);
            this.head = 0;
            this.tail = this.size - 1;
            this.elements = grown;
            this.mask = n - 1;
        }
        this.tail = (this.tail + 1 & this.mask);
        this.elements[this.tail] = value;
        ++this.size;
    }

    public int removeFirst() {
        if (this.size == 0) {
            throw new NoSuchElementException();
        }
        final int[] elements = this.elements;
        final int head = this.head;
        final int value = elements[head];
        // The vacated slot is not cleared; a later add overwrites it.
        this.head = (head + 1 & this.mask);
        --this.size;
        return value;
    }
}
