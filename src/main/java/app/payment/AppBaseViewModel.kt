package app.payment

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/**
 * The base of the checkout's view models: an [AndroidViewModel] that holds the application.
 */
open class AppBaseViewModel(application: Application) : AndroidViewModel(application)
