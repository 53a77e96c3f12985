// Stands in for the hummerx UtilComponent (a native component of the JS bridge).
package com.didi.hummerx.comp;

public class UtilComponent {
}
