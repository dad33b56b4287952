/*
 * Serves the landing screens. OTP generation and login run their calls on the IO dispatcher and
 * publish the resulting UiState into a new MutableLiveData returned to the caller.
 * validateLoginInput reports a string resource id or 1000. saveLoginSession copies a LoginResponse
 * into the repository's preferences. LoginCoroutine reads the repository back through this view
 * model.
 */
package app.landing

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.home.requests.GsonRepository
import app.settings.DeviceInfo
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

/**
 * repository is public because LoginCoroutine and TrackApplicationCoroutine reach it through the
 * view model.
 */
class LandingViewModel(val repository: GsonRepository) : BaseViewModel() {

    fun generateOtpLogin(
        userId: String,
        mobileNo: String
    ): MutableLiveData<UiState<Response<List<GenerateOtpLoginResponse>>>> {

        // Each call creates a new LiveData, so the caller must observe the instance returned here;
        // instances from earlier calls receive nothing more.
        val generateOtpLoginData = MutableLiveData<UiState<Response<List<GenerateOtpLoginResponse>>>>()

        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so only the call runs on IO and the
            // assignment happens back on main, where setting value is allowed; if the view model
            // is cleared first, the scope is cancelled and no value is ever set.
            generateOtpLoginData.value = withContext(Dispatchers.IO) {
                val call = GenerateOtpLoginCall(repository, userId, mobileNo)
                call.invoke()
            }
        }

        return generateOtpLoginData
    }

    fun login(userName: String, password: String): MutableLiveData<UiState<Response<List<LoginResponse>>>> {
        val loginData = MutableLiveData<UiState<Response<List<LoginResponse>>>>()
        viewModelScope.launch {
            // Delegates to LoginCoroutine, which performs the same IO switch and main-thread
            // assignment as generateOtpLogin.
            LoginCoroutine(loginData, this@LandingViewModel, userName, password).invokeSuspend()
        }
        return loginData
    }

    fun validateLoginInput(userName: String, password: String): MutableLiveData<Int> {
        val validationStatus = MutableLiveData<Int>()
        // Checks run in order and only the first failure is reported, e.g. an empty user name with
        // a blank password yields user_name_is_required.
        when {
            userName.isEmpty() -> validationStatus.value = R.string.user_name_is_required
            userName.length > 40 -> validationStatus.value = R.string.user_name_length_should_not_exceed_50
            userName.contains("@") && !Pattern.matches("[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*\\.[a-zA-Z]+", userName) ->
                validationStatus.value = R.string.invalid_user_name
            password.isBlank() -> validationStatus.value = R.string.password_cannot_be_blank
            // 1000 marks input that passed every check
            else -> validationStatus.value = 1000
        }
        return validationStatus
    }

    fun saveLoginSession(response: LoginResponse, isLogin: Boolean, password: String, mode: Int) {
        // Every value from the response passes through a FormatHelper.DEFAULT helper before being
        // stored; the token goes both to DeviceInfo and under "Token".
        with(FormatHelper.DEFAULT) {
            DeviceInfo.token = sanitizeString(response.token)
            repository.userPrefs.prefs.writeString("LoginType", sanitizeString(response.loginType))
            repository.setUserId(sanitizeString(response.userId))
            repository.userPrefs.prefs.writeString("UserName", sanitizeString(response.userName))
            repository.userPrefs.prefs.writeString("EmailId", sanitizeString(response.emailId))
            repository.userPrefs.prefs.writeString("UserRole", sanitizeString(response.userRole))
            repository.userPrefs.prefs.writeString("FirstName", sanitizeString(response.firstName))
            repository.userPrefs.prefs.writeString("LastName", sanitizeString(response.lastName))
            // Integer fields use their own edit/apply pairs, so each is a separate asynchronous
            // preference write rather than one batched commit.
            repository.userPrefs.prefs.edit().putInt("StatusId", unboxIntOrDefault(response.statusId)).apply()
            repository.userPrefs.prefs.writeString("StatusName", sanitizeString(response.statusName))
            repository.userPrefs.prefs.writeString("MobileNo", sanitizeString(response.mobileNo))
            repository.userPrefs.prefs.writeString("RegionalOfficeID", sanitizeString(response.regionalOfficeId))
            repository.userPrefs.prefs.writeString("RegionalOfficeName", sanitizeString(response.regionalOfficeName))
            repository.userPrefs.prefs.writeString("ZonalOfficeID", sanitizeString(response.zonalOfficeId))
            repository.userPrefs.prefs.writeString("ZonalOfficeName", sanitizeString(response.zonalOfficeName))
            repository.userPrefs.prefs.writeString("MobileUserRole", sanitizeString(response.mobileUserRole))
            repository.userPrefs.prefs.edit().putInt("SBUTypeId", parseIntOrDefault(response.sbuTypeId)).apply()
            repository.userPrefs.prefs.writeString("SBUName", sanitizeString(response.sbuName))
            repository.userPrefs.prefs.writeString("UserSubType", sanitizeString(response.userSubType))
            repository.userPrefs.prefs.edit().putInt("Status", unboxIntOrDefault(response.status)).apply()
            repository.userPrefs.prefs.writeString("Reason", sanitizeString(response.reason))
            repository.setLoggedIn(isLogin)
            repository.userPrefs.prefs.edit().putInt("LoggedInMode", mode).apply()
            // The recharge minimum is parsed as a double and narrowed to Float because
            // SharedPreferences cannot store doubles.
            val minAmount = parseDoubleOrZero(response.minimumRechargeAmount).toFloat()
            repository.userPrefs.prefs.edit().putFloat("MinimumRechargeAmount", minAmount).apply()
            repository.userPrefs.prefs.writeString("Token", sanitizeString(response.token))
            repository.userPrefs.prefs.writeString("password", password)
        }
    }
}
