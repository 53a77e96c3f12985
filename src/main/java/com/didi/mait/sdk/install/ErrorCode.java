/*
 * Integer result codes where zero means success and every failure value is negative, grouped into
 * separate ranges.
 */
package com.didi.mait.sdk.install;

public @interface ErrorCode {
    int SUCCESS = 0;

    int STAR_HOST_ERROR = -126;
    int STAR_HOST_ALT_ERROR = -125;
    int PUBLIC_URLS_ERROR = -124;
    int PUBLIC_URLS_ALT_ERROR = -123;
    int NAME_FORMAT_ERROR = -120;
    int PREVIEW_NAME_ERROR = -122;
    int STABLE_CONFIG_ERROR = -121;

    int NETWORK_ERROR = -100;
    int CONFIG_NOT_FOUND = -101;
    int CONFIG_INVALID = -102;
    int UNKNOWN_ERROR = -1;
}
