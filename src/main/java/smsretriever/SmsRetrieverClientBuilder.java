package smsretriever;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.ClientSettings;

import app.core.ConnectionCallback;
import app.core.DialogUtils;

import smsclient.SmsRetrieverClientImpl;

/**
 * Creates the client object that connects to the SMS retriever service.
 */
public final class SmsRetrieverClientBuilder extends Api.AbstractClientBuilder {

	@Override
	public final Api.c_2 c(Context context, Looper looper, ClientSettings clientSettings,
			Object object, ConnectionCallback connectionCallbacks,
			DialogUtils onConnectionFailedListener) {

		// Options of any other type are rejected here.
		Api.ApiOptions.NoOptions options = (Api.ApiOptions.NoOptions) object;
		// The options object is not passed on; only the context, looper, settings and callbacks
		// are.
		return new SmsRetrieverClientImpl(context, looper, clientSettings, connectionCallbacks, onConnectionFailedListener);
	}
}
