package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/**
 * Stand-in for firebase-common's HeartBeatInfoStorage (package-private in the served library):
 * the days, in UTC, on which each user agent was active, kept in preferences.
 */
public final class HeartbeatStorage {

    private final SharedPreferences preferences;

    public HeartbeatStorage(Context context, String persistenceKey) {
        preferences = context.getSharedPreferences("FirebaseAppHeartBeatStorage" + persistenceKey, Context.MODE_PRIVATE);
    }

    public synchronized void storeHeartbeat(long millis, String userAgent) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.UK);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        Set<String> dates = new HashSet<>(preferences.getStringSet(userAgent, Collections.emptySet()));
        dates.add(format.format(new Date(millis)));
        preferences.edit().putStringSet(userAgent, dates).apply();
    }

    public synchronized List<AgentHeartbeats> getAllHeartbeats() {
        List<AgentHeartbeats> result = new ArrayList<>();
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            @SuppressWarnings("unchecked")
            List<String> dates = new ArrayList<>((Set<String>) entry.getValue());
            Collections.sort(dates);
            result.add(new AgentHeartbeats(entry.getKey(), dates));
        }
        return result;
    }

    public synchronized void deleteAllHeartbeats() {
        preferences.edit().clear().apply();
    }
}
