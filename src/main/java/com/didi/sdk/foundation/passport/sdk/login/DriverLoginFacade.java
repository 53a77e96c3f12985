/*
 * Forwards driver login operations to the unify login library: opening login screens, reading and
 * writing login store fields, and updating the phone number or password. The methods that open UI
 * or start an update pass their Context through resolveContext, so a null Context falls back to
 * the one from PassportManager's context provider. The update flows wrap the caller's Callback in
 * library listeners and call it only on success; cancellation is ignored.
 */
package com.didi.sdk.foundation.passport.sdk.login;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.didi.sdk.foundation.passport.PassportManager;
import com.didi.unifylogin.api.LoginApi;
import com.didi.unifylogin.entrance.OneLoginActivity;
import com.didi.unifylogin.listener.LoginListeners;
import com.didi.unifylogin.store.LoginStore;
import com.didi.unifylogin.utils.LoginCacheUtil;

public class DriverLoginFacade {

    /**
     * Unlike openLoginPage, this catches a SecurityException when the login activity cannot be
     * started and only logs it, so the caller gets no signal that it failed.
     */
    public static void startLoginPage(Context context) {
        try {
            LoginApi.getActions().startLogin(resolveContext(context));
        } catch (SecurityException e) {
            PassportManager.Companion.getLogger().error("java.lang.SecurityException: Not allowed to start new login activity!");
        }

    }

    public static void openLoginPage(Context context) {
        LoginApi.getActions().showLogin(resolveContext(context));
    }

    public static void logout() {
        LoginStore.getInstance().logout();
    }

    public static int getLoginStatus() {
        return LoginApi.getStore().getLoginStatus();
    }

    public static boolean isLoggedIn() {
        return LoginApi.getStore().isLoggedIn();
    }

    /**
     * Any exception from the store is caught and logged together with the phone value; the caller
     * is not told.
     */
    public static void setPhone(String phone) {
        try {
            LoginApi.getStore().setPhone(phone);
        } catch (Exception e) {
            PassportManager.Companion.getLogger().info("handleRegisterFromPassenger set phone fail, phone:" + phone);
        }
    }

    public static void setUserType(int userType) {
        LoginStore.getInstance().setRole(userType);
    }

    public static void setAuthToken(String token) {
        LoginStore.getInstance().setToken(token);
    }

    public static void setUserName(String userName) {
        LoginStore.getInstance().setUserName(userName);
    }

    public static void setUid(long uid) {
        LoginStore.getInstance().setUid(uid);
    }

    public static void clearUserCache() {
        LoginCacheUtil.clear();
    }

    public static String getLoginActivityName() {
        return OneLoginActivity.class.getName();
    }

    /**
     * callback may be null, and the success path still logs. onCancel does nothing, so a cancelled
     * update never reaches the callback.
     */
    public static void updatePhone(Context context, final Callback callback) {
        PassportManager.Companion.getLogger().info("start update phone number!");
        LoginApi.getActions().updatePhone(resolveContext(context), new LoginListeners.UpdatePhoneListener() {
            @Override
            public void onSuccess(Activity activity) {
                PassportManager.Companion.getLogger().info("driver login sdk update phone number success!");
                if (callback != null) {
                    callback.onSuccess(activity);
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Works the same way as updatePhone: on success it logs and passes the Activity to callback
     * when callback is non-null, and cancellation is silent.
     */
    public static void updatePassword(Context context, final Callback callback) {
        PassportManager.Companion.getLogger().info("start update password!");
        LoginApi.getActions().updatePassword(resolveContext(context), new LoginListeners.UpdatePasswordListener() {
            @Override
            public void onSuccess(Activity activity) {
                PassportManager.Companion.getLogger().info("driver login sdk update password success!");
                if (callback != null) {
                    callback.onSuccess(activity);
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    public static void savePassword(String pwd) {
        // Null or empty passwords are skipped, so the library never receives an empty value.
        if (!TextUtils.isEmpty(pwd)) {
            LoginApi.getFunctions().savePassword(pwd);
        }
    }

    public static void initUnifyLogin(Context context) {
        LoginApi.getConfig().init(context);
    }

    public static boolean checkUserType(int type) {
        return LoginApi.getStore().isUserType(type);
    }

    public static void addLoginListener(LoginListeners.LoginListener listener) {
        LoginApi.getConfig().addLoginListener(listener);
    }

    /**
     * The context goes straight to the library without resolveContext, so a null here is not
     * replaced.
     */
    public static void setLoginMode(Context context, int mode) {
        LoginApi.getActions().setLoginMode(context, mode);
    }

    /**
     * Example: resolveContext(null) returns
     * PassportManager.Companion.getContextProvider().getContext(), while a non-null activity is
     * returned unchanged.
     */
    private static Context resolveContext(Context context) {
        return context != null ? context : PassportManager.Companion.getContextProvider().getContext();
    }

    public interface Callback {
        void onSuccess(Activity activity);
    }
}
