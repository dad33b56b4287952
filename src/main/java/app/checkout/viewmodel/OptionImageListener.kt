package app.checkout.viewmodel

import android.graphics.Bitmap
import com.payu.base.listeners.OnFetchImageListener

/** Shows the payment option's image that the API layer fetched on the bank account screen. */
class OptionImageListener(private val viewModel: BankAccountViewModel) : OnFetchImageListener {
    override fun onImageGenerated(bitmap: Bitmap) {
        viewModel.optionImage.value = bitmap
    }
}
