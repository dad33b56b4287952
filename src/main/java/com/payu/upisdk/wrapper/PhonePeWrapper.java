/*
 * Connects a module that is loaded by class name at run time to the SDK's PayUUPICallback. A call
 * to checkAvailability takes the session's callback, creates the module with callbackHandler and
 * asks it to check availability. The module's later events come back through callbackHandler.
 * There they become listener calls, plus analytics while a live activity is referenced and PHONEPE
 * entries in UpiSession.SINGLETON.pending. The public fields activityRef, config, utils and
 * analytics must be filled in from outside before a success or failure event arrives.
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

public class PhonePeWrapper extends PaymentWrapper {
    public Object wrapper;
    public WeakReference<Activity> activityRef;
    public UpiConfig config;
    public c utils;
    public PayUAnalytics analytics;

    @Override
    public void checkAvailability(Context context, String paymentOptionHash, String merchantKey, String userCredentials) {

        UpiSession upiSession = UpiSession.SINGLETON;
        // The inherited callback is overwritten only by a non-null session callback.
        if (upiSession.callback != null) {
            callback = upiSession.callback;
        }

        try {
            // If loading fails, wrapper keeps its previous value; when that is null, the getClass
            // call below throws, and the catch handles it.
            loadWrapper();
            a.a("Class Name: " + getClass().getCanonicalName() + " PaymentOptionHash and user credentials received\n Merchant key " + merchantKey);
            Method checkAvailabilityMethod = wrapper.getClass().getMethod("checkForPaymentAvailability", Context.class, String.class, String.class, String.class);
            checkAvailabilityMethod.invoke(wrapper, context, paymentOptionHash, merchantKey, userCredentials);

        } catch (Exception e) {
            // getCause yields the module's own exception when the reflective invoke wraps it, and
            // null for failures such as a missing method.
            a.a("Class Name: " + PhonePeWrapper.class.getCanonicalName() + "checkForPaymentOptionAvailability exception " + e.getCause());
            e.printStackTrace();
        }
    }

    // Instantiates the optional PhonePe module by reflection, handing it the callback handler below.
    public final void loadWrapper() {
        Class<?> phonepeClass;
        Constructor<?> constructor = null;
        try {
            phonepeClass = PhonePeWrapper.class.getClassLoader().loadClass("com.payu.phonepe.PhonePeWrapper");
            // Requires a constructor with a single InvocationHandler parameter; setAccessible
            // allows it to be non-public.
            constructor = phonepeClass.getDeclaredConstructor(new Class[]{InvocationHandler.class});
            constructor.setAccessible(true);

            // callbackHandler is initialized with the object, so it is non-null here.
            wrapper = constructor.newInstance(new Object[]{callbackHandler});

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // Dispatches the PhonePe module's callbacks by method name.
    public final InvocationHandler callbackHandler = new InvocationHandler() {
        // Event names are compared ignoring case; unmatched names, including any error event, are
        // ignored and null is returned.
        public Object invoke(Object proxy, Method method, Object[] args) {

            if (method.getName().equalsIgnoreCase("onPaymentOptionSuccess")) {

                // The activity check guards the application-context read; when it passes,
                // analytics, utils and config must be non-null.
                if (activityRef != null && activityRef.get() != null && !activityRef.get().isFinishing() && !activityRef.get().isDestroyed()) {
                    analytics.log(c.a(activityRef.get().getApplicationContext(), "trxn_status_upi_sdk", "success_transaction_upi_sdk_phonepe",
                            utils.a(config.getPayuPostData(), "key"), utils.a(config.getPayuPostData(), "txnId")));
                }
                if (callback != null) {
                    // Both arguments are turned into text with "", so null becomes "null"; the
                    // module must pass at least two.
                    callback.onPaymentSuccess(args[0] + "", args[1] + "");
                }
            } else if (method.getName().equalsIgnoreCase("onPaymentOptionFailure")) {

                if (activityRef != null && activityRef.get() != null && !activityRef.get().isFinishing() && !activityRef.get().isDestroyed()) {
                    analytics.log(c.a(activityRef.get().getApplicationContext(), "trxn_status_upi_sdk", "failure_transaction_upi_sdk_phonepe",
                            utils.a(config.getPayuPostData(), "key"), utils.a(config.getPayuPostData(), "txnId")));
                }

                a.a("Classname :" + getClass().getCanonicalName() + " PAYMENT_OPTION_FAILURE");
                if (callback != null) {
                    callback.onPaymentFailure(args[0] + "", args[1] + "");
                }
            } else if (method.getName().equalsIgnoreCase("onPaymentOptionInitialisationSuccess")) {

                a.a("Class Name: " + getClass().getCanonicalName() + "ispaymentoption available init sucess upidk phonepewrapper");
                if (callback != null) {
                    callback.isPaymentOptionAvailable(true, PaymentOption.PHONEPE);
                }
                // PHONEPE's name is added to pending after the listener is told, whether or not a
                // listener exists.
                UpiSession.SINGLETON.pending.add(PaymentOption.PHONEPE.getPaymentName());

            } else if (method.getName().equalsIgnoreCase("onPaymentOptionInitialisationFailure")) {

                a.a("Class Name: " + getClass().getCanonicalName() + "PAYMENT_OPTION_INIT_FAILURE upidk phonepewrapper cbListerenr "+callback);
                a.a("Class Name: " + getClass().getCanonicalName() + "Value " + args[0]);
                if (callback != null) {
                    callback.isPaymentOptionAvailable(false, PaymentOption.PHONEPE);
                }
                // On failure the name is removed from pending, undoing an earlier add.
                UpiSession.SINGLETON.pending.remove(PaymentOption.PHONEPE.getPaymentName());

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
