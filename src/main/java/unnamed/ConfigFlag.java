/*
 * Resolves a named configuration value and caches it per global generation. Each flag compares its
 * cached generation with the shared counter and recomputes under its own lock when it is behind.
 * Lookups rely on the static initializer, which must be set before the first read and supplies the
 * context and an optional override store. Subclasses implement convert to turn raw stored values
 * into the flag's type.
 */
package unnamed;

import androidx.core.content.ContextCompat;
import com.google.common.base.Optional;

import android.content.Context;
import android.net.Uri;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public abstract class ConfigFlag {

	/**
	 * Must be assigned before any resolveValue call, or that call throws IllegalStateException.
	 */
	public static volatile FlagHost initializer;

	public static final Object lock = new Object();

	/**
	 * Raising this counter marks every flag's cached value stale, because each flag compares its
	 * own cachedGeneration with it.
	 */
	public static final AtomicInteger generation;

	public volatile Object cachedValue;

	/**
	 * Starts at -1, so the first read recomputes even while generation is still 0.
	 */
	public volatile int cachedGeneration = -1;

	public final UriConfig config;

	public final String name;

	public final Object defaultValue;

	static {
		new AtomicReference<>();
		new FlagHook(1);
		generation = new AtomicInteger();
	}

	public ConfigFlag(final UriConfig config,
	                  final String name,
	                  final Object value) {
		// A flag cannot be built without a URI, so resolveValue takes the content-provider path
		// for flags made here.
		if (config.uri == null) {
			throw new IllegalArgumentException(
					"Must pass a valid SharedPreferences file name or ContentProvider URI");
		}

		this.config = config;
		this.name = name;
		this.defaultValue = value;
	}

	// Recomputes the value once per generation: local reader, then Gservices, then default; an override store wins if present.
	public final Object resolveValue() {
		final var currentGeneration = generation.get();
		// Double-checked: the outer test skips the lock on the common cached path, and the inner
		// test stops a second waiting thread from recomputing.
		if (cachedGeneration < currentGeneration) {
			synchronized (this) {
				if (cachedGeneration < currentGeneration) {
					final var init = initializer;
					if (init == null) {
						throw new IllegalStateException("Must call PhenotypeFlag.init() first");
					}

					String overrideValue = null;
					ValueReader reader = null;
					Object result = null;
					if (config.uri != null) {
						// If the provider is not accessible, reader stays null and the local
						// lookup is skipped.
						if (ContentProviderChecks.isAccessible(init.getContext(), config.uri)) {
							reader = ContentProviderReaders.forUri(init.getContext().getContentResolver(),
									config.uri);
						}
					} else {
						reader = SharedPrefsReaders.forFile(init.getContext(), null);
					}

					Object localValue;
					if (reader != null && (localValue = reader.read(getName())) != null) {
						result = convert(localValue);
					}

					// Gservices is asked only when the local reader gave nothing and
					// config.enabled is false.
					if (result == null && !config.enabled) {
						final Context context = init.getContext();
						GservicesReader instance;
						synchronized (GservicesReader.class) {
							// Created once; a context-backed reader is used when the
							// READ_GSERVICES permission is granted (result 0), otherwise the
							// no-argument reader.
							if (GservicesReader.instance == null) {
								GservicesReader.instance = ContextCompat.checkSelfPermission(context,
										"com.google.android.providers.gsf.permission.READ_GSERVICES") == 0
										? new GservicesReader(context) : new GservicesReader();
							}
							instance = GservicesReader.instance;
						}
						final var configKey = config.enabled ? null : name;
						final String serverValue = instance.read(configKey);
						if (serverValue != null) {
							result = convert(serverValue);
						}
					}

					if (result == null) {
						result = defaultValue;
					}

					// A present override store takes priority over every earlier step. If the
					// store holds a map for this URI string with an entry "5" for this name, the
					// result is convert("5"). If there is no entry, the result falls back to
					// defaultValue, even when Gservices returned a value.
					final var overridden = (Optional) init.getSupplier().get();
					if (overridden.isPresent()) {
						final var om = (OverrideStore) overridden.get();
						final Uri uri = config.uri;
						final var flagName = name;
						if (uri != null) {
							var uriKey = uri.toString();
							var valueMap = (Map) om.map.get(uriKey);
							if (valueMap != null) {
								var key = "" + flagName;
								overrideValue = (String) valueMap.get(key);
							}
						}

						if (overrideValue == null) {
							result = defaultValue;
						} else {
							result = convert(overrideValue);
						}
					}

					// The value is written before the generation, so a thread that sees the new
					// generation outside the lock also reads the new value.
					cachedValue = result;
					cachedGeneration = currentGeneration;
				}
			}
		}

		return cachedValue;
	}

	public final String getName() {
		config.getClass();
		return name;
	}

	/**
	 * Gets the raw value from a reader, from Gservices or from the override store; a null from the
	 * local step lets lookup continue to Gservices.
	 */
	public abstract Object convert(Object value);
}
