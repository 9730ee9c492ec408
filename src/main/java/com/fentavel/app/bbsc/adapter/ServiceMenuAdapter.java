package com.fentavel.app.bbsc.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fentavel.app.R;
import com.fentavel.app.net.bean.ServiceMenuBean;

public class ServiceMenuAdapter extends BaseQuickAdapter<ServiceMenuBean, BaseViewHolder> {

    public ServiceMenuAdapter() {
        super(R.layout.item_service_menu);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceMenuBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
    }
}
