// Stands in for the hummerx PhotoViewerComponent (a native component of the JS bridge).
package com.didi.hummerx.comp;

public class PhotoViewerComponent {
}
