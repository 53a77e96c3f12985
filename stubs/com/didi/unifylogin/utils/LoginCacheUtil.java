// Stands in for the unified login SDK: its user cache.
package com.didi.unifylogin.utils;

import com.didi.unifylogin.store.LoginStore;

/**
 * Clears what the login SDK keeps about the user.
 */
public final class LoginCacheUtil {

    private LoginCacheUtil() {
    }

    /**
     * Forgets the stored user quietly: no listener hears a sign-out.
     */
    public static void clear() {
        LoginStore.getInstance().clear();
    }
}
