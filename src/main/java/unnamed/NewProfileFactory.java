package unnamed;

import com.telvovia.stbemu.keymap.NewKeymapActivity;

import java.util.function.Supplier;

/**
 * Makes what a lookup didn't find: for the key editor, a new remote control of the device a key
 * came from; for the firmware registry, a firmware of the model under the id asked for, with the
 * default user agents and the image and update addresses of the model's generic firmware.
 */
public final class NewProfileFactory implements Supplier {
    public final Object owner;
    public final String name;
    public final Object detail;

    public NewProfileFactory(NewKeymapActivity activity, String name, String descriptor) {
        this.owner = activity;
        this.name = name;
        this.detail = descriptor;
    }

    public NewProfileFactory(ProfileRegistry registry, String id, DeviceModel model) {
        this.owner = registry;
        this.name = id;
        this.detail = model;
    }

    @Override
    public Object get() {
        if (owner instanceof NewKeymapActivity) {
            return new RemoteControl(0L, name, (String) detail);
        }
        ProfileRegistry registry = (ProfileRegistry) owner;
        DeviceModel model = (DeviceModel) detail;
        Firmware generic = registry.findProfile(model, "generic").orElse(registry.profiles.get(0));
        MagFirmware.MagFirmwareBuilder builder = new MagFirmware.MagFirmwareBuilder();
        builder.model(model);
        builder.image(generic.getImage());
        builder.updateConfiguration(generic.getUpdateConfiguration());
        builder.id(name);
        builder.name(name);
        builder.userAgents(((ProfileRegistry) owner).defaultUserAgents());
        return builder.build();
    }
}
