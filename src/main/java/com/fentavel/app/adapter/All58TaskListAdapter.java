/*
 * Binds each task record to a list row. The amount becomes a signed price, the status code picks
 * which action buttons show and what they say, and the task name is shown with its leading
 * bracketed tag removed. Only the first button gets a child click listener, so taps on it reach
 * the adapter's item-child-click handler.
 */
package com.fentavel.app.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fentavel.app.R;
import com.fentavel.app.model.User58TaskListBean;
import com.fentavel.app.utils.BigDecimalUtils;

import java.util.List;

public class All58TaskListAdapter extends BaseQuickAdapter<User58TaskListBean.DataBean, BaseViewHolder> {
    public All58TaskListAdapter(int layoutResId, List<User58TaskListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, User58TaskListBean.DataBean item) {
        // The amount is passed with divisor "100" and scale 2. A result such as "12.50" is shown
        // as "+12.50", while "-3.00" keeps its own sign and gets no plus.
        String price=BigDecimalUtils.div(item.amount,"100",2);

        // In this library the boolean of setGone means visible, so passing false hides the
        // description on every row.
        helper.setText(R.id.tv_price,price.contains("-")?price:"+"+price)
                .setGone(R.id.tv_desc,false)
                .addOnClickListener(R.id.tv_but)
        ;
        ImageView imageView=helper.getView(R.id.iv_img_1);
        TextView tvBut=helper.getView(R.id.tv_but);
        TextView tvBut1=helper.getView(R.id.tv_but_1);
        // Status 0 shows both buttons, labelled cancel and submit. Statuses 1 to 4 and any other
        // value show only the first button with a fixed status label, and the final else uses the
        // cancelled label.
        if (item.status==0){
            tvBut.setVisibility(View.VISIBLE);
            tvBut1.setVisibility(View.VISIBLE);
            tvBut.setText("取消任务");
            tvBut1.setText("提交任务");
        }else if (item.status==1){
            tvBut.setVisibility(View.VISIBLE);
            tvBut1.setVisibility(View.GONE);
            tvBut.setText("审核中");
        }else if (item.status==2){
            tvBut.setVisibility(View.VISIBLE);
            tvBut1.setVisibility(View.GONE);
            tvBut.setText("任务超时");
        }else if (item.status==3){
            tvBut.setVisibility(View.VISIBLE);
            tvBut1.setVisibility(View.GONE);
            tvBut.setText("已完成");
        }else if (item.status==4){
            tvBut.setVisibility(View.VISIBLE);
            tvBut1.setVisibility(View.GONE);
            tvBut.setText("未通过");
        }else {
            tvBut.setVisibility(View.VISIBLE);
            tvBut1.setVisibility(View.GONE);
            tvBut.setText("已取消");
        }
        if(!TextUtils.isEmpty(item.taskName)){
            // drop the 【...】 prefix from the task name
            if (item.taskName.contains("【")&&item.taskName.contains("】")){
                // The name is cut at the first closing bracket, so "【A】Task" becomes "Task". The
                // bean field itself is overwritten, so a later rebind of the same item sees the
                // already shortened name.
                int index=item.taskName.indexOf("】");
                item.taskName=item.taskName.substring(index+1);
            }
            helper.setText(R.id.tv_name,item.taskName);
        }
    }

}
