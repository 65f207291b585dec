/*
 * Serves as a base for dashboard screens. On create, it either hides the action bar or, when the
 * bar is shown, resolves activityIndex by matching its own class name against the configured class
 * list. It then loads a content ad when subclasses enable ads, and notifies AdManager. The options
 * menu adds a share item after the inflated menu; other selections go to ActivityLookup first and
 * then to the base class.
 */
package com.ixlerel.dev465971.app691305;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.ImageView;

public abstract class DashboardActivity extends AndromoRecyclerActivity {

	protected abstract boolean shouldHideActionBar();
	protected abstract boolean isAdEnabled();

	private ImageView backgroundImage;

	int activityIndex = -1;

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// When the action bar is hidden, the index lookup is skipped and activityIndex stays -1.
		if (shouldHideActionBar()) {
			ActionBar bar = getSupportActionBar();
			if (bar != null) bar.hide();
		} else if (activityIndex == -1) {
			// Position of this activity's class in the configured activity list, or -1
			final String[] classNameArray = getActivityClasses();
			String currentClassName = getClass().getName();
			// Configured entries are names relative to the app package, so each one is prefixed
			// with the package name and a dot before it is compared with the full class name.
			String packName = getPackageName() + ".";
			activityIndex = -1;
			int len = classNameArray.length;
			for (int i = 0; i < len; i++) {
				if (currentClassName.equals(packName + classNameArray[i])) {
					activityIndex = i;
					break;
				}
			}
		}

		if (isAdEnabled()) {
			findViewById(R.id.contentAdLayout);
			AdManager.loadContentAd();
		}

		AdManager.onDashboardCreated();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		if (inflater != null)
			inflater.inflate(R.menu.dashboard_options_menu, menu);

		// Added in code after inflation and always shown as an action in the bar.
		MenuItem item = menu.add(0, R.id.share, 0, R.string.options_menu_share);
		if (item != null) {
			item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
			item.setIcon(R.drawable.ic_share_black_24dp);
		}

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (backgroundImage != null) {
			backgroundImage.setImageDrawable(null);
			backgroundImage.setBackgroundDrawable(null);
			backgroundImage = null;
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.share:
				Intent shareIntent = IntentHelper.createShareIntent(this);
				startActivity(shareIntent);
				return true;
			default:
				// ActivityLookup gets the first chance at the item; the base class is asked only
				// when it returns false.
				return ActivityLookup.handleMenuItem(this, item) || super.onOptionsItemSelected(item);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
	}
}
