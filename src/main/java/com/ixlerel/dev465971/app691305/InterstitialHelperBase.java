/*
 * Holds static audio state shared by its subclasses. The receiver acts only on a matching
 * broadcast whose playback state is Paused and only while awaitingAudioItem is set. It then stores
 * the parcelable audio item in pausedAudioItem and clears the flag, so only the first pause after
 * the flag is set gets captured.
 */
package com.ixlerel.dev465971.app691305;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class InterstitialHelperBase {
	static AudioServiceReceiver audioServiceReceiver;
	static android.support.v4.content.LocalBroadcastManager localBroadcastManager;
	static boolean awaitingAudioItem;
	static AudioItem pausedAudioItem;

	public static class AudioServiceReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {

			if (intent != null && "".equals(intent.getAction())) {
				// valueOf maps the extra's text to a PlaybackState constant by its exact name.
				AudioPlayback.PlaybackState playbackState = AudioPlayback.PlaybackState.valueOf(intent.getStringExtra(""));
				switch (playbackState) {
					case Paused:
						if (awaitingAudioItem) {
							pausedAudioItem = intent.getParcelableExtra("");
							awaitingAudioItem = false;
						}
						break;
					default:
						break;
				}
			}
		}
	}
}
