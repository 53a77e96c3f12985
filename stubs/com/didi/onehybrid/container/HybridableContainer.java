package com.didi.onehybrid.container;

import android.app.Activity;

/**
 * Stand-in for the hybrid web container: the page that hosts the web view and its modules.
 */
public interface HybridableContainer {

    Activity getActivity();
}
