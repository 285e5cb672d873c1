/*
 * Stand-in for the Cling UPnP library (org.fourthline.cling), which no package registry serves:
 * the members the app uses, working against real UPnP/DLNA media servers.
 */
package org.fourthline.cling.model.action;

import java.util.LinkedHashMap;
import java.util.Map;

import org.fourthline.cling.model.meta.RemoteService;

/** One call of a service action: its input arguments and, once answered, its output arguments. */
public class ActionInvocation {
    private final RemoteService service;
    private final String actionName;
    private final Map<String, String> input = new LinkedHashMap<>();
    private final Map<String, String> output = new LinkedHashMap<>();

    public ActionInvocation(RemoteService service, String actionName) {
        this.service = service;
        this.actionName = actionName;
    }

    public RemoteService getService() {
        return service;
    }

    public String getActionName() {
        return actionName;
    }

    public void setInput(String name, String value) {
        input.put(name, value);
    }

    public Map<String, String> getInput() {
        return input;
    }

    public String getOutput(String name) {
        return output.get(name);
    }

    public void setOutput(String name, String value) {
        output.put(name, value);
    }
}
