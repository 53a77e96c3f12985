/*
 * Builds a render engine by reflection and reports construction failures instead of throwing them.
 */
package com.didi.casper.core.render

import com.didi.casper.core.base.protocol.ProtocolReporter

fun Class<*>?.newRenderEngineInstance(): CARenderEngineProtocol? {
    // A null receiver, or a class that does not implement CARenderEngineProtocol, yields null
    // without a report.
    val result = runCatching {
        (this?.newInstance() as? CARenderEngineProtocol)
    }
    result.exceptionOrNull()?.let {
        ProtocolReporter.report(it)
    }
    return result.getOrNull()
}
