package app.drawables;

import android.os.Handler;
import android.os.Looper;
import android.webkit.ValueCallback;

import com.zenrovex.indiasdk.WebViewActivity;

import app.support.ActionRunnable;

public class ViewportStyleCallback implements ValueCallback {
    public final WebViewActivity webView;

    public ViewportStyleCallback(WebViewActivity webViewActivity) {
        this.webView = webViewActivity;
    }

    @Override // android.webkit.ValueCallback
    public void onReceiveValue(Object obj) {
        // evaluateJavascript results arrive JSON-encoded, so an empty string result is the literal
        // two-quote text. Only that exact result triggers the injection.
        if (((String) obj).equalsIgnoreCase("\"\"")) {
            // The style is added to the first frame's head. A viewport meta tag is also appended
            // there, which fixes scale at 1 and disables user zoom.
            this.webView.webView.loadUrl("javascript:(function() { var parent =window.frames[0].document.getElementsByTagName('head')[0]; var style = window.frames[0].document.createElement('style'); style.type = 'text/css'; style.insertAdjacentHTML('afterBegin','td[width=\"168\"], td[width=\"160\"], table[width=\"99%\"], td[width=\"85%\"], img[width=\"406\"], img[width=\"756\"], td[bgcolor=\"#003399\"] { display:none; }\ntd[width=\"428\"], table[width=\"406\"] { width:100% !important; /*! max-width:320px; */ }\ntd[bgcolor=\"#005190\"]{ padding:5px; }\ntable[width=\"756\"]{ max-width:90%; }\ntable[width=\"758\"] table[width=\"756\"]{ width:100% !important; min-width:100% !important;; }\ntable[width=\"756\"], td[width=\"754\"], table[width=\"758\"]{ width:100% !important; }\ntable[width=\"406\"]{ border:solid 1px #005190; }\ntd[height=\"38\"] img{ max-width:120px; }\ntd[width=\"39%\"]{ display:none; }\ntd[bgcolor=\"#E7E8E9\"]{ padding:0 10px 10px 10px; }\ntd[bgcolor=\"#E7E8E9\"] STRONG { display:block; }\nFONT[color=\"#666666\"]{ display:none }\n/*FONT[color=\"#666666\"]:after{ content:\"Yes Bank Ltd.\"; display:block; }*/\ntd input { height:28px; border:solid 1px #ccc; width: 100%; padding:5px;  }\ntd[width=\"38%\"] { position:relative; width:1px  }\ntd[width=\"38%\"] a.bodylink1 { position:absolute; left:-80px; top:83px; }\ntd[width=\"38%\"] a[onclick=\"return makeGetRequest()\"] { position:absolute; left:-193px; top:40px; }\ntd[bgcolor=\"#F5F5F5\"] { padding-top:10px; position:relative; }\ntd[bgcolor=\"#F5F5F5\"]:after { content:\"Copyright 2005. YES BANK Ltd.\"; display:block; position:absolute; bottom:-20px; color:#666666; }\ntd[colspan=\"3\"]{ padding-top:25px; }'); parent.appendChild(style); var meta = document.createElement('meta'); meta.name = 'viewport'; meta.content = 'width=device-width, initial-scale=1, maximum-scale=1, user-scalable=0'; parent.appendChild(meta); })()");
            return;
        }
        // Any other result schedules ActionRunnable kind 4 with this callback on the main looper
        // after 100 ms.
        new Handler(Looper.getMainLooper()).postDelayed(new ActionRunnable(this, 4), 100L);
    }
}
