/*
 * Lists recent product search terms, one string per row, each with a clear button. Clearing a term
 * removes that row and saves the remaining list as JSON under "productSearchData" through
 * ShareUtil, so the stored history and the shown list stay the same.
 */
package com.fentavel.app.bbsc.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.fentavel.app.R;
import com.fentavel.app.ShareUtil;

public class RecentSearchProductAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    Boolean isCourseWare;

    public RecentSearchProductAdapter() {
        // The list starts empty; terms are supplied later through the base adapter's data methods.
        super(R.layout.recent_search_product_item, null);
    }


    @Override
    protected void convert(final BaseViewHolder helper, String item) {

        helper.setText(R.id.tv_recent_product_text, item);
        ImageView iv = helper.getView(R.id.iv_clear);

        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the holder's position at click time, so the term removed is the one the row
                // shows after earlier removals.
                remove(helper.getPosition());
                // The stored history is rewritten after the removal, so it holds only the
                // remaining terms.
                ShareUtil.getInstance().save("productSearchData", new Gson().toJson(getData()));
            }
        });

    }
}
