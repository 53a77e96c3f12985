/*
 * Builds map markers from Android views in two ways, through CommonMarker's builder and through
 * ViewMarkerFactory, and checks what reaches the Map. Each marker's options are compared for
 * position, flatness, z-index, anchor, and an icon whose bitmap width follows the view's layout
 * width. Click listeners feed the shared clicked list, which shows that suppressed markers swallow
 * clicks while normal ones pass the marker on. A missing context, map or view makes the add or
 * create call return null.
 */
package com.didi.sdk.foundation.map.xmaprouter;

import static org.junit.Assert.*;

import android.view.View;
import android.view.ViewGroup;

import com.didi.map.outer.map.Map;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.Marker;
import com.didi.map.outer.model.MarkerOptions;
import com.didi.sdk.foundation.map.xmaprouter.commonmarker.CommonMarker;
import com.didi.sdk.foundation.map.xmaprouter.viewmarker.ViewMarkerFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MarkersTest {

    /**
     * Collects, in order, every marker that a click callback passes on, across both marker kinds.
     */
    private final List<Marker> clicked = new ArrayList<>();
    private final Map map = new Map();

    /**
     * The layout params carry the size; the icon bitmap width checked later equals this width, 40
     * or 30 here.
     */
    private static View view(int width, int height) {
        View view = new View(RuntimeEnvironment.getApplication());
        view.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        return view;
    }

    /**
     * The horizontal anchor is always expected at 0.5; only the vertical anchor varies, 1 for the
     * bottom-anchored common marker and 0.5 for the factory default.
     */
    private static void assertOptions(MarkerOptions o, boolean flat, int zIndex, float anchorY, int width) {
        assertEquals(new LatLng(30.5, 104.1), o.getPosition());
        assertEquals(flat, o.isFlat());
        assertEquals(zIndex, o.getZIndex());
        assertArrayEquals(new float[]{0.5f, anchorY}, new float[]{o.getAnchorU(), o.getAnchorV()}, 0f);
        assertEquals(width, o.getIcon().getBitmap().getWidth());
    }

    @Test
    public void commonMarkerAddsViewAndPassesClicks() {
        var context = RuntimeEnvironment.getApplication();
        var marker = new CommonMarker.Builder().setContext(context).setMap(map).setPosition(new LatLng(30.5, 104.1))
                .setZIndex(7).setAnchor(0.5f, 1f).setView(view(40, 20)).setClickCallback(clicked::add).build().addMarker();
        assertEquals(List.of(marker), map.getMarkers());
        assertOptions(marker.getOptions(), true, 7, 1f, 40);
        marker.getClickListener().onMarkerClick(marker);
        assertEquals(List.of(marker), clicked);

        // A null builder, a missing map and a missing context each make addMarker return null
        // instead of adding a marker.
        assertNull(new CommonMarker(null).addMarker());
        assertNull(new CommonMarker.Builder().setMap(map).build().addMarker());
        assertNull(new CommonMarker.Builder().setContext(context).build().addMarker());
    }

    @Test
    public void factoryMarkerPassesClicksSuppressedDoesNot() {
        var builder = new ViewMarkerFactory.Builder().setMap(map).setPosition(new LatLng(30.5, 104.1))
                .setZIndex(3).setClickListener(clicked::add);
        var marker = builder.build().createMarker(view(30, 30));
        // The factory never set an anchor or flat, so its markers are centred at 0.5 and not flat.
        assertOptions(marker.getOptions(), false, 3, 0.5f, 30);
        marker.getClickListener().onMarkerClick(marker);
        assertEquals(List.of(marker), clicked);

        var suppressed = builder.build().createSuppressedMarker(view(30, 30));
        // The suppressed click adds nothing; the second click on the normal marker makes the list
        // [marker, marker].
        suppressed.getClickListener().onMarkerClick(suppressed);
        marker.getClickListener().onMarkerClick(marker);
        assertEquals(List.of(marker, marker), clicked);
        // Both creations reach the same map, in creation order.
        assertEquals(List.of(marker, suppressed), map.getMarkers());

        assertNull(new ViewMarkerFactory(null).createMarker(view(30, 30)));
        // A null view gives no marker, and clearing the map on the shared builder makes later
        // markers null too.
        assertNull(builder.build().createMarker(null));
        assertNull(builder.setMap(null).build().createSuppressedMarker(view(30, 30)));
    }
}
