package com.fentavel.app.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fentavel.app.R;
import com.fentavel.app.model.TaskDetail58Model;
import com.fentavel.app.utils.GlideImageUtils;
import com.fentavel.app.utils.Utils;

import java.util.List;

public class Image58Adapter extends BaseQuickAdapter<TaskDetail58Model.DataBean.TaskStepsBean.TaskStepItemListBean, BaseViewHolder> {

    private final String content;

    public Image58Adapter(int layoutResId, List<TaskDetail58Model.DataBean.TaskStepsBean.TaskStepItemListBean> data, String content) {
        super(layoutResId, data);
        this.content = content;
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskDetail58Model.DataBean.TaskStepsBean.TaskStepItemListBean item) {
        Object image = item.link == 0 ? "http:" + item.value : TextUtils.isEmpty(content) ? item.link : "http:" + content;
        GlideImageUtils.loadToRadius(image, Utils.getDimension(R.dimen.px15), helper.getView(R.id.iv_img));
    }
}
