package com.fentavel.app.net.bean;

import java.util.List;

public class BannerInfoDto {

    private List<BannerItemDto> index_top;
    public List<BannerItemDto> user_center_center;

    public List<BannerItemDto> getIndex_top() {
        return index_top;
    }
}
