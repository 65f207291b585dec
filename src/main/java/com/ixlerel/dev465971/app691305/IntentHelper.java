package com.ixlerel.dev465971.app691305;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Builds and starts the intents that hand a link, number or address to another app. Unless said
 * otherwise, an ActivityNotFoundException is left to the caller.
 */
final class IntentHelper {
	/** A chooser over the apps that share plain text, with a message naming the app. */
	static Intent createShareIntent(Context context) {
		Intent send = new Intent(Intent.ACTION_SEND);
		send.setType("text/plain");
		send.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.share_message, context.getString(R.string.app_name)));
		return Intent.createChooser(send, context.getString(R.string.options_menu_share));
	}

	static void openExternalUrl(Context context, String url) {
		context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}

	static void dialPhone(Context context, String number) {
		context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", number, null)));
	}

	static void sendEmail(Context context, String to, String subject, String body) {
		Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + to));
		intent.putExtra(Intent.EXTRA_SUBJECT, subject);
		intent.putExtra(Intent.EXTRA_TEXT, body);
		context.startActivity(intent);
	}

	/** coordinates is "latitude,longitude". */
	static void showMapAtCoordinates(Context context, String coordinates, String label) {
		showMap(context, coordinates, label);
	}

	static void showMapAtAddress(Context context, String address, String label) {
		showMap(context, address, label);
	}

	private static void showMap(Context context, String query, String label) {
		Uri geo = Uri.parse("geo:0,0?q=" + Uri.encode(query, ",") + "(" + Uri.encode(label) + ")");
		context.startActivity(new Intent(Intent.ACTION_VIEW, geo));
	}

	/**
	 * Opens the screen that an andromo://ClassName/page link names, on that page. Returns false when
	 * the name is no screen of the app or nothing starts.
	 */
	static boolean openAndromoUri(Activity activity, Uri uri) {
		String className = ActivityLookup.resolveActivityName(activity, uri.getHost());
		if (className.equals("")) {
			return false;
		}
		Intent intent = new Intent().setClassName(activity, className);
		intent.putExtra("com.ixlerel.dev465971.app691305.NAVIGATION_PAGE", uri.getPath());
		try {
			activity.startActivity(intent);
			return true;
		} catch (ActivityNotFoundException e) {
			return false;
		}
	}

	/** The intent for an sms or smsto link; the link's scheme must be the expected one. */
	static Intent createIntent(Uri uri, String expectedScheme) {
		if (!expectedScheme.equals(uri.getScheme())) {
			throw new IllegalArgumentException("Not a " + expectedScheme + " link: " + uri);
		}
		return new Intent(Intent.ACTION_SENDTO, uri);
	}
}
