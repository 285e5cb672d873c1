/*
 * ConfigParser that ignores its JSON and always returns the same default SettingsData; the Clock
 * argument is only checked for null, and the only varying value is an expiry of the current time
 * plus one hour (60*60*1000 = 3,600,000 ms).
 */
package unnamed;

import java.util.Objects;

import org.json.JSONObject;

public class DefaultConfigProvider implements ConfigParser{
	
	public static SettingsData createDefaultConfig(Clock firebaseMlModelDownloader) {
		SettingsData.Limits limits = new SettingsData.Limits(8, 4);
		SettingsData.Flags flags = new SettingsData.Flags(true, false);
		Objects.requireNonNull(firebaseMlModelDownloader);
		return new SettingsData(System.currentTimeMillis() + 60L*60L*1000L, limits, flags, 0, 3600, 10.0D, 1.2D, 60);
	}
	
	@Override
	public SettingsData parseConfig(Clock firebaseMlModelDownloader, JSONObject json) {
		return createDefaultConfig(firebaseMlModelDownloader);
	}
}
