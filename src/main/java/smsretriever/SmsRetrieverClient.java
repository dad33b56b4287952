/*
 * GoogleApi base for the SMS retriever. The static block builds SMS_RETRIEVER_API once from a
 * SmsRetrieverClientBuilder and a new ClientKey. Both constructors pass that API with no options
 * and default settings, starting from either an Activity or a plain Context.
 */
package smsretriever;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;

public abstract class SmsRetrieverClient extends GoogleApi<Api.ApiOptions.NoOptions> {

    public static final Api<Api.ApiOptions.NoOptions> SMS_RETRIEVER_API;

    static {
        Api.ClientKey key = new Api.ClientKey();
        SmsRetrieverClientBuilder builder = new SmsRetrieverClientBuilder();
        SMS_RETRIEVER_API = new Api<Api.ApiOptions.NoOptions>("SmsRetriever.API", builder, key);
    }

    public SmsRetrieverClient(Activity activity) {
        super(activity, SMS_RETRIEVER_API, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    public SmsRetrieverClient(Context context) {
        super(context, SMS_RETRIEVER_API, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
    }
}
