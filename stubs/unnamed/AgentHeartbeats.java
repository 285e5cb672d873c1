package unnamed;

import java.util.List;

/**
 * Stand-in for firebase-common's HeartBeatResult: the days on which one user agent was active.
 */
public final class AgentHeartbeats {

    private final String agent;

    private final List<String> dates;

    public AgentHeartbeats(String agent, List<String> dates) {
        this.agent = agent;
        this.dates = dates;
    }

    public String getAgent() {
        return agent;
    }

    public List<String> getDates() {
        return dates;
    }
}
