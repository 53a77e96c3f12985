/*
 * Declares an empty final class that code outside it cannot instantiate.
 */
package xcrash.lib;

public final class XcrashUtil {

    /**
     * Private, so no outside code can create instances.
     */
    private XcrashUtil() {
    }
}
