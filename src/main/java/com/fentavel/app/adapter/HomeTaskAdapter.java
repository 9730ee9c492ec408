package com.fentavel.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fentavel.app.R;
import com.fentavel.app.model.TaskListBean;
import com.fentavel.app.utils.Utils;

import java.util.List;

public class HomeTaskAdapter extends BaseQuickAdapter<TaskListBean, BaseViewHolder> {

    public HomeTaskAdapter(int layoutResId, List<TaskListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskListBean item) {
        helper.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_price, "+" + item.price)
                .setText(R.id.tv_type, item.cates)
                .setText(R.id.tv_num, String.format(Utils.getString(R.string.string_ren_zhuanqian_1), item.trans_num))
                .setText(R.id.tv_shenyu, String.format(Utils.getString(R.string.string_shenyu_ren_1), item.sur_num));
    }
}
