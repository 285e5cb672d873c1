/*
 * Stand-in for the Cling UPnP library (org.fourthline.cling), which no package registry serves:
 * the members the app uses, working against real UPnP/DLNA media servers.
 */
package org.fourthline.cling.support.model.item;

import org.fourthline.cling.support.model.DIDLObject;

/** A media file of a media server. */
public class Item extends DIDLObject {
}
