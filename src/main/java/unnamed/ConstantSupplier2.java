/*
 * Supplier with four shared instances whose kind decides what get() returns: the IjkPlayer class,
 * the ExternalPlayer class, a new ArrayList, or an empty Stream.
 */
package unnamed;

import com.telvovia.stbemu.core.player.ijk.impl.IjkPlayer;

import java.util.function.Supplier;
import java.util.stream.Stream;

import java.util.ArrayList;

public final class ConstantSupplier2 implements Supplier {

    public final int kind;

    public ConstantSupplier2(int kind) {
        this.kind = kind;
    }

    public static final ConstantSupplier2 PLAYER_TYPE =
            new ConstantSupplier2(0);

    public static final ConstantSupplier2 CLASS_FACTORY =
            new ConstantSupplier2(1);

    public static final ConstantSupplier2 LIST_FACTORY =
            new ConstantSupplier2(2);

    public static final ConstantSupplier2 STREAM_FACTORY =
            new ConstantSupplier2(3);
    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                {
                    return IjkPlayer.class;
                }
            case 1:
                {
                    return ExternalPlayer.class;
                }
            case 2:
                // A fresh list is built on each call, so callers never share or mutate one
                // another's list; any kind other than 0 to 2 falls to the default and yields an
                // empty Stream.
                return new ArrayList<>();
            default:
                return Stream.empty();
        }
    }
}
