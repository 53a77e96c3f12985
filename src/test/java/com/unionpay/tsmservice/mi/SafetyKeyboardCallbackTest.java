/*
 * Checks the keyboard callback's binder plumbing with Recorder, a stub that logs each of its five
 * callbacks as text in calls. One test wraps the stub in the proxy and expects every call, with
 * its arguments, to arrive in order. The other points a proxy at a bare Binder and expects the
 * calls to reach the static default implementation. tearDown clears that static so it cannot leak
 * into later tests.
 */
package com.unionpay.tsmservice.mi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Binder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SafetyKeyboardCallbackTest {

    /**
     * JUnit builds a new test instance for each test method, so each test starts with an empty
     * list.
     */
    private final List<String> calls = new ArrayList<>();

    private class Recorder extends OnSafetyKeyboardCallbackStub {
        @Override
        public void onShow() {
            calls.add("show");
        }

        @Override
        public void onDismiss() {
            calls.add("dismiss");
        }

        @Override
        public void onKeyPress(int key) {
            calls.add("key " + key);
        }

        @Override
        public void onTouch(float x, float y) {
            // Floats are turned into text by string concatenation, so 3f appears as "3.0" and 1.5f
            // as "1.5".
            calls.add("touch " + x + "," + y);
        }

        @Override
        public void onError() {
            calls.add("error");
        }
    }

    @After
    public void tearDown() {
        OnSafetyKeyboardCallbackStub.setDefaultImpl(null);
    }

    @Test
    public void proxySendsEachCallToStub() throws Exception {
        Recorder stub = new Recorder();
        // Given a stub in this process, asInterface is expected to return that stub itself rather
        // than a proxy.
        assertSame(stub, OnSafetyKeyboardCallbackStub.asInterface(stub));

        OnSafetyKeyboardCallback proxy = new SafetyKeyboardCallbackProxy(stub);
        proxy.onShow();
        proxy.onKeyPress(7);
        proxy.onTouch(1.5f, 2.5f);
        proxy.onDismiss();
        proxy.onError();
        assertEquals(Arrays.asList("show", "key 7", "touch 1.5,2.5", "dismiss", "error"), calls);
    }

    @Test
    public void unhandledCodeGoesToDefaultImpl() throws Exception {
        OnSafetyKeyboardCallbackStub.setDefaultImpl(new Recorder());
        // A plain Binder handles none of the callback's codes, so each call the proxy sends comes
        // back unhandled. The test expects it to run on the default implementation instead.
        OnSafetyKeyboardCallback proxy = OnSafetyKeyboardCallbackStub.asInterface(new Binder());
        proxy.onTouch(3f, 4f);
        proxy.onKeyPress(2);
        assertEquals(Arrays.asList("touch 3.0,4.0", "key 2"), calls);
    }
}
