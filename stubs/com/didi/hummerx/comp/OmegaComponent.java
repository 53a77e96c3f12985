// Stands in for the hummerx OmegaComponent (a native component of the JS bridge).
package com.didi.hummerx.comp;

public class OmegaComponent {
}
