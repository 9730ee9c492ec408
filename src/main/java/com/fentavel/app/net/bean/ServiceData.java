/*
 * Wraps one ServiceBean in the public data field.
 */
package com.fentavel.app.net.bean;

import java.io.Serializable;

public class ServiceData implements Serializable {

    public ServiceBean data;

}
