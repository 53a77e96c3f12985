/*
 * Checks that InvocationProxyHandler forwards each call made on a JDK dynamic proxy to the wrapped
 * target, returning the target's result and throwing the target's exception.
 */
package com.sdk.poibase;

import static org.junit.Assert.*;

import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class InvocationProxyHandlerTest {

    @SuppressWarnings("unchecked")
    private static Callable<Boolean> proxy(Callable<Boolean> target) {
        // A proxy over Callable, so call() goes through the handler's invoke to the target.
        return (Callable<Boolean>) Proxy.newProxyInstance(Callable.class.getClassLoader(),
                new Class<?>[]{Callable.class}, new InvocationProxyHandler(target));
    }

    @Test
    public void passesCallsOnWithTheirResultsAndExceptions() throws Exception {
        List<String> calls = new ArrayList<>();
        assertEquals(true, proxy(() -> calls.add("x")).call());
        assertEquals(List.of("x"), calls);
        // The ArithmeticException arrives unwrapped, since a wrapper exception type would not
        // satisfy assertThrows.
        assertThrows(ArithmeticException.class, () -> proxy(() -> 1 / 0 > 0).call());
    }
}
