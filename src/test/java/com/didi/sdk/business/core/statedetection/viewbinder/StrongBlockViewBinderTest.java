/*
 * Binds one StrongInfo item through two strong-block view binders under Robolectric and checks the
 * result. Each test creates a view holder from the inflater and a FrameLayout parent, binds the
 * shared item, then reads the bound views from the holder's binding. The limit binder is expected
 * to show the title and content with the button gone. The location binder is expected to show a
 * white-on-blue button whose click opens a location dialog. Both tests also read the last message
 * logged under the "Omega" tag to confirm the bind or click was reported.
 */
package com.didi.sdk.business.core.statedetection.viewbinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.didi.sdk.business.core.statedetection.data.StateDetectBean.StrongInfo;
import com.didi.sdk.business.core.statedetection.viewbinder.strongblock.limit.DriverListenStatusLimitViewBinder;
import com.didi.sdk.business.core.statedetection.viewbinder.strongblock.location.LocationBlockViewBinder;
import com.peltelin.driver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StrongBlockViewBinderTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final LayoutInflater inflater = LayoutInflater.from(app);
    private final FrameLayout parent = new FrameLayout(app);
    /**
     * One item serves both tests: its title "No signal", content "Check GPS", button text "Fix it"
     * and id "gps_off" are what the assertions compare against.
     */
    private final StrongInfo item = new StrongInfo("gps_off", "No signal", "Check GPS",
            new StrongInfo.Button("Fix it"));

    @Test
    public void limitBinderShowsTextAndHidesButton() {
        DriverListenStatusLimitViewBinder binder = new DriverListenStatusLimitViewBinder();
        DriverListenStatusLimitViewBinder.ViewHolder holder = binder.onCreateViewHolder(inflater, parent);
        binder.onBindViewHolder(holder, item);

        assertEquals("No signal", holder.getBinding().txTitle.getText().toString());
        assertEquals("Check GPS", holder.getBinding().txContent.getText().toString());
        assertEquals(View.GONE, holder.getBinding().btSetting.getVisibility());
        // The bind logs an "Omega" line carrying the item id, so this holds only if nothing else
        // logs under that tag afterwards.
        assertTrue(lastOmega().contains("id=gps_off"));
    }

    @Test
    public void locationBinderShowsSolidButtonWhoseClickShowsDialog() {
        LocationBlockViewBinder binder = new LocationBlockViewBinder();
        LocationBlockViewBinder.ViewHolder holder = binder.onCreateViewHolder(inflater, parent);
        binder.onBindViewHolder(holder, item);
        TextView button = holder.getBinding().btSetting;

        assertEquals("No signal", holder.getBinding().txTitle.getText().toString());
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals("Fix it", button.getText().toString());
        assertEquals(Color.WHITE, button.getCurrentTextColor());
        assertEquals(Color.parseColor("#2F6BE0"),
                ((GradientDrawable) button.getBackground()).getColor().getDefaultColor());

        // The dialog appears only after the click, so ShadowAlertDialog.getLatestAlertDialog is
        // read afterwards; the click also logs the button text under "Omega".
        button.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(R.string.hh_dialog_location_message),
                shadowOf(dialog).getMessage().toString());
        assertTrue(lastOmega().contains("text=Fix it"));
    }

    /**
     * Returns the newest message logged under "Omega"; with no such log, size minus one is -1 and
     * get throws IndexOutOfBoundsException.
     */
    private static String lastOmega() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Omega");
        return logs.get(logs.size() - 1).msg;
    }
}
