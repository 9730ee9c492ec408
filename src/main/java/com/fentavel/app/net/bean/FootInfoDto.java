/*
 * Holds a list of BaseDto3 items under data, plus one nested FootInfoDto.
 */
package com.fentavel.app.net.bean;

import java.util.List;

public class FootInfoDto {

    public List<BaseDto3> data;
    public FootInfoDto have_footprint;


}
