package com.pelnonor.utility.custom;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The view models' one-time events: SingleLiveEvent hands each value to its observer through
 * app.livedata.OneShotObserver, once; a screen that observes again later does not see it again.
 */
@RunWith(RobolectricTestRunner.class)
public class SingleLiveEventTest {

    private static final class Owner implements LifecycleOwner {
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }

    @Test
    public void aValueReachesTheObserverOnceAndNotALaterOne() {
        Owner owner = new Owner();
        owner.registry.setCurrentState(Lifecycle.State.RESUMED);
        SingleLiveEvent<String> event = new SingleLiveEvent<>();
        List<String> first = new ArrayList<>();
        event.observe(owner, first::add);

        event.setValue("card blocked");
        assertEquals(List.of("card blocked"), first);

        // A screen coming back observes anew: the value already handed out is not repeated.
        List<String> second = new ArrayList<>();
        event.observe(owner, second::add);
        assertEquals(List.of(), second);

        // A new value goes out once in all, to one of the observers.
        event.setValue("limit saved");
        List<String> all = new ArrayList<>(first);
        all.addAll(second);
        assertEquals(List.of("card blocked", "limit saved"), all);
    }
}
