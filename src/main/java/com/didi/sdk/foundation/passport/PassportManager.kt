package com.didi.sdk.foundation.passport

import android.content.Context
import android.util.Log
import com.peltelin.driver.app.DriverApplication

private const val TAG = "Passport"

/**
 * The passport module's shared pieces: its logger and the context it falls back on.
 */
class PassportManager {

    /** Writes the passport module's messages to Logcat. */
    class Logger {

        fun info(msg: String) {
            Log.i(TAG, msg)
        }

        fun error(msg: String) {
            Log.e(TAG, msg)
        }
    }

    /** Hands out the application as the context. */
    class ContextProvider {

        fun getContext(): Context = DriverApplication.getApplication()
    }

    companion object {

        val logger = Logger()

        val contextProvider = ContextProvider()
    }
}
