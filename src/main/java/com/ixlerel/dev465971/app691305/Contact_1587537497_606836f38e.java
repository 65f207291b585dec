/*
 * Builds a contact screen entirely from string resources. Each phone, email, website, address and
 * description entry is shown only when its string is non-empty, and tapping a row hands off to
 * IntentHelper to dial, email, open a URL or show a map. Separators between groups appear only
 * when there are entries on both sides of them. The add-contact menu item builds a contacts insert
 * intent from the same resources, using getPhoneExtraKey and getPhoneTypeExtraKey as a chain that
 * moves one phone slot forward for each number added.
 */
package com.ixlerel.dev465971.app691305;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Html;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

public class Contact_1587537497_606836f38e extends AndromoActivity {

	/**
	 * Returns the extra key for the next phone slot, given the key used last. An empty key means
	 * no number yet and gives PHONE, PHONE gives SECONDARY_PHONE, and anything else gives
	 * TERTIARY_PHONE. The chain stops at the tertiary key, which is why onOptionsItemSelected adds
	 * the fourth number only when fewer than three were added.
	 */
	private static String getPhoneExtraKey(String key) {
		if (key.equals("")) return ContactsContract.Intents.Insert.PHONE;
		else if (key.equals(ContactsContract.Intents.Insert.PHONE)) return ContactsContract.Intents.Insert.SECONDARY_PHONE;
		else if (key.equals(ContactsContract.Intents.Insert.SECONDARY_PHONE)) return ContactsContract.Intents.Insert.TERTIARY_PHONE;
		else return ContactsContract.Intents.Insert.TERTIARY_PHONE;
	}

	/**
	 * Same chain for the phone type keys; the caller moves both chains forward together so each
	 * number and its type share a slot.
	 */
	private static String getPhoneTypeExtraKey(String key) {
		if (key.equals("")) return ContactsContract.Intents.Insert.PHONE_TYPE;
		else if (key.equals(ContactsContract.Intents.Insert.PHONE_TYPE)) return ContactsContract.Intents.Insert.SECONDARY_PHONE_TYPE;
		else if (key.equals(ContactsContract.Intents.Insert.SECONDARY_PHONE_TYPE)) return ContactsContract.Intents.Insert.TERTIARY_PHONE_TYPE;
		else return ContactsContract.Intents.Insert.TERTIARY_PHONE_TYPE;
	}

	/**
	 * Maps a displayed label to a Phone TYPE constant by comparing it with localized resource
	 * strings, so matching follows the current locale. An empty label counts as work, and the fax
	 * label maps to TYPE_FAX_WORK. Any other label returns 0, which the caller takes as a signal
	 * to store the label text itself as the type.
	 */
	private int getPhoneLabelType(String label) {
		if (label.equals(getString(R.string.contact_us_phone_label_work))) {
			return ContactsContract.CommonDataKinds.Phone.TYPE_WORK;
		} else if (label.equals(getString(R.string.contact_us_phone_label_home))) {
			return ContactsContract.CommonDataKinds.Phone.TYPE_HOME;
		} else if (label.equals(getString(R.string.contact_us_phone_label_mobile))) {
			return ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE;
		} else if (label.equals(getString(R.string.contact_us_phone_label_fax))) {
			return ContactsContract.CommonDataKinds.Phone.TYPE_FAX_WORK;
		} else if (label.equals("")) {
			return ContactsContract.CommonDataKinds.Phone.TYPE_WORK;
		} else {
			return 0;
		}
	}

	/**
	 * Static, so every instance of this screen shares it; isAdEnabled queries it.
	 */
	private static AndromoActivity.AdSettings adSettings = new AndromoActivity.AdSettings();
	/**
	 * -1 marks the index as not yet resolved; onCreate fills it from ActivityLookup only while it
	 * is still -1.
	 */
	int activityIndex = -1;
	private MenuItem addContactItem;

	@Override
	public final String[] getActivityClasses() {
		return getResources().getStringArray(R.array.activity_000_classes);
	}

	@Override
	protected final String getActivityName() {
		return "Contact";
	}

	/**
	 * Tints each icon found in the current layout with SRC_IN, which keeps the icon's alpha shape
	 * and replaces its colour. A colour of 0 leaves every icon untouched, and the null checks skip
	 * icons the layout lacks.
	 */
	@Override
	protected final void setIconColor(int itemColor) {
		if (itemColor != 0) {
			View v;
			ImageView iv;

			v = findViewById(R.id.phone1Icon);
			if (v != null) {
				iv = (ImageView) v;
				iv.setColorFilter(itemColor, PorterDuff.Mode.SRC_IN);
			}

			v = findViewById(R.id.phone2Icon);
			if (v != null) {
				iv = (ImageView) v;
				iv.setColorFilter(itemColor, PorterDuff.Mode.SRC_IN);
			}

			v = findViewById(R.id.phone3Icon);
			if (v != null) {
				iv = (ImageView) v;
				iv.setColorFilter(itemColor, PorterDuff.Mode.SRC_IN);
			}

			v = findViewById(R.id.phone4Icon);
			if (v != null) {
				iv = (ImageView) v;
				iv.setColorFilter(itemColor, PorterDuff.Mode.SRC_IN);
			}

			v = findViewById(R.id.emailIcon);
			if (v != null) {
				iv = (ImageView) v;
				iv.setColorFilter(itemColor, PorterDuff.Mode.SRC_IN);
			}

			v = findViewById(R.id.websiteIcon);
			if (v != null) {
				iv = (ImageView) v;
				iv.setColorFilter(itemColor, PorterDuff.Mode.SRC_IN);
			}

			v = findViewById(R.id.addressIcon);
			if (v != null) {
				iv = (ImageView) v;
				iv.setColorFilter(itemColor, PorterDuff.Mode.SRC_IN);
			}
		}
	}

	@Override
	protected final String getActivityTitle() {
		return getString(R.string.Contact_1587537497_606836f38e_activity_title);
	}

	@Override
	protected final boolean isAdEnabled() {
		return adSettings.isEnabled(this, "none");
	}

	@Override
	protected final void applyLayout() {
		setContentView(R.layout.contact_us_main);
	}

	@Override
	public final void setupAds() {
		super.setupAds();

		findViewById(R.id.contentAdLayout);
		AdManager.loadContentAd();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (activityIndex == -1) {
			activityIndex = ActivityLookup.indexOfActivity(this);
		}
		setActivityTitle(R.string.Contact_1587537497_606836f38e_activity_title);

		final String title = getString(R.string.Contact_1587537497_606836f38e_title);
		// The title view is filled and made visible only when the title resource is non-empty; the
		// address map label below also falls back when it is empty.
		if (!title.equals("")) {
			TextView titleText = (TextView) findViewById(R.id.title);
			if (titleText != null) {
				titleText.setText(title);
				titleText.setVisibility(View.VISIBLE);
			}
		}

		// Each entry counts as enabled only when its resource string is non-empty. These flags
		// decide which rows are shown and which separators appear.
		final String phone1 = getString(R.string.Contact_1587537497_606836f38e_phone1);
		final boolean phone1enabled = !phone1.equals("");
		final String phone2 = getString(R.string.Contact_1587537497_606836f38e_phone2);
		final boolean phone2enabled = !phone2.equals("");
		final String phone3 = getString(R.string.Contact_1587537497_606836f38e_phone3);
		final boolean phone3enabled = !phone3.equals("");
		final String phone4 = getString(R.string.Contact_1587537497_606836f38e_phone4);
		//noinspection ConstantConditions,RedundantSuppression
		final boolean phone4enabled = !phone4.equals("");
		final String email = getString(R.string.Contact_1587537497_606836f38e_email);
		final boolean emailEnabled = !email.equals("");
		final String websiteUrl = getString(R.string.Contact_1587537497_606836f38e_website_url);
		final boolean websiteEnabled = !websiteUrl.equals("");
		final String address = getString(R.string.Contact_1587537497_606836f38e_address_text);
		final boolean addressEnabled = !address.equals("");
		final String description = getString(R.string.Contact_1587537497_606836f38e_description);
		final boolean descriptionEnabled = !description.equals("");

		if (phone1enabled) {
			RelativeLayout phone1Layout = (RelativeLayout) findViewById(R.id.phone1Layout);
			TextView phone1Text = (TextView) findViewById(R.id.phone1);
			TextView phone1Label = (TextView) findViewById(R.id.phone1Label);
			findViewById(R.id.phone1Icon);
			if (phone1Layout != null) {
				phone1Layout.setVisibility(View.VISIBLE);
				if (phone1Text != null) phone1Text.setText(phone1);
				final String phone1labelText = getString(R.string.Contact_1587537497_606836f38e_phone1_label);
				if (phone1Label != null) phone1Label.setText(phone1labelText);

				// The listener captures the raw resource string, so the number dialled is exactly
				// the text displayed.
				phone1Layout.setOnClickListener(new View.OnClickListener() {
					@Override public void onClick(View v) { IntentHelper.dialPhone(Contact_1587537497_606836f38e.this, phone1); }
				});
			}
		}

		if (phone2enabled) {
			RelativeLayout phone2Layout = (RelativeLayout) findViewById(R.id.phone2Layout);
			TextView phone2Text = (TextView) findViewById(R.id.phone2);
			TextView phone2Label = (TextView) findViewById(R.id.phone2Label);
			ImageView phone2Icon = (ImageView) findViewById(R.id.phone2Icon);
			if (phone2Layout != null) {
				phone2Layout.setVisibility(View.VISIBLE);
				if (phone2Text != null) phone2Text.setText(phone2);
				final String phone2labelText = getString(R.string.Contact_1587537497_606836f38e_phone2_label);
				if (phone2Label != null) phone2Label.setText(phone2labelText);
				if (phone2Icon != null) {
					// Only the first visible phone row gets an icon made visible here. Phone2's
					// icon is shown only when phone1 is disabled, so with phone1 empty and phone2
					// set, the icon moves down to phone2.
					if (!phone1enabled) phone2Icon.setVisibility(View.VISIBLE);
				}

				phone2Layout.setOnClickListener(new View.OnClickListener() {
					@Override public void onClick(View v) { IntentHelper.dialPhone(Contact_1587537497_606836f38e.this, phone2); }
				});
			}
		}

		if (phone3enabled) {
			RelativeLayout phone3Layout = (RelativeLayout) findViewById(R.id.phone3Layout);
			TextView phone3Text = (TextView) findViewById(R.id.phone3);
			TextView phone3Label = (TextView) findViewById(R.id.phone3Label);
			ImageView phone3Icon = (ImageView) findViewById(R.id.phone3Icon);
			if (phone3Layout != null) {
				phone3Layout.setVisibility(View.VISIBLE);
				if (phone3Text != null) phone3Text.setText(phone3);
				final String phone3labelText = getString(R.string.Contact_1587537497_606836f38e_phone3_label);
				if (phone3Label != null) phone3Label.setText(phone3labelText);
				if (phone3Icon != null) {
					// Same rule for phone3; for example, with phones 1 and 2 empty, phone3 carries
					// the icon.
					if (!phone1enabled && !phone2enabled) phone3Icon.setVisibility(View.VISIBLE);
				}

				phone3Layout.setOnClickListener(new View.OnClickListener() {
					@Override public void onClick(View v) { IntentHelper.dialPhone(Contact_1587537497_606836f38e.this, phone3); }
				});
			}
		}

		if (phone4enabled) {
			RelativeLayout phone4Layout = (RelativeLayout) findViewById(R.id.phone4Layout);
			TextView phone4Text = (TextView) findViewById(R.id.phone4);
			TextView phone4Label = (TextView) findViewById(R.id.phone4Label);
			ImageView phone4Icon = (ImageView) findViewById(R.id.phone4Icon);
			if (phone4Layout != null) {
				phone4Layout.setVisibility(View.VISIBLE);
				if (phone4Text != null) phone4Text.setText(phone4);
				final String phone4labelText = getString(R.string.Contact_1587537497_606836f38e_phone4_label);
				if (phone4Label != null) phone4Label.setText(phone4labelText);
				if (phone4Icon != null) {
					if (!phone1enabled && !phone2enabled && !phone3enabled) phone4Icon.setVisibility(View.VISIBLE);
				}

				phone4Layout.setOnClickListener(new View.OnClickListener() {
					@Override public void onClick(View v) { IntentHelper.dialPhone(Contact_1587537497_606836f38e.this, phone4); }
				});
			}
		}

		// The phone separator needs at least one phone above it and at least one of email, website
		// or address below it; with phones only, it stays hidden.
		if ((phone1enabled || phone2enabled || phone3enabled || phone4enabled) && (emailEnabled || websiteEnabled || addressEnabled)) {
			View phoneSeparator = findViewById(R.id.phoneSeparator);
			if (phoneSeparator != null) phoneSeparator.setVisibility(View.VISIBLE);
		}

		if (emailEnabled) {
			RelativeLayout emailLayout = (RelativeLayout) findViewById(R.id.emailLayout);
			TextView emailText = (TextView) findViewById(R.id.email);
			findViewById(R.id.emailIcon);
			if (emailLayout != null) {
				emailLayout.setVisibility(View.VISIBLE);
				if (emailText != null) emailText.setText(email);

				emailLayout.setOnClickListener(new View.OnClickListener() {
					@Override public void onClick(View v) { IntentHelper.sendEmail(Contact_1587537497_606836f38e.this, email, "", ""); }
				});

				// The email separator appears only when a website or address row follows it. The
				// check sits inside the non-null layout branch, so it is skipped when the email
				// row is missing.
				if (websiteEnabled || addressEnabled) {
					View emailSeparator = findViewById(R.id.emailSeparator);
					if (emailSeparator != null) emailSeparator.setVisibility(View.VISIBLE);
				}
			}
		}

		if (websiteEnabled) {
			RelativeLayout websiteLayout = (RelativeLayout) findViewById(R.id.websiteLayout);
			TextView websiteText = (TextView) findViewById(R.id.website);
			findViewById(R.id.websiteIcon);
			if (websiteLayout != null) {
				websiteLayout.setVisibility(View.VISIBLE);
				if (websiteText != null) websiteText.setText(websiteUrl);

				websiteLayout.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// openExternalUrl can throw ActivityNotFoundException when no app handles
						// the URL; a short toast is shown instead of letting the exception escape.
						try {
							IntentHelper.openExternalUrl(Contact_1587537497_606836f38e.this, websiteUrl);
						} catch (ActivityNotFoundException e) {
							Toast.makeText(Contact_1587537497_606836f38e.this, R.string.no_app_found_to_open_url, Toast.LENGTH_SHORT).show();
						}
					}
				});

				if (addressEnabled) {
					View websiteSeparator = findViewById(R.id.websiteSeparator);
					if (websiteSeparator != null) websiteSeparator.setVisibility(View.VISIBLE);
				}
			}
		}

		if (addressEnabled) {
			RelativeLayout addressLayout = (RelativeLayout) findViewById(R.id.addressLayout);
			TextView addressText = (TextView) findViewById(R.id.addressText);
			findViewById(R.id.addressIcon);
			if (addressLayout != null) {
				addressLayout.setVisibility(View.VISIBLE);
				// The address resource is HTML. It is rendered with fromHtml for display and
				// turned into plain text with toString for map lookups and the contact postal
				// field.
				if (addressText != null) addressText.setText(Html.fromHtml(address));

				// Read once while the row is set up and captured by the click listener.
				final String coordinates = getString(R.string.Contact_1587537497_606836f38e_address_coordinates);

				addressLayout.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						String siteTitle = title;
						// With no configured title, the map label falls back to the plain-text
						// address.
						if (siteTitle.equals("")) {
							siteTitle = Html.fromHtml(address).toString();
						}
						// Non-empty coordinates take precedence over the address text for the map
						// lookup.
						if (!coordinates.equals("")) {
							IntentHelper.showMapAtCoordinates(Contact_1587537497_606836f38e.this, coordinates, siteTitle);
						} else {
							IntentHelper.showMapAtAddress(Contact_1587537497_606836f38e.this, Html.fromHtml(address).toString(), siteTitle);
						}
					}
				});
			}
		}

		if (descriptionEnabled) {
			TextView descriptionText = (TextView) findViewById(R.id.description);
			View descriptionSeparator = findViewById(R.id.descriptionSeparator);

			// The description separator appears only when at least one other entry is shown above
			// it.
			if (phone1enabled || phone2enabled || phone3enabled || phone4enabled ||
					emailEnabled || websiteEnabled || addressEnabled) {
				if (descriptionSeparator != null) descriptionSeparator.setVisibility(View.VISIBLE);
			}
			if (descriptionText != null) {
				descriptionText.setVisibility(View.VISIBLE);
				descriptionText.setText(Html.fromHtml(description));
			}
		}

		findViewById(R.id.contentAdLayout);
		AdManager.loadContentAd();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.contact_us_options_menu, menu);
		addContactItem = menu.findItem(R.id.add_contact);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.add_contact:
				// Both keys start empty so the first getPhoneExtraKey call yields the first slot;
				// phones counts the numbers added so far.
				String phoneExtraKey = "";
				String phoneTypeKey = "";
				int phones = 0;

				Intent intent = new Intent(Intent.ACTION_INSERT, ContactsContract.Contacts.CONTENT_URI);

				// The activity title is used as both the contact name and the company.
				final String name = getString(R.string.Contact_1587537497_606836f38e_activity_title);
				if (!name.equals("")) {
					intent.putExtra(ContactsContract.Intents.Insert.NAME, name);
					intent.putExtra(ContactsContract.Intents.Insert.COMPANY, name);
				}

				final String phone1 = getString(R.string.Contact_1587537497_606836f38e_phone1);
				if (!phone1.equals("")) {
					final String phone1labelText = getString(R.string.Contact_1587537497_606836f38e_phone1_label);
					// Slots are handed out only to non-empty numbers. For example, if phone1 is
					// empty and phone2 is set, phone2 takes PHONE because the keys are still
					// empty.
					phoneExtraKey = getPhoneExtraKey("");
					phoneTypeKey = getPhoneTypeExtraKey("");
					intent.putExtra(phoneExtraKey, phone1);
					int phoneType = getPhoneLabelType(phone1labelText);
					// A recognized label is stored as its int type constant; otherwise the label
					// text itself goes into the same type extra.
					if (phoneType != 0) {
						intent.putExtra(phoneTypeKey, phoneType);
					} else {
						intent.putExtra(phoneTypeKey, phone1labelText);
					}
					phones++;
				}

				final String phone2 = getString(R.string.Contact_1587537497_606836f38e_phone2);
				if (!phone2.equals("")) {
					final String phone2labelText = getString(R.string.Contact_1587537497_606836f38e_phone2_label);
					phoneExtraKey = getPhoneExtraKey(phoneExtraKey);
					phoneTypeKey = getPhoneTypeExtraKey(phoneTypeKey);
					intent.putExtra(phoneExtraKey, phone2);
					int phoneType = getPhoneLabelType(phone2labelText);
					if (phoneType != 0) {
						intent.putExtra(phoneTypeKey, phoneType);
					} else {
						intent.putExtra(phoneTypeKey, phone2labelText);
					}
					phones++;
				}

				final String phone3 = getString(R.string.Contact_1587537497_606836f38e_phone3);
				if (!phone3.equals("")) {
					final String phone3labelText = getString(R.string.Contact_1587537497_606836f38e_phone3_label);
					phoneExtraKey = getPhoneExtraKey(phoneExtraKey);
					phoneTypeKey = getPhoneTypeExtraKey(phoneTypeKey);
					intent.putExtra(phoneExtraKey, phone3);
					int phoneType = getPhoneLabelType(phone3labelText);
					if (phoneType != 0) {
						intent.putExtra(phoneTypeKey, phoneType);
					} else {
						intent.putExtra(phoneTypeKey, phone3labelText);
					}
					phones++;
				}

				// The insert intent takes at most three phone numbers
				//noinspection ConstantConditions,RedundantSuppression
				if (phones < 3) {
					// Reached only when fewer than three numbers were added above. For example,
					// with phones 1 and 3 set, phones is 2, so phone4 lands in the TERTIARY_PHONE
					// slot.
					final String phone4 = getString(R.string.Contact_1587537497_606836f38e_phone4);
					if (!phone4.equals("")) {
						final String phone4labelText = getString(R.string.Contact_1587537497_606836f38e_phone4_label);
						phoneExtraKey = getPhoneExtraKey(phoneExtraKey);
						phoneTypeKey = getPhoneTypeExtraKey(phoneTypeKey);
						intent.putExtra(phoneExtraKey, phone4);
						int phoneType = getPhoneLabelType(phone4labelText);
						if (phoneType != 0) {
							intent.putExtra(phoneTypeKey, phoneType);
						} else {
							intent.putExtra(phoneTypeKey, phone4labelText);
						}
					}
				}

				final String email = getString(R.string.Contact_1587537497_606836f38e_email);
				if (!email.equals("")) {
					intent.putExtra(ContactsContract.Intents.Insert.EMAIL, email);
					// Email and postal address are both tagged with the work type.
					intent.putExtra(ContactsContract.Intents.Insert.EMAIL_TYPE, ContactsContract.CommonDataKinds.Email.TYPE_WORK);
				}

				final String address = getString(R.string.Contact_1587537497_606836f38e_address_text);
				if (!address.equals("")) {
					intent.putExtra(ContactsContract.Intents.Insert.POSTAL, Html.fromHtml(address).toString());
					intent.putExtra(ContactsContract.Intents.Insert.POSTAL_TYPE, ContactsContract.CommonDataKinds.StructuredPostal.TYPE_WORK);
				}

				// With no contacts app to handle the insert intent, a toast is shown and the item
				// still counts as handled.
				try {
					startActivity(intent);
				} catch (ActivityNotFoundException e) {
					Toast.makeText(this, R.string.contacts_app_not_available, Toast.LENGTH_SHORT).show();
				}
				break;
			default:
				return super.onOptionsItemSelected(item);
		}
		return true;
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
