package com.didichuxing.apollo.sdk;

/**
 * Stand-in for an Apollo toggle: on or off, with the experiment that holds its params.
 */
public class Toggle {

    private final boolean allow;
    private final Experiment experiment;

    Toggle(boolean allow, Experiment experiment) {
        this.allow = allow;
        this.experiment = experiment;
    }

    public boolean allow() {
        return allow;
    }

    public Experiment getExperiment() {
        return experiment;
    }
}
