/*
 * Builds a BannerImagesCall from the view model's repository and the requested image count, runs
 * it, and stores the result in the given LiveData.
 */
package app.home.requests

import androidx.lifecycle.MutableLiveData
import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.intro.BannerImages
import com.pelnonor.viewers.home.HomeViewModel

suspend fun HomeViewModel.doGetBannerImages(liveData: MutableLiveData<UiState<Response<ArrayList<BannerImages>>>>,imagesCount: Int){
    liveData.value = BannerImagesCall(repository, imagesCount)()
}
