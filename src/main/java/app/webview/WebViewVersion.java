/*
 * Holds a name and flags, with flags starting at 0; toProviderInfo copies them into a new w1.c_2
 * as a and b.
 */
package app.webview;

public final class WebViewVersion {
   public String name;
   public int flags;

   public WebViewVersion(String name) {
      this.name = name;
      this.flags = 0;
   }

   public w1.c_2 toProviderInfo() {
      w1.c_2 info = new w1.c_2();
      info.a = this.flags;
      info.b = this.name;
      return info;
   }

   public WebViewVersion() {
   }
}
