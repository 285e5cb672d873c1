// Stand-in for Cling's TimeoutHeader (org.fourthline.cling, not served): a GENA TIMEOUT header, "Second-N".
package org.fourthline.cling.model.message.header;

public class TimeoutHeader extends UpnpHeader<Integer> {
    public TimeoutHeader() {
    }

    public TimeoutHeader(int timeoutSeconds) {
        this.value = timeoutSeconds;
    }

    @Override
    public String getString() {
        return "Second-" + value;
    }

    @Override
    public void setString(String s) throws InvalidHeaderException {
        if (!s.startsWith("Second-")) {
            throw new InvalidHeaderException("Can't parse TIMEOUT header: " + s);
        }
        try {
            this.value = Integer.parseInt(s.substring("Second-".length()).trim());
        } catch (NumberFormatException e) {
            throw new InvalidHeaderException("Can't parse TIMEOUT seconds: " + s);
        }
    }
}
