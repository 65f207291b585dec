/*
 * Shows one WebView page inside the app's base activity. onCreate configures the view and loads
 * one of three things: a bundled asset page named by the launch intent, the saved state, or the
 * configured start URL. UrlWebViewClient sends links with non-web schemes to other apps, tracks
 * currentUrl, drives the refresh spinner and shows a retry dialog when a load fails.
 * ChromeWebClient grants storage quota and gates geolocation behind the runtime location
 * permissions. The pendingGeo fields hold a geolocation prompt across the permission dialog until
 * onRequestPermissionsResult answers it. Lifecycle methods forward pause, resume, save and destroy
 * to the WebView and to cookie syncing.
 */
package com.ixlerel.dev465971.app691305;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Dialog;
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

public class Website_1587536119_1bd8637f18 extends AndromoActivity {
	/**
	 * Static, so every instance of this activity shares the same ad settings.
	 */
	private static AndromoActivity.AdSettings adSettings = new AndromoActivity.AdSettings();
	/**
	 * onRequestPermissionsResult matches this code to tell the location request apart; results for
	 * any other code go to the base activity.
	 */
	private static final int LOCATION_PERMISSION_REQUEST_CODE = 1;
	/**
	 * Both permissions are requested together, and the prompt is granted only if every returned
	 * entry is granted.
	 */
	private static String[] LOCATION_PERMISSIONS = new String[] {
        Manifest.permission.ACCESS_FINE_LOCATION, 
        Manifest.permission.ACCESS_COARSE_LOCATION
    };

	/**
	 * URL of the last page that started loading, skipping about:blank. Refresh and Retry reload
	 * it, and showOfflineDialog reacts only to errors on it. It is null until the first page
	 * starts.
	 */
	private String currentUrl;
	/**
	 * True between onResume and onPause; showOfflineDialog checks it so no dialog is built while
	 * the activity is not in the foreground.
	 */
	private boolean resumed;

	int activityIndex = -1;
    /**
     * When true, handleUrl keeps only web URIs in the WebView and sends sms links and every other
     * non-web URI to other apps.
     */
    private boolean intentMode = false;

	WebView webView;
	MenuItem refreshItem;

	/**
	 * Set in onPageStarted and cleared in onPageFinished. onCreateOptionsMenu reads it because the
	 * menu can be built after a load has already begun.
	 */
	private boolean loading = false;
    /**
     * When false, the WebView geolocation setting stays off and ChromeWebClient denies every
     * prompt at once.
     */
    private boolean geolocationEnabled = false;
    /**
     * Controls four zoom and viewport settings together in onCreate.
     */
    private boolean zoomEnabled = true;
    /**
     * Together with pendingGeoOrigin, this holds a WebView geolocation prompt while the permission
     * request or rationale dialog is open; onRequestPermissionsResult answers it and clears both.
     */
    private GeolocationPermissions.Callback pendingGeoCallback = null;
    private String pendingGeoOrigin = null;

	/**
	 * Calls a public no-argument WebView method by name through reflection, and is used here for
	 * onPause and onResume. A missing method, an access failure or an exception thrown inside the
	 * method is swallowed, so the call simply does nothing. It also does nothing once
	 * onRenderProcessGone has cleared webView.
	 */
	private void invokeWebViewMethod(String name) {
		if (this.webView != null) {
			try {
				WebView.class.getMethod(name).invoke(this.webView);
			} catch (NoSuchMethodException ex) {
			} catch (IllegalAccessException ex) {
			} catch (InvocationTargetException ex) {
			}
		}
	}

	@Override
	public final String[] getActivityClasses() {
		return getResources().getStringArray(R.array.activity_000_classes);
	}

	@Override
	protected final String getActivityName() {
		return "Website";
	}

	@Override
	protected final String getActivityTitle() {
		return getString(R.string.Website_1587536119_1bd8637f18_activity_title);
	}

	@Override
	protected final boolean isAdEnabled() {
		return adSettings.isEnabled(this, "none");
	}

	@Override
	protected final void applyLayout() {
		setContentView(R.layout.webview_main);
	}

	@Override
	public final void setupAds() {
		super.setupAds();
		findViewById(R.id.contentAdLayout);
		AdManager.loadContentAd();
	}

    /**
     * Answers two kinds of page request: storage quota is always enlarged, and geolocation prompts
     * are granted, denied or held until the runtime permission result arrives.
     */
    final class ChromeWebClient extends WebChromeClient {
        private ChromeWebClient() {
        }

        @Override
        public final void onExceededDatabaseQuota(String url, String databaseIdentifier, long currentQuota,
                                                  long estimatedSize, long totalUsedQuota, WebStorage.QuotaUpdater quotaUpdater) {
            // Grants twice the page's estimated size whatever the current quota or total use. For
            // example, an estimate of 5 MB yields a 10 MB quota.
            quotaUpdater.updateQuota(estimatedSize * 2L);
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
            // The prompt is granted at once only if both location permissions are held. Otherwise
            // the callback is held, and either the system request or a rationale dialog comes
            // first.
            if (geolocationEnabled) {
                if (ContextCompat.checkSelfPermission(
                        Website_1587536119_1bd8637f18.this, Manifest.permission.ACCESS_FINE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(
                                Website_1587536119_1bd8637f18.this, Manifest.permission.ACCESS_COARSE_LOCATION)
                                == PackageManager.PERMISSION_GRANTED) {
                    // we're on SDK < 23 OR user has already granted permission
                    callback.invoke(origin, true, false);
                } else {
                    // Stored so that the permission result, or the rationale dialog's cancel path,
                    // can answer this same prompt later.
                    pendingGeoCallback = callback;
                    pendingGeoOrigin = origin;
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(
                            Website_1587536119_1bd8637f18.this, Manifest.permission.ACCESS_FINE_LOCATION) &&
                            !ActivityCompat.shouldShowRequestPermissionRationale(
                                    Website_1587536119_1bd8637f18.this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                        // no explanation needed, ask for the permission directly
                        ActivityCompat.requestPermissions(
                                Website_1587536119_1bd8637f18.this, LOCATION_PERMISSIONS, LOCATION_PERMISSION_REQUEST_CODE);
                    } else {
                        // user has denied this permission before, explain why it is needed
                        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // OK asks the system for the permissions and leaves the answer to
                                // onRequestPermissionsResult. Cancel denies the prompt at once
                                // without remembering the choice for the origin.
                                switch (which) {
                                    case DialogInterface.BUTTON_NEGATIVE:
                                        pendingGeoCallback.invoke(pendingGeoOrigin, false, false);
                                        break;
                                    case DialogInterface.BUTTON_POSITIVE:
                                        ActivityCompat.requestPermissions(
                                                Website_1587536119_1bd8637f18.this, LOCATION_PERMISSIONS, LOCATION_PERMISSION_REQUEST_CODE);
                                        break;
                                }
                            }
                        };

                        // Dismissing the dialog without pressing a button denies the prompt just
                        // as Cancel does, so the held callback still gets an answer.
                        DialogInterface.OnCancelListener cancelListener = new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                pendingGeoCallback.invoke(pendingGeoOrigin, false, false);
                            }
                        };

                        Dialog dialog = new android.support.v7.app.AlertDialog.Builder(Website_1587536119_1bd8637f18.this)
                                .setMessage(getString(R.string.location_permission_request))
                                .setPositiveButton(android.R.string.ok, listener)
                                .setNegativeButton(android.R.string.cancel, listener)
                                .setOnCancelListener(cancelListener).create();
                        dialog.show();
                    }
                }
            } else {
                // Geolocation is off for this screen, so each origin is refused and the refusal is
                // not retained.
                callback.invoke(origin, false, false);
            }
        }
    }

	/**
	 * Replaces the refresh item with a progress layout while a page loads; onPageFinished restores
	 * the icon by clearing the action view. It does nothing until the options menu has been
	 * created.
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
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// -1 means unset, so an index that is already set is kept.
		if (this.activityIndex == -1)
			this.activityIndex = ActivityLookup.indexOfActivity(this);
		setActivityTitle(R.string.Website_1587536119_1bd8637f18_activity_title);
		// onPause, onResume and onPageFinished call CookieSyncManager.getInstance(), which needs
		// this instance to exist first.
		CookieSyncManager.createInstance(this);
		this.webView = (WebView)findViewById(R.id.webView1);
		this.webView.setWebChromeClient(new Website_1587536119_1bd8637f18.ChromeWebClient());
        // The WebView only turns geolocation on when ChromeWebClient's permission handling would
        // also let prompts through.
        if (geolocationEnabled)
            this.webView.getSettings().setGeolocationEnabled(true);
		this.webView.setWebViewClient(new UrlWebViewClient());
		this.webView.getSettings().setJavaScriptEnabled(true);
		this.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		this.webView.getSettings().setLightTouchEnabled(true);
		this.webView.getSettings().setDatabaseEnabled(true);
		// Web databases are stored in the app's own data directory, built from the package name.
		this.webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
		this.webView.getSettings().setDomStorageEnabled(true);
        // From Lollipop on, compatibility mixed-content mode lets some insecure subresources load
        // on secure pages, and third-party cookies are accepted for this WebView.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            CookieManager.getInstance().setAcceptThirdPartyCookies(this.webView, true);
        }
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO)
			this.webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		// With zoomEnabled, pages get pinch zoom without on-screen buttons and are laid out at
		// their wide viewport scaled to fit the screen. With it false, all four settings are off,
		// while on-screen zoom buttons stay hidden either way.
		this.webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		this.webView.getSettings().setDisplayZoomControls(false);
		this.webView.getSettings().setSupportZoom(zoomEnabled);
		this.webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		this.webView.getSettings().setUseWideViewPort(zoomEnabled);
		// A download is offered to any app that can view the URL with its MIME type. If none
		// exists, IntentHelper opens the URL externally instead.
		this.webView.setDownloadListener(new DownloadListener() {
		    @Override
		    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
		        Intent downloadIntent = new Intent(Intent.ACTION_VIEW);
		        downloadIntent.setDataAndType(Uri.parse(url), mimetype);
		        try {
		            startActivity(downloadIntent);
		        } catch (ActivityNotFoundException e) {
		            IntentHelper.openExternalUrl(webView.getContext(), url);
		        }
		    }
		});
		
		// An empty name and a missing extra (which gives null) are treated alike: saved state is
		// restored if there is any, otherwise the configured start URL loads.
		String pageName = "";
		Intent startIntent = getIntent();
		if (startIntent != null)
			pageName = startIntent.getStringExtra("com.ixlerel.dev465971.app691305.NAVIGATION_PAGE");
		if ((pageName == null) || (pageName.equals(""))) {
			if (savedInstanceState != null)
				this.webView.restoreState(savedInstanceState);
			else
				this.webView.loadUrl(getString(R.string.Website_1587536119_1bd8637f18_webview_content));
		} else {
			String assetUrl = "file:///android_asset/Website_1587536119_1bd8637f18" + pageName;
			this.webView.loadUrl(assetUrl);
		}
		findViewById(R.id.contentAdLayout);
		AdManager.loadContentAd();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.webview_options_menu, menu);
		this.refreshItem = menu.findItem(R.id.refresh);
		// The menu can be created after a page has already started loading, so the spinner is
		// applied here as well as in onPageStarted.
		if (this.loading)
			updateRefreshIcon();
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public void onDestroy() {
		// webView can already be null if onRenderProcessGone has destroyed it.
		if (this.webView != null)
			this.webView.destroy();
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back steps through the WebView's history first; the activity handles it only when there
		// is none or the WebView is gone.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (this.webView != null) && (this.webView.canGoBack())) {
			this.webView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// Loads currentUrl rather than calling reload(). After the offline dialog has switched the
		// view to about:blank, this brings back the real page. reload() is used only before any
		// page has started.
		case R.id.refresh:
            if (webView != null) {
                if (currentUrl != null)
                    webView.loadUrl(currentUrl);
                else
                    webView.reload();
            }
            return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onPause() {
		super.onPause();
		// Forwards the pause to the WebView and stops cookie syncing. Clearing resumed keeps
		// showOfflineDialog from opening a dialog while the activity is paused.
		invokeWebViewMethod("onPause");
		CookieSyncManager.getInstance().stopSync();
		resumed = false;
	}

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only a location request with a held prompt is handled here. Any other result, including
        // one arriving after the prompt was already answered, goes to the base activity.
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE &&
                pendingGeoCallback != null && pendingGeoOrigin != null) {
            // An empty grantResults counts as denial; otherwise every entry must be granted. For
            // example, fine location denied with coarse granted gives false.
            boolean allPermissionsGranted = false;
            if (grantResults.length > 0) {
                allPermissionsGranted = true;
                for (int res : grantResults)
                    if (res != PackageManager.PERMISSION_GRANTED) {
                        allPermissionsGranted = false;
                        break;
                    }
            }
            // Geolocation access will be granted/denied based on permission grant
            pendingGeoCallback.invoke(pendingGeoOrigin, allPermissionsGranted, false);
            // Cleared so a later location result with no new prompt falls through to the base
            // class instead of calling a callback that was already answered.
            pendingGeoCallback = null;
            pendingGeoOrigin = null;
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

	@Override
	public void onResume() {
		super.onResume();
		// Resumes the WebView and cookie syncing; resumed lets showOfflineDialog show dialogs
		// again.
		invokeWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();
		resumed = true;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Writes the WebView's back-forward list into the same bundle that onCreate passes to
		// restoreState when no page extra is given.
		if (this.webView != null)
			this.webView.saveState(outState);
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

    /**
     * Decides for each navigation whether the WebView loads it or another app gets it. It also
     * tracks currentUrl and the spinner, and turns failed main-page loads into a blank page plus a
     * retry dialog.
     */
    final class UrlWebViewClient extends WebViewClient {
        /**
         * The last URL handed to the WebView or to another app. When handleUrl later sees
         * about:blank, it dispatches this URL again.
         */
        String lastUrl = "";

        private UrlWebViewClient() {
        }

        /**
         * Errors for any URL other than currentUrl, such as a subresource or an earlier page, are
         * ignored. The failed page is replaced by about:blank, whose completion makes
         * onPageFinished clear the history.
         */
        private void showOfflineDialog(final WebView view, String failingUrl) {
            if ((currentUrl == null) || (!currentUrl.equals(failingUrl)))
                return;

            // replace the error page with a blank one
            view.loadUrl("about:blank");

            // don't create dialog if activity is paused or finishing
            if (!resumed || isFinishing())
                return;

            // Retry reloads currentUrl, the same page whose error opened the dialog.
            android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(Website_1587536119_1bd8637f18.this);
            builder.setTitle("No Internet connection");
            builder.setMessage("Please check your connection and try again.");
            builder.setPositiveButton("Retry", new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialog, int id) {
                    if (currentUrl != null) {
                        view.loadUrl(currentUrl);
                    }
                }
            });
            builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                }
            });
            Dialog dialog = builder.create();
            dialog.show();
        }

        /**
         * Records the URI in lastUrl before trying, so it stays set even when no app can take it.
         * It then builds the intent with IntentHelper; on any failure it shows a toast and returns
         * false, and handleUrl still reports the link as handled.
         */
        private boolean launchExternalIntent(Uri originalUri, String scheme) {
            lastUrl = originalUri.toString();
            try {
                Intent intent = IntentHelper.createIntent(originalUri, scheme);
                startActivity(intent);
                return true;
            } catch (Exception ex) {
                Toast.makeText(getApplicationContext(), R.string.no_app_found_to_open_url, Toast.LENGTH_SHORT).show();
            }
            return false;
        }

        /**
         * Returns true when the WebView must not load the URI itself and false to let it load.
         * Special schemes are checked in order and each is sent to another app; in intentMode
         * every remaining non-web URI is as well. After that, about:blank resumes lastUrl and
         * anything else loads normally.
         */
        private boolean handleUrl(WebView view, Uri originalUri) {
            String scheme = originalUri.getScheme();
            String originalUrl = originalUri.toString();
            if (UriUtils.isAndromoUri(originalUri)) {
                // these are special schemes which we should just let the system handle
                if (!IntentHelper.openAndromoUri(Website_1587536119_1bd8637f18.this, originalUri))
                    Toast.makeText(getApplicationContext(), getString(R.string.failed_to_open_url, UriUtils.toDisplayString(originalUri)),
                            Toast.LENGTH_SHORT).show();
                lastUrl = originalUri.toString();
                return true;
            } else if ("tel".equals(scheme)) {
                // phone numbers
                Uri dialerUri = IntentFactory.prepare(UriUtils.toDialUri(originalUri), 5432);
                // The tel URI is turned into a dial URI, so the dialer opens with the number
                // filled in instead of placing a call.
                launchIntentWithFallback(Intent.ACTION_DIAL, dialerUri, R.string.dialer_not_available);
                return true;
            } else if ((!intentMode) && ("sms".equals(scheme) || "smsto".equals(scheme))) {
                // sms
                Uri smsUri = IntentFactory.prepare(originalUri, 5432);
                launchExternalIntent(smsUri, scheme);
                return true;
            } else if ("mailto".equals(scheme)) {
                // email clients
                Uri mailUri = IntentFactory.prepare(originalUri, 5418);
                launchIntentWithFallback(Intent.ACTION_VIEW, mailUri, R.string.no_email_clients_configured);
                return true;
            } else if ("geo".equals(scheme)) {
                // maps
                Uri mapUri = IntentFactory.prepare(originalUri, 5418);
                launchIntentWithFallback(Intent.ACTION_VIEW, mapUri, R.string.no_app_found_to_open_map_location);
                return true;
            } else if ("market".equals(scheme)) {
                // app market
                Uri appMarketUri = IntentFactory.prepare(originalUri, 5432);
                launchIntentWithFallback(Intent.ACTION_VIEW, appMarketUri, R.string.no_app_found_to_open_market_link);
                return true;
            } else if ("vnd.youtube".equals(scheme)) {
                // vnd.youtube
                Uri ytUri = IntentFactory.prepare(originalUri, 5383);
                launchIntentWithFallback(Intent.ACTION_VIEW, ytUri, R.string.no_app_found_to_open_url);
                return true;
            } 
            else if (intentMode) {
                Uri uri = null;
                String uriToLoad = null;
                try {
                    if (UriUtils.isWebUri(originalUri)) {
                        lastUrl = originalUrl;
                        return false;
                    }
                    uri = IntentFactory.toExternalUri(originalUri);
                    uriToLoad = uri.toString();
                    try {
                        IntentHelper.openExternalUrl(view.getContext(), uriToLoad);
                    } catch (ActivityNotFoundException ex) {
                        Toast.makeText(getApplicationContext(), R.string.no_app_found_to_open_url, Toast.LENGTH_SHORT).show();
                    }
                    lastUrl = uriToLoad;
                    return true;
                } catch (Exception ex) {
                    if (UriUtils.isWebUri(originalUri))
                        Toast.makeText(getApplicationContext(), getString(R.string.failed_to_open_url, UriUtils.formatForDisplay(UriUtils.toDisplayString(originalUri))), Toast.LENGTH_SHORT).show();
                    else if (uri != null) {
                        Toast.makeText(getApplicationContext(), getString(R.string.failed_to_open_url, UriUtils.toDisplayString(uri)), Toast.LENGTH_SHORT).show();
                        lastUrl = uriToLoad;
                        return true;
                    } else
                        Toast.makeText(getApplicationContext(), getString(R.string.failed_to_open_url, UriUtils.toDisplayString(originalUri)), Toast.LENGTH_SHORT).show();
                    lastUrl = originalUrl;
                    return true;
                }
            }
            // This asset base URL is let through unchanged without updating lastUrl.
            if ("file:///android_asset/webkit/".equals(originalUrl))
                return false;
            else if ("about:blank".equalsIgnoreCase(originalUrl)) {
                // resume suspended url
                Uri uri = Uri.parse(lastUrl);
                if (uri != null) {
                    String s = uri.getScheme();
                    boolean isUriSupported = 
                            ("andromo".equals(s) ||
                                    "tel".equals(s) ||
                                    "mailto".equals(s) ||
                                    "geo".equals(s) ||
                                    "market".equals(s) ||
                                    "vnd.youtube".equals(s) ||
                                    "sms".equals(s) ||
                                    "smsto".equals(s));
                    if (isUriSupported)
                        handleUrl(view, uri);
                    else {
                        // we don't handle it so just load it
                        view.loadUrl(lastUrl);
                    }
                } else {
                    // it is not a valid URL so just load it
                    view.loadUrl(lastUrl);
                }
                return true;
            } else {
                // Ordinary pages load in the WebView and become the URL to resume after a blank
                // page.
                lastUrl = originalUrl;
                return false;
            }
        }

        /**
         * Records the URI in lastUrl before trying, then starts the action directly. On any
         * failure it shows the given message unless the id is 0, and it returns whether an
         * activity was started.
         */
        private boolean launchIntentWithFallback(String action, Uri uri, int fallbackErrorResourceId) {
            lastUrl = uri.toString();
            try {
                Intent intent = new Intent(action, uri);
                startActivity(intent);
                return true;
            } catch (Exception ex) {
                if (fallbackErrorResourceId != 0)
                    Toast.makeText(getApplicationContext(), fallbackErrorResourceId, Toast.LENGTH_SHORT).show();
                return false;
            }
        }

        @Override
        public final void onLoadResource(WebView view, String url) {
        }

        @Override
        public final void onPageFinished(WebView view, String url) {
            // Clears the loading flag and restores the refresh icon by removing the progress view,
            // then flushes cookies to storage.
            loading = false;
            if (refreshItem != null)
                android.support.v4.view.MenuItemCompat.setActionView(refreshItem, null);
            CookieSyncManager.getInstance().sync();
            // Clearing the history once the blank page finishes leaves onKeyDown no earlier page
            // to go back to, so Back reaches the activity.
            if (url.equals("about:blank"))
                view.clearHistory();
        }

        @Override
        public final void onPageStarted(WebView view, String url, Bitmap favicon) {
            // about:blank is skipped so currentUrl keeps naming the real page that refresh and
            // Retry reload.
            if (!url.equals("about:blank"))
                currentUrl = url;
            loading = true;
            updateRefreshIcon();
        }

        @Override
        public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Both error overloads pass the failing URL to showOfflineDialog, which ignores any
            // URL other than currentUrl.
            showOfflineDialog(view, failingUrl);
        }

        @Override
        @TargetApi(Build.VERSION_CODES.N)
        public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // This callback also fires for subresources, which is why showOfflineDialog checks the
            // URL against currentUrl.
            showOfflineDialog(view, request.getUrl().toString());
        }

        @Override
        public final boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
            // Destroys and drops the activity's WebView after its renderer is gone; returning true
            // tells the system the app handled the loss. onKeyDown, refresh, pause, resume, save
            // and destroy all check webView for null after this.
            if (webView != null) {
                webView.destroy();
                webView = null;
            }

            return true;
        }

        @Override
        public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            return super.shouldInterceptRequest(view, url);
        }

        @Override
        @TargetApi(Build.VERSION_CODES.N)
        public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Both shouldOverrideUrlLoading overloads route through handleUrl, whose boolean
            // result blocks or allows the load.
            Uri uri = request.getUrl();
            return handleUrl(view, uri);
        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, String url) {
            // A null or empty URL is blocked without going through handleUrl.
            if ((url == null) || (url.equals(""))) {
                lastUrl = url;
                return true;
            }
            Uri uri = Uri.parse(url);
            return handleUrl(view, uri);
        }
    }
}
