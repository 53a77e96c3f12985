/*
 * Integer codes that select the normal, stable or preview config file name.
 */
package com.didi.mait.sdk.install;

public @interface ConfigType {
    int TYPE_NORMAL = 1;
    int TYPE_STABLE = 2;
    int TYPE_PREVIEW = 3;
}
