// Stands in for the hummerx KopHttpComponent (a native component of the JS bridge).
package com.didi.hummerx.comp;

public class KopHttpComponent {
}
