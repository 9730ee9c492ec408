/*
 * Shows a shopping cart for one mall type (default "point"), lets the user select products, and
 * shows a count and a summed total, then checks out or deletes. Cart data comes through
 * DataManager into ShopCartAdapter. Selection is held in per-shop and per-product select flags and
 * in shopSelectList, and updateBottomView recomputes the count, the total and the all-select box
 * from those flags. The field tag (0 for checkout, 1 for delete) decides what the submit button
 * does. Clicking the title text sets tag, and that text comes from an EventBus SuccessModel or
 * from a reload. initData and initListener use the adapter that initView creates, so initView has
 * to run first.
 */
package com.fentavel.app.bbsc.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.fentavel.app.R;
import com.fentavel.app.T;
import com.fentavel.app.activity.ConfirmOrderActivity;
import com.fentavel.app.activity.CommodityDetailActivity;
import com.fentavel.app.activity.PointMallDetailActivity;
import com.fentavel.app.activity.ShopStoreDetailActivity;
import com.fentavel.app.activity.base.BaseFragment;
import com.fentavel.app.activity.base.MyApplication;
import com.fentavel.app.adapter.ConsumePushAdapter;
import com.fentavel.app.adapter.ShopCartAdapter;
import com.fentavel.app.model.SuccessModel;
import com.fentavel.app.net.DataManager;
import com.fentavel.app.net.DefaultSingleObserver;
import com.fentavel.app.net.bean.AddressDto;
import com.fentavel.app.net.bean.NewListItemDto;
import com.fentavel.app.net.bean.ShopCartInfoDto;
import com.fentavel.app.net.bean.ShopCartListDto;
import com.fentavel.app.net.bean.ShopCartListItemDto;
import com.fentavel.app.net.response.ApiException;
import com.fentavel.app.net.response.HttpResult;
import com.fentavel.app.view.EmptyView;
import com.fentavel.app.view.MaxRecyclerView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Cart screen whose price column shows summed scores when the mall type is "point" and summed
 * prices for any other type.
 */
public class LearnPointFragment extends BaseFragment {//通用积分


    @BindView(R.id.tv_title_right)
    TextView tv_title_right;
    @BindView(R.id.recy_shop_cart)
    MaxRecyclerView shopCartRecyclerView;
    @BindView(R.id.tv_shop_cart_submit)
    TextView tv_shop_cart_submit;
    @BindView(R.id.cb_shop_cart_all_sel)
    CheckBox cb_shop_cart_all_sel;
    @BindView(R.id.cb_shop_cart_price)
    TextView cb_shop_cart_price;
    @BindView(R.id.iv_shop_crat_back)
    ImageView iv_shop_crat_back;
    @BindView(R.id.cart_layout_top)
    LinearLayout cartLayoutTop;
    @BindView(R.id.cb_shop_cart_price_title)
    TextView cbShopCartPriceTitle;
    @BindView(R.id.rl_shop_cart_bottom)
    LinearLayout rlShopCartBottom;
    @BindView(R.id.jine_tv)
    TextView jine_tv;
    @BindView(R.id.jine_type_tv)
    TextView jine_type_tv;
    /**
     * Set through setLive and forwarded to the product detail page when an item is opened.
     */
    private int live;
    private String authorId;
    private ConsumePushAdapter pushAdapter;
    private ShopCartAdapter shopCartAdapter;
    /**
     * total is the number of selected products from the last updateBottomView run and gates the
     * submit action; tag is 0 in checkout mode and 1 in delete mode.
     */
    private int total, tag;
    private ShopCartInfoDto shopCartInfoDto;
    /**
     * Lets onResume skip its first call, because initData already loads the cart.
     */
    private boolean isGet;//是否走onResume

    private List<AddressDto> mAddressDatas = new ArrayList<>();

    /**
     * The last address whose is_default equals "1" in an address fetch; it is kept if a later
     * fetch finds none, and is sent to ConfirmOrderActivity when set.
     */
    private AddressDto defaultAddress = null;
    /**
     * Mall type from the arguments; it is passed to every cart request and picks both the detail
     * activity and whether scores or prices are summed.
     */
    String strMallType = "point";
    /**
     * Only SuccessModel events whose code equals this value change the title.
     */
    int tabIndex = 0;
    /**
     * show makes the back button visible; again makes initData re-add products from the arguments
     * before loading.
     */
    private boolean show, again;


    /**
     * Row ids of the selected products, rebuilt on each submit click.
     */
    private ArrayList<String> rowList = new ArrayList<>();
    private ArrayList<String> item1 = new ArrayList<>();
    private ArrayList<String> item2 = new ArrayList<>();
    /**
     * Products selected through shop checkboxes and the all-select box.
     */
    private Set<ShopCartListItemDto> shopSelectList = new HashSet<>();
    private List<NewListItemDto> goodsLists = new ArrayList<>();


    public void setLive(int live, String authorId) {
        this.live = live;
        this.authorId = authorId;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public static final String MALL_TYPE = "mall_type";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_cart;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initView, so a destroyed view gets no more events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sets the title text from the event message, then performs a click so the title click handler
     * re-reads that text and updates tag and the submit label.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvents(SuccessModel model) {
        if (model.code == tabIndex) {
            tv_title_right.setText(model.message);
            tv_title_right.performClick();
        }
    }

    public LearnPointFragment() {

    }


    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        Bundle bundles = getArguments();
        if (bundles != null) {
            strMallType = bundles.getString(MALL_TYPE, "point");
            // again is only true when arguments exist, which again() relies on when it reads them.
            again = bundles.getBoolean("again");
        }
        jine_tv.setText("积分:");
        jine_type_tv.setText("");
        // Vertical scrolling is turned off in both layout managers, so the RecyclerView does not
        // scroll its own rows.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        shopCartRecyclerView.setLayoutManager(layoutManager);
        // Starts with no data; findShoppingCartList fills it.
        shopCartAdapter = new ShopCartAdapter(null, strMallType);
        shopCartRecyclerView.setAdapter(shopCartAdapter);
        GridLayoutManager consumePushLayoutManager = new GridLayoutManager(getActivity(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
    }


    @Override
    public void initData() {
        // The re-add request reloads the cart in both of its callbacks, so either branch ends with
        // a cart load.
        if (again) {
            again();
        } else {
            findShoppingCartList(strMallType);
        }
        if (show) {
            iv_shop_crat_back.setVisibility(View.VISIBLE);
            // Closes the host activity.
            iv_shop_crat_back.setOnClickListener(v -> getActivity().finish());
        } else {
            iv_shop_crat_back.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public void initListener() {


        // Derives the mode from the title text: "编辑" gives checkout mode and "完成" gives delete
        // mode; any other text leaves tag and the submit label unchanged.
        bindClickEvent(tv_title_right, () -> {
            Log.e("TAG", "==========click  point=============");
            String strTitleRight = tv_title_right.getText().toString().trim();

            if (strTitleRight.equals("编辑")) {
                tag = 0;
                tv_shop_cart_submit.setText("去结算(" + total + ")");

            } else if (strTitleRight.equals("完成")) {
                tv_shop_cart_submit.setText("删除(" + total + ")");
                tag = 1;
            }

        });

        shopCartAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            ShopCartListDto shopCartListDto = shopCartAdapter.getItem(position);
            List<ShopCartListItemDto> items = shopCartListDto.getProducts();
            CheckBox chked = view.findViewById(R.id.cb_shop_cart);
            switch (view.getId()) {

                // The checkbox has already flipped when this runs. An unchecked box means the shop
                // and all its products lose their flag and leave both the local and the adapter
                // selection; a checked box does the reverse.
                case R.id.cb_shop_cart: {
                    if (!chked.isChecked()) {
                        shopCartListDto.setSelect(false);
                        if (items.size() > 0) {
                            for (int i = 0; i < items.size(); i++) {
                                items.get(i).setSelect(false);
                                shopSelectList.remove(items.get(i));
                            }
                            shopCartAdapter.removeSelectedList(items);
                        }
                        updateBottomView(shopSelectList);
                    } else {
                        shopCartListDto.setSelect(true);
                        if (items.size() > 0) {
                            for (int i = 0; i < items.size(); i++) {
                                items.get(i).setSelect(true);
                                shopSelectList.add(items.get(i));
                            }

                            shopCartAdapter.addSelectedList(items);
                        }

                        updateBottomView(shopSelectList);
                    }
                    shopCartAdapter.notifyDataSetChanged();

                    break;
                }

                // Opens the store page for this shop's id.
                case R.id.ll_dp:
                    Bundle bundle = new Bundle();
                    bundle.putString("shop_detail_id", shopCartListDto.getShop_id());
                    gotoActivity(ShopStoreDetailActivity.class, false, bundle);
                    break;
            }


        });

        // Lets the adapter report per-product selection changes so the bottom bar is recomputed.
        shopCartAdapter.setUpdateBottomClickListener(new ShopCartAdapter.UpdateBottomListener() {
            @Override
            public void OnBottomListener(Set<ShopCartListItemDto> setList) {
                updateBottomView(setList);
            }
        });
        // Reloads the cart only when the adapter passes true.
        shopCartAdapter.setRefreshListsListener(new ShopCartAdapter.RefreshListsListener() {
            @Override
            public void OnRefreshListener(boolean isRefresh) {
                if (isRefresh) {
                    findShoppingCartList(strMallType);
                }
            }
        });
        // Opens PointMallDetailActivity for the "point" mall type and CommodityDetailActivity for
        // any other, passing the product id, the mall type and live.
        shopCartAdapter.setOnItemListener(new ShopCartAdapter.ClickItemListener() {
            @Override
            public void OnClickItemListerner(ShopCartListItemDto itemDto) {
                Bundle bundle = new Bundle();
                bundle.putString("from", "point");
                bundle.putInt("live", live);
                bundle.putString("product_id", itemDto.getId());
                bundle.putString(MALL_TYPE, strMallType);
                gotoActivity("point".equals(strMallType) ? PointMallDetailActivity.class : CommodityDetailActivity.class, bundle);

            }
        });


        bindClickEvent(cb_shop_cart_all_sel, () -> setAllCheckBoxStatus(), 500);
        //提交
        bindClickEvent(tv_shop_cart_submit, () -> {

            // Cleared on every click, so row ids from an earlier submit are not sent again.
            rowList.clear();
            item1.clear();
            item2.clear();

            // total mirrors the last count from updateBottomView; the else branch runs only when
            // total is below 1 and just shows a prompt.
            if (total >= 1) {
                List<ShopCartListDto> shopCartListDtos = shopCartAdapter.getData();
                // Walks the shops and their products in adapter order, collecting the row id of
                // each selected product.
                for (int i = 0; i < shopCartListDtos.size(); i++) {

                    List<ShopCartListItemDto> shopCartListItemDtos = shopCartListDtos.get(i).getProducts();
                    for (int j = 0; j < shopCartListItemDtos.size(); j++) {
                        ShopCartListItemDto shopCartListItemDto = shopCartListItemDtos.get(j);
                        if (shopCartListItemDto.isSelect()) {
                            rowList.add(shopCartListItemDto.getRowId());
                        }
                    }
                }

                // Checkout mode opens ConfirmOrderActivity with the row ids and mall type, plus
                // the default address id and object when one was loaded.
                if (tag == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("row_str", rowList);
                    bundle.putStringArrayList("item1", item1);
                    bundle.putStringArrayList("item2", item2);
                    bundle.putString(MALL_TYPE, strMallType);
                    bundle.putString("gh", "gh");
                    if (defaultAddress != null) {
                        bundle.putString("id", "" + defaultAddress.getId());
                        bundle.putSerializable("address_detail", defaultAddress);
                    }
                    gotoActivity(ConfirmOrderActivity.class, false, bundle);
                } else {

                    // Delete mode turns row ids into indexed form keys, e.g. selected rows "r1"
                    // and "r2" give rows[0]=r1 and rows[1]=r2.
                    HashMap<String, String> map = new HashMap<>();
                    List<ShopCartListDto> listDtos = shopCartAdapter.getData();

                    int index = 0;
                    for (String str : rowList) {
                        map.put("rows[" + index + "]", str);
                        index++;
                    }

                    delShoppingCart(map);

                }

            } else if (total <= 1) {
                T.showShort("请先选择商品");
            }
        });
    }

    /**
     * Two-argument overload that starts the activity with the bundle as extras, or with no extras
     * when bundle is null.
     */
    public void gotoActivity(Class<?> class1, Bundle bundle) {
        Intent intent = new Intent(getActivity(), class1);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);

    }


    @Override
    public void onResume() {
        super.onResume();
        // The first resume only sets the flag; each later one reloads the cart so it is re-read
        // when the user comes back to this screen.
        if (isGet) {
            findShoppingCartList(strMallType);
        } else {
            isGet = true;
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Fetches addresses each time the fragment becomes visible, so defaultAddress can be ready
        // for checkout.
        if (isVisibleToUser) {
            getAddressListData();

        }
    }

    /**
     * 删除购物车标的
     *
     * @param map
     */
    private void delShoppingCart(HashMap<String, String> map) {
        // On success shows a toast and reloads the cart.
        DataManager.getInstance().delShoppingCart(new DefaultSingleObserver<HttpResult<Object>>() {
            @Override
            public void onSuccess(HttpResult<Object> o) {
                T.showShort("删除商品成功");
                findShoppingCartList(strMallType);
            }

            @Override
            public void onError(Throwable e) {
                // An error still counts as a successful delete when ApiException's shared instance
                // reports success; it then toasts and reloads as onSuccess does, and otherwise the
                // error goes to getHttpExceptionMessage.
                if (ApiException.getInstance().isSuccess()) {

                    T.showShort("删除商品成功");
                    findShoppingCartList(strMallType);
                } else {
                    ApiException.getHttpExceptionMessage(e);
                }
            }
        }, strMallType, map);
    }


    /**
     * 获取购物车标的
     *
     * @param mall_type 商城类型
     */
    private void findShoppingCartList(String mall_type) {
        Log.e("TAG", "==========findShoppingCartList====mall_type====" + mall_type);

        DataManager.getInstance().findShoppingCartList(new DefaultSingleObserver<HttpResult<ShopCartInfoDto>>() {
            @Override
            public void onSuccess(HttpResult<ShopCartInfoDto> result) {
                // A null result or null data leaves the adapter and the bottom bar untouched.
                if (result == null || result.getData() == null) {
                    return;
                }

                shopCartInfoDto = result.getData();
                if (shopCartInfoDto != null) {

                    // Both branches replace the adapter data. A non-empty list re-applies
                    // all-select, so new products get selected while the box is checked, and an
                    // empty one shows an EmptyView and unchecks the box.
                    if (shopCartInfoDto.getShops() != null && shopCartInfoDto.getShops().size() > 0) {
                        shopCartAdapter.setNewData(shopCartInfoDto.getShops());
                        if (cb_shop_cart_all_sel.isChecked()) {
                            setAllCheckBoxStatus();
                        }
                    } else {
                        shopCartAdapter.setNewData(shopCartInfoDto.getShops());
                        EmptyView emptyView = new EmptyView(MyApplication.getAppContext());
                        emptyView.setTvEmptyTip("购物车暂无数据");
                        shopCartAdapter.setEmptyView(emptyView);
                        if (cb_shop_cart_all_sel.isChecked()) {
                            cb_shop_cart_all_sel.setChecked(false);
                        }

                    }
                    // With all-select off, the count and price are reset without rerunning
                    // updateBottomView; tag then picks the title and submit labels, here without a
                    // count.
                    if (!cb_shop_cart_all_sel.isChecked()) {
                        total = 0;
                        cb_shop_cart_price.setText("0.00");
                    }

                    if (tag == 0) {
                        tv_title_right.setText("编辑");
                        tv_shop_cart_submit.setText("去结算");
                    } else {
                        tv_title_right.setText("完成");
                        tv_shop_cart_submit.setText("删除");
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors are only logged, and the current list stays on screen.
                Log.e("TAG", "==========findShoppingCartList====onError==1==" + e.getMessage());
            }
        }, mall_type);
    }


    /**
     * Re-adds the products given in the arguments to the cart, then reloads the cart whether the
     * add succeeds or fails.
     */
    private void again() {
        Log.e("TAG", "==========再来一单=====again===");

        showLoadDialog();
        // Non-null here, because again is only set from these arguments in initView.
        Bundle bundles = getArguments();
        ArrayList<String> product_ids = bundles.getStringArrayList("product_id");
        ArrayList<String> qtys = bundles.getStringArrayList("qty");
        ArrayList<String> stock_ids = bundles.getStringArrayList("stock_id");
        HashMap<String, Object> maps = new HashMap<>();
        // The quantities go in as one list, while product and stock ids are sent as indexed keys.
        maps.put("qty", qtys);

        if (product_ids != null && product_ids.size() > 0) {
            for (int i = 0; i < product_ids.size(); i++) {
                // Empty ids are skipped but keep their index, so ids "a", "" and "c" give the keys
                // product_id[0] and product_id[2].
                if (!TextUtils.isEmpty(product_ids.get(i))) {
                    maps.put("product_id[" + i + "]", product_ids.get(i));
                }
            }
        }

        if (stock_ids != null && stock_ids.size() > 0) {
            for (int i = 0; i < stock_ids.size(); i++) {
                if (!TextUtils.isEmpty(stock_ids.get(i))) {
                    maps.put("stock_id[" + i + "]", stock_ids.get(i));
                }
            }
        }

        DataManager.getInstance().addShoppingCart(new DefaultSingleObserver<HttpResult<Object>>() {
            @Override
            public void onSuccess(HttpResult<Object> objectHttpResult) {
                // The loading dialog is closed in both callbacks before the reload.
                dissLoadDialog();
                findShoppingCartList(strMallType);
            }

            @Override
            public void onError(Throwable e) {
                dissLoadDialog();
                findShoppingCartList(strMallType);
            }
        }, strMallType, maps);

    }


    /**
     * 设置全选和反选
     */
    private void setAllCheckBoxStatus() {
        // Runs after the box has toggled, so its current state is the target; unchecking also
        // empties shopSelectList, while checking adds every product to it.
        if (!cb_shop_cart_all_sel.isChecked()) {
            cb_shop_cart_all_sel.setChecked(false);
            shopSelectList.clear();
        } else {
            cb_shop_cart_all_sel.setChecked(true);
        }
        // Applies the target state to every shop and every product in the adapter data.
        if (shopCartAdapter.getData() != null && !shopCartAdapter.getData().isEmpty()) {
            for (int i = 0; i < shopCartAdapter.getData().size(); i++) {
                shopCartAdapter.getData().get(i).setSelect(cb_shop_cart_all_sel.isChecked());
                if (cb_shop_cart_all_sel.isChecked()) {
                    ShopCartListDto shopProtocols = shopCartAdapter.getData().get(i);
                    shopProtocols.setSelect(true);
                    for (int j = 0; j < shopProtocols.getProducts().size(); j++) {
                        shopProtocols.getProducts().get(j).setSelect(true);
                        shopSelectList.add(shopProtocols.getProducts().get(j));
                    }
                } else {
                    ShopCartListDto shopProtocols = shopCartAdapter.getData().get(i);
                    shopProtocols.setSelect(false);
                    for (int j = 0; j < shopProtocols.getProducts().size(); j++) {
                        shopProtocols.getProducts().get(j).setSelect(false);
                    }
                }
            }
        }
        // Recomputes the totals, then redraws all rows so their checkboxes match.
        updateBottomView(shopSelectList);
        shopCartAdapter.notifyDataSetChanged();
    }

    /**
     * 更新布局
     *
     * @param selectShopLists
     */
    private void updateBottomView(Set<ShopCartListItemDto> selectShopLists) {
        // The count and sums come from the select flags on the products in the adapter data.
        double strPriceM = 0.00;
        double strPriceJifen = 0.00;
        int priceZhang = 0;
        int allZhang = 0;
        List<ShopCartListDto> shopProtocolsLists = shopCartAdapter.getData();
        for (int i = 0; i < shopCartAdapter.getData().size(); i++) {
            for (int j = 0; j < shopProtocolsLists.get(i).getProducts().size(); j++) {
                if (shopProtocolsLists.get(i).getProducts().get(j).isSelect()) {
                    priceZhang++;
                    // Each selected product adds price times quantity and score times quantity,
                    // with an empty price or score counting as 0; e.g. scores "100" with quantity
                    // 2 and "50" with quantity 1 give 250.
                    strPriceM = strPriceM + ((TextUtils.isEmpty(shopProtocolsLists.get(i).getProducts().get(j).getPrice()) ? 0 : Double.valueOf(shopProtocolsLists.get(i).getProducts().get(j).getPrice())) * Double.valueOf(shopProtocolsLists.get(i).getProducts().get(j).getQty()));
                    strPriceJifen = strPriceJifen + ((TextUtils.isEmpty(shopProtocolsLists.get(i).getProducts().get(j).getScore()) ? 0 : Double.valueOf(shopProtocolsLists.get(i).getProducts().get(j).getScore())) * Double.valueOf(shopProtocolsLists.get(i).getProducts().get(j).getQty()));
                }
            }
        }
        // Formats to two decimals, so 250 shows as "250.00"; the point mall shows the score sum
        // and any other mall shows the price sum.
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        String strPrices = decimalFormat.format(strPriceM);
        String strJifen = decimalFormat.format(strPriceJifen);
        cb_shop_cart_price.setText("" + ("point".equals(strMallType) ? strJifen : strPrices));

        // With an empty cart nothing below changes, so total and the labels keep their previous
        // values.
        if (shopCartAdapter.getData() != null && !shopCartAdapter.getData().isEmpty()) {
            for (int i = 0; i < shopCartAdapter.getData().size(); i++) {
                allZhang += shopCartAdapter.getData().get(i).getProducts().size();
            }
            // The all-select box is checked only when every product across all shops is selected;
            // e.g. 3 of 4 selected leaves it unchecked.
            if (allZhang == priceZhang) {
                cb_shop_cart_all_sel.setChecked(true);
            } else {
                cb_shop_cart_all_sel.setChecked(false);
            }

            // Stores the count that the submit handler checks and shows it in the submit label for
            // the current mode.
            total = priceZhang;
            if (tag == 0) {
                tv_title_right.setText("编辑");
                tv_shop_cart_submit.setText("去结算(" + priceZhang + ")");
            } else {
                tv_title_right.setText("完成");
                tv_shop_cart_submit.setText("删除(" + priceZhang + ")");
            }
        }
    }

    /**
     * 获取收货地址
     */
    private void getAddressListData() {
        DataManager.getInstance().getAddressesList(new DefaultSingleObserver<List<AddressDto>>() {
            @Override
            public void onSuccess(List<AddressDto> addressDtos) {
                mAddressDatas.clear();
                mAddressDatas.addAll(addressDtos);
                if (mAddressDatas.size() > 0) {
                    for (int j = 0; j < mAddressDatas.size(); j++) {
                        // When several addresses are marked default, the last one in the list
                        // wins.
                        if (mAddressDatas.get(j).getIs_default().equals("1")) {
                            defaultAddress = mAddressDatas.get(j);
                        }

                    }
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        });

    }


    @Override
    public void onStop() {
        super.onStop();
        // Leaving the screen in delete mode switches back to checkout mode, so the screen returns
        // with the checkout label and the current count.
        String strTitleRight = tv_title_right.getText().toString().trim();
        if (strTitleRight.equals("完成")) {
            tag = 0;
            tv_title_right.setText("编辑");
            tv_shop_cart_submit.setText("去结算(" + total + ")");
        }


    }


}
