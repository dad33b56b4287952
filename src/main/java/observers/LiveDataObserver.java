package observers;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import kotlin.jvm.functions.Function1;

/**
 * Observes a LiveData for as long as the owner's lifecycle lasts and hands every value to the
 * screen's handler (the Kotlin {@code observe(owner, liveData) { ... }} of the screens).
 */
public final class LiveDataObserver {

    private LiveDataObserver() {
    }

    public static <T> void observe(LifecycleOwner owner, LiveData<T> liveData, Function1<? super T, ?> handler) {
        liveData.observe(owner, handler::invoke);
    }
}
