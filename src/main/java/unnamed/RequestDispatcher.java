package unnamed;

import android.text.TextUtils;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.fourthline.cling.android.AndroidUpnpService;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.RemoteDevice;
import org.fourthline.cling.model.meta.RemoteService;
import org.fourthline.cling.model.types.UDAServiceType;
import org.fourthline.cling.support.contentdirectory.callback.Browse;
import org.fourthline.cling.support.model.BrowseFlag;
import org.fourthline.cling.support.model.DIDLContent;
import org.fourthline.cling.support.model.Res;
import org.fourthline.cling.support.model.container.Container;
import org.fourthline.cling.support.model.item.Item;

/**
 * The /media/UPnP/ mount point: its first level lists the media servers the UPnP service has
 * found, below that the folders and items of a server's content directory. Each entry listed is
 * kept under its path ("Server/Videos/Clip"), so deeper listings and Play find it again.
 */
public class RequestDispatcher implements DataSource2 {
    public static final UDAServiceType CONTENT_DIRECTORY = new UDAServiceType("ContentDirectory");

    /** The entries listed so far, by path. */
    public static final class Cache {
        public final Map<String, ProfileEntry> entries = new ConcurrentHashMap<>();
    }

    public final UpnpServiceConnection upnpService;
    public final Cache cache = new Cache();

    public RequestDispatcher(UpnpServiceConnection upnpService) {
        this.upnpService = upnpService;
    }

    /** The path of the first {@code position} names. */
    public static String buildKey(String[] names, int position) {
        return TextUtils.join("/", Arrays.copyOf(names, position));
    }

    @Override
    public Flow<ProfileEntry> queryProfiles(String[] names) {
        return new Flow<>(Observable.<ProfileEntry>create(emitter -> {
            AndroidUpnpService service = upnpService.get().orElse(null);
            if (service == null) {
                emitter.onComplete();
                return;
            }
            if (names.length == 0) {
                for (RemoteDevice device : service.getRegistry().getDevices(CONTENT_DIRECTORY)) {
                    DirInfo server = new DirInfo("0", null, device.getUdn(), device.getFriendlyName());
                    cache.entries.put(server.name, server);
                    emitter.onNext(server);
                }
                emitter.onComplete();
                return;
            }
            String path = buildKey(names, names.length);
            ProfileEntry folder = cache.entries.get(path);
            DirInfo server = (DirInfo) cache.entries.get(names[0]);
            if (!(folder instanceof DirInfo) || server == null) {
                emitter.onError(new IllegalArgumentException("Unknown UPnP folder " + path));
                return;
            }
            RemoteService directory = service.getRegistry().getDevices(CONTENT_DIRECTORY).stream()
                    .filter(device -> device.getUdn().equals(server.uri))
                    .map(device -> device.findService(CONTENT_DIRECTORY)).findFirst().orElse(null);
            if (directory == null) {
                emitter.onError(new IllegalStateException("Media server gone: " + server.name));
                return;
            }
            service.getControlPoint().execute(new Browse(directory, ((DirInfo) folder).id, BrowseFlag.DIRECT_CHILDREN) {
                @Override
                public void received(ActionInvocation invocation, DIDLContent didl) {
                    for (Container container : didl.getContainers()) {
                        DirInfo child = new DirInfo(container.getId(), null, server.uri, container.getTitle());
                        cache.entries.put(path + "/" + child.name, child);
                        emitter.onNext(child);
                    }
                    for (Item item : didl.getItems()) {
                        ProfileRecord record = toRecord(item);
                        cache.entries.put(path + "/" + record.name, record);
                        emitter.onNext(record);
                    }
                    emitter.onComplete();
                }

                @Override
                public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                    emitter.onError(new IllegalStateException(defaultMsg));
                }
            });
        }));
    }

    public static ProfileRecord toRecord(Item item) {
        List<CachedTrack> tracks = new ArrayList<>();
        for (Res res : item.getResources()) {
            tracks.add(new CachedTrack(res.getValue(), item.getTitle(), null, item.getCreator(), null,
                    res.getDuration(), res.getSize(), res.getBitrate(), res.getResolution(), res.getProtocolInfo()));
        }
        return new ProfileRecord(item.getTitle(), tracks);
    }

    /** The item listed under the path, or null when it has not been listed. */
    @Override
    public ProfileRecord findProfile(String path) {
        ProfileEntry entry = cache.entries.get(path);
        return entry instanceof ProfileRecord ? (ProfileRecord) entry : null;
    }
}
