package unnamed;

import org.apache.commons.vfs2.FileSystemException;
import org.apache.commons.vfs2.FileType;

/** Base of the file name parsers: splits the root off a URI and makes the name. */
public abstract class FileNameParserBase {
    public abstract FileName createFile(String absPath, String rootUri, String query, FileType fileType);

    public abstract String extractRootPrefix(String uri, StringBuilder name) throws FileSystemException;
}
