// Stands in for the hummerx UniPayComponent (a native component of the JS bridge).
package com.didi.hummerx.comp;

public class UniPayComponent {
}
