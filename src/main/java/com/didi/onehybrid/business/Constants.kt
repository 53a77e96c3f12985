/*
 * Top-level compile-time constants for this package: a cache size limit, small integer codes,
 * event, header and parameter key strings, string error codes and a JavaScript URL template for
 * page metrics.
 */
package com.didi.onehybrid.business

const val VERSION = 202206

/**
 * sdk useragent
 */
const val FUSION_UA = "FusionKit/2.0.0"

const val HYBRID_DIR = "fusioncache"

/**
 * max cache size, 150MB
 */
const val MAX_DIR_LEN: Long = 150L * 1024 * 1024

const val DISK = 2

const val HTTP = 3

const val SYSTEM = 4

/**
 * 性能数据埋点
 */
const val FUSION_WEB_PERFORMANCE_EVENT = "tech_fusion_web_performace"

const val WEB_ASSEMBLER = "webAssembler"

const val WEB_DELEGATE = "webDelegate"

const val WHITE_CHECKER = "whiteChecker"

const val ATTRS_SENSITIVE_PARAM_MONITOR_PATH = "path"

const val FUSION_URL_SENSITIVE_KRY = "param_key"

const val FUSION_URL_SENSITIVE_VALUE = "param_value"

/**
 * ENTRY_METADATA and ENTRY_BODY are consecutive indices starting at 0, and ENTRY_COUNT equals how
 * many of them there are.
 */
const val ENTRY_METADATA = 0

const val ENTRY_BODY = 1

const val ENTRY_COUNT = 2

const val ACTIVE = 1

const val FUSION_OFFLINE_DEF_EVENT = "0"

const val FUSION_OFFLINE_DOWNLOAD_EVENT = "1"

/**
 * Needs eight %s arguments, filled in order by a format call: the first goes in bare and is
 * evaluated as a JavaScript expression, the other seven become single-quoted string literals; each
 * run replaces window.FKMetrics with a new object.
 */
const val UPLOAD_JS =
        "javascript:(function () { \n" +
        "                             window.FKMetrics={}; \n" +
        "                              window.FKMetrics.webviewLoadTime = %s;\n" +
        "                               window.FKMetrics.behavior_id='%s'; \n" +
        "                               window.FKMetrics.launch_state='%s'; \n" +
        "                               window.FKMetrics.net_state='%s'; \n" +
        "                               window.FKMetrics.brand='%s'; \n" +
        "                               window.FKMetrics.async_load='%s'; \n" +
        "                               window.FKMetrics.login_state='%s'; \n" +
        "                               window.FKMetrics.prior_start_web='%s'; \n" +
        "                              })();"


/**
 * The four error codes are strings, not numbers, running from "400" to "403".
 */
const val ERROR_CODE_NO_MODULE = "400"
const val ERROR_CODE_NO_INTERFACE = "401"
const val ERROR_CODE_INVALID_ARGUMENTS = "402"
const val ERROR_CODE_CALLBACK = "403"


const val ATTRS_SENSITIVE_PARAM_MONITOR_FROM_VALUE = 10023

const val DEBUG_MONITOR_ENABLE = "webview_debug_monitor_enable"

const val FUSION_HEADER_ACCESS_ORIGIN = "Access-Control-Allow-Origin"

const val ATTRS_SENSITIVE_PARAM_MONITOR_PARAM = "param"

const val OFFLINE = 1

const val FUSION_HEADER_SOURCE_OFFLINE = "offline"
const val FUSION_HEADER_SOURCE_CACHE = "cache"
const val FUSION_HEADER_SOURCE_NET = "net"

//sensitive param monitor
const val OMEGA_EVENT_SENSITIVE_PARAM_MONITOR = "tech_sensitive_param_monitor"
const val FUSION_URL_SENSITIVE_PARAM = "fusion_url_sensitive_param"

//offline event
const val FUSION_OFFLINE_EVENT_BROADCAST_RECEIVER = "fusion_offline_event"
const val FUSION_OFFLINE_EVENT_TYPE = "fusion_offline_event_type"
const val FUSION_HEADER_KEY = "fusion_source"
const val FUSION_OFFLINE_DOWNLOAD_EVENT_MSG = 5
const val ATTRS_SENSITIVE_PARAM_MONITOR_FROM = "from"
const val TRACE_ID_LENGTH = 11

const val MAX_SIZE_MULTIPLIER = 0.0f

/**
 * Multiplying a size by this keeps one tenth of it, for example 200 becomes 20.
 */
const val LOW_MEMORY_MAX_SIZE_MULTIPLIER = 0.1f
