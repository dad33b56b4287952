/*
 * Runs the splash and home screen request calls against a stub server started in-process. Each
 * test starts the server, builds a repository with StubApi, and afterwards stops the server and
 * clears StubServer.URL_PROPERTY. App settings and banners need no login. The force-update check
 * is sent straight through apiService, once with the repository's own JSON body and once with an
 * older appversion. The menu test first logs in as a merchant and stores the token and login type
 * in the user prefs, and only then asks for the menu.
 */
package app.home.requests

import android.app.Application
import app.landing.LoginCall
import app.state.UiState
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stub.StubServer

/**
 * The splash's and the home screen's request calls (app settings, banners, menu) against the stub
 * server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeStubServerTest {
    private lateinit var server: StubServer
    private lateinit var repository: GsonRepository

    @Before
    fun setUp() {
        // The server is started before the repository is built, so the repository is created only
        // once the server is up.
        server = StubServer.startForApp()
        repository = StubApi.repository(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        server.stop()
        // Cleared after stopping, so no later test is left with the stopped server's URL.
        System.clearProperty(StubServer.URL_PROPERTY)
    }

    @Test
    fun appSettingsAndBanners() = runBlocking {
        // getAppSettings is reached inside AppSettingsCoroutine's scope through with, and it is
        // called on the repository.
        val settings = with(AppSettingsCoroutine) { repository.getAppSettings() }
        assertTrue("settings: $settings", settings is UiState.Success)
        assertEquals("stub-client", (settings as UiState.Success).value.data.clientID)

        // The call object is built from the repository and the number, then invoked with (); a
        // success holds the banner list in value.data.
        val banners = BannerImagesCall(repository, 1)()
        val list = (banners as UiState.Success).value.data
        assertEquals(listOf("Fuel rewards", "Fleet cards"), list.map { it.title })
    }

    @Test
    fun forceUpdateCheck() = runBlocking {
        val media = "application/json; charset=utf-8".toMediaType()
        // The request bypasses the repository's state handling and sends the repository's JSON
        // object as a UTF-8 JSON body.
        val current = repository.apiService.forceUpdate(repository.createJsonObject().toString().toRequestBody(media))
        assertTrue(current.isSuccess())
        // The answer's data is untyped, so the status is read as a Double (0.0 rather than 0),
        // which is how Gson reads JSON numbers into untyped maps.
        assertEquals(0.0, ((current.data as List<*>)[0] as Map<*, *>)["Status"])

        // Same base object, with only appversion overridden to "2.1", which the server answers
        // with Status 1.0.
        val old = repository.createJsonObject().apply { put("appversion", "2.1") }
        val outdated = repository.apiService.forceUpdate(old.toString().toRequestBody(media))
        assertEquals(1.0, ((outdated.data as List<*>)[0] as Map<*, *>)["Status"])
    }

    @Test
    fun menuOfTheLoggedInUser() = runBlocking {
        val login = (LoginCall(repository, "3005000011", "Pump@5511")() as UiState.Success).value.data[0]
        repository.setUserId(login.userId)
        // The token and LoginType are committed to the prefs before the menu request, so that
        // request goes out as this merchant.
        repository.userPrefs.prefs.edit().putString("Token", login.token).putString("LoginType", login.loginType).commit()

        val menu = repository.doGetMobileMenuDetailsForUser("home", login.token, "1")
        val items = (menu as UiState.Success).value.data.getMobileMenuDetailsForUserModelOutputs
        // the merchant's menu, none of the customer's
        assertTrue(items.any { it.menuName == "Customer Services" })
        assertTrue(items.none { it.menuName == "Balance Info" })
    }
}
