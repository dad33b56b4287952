/*
 * Handles a service-binding report for a SignInController on the manager's handler. If the manager
 * has no helper for the controller's key, nothing happens. If Y() fails for the result, the result
 * goes straight to the helper's s method. Otherwise the controller is marked authorized and the
 * remote service is fetched, either with the stored accessor and scopes or, when t() is false,
 * with no accessor.
 */
package app.core;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.IAccountAccessor;

import com.google.android.gms.common.ConnectionResult;

public final class SignInBrokerRunnable implements Runnable {
    public final SignInController controller;
    public final ConnectionResult result;

    public SignInBrokerRunnable(SignInController signInController, ConnectionResult connectionResult) {
        this.controller = signInController;
        this.result = connectionResult;
    }

    @Override
    public final void run() {
        SignInController signInController = this.controller;
        com.google.android.gms.common.api.internal.p_2 clientHelper = signInController.manager.j.get(signInController.apiKey);
        if (clientHelper == null) {
            return;
        }
        if (this.result.Y()) {
            SignInController signInController2 = this.controller;
            signInController2.authorized = true;
            // When t() holds, the service is fetched here only if the sign-in response already
            // stored an accessor. Otherwise PostRunnable's sign-in case makes the call later,
            // since authorized is now set.
            if (signInController2.client.t()) {
                SignInController signInController3 = this.controller;
                if (signInController3.authorized) {
                    IAccountAccessor iAccountAccessor = signInController3.accessor;
                    if (iAccountAccessor != null) {
                        signInController3.client.getRemoteService(iAccountAccessor, signInController3.scopes);
                        return;
                    }
                    return;
                }
                return;
            }
            try {
                Api.Client somethingThatCanConnectHelper = this.controller.client;
                // With no accessor, the scopes come from the client's own c() method.
                somethingThatCanConnectHelper.getRemoteService(null, somethingThatCanConnectHelper.c());
            } catch (SecurityException unused) {
                this.controller.client.disconnect("Failed to get service from broker.");
                clientHelper.s(new ConnectionResult(10), null);
            }
        } else {
            clientHelper.s(this.result, null);
        }
    }
}
