/*
 * Holds the sign-in state of one API client, namely the account accessor, its scopes and an
 * authorized flag, and reports failures to the manager's helper for its key. Binding reports are
 * posted to the manager's handler as SignInBrokerRunnable, and sign-in responses arrive through
 * PostRunnable. The accessor, the scopes and authorized together decide when getRemoteService
 * runs.
 */
package app.core;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.internal.GoogleApiManager;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.util.Set;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.Preconditions;

public final class SignInController implements BaseGmsClient.ConnectionProgressReportCallbacks, SignInCallbacks {
    public IAccountAccessor accessor;
    public boolean authorized;
    public final GoogleApiManager manager;
    public final ApiKey<?> apiKey;
    public final Api.Client client;
    public Set<Scope> scopes;

    /**
     * The controller starts unauthorized with no accessor or scopes; the sign-in and broker
     * callbacks fill these in.
     */
    public SignInController(GoogleApiManager apiManager, Api.Client apiClient, ApiKey key) {
        this.manager = apiManager;
        this.accessor = null;
        this.scopes = null;
        this.authorized = false;
        this.client = apiClient;
        this.apiKey = key;
    }

    @Override
    public final void onReportServiceBinding(ConnectionResult connectionResult) {
        // The report is not handled inline; the work runs later on the handler thread, the same
        // thread that handleSignInFailed checks for.
        this.manager.n.post(new SignInBrokerRunnable(this, connectionResult));
    }

    public final void handleSignInFailed(ConnectionResult connectionResult) {
        com.google.android.gms.common.api.internal.p_2 clientHelper = this.manager.j.get(this.apiKey);
        if (clientHelper != null) {
            // This must be called on the manager's handler thread, because checkHandlerThread
            // throws otherwise. A missing helper means the failure is dropped.
            Preconditions.checkHandlerThread(clientHelper.m.n);
            Api.Client somethingThatCanConnectHelper = clientHelper.b;
            String name = somethingThatCanConnectHelper.getClass().getName();
            String valueOf = String.valueOf(connectionResult);
            // The capacity is the name length plus 25 fixed characters plus the result text
            // length; for example, a 20-character name and a 30-character result give 75.
            StringBuilder sb = new StringBuilder(name.length() + 25 + valueOf.length());
            sb.append("onSignInFailed for ");
            sb.append(name);
            sb.append(" with ");
            sb.append(valueOf);
            somethingThatCanConnectHelper.disconnect(sb.toString());
            clientHelper.s(connectionResult, null);
        }
    }
}
