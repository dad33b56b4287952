package app.landing

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.device.DeviceInfo
import app.location.FormatHelper
import app.prefs.writeString
import app.state.UiState
import com.pelnonor.R
import com.pelnonor.base.BaseViewModel
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.landing.LoginResponse
import com.pelnonor.viewers.landing.loginviaotp.model.GenerateOtpLoginResponse
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LandingViewModel(val repository: GsonRepository) : BaseViewModel() {

    fun generateOtpLogin(
        userId: String,
        mobileNo: String
    ): MutableLiveData<UiState<Response<List<GenerateOtpLoginResponse>>>> {

        val generateOtpLoginData = MutableLiveData<UiState<Response<List<GenerateOtpLoginResponse>>>>()

        viewModelScope.launch {
            generateOtpLoginData.value = withContext(Dispatchers.IO) {
                val call = GenerateOtpLoginCall(repository, userId, mobileNo)
                call.invoke(this)
            }
        }

        return generateOtpLoginData
    }

    fun login(userName: String, password: String): MutableLiveData<UiState<Response<List<LoginResponse>>>> {
        val loginData = MutableLiveData<UiState<Response<List<LoginResponse>>>>()
        viewModelScope.launch {
            LoginCoroutine(loginData, this@LandingViewModel, userName, password).invokeSuspend()
        }
        return loginData
    }

    fun validateLoginInput(userName: String, password: String): MutableLiveData<Int> {
        val validationStatus = MutableLiveData<Int>()
        when {
            userName.isEmpty() -> validationStatus.value = R.string.user_name_is_required
            userName.length > 40 -> validationStatus.value = R.string.user_name_length_should_not_exceed_50
            userName.contains("@") && !Pattern.matches("[a-zA-Z0-9._-]+@[a-zA-Z]+\\.[a-zA-Z]+", userName) ->
                validationStatus.value = R.string.invalid_user_name
            password.isBlank() -> validationStatus.value = R.string.password_cannot_be_blank
            // 1000 marks input that passed every check
            else -> validationStatus.value = 1000
        }
        return validationStatus
    }

    fun saveLoginSession(response: LoginResponse, isLogin: Boolean, password: String, mode: Int) {
        with(FormatHelper) {
            DeviceInfo.token = response.token.sanitizeString()
            repository.userPrefs.prefs.writeString("LoginType", response.loginType.sanitizeString())
            repository.setUserId(response.userId.sanitizeString())
            repository.userPrefs.prefs.writeString("UserName", response.userName.sanitizeString())
            repository.userPrefs.prefs.writeString("EmailId", response.emailId.sanitizeString())
            repository.userPrefs.prefs.writeString("UserRole", response.userRole.sanitizeString())
            repository.userPrefs.prefs.writeString("FirstName", response.firstName.sanitizeString())
            repository.userPrefs.prefs.writeString("LastName", response.lastName.sanitizeString())
            repository.userPrefs.prefs.edit().putInt("StatusId", response.statusId.sanitizeInt()).apply()
            repository.userPrefs.prefs.writeString("StatusName", response.statusName.sanitizeString())
            repository.userPrefs.prefs.writeString("MobileNo", response.mobileNo.sanitizeString())
            repository.userPrefs.prefs.writeString("RegionalOfficeID", response.regionalOfficeId.sanitizeString())
            repository.userPrefs.prefs.writeString("RegionalOfficeName", response.regionalOfficeName.sanitizeString())
            repository.userPrefs.prefs.writeString("ZonalOfficeID", response.zonalOfficeId.sanitizeString())
            repository.userPrefs.prefs.writeString("ZonalOfficeName", response.zonalOfficeName.sanitizeString())
            repository.userPrefs.prefs.writeString("MobileUserRole", response.mobileUserRole.sanitizeString())
            repository.userPrefs.prefs.edit().putInt("SBUTypeId", response.sbuTypeId.toSafeInt()).apply()
            repository.userPrefs.prefs.writeString("SBUName", response.sbuName.sanitizeString())
            repository.userPrefs.prefs.writeString("UserSubType", response.userSubType.sanitizeString())
            repository.userPrefs.prefs.edit().putInt("Status", response.status.sanitizeInt()).apply()
            repository.userPrefs.prefs.writeString("Reason", response.reason.sanitizeString())
            repository.setLoggedIn(isLogin)
            repository.userPrefs.prefs.edit().putInt("LoggedInMode", mode).apply()
            val minAmount = response.minimumRechargeAmount.toDoubleOrZero().toFloat()
            repository.userPrefs.prefs.edit().putFloat("MinimumRechargeAmount", minAmount).apply()
            repository.userPrefs.prefs.writeString("Token", response.token.sanitizeString())
            repository.userPrefs.prefs.writeString("password", password)
        }
    }
}
