// Stands in for the hummerx LoggerComponent (a native component of the JS bridge).
package com.didi.hummerx.comp;

public class LoggerComponent {
}
