package app.debug;

import android.util.Printer;

/**
 * This class is used to get the network security config res id from a printed line, and cache it.
 */
public class NetworkConfigResIdPrinter implements Printer {

  /**
   * Holds -1 until a matching line is seen; after that the first parsed id is kept and later lines
   * are ignored.
   */
  public int networkSecurityConfigResId;

  public NetworkConfigResIdPrinter() {
    this.networkSecurityConfigResId = -1;
  }

  /**
   * Expects the line to start with "networkSecurityConfigRes=0x" followed by the hex res id.
   */
  @Override
  public void println(String x) {
    if (networkSecurityConfigResId == -1 && x.contains("networkSecurityConfigRes=0x")) {
      // The prefix "networkSecurityConfigRes=0x" is 27 characters, so the rest is parsed as base
      // 16, e.g. "7f120003" gives 2131886083.
      networkSecurityConfigResId = Integer.parseInt(x.substring(27), 16);
    }
  }
}
