package extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/**
 * Observes [liveData] for as long as this owner lives.
 */
fun <T> LifecycleOwner.observe(liveData: LiveData<T>, observer: (T) -> Any?) {
    liveData.observe(this) { observer(it) }
}

/**
 * A fragment observes with its view's lifecycle, so observers end with the view.
 */
fun <T> Fragment.observe(liveData: LiveData<T>, observer: (T) -> Any?) {
    liveData.observe(viewLifecycleOwner) { observer(it) }
}
