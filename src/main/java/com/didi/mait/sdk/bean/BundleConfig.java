package com.didi.mait.sdk.bean;

import java.util.List;

/**
 * The config.json of a bundle, read with Gson: the bundle version and its modules.
 */
public class BundleConfig {

    public String version;

    public List<Module> modules;

    /**
     * Whether the host must apply this bundle rather than keep the one it runs.
     */
    public boolean isMandatory;

    @Override
    public String toString() {
        return "BundleConfig{version='" + version + "', modules=" + modules
                + ", isMandatory=" + isMandatory + "}";
    }

    /**
     * One module of a bundle. Its zip is named after moduleName and unpacks into
     * name/version under the bundle directory.
     */
    public static class Module {

        public long id;

        public String moduleName;

        public String version;

        /**
         * 1 when the module is downloaded later on demand, so the install step leaves it out.
         */
        public int lazy_download;

        @Override
        public String toString() {
            return "Module{id=" + id + ", moduleName='" + moduleName + "', version='" + version
                    + "', lazy_download=" + lazy_download + "}";
        }
    }
}
