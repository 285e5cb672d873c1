/*
 * Names the two browse modes and makes toString yield the protocol string for each; for example,
 * DIRECT_CHILDREN prints BrowseDirectChildren.
 */
package unnamed;

public enum BrowseType {

    METADATA("BrowseMetadata"),

    DIRECT_CHILDREN("BrowseDirectChildren");

    private String protocolString;

    BrowseType(String protocolString) {
        this.protocolString = protocolString;
    }

    @Override
    public String toString() {
        return protocolString;
    }
}
