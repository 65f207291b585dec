/*
 * Exercises the launcher under Robolectric. It checks the rows it lists and what a tap on each
 * starts, icon tinting, row spacing, the options menu, the preferences screen, Up from another
 * screen, and the adapter cleanup on destroy. start idles the main looper after setup, so work
 * posted during setup has run before the rows are read.
 */
package com.ixlerel.dev465971.app691305;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    private static Dashboard start() {
        Dashboard dashboard = Robolectric.setupActivity(Dashboard.class);
        shadowOf(Looper.getMainLooper()).idle();
        return dashboard;
    }

    private static RecyclerView list(Dashboard dashboard) {
        return dashboard.findViewById(R.id.recyclerView);
    }

    @Test
    public void launcherShowsItsSixEntries() {
        Dashboard dashboard = start();
        String[] expected = {"Web Page 1", "Contact", "Web Page 2", "Link 1", "Link 2", "Web Page 3"};
        // getChildCount counts only the rows that are laid out, so this also checks that all six
        // are bound.
        assertEquals(expected.length, list(dashboard).getChildCount());
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i], ((TextView) list(dashboard).getChildAt(i).findViewById(R.id.entryTitle)).getText().toString());
        }
        assertEquals(0, dashboard.activityIndex);
        assertTrue(dashboard.findViewById(R.id.contentAdLayout) instanceof android.widget.FrameLayout);
        // Ads are off for "none", so the ad container stays empty.
        assertEquals(0, ((android.view.ViewGroup) dashboard.findViewById(R.id.contentAdLayout)).getChildCount());
    }

    @Test
    public void tappingAnEntryStartsItsScreenOrOpensItsLink() {
        Dashboard dashboard = start();
        Object[] expected = {Website_1587536119_1bd8637f18.class, Contact_1587537497_606836f38e.class,
                Website_1587537945_584fd4debf.class, "https://www.example.org/", "https://www.example.net/",
                Website_1587990286_fd57e445fe.class};
        for (int i = 0; i < expected.length; i++) {
            // Rows are clicked in order, and each click's intent is taken right away, so the
            // expected array is matched by position.
            list(dashboard).getChildAt(i).performClick();
            Intent started = shadowOf(dashboard).getNextStartedActivity();
            if (expected[i] instanceof Class) {
                assertEquals(((Class<?>) expected[i]).getName(), started.getComponent().getClassName());
            } else {
                assertEquals(Intent.ACTION_VIEW, started.getAction());
                assertEquals(expected[i], started.getDataString());
            }
        }
    }

    @Test
    public void entryIconsAreTintedFromTheLayoutAndFollowThePressedState() {
        View entry = list(start()).getChildAt(0);
        TintableImageView icon = entry.findViewById(R.id.entryIcon);
        assertEquals(new PorterDuffColorFilter(0xFF1565C0, PorterDuff.Mode.SRC_IN), icon.getColorFilter());
        // setPressed changes the drawable state, and the colour filter must follow at once.
        entry.setPressed(true);
        assertEquals(new PorterDuffColorFilter(0xFFE65100, PorterDuff.Mode.SRC_IN), icon.getColorFilter());
    }

    @Test
    @Config(qualifiers = "hdpi")
    public void entriesAreSpacedByHalfTheSpacingOnEachSideAndInTheListPadding() {
        RecyclerView list = list(start());
        // 8dp spacing at density 1.5: 4dp halves are 6px.
        assertEquals(6, list.getPaddingLeft());
        assertEquals(6, list.getPaddingBottom());
        // With clipToPadding off, rows can draw into the padding.
        assertFalse(list.getClipToPadding());
        Rect offsets = new Rect();
        list.getLayoutManager().calculateItemDecorationsForChild(list.getChildAt(1), offsets);
        // Every side of an inner row gets the 6px half, so two neighbouring rows sit 12px apart,
        // which is the full 8dp at this density.
        assertEquals(new Rect(6, 6, 6, 6), offsets);
    }

    @Test
    public void menuSharesShowsAboutOpensPreferencesAndIgnoresIntercom() {
        Dashboard dashboard = start();
        Menu menu = shadowOf(dashboard).getOptionsMenu();
        assertNotNull(menu.findItem(R.id.about));
        assertNotNull(menu.findItem(R.id.preferences));
        assertNotNull(menu.findItem(R.id.share).getIcon());

        assertTrue(shadowOf(dashboard).clickMenuItem(R.id.share));
        Intent chooser = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The share message names the app through its app_name string.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("Example App"));

        assertTrue(shadowOf(dashboard).clickMenuItem(R.id.about));
        Dialog about = ShadowDialog.getLatestDialog();
        assertTrue(about.isShowing());
        // The message is the about_version string filled with the package's versionName.
        assertEquals("Version 1.0", ((TextView) about.findViewById(android.R.id.message)).getText().toString());

        assertTrue(shadowOf(dashboard).clickMenuItem(R.id.preferences));
        Intent preferences = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(AndromoPreferencesActivity.class.getName(), preferences.getComponent().getClassName());
        // The mask isolates the CLEAR_TOP bit from any other flags.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, preferences.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // The intercom item is left unhandled: the click returns false and starts nothing.
        assertFalse(shadowOf(dashboard).clickMenuItem(R.id.intercom));
        assertNull(shadowOf(dashboard).getNextStartedActivity());
    }

    @Test
    public void preferencesScreenOpensWithItsTitle() {
        AndromoPreferencesActivity preferences = Robolectric.setupActivity(AndromoPreferencesActivity.class);
        // The title comes from R.xml.preferences, which onCreate loads.
        assertEquals("Preferences", preferences.getPreferenceScreen().getTitle().toString());
    }

    @Test
    public void upOnAnotherScreenBringsTheDashboardBack() {
        Contact_1587537497_606836f38e contact = Robolectric.setupActivity(Contact_1587537497_606836f38e.class);
        // android.R.id.home is the Up arrow, which AndromoActivity.onCreate enables on every
        // screen but the dashboard.
        assertTrue(shadowOf(contact).clickMenuItem(android.R.id.home));
        Intent home = shadowOf(contact).getNextStartedActivity();
        // Up goes to the dashboard by class, not back to the previous screen.
        assertEquals(Dashboard.class.getName(), home.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    @Test
    public void listDropsItsAdapterWhenTheDashboardIsDestroyed() {
        // setup runs create through resume. The list is kept before destroy so it can still be
        // checked afterwards.
        ActivityController<Dashboard> controller = Robolectric.buildActivity(Dashboard.class).setup();
        RecyclerView list = list(controller.get());
        assertNotNull(list.getAdapter());
        controller.pause().stop().destroy();
        // After destroy the list no longer holds an adapter.
        assertNull(list.getAdapter());
    }
}
