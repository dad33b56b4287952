package app.checkout.viewmodel

import android.graphics.Bitmap
import com.payu.base.listeners.OnFetchImageListener

/** Shows the wallet's image that the API layer fetched on the HintState's screen. */
class WalletImageCallback(private val state: HintState) : OnFetchImageListener {
    override fun onImageGenerated(bitmap: Bitmap) {
        state.image.value = bitmap
    }
}
