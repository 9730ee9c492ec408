package com.fentavel.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fentavel.app.R;
import com.fentavel.app.utils.GlideImageUtils;
import com.fentavel.app.utils.Utils;

import java.util.List;

public class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ImageAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        GlideImageUtils.loadToRadius(item, Utils.getDimension(R.dimen.px15), helper.getView(R.id.iv_img));
    }
}
