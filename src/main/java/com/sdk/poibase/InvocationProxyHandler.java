/*
 * Reflection handler that forwards each call made through a java.lang.reflect proxy to one wrapped
 * target object and returns the target's result unchanged.
 */
package com.sdk.poibase;

import com.didichuxing.foundation.rpc.RpcService;
import com.google.gson.Gson;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class InvocationProxyHandler implements InvocationHandler {

    /**
     * Receives every forwarded call; a null target, or one that is not an instance of the called
     * method's declaring class, makes Method.invoke throw instead of forwarding.
     */
    private Object target;

    public InvocationProxyHandler(Object target) {
        this.target = target;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // The target's return value is passed back, and an exception from the target reaches the
        // caller as it was thrown.
        try {
            // Only InvocationTargetException is unwrapped; access or argument errors raised by
            // reflection itself propagate as they are.
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    private void inspectArgs(Method method, Object[] args) {
        final String methodName = method != null ? method.getName() : "";
        final int len = args == null ? 0 : args.length;
        // inspect args
        if (len > 0) {
            final Gson gson = new Gson();
            for (int i = 0; i < len; i++) {
                final Object arg = args[i];
                if (arg != null) {
                    boolean isCallback = arg instanceof RpcService.Callback;
                }
            }
        }
    }
}
