// Stands in for the hummerx NetworkComponent (a native component of the JS bridge).
package com.didi.hummerx.comp;

public class NetworkComponent {
}
