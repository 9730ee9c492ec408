package com.fentavel.app.net.bean;

import java.util.List;

public class ConfigDto {

    private List<MallScoreFilterEntity> mall_score_filter_scope;
    public int is_close_shop_in;

    public List<MallScoreFilterEntity> getMall_score_filter_scope() {
        return mall_score_filter_scope;
    }
}
