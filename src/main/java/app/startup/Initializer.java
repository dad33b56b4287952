/*
 * Describes how to create one component and which initializers must run first.
 */
package app.startup;

import android.content.Context;

import java.util.List;

import org.json.JSONException;

public interface Initializer<T> {
	T create(Context context) throws JSONException;

	List<Class<? extends Initializer<?>>> dependencies();
}
