package com.didi.sdk.business.core.carstatus.api;

import android.os.Bundle;

/**
 * Types of the online state service.
 */
public interface OnlineStateBusinessServiceProvider {

    /**
     * Told when the driver's online state flips: start-off is going online, end-off going
     * offline.
     */
    interface OnlineStateListener {
        void onStartOff(boolean triggeredBySetOnline, Bundle extras);

        void onEndOff(boolean triggeredBySetOnline, Bundle extras);
    }

    /**
     * A request to change the online state.
     */
    final class Params {

        private boolean online = true;

        private Params() {
        }

        /**
         * Asks to go online.
         */
        public static Params create() {
            return new Params();
        }

        /**
         * False asks to go offline instead.
         */
        public Params setOnline(boolean online) {
            this.online = online;
            return this;
        }

        public boolean isOnline() {
            return online;
        }
    }
}
