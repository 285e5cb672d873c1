package unnamed;

import org.apache.commons.vfs2.FileType;

/** The name of a local file; an optional query is kept on the URI. */
public class ParsedLocalFileName extends AbstractFileName {
    public final String query;

    public ParsedLocalFileName(String absPath, String rootUri, String query, FileType type) {
        super(rootUri, absPath, type);
        this.query = query;
    }

    @Override
    public AbstractFileName createName(String absPath, FileType type) {
        return new ParsedLocalFileName(absPath, rootUri, null, type);
    }

    @Override
    public String getURI() {
        return query == null ? super.getURI() : super.getURI() + "?" + query;
    }
}
