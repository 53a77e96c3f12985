/*
 * Process-wide singleton that keeps the screen on and can turn off the lock screen. acquire and
 * release share one screen-bright wake lock through bit flags: each caller sets its own bit, and
 * the lock is released only once every bit is cleared. disableKeyguardIfScreenOff takes a keyguard
 * lock only while the screen is off and registers lifecycle callbacks. The next resumed activity
 * then re-enables the keyguard and unregisters them. getInstance is synchronized; the other
 * methods take no lock.
 */
package com.peltelin.driver.util;

import android.app.Activity;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;

import com.didi.sdk.business.api.BusinessLogger;
import com.peltelin.driver.app.DriverApplication;

public final class WakeLockManager {
	
	/**
	 * Caller bits kept in mFlags; this class only combines and clears them and never tests a
	 * specific bit.
	 */
	public static final int FLAG_PARTIAL_WAKE = 1;
	public static final int FLAG_SCREEN_ON = 1 << 1;
	public static final int FLAG_SCREEN_CHECK = 1 << 2;
	public static final int FLAG_KEYGUARD = 1 << 3;
	public static final int FLAG_REENABLE = 1 << 4;
	/**
	 * 0xffffffff is -1 as an int, with every bit set.
	 */
	private static final int ALL_FLAGS = 0xffffffff;

	/**
	 * A single callbacks object, so the instance unregistered is the same one that was registered.
	 */
	private final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new LifecycleCallbacks();
	
	private static class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

		@Override
		public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
		}

		@Override
		public void onActivityDestroyed(Activity activity) {
		}

		@Override
		public void onActivityPaused(Activity activity) {
		}

		@Override
		public void onActivityResumed(Activity activity) {
			// Any resumed activity ends the keyguard override.
			getInstance().reenableKeyguard();
		}

		@Override
		public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
		}

		@Override
		public void onActivityStarted(Activity activity) {
		}

		@Override
		public void onActivityStopped(Activity activity) {
		}
		
	}
	
	private void disableKeyguard() {
		// A lock is already held, so the callbacks are not registered twice and no second lock is
		// made.
		if (keyguardLock != null) {
			return;
		}
		KeyguardManager keyguardManager = (KeyguardManager) DriverApplication.getApplication().getSystemService(Context.KEYGUARD_SERVICE);
		if(keyguardManager==null)
			return ;
		String tag = null;
        // Picks the lock's tag from a manufacturer-name prefix; the tag is only a label passed to
        // newKeyguardLock.
        if ((Build.MANUFACTURER.toLowerCase().startsWith("moto"))||(Build.MANUFACTURER.toLowerCase().startsWith("samsung"))) {
            tag = "Charge";      
        } else {
            tag = "Tag For Debug";
        }
		// Registered before the lock is taken, so the next onActivityResumed undoes it.
		DriverApplication.getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks);
		keyguardLock = keyguardManager.newKeyguardLock(tag);
		keyguardLock.disableKeyguard();
	}
	
	private KeyguardManager.KeyguardLock keyguardLock;
	
	private void reenableKeyguard() {
		if(keyguardLock != null) {
			DriverApplication.getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
			keyguardLock.reenableKeyguard();
			// Cleared so that a later disableKeyguard can take a new lock.
			keyguardLock = null;
		}
	}
	
	
    private int mFlags = 0;
    
    private static WakeLockManager instance;
    
	private WakeLockManager() {
		 // ACQUIRE_CAUSES_WAKEUP turns the screen on when the lock is acquired, and
		 // ON_AFTER_RELEASE keeps it on a little longer after release.
		 int flags = PowerManager.ACQUIRE_CAUSES_WAKEUP
     		| PowerManager.ON_AFTER_RELEASE
     		| PowerManager.SCREEN_BRIGHT_WAKE_LOCK;

		
		wakeLock = ((PowerManager)DriverApplication.getApplication().
                 getSystemService(Context.POWER_SERVICE)).newWakeLock(flags, "WakeLock");
	}	
	
	public static synchronized WakeLockManager getInstance() {
		if(instance==null)
			instance = new WakeLockManager();
		return instance;
	}
	
    private final PowerManager.WakeLock wakeLock ;
    
    public void disableKeyguardIfScreenOff(){
        // With the screen already on, the keyguard is left as it is.
        if(isScreenOn())
        	return;
    	disableKeyguard();
    }
    
    public void acquire(int flags) {
    	BusinessLogger.getInstance().debug("WakeLock.acquire()"+flags);
    	BusinessLogger.getInstance().info("WakeLock.acquire()"+flags);
        // The lock is reference-counted by default, so it is released before being acquired again
        // to keep at most one hold: acquire(1) then acquire(2) leaves one hold with mFlags 3.
        if (wakeLock.isHeld()) {
        	wakeLock.release();
        	BusinessLogger.getInstance().debug("WakeLock.release.acquire");
        	BusinessLogger.getInstance().info("WakeLock.release.acquire");
        }
        mFlags |= flags;
        // Acquired with no timeout; it stays held until release clears every bit.
        wakeLock.acquire();
        BusinessLogger.getInstance().debug("WakeLock.acquire()");
        BusinessLogger.getInstance().info("WakeLock.acquire()");
        BusinessLogger.getInstance().debug("acquireWakeLock WakeLock.mFlags"+mFlags);
        BusinessLogger.getInstance().info("acquireWakeLock WakeLock.mFlags"+mFlags);
    }

    public void release(int flags) {
        BusinessLogger.getInstance().debug("WakeLock.release()"+flags);
        // A bit that was never set changes nothing; release(0) releases the lock only if mFlags is
        // already 0.
        mFlags &= ~flags;
        // ALL_FLAGS has every bit set, so this test is the same as mFlags == 0. Example:
        // acquire(1), acquire(2), release(1) leaves mFlags at 2 and the lock held.
        if ((mFlags & ALL_FLAGS) == 0 && wakeLock.isHeld()) {
            wakeLock.release();
            BusinessLogger.getInstance().debug("WakeLock.release()");
            BusinessLogger.getInstance().info("WakeLock.release()");
        }
        BusinessLogger.getInstance().debug("releaseWakeLock WakeLock.mFlags"+mFlags);
        BusinessLogger.getInstance().info("releaseWakeLock WakeLock.mFlags"+mFlags);

    }
    
@SuppressWarnings("deprecation")
public boolean isScreenOn() {
	PowerManager pm = (PowerManager) DriverApplication.getApplication().getSystemService(Context.POWER_SERVICE);
    return pm.isScreenOn();
}}
