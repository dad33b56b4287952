/*
 * Builds and wires the app's dependency graph: a root component, and nested retained, activity,
 * fragment and ViewModel components, each created through its own builder from the level above.
 * The root holds the application context module and three cached providers that form a chain:
 * asking for the API service first builds Retrofit, and Retrofit first builds the shared HTTP
 * client. Those three objects are made lazily, once, on the first `get()`, and are then shared by
 * every nested component. Several injection points build a repository from that shared API service
 * plus secure preferences, the device's Android ID and an IP address. Many inject methods have
 * empty bodies and set nothing. Each ViewModel class must appear both in the activity component's
 * key map and in the ViewModel component's provider map.
 */
package app.inject;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.datatheorem.android.trustkit.pinning.OkHttp3Helper;
import com.pelnonor.PelnoNorApplication;
import com.pelnonor.PelnoNorApplication_HiltComponents;
import com.pelnonor.base.BaseActivity;
import com.pelnonor.intro.IntroActivity;
import com.pelnonor.service.networkchecker.ConnectivityInterceptor;
import com.pelnonor.viewers.activatecards.ActivateDeActivateCardFragment;
import com.pelnonor.viewers.addcards.AddCardsFragment;
import com.pelnonor.viewers.balanceinfo.BalanceInfoFragment;
import com.pelnonor.viewers.balancetransfer.BalanceTransferFragment;
import com.pelnonor.viewers.balancetransfer.cardsccms.CardToCCMSFragment;
import com.pelnonor.viewers.balancetransfer.cardtocard.CardToCardFragment;
import com.pelnonor.viewers.balancetransfer.ccmscards.CCMSToCardFragment;
import com.pelnonor.viewers.cardbalance.CardBalanceFragment;
import com.pelnonor.viewers.cardbalance.CardBalanceViewModel;
import com.pelnonor.viewers.cardbalance.TransactionDetailsFragment;
import com.pelnonor.viewers.cardbalance.recharge.HdfcResponseActivity;
import com.pelnonor.viewers.cardbalance.recharge.RechargeAccountFragment;
import com.pelnonor.viewers.cardinfo.CardInfoFragment;
import com.pelnonor.viewers.cards.CardLimitFragment;
import com.pelnonor.viewers.cards.CardOptionsFragment;
import com.pelnonor.viewers.cards.CardsFragment;
import com.pelnonor.viewers.cards.landadex.addcardless.AddCardlessMappingFragment;
import com.pelnonor.viewers.cards.landadex.cardless.CardlessTransactionFragment;
import com.pelnonor.viewers.cards.managecard.ManageElleNoFragment;
import com.pelnonor.viewers.cards.managemerchantcardmapping.ManageMerchantElleNoFragment;
import com.pelnonor.viewers.cards.managemerchantcardmapping.addmapping.AddMappingFragment;
import com.pelnonor.viewers.cards.managemerchantcardmapping.confirmation.AddMappingConfirmationFragment;
import com.pelnonor.viewers.cards.managemerchantcardmapping.confirmation.AllAddMappingConfirmationFragment;
import com.pelnonor.viewers.cards.managemerchantcardmapping.merchantdetails.MerchantDetailsFragment;
import com.pelnonor.viewers.cards.managemerchantcardmapping.viewdelete.ViewMappingFragment;
import com.pelnonor.viewers.cards.eltaria.EltaRiaFragment;
import com.pelnonor.viewers.cards.setcardsales.SetCardSalesLimitsFragment;
import com.pelnonor.viewers.cards.zenbenor.SetCCMSLimitAllCardFragment;
import com.pelnonor.viewers.cards.solrotro.allcards.ViewLimitCardsFragment;
import com.pelnonor.viewers.cards.solrotro.allcards.individual.ViewLimitCardsIndividualFragment;
import com.pelnonor.viewers.cards.solrotro.cardoptions.ViewLimitCardsOptionFragment;
import com.pelnonor.viewers.cards.solrotro.individualcard.ViewLimitIndividualCardFragment;
import com.pelnonor.viewers.changepassword.ChangePasswordFragment;
import com.pelnonor.viewers.confirmation.MerchantCustomerIDConfirmation;
import com.pelnonor.viewers.contact.ContactDetailsActivity;
import com.pelnonor.viewers.contact.ContactTypeActivity;
import com.pelnonor.viewers.creditsale.QuariRelSaleFragment;
import com.pelnonor.viewers.feedback.FeedbackFragment;
import com.pelnonor.viewers.feedback.FeedbackViewModel;
import com.pelnonor.viewers.taldeRo.TaldeRoFragment;
import com.pelnonor.viewers.generatepin.GenerateMasterPinFragment;
import com.pelnonor.viewers.home.HomeActivity;
import com.pelnonor.viewers.home.HomeFragment;
import com.pelnonor.viewers.home.HomeViewModel;
import com.pelnonor.viewers.landing.LandingActivity;
import com.pelnonor.viewers.landing.forgotpassword.ForgotPasswordFragment;
import com.pelnonor.viewers.landing.login.LoginFragment;
import com.pelnonor.viewers.landing.loginviaotp.LoginOtpValidationFragment;
import com.pelnonor.viewers.landing.loginviaotp.OtpGenerationFragment;
import com.pelnonor.viewers.landing.trackapplicationform.TrackApplicationFragment;
import com.pelnonor.viewers.location.LocationFragment;
import com.pelnonor.viewers.loyalty.LoyaltyFragment;
import com.pelnonor.viewers.mo.pridatro.PridaTroFragment;
import com.pelnonor.viewers.mo.pridatro.cynelix.fragment.CyneLixFragment;
import com.pelnonor.viewers.mo.pridatro.cynelix.vehicle.fragments.VehicleFragment;
import com.pelnonor.viewers.mo.pridatro.fenvilio.fragment.ReissuanceFragment;
import com.pelnonor.viewers.mo.pridatro.resetpassword.customer.fragment.ResetPasswordCustomerFragment;
import com.pelnonor.viewers.mo.pridatro.resetpassword.fragment.ResetFragment;
import com.pelnonor.viewers.mo.pridatro.resetpassword.merchant.fragment.ResetPasswordMerchantFragment;
import com.pelnonor.viewers.mo.brirovex.BriroVexFragment;
import com.pelnonor.viewers.mo.talletix.TalleTixFragment;
import com.pelnonor.viewers.mo.dordalin.DordaLinFragment;
import com.pelnonor.viewers.mo.dordalin.receivablePayableDetails.MoReceivablePayableDetailsFragment;
import com.pelnonor.viewers.mo.dordalin.prisazo.MoPrisaZoFragment;
import com.pelnonor.viewers.mo.dordalin.search.MerchantConfirmationFragment;
import com.pelnonor.viewers.mo.dordalin.search.MoMerchantSearchFragment;
import com.pelnonor.viewers.mo.dordalin.search.TerminalConfirmationFragment;
import com.pelnonor.viewers.mo.dordalin.search.merchant.MoMerchantDetailFragment;
import com.pelnonor.viewers.mo.dordalin.search.terminal.MoTerminalDetailsFragment;
import com.pelnonor.viewers.mo.dordalin.search.terminal.MoTerminalFragment;
import com.pelnonor.viewers.mo.dordalin.transaction.fragment.MoTransactionDetailsFragment;
import com.pelnonor.viewers.mo.dordalin.transaction.fragment.ViewDuplicateTransactionFragment;
import com.pelnonor.viewers.mo.dordalin.viewmodels.MoMerchantViewModel;
import com.pelnonor.viewers.mo.moterminalmanagement.MoQuariVexFragment;
import com.pelnonor.viewers.mo.moterminalmanagement.norvatro.fragment.NorvaTroRequestFragment;
import com.pelnonor.viewers.mo.moterminalmanagement.installation.InstallationRequestFragment;
import com.pelnonor.viewers.mo.moterminalmanagement.viewdeinstallation.ViewNorvaTroRequestFragment;
import com.pelnonor.viewers.mo.moterminalmanagement.viewdeinstallation.fragment.ViewNorvaTroListFragment;
import com.pelnonor.viewers.mo.moterminalmanagement.viewinstalaltion.ViewInstallationFragment;
import com.pelnonor.viewers.mo.moterminalmanagement.viewinstalaltion.ViewInstallationListFragment;
import com.pelnonor.viewers.paycode.PaycodeGenerationFragment;
import com.pelnonor.viewers.paycode.showpaycode.ShowPaycodeFragment;
import com.pelnonor.viewers.profile.DtpProfileFragment;
import com.pelnonor.viewers.profile.profileview.ProfileViewAddressFragment;
import com.pelnonor.viewers.profile.profileview.ProfileViewBasicInformationFragment;
import com.pelnonor.viewers.profile.profileview.ProfileViewFragment;
import com.pelnonor.viewers.profile.profileview.ProfileViewKeyOfficalsDetailsFragment;
import com.pelnonor.viewers.profile.profileview.ProfileViewModel;
import com.pelnonor.viewers.profile.profileview.ProfileViewOtherDetailsFragment;
import com.pelnonor.viewers.profile.updateprofile.UpdateProfileFragment;
import com.pelnonor.viewers.prirolin.PriroLinScannerViewFragment;
import com.pelnonor.viewers.resetpin.ResetMPINFragment;
import com.pelnonor.viewers.showotp.ShowOtpFragment;
import com.pelnonor.viewers.smsalert.SmsAlertFragment;
import com.pelnonor.viewers.splash.GlanceActivity;
import com.pelnonor.viewers.statements.StatementsFragment;
import com.pelnonor.viewers.statements.StatementsViewModel;
import com.pelnonor.viewers.statements.downloadrequest.DownloadRequestFragment;
import com.pelnonor.viewers.statements.period.PeriodFragment;
import com.pelnonor.viewers.statements.statementrequest.StatementRequestFragment;
import com.pelnonor.viewers.transactions.TransactionFragment;
import com.pelnonor.viewers.transactions.transactionsummary.ViewTransactionFragment;
import com.pelnonor.viewers.unblockprelogin.UnblockPreLoginActivity;
import com.pelnonor.viewers.valvovex.ValvoVexFragment;
import com.pelnonor.viewers.webview.WebViewFragment;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import api.ApiService;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.MapBuilder;
import dagger.hilt.android.internal.Contexts;
import retrofit2.converter.gson.GsonConverterFactory;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;

import app.home.requests.GsonRepository;

import interceptor.ContextInterceptor;
import app.home.requests.GsonRepository;
import app.landing.LandingViewModel;
import network.AuthInterceptor;
import network.FetchIpAddressTask;
import app.prefs.UserPrefs;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import session.SessionData;
import app.splash.GlanceViewModel;
import app.home.requests.GsonRepository;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;

import retrofit2.Retrofit;

import timber.log.Timber;

/**
 * Root of the component tree. Every nested component and builder keeps a reference back to this
 * object, so the application context module and the three cached network providers are reachable
 * from every level.
 */
public final class SingletonComponentImpl extends PelnoNorApplication_HiltComponents.SingletonC {
  /**
   * Self-reference handed to nested builders, so they can reach the root's shared state without a
   * separate accessor.
   */
  public final SingletonComponentImpl singletonComponent = this;

  /**
   * Source of the application Context for every Context lookup in this class. It is final and set
   * once, in the constructor.
   */
  public final ApplicationContextModule applicationContextModule;

  /**
   * After construction this wraps switching id 2 in `DoubleCheck`. The first `get()` builds the
   * client and every later call returns that same instance. The field is not final, but nothing
   * here reassigns it after the constructor.
   */
  public Provider<OkHttpClient> okHttpClient;

  /**
   * Wraps switching id 1. The first `get()` builds the single Retrofit instance on top of the
   * cached client.
   */
  public Provider<Retrofit> retrofit;

  /**
   * Wraps switching id 0. Every repository in this class takes its API service from here, so all
   * of them share one Retrofit-created proxy.
   */
  public Provider<ApiService> apiService;

  /**
   * Only wires providers and builds nothing. Because each `SwitchingProvider` reads the sibling
   * fields when `get()` runs, not when it is created, the order of the three assignments does not
   * matter. All three must be set before any `get()` is called.
   */
  public SingletonComponentImpl(ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    // Each provider is wrapped in a caching provider unless it already is one
    Provider<OkHttpClient> okHttpClientProvider = new SwitchingProvider<>(this, 2);
    // `DoubleCheck` caches the first result under a lock. If the wrapped `get()` throws, no value
    // is stored and the next call tries again.
    this.okHttpClient = DoubleCheck.provider(okHttpClientProvider);
    Provider<Retrofit> retrofitProvider = new SwitchingProvider<>(this, 1);
    this.retrofit = DoubleCheck.provider(retrofitProvider);
    // The ids 0, 1 and 2 must match the cases in `SwitchingProvider.get`. An id with no case there
    // ends in an `AssertionError` on the first use.
    Provider<ApiService> apiServiceProvider = new SwitchingProvider<>(this, 0);
    this.apiService = DoubleCheck.provider(apiServiceProvider);
  }

  /**
   * Creates a new `UserPrefs` on every call rather than caching one. Every call uses the same
   * preference file name, and case 2 below reads its token from that file by the same name.
   * Changing the name in only one place would split them.
   */
  public static UserPrefs getSecureDataPreferences(SingletonComponentImpl singletonComponentImpl) {
    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.applicationContextModule);
    return new UserPrefs(context, "com.pelnonor.secure_data_preference");
  }

  /**
   * Reads the `android_id` secure setting through the application's content resolver. The platform
   * returns null when the setting is absent, and that value is handed on unchanged to whatever
   * builds the repository.
   */
  public static String getAndroidId(SingletonComponentImpl singletonComponentImpl) {
    return Settings.Secure.getString(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.applicationContextModule).getContentResolver(), "android_id");
  }

  public static String getIpAddress(SingletonComponentImpl singletonComponentImpl) {
    ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.applicationContextModule);
    // Starts a refresh of the address and answers with the one stored so far
    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchIpAddressTask(null));
    String ipAddress = SessionData.ipAddress;
    return ipAddress.length() == 0 || kotlin.text.StringsKt.contains(ipAddress, "error", false) ? "0.0.0.0" : ipAddress;
  }

  /**
   * The application class has no members to fill from this component, so the method does nothing.
   */
  @Override
  public void injectApplication(PelnoNorApplication pelnoNorApplication) {
  }

  /**
   * No value is bound for this option, so Hilt falls back to its default behavior for fragment
   * contexts.
   */
  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    return Collections.<Boolean>emptySet();
  }

  /**
   * Each call returns a fresh builder. Every `build()` on it yields a separate retained component
   * with its own lifecycle.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonComponent);
  }

  /**
   * One provider class serves all three root bindings, selected by `id`. It does no caching
   * itself. Single instances come only from the `DoubleCheck` wrappers set up in the root
   * constructor.
   */
  public static final class SwitchingProvider<T> implements Provider<T> {
    public final SingletonComponentImpl singletonComponent;

    /**
     * Selects the binding: 0 is the API service, 1 is Retrofit and 2 is the HTTP client.
     */
    public final int id;

    public SwitchingProvider(SingletonComponentImpl singletonComponent, int id) {
      this.singletonComponent = singletonComponent;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        case 0: // ApiService
        // Goes through the cached Retrofit provider, not a new Retrofit. On the very first call
        // this is where the whole chain is built: API service, then Retrofit, then the client.
        return (T) singletonComponent.retrofit.get().create(ApiService.class);

        case 1: { // retrofit2.Retrofit
          // Taken from the cached provider, so Retrofit and anything else asking for the client
          // share one connection pool and one interceptor chain.
          OkHttpClient client = singletonComponent.okHttpClient.get();
          Retrofit.Builder builder = new Retrofit.Builder();
          builder.client(client);
          // The base URL comes from a JVM system property and falls back to the built-in default
          // when the property is unset. Retrofit's `baseUrl` rejects a URL whose path does not end
          // in "/", so a property value without the trailing slash makes this case throw.
          builder.baseUrl(System.getProperty("pelnonor.api.url", "https://mobapi.fleet.example.com/api/app/"));
          GsonBuilder gsonBuilder = new GsonBuilder();
          // Lenient mode lets the converter read loosely formed JSON, such as unquoted names or a
          // bare top-level value, instead of failing the call.
          gsonBuilder.setLenient();
          Gson gson = gsonBuilder.create();
          GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
          builder.addConverterFactory(converterFactory);
          // Callbacks of enqueued calls run on the main thread, as Retrofit does on Android, wherever this runs.
          builder.callbackExecutor(new Handler(Looper.getMainLooper())::post);
          // Retrofit takes its settings as they stand when `build()` runs, so every builder call
          // above must come first.
          return (T) builder.build();
        }

        case 2: { // okhttp3.OkHttpClient
          // The application context, not an activity, so a client kept for the whole app holds no
          // reference to a screen.
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule);
          // This instance is handed only to `AuthInterceptor`. It is a separate object from the
          // ones made for repositories, but it reads the same preference file.
          UserPrefs userPrefs = SingletonComponentImpl.getSecureDataPreferences(singletonComponent);
          // The token is read straight from the same preference file that UserPrefs uses. A missing key gives "" rather than null.
          String savedToken = context.getSharedPreferences("com.pelnonor.secure_data_preference", Context.MODE_PRIVATE)
              .getString("Token", "");
          OkHttpClient.Builder builder = new OkHttpClient.Builder();
          // Application interceptors run in the order they are added: connectivity, then context,
          // then auth, then pinning. Moving one changes which request the next one sees.
          builder.addInterceptor(new ConnectivityInterceptor());
          builder.addInterceptor(new ContextInterceptor(context));
          // Restricting the list to HTTP/1.1 stops the client from negotiating HTTP/2 with the
          // server. OkHttp requires HTTP/1.1 to be in the list, so it cannot be dropped.
          builder.protocols(Collections.singletonList(Protocol.HTTP_1_1));
          TimeUnit unit = TimeUnit.SECONDS;
          // The three limits apply separately, 60 seconds each: connecting, waiting between reads,
          // and waiting between writes. A call can take longer than 60 seconds overall as long as
          // data keeps flowing.
          builder.connectTimeout(60L, unit).readTimeout(60L, unit).writeTimeout(60L, unit);
          builder.addInterceptor(new AuthInterceptor(userPrefs));
          SSLSocketFactory socketFactory;
          try {
            // The TLS context is set up with the trust manager from TrustKit's `OkHttp3Helper`.
            // Passing null key managers means no client certificate, and a null `SecureRandom`
            // uses the default source.
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new X509TrustManager[]{OkHttp3Helper.getTrustManager()}, null);
            socketFactory = sslContext.getSocketFactory();
          } catch (NoSuchAlgorithmException | KeyManagementException e) {
            e.printStackTrace();
            // The checked exceptions become an unchecked one. The first `get()` of the client, and
            // so of Retrofit and the API service, throws. Because `DoubleCheck` caches nothing on
            // failure, a later `get()` tries again.
            throw new IllegalStateException("SSLSocketFactory creation failed");
          }
          // OkHttp needs the trust manager that matches the socket factory, so the helper's trust
          // manager is passed here as well.
          builder.sslSocketFactory(socketFactory, OkHttp3Helper.getTrustManager());
          // Added last, so it runs after the connectivity, context and auth interceptors have
          // handled the request.
          builder.addInterceptor(OkHttp3Helper.getPinningInterceptor());
          // With both redirect kinds off, a 3xx response comes back to the caller as it is,
          // including redirects that move between HTTP and HTTPS.
          builder.followRedirects(false);
          builder.followSslRedirects(false);
          // The in-memory session token wins when it is non-empty, and the stored token is used
          // otherwise. For example, a session token of "" and a stored "abc" give "abc". The
          // chosen value is used only for the debug line below. Requests get their headers through
          // the interceptors.
          String sessionToken = SessionData.authToken;
          String bearerToken = sessionToken.length() != 0 ? sessionToken : savedToken;
          // Only whether a token is present goes to the log
          Timber.Tree tree = Timber.Forest;
          tree.d("Authorization: Bearer " + (bearerToken == null || bearerToken.length() == 0 ? "<none>" : "<redacted>"));
          OkHttpClient client = builder.build();
          // Checks the non-null contract of the binding before the value is cast and returned.
          Objects.requireNonNull(client, "Cannot return null from a non-@Nullable @Provides method");
          return (T) client;
        }

        // An id with no matching case fails loudly with the id as the message, instead of
        // returning null.
        default: throw new AssertionError(id);
      }
    }
  }

  /**
   * Component for a scope that outlives single activity instances. It holds one cached lifecycle
   * and passes itself and the root to the activity components it builds.
   */
  public static final class ActivityRetainedCImpl extends PelnoNorApplication_HiltComponents.ActivityRetainedC {
    public final ActivityRetainedCImpl activityRetainedComponent = this;

    public final SingletonComponentImpl singletonComponent;

    /**
     * Wrapped in `DoubleCheck` in the constructor, so every call to `getActivityRetainedLifecycle`
     * on this component returns the same object.
     */
    public Provider<ActivityRetainedLifecycle> activityRetainedLifecycle;

    public ActivityRetainedCImpl(SingletonComponentImpl singletonComponent) {
      this.singletonComponent = singletonComponent;
      Provider<ActivityRetainedLifecycle> lifecycleProvider = new SwitchingProvider<>(singletonComponent, this, 0);
      this.activityRetainedLifecycle = DoubleCheck.provider(lifecycleProvider);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return activityRetainedLifecycle.get();
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // A new builder on each call. Each activity component built from it shares this retained
      // component and the root.
      return new ActivityCBuilder(singletonComponent, activityRetainedComponent);
    }

    /**
     * The constructor keeps none of its arguments. The single binding it serves needs no state.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public SwitchingProvider(SingletonComponentImpl singletonComponent,
          ActivityRetainedCImpl activityRetainedComponent, int id) {
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Only the retained lifecycle is provided here, so the id is not checked
        return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
      }
    }
  }

  /**
   * Component that supplies ViewModels. Its six providers are not wrapped in `DoubleCheck`, so
   * each `get()` creates a new ViewModel with its own new repository.
   */
  public static final class ViewModelCImpl extends PelnoNorApplication_HiltComponents.ViewModelC {
    public final ViewModelCImpl viewModelComponent = this;

    public final SingletonComponentImpl singletonComponent;

    public final ActivityRetainedCImpl activityRetainedComponent;

    /**
     * These six providers are set once in the constructor and then exposed only through
     * `getHiltViewModelMap`.
     */
    public Provider<CardBalanceViewModel> cardBalanceViewModelProvider;

    public Provider<FeedbackViewModel> feedbackViewModelProvider;

    public Provider<HomeViewModel> homeViewModelProvider;

    public Provider<MoMerchantViewModel> moMerchantViewModelProvider;

    public Provider<ProfileViewModel> profileViewModelProvider;

    public Provider<StatementsViewModel> statementsViewModelProvider;

    public ViewModelCImpl(SingletonComponentImpl singletonComponent,
        ActivityRetainedCImpl activityRetainedComponent, SavedStateHandle savedStateHandleParam) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      // The ids 0 through 5 must line up with the cases in this class's `SwitchingProvider`. A
      // mismatch hands back the wrong ViewModel type under a key, or throws.
      this.cardBalanceViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponent, 0);
      this.feedbackViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponent, 1);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponent, 2);
      this.moMerchantViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponent, 3);
      this.profileViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponent, 4);
      this.statementsViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, viewModelComponent, 5);
    }

    /**
     * Puts together a repository from the shared cached API service, a fresh `UserPrefs`, the
     * Android ID, and the IP address at this moment. Every call builds a new repository and starts
     * another IP refresh through `getIpAddress`.
     */
    public static GsonRepository gsonRepository(ViewModelCImpl viewModelComponent) {
      ApiService apiService = viewModelComponent.singletonComponent.apiService.get();
      UserPrefs userPrefs = SingletonComponentImpl.getSecureDataPreferences(viewModelComponent.singletonComponent);
      GsonRepository repository = new GsonRepository(apiService, userPrefs);
      repository.androidId = SingletonComponentImpl.getAndroidId(viewModelComponent.singletonComponent);
      // A snapshot taken when the repository is built. An address refreshed later does not reach
      // this repository.
      repository.ipAddress = SingletonComponentImpl.getIpAddress(viewModelComponent.singletonComponent);
      // A plain `Gson` without the lenient setting used by the Retrofit converter, so JSON this
      // repository parses itself is read strictly.
      repository.gson = new Gson();
      return repository;
    }

    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
      // The map keys are the ViewModel classes and must match the key set given to the factory in
      // ActivityCImpl. A class missing from either one makes that ViewModel unavailable.
      return MapBuilder.<Class<?>, Provider<ViewModel>>newMapBuilder(6).put(CardBalanceViewModel.class, ((Provider) cardBalanceViewModelProvider)).put(FeedbackViewModel.class, ((Provider) feedbackViewModelProvider)).put(HomeViewModel.class, ((Provider) homeViewModelProvider)).put(MoMerchantViewModel.class, ((Provider) moMerchantViewModelProvider)).put(ProfileViewModel.class, ((Provider) profileViewModelProvider)).put(StatementsViewModel.class, ((Provider) statementsViewModelProvider)).build();
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // No ViewModel takes assisted arguments.
      return Collections.<Class<?>, Object>emptyMap();
    }

    /**
     * Chooses which ViewModel to build by `id`. It keeps only the ViewModel component, since
     * `gsonRepository` reaches the root through it.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final ViewModelCImpl viewModelComponent;

      public final int id;

      public SwitchingProvider(SingletonComponentImpl singletonComponent,
          ActivityRetainedCImpl activityRetainedComponent, ViewModelCImpl viewModelComponent,
          int id) {
        this.viewModelComponent = viewModelComponent;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.pelnonor.viewers.cardbalance.CardBalanceViewModel 
          // Each case builds its own repository through `gsonRepository`, so two ViewModels never
          // share one.
          return (T) new CardBalanceViewModel(ViewModelCImpl.gsonRepository(viewModelComponent));

          case 1: // com.pelnonor.viewers.feedback.FeedbackViewModel 
          return (T) new FeedbackViewModel(ViewModelCImpl.gsonRepository(viewModelComponent));

          case 2: // com.pelnonor.viewers.home.HomeViewModel 
          return (T) new HomeViewModel(ViewModelCImpl.gsonRepository(viewModelComponent));

          case 3: // com.pelnonor.viewers.mo.dordalin.viewmodels.MoMerchantViewModel 
          return (T) new MoMerchantViewModel(ViewModelCImpl.gsonRepository(viewModelComponent));

          case 4: // com.pelnonor.viewers.profile.profileview.ProfileViewModel 
          return (T) new ProfileViewModel(ViewModelCImpl.gsonRepository(viewModelComponent));

          case 5: // com.pelnonor.viewers.statements.StatementsViewModel 
          return (T) new StatementsViewModel(ViewModelCImpl.gsonRepository(viewModelComponent));

          // An id with no case fails with an `AssertionError` that carries the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component for one activity. The activity passed to the constructor is not kept, and only the
   * two parent components are held.
   */
  public static final class ActivityCImpl extends PelnoNorApplication_HiltComponents.ActivityC {
    public final ActivityCImpl activityComponent = this;

    public final SingletonComponentImpl singletonComponent;

    public final ActivityRetainedCImpl activityRetainedComponent;

    public ActivityCImpl(SingletonComponentImpl singletonComponent,
        ActivityRetainedCImpl activityRetainedComponent, Activity activity) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    /**
     * Activities whose inject method is empty receive nothing from this component.
     */
    @Override
    public void injectLandingActivity(LandingActivity landingActivity) {
    }

    @Override
    public void injectBaseActivity(BaseActivity baseActivity) {
    }

    @Override
    public void injectUnblockPreLoginActivity(UnblockPreLoginActivity unblockPreLoginActivity) {
    }

    @Override
    public void injectHomeActivity(HomeActivity homeActivity) {
    }

    @Override
    public void injectIntroActivity(IntroActivity introActivity) {
    }

    /**
     * Builds the repository with the same steps as `gsonRepository` and assigns a new
     * `GlanceViewModel` straight to the field. That ViewModel does not go through the ViewModel
     * map or factory, and each call makes a new one.
     */
    @Override
    public void injectGlanceActivity(GlanceActivity glanceActivity) {
      ApiService apiService = singletonComponent.apiService.get();
      UserPrefs userPrefs = SingletonComponentImpl.getSecureDataPreferences(singletonComponent);
      GsonRepository splashApiClient = new GsonRepository(apiService, userPrefs);
      splashApiClient.androidId = SingletonComponentImpl.getAndroidId(singletonComponent);
      splashApiClient.ipAddress = SingletonComponentImpl.getIpAddress(singletonComponent);
      splashApiClient.gson = new Gson();
      glanceActivity.viewModel = new GlanceViewModel(splashApiClient);
    }

    @Override
    public void injectContactDetailsActivity(ContactDetailsActivity contactDetailsActivity) {
    }

    @Override
    public void injectContactTypeActivity(ContactTypeActivity contactTypeActivity) {
    }

    @Override
    public void injectHdfcResponseActivity(HdfcResponseActivity hdfcResponseActivity) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Pairs the current key set with a fresh ViewModel component builder. The factory then
      // creates a ViewModel component only for classes found among those keys.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonComponent, activityRetainedComponent));
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Must contain exactly the keys of the map in ViewModelCImpl.getHiltViewModelMap. The map is
      // rebuilt on every call.
      return MapBuilder.<Class<?>, Boolean>newMapBuilder(6).put(CardBalanceViewModel.class, true).put(FeedbackViewModel.class, true).put(HomeViewModel.class, true).put(MoMerchantViewModel.class, true).put(ProfileViewModel.class, true).put(StatementsViewModel.class, true).build();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // A new builder on each call, tied to this activity's retained component.
      return new ViewModelCBuilder(singletonComponent, activityRetainedComponent);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Fragment components built from this share this activity component. That is what lets
      // `FragmentCImpl` delegate its factory lookup here.
      return new FragmentCBuilder(singletonComponent, activityRetainedComponent, activityComponent);
    }
  }

  /**
   * Component for one fragment. The fragment itself is not kept, and only the root and the
   * activity component are held.
   */
  public static final class FragmentCImpl extends PelnoNorApplication_HiltComponents.FragmentC {
    public final SingletonComponentImpl singletonComponent;

    public final ActivityCImpl activityComponent;

    public FragmentCImpl(SingletonComponentImpl singletonComponent,
        ActivityRetainedCImpl activityRetainedComponent, ActivityCImpl activityComponent,
        Fragment fragmentParam) {
      this.singletonComponent = singletonComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
      // Six fragments receive a value from `buildLandingViewModel`: login, change password, forgot
      // password, OTP validation, OTP generation and track application. Each receives its own
      // instance.
      loginFragment.repository = buildLandingViewModel();
    }

    /**
     * Fragments with an empty inject method get nothing set by this component.
     */
    @Override
    public void injectQuariRelSaleFragment(QuariRelSaleFragment quariRelSaleFragment) {
    }

    @Override
    public void injectPriroLinScannerViewFragment(PriroLinScannerViewFragment priroLinScannerViewFragment) {
    }

    @Override
    public void injectAddCardsFragment(AddCardsFragment addCardsFragment) {
    }

    @Override
    public void injectBalanceInfoFragment(BalanceInfoFragment balanceInfoFragment) {
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
    }

    @Override
    public void injectLocationFragment(LocationFragment locationFragment) {
    }

    @Override
    public void injectWebViewFragment(WebViewFragment webViewFragment) {
    }

    @Override
    public void injectStatementsFragment(StatementsFragment statementsFragment) {
    }

    @Override
    public void injectCardsFragment(CardsFragment cardsFragment) {
    }

    @Override
    public void injectSetCardSalesLimitsFragment(SetCardSalesLimitsFragment setCardSalesLimitsFragment) {
    }

    @Override
    public void injectTransactionDetailsFragment(TransactionDetailsFragment transactionDetailsFragment) {
    }

    @Override
    public void injectBalanceTransferFragment(BalanceTransferFragment balanceTransferFragment) {
    }

    @Override
    public void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment) {
      changePasswordFragment.helper = buildLandingViewModel();
    }

    @Override
    public void injectManageMerchantElleNoFragment(ManageMerchantElleNoFragment manageMerchantElleNoFragment) {
    }

    @Override
    public void injectPridaTroFragment(PridaTroFragment pridaTroFragment) {
    }

    @Override
    public void injectTransactionFragment(TransactionFragment transactionFragment) {
    }

    @Override
    public void injectCardInfoFragment(CardInfoFragment cardInfoFragment) {
    }

    @Override
    public void injectCCMSToCardFragment(CCMSToCardFragment ccmsToCardFragment) {
    }

    @Override
    public void injectDtpProfileFragment(DtpProfileFragment dtpProfileFragment) {
    }

    @Override
    public void injectTerminalConfirmationFragment(TerminalConfirmationFragment terminalConfirmationFragment) {
    }

    @Override
    public void injectAddMappingConfirmationFragment(AddMappingConfirmationFragment addMappingConfirmationFragment) {
    }

    @Override
    public void injectViewTransactionFragment(ViewTransactionFragment viewTransactionFragment) {
    }

    @Override
    public void injectSmsAlertFragment(SmsAlertFragment smsAlertFragment) {
    }

    @Override
    public void injectCardlessTransactionFragment(CardlessTransactionFragment cardlessTransactionFragment) {
    }

    @Override
    public void injectMoTransactionDetailsFragment(MoTransactionDetailsFragment moTransactionDetailsFragment) {
    }

    @Override
    public void injectShowPaycodeFragment(ShowPaycodeFragment showPaycodeFragment) {
    }

    @Override
    public void injectShowOtpFragment(ShowOtpFragment showOtpFragment) {
    }

    @Override
    public void injectMerchantCustomerIDConfirmation(MerchantCustomerIDConfirmation merchantCustomerIDConfirmation) {
    }

    @Override
    public void injectLoyaltyFragment(LoyaltyFragment loyaltyFragment) {
    }

    @Override
    public void injectViewLimitCardsIndividualFragment(ViewLimitCardsIndividualFragment viewLimitCardsIndividualFragment) {
    }

    @Override
    public void injectBriroVexFragment(BriroVexFragment briroVexFragment) {
    }

    @Override
    public void injectNorvaTroRequestFragment(NorvaTroRequestFragment norvaTroRequestFragment) {
    }

    @Override
    public void injectFeedbackFragment(FeedbackFragment feedbackFragment) {
    }

    @Override
    public void injectUpdateProfileFragment(UpdateProfileFragment updateProfileFragment) {
    }

    @Override
    public void injectAddMappingFragment(AddMappingFragment addMappingFragment) {
    }

    @Override
    public void injectViewMappingFragment(ViewMappingFragment viewMappingFragment) {
    }

    @Override
    public void injectAddCardlessMappingFragment(AddCardlessMappingFragment addCardlessMappingFragment) {
    }

    @Override
    public void injectResetMPINFragment(ResetMPINFragment resetMPINFragment) {
    }

    @Override
    public void injectProfileViewBasicInformationFragment(ProfileViewBasicInformationFragment profileViewBasicInformationFragment) {
    }

    @Override
    public void injectStatementRequestFragment(StatementRequestFragment statementRequestFragment) {
    }

    @Override
    public void injectCardToCCMSFragment(CardToCCMSFragment cardToCCMSFragment) {
    }

    @Override
    public void injectEltaRiaFragment(EltaRiaFragment eltaRiaFragment) {
    }

    @Override
    public void injectPaycodeGenerationFragment(PaycodeGenerationFragment paycodeGenerationFragment) {
    }

    @Override
    public void injectMoMerchantSearchFragment(MoMerchantSearchFragment moMerchantSearchFragment) {
    }

    @Override
    public void injectTaldeRoFragment(TaldeRoFragment taldeRoFragment) {
    }

    @Override
    public void injectProfileViewKeyOfficalsDetailsFragment(ProfileViewKeyOfficalsDetailsFragment profileViewKeyOfficalsDetailsFragment) {
    }

    @Override
    public void injectViewNorvaTroRequestFragment(ViewNorvaTroRequestFragment viewNorvaTroRequestFragment) {
    }

    @Override
    public void injectMoReceivablePayableDetailsFragment(MoReceivablePayableDetailsFragment moReceivablePayableDetailsFragment) {
    }

    @Override
    public void injectMoTerminalFragment(MoTerminalFragment moTerminalFragment) {
    }

    @Override
    public void injectCardToCardFragment(CardToCardFragment cardToCardFragment) {
    }

    @Override
    public void injectViewLimitCardsFragment(ViewLimitCardsFragment viewLimitCardsFragment) {
    }

    @Override
    public void injectProfileViewFragment(ProfileViewFragment profileViewFragment) {
    }

    @Override
    public void injectManageElleNoFragment(ManageElleNoFragment manageElleNoFragment) {
    }

    @Override
    public void injectDownloadRequestFragment(DownloadRequestFragment downloadRequestFragment) {
    }

    @Override
    public void injectCyneLixFragment(CyneLixFragment cyneLixFragment) {
    }

    @Override
    public void injectCardLimitFragment(CardLimitFragment cardLimitFragment) {
    }

    @Override
    public void injectMoPrisaZoFragment(MoPrisaZoFragment moPrisaZoFragment) {
    }

    @Override
    public void injectAllAddMappingConfirmationFragment(AllAddMappingConfirmationFragment allAddMappingConfirmationFragment) {
    }

    @Override
    public void injectInstallationRequestFragment(InstallationRequestFragment installationRequestFragment) {
    }

    @Override
    public void injectMoQuariVexFragment(MoQuariVexFragment moQuariVexFragment) {
    }

    @Override
    public void injectRechargeAccountFragment(RechargeAccountFragment rechargeAccountFragment) {
    }

    @Override
    public void injectSetCCMSLimitAllCardFragment(SetCCMSLimitAllCardFragment setCCMSLimitAllCardFragment) {
    }

    @Override
    public void injectGenerateMasterPinFragment(GenerateMasterPinFragment generateMasterPinFragment) {
    }

    @Override
    public void injectMerchantDetailsFragment(MerchantDetailsFragment merchantDetailsFragment) {
    }

    @Override
    public void injectTalleTixFragment(TalleTixFragment talleTixFragment) {
    }

    @Override
    public void injectViewInstallationFragment(ViewInstallationFragment viewInstallationFragment) {
    }

    @Override
    public void injectViewDuplicateTransactionFragment(ViewDuplicateTransactionFragment viewDuplicateTransactionFragment) {
    }

    @Override
    public void injectForgotPasswordFragment(ForgotPasswordFragment forgotPasswordFragment) {
      forgotPasswordFragment.repository = buildLandingViewModel();
    }

    @Override
    public void injectCardBalanceFragment(CardBalanceFragment cardBalanceFragment) {
    }

    @Override
    public void injectLoginOtpValidationFragment(LoginOtpValidationFragment loginOtpValidationFragment) {
      loginOtpValidationFragment.repository = buildLandingViewModel();
    }

    @Override
    public void injectOtpGenerationFragment(OtpGenerationFragment otpGenerationFragment) {
      otpGenerationFragment.viewModel = buildLandingViewModel();
    }

    @Override
    public void injectMerchantConfirmationFragment(MerchantConfirmationFragment merchantConfirmationFragment) {
    }

    @Override
    public void injectPeriodFragment(PeriodFragment periodFragment) {
    }

    @Override
    public void injectVehicleFragment(VehicleFragment vehicleFragment) {
    }

    @Override
    public void injectResetPasswordCustomerFragment(ResetPasswordCustomerFragment resetPasswordCustomerFragment) {
    }

    @Override
    public void injectViewNorvaTroListFragment(ViewNorvaTroListFragment viewNorvaTroListFragment) {
    }

    @Override
    public void injectTrackApplicationFragment(TrackApplicationFragment trackApplicationFragment) {
      trackApplicationFragment.viewModel = buildLandingViewModel();
    }

    @Override
    public void injectResetPasswordMerchantFragment(ResetPasswordMerchantFragment resetPasswordMerchantFragment) {
    }

    @Override
    public void injectViewLimitCardsOptionFragment(ViewLimitCardsOptionFragment viewLimitCardsOptionFragment) {
    }

    @Override
    public void injectViewInstallationListFragment(ViewInstallationListFragment viewInstallationListFragment) {
    }

    @Override
    public void injectViewLimitIndividualCardFragment(ViewLimitIndividualCardFragment viewLimitIndividualCardFragment) {
    }

    @Override
    public void injectReissuanceFragment(ReissuanceFragment reissuanceFragment) {
    }

    @Override
    public void injectDordaLinFragment(DordaLinFragment dordaLinFragment) {
    }

    @Override
    public void injectCardOptionsFragment(CardOptionsFragment cardOptionsFragment) {
    }

    @Override
    public void injectMoMerchantDetailFragment(MoMerchantDetailFragment moMerchantDetailFragment) {
    }

    @Override
    public void injectResetFragment(ResetFragment resetFragment) {
    }

    @Override
    public void injectMoTerminalDetailsFragment(MoTerminalDetailsFragment moTerminalDetailsFragment) {
    }

    @Override
    public void injectProfileViewAddressFragment(ProfileViewAddressFragment profileViewAddressFragment) {
    }

    @Override
    public void injectProfileViewOtherDetailsFragment(ProfileViewOtherDetailsFragment profileViewOtherDetailsFragment) {
    }

    @Override
    public void injectActivateDeActivateCardFragment(ActivateDeActivateCardFragment activateDeActivateCardFragment) {
    }

    @Override
    public void injectValvoVexFragment(ValvoVexFragment valvoVexFragment) {
    }

    /**
     * Shared by several fragments, but each call returns a separate LandingViewModel and
     * GsonRepository. Fragments never share state through it.
     */
    public final LandingViewModel buildLandingViewModel() {
      // The API service is the shared cached one. Everything else below is created anew for this
      // call.
      ApiService apiService = singletonComponent.apiService.get();
      UserPrefs userPrefs = SingletonComponentImpl.getSecureDataPreferences(singletonComponent);
      GsonRepository jsonApiClient = new GsonRepository(apiService, userPrefs);
      jsonApiClient.androidId = SingletonComponentImpl.getAndroidId(singletonComponent);
      jsonApiClient.ipAddress = SingletonComponentImpl.getIpAddress(singletonComponent);
      jsonApiClient.gson = new Gson();
      // The repository is handed straight to the constructor. The returned object is a plain
      // instance that did not come from the ViewModel factory.
      return new LandingViewModel(jsonApiClient);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the parent activity component, so fragments and their activity resolve
      // ViewModels from the same key set.
      return activityComponent.getHiltInternalFactoryFactory();
    }
  }

  /**
   * Collects the saved-state handle for a new ViewModel component. Calling `build()` before
   * `savedStateHandle()` passes null through.
   */
  public static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    public SavedStateHandle savedStateHandle;

    public final SingletonComponentImpl singletonComponent;

    public final ActivityRetainedCImpl activityRetainedComponent;

    public ViewModelCBuilder(SingletonComponentImpl singletonComponent,
        ActivityRetainedCImpl activityRetainedComponent) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = handle;
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // The lifecycle argument is not stored, and `build()` does not use it.
      return this;
    }

    @Override
    public ViewModelComponent build() {
      // Each `build()` creates a separate ViewModel component sharing the given root and retained
      // component.
      return new ViewModelCImpl(singletonComponent, activityRetainedComponent, savedStateHandle);
    }
  }

  /**
   * Collects the activity before building. Calling `build()` without `activity()` passes null to
   * the component, which does not keep it anyway.
   */
  public static final class ActivityCBuilder implements ActivityComponentBuilder {
    public Activity activity;

    public final SingletonComponentImpl singletonComponent;

    public final ActivityRetainedCImpl activityRetainedComponent;

    public ActivityCBuilder(SingletonComponentImpl singletonComponent,
        ActivityRetainedCImpl activityRetainedComponent) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = activity;
      return this;
    }

    @Override
    public ActivityComponent build() {
      return new ActivityCImpl(singletonComponent, activityRetainedComponent, activity);
    }
  }

  /**
   * Holds the three parent levels so a fragment component can be built under a given activity
   * component.
   */
  public static final class FragmentCBuilder implements FragmentComponentBuilder {
    public Fragment fragment;

    public final SingletonComponentImpl singletonComponent;

    public final ActivityRetainedCImpl activityRetainedComponent;

    public final ActivityCImpl activityComponent;

    public FragmentCBuilder(SingletonComponentImpl singletonComponent,
        ActivityRetainedCImpl activityRetainedComponent, ActivityCImpl activityComponent) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = fragment;
      return this;
    }

    @Override
    public FragmentComponent build() {
      // Each `build()` makes a new fragment component. The fragment set by `fragment()` is passed
      // but not kept.
      return new FragmentCImpl(singletonComponent, activityRetainedComponent, activityComponent, fragment);
    }
  }

  /**
   * Builds retained components from the root alone. The saved-state holder is accepted for the
   * builder interface but ignored.
   */
  public static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    public final SingletonComponentImpl singletonComponent;

    public ActivityRetainedCBuilder(SingletonComponentImpl singletonComponent) {
      this.singletonComponent = singletonComponent;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
      return this;
    }

    @Override
    public ActivityRetainedComponent build() {
      // Each `build()` gives a new retained component with its own cached lifecycle.
      return new ActivityRetainedCImpl(singletonComponent);
    }
  }
}
