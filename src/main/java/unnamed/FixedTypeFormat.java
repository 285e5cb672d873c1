package unnamed;

public final class FixedTypeFormat extends BaseFormat {
    public FixedTypeFormat(FormatInfo first, FormatInfo second) {
        super(first, second);
    }

    /**
     * Always 5, whatever formats were passed to the constructor.
     */
    @Override
    public int getTypeCode() {
        return 5;
    }
}
