/*
 * Bottom-sheet dialog for choosing a product variant and a quantity priced in points, reported
 * through ShopProductTypeListener. The constructor binds the layout, sizes the window, fills in
 * price and stock, and builds one option group per position of each variant's attr_str. Every
 * option change rebuilds the chosen name:value pairs and looks for the variant holding all of
 * them. A match sets stockId, the unit price and the stock label, and the plus and minus buttons
 * recompute the total from that unit price. Submit checks the stock shown, resolves the ids and
 * passes them with the quantity before hiding.
 */
package com.fentavel.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.fentavel.app.R;
import com.fentavel.app.T;
import com.fentavel.app.adapter.GoodsAttrAdapter;
import com.fentavel.app.bbsc.utils.ToastUtil;
import com.fentavel.app.net.bean.BaseDto;
import com.fentavel.app.net.bean.CommodityDetailAttrDto;
import com.fentavel.app.net.bean.CommodityDetailAttrItemDto;
import com.fentavel.app.net.bean.CommodityDetailInfoDto;
import com.fentavel.app.net.bean.GoodsAttrDto;
import com.fentavel.app.utils.GlideUtils;
import com.fentavel.app.utils.TextUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Action;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 底部弹出框
 */
public class PointProductTypeDialog extends Dialog implements GoodsAttrAdapter.GoodsSpecListener {
    private static final String TAG = PointProductTypeDialog.class.getSimpleName();
    private Context mContext;
    @BindView(R.id.kucun_tv)
    TextView kucun_tv;
    @BindView(R.id.iv_dialog_select_commodity_img)
    ImageView iv_dialog_select_commodity_img;
    @BindView(R.id.tv_dialog_select_commodity_price)
    TextView tv_dialog_select_commodity_price;
    @BindView(R.id.tv_dialog_select_commodity_count)
    TextView tv_dialog_select_commodity_count;
    @BindView(R.id.tv_dialog_select_commodity_num)
    TextView tv_dialog_select_commodity_num;
    @BindView(R.id.select_shop_type_tv)
    TextView select_shop_type_tv;
    @BindView(R.id.tv_commodity_count)
    TextView tv_commodity_count;
    @BindView(R.id.tv_commodity_total_price)
    TextView tv_commodity_total_price;
    @BindView(R.id.rv_dialog_select_commodity)
    RecyclerView recyclerView;
    @BindView(R.id.line1_view)
    View line1_view;
    @BindView(R.id.line2_view)
    View line2_view;
    @BindView(R.id.iv_dialog_select_commodity_increase)
    ImageView iv_dialog_select_commodity_increase;
    @BindView(R.id.iv_dialog_select_commodity_decrease)
    ImageView iv_dialog_select_commodity_decrease;
    @BindView(R.id.iv_dialog_select_commodity_clean)
    ImageView clean;
    @BindView(R.id.but_dialog_select_commodity_submit)
    Button butSubmit;
    private int goodscount = 1; //要购买的默认数量,最少为1
    private boolean isShoppingCart = false;
    private List<CommodityDetailAttrItemDto> attrItemList;


    /**
     * Filled only when the current choices match a variant; the option listener clears it first,
     * so it is null while no variant matches.
     */
    private String stockId = null;//产品属性id
    private String productId = null;//产品id
    /**
     * Unit price string of the current variant, parsed with Double.valueOf for every total, so it
     * must hold a number; it starts as the price passed in and becomes price(dto) after a match.
     */
    private String strPrice = null;
    /**
     * When positive, the minus button refuses to go below this value; at zero only the floor of 1
     * applies.
     */
    private int minBuy;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * One map per attribute position, sized from the first variant's attr_str, mapping each option
     * value to its attribute name; because values are keys, duplicates across variants collapse
     * into one option.
     */
    private List<Map<String, String>> mapList = new ArrayList<>();
    /**
     * Current choices keyed by attribute name, each holding the name:value pair as written in
     * attr_str, so a full selection has one entry per map in mapList.
     */
    private Map<String, String> contents = new HashMap<>();
    private GoodsAttrAdapter goodsAttrAdapter;
    private CommodityDetailInfoDto cDetailInfo;
    private List<String> attrList = new ArrayList<>();
    /**
     * Price of the first variant, copied onto every option shown.
     */
    private String prices = null;
    private int allcout = 4;


    private ShopProductTypeListener shopProductTypeListener;

    public interface ShopProductTypeListener {
        void callbackSelect(String stockId, String productId, String num);
    }

    /**
     * setContentView must come before ButterKnife.bind so the bound views exist, and cDetailInfo
     * is assigned before initData reads it.
     */
    public PointProductTypeDialog(Context context, CommodityDetailInfoDto bean, CommodityDetailAttrDto dataBean, String img, String price, String num, ShopProductTypeListener listener, boolean isShoppingCart) {
        super(context, R.style.dialog_with_alpha);
        this.mContext = context;
        setContentView(R.layout.dialog_point_product_type);
        ButterKnife.bind(this);
        this.shopProductTypeListener = listener;
        this.isShoppingCart = isShoppingCart;
        this.cDetailInfo = bean;
        initView();
        initData(dataBean, img, price, num);
        initListener();
    }

    private void initView() {
        WindowManager m = getWindow().getWindowManager();
        Display d = m.getDefaultDisplay();//为获取屏幕宽、高
        android.view.WindowManager.LayoutParams p = getWindow().getAttributes();//获取对话框当前的参数值
        // The window takes the full display width and slides in at the bottom.
        p.width = d.getWidth();
        Window window = getWindow();
        window.setAttributes(p);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottomAnimStyle);

    }

    private void initListener() {
        //减少数量
        bindClickEvent(iv_dialog_select_commodity_decrease, () -> {
            // Example: with minBuy 2 and quantity 2 the tap only shows a toast; with minBuy 0 and
            // quantity 1 the quantity stays 1.
            if (minBuy > 0 && (goodscount - 1) < minBuy) {
                T.showShort("购买数量不能小于" + minBuy);
                return;
            }
            if (goodscount <= 1) {
                goodscount = 1;
            } else {
                goodscount = goodscount - 1;
            }
            tv_dialog_select_commodity_count.setText(goodscount + "");//选择数量
            tv_commodity_count.setText(goodscount + "");//商品数量
            // Total is unit price times quantity to two decimals, e.g. price 25 and quantity 3
            // give 75.00 followed by the unit.
            double result = Double.valueOf(strPrice) * goodscount;
            String finalResult = new DecimalFormat("0.00").format(result);
            tv_commodity_total_price.setText(finalResult + unit());
        });
        bindClickEvent(iv_dialog_select_commodity_increase, () -> {
            // No upper limit is applied to the quantity here.
            goodscount = goodscount + 1;
            tv_dialog_select_commodity_count.setText(goodscount + "");
            tv_commodity_count.setText(goodscount + "");
            double result = Double.valueOf(strPrice) * goodscount;
            String finalResult = new DecimalFormat("0.00").format(result);
            tv_commodity_total_price.setText(finalResult + unit());
        });
        bindClickEvent(clean, () -> {
            hide();
        });
        bindClickEvent(butSubmit, () -> {
            //判断库存

            String kucunNumber = kucun_tv.getText().toString().trim().replace("库存：", "").replace("件", "");
            // Reads the stock back from its label by stripping the stock prefix and the piece
            // suffix; only an exact 0 stops submission.
            if (kucunNumber.equals("0")) {
                ToastUtil.showToast("库存不足");
                hide();
                return;
            }


            if (shopProductTypeListener != null) {
                List<GoodsAttrDto> data = goodsAttrAdapter.getData();
                // productId is set only when there are no option groups; with groups, stockId
                // identifies the choice, and getStockId retries the match if it is still empty,
                // though it may stay null when nothing matches.
                if (data != null) {
                    if (data.size() > 0) {
                        if (TextUtil.isEmpty(stockId)) {
                            getStockId();
                        }
                    } else {//没有多规格时传产品id
                        if (isShoppingCart) {
                            productId = cDetailInfo.getId();
                        } else {
                            productId = cDetailInfo.getId();
                        }
                    }
                } else {
                    productId = cDetailInfo.getId();
                }
                if (isShoppingCart) {
                    // The quantity is taken from the count label, which every quantity change
                    // keeps in step with goodscount.
                    shopProductTypeListener.callbackSelect(stockId, productId, tv_commodity_count.getText().toString());
                } else {
                    shopProductTypeListener.callbackSelect(stockId, productId, tv_commodity_count.getText().toString());
                }
            }
            // hide keeps the dialog and its current selection, so showing it again resumes where
            // the user left off.
            hide();
        });

    }

    private void initData(CommodityDetailAttrDto data, String img, String price, String num) {
        if (data == null) return;
        strPrice = price;
        GlideUtils.getInstances().loadNormalImg(mContext, iv_dialog_select_commodity_img, img);
        tv_dialog_select_commodity_price.setText(price);
        tv_dialog_select_commodity_num.setText(num);
        kucun_tv.setText("库存：" + cDetailInfo.getStock() + "件");

        if (cDetailInfo != null) {
            tv_dialog_select_commodity_count.setText(goodscount + "");
            double result = Double.valueOf(strPrice) * goodscount;
            String finalResult = new DecimalFormat("0.00").format(result);
            tv_commodity_total_price.setText(finalResult + unit());
            tv_commodity_count.setText("1");
        }

        if (isShoppingCart) {
            butSubmit.setText("加入购物车");
        } else {
            butSubmit.setText(buyText());
        }
        attrItemList = data.getData();

        Map<String, String> contentMap = new HashMap<String, String>();//属性名称和价格的对应关系
        List<GoodsAttrDto> goodsSpec = new ArrayList<>();//选择商品的属性
        ArrayList<String> attr = new ArrayList<>();

        if (attrItemList != null && attrItemList.size() > 0) {
            CommodityDetailAttrItemDto dto1 = attrItemList.get(0);
            String attr_str = dto1.getAttr_str();
            prices = dto1.getPrice();
            kucun_tv.setText("库存：" + dto1.getStock() + "件");

            // Each attr_str holds name:value pairs joined by |, e.g. color:red|size:L; every
            // segment needs a colon, and no variant may have more segments than the first, or the
            // indexing below throws.
            String[] split = attr_str.split("\\|");
            for (int i = 0; i < split.length; i++) {
                HashMap<String, String> m = new HashMap<>();
                mapList.add(m);
            }
            for (int i = 0; i < attrItemList.size(); i++) {
                CommodityDetailAttrItemDto dto = attrItemList.get(i);
                String attr_str1 = dto.getAttr_str();
                contentMap.put(attr_str1, dto.getPrice());
                String[] split1 = attr_str1.split("\\|");
                HashMap<String, String> map = new HashMap<>();
                for (int j = 0; j < split1.length; j++) {
                    String[] s = split1[j].split(":");
                    // Stored as value to name, e.g. color:red becomes red mapped to color, so each
                    // option value appears once per position.
                    mapList.get(j).put(s[1], s[0]);
                }
            }

            // Builds one GoodsAttrDto per position: its key is the attribute name and its options
            // are the collected values. The first value in HashMap iteration order starts
            // selected, so the default choice follows hash order, not list order.
            for (Map<String, String> m : mapList) {
                String key = "";
                int index = 0;
                List<BaseDto> dvos = new ArrayList<>();
                for (Map.Entry<String, String> entry : m.entrySet()) {
                    BaseDto choseBean = new BaseDto();
                    if (index == 0) {
                        choseBean.isChoose = true;
                    }
                    choseBean.name = entry.getKey();
                    choseBean.price = prices;
                    key = entry.getValue();
                    dvos.add(choseBean);
                    index++;
                }
                GoodsAttrDto goodsAttrDto = new GoodsAttrDto();
                goodsAttrDto.setKey(key);
                goodsAttrDto.data = dvos;
                goodsSpec.add(goodsAttrDto);
            }
        }
        mLinearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLinearLayoutManager);
        recyclerView.setFocusable(false);
        String str = "";
        if (goodsSpec.size() > 0) {
            for (int i = 0; i < goodsSpec.size(); i++) {
                if (i == 0) {
                    str = "已选择";
                }
                str = str + "“" + goodsSpec.get(i).data.get(0).name + "“";
            }
            // The selected prefix is three characters long, so a length above 3 means at least one
            // option name was appended.
            if (str.length() > 3) {
                select_shop_type_tv.setText(str);
            }
            line1_view.setVisibility(View.VISIBLE);
            line2_view.setVisibility(View.VISIBLE);
        }
        goodsAttrAdapter = new GoodsAttrAdapter(goodsSpec, mContext);
        // Runs on every option change: it rebuilds contents from the chosen flags, clears stockId
        // and updates the summary, then searches the variants only when every attribute position
        // has a choice.
        goodsAttrAdapter.setGoodsSpecListener((attrKey, attrName) -> {
            List<GoodsAttrDto> gdto = goodsAttrAdapter.getData();
            contents.clear();
            stockId = null;
            String selected = "已选择";
            for (GoodsAttrDto g : gdto) {
                for (BaseDto d : g.data) {
                    if (d.isChoose) {
                        contents.put(g.getKey(), g.getKey() + ":" + d.name);
                        selected = selected + "“" + d.name + "“";
                    }
                }
            }
            if (selected.length() > 3) {
                select_shop_type_tv.setText(selected);
            }
            if (attrItemList != null && attrItemList.size() > 0 && contents.size() == mapList.size()) {
                for (int i = 0; i < attrItemList.size(); i++) {
                    CommodityDetailAttrItemDto dto = attrItemList.get(i);
                    String attr_str = dto.getAttr_str();
                    boolean istrue = false;
                    // A variant matches when every chosen name:value pair is among its segments;
                    // the loop does not stop at a match, so the last matching variant wins.
                    for (Map.Entry<String, String> entry : contents.entrySet()) {
                        if (!Arrays.asList(attr_str.split("\\|")).contains(entry.getValue())) {
                            istrue = true;
                        }
                    }
                    if (!istrue) {
                        stockId = dto.getId();
                        strPrice = price(dto);
                        SpannableString string = new SpannableString(price(dto) + unit());
                        // Only the price digits are coloured; the unit suffix after them keeps the
                        // default colour.
                        string.setSpan(new ForegroundColorSpan(Color.parseColor("#FC6F48")), 0, String.valueOf(price(dto)).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv_dialog_select_commodity_price.setText(string);
                        kucun_tv.setText("库存：" + dto.getStock() + "件");


                        if (cDetailInfo != null) {
                            tv_dialog_select_commodity_count.setText(goodscount + "");
                            double result = Double.valueOf(strPrice) * goodscount;
                            String finalResult = new DecimalFormat("0.00").format(result);
                            tv_commodity_total_price.setText(finalResult + unit());
                            tv_commodity_count.setText(goodscount + "");

                        }
                    }
                }
            }
        });
        recyclerView.setAdapter(goodsAttrAdapter);
        // Resolves the default selection right away, so stockId and price reflect the preselected
        // options.
        getStockId();
    }

    @Override
    public void callbackGoodsSpec(String attrKey, String attrName) {
    }


    /**
     * Same matching as the option listener, but stockId is not cleared first, so a failed match
     * keeps the previous id. It also shows an out-of-stock toast when no variant matches or some
     * position has no choice.
     */
    private void getStockId() {
        List<GoodsAttrDto> gdto = goodsAttrAdapter.getData();
        contents.clear();
        for (GoodsAttrDto g : gdto) {
            for (BaseDto d : g.data) {
                if (d.isChoose) {
                    contents.put(g.getKey(), g.getKey() + ":" + d.name);
                }
            }
        }

        if (attrItemList != null && attrItemList.size() > 0) {
            boolean isOk = false;
            if (contents.size() == mapList.size()) {
                for (int i = 0; i < attrItemList.size(); i++) {
                    CommodityDetailAttrItemDto dto = attrItemList.get(i);
                    String attr_str = dto.getAttr_str();
                    boolean istrue = false;
                    for (Map.Entry<String, String> entry : contents.entrySet()) {
                        if (!Arrays.asList(attr_str.split("\\|")).contains(entry.getValue())) {
                            istrue = true;
                        }
                    }
                    if (!istrue) {
                        stockId = dto.getId();
                        strPrice = price(dto);
                        SpannableString string = new SpannableString(price(dto) + unit());
                        string.setSpan(new ForegroundColorSpan(Color.parseColor("#FC6F48")), 0, String.valueOf(price(dto)).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv_dialog_select_commodity_price.setText(string);
                        kucun_tv.setText("库存：" + dto.getStock() + "件");


                        isOk = true;
                    }
                }
            }
            if (!isOk) {
                T.showShort("库存不足");
            }
        }
    }


    /**
     * Overridable hooks: the unit appended to prices and totals (points), the variant field used
     * as the price (score), and the buy button label.
     */
    protected String unit() {
        return "积分";
    }

    protected String price(CommodityDetailAttrItemDto dto) {
        return dto.getScore();
    }

    protected String buyText() {
        return "立即兑换";
    }

    /**
     * throttleFirst passes the first click and drops the rest for millis; a non-positive value
     * passes every click.
     */
    protected void bindClickEvent(View view, Action onNext, long millis) {
        Observable<Object> observable = RxView.clicks(view);
        if (millis > 0L) {
            observable = observable.throttleFirst(millis, TimeUnit.MILLISECONDS);
        }
        observable.subscribe(o -> onNext.run());
    }

    /**
     * A default one-second throttle guards the buttons against double taps.
     */
    protected void bindClickEvent(View view, Action onNext) {
        bindClickEvent(view, onNext, 1000L);
    }
}
