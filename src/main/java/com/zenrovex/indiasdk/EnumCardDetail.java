package com.zenrovex.indiasdk;

/**
 * The card names of the transaction service and the prefix the amount breakup shows for each
 * (followed by "Credit Card", "Debit Card" or "EMI").
 */
public enum EnumCardDetail {
    VISA("Visa", "Visa "),
    MASTERCARD("MasterCard", "MasterCard "),
    AMEX("Amex", "American Express "),
    DINERS("Diners", "Diners Club "),
    JCB("JCB", "JCB "),
    MAESTRO("Maestro", "Maestro "),
    RUPAY("RuPay", "RuPay ");

    public final String cardName;
    public final String detail;

    EnumCardDetail(String cardName, String detail) {
        this.cardName = cardName;
        this.detail = detail;
    }

    /** The prefix of the card name (any case); another name is shown as it is. */
    public static String getDetail(String cardName) {
        for (EnumCardDetail card : values()) {
            if (card.cardName.equalsIgnoreCase(cardName)) {
                return card.detail;
            }
        }
        return cardName + " ";
    }
}
