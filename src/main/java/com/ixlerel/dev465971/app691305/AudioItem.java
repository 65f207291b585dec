/*
 * A Parcelable with no fields. writeToParcel writes nothing, and the creator builds a fresh item,
 * so every parcelled item reads back as a new empty one.
 */
package com.ixlerel.dev465971.app691305;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The audio item that a Paused playback broadcast carries.
 */
public class AudioItem implements Parcelable {
	public static final Creator<AudioItem> CREATOR = new Creator<AudioItem>() {
		@Override
		public AudioItem createFromParcel(Parcel in) {
			return new AudioItem();
		}

		@Override
		public AudioItem[] newArray(int size) {
			return new AudioItem[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
	}
}
