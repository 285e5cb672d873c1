/*
 * Stand-in for the Cling UPnP library (org.fourthline.cling), which no package registry serves:
 * the members the app uses, working against real UPnP/DLNA media servers.
 */
package org.fourthline.cling.support.model.container;

import org.fourthline.cling.support.model.DIDLObject;

/** A folder of a media server. */
public class Container extends DIDLObject {
    protected Integer childCount;

    public Container() {
    }

    public Container(Container other) {
        super(other);
        this.childCount = other.childCount;
    }

    public Integer getChildCount() {
        return childCount;
    }

    public void setChildCount(Integer childCount) {
        this.childCount = childCount;
    }
}
