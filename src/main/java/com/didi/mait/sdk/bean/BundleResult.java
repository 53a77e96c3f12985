package com.didi.mait.sdk.bean;

/**
 * What Loader.load finds for a bundle URL: the JS file, the bundle version, the module and, when
 * read, the file's content.
 */
public class BundleResult {

    public String jsFilePath;

    public String jsVersion;

    public BundleConfig.Module module;

    public String jsContent;

    /**
     * Gives the content's length rather than the content, which may be large.
     */
    @Override
    public String toString() {
        return "BundleResult{jsFilePath='" + jsFilePath + "', jsVersion='" + jsVersion
                + "', module=" + module
                + ", jsContent=" + (jsContent == null ? "null" : jsContent.length() + " chars") + "}";
    }
}
