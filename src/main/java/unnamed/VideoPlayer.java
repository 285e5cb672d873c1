/*
 * Declares the operations a video player offers: lifecycle control, surface and window attachment
 * and placement, playback position and speed, track, audio and subtitle selection, volume and
 * mute, aspect ratio and viewport. It has signatures only, with no default methods or shared
 * state.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.Surface;

import java.util.Optional;

public interface VideoPlayer {

	void init();

	boolean isPlaying();

	void attachSurface(Surface surface);

	void detachSurface();

	void setAsCurrent();

	void setFullScreen(boolean set);

	void setOnFront(boolean mOnFront);

	boolean isOnFront();

	void start();

	void stop();
	
	void release();
	
	void pause();

	void resume();

	SurfaceSize changeSurfaceSize();

	void seekTo(long msec);

	long getDuration();

	void setEnableChromaKey(boolean enabled);

	String getVideoUrl();

	int getState();

	long getCurrentPosition();

	int getBufferPercentage();

	void setSpeed(int value);

	/**
	 * Returns java.util.Optional, not java.util.Optional, and implementations must use the same
	 * type.
	 */
	Optional<CommandEntry> selectTrackForType(TrackType type, int trackId, TrackFilter filter);

	void loadExternalSubtitles(String url);

	void updateParentView();

	void enableSubtitles(boolean enable);

	void setSubtitlesLanguage(String language, String encoding);

	void setSubtitlesEncoding(String encoding);

	int getSpeed();

	VideoSurfaceMode getAspectRatio();

	void setAspectRatio(VideoSurfaceMode surfaceMode);

	/**
	 * Overloaded below with a form taking width, height, sarNum and sarDen.
	 */
	void updateVideoSize();

	void setMuted(boolean mMuted);

	void setVolume(float value);

	float getVolume();

	boolean supportsNativeVolume();

	boolean supportsMute();

	boolean isMuted();

	void setSubtitleOffset(int value);

	void setAudioLangOffset(int value);

	void setStreamSettings(PlaybackOptions options);

	PlaybackOptions getStreamSettings();

	void setPipMode(boolean pipMode);

	boolean isFullScreen();

	/**
	 * Takes only a position, while setViewport also takes width and height.
	 */
	void setWindowPosition(int x, int y);

	void onDestroy();

	void setAudioLanguage(String language, String encoding);

	String getSubtitlesEncoding();

	Drawable getSurfaceBackground();

	int videoWidth();

	int videoHeight();

	void setViewport(int x, int y, int width, int height);

	void updateVideoSize(int width, int height, int sarNum, int sarDen);
}
