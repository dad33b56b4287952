/*
 * Client factory behind SMS_RETRIEVER_API, whose buildClient is called by the GoogleApi framework
 * when it connects. buildClient forwards the context, looper, client settings and both connection
 * listeners to a new SmsRetrieverClientImpl.
 */
package smsretriever;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.ClientSettings;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

import smsclient.SmsRetrieverClientImpl;

public final class SmsRetrieverClientBuilder extends Api.AbstractClientBuilder<SmsRetrieverClientImpl, Api.ApiOptions.NoOptions> {

	@Override
	public final SmsRetrieverClientImpl buildClient(Context context, Looper looper, ClientSettings clientSettings,
			Api.ApiOptions.NoOptions object, ConnectionCallbacks connectionCallbacks,
			OnConnectionFailedListener onConnectionFailedListener) {

		// Options of any other type are rejected here.
		Api.ApiOptions.NoOptions options = (Api.ApiOptions.NoOptions) object;
		// The options are not passed on, and each call creates a new client.
		return new SmsRetrieverClientImpl(context, looper, clientSettings, connectionCallbacks, onConnectionFailedListener);
	}
}
