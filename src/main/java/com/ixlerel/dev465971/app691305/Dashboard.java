/*
 * Supplies the launcher list. Two parallel arrays give each row its title and icon by position,
 * and onEntryClick maps the same position to what a tap starts. Ads stay off because the network
 * passed to AdSettings is "none". The layout is dashboard_main.
 */
package com.ixlerel.dev465971.app691305;

import android.content.Intent;

/**
 * The launcher: lists the app's screens. Website_1587615355_ef2739f0b5 and
 * Website_1587615629_805eb3c3cb are no activities; they open their page outside the app.
 */
public class Dashboard extends DashboardActivity {
	/**
	 * Must keep the same length and order as ENTRY_ICONS and the cases in onEntryClick.
	 * getEntryCount uses this array's length, so a shorter ENTRY_ICONS would throw
	 * ArrayIndexOutOfBoundsException when a row binds.
	 */
	private static final int[] ENTRY_TITLES = {
			R.string.Website_1587536119_1bd8637f18_activity_title,
			R.string.Contact_1587537497_606836f38e_activity_title,
			R.string.Website_1587537945_584fd4debf_activity_title,
			R.string.Website_1587615355_ef2739f0b5_activity_title,
			R.string.Website_1587615629_805eb3c3cb_activity_title,
			R.string.Website_1587990286_fd57e445fe_activity_title,
	};
	private static final int[] ENTRY_ICONS = {
			R.drawable.ic_entry_website,
			R.drawable.ic_entry_contact,
			R.drawable.ic_entry_website,
			R.drawable.ic_entry_link,
			R.drawable.ic_entry_link,
			R.drawable.ic_entry_website,
	};

	private static AndromoActivity.AdSettings adSettings = new AndromoActivity.AdSettings();

	@Override
	public final String[] getActivityClasses() {
		return getResources().getStringArray(R.array.activity_000_classes);
	}

	@Override
	protected final String getActivityName() {
		return "Dashboard";
	}

	@Override
	protected final String getActivityTitle() {
		return getString(R.string.app_name);
	}

	@Override
	protected final boolean isAdEnabled() {
		// isEnabled returns false for "none", so this is false and the base onCreate skips
		// setupAds.
		return adSettings.isEnabled(this, "none");
	}

	@Override
	protected final boolean shouldHideActionBar() {
		return false;
	}

	@Override
	protected final void applyLayout() {
		setContentView(R.layout.dashboard_main);
	}

	@Override
	protected final int getEntryCount() {
		return ENTRY_TITLES.length;
	}

	@Override
	protected final int getEntryTitle(int position) {
		return ENTRY_TITLES[position];
	}

	@Override
	protected final int getEntryIcon(int position) {
		return ENTRY_ICONS[position];
	}

	@Override
	protected final void onEntryClick(int position) {
		// A position with no case does nothing. Cases 3 and 4 start no activity of this app: they
		// call runIntent on a new instance instead.
		switch (position) {
			case 0:
				startActivity(new Intent(this, Website_1587536119_1bd8637f18.class));
				break;
			case 1:
				startActivity(new Intent(this, Contact_1587537497_606836f38e.class));
				break;
			case 2:
				startActivity(new Intent(this, Website_1587537945_584fd4debf.class));
				break;
			case 3:
				new Website_1587615355_ef2739f0b5().runIntent(this);
				break;
			case 4:
				new Website_1587615629_805eb3c3cb().runIntent(this);
				break;
			case 5:
				startActivity(new Intent(this, Website_1587990286_fd57e445fe.class));
				break;
		}
	}
}
