/*
 * Creates app components once each through Initializer classes. Each dependency is built before
 * the class that lists it, and results are cached by initializer class. The set passed down the
 * recursion holds classes still being built, which is how a cycle is caught. One lock guards both
 * the cache and the singleton.
 */
package app.startup;

import android.content.Context;
import android.os.Trace;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;


public final class AppInitializer {
	public static final Object lock;
	public static volatile AppInitializer instance;
	public final Map<Class<?>, Object> components;
	public final Context appContext;
	public final Set<Class<? extends Initializer<?>>> initializers;

	static {
		lock = new Object();
	}

	public AppInitializer(Context context) {
		appContext = context.getApplicationContext();
		this.initializers = new HashSet<>();
		this.components = new HashMap<>();
	}

	/**
	 * The volatile field lets later calls skip the lock, and the second check stops two threads
	 * from both creating an instance.
	 */
	public static AppInitializer getInstance(Context context) {
		if (instance == null) {
			synchronized (lock) {
				if (instance == null) {
					instance = new AppInitializer(context);
				}
			}
		}
        return instance;
	}

	public <T> T doInitialize(Class<? extends Initializer<?>> clazz, Set<Class<?>> set) {
		Object obj;
		// Java locks are reentrant, so the recursive call for a dependency can take the same lock
		// again.
		synchronized (lock) {
			boolean traceEnabled = androidx.tracing.Trace.isEnabled();
			try {
				if (traceEnabled) {
					Trace.beginSection(clazz.getSimpleName());
				}
				if (!set.contains(clazz)) {
					if (!this.components.containsKey(clazz)) {
						set.add(clazz);
						try {
							Initializer<?> initializer =
								(Initializer<?>) clazz.getDeclaredConstructor().newInstance();
							List<Class<? extends Initializer<?>>> dependencies =
								initializer.dependencies();
							if (!dependencies.isEmpty()) {
								for (Class<? extends Initializer<?>> clazz2 : dependencies) {
									if (!this.components.containsKey(clazz2)) {
										doInitialize(clazz2, set);
									}
								}
							}
							obj = initializer.create(this.appContext);
							set.remove(clazz);
							this.components.put(clazz, obj);
						} catch (Throwable e) {
							// If A depends on B and B on A, B's nested call for A finds A in the
							// set, and that cycle error reaches the caller wrapped here.
							throw new StartupException(e);
						}
					} else {
						obj = this.components.get(clazz);
					}
				} else {
					throw new IllegalStateException(
						String.format("Cannot initialize %s. Cycle detected.", clazz.getName()));
				}
			} finally {
				Trace.endSection();
			}
		}
		return (T) obj;
	}
}
