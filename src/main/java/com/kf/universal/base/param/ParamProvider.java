/*
 * Marker annotation for types. Its SOURCE retention means the compiler drops it, so it is not
 * visible at runtime.
 */
package com.kf.universal.base.param;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
public @interface ParamProvider {
}
