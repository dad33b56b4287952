package app.drawables;

import android.os.Handler;
import android.os.Looper;
import android.webkit.ValueCallback;

import com.zenrovex.indiasdk.WebViewActivity;

import app.support.ActionRunnable;

public class ContentStyleCallback implements ValueCallback {
    public final WebViewActivity webView;

    public ContentStyleCallback(WebViewActivity webViewActivity) {
        this.webView = webViewActivity;
    }

    @Override // android.webkit.ValueCallback
    public void onReceiveValue(Object obj) {
        // A "null" script result means the frame's style could not be applied yet. The cast fails
        // if the value is not a String.
        if (((String) obj).equalsIgnoreCase("null")) {
            final int value = WebViewActivity.DEFAULT_CODE;
            // Posting to the main looper with a 100 ms delay defers the next attempt rather than
            // running it inline.
            new Handler(Looper.getMainLooper()).postDelayed(new ActionRunnable(this.webView, 3), 100L);
            return;
        }
        // The style element is created in and appended to the head of the frame named
        // bottom_frame, not the top-level document.
        this.webView.webView.loadUrl("javascript:(function() {var parent =window.frames[\"bottom_frame\"].document.getElementsByTagName('head')[0];var aa = window.frames[\"bottom_frame\"].document.createElement('style');aa.type = 'text/css';aa.insertAdjacentHTML('afterBegin','body { overflow-x:hidden; }\ntable[width=\"770\"]{width:320px !important;margin-left:20px;}\ntd>img[usemap=\"#Map\"]{ display:none; }\ntd>img[src=\"/gif/logo_left_top_new1.jpg\"]{ width:280px; }\ntable td[valign=\"top\"] table[bordercolor=\"#FF33FF\"]{ display:none; }\ntable[bordercolor=\"#FF33FF\"]td[width=\"227\"]{ display:block !important; }\ntable[bordercolor=\"#FF33FF\"]td{ display:none !important; }\ntable[bordercolor=\"#FF33FF\"]>tbody>tr>td+td[valign=\"top\"]{ display:none !important; }\ntable[bordercolor=\"#6666CC\"]{ width:280px;border:solid 1px #608cb9; border-top-width:0; }\ntable[bordercolor=\"#66FF33\"]{ width:280px; }\ntd>table+script+p+table+script+p+table{ display:none; }');parent.appendChild(aa);})();");
    }
}
