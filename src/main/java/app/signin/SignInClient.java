/*
 * Google API client bound to the Google Sign-In API, whose settings carry an ApiExceptionMapper
 * that turns failed statuses into exceptions. checkAvailability decides once whether sign-in can
 * use Play services, only the local auth fallback module, or neither. It caches the answer in a
 * static field shared by every instance.
 */
package app.signin;

import android.content.Context;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.ApiExceptionMapper;
import com.google.android.gms.dynamite.DynamiteModule;

public class SignInClient extends GoogleApi<GoogleSignInOptions> {
    /**
     * 1 means not yet checked; any other value is returned without checking again.
     */
    public static int availabilityState = 1;

    public SignInClient(Context context, GoogleSignInOptions options) {
        super(context, Auth.GOOGLE_SIGN_IN_API, options, createSettings());
    }

    private static GoogleApi.Settings createSettings(){
        ApiExceptionMapper mapper = new ApiExceptionMapper();
        GoogleApi.Settings.Builder builder = new GoogleApi.Settings.Builder();
        builder.setMapper(mapper);
        return builder.build();
    }

    // Caches the result: 4 when Play services is available, 3 when only the fallback module can be used, else 2
    public final synchronized int checkAvailability() {
        if (availabilityState == 1) {
            Context context = getApplicationContext();
            GoogleApiAvailability api = GoogleApiAvailability.getInstance();
            // The second argument is the minimum Play services version required; a result of 0
            // means available.
            int checkAvailable = api.isGooglePlayServicesAvailable(context, 12451000);
            if (checkAvailable == 0) {
                availabilityState = 4;
            }
            else if (api.getErrorResolutionIntent(context, checkAvailable, null) != null || DynamiteModule.getLocalVersion(context, "com.google.android.gms.auth.api.fallback") == 0) {
                availabilityState = 2;
            }
            else {
                availabilityState = 3;
            }
        }
        return availabilityState;
    }
}
