// Stands in for the hummerx BottomSheetComponent (a native component of the JS bridge).
package com.didi.hummerx.comp;

public class BottomSheetComponent {
}
