/*
 * Shows review pictures and, on a tap, opens ImagePreviewActivity with the full URL list and the
 * index of the tapped picture. The list is rebuilt at click time from the adapter's data into the
 * shared datas field, so it reflects whatever the adapter holds when the user taps.
 */
package com.fentavel.app.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fentavel.app.R;
import com.fentavel.app.activity.ImagePreviewActivity;
import com.fentavel.app.bbsc.widgets.NoDoubleClickListener;
import com.fentavel.app.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class CommodityCommentImageAdapter  extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Scratch list reused for every preview launch and cleared before each fill. Because it is an
     * ArrayList, the cast for putStringArrayList succeeds.
     */
    private List<String> datas = new ArrayList<>();
    public CommodityCommentImageAdapter(List<String> list) {
        super(R.layout.adapter_comment_image, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        GlideUtils.getInstances().loadNormalImg(mContext, (ImageView) helper.getView(R.id.iv_commodity_comments_img), item, R.mipmap.img_default_1);
        helper.getView(R.id.iv_commodity_comments_img).setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                datas.clear();
                int position = 0;
                int i = 0;
                // Finds the tapped URL's index while copying the list. For data [a, b, c], tapping
                // b gives startP 1, and if the same URL appears twice the later index wins.
                for (String url : getData()) {
                    if (url.equals(item)){
                        position = i;
                    }
                    i++;
                    datas.add(url);
                }
                Bundle bundle = new Bundle();
                // The preview receives the list under "dataList" and the start index under
                // "startP".
                bundle.putStringArrayList("dataList", (ArrayList<String>) datas);
                bundle.putInt("startP", position);
                Intent intent = new Intent(mContext, ImagePreviewActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });
    }
}
