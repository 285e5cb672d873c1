package unnamed;

import org.apache.commons.vfs2.FileSystemException;
import org.apache.commons.vfs2.FileType;

/**
 * Filename parser implementation for local files.
 */
public class LocalFileNameParser extends FileNameParserBase {

    /**
     * FileName factory method.
     */
    @Override
    public FileName createFile(final String absPath, final String rootUri, final String query,
                               final FileType fileType) {
        return new ParsedLocalFileName(absPath, rootUri, query, fileType);
    }

    /**
     * Determines the root of the filename, and extracts it from the filename buffer.
     * @throws FileSystemException if root is missing or cannot be parsed.
     */
    @Override
    public String extractRootPrefix(final String uri, final StringBuilder name) throws FileSystemException {
        // There's a number of prefix we could be looking at:
        //
        // Absolute Path
        //   /
        //
        // Windows Drive
        //   X:/
        //
        // Windows UNC
        //   //server/share/
        String root = null;

        // Count the number of slashes at the start of the file
        final int max = Math.min(4, name.length());
        int numLeadingSlashes;
        // Counts at most four leading slashes, since UNC needs only two.
        for (numLeadingSlashes = 0; numLeadingSlashes < max; numLeadingSlashes++) {
            if (name.charAt(numLeadingSlashes) != '/') {
                // No longer a slash
                break;
            }
        }
        if (numLeadingSlashes == max && name.length() > numLeadingSlashes + 1
                && name.charAt(numLeadingSlashes + 1) == '/') {
            // Just slashes, not a valid Windows UNC root
            throw new FileSystemException("vfs.provider.local/not-absolute-file-name.error", uri);
        }

        // Remove the slashes
        name.delete(0, numLeadingSlashes);

        // Check for a Windows drive
        if (name.length() >= 3) {
            final char ch1 = name.charAt(0);
            // A drive is one character, a colon and a slash, for example "C:/dir" gives root "C:"
            // and name "/dir".
            if (ch1 != '/' && ch1 != ':' && name.charAt(1) == ':' && name.charAt(2) == '/') {
                // Have a drive
                root = name.substring(0, 2).intern();
                // Only the letter and colon are removed, so the remaining name keeps its leading
                // slash.
                name.delete(0, 2);
            }
        }

        // Check for Windows UNC file paths
        if (root == null && numLeadingSlashes >= 2) {
            // For example "//server/share/dir" gives root "//server/share" and leaves "/dir" in
            // the name.
            final StringBuilder rootString = StringBuilders.of("//");

            // Verify the server name
            final int len = name.length();
            int pos = 0;
            while (pos < len && name.charAt(pos) != '/') {
                // Not a slash, so must be part of a server name
                pos++;
            }
            // Steps past the slash between the server and the share.
            pos++;
            // The name ended at or right after the server name, so there is no share.
            if (pos >= len) {
                // Not got a server name
                throw new FileSystemException("vfs.provider.local/missing-share-name.error", uri);
            }

            // Verify the share name
            int shareStart = pos;
            while (pos < len && name.charAt(pos) != '/') {
                // Not a slash, so must be part of a share name
                pos++;
            }
            // A slash right after the server slash, as in "//server//x", means an empty share
            // name.
            if (pos == shareStart) {
                // Not got a share name
                throw new FileSystemException("vfs.provider.local/missing-share-name.error", uri);
            }

            // Extract the UNC share name of the file name
            root = rootString.append(name.substring(0, pos)).toString();
            // Strip the share name from the path.
            name.delete(0, pos);
        }

        // Check for an absolute filename
        if (root == null) {
            // Absolute filenames start with a / which we've removed.
            if (numLeadingSlashes < 2) {
                // A single leading slash with no drive also ends here.
                throw new FileSystemException("vfs.provider.local/not-absolute-file-name.error", uri);
            }
        }

        // Never null: every path without a drive or UNC root has thrown above.
        return root;
    }

}
