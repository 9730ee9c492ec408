/*
 * Shows join entries as rows with a live countdown to each entry's expiry, the number of places
 * still open, the owner's avatar and a join button. Each row's CountDownTimer is kept in a tag on
 * its time view, so when the holder is reused the old timer is cancelled before a new one starts
 * for the new item. The join tap is passed to the JoinListener set by the caller; with none set,
 * it does nothing.
 */
package com.fentavel.app.adapter;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fentavel.app.R;
import com.fentavel.app.bbsc.widgets.NoDoubleClickListener;
import com.fentavel.app.net.bean.JoinDto;
import com.fentavel.app.utils.GlideUtils;
import com.fentavel.app.utils.TimeUtil;

public class ExpressListAdapter extends BaseQuickAdapter<JoinDto, BaseViewHolder> {
    private int selPositon = 0;

    private CountDownTimer countDownTimer;

    public JoinListener mListener;

    public ExpressListAdapter() {
        super(R.layout.item_return_reason_layouts);
    }


    /**
     * Stores the index, then rebinds all rows through notifyDataSetChanged.
     */
    public void setSelPositon(int selPositon) {
        this.selPositon = selPositon;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, JoinDto item) {


        long diff = (TimeUtil.getStringToDate(item.expired_at) - System.currentTimeMillis()) / 1000;

        // Milliseconds left until expired_at; a past expiry gives a non-positive duration, for
        // which the timer goes straight to onFinish, which does nothing here.
        long mss = TimeUtil.getStringToDate(item.expired_at) - System.currentTimeMillis();

        TextView timeview = helper.getView(R.id.tv_time);
        // Without this cancel, a reused view would have two timers writing to the same text view.
        Object oldTimer = timeview.getTag(R.id.tv_time);
        if (oldTimer instanceof CountDownTimer) {
            ((CountDownTimer) oldTimer).cancel();
        }
        // The new timer is started and stored in one step, so the next bind of this view can find
        // and cancel it; it ticks once a second.
        timeview.setTag(R.id.tv_time, new CountDownTimer(mss, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                //指定时间内，根据CountDownInterval(第二个参数)参数，每隔x秒，就会调用一次onTick方法，我们这里是1秒调用一次，在方法里面我们更新文本
                //参数：剩余毫秒数
                timeview.setText("剩余时间：" + TimeUtil.getTimeFormat(millisUntilFinished));
            }

            @Override
            public void onFinish() {
            }
        }.start());

        // Open places are group_count minus current_count, e.g. "5" and "3" give "2";
        // Integer.valueOf throws NumberFormatException if either is not an integer string.
        helper.setText(R.id.tv_cha, Integer.valueOf(item.group_count) - Integer.valueOf(item.current_count) + "");

        TextView tv_join1 = helper.getView(R.id.tv_join1);

        tv_join1.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                if (mListener != null) {
                    mListener.join(item);
                }
            }
        });
        // With no owner, the avatar view keeps whatever it showed before.
        if (item.owner != null) {
            GlideUtils.getInstances().loadRoundImg(mContext, (ImageView) helper.getView(R.id.iv_one11), item.owner.getData().avatar);
        }
    }


    public void setJoinListener(JoinListener mListener) {
        this.mListener = mListener;
    }

    public interface JoinListener {

        void join(JoinDto item);
    }
}
