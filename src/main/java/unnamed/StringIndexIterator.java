/*
 * Walks a StringValue2's text one position at a time and wraps every result in a new StringValue2.
 * For "ab", mode 0 yields "0" and "1", while any other mode yields "a" and "b".
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates over a string value: mode 0 yields the indices, any other mode the characters.
 */
public final class StringIndexIterator implements Iterator<StringValue2> {
    public final int mode;
    public final StringValue2 source;
    /**
     * Index of the next position to yield; it only moves forward.
     */
    public int index;

    public StringIndexIterator(StringValue2 source, int mode) {
        this.mode = mode;
        this.source = source;
        this.index  = 0;
    }

    @Override
    public final boolean hasNext() {
        return this.index < source.value.length();
    }

    @Override
    public final StringValue2 next() {
        switch (this.mode) {
            case 0: {
                int current = this.index;
                // Calling next past the end throws, as the Iterator contract requires.
                if (current >= source.value.length()) {
                    throw new NoSuchElementException();
                }
                this.index = current + 1;
                return new StringValue2(String.valueOf(current));
            }
            default: {
                int current = this.index;
                if (current >= source.value.length()) {
                    throw new NoSuchElementException();
                }
                this.index = current + 1;
                // charAt steps by UTF-16 unit, so a character outside the BMP comes out as two
                // separate surrogate halves.
                return new StringValue2(String.valueOf(source.value.charAt(current)));
            }
        }
    }
}
