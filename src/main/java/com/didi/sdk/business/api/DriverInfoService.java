package com.didi.sdk.business.api;

import com.didi.sdk.foundation.passport.prefs.DriverInfoPrefs;
import com.didi.sdk.foundation.passport.sdk.login.DriverLoginFacade;
import com.didi.unifylogin.listener.LoginListeners;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The signed-in driver's info. It listens to the login SDK once and tells every registered
 * listener when the driver signs in or out.
 */
public class DriverInfoService {

    private static DriverInfoService instance;

    private final Set<DriverInfoServiceProvider.LoginStateChangedListener> listeners =
            new CopyOnWriteArraySet<>();

    private DriverInfoService() {
        DriverLoginFacade.addLoginListener(new LoginListeners.LoginListener() {
            @Override
            public void onLogin() {
                notifyLoginStateChanged(true);
            }

            @Override
            public void onLogout() {
                notifyLoginStateChanged(false);
            }
        });
    }

    public static synchronized DriverInfoService getInstance() {
        if (instance == null) {
            instance = new DriverInfoService();
        }
        return instance;
    }

    /**
     * A listener added twice is told once.
     */
    public void addLoginStateChangedListener(DriverInfoServiceProvider.LoginStateChangedListener listener) {
        listeners.add(listener);
    }

    /**
     * The car type stored for the driver, empty when none is stored.
     */
    public String getCarLevel() {
        return prefs().getCarType();
    }

    /**
     * The id of the driver's city, null when none is stored.
     */
    public String getRegisteredCity() {
        return prefs().getString(DriverInfoPrefs.driverCityIdKey, null);
    }

    private DriverInfoPrefs prefs() {
        return DriverInfoPrefs.getInstance(ContextProviderService.getInstance().getAppContext());
    }

    private void notifyLoginStateChanged(boolean isLogin) {
        for (DriverInfoServiceProvider.LoginStateChangedListener listener : listeners) {
            listener.onLoginStateChanged(isLogin);
        }
    }
}
