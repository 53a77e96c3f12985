/*
 * Shared constants: SharedPreferences file and key names, storage names, remote config keys, retry
 * limits and several groups of integer codes. TrackUtils.getPreferences opens PREFS_DRIVER_NAME as
 * its preferences file in private mode, and TrackUtils.isEmptyFlag tests the same 0x20 bit as
 * CONFIG_FLAG_32, written as a literal.
 */
package com.didichuxing.tracklib.common;

public class TrackConstants {

    public interface ProtocolFlags {
        int PROTOCOL_MAGIC = 0x0103;
    }

    /**
     * Used as a SharedPreferences file name by TrackUtils.getPreferences, not as a key inside it.
     */
    public static final String PREFS_DRIVER_NAME = "SP_DRIVER_NAME";
    public static final String KEY_DRIVER_INFO = "SP_DRIVER_INFO";
    public static final String KEY_DRIVER_COORDINATE = "SP_KEY_DRIVER_COORDINATE";
    public static final String KEY_DRIVER_COUNTRY = "SP_KEY_DRIVER_COUNTRY";

    public static final String ENCODING_UTF8 = "UTF-8";
    public static final String VERSION_TAG = "CJ-1.0.0";
    public static final String UNKNOWN_VALUE = "-1";
    public static final String DEVICE_ID_FILE = "device_id.txt";

    public static final String EVENT_PHONE_PREFS = "SP_EVENT_PHONE";
    public static final String KEY_CALL_RECORD = "SP_CALL_RECORD";
    public static final String EVENT_BACKGROUND_PREFS = "SP_EVENT_BACKGROUND";

    public static final String KEY_WARN_DATA = "SP_KEY_WARN_DATA";
    public static final String KEY_LAST_WARN_CITY = "SP_KEY_LAST_WARN_WARNING_CITY";
    public static final String KEY_WARN_DATA_VERSION = "SP_KEY_WARN_DATA_VERSION";

    public static final String DEVICE_ID_KEY = "device_id";
    public static final String COLUMN_DEVICE_ID = "COLUMN_DEVICE_ID";
    public static final String PROVIDER_DEVICE_ID_SUFFIX = ".provider.securitytracker.deviceid";
    /**
     * Has a slash on both ends, so it can be joined between a base path and a file name without
     * adding separators.
     */
    public static final String SECURITY_TRACKER_DIR = "/security_tracker/";

    // SP文件名
    public interface MmkvNames {
        String MMKV_NAME = "security_tracker_mmkv";
    }

    // 数据库名字
    public interface StorageNames {
        String DATABASE_NAME = "security_tracker_database";
        String REQUESTS_DB_NAME = "security_tracker_requests";
    }

    public interface RetryLimits {
        /**
         * 5000 ms, that is five seconds.
         */
        int TIMEOUT_MS = 5000;
        int MAX_RETRIES = 3;
        int MAX_COUNT = 10;
    }

    public interface ConfigKeys {
        String CONFIG_OPEN_MAP_KEY = "tracks_open_config_map_android";
        // 获取业务配置Key
        String CONFIG_BIZ_KEY = "tracks_biz_config_android";
        // 获取传感器Key
        String CONFIG_SENSOR_KEY = "tracks_sensor_model_config";
        // 驾驶行为干扰例外Key
        String CONFIG_EXEMPT_KEY = "tracks_open_exempt_distraction";
        // 策略配置Map
        String CONFIG_LIMIT_MAP_KEY = "tracks_config_limit_map";
        // 策略配置 通用LimitKey
        String CONFIG_COMMON_LIMIT_KEY = "omega_limit_common";
        // 策略配置 心跳LimitKey
        String CONFIG_HEART_BEAT_LIMIT_KEY = "omega_limit_heart_beat";
        // 日志开关
        String CONFIG_ENABLE_LOG = "enable_log";
        // 网络缓存开关
        String CONFIG_NETWORK_CACHE_KEY = "enable_network_cache";
        /**
         * CONFIG_ENABLED and CONFIG_ENABLED_ALT share the value 1, so a comparison cannot tell
         * which one was meant.
         */
        int CONFIG_ENABLED = 1;
        int CONFIG_ENABLED_ALT = 1;
        /**
         * CONFIG_MAX_ITEMS is 512, four times CONFIG_BUFFER_SIZE.
         */
        int CONFIG_MAX_ITEMS = 512;
        int CONFIG_BUFFER_SIZE = 128;
        /**
         * Each CONFIG_FLAG_ value is a single power of two, so several can be OR-ed into one mask
         * and tested with &; the _ALT names repeat 0x01 and 0x20 and select the same bit as their
         * pair.
         */
        int CONFIG_FLAG_1 = 0x01;
        int CONFIG_FLAG_1_ALT = 0x01;
        int CONFIG_FLAG_2 = 0x02;
        int CONFIG_FLAG_4 = 0x04;
        int CONFIG_FLAG_8 = 0x08;
        int CONFIG_FLAG_16 = 0x10;
        int CONFIG_FLAG_32 = 0x20;
        int CONFIG_FLAG_32_ALT = 0x20;
        int CONFIG_FLAG_64 = 0x40;
        int CONFIG_FLAG_256 = 0x100;
        int CONFIG_FLAG_1024 = 0x400;
    }

    // 状态
    public interface StateCodes {
        /**
         * Contiguous codes from -2 through 4.
         */
        int STATE_NEG_2 = -2;
        int STATE_NEG_1 = -1;
        int STATE_0 = 0;
        int STATE_1 = 1;
        int STATE_2 = 2;
        int STATE_3 = 3;
        int STATE_4 = 4;
    }

    /**
     * Has no entry for 0, so a zero result matches none of these codes.
     */
    public interface ResultCodes {
        int RESULT_NEG_1 = -1;
        int RESULT_1 = 1;
        int RESULT_2 = 2;
        int RESULT_3 = 3;
        int RESULT_4 = 4;
    }

    public interface StatusCodes {
        int STATUS_1 = 1;
        int STATUS_2 = 2;
        int STATUS_3 = 3;
    }

    public interface EventTypes {
        int EVENT_0 = 0;
        int EVENT_1 = 1;
        int EVENT_2 = 2;
        int EVENT_3 = 3;
        int EVENT_4 = 4;
        int EVENT_5 = 5;
    }

    /**
     * OFF is 1 and ON is 2, so an unset int of 0 matches neither state.
     */
    public interface ToggleStates {
        int STATE_OFF = 1;
        int STATE_ON = 2;
    }

    /**
     * Uses the same 1 and 2 values as ToggleStates, so the two groups must not be mixed in one
     * field.
     */
    public interface FlagPair {
        int FLAG_ALT = 1;
        int FLAG_TRUE = 2;
    }

    /**
     * Values jump from 4 to 9; 5 through 8 are not defined.
     */
    public interface ModeCodes {
        int MODE_NONE = 0;
        int MODE_1 = 1;
        int MODE_2 = 2;
        int MODE_3 = 3;
        int MODE_4 = 4;
        int MODE_9 = 9;
    }

    /**
     * Symmetric around zero in steps of 100.
     */
    public interface LevelCodes {
        int LEVEL_NEG_200 = -200;
        int LEVEL_NEG_100 = -100;
        int LEVEL_ZERO = 0;
        int LEVEL_100 = 100;
        int LEVEL_200 = 200;
    }
}
