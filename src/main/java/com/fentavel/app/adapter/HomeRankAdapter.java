/*
 * Binds ranking entries to rows showing nickname, amount and a rank cell. The first three layout
 * positions show a medal icon instead of a number; from the fourth on, the cell shows position
 * plus one as text.
 */
package com.fentavel.app.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fentavel.app.R;
import com.fentavel.app.model.HomeRankListModel;
import com.fentavel.app.utils.IconUtils;
import com.fentavel.app.utils.Utils;

import java.util.List;

public class HomeRankAdapter extends BaseQuickAdapter<HomeRankListModel.DataBean.ListBean, BaseViewHolder> {
    public HomeRankAdapter(int layoutResId, List<HomeRankListModel.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeRankListModel.DataBean.ListBean item) {
        helper.setText(R.id.tv_2, item.nickname)
                .setText(R.id.tv_3, "¥ " + item.amount);
        // Every branch sets the icon, the text and the padding, so a reused row never keeps
        // another rank's icon or number.
        TextView tv_1 = helper.getView(R.id.tv_1);

        // The rank follows the row's layout position, not a field of the item.
        int position = helper.getLayoutPosition();
        if (position == 0) {
            IconUtils.setTvLeftIcon(tv_1, R.drawable.icon_1);
            tv_1.setText("");
            tv_1.setPadding(0, 0, 0, 0);
        } else if (position == 1) {
            IconUtils.setTvLeftIcon(tv_1, R.drawable.icon_2);
            tv_1.setText("");
            tv_1.setPadding(0, 0, 0, 0);
        } else if (position == 2) {
            IconUtils.setTvLeftIcon(tv_1, R.drawable.icon_3);
            tv_1.setText("");
            tv_1.setPadding(0, 0, 0, 0);
        } else {
            // An icon id of 0 clears the medal; position 3, for example, shows "4" with a small
            // left padding.
            IconUtils.setTvLeftIcon(tv_1, 0);
            tv_1.setPadding(Utils.getDimension(R.dimen.px5), 0, 0, 0);
            tv_1.setText(String.valueOf(position + 1));
        }
    }
}
