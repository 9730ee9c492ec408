/*
 * Holds pagination metadata and a public brand list of ExtDto. pagination is package-private and
 * is reached through its getter and setter.
 */
package com.fentavel.app.net.bean;

import java.util.List;

public class MetaDto {

    MetaPaginationDto pagination;

    public List<ExtDto> brand;

    public MetaPaginationDto getPagination() {
        return pagination;
    }

    public void setPagination(MetaPaginationDto pagination) {
        this.pagination = pagination;
    }

}
