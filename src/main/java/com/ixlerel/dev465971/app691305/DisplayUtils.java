package com.ixlerel.dev465971.app691305;

import android.content.Context;

final class DisplayUtils {
	/** dp to whole pixels by the display density. */
	static int toPixels(Context context, float dp) {
		return Math.round(dp * context.getResources().getDisplayMetrics().density);
	}
}
