/*
 * Integer bit-mask constants; OrderIntentKeys inherits them by extending this interface.
 */
package com.didi.sdk.business.core.home.util;

/**
 * Bit flag constants.
 */
public interface BitFlags {

    int bitOne        = 0x0001;

    int bitTwo        = 0x0002;

    int bitFour       = 0x0004;

    int bit1025       = 0x0401;
}
