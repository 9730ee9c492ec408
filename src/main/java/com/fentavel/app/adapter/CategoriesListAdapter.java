/*
 * Lists announcement entries, each shown under the same fixed system-message title, with the
 * entry's title as body text and its creation time.
 */
package com.fentavel.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fentavel.app.R;
import com.fentavel.app.model.CategoriesListModel;

import java.util.List;

public class CategoriesListAdapter extends BaseQuickAdapter<CategoriesListModel.DataBean.ListBeanX.公告Bean.ListBean, BaseViewHolder> {
    public CategoriesListAdapter(int layoutResId, List<CategoriesListModel.DataBean.ListBeanX.公告Bean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoriesListModel.DataBean.ListBeanX.公告Bean.ListBean item) {

        // The title is a constant for every row; only the content and the time vary with the item.
        helper.setText(R.id.tv_title, "系统消息")
                .setText(R.id.tv_content, item.title)
                .setText(R.id.tv_time,item.create_time)

        ;
    }

}
