package com.iw.nebula.common.config;

/**
 * TODO:
 * We need to figure out a way for the user to use our config beans directly
 * without having to call a getConfig or getServiceConfig or something of the kind.
 * We can give them methods to retrieve a config bean generically in case the user
 * wants to grab some random dude, but long story short, we should be able to initialized
 * the defined config beans without any sort of foreign code being written.
 *
 * So once we have some way of setting up this information once, we can use a class loader or a helper class
 * to give fields in the config bean some values
 */
public class ConfigBeanProcessorFactory
{
}
