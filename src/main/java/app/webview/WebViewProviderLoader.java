/*
 * Static WebView helpers: one reads the loaded WebView package by reflection, the other wraps the
 * object that n_2.a.createWebView returns in a new i.
 */
package app.webview;

import android.content.pm.PackageInfo;
import android.net.Uri;
import android.webkit.WebView;

import ads.launcher.i;

import h1.n_2;

import java.lang.reflect.InvocationTargetException;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public abstract class WebViewProviderLoader {
   public static final int DEFAULT_FLAGS;

   static {
      DEFAULT_FLAGS = 0;
      Uri.parse("*");
      Uri.parse("");
   }

   public static PackageInfo getLoadedPackage() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
      // Calls the no-argument static method getLoadedPackageInfo of android.webkit.WebViewFactory
      // with a null receiver. Any lookup or call failure surfaces as one of the declared checked
      // exceptions.
      return (PackageInfo)Class.forName("android.webkit.WebViewFactory")
         .getMethod("getLoadedPackageInfo", null)
         .invoke(null, null);
   }

   public static i createWebViewProvider(WebView view) {
      Object boundary = n_2.a.createWebView(view);
      i provider = new i(6, false);
      // The cast throws ClassCastException when the returned object is not a
      // WebViewProviderBoundaryInterface.
      provider.A = (WebViewProviderBoundaryInterface)boundary;
      return provider;
   }
}
