/*
 * Gathers timestamps, coordinates and codes from app launch, map setup, location and pin lookup
 * into one attribute map held by a lazily created singleton, then sends them as one analytics
 * event. Every mark method and trackEvent store values only while the checked key is still absent,
 * so the first call wins. markAnnotationUpdate calls report, which fills absent time keys with -1
 * and sends a "map_element_show_time" event through Omega once; later reports send nothing until
 * reset clears both the map and the sent flag. All public instance methods synchronize on the
 * singleton.
 */
package com.sdk.poibase;

import com.didichuxing.omega.sdk.Omega;
import com.didichuxing.omega.sdk.common.record.Event;

import java.util.HashMap;
import java.util.Map;

/**
 * 地图SDK时间坐标跟踪类
 */
public class MapEventTracker {

    //APP启动方式
    public static final String APP_LAUNCH_TYPE = "app_launch_type";
    //APP启动时刻
    public static final String APP_LAUNCH_TIME = "app_launch_time";
    //APP启动
    public static final String COLD = "cold";
    public static final String HOT = "hot";

    //地图sdk类型
    public static final String MAP_VENDOR = "map_vendor";

    //地图sdk新建时刻
    public static final String MAP_CREATE_TIME = "map_create_time";

    //地图sdk初始化时刻
    public static final String MAP_INITIALIZE_TIME = "map_initialize_time";

    //定位开始
    public static final String LOC_START_TIME = "loc_start_time";

    //定位第一次回调时间
    public static final String LOC_FIRST_CALLBACK_TIME = "loc_first_callback_time";

    //定位第一次上图
    public static final String LOC_FIRST_SHOW_TIME = "loc_first_show_time";
    public static final String LOC_FIRST_SHOW_LNG = "loc_first_show_lng";
    public static final String LOC_FIRST_SHOW_LAT = "loc_first_show_lat";

    //定位第一次失败
    public static final String LOC_FIRST_ERR_TIME = "loc_first_err_time";
    public static final String LOC_FIRST_ERR_CODE = "loc_first_err_code";

    //地图第一次上图
    public static final String MAP_SHOW_TIME = "map_show_time";

    /**
     * These keys have no mark method in this class; trackEvent(name) can store the current time
     * under any of them.
     */
    public static final String SPLASH_START_TIME = "splash_start_time";

    public static final String MAINACTIVITY_CREATE_TIME = "mainactivity_create_time";

    public static final String MAINACTIVITY_ONSTART_TIME = "mainactivity_onstart_time";

    public static final String MAPFRAGMENT_CREATE_TIME = "mapfragment_create_time";

    public static final String INTERNAL_MAP_INITIALIZED_TIME = "internal_map_initialized_time";

    public static final String PIN_REQUEST_TIME = "pin_request_time";

    public static final String PIN_REQUEST_LNG = "pin_request_lng";
    public static final String PIN_REQUEST_LAT = "pin_request_lat";

    public static final String PIN_RESPONSE_TIME = "pin_response_time";
    public static final String PIN_RESPONSE_LNG = "pin_response_lng";
    public static final String PIN_RESPONSE_LAT = "pin_response_lat";
    public static final String PIN_RESPONSE_STATE = "pin_response_state";

    /**
     * The numbered result keys hold up to three pin result points, each written once by its own
     * markPinResult method.
     */
    public static final String PIN_RESULT_LAT1 = "pin_result_lat1";
    public static final String PIN_RESULT_LNG1 = "pin_result_lng1";

    public static final String PIN_RESULT_LAT2 = "pin_result_lat2";
    public static final String PIN_RESULT_LNG2 = "pin_result_lng2";

    public static final String PIN_RESULT_LAT3 = "pin_result_lat3";
    public static final String PIN_RESULT_LNG3 = "pin_result_lng3";

    public static final String MAPVIEW_ADJUST_END_TIME = "mapview_adjust_end_time";

    public static final String MAPVIEW_ADJUST_COUNT = "mapview_adjust_count";

    public static final String ANNOTATION_UPDATE_TIME = "annotation_update_time";

    public static final String ANNOTATION_UPDATE_LNG = "annotation_update_lng";

    public static final String ANNOTATION_UPDATE_LAT = "annotation_update_lat";

    public static final String ADD_PRODUCTID_TIME = "add_productid_time";

    public static final String PRODUCT_ID = "productid";

    public static final String LOCATION_POI_RESPONSE_CODE = "locationpoi_response_code";

    public static final String LOCATIONPOI_REQUEST_TIME = "locationpoi_request_time";

    public static final String LOCATIONPOI_RESPONSE_TIME = "locationpoi_response_time";

    public static final String BUBBLE_ETA_SHOW_TIME = "bubble_eta_show_time";

    public static final String BUBBLE_ETA_SHOW_CONTENT = "bubble_eta_show_content";

    public static final String BUBBLE_SHOW_TIME = "bubble_show_time";

    /**
     * Created on the first getInstance call and never replaced; reset clears its data but keeps
     * the instance.
     */
    private static MapEventTracker instance;

    /**
     * Holds every recorded value by key: Long times, Double coordinates, Integer codes or -1
     * placeholders, and the launch type string. report copies all of them into the event.
     */
    private Map<String, Object> attributes = new HashMap<>();

    /**
     * Set once report has sent the event; while it is true, further reports only fill
     * placeholders, and only reset clears it.
     */
    private boolean mapElementShown = false;

    private MapEventTracker() {

    }

    /**
     * Synchronized on the class, so concurrent first calls still create a single instance.
     */
    public static synchronized MapEventTracker getInstance() {
        if (instance == null) {
            instance = new MapEventTracker();
        }
        return instance;
    }


    /**
     * Logs every call, but only the first timestamp per name is kept; calls at 1000 ms and 1500 ms
     * for the same name leave 1000 stored.
     */
    public synchronized void trackEvent(String name) {
        long ts = System.currentTimeMillis();
        PoiLogger.log("Track", "%s=%s", name, ts);
        if (!attributes.containsKey(name)) {
            attributes.put(name, ts);
        }
    }


    public synchronized void checkAttributes() {
        if (attributes == null) {
            return;
        }
    }

    /**
     * Type and time are written together and keyed on the type, so a HOT call after COLD changes
     * neither.
     */
    public synchronized void markAppLaunch(String type) {
        if (attributes.get(APP_LAUNCH_TYPE) == null) {
            attributes.put(APP_LAUNCH_TYPE, type);
            attributes.put(APP_LAUNCH_TIME, System.currentTimeMillis());
        }
    }
    public synchronized void markMapCreate() {
        if (attributes.get(MAP_CREATE_TIME) == null) {
            attributes.put(MAP_CREATE_TIME, System.currentTimeMillis());
        }
    }

    public synchronized void markMapInitialize() {
        if (attributes.get(MAP_INITIALIZE_TIME) == null) {
            attributes.put(MAP_INITIALIZE_TIME, System.currentTimeMillis());
        }
    }

    public synchronized void markMapShow() {
        if (attributes.get(MAP_SHOW_TIME) == null) {
            attributes.put(MAP_SHOW_TIME, System.currentTimeMillis());
        }
    }

    public synchronized void markMapVendor(int mapVendor) {
        if (attributes.get(MAP_VENDOR) == null) {
            attributes.put(MAP_VENDOR, mapVendor);
        }
    }

    /**
     * Longitude, latitude and current time are stored as one set, guarded only by the longitude
     * key, so later positions are ignored.
     */
    public synchronized void markFirstLocationShow(double lng, double lat) {
        if (attributes.get(LOC_FIRST_SHOW_LNG) == null) {
            attributes.put(LOC_FIRST_SHOW_LNG, lng);
            attributes.put(LOC_FIRST_SHOW_LAT, lat);
            attributes.put(LOC_FIRST_SHOW_TIME, System.currentTimeMillis());
        }
    }

    /**
     * Like markPinResponse and markAnnotationUpdate, this takes its time from the caller rather
     * than the system clock; the set is written once, keyed on longitude.
     */
    public synchronized void markPinRequest(double lng, double lat, long time) {
        if (attributes.get(PIN_REQUEST_LNG) == null) {
            attributes.put(PIN_REQUEST_LNG, lng);
            attributes.put(PIN_REQUEST_LAT, lat);
            attributes.put(PIN_REQUEST_TIME, time);
        }
    }

    /**
     * The state is frozen together with the point and time after the first call, whatever that
     * first state was.
     */
    public synchronized void markPinResponse(double lng, double lat, int state, long time) {
        if (attributes.get(PIN_RESPONSE_LNG) == null) {
            attributes.put(PIN_RESPONSE_LNG, lng);
            attributes.put(PIN_RESPONSE_LAT, lat);
            attributes.put(PIN_RESPONSE_STATE, state);
            attributes.put(PIN_RESPONSE_TIME, time);
        }
    }

    /**
     * Guarded by the latitude key, where the other coordinate marks check longitude; both values
     * are still written together.
     */
    public synchronized void markPinResult1(double lng, double lat) {
        if (attributes.get(PIN_RESULT_LAT1) == null) {
            attributes.put(PIN_RESULT_LAT1, lat);
            attributes.put(PIN_RESULT_LNG1, lng);
        }
    }

    public synchronized void markPinResult2(double lng, double lat) {
        if (attributes.get(PIN_RESULT_LAT2) == null) {
            attributes.put(PIN_RESULT_LAT2, lat);
            attributes.put(PIN_RESULT_LNG2, lng);
        }
    }

    public synchronized void markPinResult3(double lng, double lat) {
        if (attributes.get(PIN_RESULT_LAT3) == null) {
            attributes.put(PIN_RESULT_LAT3, lat);
            attributes.put(PIN_RESULT_LNG3, lng);
        }
    }

    /**
     * Records the first annotation update, then calls report on every call. Because report sends
     * only once per reset, the event goes out at the first call here unless report already ran,
     * carrying whatever marks exist by then.
     */
    public synchronized void markAnnotationUpdate(double lng, double lat, long time) {
        if (attributes.get(ANNOTATION_UPDATE_LNG) == null) {
            attributes.put(ANNOTATION_UPDATE_LNG, lng);
            attributes.put(ANNOTATION_UPDATE_LAT, lat);
            attributes.put(ANNOTATION_UPDATE_TIME, time);
        }
        report();
    }

    /**
     * Stores the product id with the current time as the moment it was added; any later id is
     * ignored.
     */
    public synchronized void markProductId(int productId) {
        if (attributes.get(PRODUCT_ID) == null) {
            attributes.put(PRODUCT_ID, productId);
            attributes.put(ADD_PRODUCTID_TIME, System.currentTimeMillis());
        }
    }

    public synchronized void markFirstLocationError(int locationErrorCode) {
        if (attributes.get(LOC_FIRST_ERR_CODE) == null) {
            attributes.put(LOC_FIRST_ERR_CODE, locationErrorCode);
            attributes.put(LOC_FIRST_ERR_TIME, System.currentTimeMillis());
        }
    }

    /**
     * Only the first location POI response code is kept, stamped with the current time.
     */
    public synchronized void markLocationPoiResponse(int errCode) {
        if (attributes.get(LOCATION_POI_RESPONSE_CODE) == null) {
            attributes.put(LOCATION_POI_RESPONSE_CODE, errCode);
            attributes.put(LOCATIONPOI_RESPONSE_TIME, System.currentTimeMillis());
        }

    }

    /**
     * Clears all recorded values and the sent flag, so a new round of marks can be reported as a
     * fresh event.
     */
    public synchronized void reset() {
        attributes.clear();
        mapElementShown = false;
    }

    /**
     * Fills absent time keys with -1 so the event always carries them. The placeholders stay in
     * the map, so a mark made after report, such as markMapShow, finds -1 and records nothing
     * until reset.
     */
    public synchronized void report() {
        if (attributes.get(MAP_CREATE_TIME) == null) {
            attributes.put(MAP_CREATE_TIME, -1);
        }

        if (attributes.get(MAP_INITIALIZE_TIME) == null) {
            attributes.put(MAP_INITIALIZE_TIME, -1);
        }

        if (attributes.get(LOC_FIRST_SHOW_TIME) == null) {
            attributes.put(LOC_FIRST_SHOW_TIME, -1);
        }

        if (attributes.get(MAP_SHOW_TIME) == null) {
            attributes.put(MAP_SHOW_TIME, -1);
        }

        if (attributes.get(PIN_REQUEST_TIME) == null) {
            attributes.put(PIN_REQUEST_TIME, -1);
        }

        if (attributes.get(PIN_RESPONSE_TIME) == null) {
            attributes.put(PIN_RESPONSE_TIME, -1);
        }

        if (attributes.get(ANNOTATION_UPDATE_TIME) == null) {
            attributes.put(ANNOTATION_UPDATE_TIME, -1);
        }

        if (attributes.get(ADD_PRODUCTID_TIME) == null) {
            attributes.put(ADD_PRODUCTID_TIME, -1);
        }

        if (attributes.get(LOC_FIRST_ERR_TIME) == null) {
            attributes.put(LOC_FIRST_ERR_TIME, -1);
        }

        if (attributes.get(INTERNAL_MAP_INITIALIZED_TIME) == null) {
            attributes.put(INTERNAL_MAP_INITIALIZED_TIME, -1);
        }

        // The flag limits sending to once per reset; a second report call only refills
        // placeholders.
        if (!mapElementShown) {
            Event event = Omega.newEvent("map_element_show_time");
            // Every stored attribute goes into the event together with the network type before it
            // is handed to Omega.
            event.putAllAttrs(attributes);
            event.putNetType();
            Omega.trackEvent(event);
            mapElementShown = true;
        }
    }

}
