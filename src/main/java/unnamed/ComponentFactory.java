/*
 * Provider that builds one of three objects depending on kind. FACTORY returns a new
 * MediaSourceFactory on each call, and STORE returns a new PlayerSourceFactory on each call. Any
 * other kind returns one DecompressionState shared process-wide, built from a Context-based
 * Builder on first use.
 */
package unnamed;

import android.content.Context;

public final class ComponentFactory implements Provider {

	public final int kind;

	public final Context context;

	@Override
	public final Object get() {
		switch (kind)
		{
		case FACTORY: {
			final var context = this.context;
			return new MediaSourceFactory(context, new DefaultExtractorsFactory());
		}

		case STORE: {
			final var context = this.context;
			return new PlayerSourceFactory(context, new BandwidthMeters.Builder());
		}

		default: {
			final var context = this.context;
			com.google.common.collect.i<Long> defaults = DecompressionState.DEFAULT_VALUES;
			// Locking on the class means two threads racing on the first call cannot both see null
			// and build separate instances.
			synchronized (DecompressionState.class) {
				if (DecompressionState.instance == null) {
					final var builder = new DecompressionState.Builder(context);
					DecompressionState.instance =
							new DecompressionState(builder.bufferSize, builder.containerSize, builder.seekOffset,
									builder.enableFlag, builder.extractorOrder, null);
				}

				return DecompressionState.instance;
			}
		}
		}
	}

	public ComponentFactory(final Context context, final int kind) {
		// Every branch stores the same context; only the stored kind decides what get builds.
		switch (this.kind = kind) {
		case STORE:
			this.context = context;
			break;

		case SIMPLE_CACHE:
			this.context = context;
			break;

		case FACTORY:
			this.context = context;
			break;

		default:
			this.context = context;
		}
	}

	private final static int FACTORY = 0;

	private final static int STORE = 1;

	private final static int SIMPLE_CACHE = 2;
}
