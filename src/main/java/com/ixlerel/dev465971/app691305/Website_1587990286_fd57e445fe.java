/*
 * Shows web content in a WebView, starting from a bundled asset page named by an intent extra,
 * from saved state, or from a configured start URL, and keeps ordinary browsing inside the view.
 * WebPageClient decides for each navigation whether the view loads it or another app gets it. It
 * passes tel, sms, mailto, geo, market, vnd.youtube and andromo links out and remembers the last
 * URL it routed. It also turns load errors into a blank page plus a retry dialog. ChromePageClient
 * answers page location prompts, parking the callback until the permission result or the dialog
 * settles it. lastUrl, set when a page starts, feeds both Retry and Refresh, while pageLoading and
 * refreshItem drive the action bar spinner.
 */
package com.ixlerel.dev465971.app691305;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.webkit.GeolocationPermissions;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import java.lang.reflect.InvocationTargetException;

public class Website_1587990286_fd57e445fe extends AndromoActivity {
    /**
     * Set in onResume and cleared in onPause; the retry dialog is built only while it is true.
     */
    private boolean isResumed;
    /**
     * True from onPageStarted to onPageFinished, so a menu created during a load can show the
     * spinner at once.
     */
    private boolean pageLoading;
    WebView webView;
    /**
     * Null until onCreateOptionsMenu runs, which is why every spinner update checks it.
     */
    MenuItem refreshItem;
    /**
     * -1 means not yet looked up; onCreate fills it, and the lookup itself gives -1 for an
     * unlisted class.
     */
    int activityIndex = -1;
    /**
     * When true, sms and smsto links skip their own branch in handleUrl, and any non-web link is
     * converted and opened by another app.
     */
    private boolean openExternally = false;
    /**
     * While false, the WebView setting stays off and every page location prompt is denied at once.
     */
    private boolean geolocationEnabled = false;
    /**
     * Drives five zoom and viewport settings together in onCreate.
     */
    private boolean zoomEnabled = true;
    /**
     * Last non-blank URL whose load started; null before the first load.
     */
    private String lastUrl = null;
    /**
     * Holds a page's location prompt while a permission request or the rationale dialog is open;
     * onRequestPermissionsResult answers it and then clears it together with pendingGeoOrigin.
     */
    private GeolocationPermissions.Callback pendingGeoCallback = null;
    private String pendingGeoOrigin = null;
    /**
     * Both are always requested together with request code 1, the code onRequestPermissionsResult
     * checks for.
     */
    private static String[] locationPermissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    /**
     * Static, so every instance of this screen shares one settings object.
     */
    private static AndromoActivity.AdSettings adSettings = new AndromoActivity.AdSettings();

    final class ChromePageClient extends WebChromeClient {
        private ChromePageClient() {
        }

        @Override
        public void onExceededDatabaseQuota(String url, String databaseIdentifier, long currentQuota, long estimatedSize, long totalUsedQuota, WebStorage.QuotaUpdater quotaUpdater) {
            // Grants twice the page's estimate whatever the current quota is, e.g. an estimate of
            // 5 MB yields a 10 MB quota.
            quotaUpdater.updateQuota(2 * estimatedSize);
        }

        /**
         * The third callback argument false means the answer is not kept for later prompts from
         * the same origin.
         */
        @Override
        public void onGeolocationPermissionsShowPrompt(final String origin, GeolocationPermissions.Callback callback) {
            if (!geolocationEnabled) {
                callback.invoke(origin, false, false);
                return;
            }
            boolean fineLocationGranted = ContextCompat.checkSelfPermission(Website_1587990286_fd57e445fe.this,
                    Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
            boolean coarseLocationGranted = ContextCompat.checkSelfPermission(Website_1587990286_fd57e445fe.this,
                    Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
            // Both permissions must be held. Holding only one still leads to a request.
            if (fineLocationGranted && coarseLocationGranted) {
                // Permission has already been granted
                callback.invoke(origin, true, false);
                return;
            }

            // Stored first because the answer comes later, in onRequestPermissionsResult or a
            // dialog button; a second prompt before then overwrites both fields.
            pendingGeoCallback = callback;
            pendingGeoOrigin = origin;

            // The rationale check is false both before the first request and after the user chose
            // not to be asked again, so only when neither permission wants a rationale does the
            // system request go out directly.
            boolean fineNeedsNoRationale = !ActivityCompat.shouldShowRequestPermissionRationale(Website_1587990286_fd57e445fe.this,
                    Manifest.permission.ACCESS_FINE_LOCATION);
            boolean coarseNeedsNoRationale = !ActivityCompat.shouldShowRequestPermissionRationale(Website_1587990286_fd57e445fe.this,
                    Manifest.permission.ACCESS_COARSE_LOCATION);
            if (fineNeedsNoRationale && coarseNeedsNoRationale) {
                // No rationale needed, ask for permission directly
                ActivityCompat.requestPermissions(Website_1587990286_fd57e445fe.this, locationPermissions, 1);
                return;
            }

            String permissionRequest = getString(R.string.location_permission_request);

            // OK starts the system request, whose result reaches onRequestPermissionsResult;
            // Cancel denies the page at once; other buttons do nothing.
            final DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case DialogInterface.BUTTON_POSITIVE:
                            ActivityCompat.requestPermissions(Website_1587990286_fd57e445fe.this,
                                    locationPermissions, 1);
                            return;
                        case DialogInterface.BUTTON_NEGATIVE:
                            pendingGeoCallback.invoke(pendingGeoOrigin, false, false);
                            return;
                        default:
                            return;
                    }
                }
            };
            // Backing out of the dialog counts as a denial, so the page's prompt still gets an
            // answer.
            DialogInterface.OnCancelListener onCancelListener =
                new DialogInterface.OnCancelListener()  {
                    public void onCancel(DialogInterface dialog) {
                        pendingGeoCallback.invoke(pendingGeoOrigin, false, false);
                    }
                };
            new android.support.v7.app.AlertDialog.Builder(Website_1587990286_fd57e445fe.this)
                .setMessage(permissionRequest)
                .setPositiveButton(android.R.string.ok, onClickListener)
                .setNegativeButton(android.R.string.cancel, onClickListener)
                .setOnCancelListener(onCancelListener)
                .create()
                .show();
        }
    }

    @Override
    protected final boolean isAdEnabled() {
        return adSettings.isEnabled(this, "none");
    }

    @Override
    protected final String getActivityName() {
        return "Website";
    }

    @Override
    protected final String getActivityTitle() {
        return getString(R.string.Website_1587990286_fd57e445fe_activity_title);
    }

    @Override
    public final String[] getActivityClasses() {
        return getResources().getStringArray(R.array.activity_000_classes);
    }

    @Override
    protected final void applyLayout() {
        // onCreate looks up the webView1 view from this layout.
        setContentView(R.layout.webview_main);
    }

    @Override
    public final void setupAds() {
        super.setupAds();
        findViewById(R.id.contentAdLayout);
        AdManager.loadContentAd();
    }

    /**
     * lastLoadedUrl is the last URL handleUrl routed or handed out, kept so a later about:blank
     * navigation can replay it.
     */
    final class WebPageClient extends WebViewClient {
        String lastLoadedUrl;

        private WebPageClient() {
            this.lastLoadedUrl = "";
        }

        /**
         * Acts only when the failing URL equals lastUrl, the page most recently started, so errors
         * for other URLs leave the page alone.
         */
        private void showRetryDialog(final WebView view, String failingUrl) {
            if (lastUrl != null && lastUrl.equals(failingUrl)) {
                // about:blank does not overwrite lastUrl in onPageStarted, so Retry and Refresh
                // still point at the failed page.
                view.loadUrl("about:blank");
                // The dialog is skipped while paused or finishing; the view stays blank either
                // way.
                if (isResumed && !isFinishing()) {
                    android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(Website_1587990286_fd57e445fe.this);
                    builder.setTitle("No Internet connection");
                    builder.setMessage("Please check your connection and try again.");
                    builder.setPositiveButton("Retry", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // lastUrl may have changed or been cleared between showing the dialog
                            // and the tap.
                            if (lastUrl != null) {
                                view.loadUrl(lastUrl);
                            }
                        }
                    });
                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                }
            }
        }

        /**
         * The URI is recorded before launching so about:blank recovery can replay it; any
         * exception gives false plus a toast, and a resId of 0 suppresses the toast.
         */
        private boolean launchIntent(String action, Uri uri, int resId) {
            this.lastLoadedUrl = uri.toString();
            try {
                startActivity(new Intent(action, uri));
                return true;
            } catch (Exception e) {
                if (resId != 0) {
                    Toast.makeText(getApplicationContext(), resId, Toast.LENGTH_SHORT).show();
                }
                return false;
            }
        }

        /**
         * Like launchIntent, but IntentHelper builds the intent for the expected scheme, and a
         * failure always shows the generic no-app toast.
         */
        private boolean launchExternalUri(Uri uri, String expectedScheme) {
            this.lastLoadedUrl = uri.toString();
            try {
                Intent intent = IntentHelper.createIntent(uri, expectedScheme);
                startActivity(intent);
                return true;
            } catch (Exception e) {
                Toast.makeText(getApplicationContext(),
                        R.string.no_app_found_to_open_url, Toast.LENGTH_SHORT).show();
                return false;
            }
        }

        /**
         * Returns true when the WebView must not load the URI itself, false to let it load. Checks
         * run in order: andromo links, tel, sms unless opening externally, the fixed-scheme
         * intents, the external branch, the webkit asset URL, then about:blank recovery. Special
         * schemes return true even when no app could take them, so the view never tries to render
         * them.
         */
        private boolean handleUrl(WebView view, Uri uri) {
            String scheme = uri.getScheme();
            String url = uri.toString();
            if (UriUtils.isAndromoUri(uri)) {
                if (!IntentHelper.openAndromoUri(Website_1587990286_fd57e445fe.this, uri)) {
                    Toast.makeText(getApplicationContext(),
                            getString(R.string.failed_to_open_url, UriUtils.toDisplayString(uri)), Toast.LENGTH_SHORT).show();
                }
                // Recorded even when opening failed.
                this.lastLoadedUrl = uri.toString();
                return true;
            } else if ("tel".equals(scheme)) {
                // ACTION_DIAL opens the dialer with the number filled in and places no call; this
                // applies whether or not openExternally is set.
                launchIntent(Intent.ACTION_DIAL, IntentFactory.prepare(UriUtils.toDialUri(uri), 5432), R.string.dialer_not_available);
                return true;
            } else if (!openExternally && ("sms".equals(scheme) || "smsto".equals(scheme))) {
                launchExternalUri(IntentFactory.prepare(uri, 5432), scheme);
                return true;
            } else if ("mailto".equals(scheme)) {
                launchIntent(Intent.ACTION_VIEW, IntentFactory.prepare(uri, 5418), R.string.no_email_clients_configured);
                return true;
            } else if ("geo".equals(scheme)) {
                launchIntent(Intent.ACTION_VIEW, IntentFactory.prepare(uri, 5418), R.string.no_app_found_to_open_map_location);
                return true;
            } else if ("market".equals(scheme)) {
                launchIntent(Intent.ACTION_VIEW, IntentFactory.prepare(uri, 5432), R.string.no_app_found_to_open_market_link);
                return true;
            } else if ("vnd.youtube".equals(scheme)) {
                launchIntent(Intent.ACTION_VIEW, IntentFactory.prepare(uri, 5383), R.string.no_app_found_to_open_url);
                return true;
            } else if (openExternally) {
                Uri externalUri = null;
                String externalUrl = null;
                try {
                    if (UriUtils.isWebUri(uri)) {
                        this.lastLoadedUrl = url;
                        return false;
                    }
                    externalUri = IntentFactory.toExternalUri(uri);
                    externalUrl = externalUri.toString();
                    try {
                        // A missing handler only shows a toast; the branch still returns true, so
                        // the view does not load the link.
                        IntentHelper.openExternalUrl(view.getContext(), externalUrl);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(getApplicationContext(),
                                R.string.no_app_found_to_open_url, Toast.LENGTH_SHORT).show();
                    }
                    this.lastLoadedUrl = externalUrl;
                    return true;
                } catch (Exception e2) {
                    if (UriUtils.isWebUri(uri)) {
                        Toast.makeText(getApplicationContext(),
                                getString(R.string.failed_to_open_url, UriUtils.formatForDisplay(UriUtils.toDisplayString(uri))), Toast.LENGTH_SHORT).show();
                    } else if (externalUri != null) {
                        Toast.makeText(getApplicationContext(),
                                getString(R.string.failed_to_open_url, UriUtils.toDisplayString(externalUri)), Toast.LENGTH_SHORT).show();
                        this.lastLoadedUrl = externalUrl;
                        return true;
                    } else {
                        Toast.makeText(getApplicationContext(),
                                getString(R.string.failed_to_open_url, UriUtils.toDisplayString(uri)), Toast.LENGTH_SHORT).show();
                    }
                    this.lastLoadedUrl = url;
                    return true;
                }
            } else if ("file:///android_asset/webkit/".equals(url)) {
                return false;
            } else {
                // Navigation to about:blank is swallowed and the last routed URL replayed instead;
                // e.g. with lastLoadedUrl "tel:123" the dialer opens again, while an http URL is
                // simply reloaded.
                if ("about:blank".equalsIgnoreCase(url)) {
                    Uri recoverUri = Uri.parse(this.lastLoadedUrl);
                    boolean isSpecial = false;
                    if (recoverUri != null) {
                        String recoverScheme = recoverUri.getScheme();
                        isSpecial = "andromo".equals(recoverScheme)
                                || "tel".equals(recoverScheme)
                                || "mailto".equals(recoverScheme)
                                || "geo".equals(recoverScheme)
                                || "market".equals(recoverScheme)
                                || "vnd.youtube".equals(recoverScheme)
                                || "sms".equals(recoverScheme)
                                || "smsto".equals(recoverScheme);
                    }
                    if (isSpecial) {
                        handleUrl(view, recoverUri);
                    } else {
                        view.loadUrl(this.lastLoadedUrl);
                    }
                    return true;
                }
                // An ordinary URL loads in the view and becomes the recovery target.
                this.lastLoadedUrl = url;
                return false;
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon)  {
            // Excluding the blank page keeps lastUrl on the failed page after showRetryDialog
            // blanks the view.
            if (!url.equals("about:blank")) {
                lastUrl = url;
            }
            pageLoading = true;
            updateRefreshIcon();
        }

        /**
         * Both error callbacks go to showRetryDialog; the request variant can report URLs other
         * than the page's, which the lastUrl comparison filters out.
         */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            showRetryDialog(view, failingUrl);
        }

        @Override
        @TargetApi(Build.VERSION_CODES.N)
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            showRetryDialog(view, request.getUrl().toString());
        }

        /**
         * Removing the action view puts the normal refresh icon back after updateRefreshIcon set
         * the spinner.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            pageLoading = false;
            if (refreshItem != null) {
                android.support.v4.view.MenuItemCompat.setActionView(refreshItem, null);
            }
            // Writes cookies to storage after each page so they survive the process.
            CookieSyncManager.getInstance().sync();
            // Clearing history once the blank page is up drops it and the failed page from Back
            // history, so onKeyDown then leaves the activity.
            if (url.equals("about:blank")) {
                view.clearHistory();
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Null or empty URLs are blocked (true) and recorded as they are.
            if (url == null || url.equals("")) {
                this.lastLoadedUrl = url;
                return true;
            }
            return handleUrl(view, Uri.parse(url));
        }

        @Override
        @TargetApi(Build.VERSION_CODES.N)
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return handleUrl(view, request.getUrl());
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            return super.shouldInterceptRequest(view, url);
        }

        @Override
        public void onLoadResource(WebView view, String url) {
        }

        /**
         * Destroys and drops the dead view, then returns true so the renderer's exit does not take
         * the app process down; lifecycle and menu code null-check webView for this case.
         */
        @Override
        public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
            if (webView != null) {
                webView.destroy();
                webView = null;
            }
            return true;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The lookup runs only while the index is still unset.
        if (this.activityIndex == -1) {
            this.activityIndex = ActivityLookup.indexOfActivity(this);
        }
        setActivityTitle(R.string.Website_1587990286_fd57e445fe_activity_title);
        CookieSyncManager.createInstance(this);
        this.webView = (WebView) findViewById(R.id.webView1);
        this.webView.setWebChromeClient(new ChromePageClient());
        // Even with this setting on, each site's request still passes through ChromePageClient.
        if (this.geolocationEnabled) {
            this.webView.getSettings().setGeolocationEnabled(true);
        }
        this.webView.setWebViewClient(new WebPageClient());
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        this.webView.getSettings().setLightTouchEnabled(true);
        this.webView.getSettings().setDatabaseEnabled(true);
        this.webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
        this.webView.getSettings().setDomStorageEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Third-party cookies are off by default from API 21, so they are turned on here.
            this.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            CookieManager.getInstance().setAcceptThirdPartyCookies(this.webView, true);
        }
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
            this.webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        }
        this.webView.getSettings().setBuiltInZoomControls(this.zoomEnabled);
        this.webView.getSettings().setDisplayZoomControls(false);
        this.webView.getSettings().setSupportZoom(this.zoomEnabled);
        this.webView.getSettings().setLoadWithOverviewMode(this.zoomEnabled);
        this.webView.getSettings().setUseWideViewPort(this.zoomEnabled);
        // A download goes to any app that handles its URL and MIME type, else the URL is opened
        // externally.
        this.webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String content, String mimeType, long contentLength) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setDataAndType(Uri.parse(url), mimeType);
                try {
                    startActivity(i);
                } catch (ActivityNotFoundException e) {
                    IntentHelper.openExternalUrl(webView.getContext(), url);
                }
            }
        });
        // getStringExtra gives null when the extra is absent, so both null and empty are checked
        // below.
        String page = "";
        Intent intent = getIntent();
        if (intent != null) {
            page = intent.getStringExtra("com.ixlerel.dev465971.app691305.NAVIGATION_PAGE");
        }
        // A non-empty page extra wins even on recreation, so saved state is only restored when the
        // intent names no page.
        if (page != null && !page.equals("")) {
            this.webView.loadUrl("file:///android_asset/Website_1587990286_fd57e445fe" + page);
        } else if (savedInstanceState != null) {
            this.webView.restoreState(savedInstanceState);
        } else {
            this.webView.loadUrl(getString(R.string.Website_1587990286_fd57e445fe_webview_content));
        }
        findViewById(R.id.contentAdLayout);
        AdManager.loadContentAd();
    }

    /**
     * Calls a public no-argument WebView method by name through reflection; a missing method or a
     * throw is ignored, and with no view nothing is called.
     */
    private void callWebViewMethod(String name) {
        if (this.webView != null) {
            try {
                WebView.class.getMethod(name).invoke(this.webView);
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resuming the view and cookie sync pairs with the pause steps in onPause; isResumed gates
        // the retry dialog.
        callWebViewMethod("onResume");
        CookieSyncManager.getInstance().startSync();
        this.isResumed = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        callWebViewMethod("onPause");
        CookieSyncManager.getInstance().stopSync();
        this.isResumed = false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Consumed by the restore branch in onCreate.
        if (this.webView != null) {
            this.webView.saveState(outState);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // The view is destroyed before the activity's own teardown; after a renderer crash it is
        // already null.
        if (this.webView != null) {
            this.webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.webview_options_menu, menu);
        // If a load began before the menu existed, the spinner is shown right away.
        this.refreshItem = menu.findItem(R.id.refresh);
        if (this.pageLoading) {
            updateRefreshIcon();
        }
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Swaps the refresh icon for the progress layout; onPageFinished removes it again.
     */
    protected final void updateRefreshIcon() {
        if (this.refreshItem != null) {
            android.support.v4.view.MenuItemCompat.setActionView(this.refreshItem, R.layout.action_progress);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through WebView history first and only leaves the
        // activity when no history or no WebView remains.
        if (keyCode != KeyEvent.KEYCODE_BACK || this.webView == null || !this.webView.canGoBack()) {
            return super.onKeyDown(keyCode, event);
        }
        this.webView.goBack();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Refresh loads lastUrl instead of the current page, so after a failure that left
        // about:blank it re-requests the failed page; reload() is used only before any page
        // started, and the item counts as handled even with no view.
        if (item.getItemId() == R.id.refresh) {
            if (this.webView != null) {
                if (this.lastUrl != null) {
                    this.webView.loadUrl(this.lastUrl);
                } else {
                    this.webView.reload();
                }
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Handles only request code 1 while a location prompt is pending; other results go to the
     * superclass.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        boolean allPermitted;
        if (requestCode == 1 && this.pendingGeoCallback != null && this.pendingGeoOrigin != null) {
            // An empty result array, as from an interrupted request, counts as a denial.
            if (grantResults.length <= 0) {
                allPermitted = false;
            } else {
                allPermitted = true;
                // One denial is enough, e.g. {GRANTED, DENIED} gives false.
                for (int result : grantResults) {
                    // Every requested permission must be granted for the page to get location.
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        allPermitted = false;
                    }
                }
            }
            this.pendingGeoCallback.invoke(this.pendingGeoOrigin, allPermitted, false);
            // Clearing the pending prompt makes later code-1 results fall through to the
            // superclass.
            this.pendingGeoCallback = null;
            this.pendingGeoOrigin = null;
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
