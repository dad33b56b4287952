package app.talletix.ui

import android.content.Intent
import android.net.Uri
import com.pelnonor.viewers.mo.talletix.TalleTixFragment

/**
 * Opens a tapped banner's URL in an external viewer (the merchant dashboard's banners, as
 * OpenUrlCallback does for the customer's home); the position is not used. An empty URL is
 * ignored.
 */
class UrlOpener(private val fragment: TalleTixFragment) : (String, Int) -> Unit {
    override fun invoke(url: String, position: Int) {
        if (url.isNotEmpty()) {
            fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }
}
