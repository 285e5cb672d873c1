package unnamed;

import java.io.ByteArrayOutputStream;

/** Builds test streams bit by bit, most significant bit first. */
final class TestBits {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private int current;
    private int count;

    TestBits put(int value, int bits) {
        for (int i = bits - 1; i >= 0; i--) {
            current = (current << 1) | ((value >>> i) & 1);
            if (++count == 8) {
                out.write(current);
                current = 0;
                count = 0;
            }
        }
        return this;
    }

    int bitCount() {
        return out.size() * 8 + count;
    }

    byte[] bytes() {
        TestBits copy = new TestBits();
        copy.out.write(out.toByteArray(), 0, out.size());
        if (count > 0) {
            copy.out.write(current << (8 - count));
        }
        return copy.out.toByteArray();
    }
}
