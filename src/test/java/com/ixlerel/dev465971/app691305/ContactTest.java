/*
 * Drives the contact screen under Robolectric. It checks what the screen shows, which intents its
 * rows and menu start, and the private helpers that fill the add-contact insert. tap clicks a view
 * and returns the next started intent, or null when nothing started.
 */
package com.ixlerel.dev465971.app691305;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredPostal;
import android.provider.ContactsContract.Contacts;
import android.provider.ContactsContract.Intents.Insert;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ContactTest {
    /**
     * JUnit makes a new instance for each test, so each test starts from a freshly set-up screen.
     */
    private final Contact_1587537497_606836f38e contact = Robolectric.setupActivity(Contact_1587537497_606836f38e.class);

    private int visibility(int id) {
        return contact.findViewById(id).getVisibility();
    }

    private String text(int id) {
        return ((TextView) contact.findViewById(id)).getText().toString();
    }

    private Intent tap(int id) {
        contact.findViewById(id).performClick();
        // The shadow hands out each started intent once, so successive taps each see their own
        // intent.
        return shadowOf(contact).getNextStartedActivity();
    }

    @Test
    public void showsTheRowsItHasValuesForAndHidesTheRest() {
        assertEquals("Contact", contact.getTitle().toString());
        assertEquals("Example Company", text(R.id.title));
        assertEquals("555-0100", text(R.id.phone1));
        assertEquals("Front desk", text(R.id.phone3Label));
        // Phone 3 has a value and phone 4 has none, so phone 4's whole row is gone.
        assertEquals(View.VISIBLE, visibility(R.id.phone3Layout));
        assertEquals(View.GONE, visibility(R.id.phone4Layout));
        // One phone icon for the group: the first shown row's.
        assertEquals(View.VISIBLE, visibility(R.id.phone1Icon));
        // INVISIBLE keeps the icon's space, unlike GONE.
        assertEquals(View.INVISIBLE, visibility(R.id.phone2Icon));
        // Each group has content here, so every separator is shown.
        for (int separator : new int[] {R.id.phoneSeparator, R.id.emailSeparator, R.id.websiteSeparator, R.id.descriptionSeparator}) {
            assertEquals(View.VISIBLE, visibility(separator));
        }
        assertEquals("100 Example Street\nExample City", text(R.id.addressText));
        // trim makes the check ignore leading and trailing whitespace.
        assertEquals("Placeholder text about Example Company.", text(R.id.description).trim());
    }

    @Test
    public void rowIconsAreTintedWithTheAppsIconColor() {
        int iconColor = contact.getResources().getColor(R.color.icon_color);
        // SRC_IN keeps the icon's shape and replaces its colour with the icon colour.
        assertEquals(new PorterDuffColorFilter(iconColor, PorterDuff.Mode.SRC_IN),
                ((ImageView) contact.findViewById(R.id.addressIcon)).getColorFilter());
    }

    @Test
    public void tappingARowHandsItToTheAppForIt() {
        Intent dial = tap(R.id.phone2Layout);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:555-0101", dial.getDataString());
        Intent mail = tap(R.id.emailLayout);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:info@example.com", mail.getDataString());
        Intent web = tap(R.id.websiteLayout);
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://www.example.com/", web.getDataString());
        Intent map = tap(R.id.addressLayout);
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        // Uri.encode allows the comma, so the coordinates keep theirs, while the label's space
        // becomes %20.
        assertEquals("geo:0,0?q=40.0000,-75.0000(Example%20Company)", map.getDataString());
    }

    @Test
    public void websiteRowShowsAToastWhenNoAppOpensIt() {
        // With checkActivities(true), startActivity throws ActivityNotFoundException when nothing
        // resolves the intent, so the failure path runs.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        contact.findViewById(R.id.websiteLayout).performClick();
        assertEquals("No app found to open the link.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addContactInsertsTheScreensDetailsWithTheirTypes() {
        assertTrue(shadowOf(contact).clickMenuItem(R.id.add_contact));
        Intent insert = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, insert.getAction());
        assertEquals(Contacts.CONTENT_URI, insert.getData());
        // Name and company both carry the screen title "Contact", not the heading shown on screen.
        assertEquals("Contact", insert.getStringExtra(Insert.NAME));
        assertEquals("Contact", insert.getStringExtra(Insert.COMPANY));
        assertEquals("555-0100", insert.getStringExtra(Insert.PHONE));
        assertEquals(Phone.TYPE_WORK, insert.getIntExtra(Insert.PHONE_TYPE, -1));
        assertEquals("555-0101", insert.getStringExtra(Insert.SECONDARY_PHONE));
        assertEquals(Phone.TYPE_MOBILE, insert.getIntExtra(Insert.SECONDARY_PHONE_TYPE, -1));
        assertEquals("555-0102", insert.getStringExtra(Insert.TERTIARY_PHONE));
        // A label with no standard type goes in as text in the type extra rather than as an int.
        assertEquals("Front desk", insert.getStringExtra(Insert.TERTIARY_PHONE_TYPE));
        assertEquals("info@example.com", insert.getStringExtra(Insert.EMAIL));
        assertEquals(Email.TYPE_WORK, insert.getIntExtra(Insert.EMAIL_TYPE, -1));
        assertEquals("100 Example Street\nExample City", insert.getStringExtra(Insert.POSTAL));
        assertEquals(StructuredPostal.TYPE_WORK, insert.getIntExtra(Insert.POSTAL_TYPE, -1));
    }

    @Test
    public void addContactShowsAToastWhenNoContactsAppTakesIt() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertTrue(shadowOf(contact).clickMenuItem(R.id.add_contact));
        // The click still counts as handled, even though the insert cannot start.
        assertEquals("No contacts app is available.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void phoneSlotsAdvanceInStepAndTheThirdIsTheLast() throws Exception {
        // These helpers are private and static, so they are reached by reflection and invoked with
        // a null receiver.
        Method key = Contact_1587537497_606836f38e.class.getDeclaredMethod("getPhoneExtraKey", String.class);
        Method type = Contact_1587537497_606836f38e.class.getDeclaredMethod("getPhoneTypeExtraKey", String.class);
        key.setAccessible(true);
        type.setAccessible(true);
        // Each key must map to the next entry. The empty key starts at the first slot, and the
        // tertiary slot maps to itself, so there is no fourth slot.
        String[] keys = {"", Insert.PHONE, Insert.SECONDARY_PHONE, Insert.TERTIARY_PHONE, Insert.TERTIARY_PHONE};
        String[] types = {"", Insert.PHONE_TYPE, Insert.SECONDARY_PHONE_TYPE, Insert.TERTIARY_PHONE_TYPE, Insert.TERTIARY_PHONE_TYPE};
        for (int i = 0; i < 4; i++) {
            assertEquals(keys[i + 1], key.invoke(null, keys[i]));
            assertEquals(types[i + 1], type.invoke(null, types[i]));
        }
    }

    @Test
    public void phoneLabelsMapToTypesAndOtherLabelsAreCustom() throws Exception {
        Method labelType = Contact_1587537497_606836f38e.class.getDeclaredMethod("getPhoneLabelType", String.class);
        labelType.setAccessible(true);
        String[] labels = {"Work", "Home", "Mobile", "Fax", "", "Front desk"};
        // An empty label counts as work. A label outside the list gives 0, which is
        // Phone.TYPE_CUSTOM.
        int[] expected = {Phone.TYPE_WORK, Phone.TYPE_HOME, Phone.TYPE_MOBILE, Phone.TYPE_FAX_WORK, Phone.TYPE_WORK, 0};
        for (int i = 0; i < labels.length; i++) {
            // The label serves as the assertion message, naming the failing case.
            assertEquals(labels[i], expected[i], labelType.invoke(contact, labels[i]));
        }
    }
}
