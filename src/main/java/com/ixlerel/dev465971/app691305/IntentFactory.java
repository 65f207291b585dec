package com.ixlerel.dev465971.app691305;

import android.net.Uri;

final class IntentFactory {
	/**
	 * The link as the outgoing intent carries it. A '#' in a link such as tel:*100# would be read
	 * as the start of a fragment and lost to the receiving app, so it is kept in the
	 * scheme-specific part as %23. The code is the callers' own and is not interpreted here.
	 */
	static Uri prepare(Uri uri, int code) {
		String fragment = uri.getEncodedFragment();
		if (fragment == null) {
			return uri;
		}
		return Uri.parse(uri.getScheme() + ":" + uri.getEncodedSchemeSpecificPart() + "%23" + fragment);
	}

	/** The link handed to the browser when it leaves the WebView: handed on as it is. */
	static Uri toExternalUri(Uri uri) {
		return uri;
	}
}
