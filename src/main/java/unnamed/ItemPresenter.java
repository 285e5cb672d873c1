package unnamed;

public class ItemPresenter extends x30.b<t82> {
    public ItemPresenter(t82 item) {
        // The second constructor argument is always null here.
        super(item, null);
    }
}
