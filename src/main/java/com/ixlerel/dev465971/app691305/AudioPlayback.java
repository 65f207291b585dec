/*
 * Holds only the PlaybackState enum: playing, paused or stopped.
 */
package com.ixlerel.dev465971.app691305;

public final class AudioPlayback {
	public enum PlaybackState {
		Playing,
		Paused,
		Stopped
	}
}
