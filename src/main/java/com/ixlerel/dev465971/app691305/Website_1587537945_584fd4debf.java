/*
 * Hosts one site in a WebView and routes its links either to the view itself or to other apps.
 * onCreate configures the view and picks the start page: a bundled asset page named by an intent
 * extra, saved state, or a URL from resources. WebClient sends each navigation through
 * handleUrlScheme and records currentUrl when a page starts, so the refresh item and the error
 * dialog's Retry can reload it. ChromeClient answers geolocation prompts, parking the callback in
 * geoCallback and geoOrigin until onRequestPermissionsResult answers request code 1. onPause and
 * onResume pause the view and cookie sync and set resumed, which gates the error dialog.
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
import android.view.MenuInflater;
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
import java.lang.reflect.Method;

public class Website_1587537945_584fd4debf extends AndromoActivity {
	
	/**
	 * Set in onCreate and nulled by onRenderProcessGone, which is why later code checks it for
	 * null before use.
	 */
	WebView webView;
	/**
	 * -1 means not yet looked up; onCreate fills it once from ActivityLookup.
	 */
	int activityIndex = -1;

	MenuItem refreshItem;
	/**
	 * True between onResume and onPause; handleLoadError shows its dialog only while this holds.
	 */
	private boolean resumed;
	/**
	 * Both permissions are requested together with request code 1, the code
	 * onRequestPermissionsResult matches.
	 */
	private static String[] locationPermissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,};
	/**
	 * URL of the last page that started loading, excluding about:blank; refresh and Retry reload
	 * it, and handleLoadError compares failures against it.
	 */
	private String currentUrl;
	/**
	 * When true, handleUrlScheme keeps web links in the view and sends other links out through
	 * IntentFactory.toExternalUri; when false, sms and smsto links go to startExternalIntent.
	 */
	private boolean externalLinks = false;
	/**
	 * Set by onPageStarted and cleared by onPageFinished, so a menu built mid-load can show
	 * progress at once.
	 */
	private boolean pageLoading = false;
	/**
	 * Gates both the WebView geolocation setting and the prompt handler; while false every prompt
	 * is denied.
	 */
	private boolean geolocationEnabled = false;
	private boolean zoomEnabled = true;
	/**
	 * Pending geolocation answer, held while the system permission request or rationale dialog is
	 * open; cleared once answered.
	 */
	private GeolocationPermissions.Callback geoCallback = null;
	private String geoOrigin = null;
	/**
	 * Finds a public no-argument WebView method by name through reflection and calls it on
	 * webView; a missing method or a failed call is swallowed, and nothing runs while webView is
	 * null.
	 */
	private void invokeWebViewMethod(String name){
		if (webView != null) {
			try {
				Class<?> webViewClass = WebView.class;
				Method method = webViewClass.getMethod(name);
				method.invoke(webView);
			} catch (NoSuchMethodException ignored) {
			} catch (IllegalAccessException ex) {
			} catch (InvocationTargetException ex) {
			}
		}
	}

	@Override
    public final String[] getActivityClasses()
    {
        return getResources().getStringArray(R.array.activity_000_classes);
    }
    
    @Override
    protected final String getActivityName()
    {
        return "Website";
    }
    
    @Override
    protected final String getActivityTitle()
    {
        return getString(R.string.Website_1587537945_584fd4debf_activity_title);
    }

	private static AndromoActivity.AdSettings adSettings = new AndromoActivity.AdSettings();

	@Override
	protected final boolean isAdEnabled()
	{
		// The ad decision is delegated to the shared AdSettings, with "none" as its second
		// argument.
		return adSettings.isEnabled(this, "none");
	}

    @Override
	protected final void applyLayout()
	{
		// onCreate looks up R.id.webView1 in this layout and casts it to WebView.
		setContentView(R.layout.webview_main);
	}	//applyLayout

	@Override
	public final void setupAds() {
		super.setupAds();
		findViewById(R.id.contentAdLayout);
		AdManager.loadContentAd();
	}	//setupAds
    
	/**
	 * Swaps the refresh item for a progress action view during a load; onPageFinished removes it.
	 * Does nothing before the menu is inflated.
	 */
	protected final void refreshOptionsMenu() {
		if (refreshItem != null) {
			android.support.v4.view.MenuItemCompat.setActionView(refreshItem, R.layout.action_progress);
		}
	}
    
    @Override
    public void onBackPressed() {
		super.onBackPressed();
    }	//onBackPressed

	@Override
    public void onCreate(Bundle savedInstanceState) {
    	// call super
		super.onCreate(savedInstanceState);
		
		// Looks up the index only if it is still unset.
		if (activityIndex == -1) {
			activityIndex = ActivityLookup.indexOfActivity(this);
		}
		
		// set the activity title
		setActivityTitle(R.string.Website_1587537945_584fd4debf_activity_title);
		
		// initialize Cookie Manager
		CookieSyncManager.createInstance(this);
		
		// get WebView reference and keep local
		webView = (WebView) findViewById(R.id.webView1);
		
		// set the Web Chrome Client
		webView.setWebChromeClient(new ChromeClient());
		
		if (geolocationEnabled){
			webView.getSettings().setGeolocationEnabled(true);
		}
		
		// set the Web Client
		webView.setWebViewClient(new WebClient());
		
		// set additional settings
		webView.getSettings().setJavaScriptEnabled(true);
		// Plugin state is set only on SDK levels above ECLAIR_MR1.
		if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.ECLAIR_MR1) {
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		}		
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);
		// Web SQL databases are stored under the app's own databases folder, built from the
		// package name.
		webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
		webView.getSettings().setDomStorageEnabled(true);
		// From Lollipop on, mixed HTTP/HTTPS content loads in compatibility mode and third-party
		// cookies are accepted for this view.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
			webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
			CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
		}

		// One flag drives pinch zoom, zoom support, overview mode and wide viewport together; the
		// on-screen zoom buttons stay hidden either way.
		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setDisplayZoomControls(false);
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);
		
		// set a download listener
		webView.setDownloadListener(new DownloadListener() {
			// Downloads are handed to whatever app views the URL with its MIME type; if none
			// exists, IntentHelper.openExternalUrl gets the bare URL instead.
			public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setDataAndType(Uri.parse(url), mimetype);
				try {
				    startActivity(intent);
				} catch (ActivityNotFoundException ex) {
					// try give it to available external application
					IntentHelper.openExternalUrl(webView.getContext(), url);					
				}
			}
		});

		// if we have navigation page passed as parameter, load web view after that page
		String start = "";
		Intent intent = getIntent();
		if (intent != null) {
			start = intent.getStringExtra("com.ixlerel.dev465971.app691305.NAVIGATION_PAGE");
		}
		// getStringExtra returns null when the extra is absent, so both null and empty fall
		// through to the other sources.
		if (start != null && !start.equals("")) {
			webView.loadUrl("file:///android_asset/Website_1587537945_584fd4debf" + start);
		} else {
			if (savedInstanceState != null) {
				// restore web view state
				webView.restoreState(savedInstanceState);
			} else {
				// load initial web page
				webView.loadUrl(getString(R.string.Website_1587537945_584fd4debf_webview_content));
			}
		}

		findViewById(R.id.contentAdLayout);
		AdManager.loadContentAd();

    }	//onCreate

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.webview_options_menu, menu);
		// The refresh item is kept so refreshOptionsMenu and onPageFinished can swap its action
		// view.
		refreshItem = menu.findItem(R.id.refresh);
		// A load may already be running when the menu is created, so progress is shown right away.
		if (pageLoading) {
			refreshOptionsMenu();
		}
        return super.onCreateOptionsMenu(menu);
    }	//oncreateOptionsMenu
    
    @Override
    public void onDestroy() {
		if (webView != null) {
			// The WebView is destroyed before super.onDestroy; after a renderer crash it is
			// already null and skipped.
			webView.destroy();
		}
		super.onDestroy();
    }	//onDestroy
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key walks WebView history, while there is a WebView, before leaving the activity.
		if(keyCode == KeyEvent.KEYCODE_BACK && webView != null && webView.canGoBack()) {
			webView.goBack();
			return true;
		}
    	return super.onKeyDown(keyCode, event);
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Only the refresh item is handled here; every other item goes to the base activity.
        if (itemId != R.id.refresh) {
            return super.onOptionsItemSelected(item);
        }
		if (webView != null) {
			// After a load error the view shows about:blank, so reload() would reload the blank
			// page; loading currentUrl reloads the page that failed instead.
			if (currentUrl != null) {
				webView.loadUrl(currentUrl);
			} else {
				webView.reload();
			}
		}
		return true;
    }
    
    @Override
    public void onPause() {
		super.onPause();
    	// Pauses the WebView and cookie sync, then clears resumed so load errors stop raising
    	// dialogs.
    	invokeWebViewMethod("onPause");
		CookieSyncManager.getInstance().stopSync();
		resumed = false;
    }	//onPause

    @Override
    public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		// Answers only a geolocation prompt that is still pending; any other result goes to the
		// base activity.
		if (requestCode == 1 && geoCallback != null && geoOrigin != null) {
			// An empty result array means the request was interrupted, so the origin is denied.
			// Otherwise one refusal denies; for example {GRANTED, DENIED} calls invoke(origin,
			// false, false).
			if (grantResults.length > 0) {
				for (int i : grantResults) {
					if (i != PackageManager.PERMISSION_GRANTED) {
						geoCallback.invoke(geoOrigin, false, false);
						geoCallback = null;
						geoOrigin = null;
						return;
					}
				}
				// all are granted
				geoCallback.invoke(geoOrigin, true, false);
			} else {
				// cancelled
				geoCallback.invoke(geoOrigin, false, false);
			}
			// The pending prompt is cleared so a later result cannot answer it twice.
			geoCallback = null;
			geoOrigin = null;
		} else {
			// let base activity handle others
			super.onRequestPermissionsResult(requestCode, permissions,
					grantResults);
		}
	}

	@Override
    public void onResume() {
    	super.onResume();
    	
		// Mirrors onPause: resumes the WebView and cookie sync, and re-enables the error dialog.
		invokeWebViewMethod("onResume");
    	
		CookieSyncManager.getInstance().startSync();
		resumed = true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    	super.onSaveInstanceState(outState);
    	if (webView != null) {
    		// save  web view state in the bundle
    		webView.saveState(outState);
    	}
    }
    
    @Override
    public void onStart() {
    	super.onStart();
    }	//onStart
    
    @Override
    public void onStop() {
		super.onStop();
    }	//onStop
    
    // Web Client
    
    final class WebClient extends WebViewClient {
    	
    	/**
    	 * The last link handled or loaded; an about:blank navigation uses it to return to the page
    	 * or reopen the link.
    	 */
    	String lastUrl = "";
    	
    	/**
    	 * Returns true when the WebView must not load the URL itself and false to let it load. The
    	 * checks run in order, so app links and the tel, mailto, geo, market and vnd.youtube
    	 * schemes are routed to intents even when externalLinks is true; sms and smsto fall into
    	 * the externalLinks branch then.
    	 */
    	private boolean handleUrlScheme(WebView view, Uri url) {
    		
    		String scheme = url.getScheme();
    		String urlString = url.toString();
    		
    		// open any andromo app in the site
			if (UriUtils.isAndromoUri(url)) {
				// A failed app link still counts as handled; the user gets a toast naming the
				// link.
				if (!IntentHelper.openAndromoUri(Website_1587537945_584fd4debf.this, url)) {
					String error = getString(R.string.failed_to_open_url, UriUtils.toDisplayString(url));
					Toast.makeText(getApplicationContext(), error, Toast.LENGTH_SHORT).show();
				}
				lastUrl = url.toString();
				return true;
			// intercept Tel and use ACTION_DIAL instead
			} else if ("tel".equals(scheme)) {
				// ACTION_DIAL opens the dialer with the number filled in rather than placing the
				// call.
				startIntentWithFallback(Intent.ACTION_DIAL, IntentFactory.prepare(UriUtils.toDialUri(url), 5432), R.string.dialer_not_available);
				return true;
			} else if (!externalLinks && ("sms".equals(scheme) || "smsto".equals(scheme))) {
				startExternalIntent(IntentFactory.prepare(url, 5432), scheme);
				return true;
			} else if ("mailto".equals(scheme)) {
				startIntentWithFallback(Intent.ACTION_VIEW, IntentFactory.prepare(url, 5418), R.string.no_email_clients_configured);
				return true;
			} else if ("geo".equals(scheme)) {
				startIntentWithFallback(Intent.ACTION_VIEW, IntentFactory.prepare(url, 5418), R.string.no_app_found_to_open_map_location);
				return true;
			} else if ("market".equals(scheme)) {
				startIntentWithFallback(Intent.ACTION_VIEW, IntentFactory.prepare(url, 5432), R.string.no_app_found_to_open_market_link);
				return true;
			} else if ("vnd.youtube".equals(scheme)) {
				startIntentWithFallback(Intent.ACTION_VIEW, IntentFactory.prepare(url, 5383), R.string.no_app_found_to_open_url);
				return true;
			} else if (externalLinks) {
				Uri externalUri = null;
				String externalUrl = null;
				try {
					// links that stay inside the web view
					if (UriUtils.isWebUri(url)) {
						lastUrl = urlString;
						return false;
					} else {
						externalUri = IntentFactory.toExternalUri(url);
						externalUrl = externalUri.toString();
					}
					try {
						IntentHelper.openExternalUrl(view.getContext(), externalUrl);
					} catch (ActivityNotFoundException ex) {
						Toast.makeText(getApplicationContext(), R.string.no_app_found_to_open_url, Toast.LENGTH_SHORT).show();
					}
					lastUrl = externalUrl;
					return true;
				} catch (Exception ex) {
					if (UriUtils.isWebUri(url)) {
						Toast.makeText(getApplicationContext(), getString(R.string.failed_to_open_url, UriUtils.formatForDisplay(UriUtils.toDisplayString(url))), Toast.LENGTH_SHORT).show();
					} else if (externalUri != null) {					
						Toast.makeText(getApplicationContext(), getString(R.string.failed_to_open_url, UriUtils.toDisplayString(externalUri)), Toast.LENGTH_SHORT).show();
						lastUrl = externalUrl;
						return true;
					} else {
						Toast.makeText(getApplicationContext(), getString(R.string.failed_to_open_url, UriUtils.toDisplayString(url)), Toast.LENGTH_SHORT).show();
					}
				}
				lastUrl = urlString;
				return true;
			}
			// This exact asset URL is loaded by the view without being recorded in lastUrl.
			if ("file:///android_asset/webkit/".equals(urlString)) {
				return false;
			}
			// after an error page, go back to the last url or reopen the last handled scheme
			if ("about:blank".equalsIgnoreCase(urlString)) {
				Uri last = Uri.parse(lastUrl);
				boolean isUriSupported = false;
				if (last != null) {
					String lastScheme = last.getScheme();
					// These are the schemes handled by intents above, so they are dispatched again
					// rather than loaded into the view.
					if ("andromo".equals(lastScheme) || "tel".equals(lastScheme) || "mailto".equals(lastScheme) || "geo".equals(lastScheme) || "market".equals(lastScheme) || "vnd.youtube".equals(lastScheme) || "sms".equals(lastScheme) || "smsto".equals(lastScheme)) {
						isUriSupported = true;
					}
				}
				if (isUriSupported) {
					handleUrlScheme(view, last);
				} else {
					view.loadUrl(lastUrl);
				}
				return true;
			}
			
			// An ordinary link is recorded and left for the WebView to load.
			lastUrl = urlString;
			return false; 
    	}
    	
    	/**
    	 * Records the URI in lastUrl before launching, so an about:blank navigation can retry it.
    	 * Any launch failure shows the fallback toast unless its id is 0. Returns whether the
    	 * launch succeeded, though handleUrlScheme ignores the result.
    	 */
    	private boolean startIntentWithFallback(String action, Uri uri, int fallbackTextResId){
    		lastUrl = uri.toString();
			try {
				Intent intent = new Intent(action, uri);
				startActivity(intent);
			} catch (Exception ex) {
				if (fallbackTextResId != 0) {
					Toast.makeText(getApplicationContext(), fallbackTextResId, Toast.LENGTH_SHORT).show();
				}
				return false;
			}
			return true;
    	}
    	
    	/**
    	 * Same as startIntentWithFallback, except IntentHelper builds the intent from the scheme
    	 * and the failure toast is fixed.
    	 */
    	private boolean startExternalIntent(Uri uri, String scheme){
    		lastUrl = uri.toString();
			try {
				Intent intent = IntentHelper.createIntent(uri, scheme);
		    	startActivity(intent);
			} catch (Exception ex) {				
				Toast.makeText(getApplicationContext(), R.string.no_app_found_to_open_url, Toast.LENGTH_SHORT).show();
				return false;
			}
			return true;
    	}
    	
		/**
		 * Acts only when the failing URL is the current page, so failures of other URLs reported
		 * to the newer callback leave the page alone. Loading about:blank does not change
		 * currentUrl, because onPageStarted skips that URL, so Retry and refresh reload the failed
		 * page. The dialog appears only while the activity is resumed and not finishing.
		 */
		private void handleLoadError(final WebView view, String failingUrl){
			if (currentUrl != null && currentUrl.equals(failingUrl)) {
				view.loadUrl("about:blank");
				if (resumed && !isFinishing()) {
					android.support.v7.app.AlertDialog.Builder dialogBuilder = new android.support.v7.app.AlertDialog.Builder(Website_1587537945_584fd4debf.this);				
					dialogBuilder.setTitle("No Internet connection");
					dialogBuilder.setMessage("Please check your connection and try again.");
					dialogBuilder.setPositiveButton("Retry", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							if (currentUrl != null) {
								view.loadUrl(currentUrl);
							}
						}
					});
					dialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					});
					dialogBuilder.create().show();
				}
			}
		}
    	
    	public void onLoadResource(WebView view, String url) {
    	}	//onLoadResource
    	
    	/**
    	 * Ends the loading state, removes the progress view and flushes cookies to storage.
    	 */
    	public void onPageFinished(WebView view, String url) {
			pageLoading = false;
			if (refreshItem != null) {
				android.support.v4.view.MenuItemCompat.setActionView(refreshItem, null);
			}
			CookieSyncManager.getInstance().sync();
			if (url.equals("about:blank")) {
				// clear the history otherwise the web view will navigate back to the about blank page
				view.clearHistory();
			}
    	}	//onPageFinished
    	
    	public void onPageStarted(WebView view, String url, Bitmap favicon) {
			// about:blank is skipped so currentUrl keeps the page that failed.
			if (!url.equals("about:blank")) {
				currentUrl = url;
			}
			pageLoading = true;
			refreshOptionsMenu();
    	}	//onPageStarted
    	
		@Override
		public void onReceivedError(WebView view, int errorCode, String description,
									String failingUrl) {
			// The older callback reports only the URL; both overloads end in handleLoadError.
			handleLoadError(view, failingUrl);
		}

		@TargetApi(Build.VERSION_CODES.N)
		@Override
		public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
			handleLoadError(view, request.getUrl().toString());
		}

		@Override
		public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
			// Destroys and drops the crashed view; returning true tells the system the app handled
			// the crash, so the process keeps running. Later code then finds webView null and
			// skips it.
			if (webView != null) {
				webView.destroy();
				webView = null;
			}
			return true;
		}

		@SuppressWarnings("deprecation")
		@Override
		public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
			// Every request gets the default behaviour.
			WebResourceResponse response = null;
			response = super.shouldInterceptRequest(view, url);
			return response;
		}

		@TargetApi(Build.VERSION_CODES.N)
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
			// Both shouldOverrideUrlLoading overloads end in handleUrlScheme.
			return handleUrlScheme(view, request.getUrl());
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// A null or empty URL is consumed without loading anything.
			if (url == null || url.equals("")) {
				lastUrl = url;
				return true;
			}
			return handleUrlScheme(view, Uri.parse(url));
		}	//shouldOverrideUrlLoading
    } 	//WebClient

	// Chrome Client
    final class ChromeClient extends WebChromeClient {
			
		@Override
		public void onExceededDatabaseQuota(String url,
											String databaseIdentifier, long currentQuota,
											long estimatedSize, long totalQuota,
											WebStorage.QuotaUpdater quotaUpdater) {
			// Grants twice the estimated size; for example, an estimate of 5 MB gets a 10 MB
			// quota.
			quotaUpdater.updateQuota(estimatedSize * 2);
		}

		@Override
    	public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
			// If both location permissions are already held, the origin is allowed at once.
			// Otherwise the prompt is stored and the permissions are requested, either after a
			// rationale dialog or directly. The third invoke argument is false throughout, so no
			// answer is remembered by the WebView.
			if (geolocationEnabled) {
				// Android M needs special permissions
				if (ContextCompat.checkSelfPermission(Website_1587537945_584fd4debf.this,
						Manifest.permission.ACCESS_FINE_LOCATION)
						== PackageManager.PERMISSION_GRANTED
						&& ContextCompat.checkSelfPermission(Website_1587537945_584fd4debf.this,
						Manifest.permission.ACCESS_COARSE_LOCATION)
						== PackageManager.PERMISSION_GRANTED) {
					callback.invoke(origin, true, false);
				} else {
					// Stored before any dialog or request so onRequestPermissionsResult can answer
					// the prompt later.
					geoCallback = callback;
					geoOrigin = origin;
					if (ActivityCompat.shouldShowRequestPermissionRationale(Website_1587537945_584fd4debf.this, Manifest.permission.ACCESS_FINE_LOCATION) ||
							ActivityCompat.shouldShowRequestPermissionRationale(Website_1587537945_584fd4debf.this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
						android.support.v7.app.AlertDialog.Builder dlgB = new android.support.v7.app.AlertDialog.Builder(Website_1587537945_584fd4debf.this);
						String message = getString(R.string.location_permission_request);
						DialogInterface.OnClickListener dlgListener = new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								// OK requests the permissions; Cancel, like dismissing the dialog,
								// denies the origin.
								switch (which) {
									case DialogInterface.BUTTON_POSITIVE:
										// request permission API 23 and later
										ActivityCompat.requestPermissions(Website_1587537945_584fd4debf.this, locationPermissions,
												1);
										break;
									case DialogInterface.BUTTON_NEGATIVE:
										// cancel request
										geoCallback.invoke(geoOrigin, false, false);
										break;
								}
							}
						};
						dlgB.setMessage(message).setPositiveButton(android.R.string.ok, dlgListener).setNegativeButton(android.R.string.cancel, dlgListener).setOnCancelListener(new DialogInterface.OnCancelListener() {
							@Override
							public void onCancel(DialogInterface dialog) {
								// cancel request
								geoCallback.invoke(geoOrigin, false, false);
							}
						});
						dlgB.create().show();
					} else {
						// request permission API 23 and later directly
						ActivityCompat.requestPermissions(Website_1587537945_584fd4debf.this, locationPermissions, 1);
					}
				}
			} else {
				// With geolocation disabled, every origin is denied.
				callback.invoke(origin, false, false);
			}
    	}
    } //ChromeClient
    
}
