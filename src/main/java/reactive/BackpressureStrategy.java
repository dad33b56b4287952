/*
 * Lists five backpressure modes as plain constants with no attached behavior.
 */
package reactive;

/** Backpressure strategies. */
public enum BackpressureStrategy {
  MISSING,
  ERROR,
  BUFFER,
  DROP,
  LATEST,
}
