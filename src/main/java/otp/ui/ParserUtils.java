/*
 * Two helpers that append to a StringBuilder owned by the caller: one adds a parser position
 * description plus a bank name and returns the text, the other adds an exception message and logs
 * the text as a Bank analytics event. The builder keeps everything appended to it.
 */
package otp.ui;

import com.payu.custombrowser.Bank;

import org.xmlpull.v1.XmlPullParser;

public final class ParserUtils {
    public static String appendPositionAndText(XmlPullParser parser, StringBuilder bankLine, String bankName) {
        bankLine.append(parser.getPositionDescription());
        bankLine.append(bankName);
        return bankLine.toString();
    }

    public static void logExceptionEvent(Exception e, StringBuilder bankLine, Bank bank, String event) {
        bankLine.append(e.getMessage());
        bank.addEventAnalytics(event, bankLine.toString());
    }
}
