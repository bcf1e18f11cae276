package com.iw.nebula.common.config;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * This defines what a "config bean" is. Basically a config bean is just
 * a regular Java bean that has its methods decorated with {@link com.iw.nebula.common.config.ConfigParam} annotations.
 * So basically, after we are done parsing the config, we get a list of key value pairs. These are then correlated
 * with any marked objects and their values are assigned.
 * TODO:
 * This is still in the Java issue/annotation bug stage. We need to eventually use a simpler class structure
 * based off of user specified annotations and pull actual Java object properties into the config parsing process
 * We also need to come up with a naming convention which dictates that a magic prefix doesn't need to be specified
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ConfigBean
{
}
