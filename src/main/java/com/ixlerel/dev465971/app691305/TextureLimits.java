package com.ixlerel.dev465971.app691305;

/**
 * The largest bitmap a hardware-accelerated canvas takes, recorded by MaxTextureSizeLinearLayout;
 * 0 until known.
 */
final class TextureLimits {
	static int maxWidth;
	static int maxHeight;
}
