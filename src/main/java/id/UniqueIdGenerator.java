/*
 * Produces short time-based ids by writing the current epoch milliseconds in base 64 with the
 * digits table. Further ids within the same encoded timestamp reuse that text with a counter. The
 * last timestamp and the counter are static fields shared by all callers.
 */
package id;

import app.listeners.StringUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public final class UniqueIdGenerator {
  public static char[] digits = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz-_".toCharArray();
  public static int base = digits.length;
  public static String lastTimestamp = null;
  public static int sequence = 0;
  public static Map<Character, Integer> digitValues;

  static {
    digitValues = new HashMap<>(base);
    for (int i = 0; i < base; i++) {
      digitValues.put(digits[i], i);
    }
  }

  /**
   * Each remainder becomes the next digit, inserted at the front, so the most significant digit
   * comes first. For example 130 gives 130 % 64 = 2, then 2 % 64 = 2, so "22". The do-while makes
   * 0 encode as "0".
   */
  public static String encode(long value) {
    StringBuilder sb = new StringBuilder();
    do {
      sb.insert(0, digits[(int) (value % base)]);
      value /= base;
    } while (value > 0);
    return sb.toString();
  }

  // Ids repeated within the same encoded timestamp get a "." and a sequence suffix.
  public static String nextId() {
    long currentTimeMillis = new Date().getTime();

    String timestamp = encode(currentTimeMillis);

    if (!timestamp.equals(lastTimestamp)) {
      // Resets the counter so the first repeat in a new millisecond gets suffix 0.
      sequence = 0;
      lastTimestamp = timestamp;
      return timestamp;
    }

    return StringUtils.newBuilderWith(timestamp, ".").append(encode(sequence++)).toString();
  }
}
