package app.checkout.viewmodel

import android.graphics.Bitmap
import com.payu.base.listeners.OnFetchImageListener

/** Shows the UPI image that the API layer fetched on the HintState's screen. */
class UpiImageCallback(private val state: HintState) : OnFetchImageListener {
    override fun onImageGenerated(bitmap: Bitmap) {
        state.image.value = bitmap
    }
}
