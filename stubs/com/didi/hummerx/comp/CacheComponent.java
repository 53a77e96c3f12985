// Stands in for the hummerx CacheComponent (a native component of the JS bridge).
package com.didi.hummerx.comp;

public class CacheComponent {
}
