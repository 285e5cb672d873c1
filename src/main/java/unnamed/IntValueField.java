package unnamed;

public class IntValueField extends BaseField {

    public int value;

    public IntValueField(int value) {
        this.value = value;
    }

    /**
     * Reads exactly one int, mirroring write, so a written value reads back unchanged.
     */
    @Override
    public void read(FieldStream in) throws PointerException {
        value = in.readInt();
    }

    @Override
    public void write(FieldStream out) throws PointerException {
        out.writeInt(value);
    }
}
