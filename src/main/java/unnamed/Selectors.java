package unnamed;

/** The walks the file objects use: each takes the base file and everything below it. */
public final class Selectors {
    private Selectors() {
    }

    public static final FileWalkSelector DELETE_SELECTOR = new AllFilesSelector();
    public static final FileWalkSelector ITERATOR_SELECTOR = new AllFilesSelector();

    static final class AllFilesSelector implements FileWalkSelector {
        @Override
        public boolean includeFile(WalkContext context) {
            return true;
        }

        @Override
        public boolean traverseDescendants(WalkContext context) {
            return true;
        }
    }
}
