/*
 * Exercises DriverLoginFacade, the static front over LoginApi and its LoginStore. The tests cover
 * login mode and page launching, the sign-in and sign-out path through listeners and the store,
 * password saving and clearing, and the phone and password update callbacks. The login cache is
 * cleared before each test so that a token, phone or password stored in one test does not leak
 * into the next. Activities come from Robolectric, and started intents are read back through their
 * shadows.
 */
package com.didi.sdk.foundation.passport.sdk.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.didi.unifylogin.api.LoginApi;
import com.didi.unifylogin.entrance.OneLoginActivity;
import com.didi.unifylogin.listener.LoginListeners;
import com.didi.unifylogin.store.LoginStore;
import com.didi.unifylogin.utils.LoginCacheUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DriverLoginFacadeTest {

    /**
     * The assertions compare what the facade setters wrote into this store.
     */
    private final LoginStore store = LoginApi.getStore();

    @Before
    public void setUp() {
        LoginCacheUtil.clear();
    }

    @Test
    public void loginModeIsSetAndPageOpensOnTheAppForNoContext() {
        DriverLoginFacade.setLoginMode(RuntimeEnvironment.getApplication(), 3);
        assertEquals(3, LoginApi.getActions().getLoginMode());
        // With no context the page is started from the application, and Android needs
        // FLAG_ACTIVITY_NEW_TASK for that, which the next lines check.
        DriverLoginFacade.startLoginPage(null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OneLoginActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        Activity activity = Robolectric.buildActivity(OneLoginActivity.class).create().get();
        // From an activity, openLoginPage starts whatever class getLoginActivityName reports.
        DriverLoginFacade.openLoginPage(activity);
        assertEquals(DriverLoginFacade.getLoginActivityName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signInAndOutReachListenersAndTheStore() {
        List<String> heard = new ArrayList<>();
        DriverLoginFacade.addLoginListener(new LoginListeners.LoginListener() {
            public void onLogin() {
                heard.add("in");
            }

            public void onLogout() {
                heard.add("out");
            }
        });
        DriverLoginFacade.setAuthToken("t1");
        DriverLoginFacade.setPhone("138");
        DriverLoginFacade.setUserType(1);
        DriverLoginFacade.setUserName("Li");
        DriverLoginFacade.setUid(42L);
        // These five setters together leave the user logged in, with status 1.
        assertTrue(DriverLoginFacade.isLoggedIn());
        assertEquals(1, DriverLoginFacade.getLoginStatus());
        assertTrue(DriverLoginFacade.checkUserType(1));
        // The long uid 42 is kept as the text "42".
        assertEquals(Arrays.asList("t1", "138", "Li", "42"),
                Arrays.asList(store.getToken(), store.getPhone(), store.getUserName(), store.getUid()));
        DriverLoginFacade.logout();
        // The listener hears login once and logout once, in that order.
        assertEquals(Arrays.asList("in", "out"), heard);
        assertEquals(0, DriverLoginFacade.getLoginStatus());
    }

    @Test
    public void emptyPasswordIsNotSavedAndClearingForgetsTheUser() {
        DriverLoginFacade.savePassword("secret");
        DriverLoginFacade.savePassword("");
        DriverLoginFacade.savePassword(null);
        // Empty and null passwords are ignored, so "secret" survives.
        assertEquals("secret", store.getPassword());
        DriverLoginFacade.clearUserCache();
        // clearUserCache drops the saved password.
        assertNull(store.getPassword());
    }

    @Test
    public void updatesCallBackOnSuccessOnly() {
        List<Activity> called = new ArrayList<>();
        Activity activity = Robolectric.buildActivity(OneLoginActivity.class).create().get();
        DriverLoginFacade.updatePhone(activity, called::add);
        DriverLoginFacade.updatePassword(activity, called::add);
        // Without an activity the stand-in cancels.
        DriverLoginFacade.updatePhone(null, called::add);
        DriverLoginFacade.updatePassword(null, called::add);
        // A null callback must not throw, and it adds nothing.
        DriverLoginFacade.updatePhone(activity, null);
        // Only the two calls made with an activity report back.
        assertEquals(Arrays.asList(activity, activity), called);
    }
}
