/*
 * Binds a user task entry to a row: title, reply text, two status-dependent button labels, a
 * signed price, and either an avatar alone or an avatar plus a frame. Status also drives
 * visibility: the reply line shows only for status 3 or 4, and the second button only for status 0
 * or 3. The two private helpers map the same status code to the label of each button.
 */
package com.fentavel.app.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fentavel.app.R;
import com.fentavel.app.model.UserTaskListModel;
import com.fentavel.app.utils.GlideImageUtils;

import java.util.List;

public class AllTaskListAdapter extends BaseQuickAdapter<UserTaskListModel.DataBeanX.ListBean.DataBean, BaseViewHolder> {
    public AllTaskListAdapter(int layoutResId, List<UserTaskListModel.DataBeanX.ListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserTaskListModel.DataBeanX.ListBean.DataBean item) {

        // setGone shows the view when its boolean is true and hides it otherwise. tv_but_1 ends up
        // with the setBut1Text label because that call comes last.
        helper.setText(R.id.tv_name,item.title)
                .setText(R.id.tv_desc,item.reply)
                .setText(R.id.tv_but,setButText(item.status))
                .setText(R.id.tv_but_1,setButText(item.status))
                .setText(R.id.tv_but_1,setBut1Text(item.status))
                .setGone(R.id.tv_desc,item.status==3||item.status==4)
                .setGone(R.id.tv_but_1,item.status==3||item.status==0)
                .setText(R.id.tv_price,item.price.contains("-")?item.price:"+"+item.price)
                .addOnClickListener(R.id.tv_but)
                ;
        ImageView imageView=helper.getView(R.id.iv_img);
        ImageView avatar=helper.getView(R.id.iv_img_1);
        // Without a frame, the avatar goes into iv_img_1. With a frame, the avatar is drawn in
        // iv_img and the frame image takes iv_img_1.
        if (TextUtils.isEmpty(item.userInfo.avatar_frame)){
            GlideImageUtils.loadToCircle(item.userInfo.avatar).into(avatar);
        }else {
            GlideImageUtils.loadToCircle(item.userInfo.avatar).into(imageView);
            GlideImageUtils.loadToCircle(item.userInfo.avatar_frame).into(avatar);
        }
    }
    /**
     * Status 0 and 3 keep the initial cancel label, statuses 1, 2 and 4 get their own labels, and
     * any other value gets the cancelled label. For example, status 2 gives the passed label.
     */
    private String setButText(int status){
        String s="取消";
        switch (status) {
            case 0:
            case 3:
                break;
            case 1:
                s= "审核中";
                break;
            case 2:
                s = "已通过";
                break;
            case 4:
                s =  "复审举报";
                break;
            default:
                s = "已取消";
                break;

        }
        return s;
    }
    /**
     * Every listed status has its own label here, with 0 giving the submit label and 3 the report
     * label. Unlisted values fall back to cancelled.
     */
    private String setBut1Text(int status){
        String s="";
        switch (status) {
            case 1:
                s = "审核中";
                break;
            case 2:
                s = "已通过";
                break;
            case 3:
                s = "举报";
                break;
            case 4:
                s = "复审举报";
                break;
            case 0:
                s = "提交任务";
                break;
            default:
                s = "已取消";
                break;

        }
        return s;
    }
}
