package com.ixlerel.dev465971.app691305.ads;

/**
 * The app's ad configuration: no ad network is set up, so its id is 0.
 */
public final class AdConfig {
	public static final int adNetwork = 0;
}
