package com.ixlerel.dev465971.app691305;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * The settings screen of the preferences menu item.
 */
public class AndromoPreferencesActivity extends PreferenceActivity {
	@Override
	@SuppressWarnings("deprecation")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.preferences);
	}
}
