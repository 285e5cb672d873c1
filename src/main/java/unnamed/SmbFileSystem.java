package unnamed;

import jcifs.CIFSContext;
import jcifs.smb.NtlmPasswordAuthenticator;

import org.apache.commons.vfs2.FileType;

/**
 * A share mounted with "mount cifs" (//host/share), read through the SMB client's context: the
 * mount's user and password when it gives them, else as guest.
 */
public class SmbFileSystem extends AbstractFileSystem {
    public final String shareUrl;
    public final CIFSContext cifs;

    public SmbFileSystem(VfsContext context, String shareUrl, UserAuthenticator auth) {
        super(context, new ParsedLocalFileName("/", shareUrl, null, FileType.FOLDER));
        this.shareUrl = shareUrl;
        CIFSContext base = new SmbClient().client;
        this.cifs = auth == null || auth.username == null || auth.username.isEmpty() ? base.withGuestCrendentials()
                : base.withCredentials(new NtlmPasswordAuthenticator(auth.domain, auth.username, auth.password));
    }

    @Override
    protected FileObject createFile(AbstractFileName name) {
        return new SmbRemoteFile(name, this);
    }
}
