package com.ixlerel.dev465971.app691305;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

/**
 * Menu actions shared by every screen. Each returns true: the item was handled.
 */
final class Navigation {
	/** Brings the dashboard back to the top of the task, closing the screens above it. */
	static boolean goHome(AppCompatActivity activity) {
		Intent intent = new Intent(activity, Dashboard.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		activity.startActivity(intent);
		return true;
	}

	/** Shows the app's name and its version name. */
	static boolean showAbout(AppCompatActivity activity) {
		String version;
		try {
			version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			version = "";
		}
		new AlertDialog.Builder(activity)
				.setTitle(R.string.app_name)
				.setMessage(activity.getString(R.string.about_version, version))
				.setPositiveButton(android.R.string.ok, null)
				.create()
				.show();
		return true;
	}
}
