/*
 * Resolves a flag's string value for an app id and a flag name.
 */
package app.analytics;

public interface ValueResolver {
  String resolve(String appId, String flagName);
}
