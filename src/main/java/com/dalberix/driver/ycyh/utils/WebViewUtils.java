/*
 * Static helpers that configure a WebView, write, read and clear cookies through the shared
 * CookieManager, build javascript: URLs that call page functions, and pass lifecycle calls on to a
 * WebView. Cookie writes choose how to persist by API level: flush from 21 up, CookieSyncManager
 * sync below that.
 */
package com.dalberix.driver.ycyh.utils;

import android.os.Build;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.lang.reflect.Method;

public class WebViewUtils {

    private WebViewUtils() {
    }

    public static void settingWebView(WebView webView) {
        WebSettings webSettings = webView.getSettings();
        webSettings.setAppCacheEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // A fixed user agent replaces the default, so pages see this string instead of the
        // browser's.
        webSettings.setUserAgentString("huixingsj_ningmeng");
    }

    public static void setWebViewCookie(WebView webView, String url, String cookie) {
        // CookieSyncManager has to exist before its getInstance is called in the pre-21 sync
        // branch below.
        CookieSyncManager.createInstance(webView.getContext());
        CookieManager manager = CookieManager.getInstance();
        if (Build.VERSION.SDK_INT >= 21) {
            // From API 21, third-party cookies are allowed for this one WebView; older levels only
            // switch cookies on globally.
            manager.setAcceptThirdPartyCookies(webView, true);
        } else {
            manager.setAcceptCookie(true);
        }

        // A null or empty cookie writes nothing and skips persisting.
        if (!TextUtils.isEmpty(cookie)) {
            manager.setCookie(url, cookie);
            if (Build.VERSION.SDK_INT >= 21) {
                manager.flush();
            } else {
                CookieSyncManager.getInstance().sync();
            }
        }
    }

    public static String getWebViewCookie(String url) {
        CookieManager manager = CookieManager.getInstance();
        // Returns the cookie string the manager holds for the URL, or null when it holds none.
        return manager.getCookie(url);
    }

    public static void clearWebViewCookie() {
        CookieManager cookieManager = CookieManager.getInstance();
        // That one host is blanked first, then all stored cookies and session cookies are removed.
        cookieManager.setCookie("http://driver.example", "");
        cookieManager.removeAllCookie();
        cookieManager.removeSessionCookie();
    }

    public static String getLoadJSParams(String interfaceStr, String params) {
        // Wraps params in single quotes as one string argument, so ("show", "1") yields
        // javascript:show('1').
        return "javascript:" + interfaceStr + "('" + params + "')";
    }


    public static void webViewOnResume(WebView webView) {
        if (Build.VERSION.SDK_INT >= 11) {
            if (webView != null) {
                webView.onResume();
            }
        } else {
            // Below API 11 the method is found by reflection; a null webView throws inside the try
            // and is only logged.
            try {
                Class webViewClass = webView.getClass();
                Method method = webViewClass.getMethod("onResume");
                method.invoke(webView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void webViewOnPause(WebView webView) {
        if (Build.VERSION.SDK_INT >= 11) {
            if (webView != null) {
                webView.onPause();
            }
        } else {
            try {
                Class webViewClass = webView.getClass();
                Method method = webViewClass.getMethod("onPause");
                method.invoke(webView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void webViewOnDestroy(WebView webView) {
        if (webView != null) {
            // The WebView is taken out of its parent before destroy, so the layout stops holding a
            // destroyed view.
            webView.stopLoading();
            if (webView.getParent() != null) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            webView.destroy();
        }
    }
}
