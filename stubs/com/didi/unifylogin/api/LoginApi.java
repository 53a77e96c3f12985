// Stands in for the unified login SDK: its entry, handing out actions, store, functions and config.
package com.didi.unifylogin.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.didi.unifylogin.entrance.OneLoginActivity;
import com.didi.unifylogin.listener.LoginListeners;
import com.didi.unifylogin.store.LoginStore;

/**
 * The login SDK's entry points; the user is kept in {@link LoginStore}.
 */
public final class LoginApi {

    private static final Actions actions = new Actions();
    private static final Functions functions = new Functions();
    private static final Config config = new Config();

    private LoginApi() {
    }

    public static Actions getActions() {
        return actions;
    }

    public static LoginStore getStore() {
        return LoginStore.getInstance();
    }

    public static Functions getFunctions() {
        return functions;
    }

    public static Config getConfig() {
        return config;
    }

    /** Pages the SDK opens. */
    public static final class Actions {

        private int loginMode;

        public void startLogin(Context context) {
            openLoginPage(context);
        }

        public void showLogin(Context context) {
            openLoginPage(context);
        }

        /**
         * The stand-in has no page for the change: it succeeds at once on the activity given,
         * and is cancelled when the context is not an activity.
         */
        public void updatePhone(Context context, LoginListeners.UpdatePhoneListener listener) {
            if (context instanceof Activity) {
                listener.onSuccess((Activity) context);
            } else {
                listener.onCancel();
            }
        }

        /** Same as updatePhone. */
        public void updatePassword(Context context, LoginListeners.UpdatePasswordListener listener) {
            if (context instanceof Activity) {
                listener.onSuccess((Activity) context);
            } else {
                listener.onCancel();
            }
        }

        public void setLoginMode(Context context, int mode) {
            loginMode = mode;
        }

        public int getLoginMode() {
            return loginMode;
        }

        private static void openLoginPage(Context context) {
            Intent intent = new Intent(context, OneLoginActivity.class);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    /** Helpers over the store. */
    public static final class Functions {

        public void savePassword(String password) {
            LoginStore.getInstance().setPassword(password);
        }
    }

    /** Set-up of the SDK. */
    public static final class Config {

        /** The in-memory stand-in needs no set-up. */
        public void init(Context context) {
        }

        public void addLoginListener(LoginListeners.LoginListener listener) {
            LoginStore.getInstance().addLoginListener(listener);
        }
    }
}
