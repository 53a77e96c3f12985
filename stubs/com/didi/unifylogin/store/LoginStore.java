// Stands in for the unified login SDK: its store of the signed-in user, kept in memory.
package com.didi.unifylogin.store;

import android.text.TextUtils;

import com.didi.unifylogin.listener.LoginListeners;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Uid, token, phone, role, name and password of the user. Signed in means a non-empty token;
 * setting one while signed out tells every login listener onLogin(), logout() tells onLogout().
 */
public final class LoginStore {

    private static final LoginStore instance = new LoginStore();

    private final List<LoginListeners.LoginListener> listeners = new CopyOnWriteArrayList<>();
    private long uid;
    private String token;
    private String phone;
    private int role;
    private String userName;
    private String password;

    private LoginStore() {
    }

    public static LoginStore getInstance() {
        return instance;
    }

    public void addLoginListener(LoginListeners.LoginListener listener) {
        listeners.add(listener);
    }

    public void setToken(String token) {
        boolean signIn = !isLoggedIn() && !TextUtils.isEmpty(token);
        this.token = token;
        if (signIn) {
            for (LoginListeners.LoginListener listener : listeners) {
                listener.onLogin();
            }
        }
    }

    public void logout() {
        clear();
        for (LoginListeners.LoginListener listener : listeners) {
            listener.onLogout();
        }
    }

    /** Forgets the user without telling the listeners. */
    public void clear() {
        uid = 0;
        token = null;
        phone = null;
        role = 0;
        userName = null;
        password = null;
    }

    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(token);
    }

    /** 1 while signed in, else 0. */
    public int getLoginStatus() {
        return isLoggedIn() ? 1 : 0;
    }

    public String getToken() {
        return token;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getUid() {
        return String.valueOf(uid);
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public boolean isUserType(int type) {
        return role == type;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPassword() {
        return password;
    }
}
