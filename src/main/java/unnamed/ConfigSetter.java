package unnamed;

import java.util.Objects;

/**
 * Sets a configuration to the given int value wrapped in a runnable.
 */
public final class ConfigSetter implements Runnable {
	/**
	 * @param settings The config settings to set the value for
	 * @param value The value that will be validated and then set
	 * @param i The type of the config setting to set
	 */
	public ConfigSetter(com.appbrain.d settings, int value, int i) {
		this.target = settings;
		this.value = value;
		this.type = i;
	}
  @Override
  public final void run() {
	// type selects which field of settings.a gets the value. The second argument is a matching
	// array's length, or 4 in case 3, and any type outside 0 to 3 takes the default branch.
	switch (type) {
	case 0: {
		com.appbrain.d settings = this.target;
		int valid = this.value;
		com.appbrain.a.b.a config = settings.a;
		// Only cases 0 and 1 check settings.a explicitly. The other cases throw the same
		// NullPointerException when they dereference it.
		Objects.requireNonNull(config);
		config.e = com.appbrain.a.b.a(valid, com.appbrain.a.g.b.length);
		return;
	}
	case 1: {
		com.appbrain.d settings = this.target;
		int valid2 = this.value;
		com.appbrain.a.b.a config = settings.a;
		Objects.requireNonNull(config);
		config.d_3 = com.appbrain.a.b.a(valid2, com.appbrain.a.g.a.length);
		return;
	}
	case 2: {
		com.appbrain.d settings = this.target;
		int valid3 = this.value;
		settings.a.c = com.appbrain.a.b.a(valid3, com.appbrain.a.r.d_3.length);
		return;
	}
	case 3: {
		com.appbrain.d settings = this.target;
		int valid4 = this.value;
		settings.a.f = com.appbrain.a.b.a(valid4, 4);
		return;
	}
	default: {
		com.appbrain.d settings = this.target;
		int valid5 = this.value;
		settings.a.b = com.appbrain.a.b.a(valid5, com.appbrain.a.r.c.length);
		return;
	}
	}
  }
  public final int type;
  public final com.appbrain.d target;
  public final int value;
}
