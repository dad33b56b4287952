package app.livedata;

import com.pelnonor.utility.custom.SingleLiveEvent;

import androidx.lifecycle.Observer;

/**
 * Passes a SingleLiveEvent value on to the wrapped observer only while the event is flagged as
 * pending.
 */
public final class OneShotObserver implements Observer {
	public final SingleLiveEvent liveEvent;
	public final Observer observer;

	@Override
  public final void onChanged(Object value) {
    SingleLiveEvent event = this.liveEvent;
    Observer observer = this.observer;
    // Forwards only a pending update and clears the flag, so each value is delivered once.
    if (event.pending.compareAndSet(true, false)) {
        // An update that arrives while pending is false is dropped.
        observer.onChanged(value);
    }
  }

  public OneShotObserver(SingleLiveEvent liveEvent, Observer observer) {
    this.liveEvent = liveEvent;
    this.observer = observer;
  }
}
