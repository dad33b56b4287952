/*
 * Connects a module that is loaded by class name at run time to the SDK's PayUUPICallback.
 * checkAvailability picks up the session's callback, builds a new module instance around
 * callbackHandler and calls the module's checkForPaymentAvailability. The module answers through
 * callbackHandler, which turns each event name into a callback call. On success or failure it may
 * also log an analytics event while activityRef holds a live activity, and on initialisation it
 * adds TEZ to UpiSession.SINGLETON.pending or removes it. activityRef, config, utils and analytics
 * are public fields set from outside, and only the success and failure branches read them.
 */
package com.payu.upisdk.wrapper;

import android.app.Activity;
import android.content.Context;

import com.payu.payuanalytics.analytics.model.PayUAnalytics;
import com.payu.upisdk.PaymentOption;
import com.payu.upisdk.bean.UpiConfig;
import com.payu.upisdk.util.c;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import com.payu.upisdk.util.a;
import app.ids.UpiSession;

public class GpayWrapper extends PaymentWrapper {

    public Object wrapper;
    public WeakReference<Activity> activityRef;
    public UpiConfig config;
    public c utils;
    public PayUAnalytics analytics;

    @Override
    public void checkAvailability(Context context, String paymentOptionHash, String merchantKey, String userCredentials) {

        // A session callback replaces the inherited field only when it is non-null, so a listener
        // set earlier survives a session that has none.
        UpiSession upiSession = UpiSession.SINGLETON;
        if (upiSession.callback != null) {
            callback = upiSession.callback;
        }

        try {
            // Each call builds a new module instance. loadWrapper swallows its own errors, so a
            // failed load leaves wrapper as it was; if that is null, getClass below throws a
            // NullPointerException that this catch absorbs.
            loadWrapper();
            a.a("Class Name: " + getClass().getCanonicalName() + " PaymentOptionHash and user credentials received\n Merchant key " + merchantKey);
            // getMethod finds only a public method with exactly these four parameter types, in
            // this order.
            Method checkAvailabilityMethod = wrapper.getClass().getMethod("checkForPaymentAvailability", Context.class, String.class, String.class, String.class);
            checkAvailabilityMethod.invoke(wrapper, context, paymentOptionHash, merchantKey, userCredentials);

        } catch (Exception e) {
            a.a("Class Name: " + GpayWrapper.class.getCanonicalName() + "checkForPaymentOptionAvailability exception " + e.getMessage());
            e.printStackTrace();
        }
    }

    // Instantiates the optional GPay module by reflection, handing it the callback handler below.
    public final void loadWrapper() {
        Class<?> gpayClass;
        Constructor<?> constructor = null;
        try {
            gpayClass = GpayWrapper.class.getClassLoader().loadClass("com.payu.gpay.GPayWrapper");
            // The module class must declare a constructor that takes exactly one
            // InvocationHandler; setAccessible lets that constructor be non-public.
            constructor = gpayClass.getDeclaredConstructor(new Class[]{InvocationHandler.class});
            constructor.setAccessible(true);

            // callbackHandler is a field initializer, so it is already set before any method of
            // this object runs.
            wrapper = constructor.newInstance(new Object[]{callbackHandler});

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // Dispatches the GPay module's callbacks by method name.
    public final InvocationHandler callbackHandler = new InvocationHandler() {
        // Dispatch goes by method name alone, ignoring case and parameter types; any name not
        // listed falls through and returns null.
        public Object invoke(Object proxy, Method method, Object[] args) {

            if (method.getName().equalsIgnoreCase("onPaymentSuccess")) {

                // Analytics run only while the activity is still referenced and neither finishing
                // nor destroyed, since its application context is read; analytics, utils and
                // config must be set by then.
                if (activityRef != null && activityRef.get() != null && !activityRef.get().isFinishing() && !activityRef.get().isDestroyed()) {
                    analytics.log(c.a(activityRef.get().getApplicationContext(), "trxn_status_upi_sdk", "success_transaction_upi_sdk_gpay",
                            utils.a(config.getPayuPostData(), "key"), utils.a(config.getPayuPostData(), "txnId")));
                }
                if (callback != null) {
                    // Concatenating with "" turns each argument into text, so a null argument
                    // arrives as the string "null"; fewer than two arguments throws
                    // ArrayIndexOutOfBoundsException.
                    callback.onPaymentSuccess(args[0] + "", args[1] + "");
                }
            } else if (method.getName().equalsIgnoreCase("onPaymentFailure")) {

                if (activityRef != null && activityRef.get() != null && !activityRef.get().isFinishing() && !activityRef.get().isDestroyed()) {
                    analytics.log(c.a(activityRef.get().getApplicationContext(), "trxn_status_upi_sdk", "failure_transaction_upi_sdk_gpay",
                            utils.a(config.getPayuPostData(), "key"), utils.a(config.getPayuPostData(), "txnId")));
                }

                a.a("Classname :" + getClass().getCanonicalName() + " PAYMENT_OPTION_FAILURE");
                if (callback != null) {
                    callback.onPaymentFailure(args[0] + "", args[1] + "");
                }
            } else if (method.getName().equalsIgnoreCase("onPaymentInitialisationSuccess")) {

                a.a("Class Name: " + getClass().getCanonicalName() + "ispaymentoption available init sucess upidk GpayWrapper");
                if (callback != null) {
                    // The listener hears of availability first, then TEZ's name is added to
                    // pending; the add runs even when no listener is set.
                    callback.isPaymentOptionAvailable(true, PaymentOption.TEZ);
                }
                UpiSession.SINGLETON.pending.add(PaymentOption.TEZ.getPaymentName());

            } else if (method.getName().equalsIgnoreCase("onPaymentInitialisationFailure")) {

                a.a("Class Name: " + getClass().getCanonicalName() + "PAYMENT_OPTION_INIT_FAILURE upidk GpayWrapper cbListerenr "+callback);
                a.a("Class Name: " + getClass().getCanonicalName() + "Value " + args[0]);
                if (callback != null) {
                    callback.isPaymentOptionAvailable(false, PaymentOption.TEZ.getPaymentName());
                }
                UpiSession.SINGLETON.pending.remove(PaymentOption.TEZ.getPaymentName());

            } else if (method.getName().equalsIgnoreCase("onGpayErrorReceived")) {

                a.a("Class Name: " + getClass().getCanonicalName() + "PAYMENT_OPTION_INIT_FAILURE upidk GpayWrapper cbListerenr "+callback);
                a.a("Class Name: " + getClass().getCanonicalName() + "Value " + args[0]);
                if (callback != null) {
                    // args[0] must be an Integer, otherwise the cast throws ClassCastException out
                    // of this handler.
                    callback.onUpiErrorReceived((Integer) args[0], args[1] + "");
                }
            } else if (method.getName().equalsIgnoreCase("onBackApprove")) {
                if (callback != null) {
                    callback.onBackApprove();
                }
            } else if (method.getName().equalsIgnoreCase("onBackDismiss")) {
                if (callback != null) {
                    callback.onBackDismiss();
                }
            }else if (method.getName().equalsIgnoreCase("onPaymentTerminate")) {
                if (callback != null) {
                    callback.onPaymentTerminate();
                }
            }
            return null;
        }
    };
}
