/*
 * Maps each external payment module to its fully qualified class name, returned as a plain string
 * by each constant's own getClassName; nothing here checks that the class exists.
 */
package app.payment.api;

public enum ExternalPaymentModule {
    OLAMONEY {
        @Override
        public String getClassName() {
            return "com.payu.olamoney.OlaMoney";
        }
    },
    OTP_ASSIST {
        @Override
        public String getClassName() {
            return "com.payu.otpassist.PayUOtpAssist";
        }

    },
    UPI{
        @Override
        public String getClassName() {
            return "com.payu.upisdk.UpiWrapper";
        }
    };

    public abstract String getClassName();

}
