/*
 * Immutable value for a crash report session's operating system: platform code, version, build
 * version and jailbroken flag.
 */
package unnamed;

public final class OperatingSystemInfo extends CrashReport.Session.OperatingSystem {
	public final int platform;
	public final java.lang.String version;
	public final java.lang.String buildVersion;
	public final boolean jailbroken;

	public OperatingSystemInfo(int platform, java.lang.String version, java.lang.String buildVersion, boolean jailbroken, OperatingSystemInfoBuilder builder) {
		this.platform = platform;
		this.version = version;
		this.buildVersion = buildVersion;
		this.jailbroken = jailbroken;
	}

	@Override
	public int getPlatform() {
		return this.platform;
	}

	@Override
	public java.lang.String getVersion() {
		return this.version;
	}

	@Override
	public java.lang.String getBuildVersion() {
		return this.buildVersion;
	}

	@Override
	public boolean isJailbroken() {
		return this.jailbroken;
	}

	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		} else if (!(obj instanceof CrashReport.Session.OperatingSystem)) {
			return false;
		} else {
			CrashReport.Session.OperatingSystem other = (CrashReport.Session.OperatingSystem) obj;
			// version and buildVersion must not be null, or equals and hashCode throw
			// NullPointerException.
			return this.platform == other.getPlatform() && this.version.equals(other.getVersion()) && this.buildVersion.equals(other.getBuildVersion()) && this.jailbroken == other.isJailbroken();
		}
	}

	@Override
	public int hashCode() {
		// Combines the fields in the same order equals checks them, using the multiplier 1000003;
		// the boolean hashes to 1231 or 1237, as Boolean.hashCode does.
		return (((this.platform ^ 1000003) * 1000003 ^ this.version.hashCode()) * 1000003 ^ this.buildVersion.hashCode()) * 1000003 ^ (this.jailbroken ? 1231 : 1237);
	}

	@Override
	public java.lang.String toString() {
		StringBuilder builder = new StringBuilder("OperatingSystem{platform=");
		builder.append(this.platform);
		builder.append(", version=");
		builder.append(this.version);
		builder.append(", buildVersion=");
		builder.append(this.buildVersion);
		builder.append(", jailbroken=");
		return builder.append(this.jailbroken).append("}").toString();
	}

}
