/*
 * Checks SingleLiveData's delivery rules with several observers: a value set while observers are
 * registered reaches each of them once, and an observer added afterwards does not get that value.
 * A removed observer receives nothing more.
 */
package com.branedex.obnonia.event;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.Observer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Every waiting observer gets an event once; one that starts later does not get it again. */
@RunWith(RobolectricTestRunner.class)
public class SingleLiveDataTest {

    @Test
    public void eachObserverGetsTheValueOnceAndALateOneNone() {
        SingleLiveData<String> message = new SingleLiveData<>();
        List<String> first = new ArrayList<>();
        List<String> second = new ArrayList<>();
        List<String> late = new ArrayList<>();
        message.observeForever(first::add);
        Observer<String> secondObserver = second::add;
        message.observeForever(secondObserver);

        // Both registered observers receive "2".
        message.setValue("2");
        // Registered after "2" was set, so it must not receive "2".
        message.observeForever(late::add);
        message.removeObserver(secondObserver);
        // Reaches only first and late, since second was removed just before.
        message.setValue("1");

        assertEquals("[2, 1]", first.toString());
        assertEquals("[2]", second.toString());
        assertEquals("[1]", late.toString());
    }
}
