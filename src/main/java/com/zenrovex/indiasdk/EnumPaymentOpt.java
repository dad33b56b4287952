package com.zenrovex.indiasdk;

/**
 * The payment option codes of the transaction service and the names the amount breakup shows for
 * them.
 */
public enum EnumPaymentOpt {
    OPTCRDC("Credit Card"),
    OPTDBCRD("Debit Card"),
    OPTNBK("Net Banking"),
    OPTUPI("UPI"),
    OPTWLT("Wallet"),
    OPTCASHC("Cash Card"),
    OPTMOBP("Mobile Payment"),
    OPTEMI("EMI"),
    OPTNEFT("NEFT/RTGS"),
    OPTPL("Pay Later"),
    OPTIVRS("IVRS");

    public final String desc;

    EnumPaymentOpt(String desc) {
        this.desc = desc;
    }

    /** The name of the option code; an unknown code is shown as it is. */
    public static String getPaymentDesc(String code) {
        for (EnumPaymentOpt opt : values()) {
            if (opt.name().equals(code)) {
                return opt.desc;
            }
        }
        return code;
    }
}
