/*
 * Parameterized Robolectric tests that build each screen class and check its WebView behaviour:
 * start page, links, errors, refresh, back, geolocation, downloads, quota and renderer loss. Each
 * test first calls start(), which stores the controller and activity in fields. The helpers read
 * those fields to reach the WebView by id and inspect it through its shadow. Private fields of the
 * screen are read and written by reflection, using per-screen field names from the parameters.
 */
package com.ixlerel.dev465971.app691305;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The three WebView screens, each with its own code, go through the same checks. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class WebsiteTest {
    /**
     * The "{0}" label names each run after the screen class, so a failure shows which screen
     * broke.
     */
    @Parameters(name = "{0}")
    public static Collection<Object[]> screens() {
        // Each row holds a screen class, then the names of its private fields for the pending
        // geolocation callback and its origin. The second screen declares these under different
        // names than the other two.
        return Arrays.asList(new Object[][] {
                {Website_1587536119_1bd8637f18.class, "pendingGeoCallback", "pendingGeoOrigin"},
                {Website_1587537945_584fd4debf.class, "geoCallback", "geoOrigin"},
                {Website_1587990286_fd57e445fe.class, "pendingGeoCallback", "pendingGeoOrigin"},
        });
    }

    private final Class<? extends AndromoActivity> screen;
    private final String geoCallbackField;
    private final String geoOriginField;
    /**
     * Both stay null until start() runs, so every helper below must be called after start() in
     * each test.
     */
    private ActivityController<? extends AndromoActivity> controller;
    private AndromoActivity activity;

    public WebsiteTest(Class<? extends AndromoActivity> screen, String geoCallbackField, String geoOriginField) {
        this.screen = screen;
        this.geoCallbackField = geoCallbackField;
        this.geoOriginField = geoOriginField;
    }

    /**
     * A second call in the same test replaces both fields, so the helpers then act on the newest
     * activity.
     */
    private AndromoActivity start(Intent intent) {
        controller = Robolectric.buildActivity(screen, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        activity = controller.get();
        return activity;
    }

    private WebView webView() {
        return activity.findViewById(R.id.webView1);
    }

    private WebViewClient client() {
        // Returns the client the activity installed with setWebViewClient, so tests call the
        // screen's own callbacks directly.
        return shadowOf(webView()).getWebViewClient();
    }

    /**
     * The URL of the most recent loadUrl on the WebView, as the shadow records it.
     */
    private String lastLoaded() {
        return shadowOf(webView()).getLastLoadedUrl();
    }

    /**
     * getDeclaredField searches only the screen class itself, not its superclasses, so the named
     * field must be declared there or NoSuchFieldException is thrown.
     */
    private Object field(String name) throws Exception {
        Field field = screen.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(activity);
    }

    private void setField(String name, Object value) throws Exception {
        Field field = screen.getDeclaredField(name);
        field.setAccessible(true);
        field.set(activity, value);
    }

    /**
     * Fails unless the client claims the URL by returning true. It then returns and removes the
     * next started intent, which is null when the client started nothing.
     */
    private Intent follow(String url) {
        assertTrue(url, client().shouldOverrideUrlLoading(webView(), url));
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * A minimal request for the WebResourceRequest overloads of the client: main frame, GET, with
     * a user gesture and no headers.
     */
    private static WebResourceRequest request(final String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return null; }
        };
    }

    private static final class RecordingCallback implements android.webkit.GeolocationPermissions.Callback {
        final List<String> answers = new ArrayList<>();

        @Override
        public void invoke(String origin, boolean allow, boolean retain) {
            answers.add(origin + " " + allow + " " + retain);
        }
    }

    /**
     * Resource names are built from the class's simple name, for example
     * "<simpleName>_webview_content". If the resource is missing, getIdentifier returns 0 and
     * getString then throws.
     */
    @Test
    public void startsOnItsStartPageOrOnTheNavigationPage() {
        start(new Intent());
        String page = screen.getSimpleName();
        int content = activity.getResources().getIdentifier(page + "_webview_content", "string", activity.getPackageName());
        assertEquals(activity.getString(content), lastLoaded());
        int title = activity.getResources().getIdentifier(page + "_activity_title", "string", activity.getPackageName());
        assertEquals(activity.getString(title), activity.getTitle().toString());

        start(new Intent().putExtra("com.ixlerel.dev465971.app691305.NAVIGATION_PAGE", "/x.html"));
        assertEquals("file:///android_asset/" + page + "/x.html", lastLoaded());
    }

    @Test
    public void recreationRestoresTheSavedWebViewState() {
        start(new Intent());
        // Adds an entry to the shadow's history, so the state saved during recreate has a page
        // that the new WebView must restore.
        shadowOf(webView()).pushEntryToHistory("https://www.example.com/visited.html");
        controller.recreate();
        activity = controller.get();
        assertEquals("https://www.example.com/visited.html", webView().getUrl());
    }

    @Test
    public void specialLinksGoToTheirApps() {
        start(new Intent());
        String[][] links = {
                {"tel:555-0100", Intent.ACTION_DIAL, "tel:555-0100"},
                {"tel://555-0100", Intent.ACTION_DIAL, "tel:555-0100"},
                {"tel:*100#", Intent.ACTION_DIAL, "tel:*100%23"},
                {"sms:555-0100", Intent.ACTION_SENDTO, "sms:555-0100"},
                {"smsto:555-0100", Intent.ACTION_SENDTO, "smsto:555-0100"},
                {"mailto:info@example.com", Intent.ACTION_VIEW, "mailto:info@example.com"},
                {"geo:40.0,-75.0", Intent.ACTION_VIEW, "geo:40.0,-75.0"},
                {"market://details?id=com.example", Intent.ACTION_VIEW, "market://details?id=com.example"},
                {"vnd.youtube:abc", Intent.ACTION_VIEW, "vnd.youtube:abc"},
        };
        for (String[] link : links) {
            Intent started = follow(link[0]);
            assertEquals(link[0], link[1], started.getAction());
            assertEquals(link[0], link[2], started.getDataString());
        }
        // The scheme-specific part decodes "%23" back, so the dialer still receives "*100#".
        assertEquals("*100#", follow("tel:*100#").getData().getSchemeSpecificPart());
        // The same handling has to hold for the WebResourceRequest overload, not only for the
        // String one.
        assertTrue(client().shouldOverrideUrlLoading(webView(), request("tel:555-0101")));
        assertEquals("tel:555-0101", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void eachSpecialLinkShowsItsOwnToastWhenNoAppTakesIt() {
        start(new Intent());
        // With activity checking on, startActivity throws when no app resolves the intent. That
        // drives the screen's fallback branch, which still claims the URL but starts nothing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        String[][] links = {
                {"tel:555-0100", "No phone app is available."},
                {"sms:555-0100", "No app found to open the link."},
                {"mailto:info@example.com", "No email app is set up."},
                {"geo:40.0,-75.0", "No app found to open the map location."},
                {"market://details?id=com.example", "No app found to open the store link."},
                {"vnd.youtube:abc", "No app found to open the link."},
        };
        for (String[] link : links) {
            assertNull(follow(link[0]));
            assertEquals(link[0], link[1], ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void appLinksOpenTheNamedScreenOnThatPage() {
        start(new Intent());
        // The host names the target screen class, and the path becomes that screen's
        // navigation-page extra.
        Intent started = follow("andromo://Website_1587537945_584fd4debf/about.html");
        assertEquals(Website_1587537945_584fd4debf.class.getName(), started.getComponent().getClassName());
        assertEquals("/about.html", started.getStringExtra("com.ixlerel.dev465971.app691305.NAVIGATION_PAGE"));

        // An unknown screen starts nothing, and the toast shows the decoded URL, so "%20" appears
        // as a space.
        assertNull(follow("andromo://Nothing/page%20two.html"));
        assertEquals("Failed to open andromo://Nothing/page two.html", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void webLinksStayInTheWebViewAndAboutBlankReplaysTheLastLink() {
        start(new Intent());
        // Returning false leaves http and https loading to the WebView itself.
        assertFalse(client().shouldOverrideUrlLoading(webView(), "https://www.example.com/next.html"));
        assertFalse(client().shouldOverrideUrlLoading(webView(), request("http://www.example.com/other.html")));
        // about:blank is claimed and replays the last link the client saw: here the http page is
        // loaded again into the WebView.
        assertNull(follow("about:blank"));
        assertEquals("http://www.example.com/other.html", lastLoaded());

        follow("tel:555-0100");
        // After a tel link, about:blank replays that link as a dial intent instead of loading a
        // page.
        assertEquals("tel:555-0100", follow("about:blank").getDataString());

        // A null or empty URL is claimed, so the WebView loads nothing.
        assertTrue(client().shouldOverrideUrlLoading(webView(), (String) null));
        assertTrue(client().shouldOverrideUrlLoading(webView(), ""));
    }

    @Test
    public void refreshShowsProgressWhileLoadingAndLoadsTheCurrentPageAgain() throws Exception {
        start(new Intent());
        // Read by reflection, because the menu item is kept only in a private field.
        MenuItem refresh = (MenuItem) field("refreshItem");
        assertNotNull(refresh.getIcon());
        client().onPageStarted(webView(), "https://www.example.com/a.html", null);
        assertTrue(MenuItemCompat.getActionView(refresh) instanceof android.widget.ProgressBar);
        client().onPageFinished(webView(), "https://www.example.com/a.html");
        assertNull(MenuItemCompat.getActionView(refresh));

        // b.html is passed only to loadUrl without page events, and the test expects refresh to
        // load a.html, the page whose start and finish the client saw.
        webView().loadUrl("https://www.example.com/b.html");
        assertTrue(shadowOf(activity).clickMenuItem(R.id.refresh));
        assertEquals("https://www.example.com/a.html", lastLoaded());
    }

    @Test
    public void backGoesThroughTheWebViewHistoryFirst() {
        start(new Intent());
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back press must be consumed by going back in the history. The second, with no
        // history, must not call goBack again, so the count stays at 1.
        shadowOf(webView()).setCanGoBack(true);
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        shadowOf(webView()).setCanGoBack(false);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals(1, shadowOf(webView()).getGoBackInvocations());
    }

    @Test
    public void aFailedLoadOfTheCurrentPageBlanksItAndOffersRetry() {
        start(new Intent());
        String page = "https://www.example.com/a.html";
        client().onPageStarted(webView(), page, null);
        // An error for a subresource (the stylesheet) through the request overload must not show a
        // dialog.
        client().onReceivedError(webView(), request("https://www.example.com/style.css"), new WebResourceError() {
            public int getErrorCode() { return WebViewClient.ERROR_HOST_LOOKUP; }
            public CharSequence getDescription() { return "offline"; }
        });
        assertNull(ShadowDialog.getLatestDialog());

        // The legacy overload, with the current page as the failing URL, blanks the WebView to
        // about:blank and shows the retry dialog.
        client().onReceivedError(webView(), WebViewClient.ERROR_HOST_LOOKUP, "offline", page);
        assertEquals("about:blank", lastLoaded());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Please check your connection and try again.",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The positive button's reload runs through the main looper, so the queue is drained
        // before checking that the page loaded again.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(page, lastLoaded());

        // While paused, an error still blanks the page, but no new dialog is shown; the latest
        // dialog stays the earlier one.
        controller.pause();
        client().onReceivedError(webView(), WebViewClient.ERROR_HOST_LOOKUP, "offline", page);
        assertEquals("about:blank", lastLoaded());
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void locationPromptsAreDeniedAndAPendingPromptIsAnsweredOnce() throws Exception {
        start(new Intent());
        RecordingCallback prompt = new RecordingCallback();
        // The prompt is answered at once with a denial that is not retained.
        shadowOf(webView()).getWebChromeClient().onGeolocationPermissionsShowPrompt("https://www.example.com", prompt);
        assertEquals(Arrays.asList("https://www.example.com false false"), prompt.answers);

        RecordingCallback pending = new RecordingCallback();
        setField(geoCallbackField, pending);
        setField(geoOriginField, "https://www.example.com");
        String[] permissions = {android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION};
        // Request code 1 with both results 0 (granted). The second identical call adds nothing,
        // which shows the pending callback is answered once and then dropped.
        activity.onRequestPermissionsResult(1, permissions, new int[] {0, 0});
        activity.onRequestPermissionsResult(1, permissions, new int[] {0, 0});
        assertEquals(Arrays.asList("https://www.example.com true false"), pending.answers);

        setField(geoCallbackField, pending);
        setField(geoOriginField, "https://www.example.com");
        // A single -1 (denied) result is enough for the re-armed callback to be answered with a
        // denial.
        activity.onRequestPermissionsResult(1, permissions, new int[] {0, -1});
        assertEquals("https://www.example.com false false", pending.answers.get(1));
    }

    @Test
    public void downloadsOpenWithTheirTypeElseInTheBrowser() {
        start(new Intent());
        String file = "https://www.example.com/file.pdf";
        // Without activity checking every intent resolves, so the typed viewer intent is started
        // directly.
        shadowOf(webView()).getDownloadListener().onDownloadStart(file, "agent", "attachment", "application/pdf", 100);
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals("application/pdf", viewer.getType());
        assertEquals(file, viewer.getDataString());

        ComponentName browser = new ComponentName("com.example.browser", "com.example.browser.Browser");
        // This filter matches https VIEW intents without a MIME type, so with checking on, the
        // typed intent no longer resolves. The screen then falls back to a plain VIEW of the URL.
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(browser, web);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        shadowOf(webView()).getDownloadListener().onDownloadStart(file, "agent", "attachment", "application/pdf", 100);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertNull(opened.getType());
        assertEquals(file, opened.getDataString());
    }

    @Test
    public void databaseQuotaIsTwiceTheEstimate() {
        start(new Intent());
        final long[] quota = new long[1];
        // With an estimate of 5,000,000 bytes, the updater must receive 10,000,000.
        shadowOf(webView()).getWebChromeClient().onExceededDatabaseQuota("https://www.example.com", "db", 0, 5_000_000L, 0,
                newQuota -> quota[0] = newQuota);
        assertEquals(10_000_000L, quota[0]);
    }

    @Test
    public void aGoneRendererDestroysAndDropsTheWebViewAndBackStillLeaves() throws Exception {
        start(new Intent());
        WebView view = webView();
        // Returning true reports the renderer loss as handled; the screen must also destroy the
        // WebView and clear its field.
        assertTrue(shadowOf(view).getWebViewClient().onRenderProcessGone(view, null));
        assertTrue(shadowOf(view).wasDestroyCalled());
        assertNull(field("webView"));
        // Back with no WebView left is the activity's own: it starts tracking the key to leave.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
    }
}
