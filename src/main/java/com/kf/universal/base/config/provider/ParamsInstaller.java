/*
 * Contract for a single callback that is handed a ParamsProcessor through install.
 */
package com.kf.universal.base.config.provider;

public interface ParamsInstaller {

    void install(com.kf.universal.base.web.ParamsProcessor processor);

}
