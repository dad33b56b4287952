/*
 * Runs the repository's ProfileUpdateRequest on the IO dispatcher with a user's new mobile number
 * and email, then posts the returned UiState to data.
 */
package app.home.requests

import androidx.lifecycle.MutableLiveData
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.home.HomeViewModel
import com.pelnonor.viewers.profile.updateprofile.UpdateProfileResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.state.UiState

suspend fun UpdateMobileEmailCall(data: MutableLiveData<UiState<Response<List<UpdateProfileResponse>>>>,
                           homeViewModel: HomeViewModel,
                           strnewmobile:String,strnewemail:String,userid:String) {

    val result =  withContext(Dispatchers.IO) {
        // The arguments go in as userid, email, mobile, which differs from the order of this
        // function's own parameters.
        homeViewModel.repository.ProfileUpdateRequest(
            userid,
            strnewemail,
            strnewmobile
        )
      }

    data.postValue(result)
}
