/*
 * Stand-in for the Cling UPnP library (org.fourthline.cling), which no package registry serves:
 * the members the app uses, working against real UPnP/DLNA media servers.
 */
package org.fourthline.cling.support.model;

import java.util.ArrayList;
import java.util.List;

/** An entry of a DIDL-Lite listing: id, parent, title, creator, UPnP class and resources. */
public abstract class DIDLObject {
    protected String id;
    protected String parentID;
    protected String title;
    protected String creator;
    protected String clazz;
    protected List<Res> resources = new ArrayList<>();

    protected DIDLObject() {
    }

    /** A copy of the other entry's fields. */
    protected DIDLObject(DIDLObject other) {
        this.id = other.id;
        this.parentID = other.parentID;
        this.title = other.title;
        this.creator = other.creator;
        this.clazz = other.clazz;
        this.resources = other.resources;
    }

    public String getId() {
        return id;
    }

    public String getParentID() {
        return parentID;
    }

    public String getTitle() {
        return title;
    }

    public String getCreator() {
        return creator;
    }

    /** The UPnP class, such as "object.item.videoItem". */
    public String getClazz() {
        return clazz;
    }

    public List<Res> getResources() {
        return resources;
    }

    public Res getFirstResource() {
        return resources.isEmpty() ? null : resources.get(0);
    }
}
