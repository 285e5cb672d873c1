/*
 * Stand-in for the Cling UPnP library (org.fourthline.cling), which no package registry serves:
 * the members the app uses, working against real UPnP/DLNA media servers.
 */
package org.fourthline.cling.support.contentdirectory.callback;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.RemoteService;
import org.fourthline.cling.support.model.BrowseFlag;
import org.fourthline.cling.support.model.DIDLContent;

/** ContentDirectory Browse of one object or of its children; the answer arrives in received(). */
public abstract class Browse extends ActionCallback {
    public Browse(RemoteService service, String objectID, BrowseFlag flag) {
        this(service, objectID, flag, "*", 0, null);
    }

    public Browse(RemoteService service, String objectID, BrowseFlag flag, String filter, long firstResult, Long maxResults) {
        super(new ActionInvocation(service, "Browse"));
        actionInvocation.setInput("ObjectID", objectID);
        actionInvocation.setInput("BrowseFlag", flag.toString());
        actionInvocation.setInput("Filter", filter);
        actionInvocation.setInput("StartingIndex", String.valueOf(firstResult));
        actionInvocation.setInput("RequestedCount", String.valueOf(maxResults == null ? 0 : maxResults));
        actionInvocation.setInput("SortCriteria", "");
    }

    @Override
    public void success(ActionInvocation invocation) {
        DIDLContent content;
        try {
            content = DIDLContent.parse(invocation.getOutput("Result"));
        } catch (Exception e) {
            failure(invocation, null, "Can't parse DIDL XML response: " + e);
            return;
        }
        received(invocation, content);
    }

    public abstract void received(ActionInvocation actionInvocation, DIDLContent didl);
}
