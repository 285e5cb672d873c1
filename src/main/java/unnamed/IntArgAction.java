package unnamed;

import java.util.function.Consumer;

/**
 * A number for a target, by kind: 6 sets the current player's speed. The gSTB object's kinds (0,
 * 1, 2, 3, 5) come with it.
 */
public final class IntArgAction implements Consumer<Object> {
    public final int value;
    public final int kind;

    public IntArgAction(int value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void accept(Object target) {
        switch (kind) {
            case 6:
                ((Plugin) target).setSpeed(value);
                break;
            default:
                throw new IllegalArgumentException("No action of kind " + kind);
        }
    }
}
