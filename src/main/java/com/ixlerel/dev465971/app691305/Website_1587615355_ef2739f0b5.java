/*
 * Opens the URL held in a string resource through IntentHelper.openExternalUrl, and does nothing
 * when that string is null or empty.
 */
package com.ixlerel.dev465971.app691305;

import android.content.Context;
import android.content.res.Resources;

public class Website_1587615355_ef2739f0b5 {
	public void runIntent(Context ctx) {
		Resources resources = ctx.getApplicationContext().getResources();
		String url = resources.getString(R.string.Website_1587615355_ef2739f0b5_webview_content);
		if (url != null && !url.equals("")){
			IntentHelper.openExternalUrl(ctx, url);
		}
	}
}
