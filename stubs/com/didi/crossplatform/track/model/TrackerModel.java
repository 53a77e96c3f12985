// Stands in for the cross-platform tracking SDK's TrackerModel: the fields every PTracker event carries.
package com.didi.crossplatform.track.model;

/**
 * Who sends a PTracker event: engine, SDK, app, biz, plugin and page.
 */
public class TrackerModel {

    public String sdkVersion;
    public String engineName;
    public String appName;
    public String bizName;
    public String appVersion;
    public String pluginName;
    public String pluginVersion;
    public String pageUrl;
}
