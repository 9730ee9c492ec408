/*
 * Serializable group made of a long id and a group_name string.
 */
package com.fentavel.app.net.bean;

import java.io.Serializable;

public class GroupDto implements Serializable {

    public long id;
    public String group_name;
}
