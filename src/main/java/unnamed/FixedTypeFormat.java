/*
 * Descriptor over a SnakeYAML start and end Mark whose getType always returns 5.
 */
package unnamed;

import org.yaml.snakeyaml.error.Mark;

public final class FixedTypeFormat extends Descriptor {
    public FixedTypeFormat(Mark first, Mark second) {
        super(first, second);
    }

    @Override
    public int getType() {
        return 5;
    }
}
