/*
 * These helpers append a body and a separator to a caller-owned StringBuilder, which keeps growing
 * across calls. appendAndLog logs the whole accumulated text under endPoint, and appendAll returns
 * it.
 */
package app.text2;

import app.log.Logger;

public final class StringBuilderUtils {

    public static void appendAndLog(StringBuilder responseStringBuilder, String responseBody, String separator, Logger logger, String endPoint) {
        responseStringBuilder.append(responseBody);
        responseStringBuilder.append(separator);
        logger.log(endPoint, responseStringBuilder.toString());
    }

    public static String appendAll(String requestBody, StringBuilder stringBuilder, String separator) {
        stringBuilder.append(requestBody.toString());
        stringBuilder.append(separator);
        return stringBuilder.toString();
    }

}
