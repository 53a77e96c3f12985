/*
 * Checks that BoundedQueue keeps only its newest items up to its capacity and hands each evicted
 * item to a callback.
 */
package com.didichuxing.tracklib.common;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BoundedQueueTest {

    /**
     * The timeout fails the test rather than letting it hang if add or drainAll loops forever.
     */
    @Test(timeout = 10000)
    public void keepsNewestEvictingOldestAndDrainsOldestFirst() {
        List<Integer> evicted = new ArrayList<>();
        BoundedQueue<Integer> queue = new BoundedQueue<>(2, evicted::add);
        for (int i = 1; i <= 4; i++) {
            queue.add(i);
        }
        // Null is neither stored nor counted: the evictions stay [1, 2] and the drain gives [3,
        // 4].
        queue.add(null);

        assertEquals(Arrays.asList(1, 2), evicted);
        assertEquals(Arrays.asList(3, 4), queue.drainAll());
        assertEquals(0, queue.size());

        // A capacity of 0 still holds one item: adding 6 evicts 5, leaving [6].
        BoundedQueue<Integer> unsized = new BoundedQueue<>(0, evicted::add);
        unsized.add(5);
        unsized.add(6);
        assertEquals(Arrays.asList(1, 2, 5), evicted);
        assertEquals(Arrays.asList(6), unsized.snapshot());
    }
}
