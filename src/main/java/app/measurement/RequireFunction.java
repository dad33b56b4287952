/*
 * Implements a one-argument require function. It resolves the argument to a name, finds a factory
 * under that name in the zzj registry's map a, and returns what the factory creates. Results that
 * are functions are cached by name, so later calls for that name return the same object. Other
 * results and unknown names are looked up again on each call.
 */
package app.measurement;

import app.config.ConfigBuilder;

import com.google.android.gms.internal.measurement.zzj;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * The {@code require} function: creates API implementations by name and caches those that are
 * functions.
 */
public final class RequireFunction extends AbstractFunction {
  public final zzj apiRegistry;
  /**
   * Cache of created implementations, filled only with AbstractFunction results.
   */
  public final Map<String, AbstractFunction> implementations = new HashMap<>();

  public RequireFunction(zzj apiRegistry) {
    super("require");
    this.apiRegistry = apiRegistry;
  }

  @Override
  public final Value evaluate(ConfigBuilder configBuilder, List<Value> arguments) {
    // The arity is checked before the argument is resolved and read as a string.
    ProtoBuilder.checkArity("require", 1, arguments);
    String implementationName = configBuilder.resolveValue(arguments.get(0)).asString();

    if (this.implementations.containsKey(implementationName)) {
      return this.implementations.get(implementationName);
    }

    Value result = createImplementation(implementationName);
    if (result instanceof AbstractFunction) {
      this.implementations.put(implementationName, (AbstractFunction) result);
    }

    return result;
  }

  private Value createImplementation(String implementationName) {
    // Unknown names yield Value.UNDEFINED rather than an error.
    if (!apiRegistry.a.containsKey(implementationName)) {
      return Value.UNDEFINED;
    }
    Callable<? extends AbstractFunction> factory = apiRegistry.a.get(implementationName);
    try {
      return factory.call();
    } catch (Exception e) {
      // Any exception from the factory becomes an IllegalStateException whose message names the
      // implementation.
      throw new IllegalStateException(
          "Failed to create API implementation: ".concat(String.valueOf(implementationName)));
    }
  }
}
