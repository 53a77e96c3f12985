package com.didi.nav.sdk.common.context;

import android.content.Context;

/**
 * What a navigation session runs in, handed to its presenters.
 */
public class NavigationContext {

    private final Context context;

    public NavigationContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
