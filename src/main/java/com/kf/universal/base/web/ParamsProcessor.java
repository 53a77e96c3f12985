package com.kf.universal.base.web;

/**
 * Collects the parameters a ParamsInstaller adds for the pay web page.
 */
public interface ParamsProcessor {

    /**
     * Adds one parameter; a later value under the same key replaces the earlier one.
     */
    void addParam(String key, String value);
}
