/*
 * Checks ActivityLookup under Robolectric in three ways: finding a screen's index among the listed
 * classes, resolving a link host to a class name, and leaving an unknown menu item to the caller.
 */
package com.ixlerel.dev465971.app691305;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class ActivityLookupTest {
    @Test
    public void indexOfActivityMatchesTheListedClassExactly() {
        // The contact screen sits at index 2. The application context is no listed class, so it
        // gives -1.
        assertEquals(2, ActivityLookup.indexOfActivity(Robolectric.setupActivity(Contact_1587537497_606836f38e.class)));
        Context notListed = RuntimeEnvironment.getApplication();
        assertEquals(-1, ActivityLookup.indexOfActivity(notListed));
    }

    @Test
    public void resolveActivityNameIgnoresCaseAndGivesTheListedSpelling() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("com.ixlerel.dev465971.app691305.Website_1587537945_584fd4debf",
                ActivityLookup.resolveActivityName(context, "WEBSITE_1587537945_584FD4DEBF"));
        // A link-only entry has no activity to resolve to, so no class name comes back.
        assertEquals("", ActivityLookup.resolveActivityName(context, "Website_1587615355_ef2739f0b5"));
    }

    @Test
    public void handleMenuItemLeavesUnknownItemsUnhandled() {
        Dashboard dashboard = Robolectric.setupActivity(Dashboard.class);
        // Refresh is not a handled item, so the call returns false and no activity starts.
        assertFalse(ActivityLookup.handleMenuItem(dashboard, new RoboMenuItem(R.id.refresh)));
        assertNull(shadowOf(dashboard).getNextStartedActivity());
    }
}
