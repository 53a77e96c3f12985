package com.didi.casper.core.render

/**
 * A render engine Casper can run a page with. Engine classes implement it and are created through
 * [newRenderEngineInstance].
 */
interface CARenderEngineProtocol
