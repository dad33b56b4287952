/*
 * Connects a module that is loaded by class name at run time to the SDK's PayUUPICallback.
 * checkAvailability copies the session's callback, creates the module around callbackHandler and
 * calls its checkSamsungPayAvailability. callbackHandler maps only success, failure and the two
 * initialisation events to the listener. On successful initialisation it also stores this object
 * as UpiSession.SINGLETON.wrapper.
 */
package com.payu.upisdk.wrapper;

import android.content.Context;

import com.payu.upisdk.PaymentOption;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import com.payu.upisdk.util.a;
import app.ids.UpiSession;

public class SamsungPayWrapper extends PaymentWrapper {

    public Object wrapper;

    @Override
    public void checkAvailability(Context context, String paymentOptionHash, String merchantKey, String userCredentials) {

        UpiSession upiSession = UpiSession.SINGLETON;
        // A non-null session callback replaces the inherited one; otherwise the existing listener
        // stays.
        if(upiSession.callback != null){
            callback = upiSession.callback;
        }

        try {
            Class<?> samsungPay;
            Constructor<?> constructor;

            // The Samsung Pay module is optional and is loaded by reflection.
            samsungPay = SamsungPayWrapper.class.getClassLoader().loadClass("com.payu.samsungpay.SamsungWrapper");
            // The module must declare a one-argument InvocationHandler constructor; setAccessible
            // allows it to be non-public.
            constructor = samsungPay.getDeclaredConstructor(new Class[]{InvocationHandler.class});
            constructor.setAccessible(true);

            wrapper = constructor.newInstance(new Object[]{callbackHandler});
            // This check takes the context last, after hash, key and credentials.
            Method checkAvailabilityMethod = wrapper.getClass().getMethod("checkSamsungPayAvailability", String.class, String.class, String.class, Context.class);
            checkAvailabilityMethod.invoke(wrapper, paymentOptionHash, merchantKey, userCredentials, context);

        } catch (Exception e) {
            a.a("Class Name: " + SamsungPayWrapper.class.getCanonicalName() + "Sampay ca exception "+e.getMessage());
            e.printStackTrace();
        }
    }

    // Dispatches the Samsung Pay module's callbacks by method name.
    public final InvocationHandler callbackHandler = new InvocationHandler() {
        // Names are matched ignoring case; unmatched events return null without effect.
        public Object invoke(Object proxy, Method method, Object[] args) {

            if (method.getName().equalsIgnoreCase("onSamsungPaySuccess")) {

                a.a("Class Name: " + getClass().getCanonicalName() + "Sampay PAYMENT_OPTION_SUCCESS");
                if (callback != null) {
                    // Only args[0] is read, turned into text with "", and the second value passed
                    // on is always null.
                    callback.onPaymentSuccess("" + args[0], null);
                }
            } else if (method.getName().equalsIgnoreCase("onSamsungPayFailure")) {
                if (callback != null) {
                    callback.onPaymentFailure("" + args[0], null);
                }
            } else if (method.getName().equalsIgnoreCase("onSamsungPayInitialisationSuccess")) {

                a.a("Class Name: " + getClass().getCanonicalName() + "Sampay ispaymentoption available init sucess upidk samsung");
                if (callback != null) {
                    // The option's name enters pending only when a listener is set.
                    UpiSession.SINGLETON.pending.add(PaymentOption.SAMSUNGPAY.getPaymentName());
                }
                // The session points at this instance before the listener learns the option is
                // available.
                UpiSession.SINGLETON.wrapper = SamsungPayWrapper.this;
                if (callback != null) {
                    callback.isPaymentOptionAvailable(true, PaymentOption.SAMSUNGPAY);
                }

            } else if (method.getName().equalsIgnoreCase("onSamsungPayInitialisationFailure")) {

                // Both args[0] and args[1] are read, so the module must pass at least two
                // arguments.
                a.a("Class Name: " + getClass().getCanonicalName() + "Sampay ispaymentoption available init failure upidk sam wrapper 0: " + args[0] + "  1:"+ args[1]);
                if (callback != null) {
                    callback.isPaymentOptionAvailable(false, PaymentOption.SAMSUNGPAY);
                }
                UpiSession.SINGLETON.pending.remove(PaymentOption.SAMSUNGPAY.getPaymentName());

            }
            return null;
        }
    };

}
