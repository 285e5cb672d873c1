package unnamed;

/**
 * The stored remote controls, found by name.
 */
public class RemoteControlStore {
    public final RemoteControlDao dao;

    public RemoteControlStore(RemoteControlDao dao) {
        this.dao = dao;
    }

    /**
     * The stored remote control of this one's name; stored now when there is none.
     */
    public RemoteControl find(RemoteControl remoteControl) {
        return dao.getAll().stream().filter(stored -> stored.getName().equals(remoteControl.getName())).findFirst()
                .orElseGet(() -> {
                    remoteControl.setId(dao.insert(remoteControl));
                    return remoteControl;
                });
    }
}
