// Stands in for the hummerx HttpClientComponent (a native component of the JS bridge).
package com.didi.hummerx.comp;

public class HttpClientComponent {
}
