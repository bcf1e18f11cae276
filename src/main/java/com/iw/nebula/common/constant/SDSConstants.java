/*
 * String path prefixes for configuration entries and for deploy records: apps, instances, states,
 * VMs and audit logs.
 */
package com.iw.nebula.common.constant;

public final class SDSConstants {


    public static final String ConfigSDSPrefix = "/config";
    public static final String AppSDSPrefix = "/deploy/apps";
    public static final String InstanceSDSPrefix = "/deploy/instances";
    public static final String StateSDSPrefix = "/deploy/states";
    public static final String VMSDSPrefix = "/deploy/vms";
    /**
     * A format template, not a plain prefix: String.format(LogSDSPrefix, "web") yields
     * /deploy/auditlog/web.
     */
    public static final String LogSDSPrefix = "/deploy/auditlog/%s";
}
