/*
 * Lets an activity draw under a transparent or translucent status bar, picks light or dark
 * status-bar icons, and sizes placeholder views to the bar's height. makeTranslucent does nothing
 * below API 19. Otherwise it calls applyTranslucent, which sets window flags by API level and then
 * passes the decor view to applyViewTranslucent for the icon colour flag.
 * applyTranslucentUnlessFullscreen skips the window flags and only updates the decor view's flags.
 * The height is read from a system dimen resource and kept in a static field shared by all later
 * calls.
 */
package com.peltelin.driver.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.peltelin.driver.app.DriverApplication;

public final class StatusBarUtils {

    /**
     * Cached height in pixels; 0 means not found yet, so the lookup repeats until the resource
     * resolves.
     */
    private static int height;

    private StatusBarUtils() {
    }

    /**
     * 把一Activity状态栏设置成透明的
     * 
     * @param activity 需要设置的 activity
     */
    public static void makeTranslucent(Activity activity) {
        // Passes true, which on API 23+ clears the light-status-bar flag, so icons stay white.
        makeTranslucent(activity, true);
    }

    /**
     * 把一Activity状态栏设置成透明的
     * 
     * @param activity 需要设置的 activity
     */
    public static void makeTranslucent(Activity activity, boolean applyHalfStatusBar) {

        if (!isKitKatOrLater()) {
            return;
        }

        applyTranslucent(activity,applyHalfStatusBar);

    }

    public static boolean isKitKatOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    public static void applyTranslucentUnlessFullscreen(Activity activity, boolean applyHalfStatusBar) {
        // Returns with no change when FullscreenChecker reports the activity as fullscreen.
        if (FullscreenChecker.isFullscreen(activity)) {
            return;
        }

        Window window = activity.getWindow();
        applyViewTranslucent(window.getDecorView(),applyHalfStatusBar);
    }

    private static void makeTranslucentDefault(Activity activity) {
        // Passes false, which on API 23+ gives dark status-bar icons.
        applyTranslucent(activity, false);
    }

    @SuppressLint("NewApi")
    private static void applyTranslucent(Activity activity, boolean applyHalfStatusBar) {
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }

        // On API 23+ the translucent flag is cleared and the window draws its own bar background,
        // so setStatusBarColor can make the bar fully transparent while LAYOUT_FULLSCREEN lets
        // content extend under it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            int uiOptions = window.getDecorView().getSystemUiVisibility();
            uiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            uiOptions |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            window.getDecorView().setSystemUiVisibility(uiOptions);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // API 19 to 22 only get the system's translucent bar, with no control over its
                // colour.
                window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }

        // Below API 23 this call changes nothing, because applyViewTranslucent only acts from API
        // 23.
        applyViewTranslucent(window.getDecorView(), applyHalfStatusBar); // 设置状态栏文字颜色

    }

    /**
     * 
     * 设置状态栏文字颜色（浅色或深色）
     * 
     * @param decorView 窗口的 DecorView
     */
    @SuppressLint("NewApi")
    private static void applyViewTranslucent(View decorView, boolean applyHalfStatusBar) {
        if (decorView == null) {
            return;
        }


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int uiOptions = decorView.getSystemUiVisibility();
            // Set again here so the path from applyTranslucentUnlessFullscreen also lays content
            // out under the bar.
            uiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            if (applyHalfStatusBar) {
                uiOptions &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR; // status bar 文字颜色是白色
            } else {
                uiOptions |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR; // status bar 文字颜色是黑色
            }
            decorView.setSystemUiVisibility(uiOptions);
        }
    }


    /**
     * 
     * 为了适配透明状态栏，在状态栏下面放置一个此控件
     * 
     * @param view 需要设置的状态栏占位 view
     */
    public static void setStatusBarPlaceholder(View view) {
        if (isKitKatOrLater()) {
            // The height is written into the view's existing params object; no setLayoutParams or
            // requestLayout call follows here.
            ViewGroup.LayoutParams lParams = view.getLayoutParams();
            lParams.height = getStatusBarHeight(DriverApplication.getApplication());
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * 获取状态栏的高度
     */
    public static int getStatusBarHeight(Context context) {
        Resources res = context.getResources();
        // The context only matters until a lookup succeeds; after that the cached value is
        // returned for any context.
        if (height <= 0) {
            // getIdentifier returns 0 for an unknown name, so height stays 0 and the method
            // returns 0.
            int resourceId = res.getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                height = res.getDimensionPixelSize(resourceId);
            }
        }
        return height;
    }

}
