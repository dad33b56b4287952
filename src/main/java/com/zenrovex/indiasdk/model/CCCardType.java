/*
 * Card networks, each with a regex for the number's prefix, a regex for its full length, an icon
 * and an issuer name. detect tests a number against each network's prefix pattern; UNKNOWN has
 * none and is the result when nothing matches.
 */
package com.zenrovex.indiasdk.model;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.drawables.DrawableIds;

@SuppressWarnings("unused")
public enum CCCardType {
    /**
     * UNKNOWN uses the no-argument constructor: no patterns, the unknown icon, an empty issuer
     * name and a length array of {20}. The string constructors set lenPattern but not len, so
     * among these constants only UNKNOWN has a length array and only it lacks a length pattern.
     */
    UNKNOWN, VISA("Visa", "^4[0-9]\\d{3,}$", "\\d{16}", DrawableIds.cc_avenues_cardtype_visa),
    MASTERCARD("MasterCard", "^(5[1-5]|2[2-7])\\d{2,}$", "\\d{16}", DrawableIds.cc_avenues_cardtype_mastercard_logo),
    /**
     * The lookahead checks a total length of 14 or 19, and \d* checks that every character is a
     * digit.
     */
    MASTERCARD1("MasterCard", "^(36)\\d{2,}$", "^(?=(?:.{14}|.{19})$)\\d*$", DrawableIds.cc_avenues_cardtype_mastercard_logo),
    AMEX("Amex", "^3[47]\\d{2,}$", "\\d{15}", DrawableIds.cc_avenues_cardtype_amex),
    DISCOVER("Discover", "^(6011)\\d{0,}$", "\\d{16}", DrawableIds.cc_avenues_cardtype_discover),
    DINNERS("Diners",
            "^(300|301|302|303|304|305|306|307|308|309|360|361|362|363|364|365|366|367|368|369|380|381|382|383|384|385|386|387|388|389)\\d{1,}$",
            "^(?=(?:.{14}|.{16})$)\\d*$",
            DrawableIds.cc_avenues_cardtype_diners),
    JCB("JCB", "^35[0-9]\\d{1,}$", "\\d{16}", DrawableIds.cc_avenues_cardtype_jcb),
    MAESTRO("Maestro", "^(5018|5020|5038|5044|5046|5047|5048|5049|5081|6002|6038|6220|6304|6759|676[1-3]|60693|60691|60690|60694)\\d{0,}$", "\\d{20}",
            DrawableIds.cc_avenues_cardtype_maestro),
    RUPAY("RuPay","(652|608|607|606|508|502|817|818|819|820|353800|653|3539|3561)\\d{0,}","\\d{16}",
            DrawableIds.cc_avenues_cardtype_rupay),
    MSWIPE("Mswipe", "^9[0-9]\\d{2,}", "\\d{16}",DrawableIds.cc_avenues_unknown),;

    private Pattern pattern;
    private Pattern lenPattern;
    private int drawable;

    private String issuerName;

    private int[] len;

    CCCardType() {
        this.pattern = null;
        this.drawable = DrawableIds.cc_avenues_unknown;
        this.issuerName = "";
        this.len = new int[]{20};
    }

    CCCardType(String issuerName, final String pattern, final String size, final int drawable) {
        this.pattern = Pattern.compile(pattern);
        this.lenPattern = Pattern.compile(size);
        this.drawable = drawable;
        this.issuerName = issuerName;
    }

    CCCardType(String issuerName, String regex, int[] len, int drawable) {
        this.pattern = Pattern.compile(regex);
        this.len = len;
        this.drawable = drawable;
        this.issuerName = issuerName;
    }

    /**
     * Every constant is tested, and the last match in declaration order wins. For example,
     * "3612345678901234" fits MASTERCARD1 and DINNERS and returns DINNERS, and "3538001234567890"
     * fits JCB and RUPAY and returns RUPAY. Matching is on the whole string, so spaces give
     * UNKNOWN, and so does "4111", since VISA needs at least five digits. cardNumber must be
     * non-null.
     */
    public static CCCardType detect(String cardNumber) {

        CCCardType detectedCCCardType = CCCardType.UNKNOWN;

        for (CCCardType cardType : CCCardType.values()) {
            if (null == cardType.pattern) continue;

            Matcher matcher = cardType.pattern.matcher(cardNumber);
            if (matcher.matches()) {
                detectedCCCardType = cardType;
            }
        }

        return detectedCCCardType;
    }

    public int getDrawable() {
        return drawable;
    }

    public String getIssuerName() {
        return issuerName;
    }

    public int[] getLength() {
        return len;
    }

    public Pattern getLengthPattern() {
        return this.lenPattern;
    }
}
