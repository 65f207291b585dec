package com.ixlerel.dev465971.app691305;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    @Test
    public void launcherShowsItsSixEntries() {
        Dashboard dashboard = Robolectric.setupActivity(Dashboard.class);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = dashboard.findViewById(R.id.recyclerView);
        String[] expected = {"Web Page 1", "Contact", "Web Page 2", "Link 1", "Link 2", "Web Page 3"};
        assertEquals(expected.length, list.getChildCount());
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i], ((TextView) list.getChildAt(i).findViewById(R.id.entryTitle)).getText().toString());
        }
    }
}
