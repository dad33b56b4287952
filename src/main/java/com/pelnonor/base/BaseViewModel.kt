package com.pelnonor.base

import androidx.lifecycle.ViewModel

/**
 * Common parent of the app's view models; each screen's view model keeps its own state and calls.
 */
abstract class BaseViewModel : ViewModel()
