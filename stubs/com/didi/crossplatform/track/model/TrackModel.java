// Stands in for the cross-platform tracking SDK's TrackModel: the fields every EngineTracker event carries.
package com.didi.crossplatform.track.model;

/**
 * Which engine, app and native version an EngineTracker event comes from.
 */
public class TrackModel {

    public String engine;
    public String appId;
    public String nativeVersion;
}
