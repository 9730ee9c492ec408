/*
 * Binds NoticeDto items to the item_new_friend row layout, leaving the row views as the layout
 * defines them, and offers gotoActivity to open another screen from the context given to the
 * constructor.
 */
package com.fentavel.app.bbsc.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fentavel.app.R;
import com.fentavel.app.net.bean.NoticeDto;

import java.util.List;

public class NewFriendNoticeAdapter extends BaseQuickAdapter<NoticeDto,BaseViewHolder> {



    /**
     * Context supplied by the caller; gotoActivity uses it to build and start each Intent.
     */
    private Context mContext;


    public NewFriendNoticeAdapter(List<NoticeDto> data, Context context) {
        super(R.layout.item_new_friend,data);
        this.mContext=context;

    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeDto item) {


    }

    /**
     * Starts cls from mContext and copies the Bundle into the Intent's extras only when one is
     * given, so null opens the screen with no extras.
     */
    public void gotoActivity(Class<?> cls, Bundle bd) {
        Intent intent = new Intent(mContext, cls);
        if (bd != null) {
            intent.putExtras(bd);
        }
        mContext.startActivity(intent);
    }
}
