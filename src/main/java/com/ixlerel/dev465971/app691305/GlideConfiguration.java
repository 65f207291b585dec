package com.ixlerel.dev465971.app691305;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.DecodeFormat;

@SuppressWarnings("unused")
public class GlideConfiguration implements com.bumptech.glide.d.a {
	@Override
	public final void a(GlideBuilder builder) {
		// Asks Glide to prefer full 32-bit ARGB_8888 bitmaps when decoding.
		builder.g = DecodeFormat.PREFER_ARGB_8888;
	}
}
