package com.ixlerel.dev465971.app691305;

/**
 * Stand-in for the ad SDK's loader, which is not part of this project: every screen's ad network
 * is "none", so there is no ad to load and contentAdLayout stays empty.
 */
final class AdManager {
	static void loadContentAd() {
	}

	static void onDashboardCreated() {
	}
}
