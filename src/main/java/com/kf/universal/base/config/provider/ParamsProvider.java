/*
 * Contract for supplying parameters as a map of string keys to string values.
 */
package com.kf.universal.base.config.provider;

import java.util.HashMap;

public interface ParamsProvider {

    HashMap<String, String> getParams();

}
