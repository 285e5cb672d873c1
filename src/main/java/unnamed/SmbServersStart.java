package unnamed;

import com.jassa007.eureka.iptv.R;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Shows the progress of a search for a workgroup's servers.
 */
public final class SmbServersStart implements Consumer<Disposable> {
    public final SubtitleParser parser;
    public final UriInfo uriInfo;

    public SmbServersStart(SubtitleParser parser, UriInfo uriInfo) {
        this.parser = parser;
        this.uriInfo = uriInfo;
    }

    @Override
    public void accept(Disposable search) {
        parser.showSmbProgress(R.string.smb_searching_servers);
    }
}
