// Stands in for the hummerx BannerComponent (a native component of the JS bridge).
package com.didi.hummerx.comp;

public class BannerComponent {
}
