package app.smsalert;

import com.pelnonor.viewers.smsalert.SmsAlertFragment;

/**
 * Single-method interface that receives an SmsAlertFragment for injection.
 */
public interface SmsAlertInjector {
    void injectSmsAlertFragment(SmsAlertFragment fragment);
}
