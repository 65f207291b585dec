package com.ixlerel.dev465971.app691305;

import android.net.Uri;

final class UriUtils {
	private static final int DISPLAY_LENGTH = 60;

	/** andromo://ClassName/page links open a screen of this app. */
	static boolean isAndromoUri(Uri uri) {
		return "andromo".equals(uri.getScheme());
	}

	static boolean isWebUri(Uri uri) {
		return "http".equalsIgnoreCase(uri.getScheme()) || "https".equalsIgnoreCase(uri.getScheme());
	}

	/** The link as a person reads it, percent escapes decoded. */
	static String toDisplayString(Uri uri) {
		return Uri.decode(uri.toString());
	}

	/** tel://555 and tel:555 both become tel:555; the rest of the link is kept as it is. */
	static Uri toDialUri(Uri uri) {
		String link = uri.toString();
		return Uri.parse(uri.getScheme() + ":" + link.substring(link.indexOf(':') + 1).replaceFirst("^/+", ""));
	}

	/** Shortens a long link for a toast. */
	static String formatForDisplay(String text) {
		return text.length() <= DISPLAY_LENGTH ? text : text.substring(0, DISPLAY_LENGTH - 3) + "...";
	}
}
