/*
 * Screen for publishing a new task or editing an existing one; the "id" extra picks the mode, and
 * -1 means create. onCreate builds the views, then loads the category list. Only after the
 * categories arrive does it either fetch the existing task or seed one blank step, because filling
 * the form looks up the category in that list. Editing count or unit price recomputes the
 * subtotal, the fee (from the stored "public_free" percentage) and the grand total. Each step's
 * image is uploaded with a token fetched from the server, and the resulting key is stored on the
 * step. Submitting checks the form, turns the steps into a JSON array and posts it.
 */
package com.fentavel.app.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.fentavel.app.R;
import com.fentavel.app.activity.base.BaseActivity;
import com.fentavel.app.activity.base.MyApplication;
import com.fentavel.app.adapter.SendTaskAdapter;
import com.fentavel.app.dialog.EditPwdDialog;
import com.fentavel.app.dialog.LanguageDialog;
import com.fentavel.app.dialog.Loading;
import com.fentavel.app.model.EditTaskInfoModel;
import com.fentavel.app.model.HomeTabModel;
import com.fentavel.app.model.QiNiuTokenModel;
import com.fentavel.app.model.SuccessModel;
import com.fentavel.app.net.CommonCallBack;
import com.fentavel.app.net.OkGoHttpUtils;
import com.fentavel.app.net.UrlConstant;
import com.fentavel.app.utils.BigDecimalUtils;
import com.fentavel.app.utils.PictureSelectorConfig;
import com.fentavel.app.utils.SpUtils;
import com.fentavel.app.utils.ToastUtils;
import com.fentavel.app.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Step rows live in the adapter's data list. The header and footer views hold the task-level
 * fields.
 */
public class SendTaskActivity extends BaseActivity {

    private View top_task, footer_task;
    private TextView tv_type;
    private EditText et_name,et_price,et_num,et_note;
    private View v_price,v_num;
    private ImageView iv_add;
    private LinearLayout ll_price;
    private CheckBox cb_selected;
    private RecyclerView mRecyclerView;
    private SendTaskAdapter taskAdapter;
    private LanguageDialog typeDialog, tabDialog;
    private TextView tv_but_price, tv_heji, tv_but, tv_price;
    /**
     * Task loaded from the server in edit mode; stays null when creating.
     */
    private EditTaskInfoModel.DataBean.InfoBean info;

    /**
     * id is -1 in create mode. cate_ids stays -1 until a category is matched or picked, and
     * sendData refuses to submit while it is -1.
     */
    private int id, cate_ids = -1;
    /**
     * Step row last tapped. The type dialog and the upload callback write into whatever this
     * points to when they finish, so an image lands on the most recently tapped row.
     */
    private EditTaskInfoModel.DataBean.InfoBean.ContentBean contentBean;
    /**
     * Categories from the server; null until initTab succeeds.
     */
    private List<HomeTabModel.DataBean.ListBean> tabList;
    private List<LocalMedia> selectList;
    private Loading loading;
    /**
     * Local path of the file being uploaded. onActivityResult sets it and sendImg and its callback
     * read it.
     */
    private String string_file;


    /**
     * Pass -1 to open in create mode; any other value opens that task for editing.
     */
    public static void openActivityForValue(Context context, int id) {
        Intent intent = new Intent(context, SendTaskActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_task);
        setWhiteStatusBar(true);
        // A missing extra also yields -1, so the screen falls back to create mode.
        id = getIntent().getIntExtra("id",-1);
        // initView must run first because the category callback uses taskAdapter.
        initView();
        initTab();
    }

    /**
     * The category dialog is created only on a 200 response. On failure the type picker stays
     * inert and no step row is added.
     */
    private void initTab() {
        OkGoHttpUtils.post(UrlConstant.URL_MAIN_BASE + UrlConstant.URL_TASK_CATEGORY)
                .execute(new CommonCallBack<HomeTabModel>() {
                    @Override
                    public void onSuccess(HomeTabModel model) {
                        if (model.code == 200){
                            tabList = model.data.list;

                            List<String> listTab = new ArrayList<>();
                            for (HomeTabModel.DataBean.ListBean listBean:tabList) {
                                listTab.add(listBean.title);
                            }
                            tabDialog = new LanguageDialog(SendTaskActivity.this, listTab);

                            // Loading the task waits for tabList because setData matches the
                            // task's category against it.
                            if (id!=-1){
                                initData();
                            }else {
                                // A new task starts with one empty step for the user to fill in.
                                List<EditTaskInfoModel.DataBean.InfoBean.ContentBean> list = taskAdapter.getData();
                                list.add(new EditTaskInfoModel.DataBean.InfoBean.ContentBean());
                                taskAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }


    private void initData() {
        OkGoHttpUtils.post(UrlConstant.URL_MAIN_BASE + UrlConstant.URL_BUSINESS_DETAIL)
                .params("id", id)
                .execute(new CommonCallBack<EditTaskInfoModel>(){
                    @Override
                    public void onSuccess(EditTaskInfoModel model) {
                        if (model.code == 200){
                            info = model.data.info;
                            setData();
                        }
                    }
                });
    }


    /**
     * Edit mode hides the price block and totals because sendData sends only the id in that mode,
     * not count or price.
     */
    private void setData() {
        if (info!=null){
            et_name.setText(info.title);
            ll_price.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(info.msgX)){
                et_note.setText(info.msgX);
                et_note.setVisibility(View.VISIBLE);
                // Checking the box also fires its listener, which shows the note field.
                cb_selected.setChecked(true);
            }else {
                et_note.setVisibility(View.GONE);
            }
            tv_but_price.setVisibility(View.GONE);
            tv_heji.setVisibility(View.GONE);

            // If no category matches, cate_ids stays -1 and the user must pick one before
            // submitting.
            for (HomeTabModel.DataBean.ListBean listBean:tabList) {
                if (listBean.id == info.cate_ids){
                    tv_type.setText(listBean.title);
                    cate_ids = info.cate_ids;
                }
            }

            // Replaces the adapter list with the server's steps, so later edits and submits use
            // this list.
            taskAdapter.setNewData(info.content);
        }
    }

    /**
     * Builds the views and wires every listener. The header and footer are attached to the adapter
     * so they scroll together with the step rows.
     */
    private void initView() {
        TextView tv_title = findViewById(R.id.tv_title);
        ImageView iv_back = findViewById(R.id.iv_back);
        FrameLayout fl_content = findViewById(R.id.fl_content);

        tv_title.setText("发布任务");
        iv_back.setOnClickListener(view -> finishActivity());
        // Shifts the content below the status bar.
        fl_content.setPadding(0,Utils.getStatusHeight(),0,0);
        fl_content.setBackgroundColor(Color.WHITE);

        mRecyclerView = findViewById(R.id.mRecyclerView);
        tv_but_price = findViewById(R.id.tv_but_price);
        tv_heji = findViewById(R.id.tv_heji);
        tv_but = findViewById(R.id.tv_but);

        top_task = View.inflate(this, R.layout.activity_send_task_top, null);
        et_name = top_task.findViewById(R.id.et_name);
        tv_type = top_task.findViewById(R.id.tv_type);
        et_price = top_task.findViewById(R.id.et_price);
        v_price = top_task.findViewById(R.id.v_price);
        et_num = top_task.findViewById(R.id.et_num);
        v_num = top_task.findViewById(R.id.v_num);
        tv_price = top_task.findViewById(R.id.tv_price);
        iv_add = top_task.findViewById(R.id.iv_add);
        ll_price = top_task.findViewById(R.id.ll_price);

        footer_task = View.inflate(this, R.layout.activity_send_task_footer, null);
        cb_selected = footer_task.findViewById(R.id.cb_selected);
        et_note = footer_task.findViewById(R.id.et_note);

        taskAdapter = new SendTaskAdapter(R.layout.adapter_send_task, null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(taskAdapter);
        taskAdapter.setHeaderView(top_task);
        taskAdapter.setFooterView(footer_task);
        taskAdapter.setHeaderAndEmpty(true);
        mRecyclerView.setFocusableInTouchMode(false);


        // Dialog positions 0, 1 and 2 map to step types in the item click handler below.
        List<String> listType = new ArrayList<>();
        listType.add("不需要提交");
        listType.add("需要提交截图");
        listType.add("需要提交视频");
        typeDialog = new LanguageDialog(this,listType);

        // The line under each input is highlighted while its field has focus.
        et_price.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus){
                v_price.setBackgroundColor(Utils.getColor(R.color.color_FE4A43));
            }else {
                v_price.setBackgroundColor(Utils.getColor(R.color.color_F5F5F5));
            }
        });

        et_num.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus){
                v_num.setBackgroundColor(Utils.getColor(R.color.color_FE4A43));
            }else {
                v_num.setBackgroundColor(Utils.getColor(R.color.color_F5F5F5));
            }
        });


        // The note is sent only while this box is checked, and sendData then requires it to be
        // non-empty.
        cb_selected.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                et_note.setVisibility(View.VISIBLE);
            } else {
                et_note.setVisibility(View.GONE);
            }
        });


        et_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Count times price gives the subtotal, then the fee adds a percentage. For example,
            // count 4 and price 2.50 give 10.00; with public_free "5" the rate is 0.05, so the fee
            // is 0.50 and the total 10.50. A missing price or fee setting counts as 0.
            @Override
            public void afterTextChanged(Editable s) {
                String price = et_price.getText().toString();
                // An empty count resets all three displays to zero, even when a price is entered.
                if (TextUtils.isEmpty(s)){
                    tv_but_price.setText("0.00");
                    tv_price.setText("0.00");
                    tv_heji.setText("手续费: 0.00   合计: ");
                }else {
                    String  pricex = BigDecimalUtils.mul(s.toString(),TextUtils.isEmpty(price)?"0":price,2);

                    // Fee percentage read from SpUtils under the "public_free" key.
                    String fr = SpUtils.get("public_free");
                    fr = TextUtils.isEmpty(fr)?"0":fr;

                    String poundage = BigDecimalUtils.mul(pricex,
                            BigDecimalUtils.div(fr, "100", 2), 2);
                    String pricey = BigDecimalUtils.add(pricex,poundage,2);

                    tv_price.setText(pricex);
                    tv_heji.setText("手续费: "+poundage+"   合计: ");
                    tv_but_price.setText(pricey);
                }
            }
        });

        // Mirrors the count watcher so that editing either field refreshes the totals.
        et_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String priceNum = et_num.getText().toString();
                if (TextUtils.isEmpty(s)){
                    tv_but_price.setText("0.00");
                    tv_price.setText("0.00");
                    tv_heji.setText("手续费: 0.00   合计: ");
                }else {
                    String  pricex = BigDecimalUtils.mul(s.toString(),TextUtils.isEmpty(priceNum)?"0":priceNum,2);

                    String fr = SpUtils.get("public_free");
                    fr = TextUtils.isEmpty(fr)?"0":fr;

                    String poundage = BigDecimalUtils.mul(pricex,
                            BigDecimalUtils.div(fr, "100", 2), 2);
                    String pricey = BigDecimalUtils.add(pricex,poundage,2);

                    tv_price.setText(pricex);
                    tv_heji.setText("手续费: "+poundage+"   合计: ");
                    tv_but_price.setText(pricey);
                }
            }
        });


        // Caps the list at six steps.
        iv_add.setOnClickListener(v -> {
            List<EditTaskInfoModel.DataBean.InfoBean.ContentBean> list = taskAdapter.getData();
            if (list.size()>=6){
                ToastUtils.toastShort("最多添加6个步骤");
            }else {
                list.add(new EditTaskInfoModel.DataBean.InfoBean.ContentBean());
                taskAdapter.notifyDataSetChanged();
            }
        });

        tv_type.setOnClickListener(v -> {
            // The category dialog does not exist until categories load, so taps before that do
            // nothing.
            if (tabDialog == null) {
                return;
            }
            tabDialog.show((dialogView, itemView, position, rowId) -> {
                cate_ids = tabList.get(position).id;
                tv_type.setText(tabList.get(position).title);
                tabDialog.dismiss();
            });
        });

        // contentBean is set before branching so that the type dialog and the image upload both
        // know which row they belong to.
        taskAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            List<EditTaskInfoModel.DataBean.InfoBean.ContentBean> list = taskAdapter.getData();
            contentBean = list.get(position);
            if (view.getId() == R.id.iv_jian){
                // The last remaining step cannot be removed.
                if (list.size()>1){
                    list.remove(contentBean);
                    taskAdapter.notifyDataSetChanged();
                }
            }else if (view.getId() == R.id.tv_type){
                typeDialog.show((dialogView, itemView, po, rowId) -> {
                    // Position 2 is stored as type 3, while positions 0 and 1 are stored as they
                    // are, so step types are 0, 1 or 3.
                    if (po == 2){
                        contentBean.type = 3;
                    }else {
                        contentBean.type = po;
                    }
                    taskAdapter.notifyDataSetChanged();
                    typeDialog.dismiss();
                });
            }else {
                // Any other child view opens the picture selector through PictureSelectorConfig,
                // and the chosen file comes back in onActivityResult.
                selectList = new ArrayList<>();
                PictureSelectorConfig.initSingleConfig(this, 1, selectList, true);
            }
        });

        tv_but.setOnClickListener(v -> {
            // Create mode asks for the payment password first. Input shorter than six characters
            // is ignored and the dialog stays open. Edit mode submits at once with an empty
            // password, which is then not sent.
            if (id == -1){
                EditPwdDialog dialog = new EditPwdDialog(this);
                dialog.show(editTxt -> {
                    if (editTxt.length()>=6){
                        sendData(editTxt);
                        dialog.dismiss();
                    }
                });
            }else {
                sendData("");
            }

        });
    }


    /**
     * Checks run in order and stop at the first failure, so the request is never executed when one
     * fails. Empty count or price in create mode return without a toast.
     */
    private void sendData(String editTxt) {
        OkGoHttpUtils utils = OkGoHttpUtils.post(UrlConstant.URL_MAIN_BASE + UrlConstant.URL_BUSINESS_PUBLISH);

        String name = et_name.getText().toString();
        String count = et_num.getText().toString();
        String price = et_price.getText().toString();

        if (TextUtils.isEmpty(name)) {
            ToastUtils.toastShort("请输入任务名");
            return;
        }
        if (cate_ids == -1) {
            ToastUtils.toastShort("选择任务类型");
            return;
        }

        // In create mode count, price and password are sent; in edit mode only the task id is.
        if (id == -1) {
            if (TextUtils.isEmpty(count)) {
                return;
            }
            if (TextUtils.isEmpty(price)) {
                return;
            }
            utils.params("num", count)
                    .params("price", price)
                    .params("payment_password", editTxt);
        }else {
            utils.params("id", id);
        }


        if (cb_selected.isChecked()) {
            String note = et_note.getText().toString();
            if (TextUtils.isEmpty(note)){
                ToastUtils.toastShort("请输入用户提交的信息");
                return;
            }
            utils.params("msg", note);
        }


        // Each step needs a description and an uploaded image key. The toast names the step by its
        // one-based position, so the first step is "1".
        List<EditTaskInfoModel.DataBean.InfoBean.ContentBean> list = taskAdapter.getData();

        try {
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < list.size(); i++) {
                EditTaskInfoModel.DataBean.InfoBean.ContentBean bean = list.get(i);
                JSONObject jsonObject = new JSONObject();
                if (TextUtils.isEmpty(bean.desc)){
                    ToastUtils.toastShort("请简单描述任务步骤");
                    return;
                }
                if (TextUtils.isEmpty(bean.img)){
                    ToastUtils.toastShort("请上传第"+(i+1)+"步图片");
                    return;
                }
                jsonObject.put("desc", bean.desc);
                jsonObject.put("img", bean.img);
                jsonObject.put("type", bean.type);
                jsonArray.put(jsonObject);
            }
            // On code 200 the screen closes. The server message is shown as a toast either way.
            utils.params("title", name)
                    .params("cate_ids", cate_ids)
                    .params("content", jsonArray.toString())
                    .loadingExecute(this,new CommonCallBack<SuccessModel>(){
                        @Override
                        public void onSuccess(SuccessModel model) {
                            if (model.code == 200){
                                finishActivity();
                            }
                            ToastUtils.toastShort(model.msg);
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Each selected file is uploaded in turn, with string_file overwritten for each one.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {// 图片选择结果回调
            selectList = PictureSelector.obtainMultipleResult(data);
            for (LocalMedia media : selectList) {
                // Uses the compressed file when the selector produced one, otherwise the original
                // path.
                string_file = TextUtils.isEmpty(media.getCompressPath())?media.getRealPath():media.getCompressPath();
                sendImg();
            }
        }
    }


    /**
     * Works in two steps: fetch an upload token from the server, then send the file through the
     * application's shared uploadManager. The non-closing loading dialog is cancelled on each
     * outcome handled here: token error, non-200 code and upload completion.
     */
    private void sendImg() {
        Log.e("video :: ",string_file);
        loading = new Loading(this);
        loading.showNoHide("上传中...");
        File file = new File(string_file);
        OkGoHttpUtils.post(UrlConstant.URL_MAIN_BASE + UrlConstant.URL_TOOL_QINIUTOKEN)
                .execute(new CommonCallBack<QiNiuTokenModel>(){
                    @Override
                    public void onSuccess(QiNiuTokenModel model) {
                        if (model.code == 200){
                            MyApplication instance = MyApplication.getInstance();
                            // The storage key is the current millisecond count followed by the
                            // file name, so repeat uploads of the same file get different keys.
                            instance.uploadManager.put(file, System.currentTimeMillis() + file.getName(),
                                    model.data.token,
                                    new UpCompletionHandler() {
                                        @Override
                                        public void complete(String key, ResponseInfo info, JSONObject res) {
                                            //res包含hash、key等信息，具体字段取决于上传策略的设置
                                            loading.cancel();
                                            if(info.isOK()) {
                                                Log.i("qiniu", "Upload Success");
                                                try {
                                                    // The returned key is what gets submitted as the
                                                    // step image. The local path is kept in img_img, and
                                                    // if reading the key fails the step is left
                                                    // unchanged.
                                                    contentBean.img = res.getString("key");
                                                    contentBean.img_img = string_file;
                                                    taskAdapter.notifyDataSetChanged();
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                            } else {
                                                Log.i("qiniu", "Upload Fail");
                                                ToastUtils.toastLong("上传失败...");
                                            }
                                            Log.i("qiniu", key + ",\r\n " + info + ",\r\n " + res);
                                        }
                                    }, null);
                        } else {
                            loading.cancel();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loading.cancel();
                    }
                });
    }
}
