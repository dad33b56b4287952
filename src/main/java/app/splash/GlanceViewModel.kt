package app.splash

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.home.requests.GsonRepository
import app.state.UiState
import com.pelnonor.base.BaseViewModel
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.splash.ForceUpdateData
import kotlinx.coroutines.launch

/**
 * The splash screen's view model: the force-update check and the repository whose preferences
 * hold the encryption keys.
 */
class GlanceViewModel(val repository: GsonRepository) : BaseViewModel() {

    /**
     * Returns at once; the value arrives when the request is done.
     */
    fun forceUpdateApp(): MutableLiveData<UiState<Response<List<ForceUpdateData>>>> {
        val data = MutableLiveData<UiState<Response<List<ForceUpdateData>>>>()
        viewModelScope.launch {
            doForceUpdateApp(data)
        }
        return data
    }
}
