/*
 * Gathers nine unrelated filters behind one Predicate; the constructor overload fixes both the
 * kind and the target that test uses. Each kind casts the tested object to its own type, so an
 * element of the wrong type throws ClassCastException. Kinds 0, 5 and 6 use the target only for a
 * null check.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Pair;

import com.telvovia.stbemu.activities.RestoreSettingsActivity;
import com.telvovia.stbemu.wizards.CreateProfileStep1Fragment;

import java.util.Arrays;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import java.io.File;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Objects;

import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.interfaces.IMedia;

public final class FilterPredicate
implements Predicate {
    public final int kind;
    public final Object target;

    public FilterPredicate(RestoreSettingsActivity restoreSettingsActivity) {
        this.kind = 0;
        this.target = restoreSettingsActivity;
    }

    public FilterPredicate(Plugin plugin) {
        this.kind = 1;
        this.target = plugin;
    }

    public FilterPredicate(MediaPlayer.TrackDescription trackDescription) {
        this.kind = 2;
        this.target = trackDescription;
    }

    public FilterPredicate(StorageDevice storageDevice) {
        this.kind = 3;
        this.target = storageDevice;
    }

    public FilterPredicate(DeviceModel deviceModel) {
        this.kind = 4;
        this.target = deviceModel;
    }

    public FilterPredicate(MulticastConfig networkHelper) {
        this.kind = 5;
        this.target = networkHelper;
    }

    public FilterPredicate(StringTable stringTable) {
        this.kind = 6;
        this.target = stringTable;
    }

    public FilterPredicate(Class clazz) {
        this.kind = 7;
        this.target = clazz;
    }

    public FilterPredicate(CreateProfileStep1Fragment createProfileStep1Fragment) {
        this.kind = 8;
        this.target = createProfileStep1Fragment;
    }

    @Override
    public final boolean test(Object object) {
        switch (this.kind) {
            case 0: {
                RestoreSettingsActivity restoreSettingsActivity = (RestoreSettingsActivity)this.target;
                File file = (File)object;
                Objects.requireNonNull(restoreSettingsActivity);
                // Accepts backup files by name alone; for example, "stbemu.backup-a.json" passes
                // and "stbemu.backup-a.txt" does not.
                String name = file.getName();
                return name.startsWith("stbemu.backup-") && name.endsWith(".json");
            }
            case 1: {
                Plugin plugin = (Plugin)this.target;
                Map.Entry entry = (Map.Entry)object;
                // Matches the entry whose PluginDescriptor names exactly the plugin's runtime
                // class; because Class.equals is used, a subclass does not match.
                return ((PluginDescriptor)entry.getValue()).getPluginClass().equals(plugin.getClass());
            }
            case 2: {
                MediaPlayer.TrackDescription trackDescription = (MediaPlayer.TrackDescription)this.target;
                int id = ((IMedia.Track)object).id;
                // Matches a libVLC track to the target description by numeric id only.
                return id == trackDescription.id;
            }
            case 3: {
                StorageDevice storageDevice = (StorageDevice)this.target;
                StorageDevice other = (StorageDevice)object;
                // Treats two storage devices as the same when their paths are equal strings.
                return other.getPath().equals(storageDevice.getPath());
            }
            case 4: {
                DeviceModel deviceModel = (DeviceModel)this.target;
                // Keeps the device profiles whose model equals the captured model.
                return ((DeviceProfile)object).getModel().equals(deviceModel);
            }
            case 5: {
                MulticastConfig networkHelper = (MulticastConfig)this.target;
                InetAddress address = (InetAddress)object;
                Objects.requireNonNull(networkHelper);
                // Keeps IPv4 addresses that are not link-local, so every IPv6 address is rejected.
                return !address.isLinkLocalAddress() && address instanceof Inet4Address;
            }
            case 6: {
                StringTable stringTable = (StringTable)this.target;
                String string = (String)object;
                Objects.requireNonNull(stringTable);
                // Builds a "/"-joined string from StringTable.TOKENS through the filter and map
                // chain, hashes its UTF-8 bytes with HashUtil.hash, and accepts the tested string
                // only if its own hash is equal. The joined string is rebuilt on every call.
                return HashUtil.hash(TextUtils.join((CharSequence)"/", (Iterable) Arrays.stream(StringTable.TOKENS).filter(ConditionPredicate.NON_NULL_STRING).map(FieldExtractor.NEW_STRING_BUILDER).map(StringMapper.TRANSFORM).map(MappingFunction2.BUILDER_TO_STRING).filter(ValidationPredicate.notKeyPrefixed).collect(Collectors.toList())).getBytes(StandardCharsets.UTF_8)).equals(HashUtil.hash(string.getBytes(StandardCharsets.UTF_8)));
            }
            case 7: {
                Class clazz = (Class)this.target;
                JsInterface jsInterface = (JsInterface)object;
                // Requires the exact runtime class, so subclasses of the captured class are
                // rejected.
                return jsInterface.getClass().equals(clazz);
            }
            default: {
                // Kind 8 and any other value keep the pair whose second element's id equals the
                // STB model of the fragment's profile.
                CreateProfileStep1Fragment fragment = (CreateProfileStep1Fragment)this.target;
                Pair pair = (Pair)object;
                Objects.requireNonNull(fragment);
                return ((Labeled)pair.second).getId().equals(((Profile)fragment.profile).getStbModel());
            }
        }
    }
}
