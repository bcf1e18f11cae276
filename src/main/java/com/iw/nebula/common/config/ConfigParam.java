package com.iw.nebula.common.config;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * This annotation defines if a method of a {@link ConfigBean} instance
 * is mapped against a value in the config.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ConfigParam
{
    /**
       * Returns the name of the param associated with this method
       *
       * @return
       */
    String name();


    /**
     * Returns if this is a required parameter or not
     * @return
     */
    boolean required() default  false;


    /**
     * Returns the default value that we should fall back on
     * @return
     */
    String defaultValue() default "\0";
}
