// Stands in for the hummerx CoreComponent (a native component of the JS bridge).
package com.didi.hummerx.comp;

public class CoreComponent {
}
