// Stands in for the unified login SDK: the listeners it calls back.
package com.didi.unifylogin.listener;

import android.app.Activity;

/**
 * The login SDK's listener types.
 */
public final class LoginListeners {

    private LoginListeners() {
    }

    /** Hears each sign-in and sign-out. */
    public interface LoginListener {
        void onLogin();

        void onLogout();
    }

    /** Hears how a phone change ended. */
    public interface UpdatePhoneListener {
        void onSuccess(Activity activity);

        void onCancel();
    }

    /** Hears how a password change ended. */
    public interface UpdatePasswordListener {
        void onSuccess(Activity activity);

        void onCancel();
    }
}
