// Stands in for the hummerx WheelViewComponent (a native component of the JS bridge).
package com.didi.hummerx.comp;

public class WheelViewComponent {
}
