/*
 * Shows the full text of one article chosen by an int id. openActivityForValue puts the id into
 * the intent extra "id", and onCreate reads it back. initView then binds the header and the two
 * text views. initData posts to a URL that ends in the id, and on a 200 reply it renders the
 * returned content as HTML and shows the creation time.
 */
package com.fentavel.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.fentavel.app.R;
import com.fentavel.app.activity.base.BaseActivity;
import com.fentavel.app.model.CategoriesDetailsModel;
import com.fentavel.app.net.CommonCallBack;
import com.fentavel.app.net.OkGoHttpUtils;
import com.fentavel.app.net.UrlConstant;
import com.fentavel.app.utils.Utils;

/**
 * @describe ： 资讯咨询详情
 */

public class CategoriesDetailsActivity extends BaseActivity {
    private TextView tv_content,tv_time;
    private int id;

    public static void openActivityForValue(Context context, int id) {
        Intent intent = new Intent(context, CategoriesDetailsActivity.class);
        intent.putExtra("id",id);
        context.startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_categories_ddetails);
        setWhiteStatusBar(true);
        // If the extra is absent the id becomes 0, and that 0 is still appended to the request
        // URL.
        id = getIntent().getIntExtra("id",0);
        // initView must run first so that tv_content and tv_time are already bound when the
        // network callback writes to them.
        initView();
        initData();
    }

    private void initData() {
        // The id is concatenated as decimal text straight after the article path; for example, id
        // 37 adds "37" to the end of the URL.
        OkGoHttpUtils.post(UrlConstant.URL_MAIN_BASE+ UrlConstant.URL_ARTICLE_ARTICLES+id)
                .execute(new CommonCallBack<CategoriesDetailsModel>() {
                    @Override
                    public void onSuccess(CategoriesDetailsModel categoriesDetailsModel) {
                        // Any code other than 200 leaves both views empty and shows no message.
                        if(categoriesDetailsModel.code==200){
                            // Html.fromHtml turns the returned markup into styled text instead of
                            // showing the raw tags.
                            tv_content.setText(Html.fromHtml(categoriesDetailsModel.data.content));
                            tv_time.setText(categoriesDetailsModel.data.create_time);
                        }
                    }
                });
    }
    private void initView() {
        TextView tv_title = findViewById(R.id.tv_title);
        ImageView iv_back = findViewById(R.id.iv_back);
        FrameLayout fl_content = findViewById(R.id.fl_content);
        tv_title.setText(Utils.getString(R.string.string_xiaoxi_xiangq));
        iv_back.setOnClickListener((v)->finishActivity());
        // The top padding equals the status bar height, which keeps the header below the status
        // bar.
        fl_content.setPadding(0, Utils.getStatusHeight(),0,0);
        tv_content = findViewById(R.id.tv_content);
        tv_time = findViewById(R.id.tv_time);
    }

}
