/*
 * Base for serializable results that expose a value and whether it is ready.
 */
package app.measurement;

import java.io.Serializable;

public abstract class AbstractResult<T> implements Serializable
  {
    public abstract T get();
    
    public abstract boolean isReady();
  }
