/*
 * One Function whose behaviour is chosen by the constructor used. The dispatcher constructor files
 * each DirInfo into the dispatcher's cache and returns it unchanged. The track-type-only
 * constructor switches a libvlc player's track. The VlcPlayer constructor looks up the first
 * registered track matching the index.
 */
package unnamed;

import com.telvovia.stbemu.core.player.impl.AbstractPlayer;
import com.telvovia.stbemu.core.player.vlc.impl.VlcPlayer;

import java.util.function.Function;

import java.util.List;
import java.util.Objects;

public final class CachingFunction implements Function {

	/**
	 * Fixed by the constructor and tested in apply; values outside the three constants go to the
	 * default branch.
	 */
	public final int kind;

	public final Object target;

	public final Object arg;

	public final int index;

	@Override
	public final Object apply(Object o) {
		switch (this.kind)
		{
		case CachingFunction.APPLY_IDENTITY: {
			final var dispatcher = (RequestDispatcher) this.target;
			final var extensions = (String[]) this.arg;
			final var position = this.index;
			final var component = (DirInfo) o;
			final var cache = dispatcher.cache;
			// The key is the string from buildKey for these extensions and position, then "/" and
			// the component's name, so entries under one prefix differ only by name.
			var key = RequestDispatcher.buildKey(extensions, position) + "/" + component.name;
			Objects.requireNonNull(cache);
			final DirInfo info = component;
			cache.entries.put(key, info);
			info.toString();
			return component;
		}

		case CachingFunction.SELECT_TRACK: {
			// Switches VLC to the track of that type; true when VLC took it.
			final var player = (org.videolan.libvlc.MediaPlayer) o;
			switch ((TrackType) this.arg) {
				case AUDIO:
					return player.setAudioTrack(this.index);
				case SUBTITLES:
					return player.setSpuTrack(this.index);
				default:
					return false;
			}
		}

		// Reached for APPLY_FILTER; the Boolean input is cast but does not affect the result.
		default: {
			final AbstractPlayer player = (VlcPlayer) this.target;
			final var trackType = (TrackType) this.arg;
			final var position = this.index;
			final var match = (Boolean) o;
			final TrackSet registry = player.pidRegistry;
			List<CommandEntry> tracks;
			// Only the lookup of the list happens under the registry lock; the stream below runs
			// on that same list after the lock is released.
			synchronized (registry) {
				tracks = registry.forType(trackType).tracks;
			}
			// Returns an Optional, empty when no track in the list passes the IndexPredicate for
			// this position.
			return tracks.stream().filter(new IndexPredicate(position, 0)).findFirst();
		}
		}
	}

	public CachingFunction(final VlcPlayer player,
	                       final TrackType trackType,
	                       final int index) {
		kind = APPLY_FILTER;
		this.target = player;
		this.arg = trackType;
		this.index = index;
	}

	public CachingFunction(final RequestDispatcher requestDispatcher,
	                       final String[] exts,
	                       final int index) {
		kind = APPLY_IDENTITY;
		this.target = requestDispatcher;
		this.arg = exts;
		this.index = index;
	}

	private final static int APPLY_IDENTITY = 0;

	private final static int APPLY_FILTER = 1;

	private final static int SELECT_TRACK = 2;

	public CachingFunction(final TrackType trackType, final int index) {
		kind = SELECT_TRACK;
		this.target = null;
		this.arg = trackType;
		this.index = index;
	}
}
