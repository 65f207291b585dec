package com.ixlerel.dev465971.app691305;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

/**
 * Base of every screen. onCreate sets the screen's layout, shows the Up arrow on every screen but
 * the dashboard, colours the screen's icons and sets up its ads when they are enabled.
 */
public abstract class AndromoActivity extends AppCompatActivity {

	/**
	 * Ad settings of the screens. Each screen passes the ad network it is configured with; "none"
	 * means no ads.
	 */
	public static class AdSettings {
		public boolean isEnabled(Context context, String adNetwork) {
			return !"none".equals(adNetwork);
		}
	}

	public abstract String[] getActivityClasses();

	protected abstract String getActivityName();

	protected abstract String getActivityTitle();

	protected abstract boolean isAdEnabled();

	/** Sets the content view; subclasses look up their views right after super.onCreate. */
	protected abstract void applyLayout();

	/** Runs only when isAdEnabled(); subclasses call super first, then load their ad. */
	public void setupAds() {
	}

	/** Tints the screen's own icons with the app's icon colour. The base has no icons. */
	protected void setIconColor(int color) {
	}

	protected void setActivityTitle(int resId) {
		setTitle(resId);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyLayout();
		ActionBar bar = getSupportActionBar();
		if (bar != null && !(this instanceof DashboardActivity)) {
			bar.setDisplayHomeAsUpEnabled(true);
		}
		setIconColor(ContextCompat.getColor(this, R.color.icon_color));
		if (isAdEnabled()) {
			setupAds();
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// ActivityLookup gets the item first (Up, About, Preferences).
		return ActivityLookup.handleMenuItem(this, item) || super.onOptionsItemSelected(item);
	}
}
