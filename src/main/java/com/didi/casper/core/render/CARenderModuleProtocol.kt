/*
 * Render module contract whose single initTask hook does nothing unless a module overrides it.
 */
package com.didi.casper.core.render

interface CARenderModuleProtocol {
    fun initTask() {}
}
