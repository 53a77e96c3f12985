package com.didi.safety.god.util;

import android.content.Intent;
import android.net.Uri;

import com.didi.sdk.business.api.ContextProviderService;

/**
 * Opens web pages in the browser.
 */
public final class WebNavigator {

    private WebNavigator() {
    }

    /**
     * Opens the URL with ACTION_VIEW as a new task, started from the application context.
     */
    public static void openUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ContextProviderService.getInstance().getAppContext().startActivity(intent);
    }
}
