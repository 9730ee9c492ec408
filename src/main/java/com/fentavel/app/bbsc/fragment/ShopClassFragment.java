package com.fentavel.app.bbsc.fragment;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fentavel.app.R;
import com.fentavel.app.activity.base.BaseFragment;
import com.fentavel.app.bbsc.activity.ProductSearchActivity;
import com.fentavel.app.net.DataManager;
import com.fentavel.app.net.DefaultSingleObserver;
import com.fentavel.app.net.bean.StoreCategoryDto;
import com.fentavel.app.net.response.HttpResult;

import java.util.List;

public class ShopClassFragment extends BaseFragment {

    RecyclerView rvOne;
    RecyclerView rvTwo;
    ImageView mIvAd;
    ImageView iv_top_message;
    ImageView iv_top_qrCode;
    LinearLayout top_search_view;

    private CategoryAdapter oneAdapter;
    private CategoryAdapter twoAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_class;
    }

    @Override
    protected void initView() {
        oneAdapter = new CategoryAdapter();
        twoAdapter = new CategoryAdapter();
        rvOne.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvOne.setAdapter(oneAdapter);
        rvTwo.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvTwo.setAdapter(twoAdapter);
    }

    @Override
    protected void initData() {
        DataManager.getInstance().findStoreCategory(new DefaultSingleObserver<HttpResult<List<StoreCategoryDto>>>() {
            @Override
            public void onSuccess(HttpResult<List<StoreCategoryDto>> result) {
                oneAdapter.setNewData(result.getData());
                if (!result.getData().isEmpty() && result.getData().get(0).children != null) {
                    twoAdapter.setNewData(result.getData().get(0).children.data);
                }
            }
        });
    }

    @Override
    protected void initListener() {
        oneAdapter.setOnItemClickListener((adapter, view, position) -> {
            StoreCategoryDto category = oneAdapter.getItem(position);
            twoAdapter.setNewData(category.children == null ? null : category.children.data);
        });
        bindClickEvent(top_search_view, () -> gotoActivity(ProductSearchActivity.class));
    }

    static class CategoryAdapter extends BaseQuickAdapter<StoreCategoryDto, BaseViewHolder> {

        CategoryAdapter() {
            super(R.layout.item_store_category);
        }

        @Override
        protected void convert(BaseViewHolder helper, StoreCategoryDto item) {
            helper.setText(R.id.tv_title, item.title);
        }
    }
}
