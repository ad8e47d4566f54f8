/*
 * Runtime-retained annotation for methods and fields, carrying a string value and an integer
 * position that default to empty and zero.
 */
package com.dravivan.xzht.xzhtcommon.tag;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD, ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface ClassifyTag {

    public String value() default "";
    public int position() default 0;

}
