/*
 * Renders each task step as a numbered card with a description, a text input for text answers, a
 * read-only value line and a three-column image grid built from the step's item list. The view
 * depends on is_order, status and forms, and only setNewData(data, isOrder, status, forms) assigns
 * them. Binding changes the items themselves: it appends one placeholder or submitted-value entry
 * to taskStepItemList, guarded by the item's flag, and a focus-scoped text watcher writes typed
 * text back into item.content. When is_order is set, tapping the add-image placeholder forwards
 * the step to the activity's setClick; tapping other image entries opens ImageActivity.
 */
package com.fentavel.app.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fentavel.app.R;
import com.fentavel.app.activity.ImageActivity;
import com.fentavel.app.activity.TaskDetail58Activity;
import com.fentavel.app.model.TaskDetail58Model;
import com.fentavel.app.model.TaskDetail58Model.DataBean.FormModel;
import com.fentavel.app.utils.ToastUtils;
import com.fentavel.app.utils.Utils;

import java.util.List;

public class TaskDetail58Adapter extends BaseQuickAdapter<TaskDetail58Model.DataBean.TaskStepsBean, BaseViewHolder> {
    private boolean is_order;
    private int status;
    private List<FormModel> forms;
    /**
     * Receives setClick(item) when the add-image placeholder is tapped in order mode.
     */
    private TaskDetail58Activity activity;

    public TaskDetail58Adapter(int layoutResId, List<TaskDetail58Model.DataBean.TaskStepsBean> data, TaskDetail58Activity activity) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskDetail58Model.DataBean.TaskStepsBean item) {
        // Gives a 1-based step number after the header rows. For example, adapter position 3 with
        // one header gives step 3.
        int position = helper.getAdapterPosition() - getHeaderLayoutCount() + 1;
        RecyclerView recyclerView = helper.setText(R.id.tv_position, String.valueOf(position))
                .setText(R.id.tv_title, "步骤" + position)
                .setText(R.id.tv_desc, item.title)
                .getView(R.id.mImag);
        EditText editText = helper.getView(R.id.et_name);
        List<TaskDetail58Model.DataBean.TaskStepsBean.TaskStepItemListBean> taskStepItemList = item.taskStepItemList;
        // The form type picks the input widget only in order mode for steps that have a form:
        // "IMG" shows the grid, and any other type shows the text field.
        if (item.form != null && is_order) {
            if ("IMG".equals(item.form.type)) {
                editText.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            } else {
                // For non-image forms, one empty entry is appended. Setting flag here also skips
                // the image append below, so each item gets at most one appended entry across
                // rebinds.
                if (!item.flag && taskStepItemList != null) {
                    item.flag = true;
                    taskStepItemList.add(new TaskDetail58Model.DataBean.TaskStepsBean.TaskStepItemListBean());
                }
                editText.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        } else {
            editText.setVisibility(View.GONE);
            // Outside order mode the grid is read-only and is hidden when the step has no entries.
            recyclerView.setVisibility(item.taskStepItemList==null ||item.taskStepItemList.size() == 0 ? View.GONE : View.VISIBLE);
        }
        TextView tvValue = helper.getView(R.id.tv_value);
        // This runs on the first order-mode bind of an image step. With status 0 it appends an
        // add-image placeholder whose link holds the drawable id. With status 1, 3 or 4 it appends
        // the submitted value from each form whose key matches this step's form id.
        if (is_order && !item.flag) {
            if (item.form != null && "IMG".equals(item.form.type) && taskStepItemList != null) {
                item.flag = true;
                TaskDetail58Model.DataBean.TaskStepsBean.TaskStepItemListBean beanItem = new TaskDetail58Model.DataBean.TaskStepsBean.TaskStepItemListBean();
                if (status == 0) {
                    beanItem.link = R.drawable.icon_add_img;
                    beanItem.type = "IMG";
                    taskStepItemList.add(beanItem);
                } else if (status == 1 || status == 3 || status == 4) {
                    if (forms != null) {
                        for (int i = 0; i < forms.size(); i++) {
                            FormModel formModel = forms.get(i);
                            // The key is compared with the id turned into a string, so id 12
                            // matches formKey "12".
                            if (formModel.formKey.equals("" + item.form.id)) {
                                beanItem.value = formModel.formValue;
                                beanItem.type = "IMG";
                                taskStepItemList.add(beanItem);
                            }
                        }
                    }
                }
            }
        }
        // For text steps, content the user has typed wins. Otherwise status 0 clears the field,
        // and status 1, 3 or 4 fills it from the matching submitted form and disables editing.
        if (is_order && item.form != null && !"IMG".equals(item.form.type)) {
            if (TextUtils.isEmpty(item.content)) {
                if (status == 0) {
                    // Clearing is needed because a recycled EditText may still hold another step's
                    // text.
                    editText.setText("");
                } else if (status == 1 || status == 3 || status == 4) {
                    if (forms != null) {
                        for (int i = 0; i < forms.size(); i++) {
                            FormModel formModel = forms.get(i);
                            if (formModel.formKey.equals("" + item.form.id)) {
                                editText.setText(formModel.formValue);
                                editText.setEnabled(false);
                            }
                        }
                    }
                }
            } else {
                editText.setText(item.content);
            }
        }
        // If the first entry is an image, the whole list goes into the grid. Otherwise the first
        // entry's value is shown as text, and the grid is built only when the second entry is an
        // image.
        if (taskStepItemList != null && taskStepItemList.size() > 0) {
            if ("IMG".equals(taskStepItemList.get(0).type)) {
                tvValue.setVisibility(View.GONE);
                Image58Adapter image58Adapter = new Image58Adapter(R.layout.adapter_image, taskStepItemList, item.content);
                recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
                recyclerView.setAdapter(image58Adapter);
                image58Adapter.setOnItemClickListener((adapter, view, position1) -> {
                    TaskDetail58Model.DataBean.TaskStepsBean.TaskStepItemListBean taskStepItemListBean = image58Adapter.getData().get(position1);
                    // In the shown code, link is only non-zero on the add-image placeholder
                    // appended for status 0. Image values get "http:" prepended, so they are
                    // expected to start with "//".
                    if(is_order && taskStepItemListBean.link != 0){
                        activity.setClick(item);
                    } else if ("IMG".equals(taskStepItemListBean.type)) {
                        ImageActivity.openActivityForValue(mContext, "http:" + taskStepItemListBean.value);
                    }
                });
            } else {
                tvValue.setVisibility(View.VISIBLE);
                tvValue.setText(taskStepItemList.get(0).value);
                if (taskStepItemList.size() > 1 && "IMG".equals(taskStepItemList.get(1).type)) {
                    Image58Adapter image58Adapter = new Image58Adapter(R.layout.adapter_image, taskStepItemList, item.content);
                    recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
                    recyclerView.setAdapter(image58Adapter);
                    image58Adapter.setOnItemClickListener((adapter, view, position1) -> {
                        TaskDetail58Model.DataBean.TaskStepsBean.TaskStepItemListBean taskStepItemListBean = image58Adapter.getData().get(position1);
                        if(is_order && taskStepItemListBean.link != 0){
                            activity.setClick(item);
                        } else if ("IMG".equals(taskStepItemListBean.type)) {
                            ImageActivity.openActivityForValue(mContext, "http:" + taskStepItemListBean.value);
                        }
                    });
                }
                // Tapping the value passes it to Utils.copy and shows what that call returns as a
                // short toast.
                tvValue.setOnClickListener(v -> ToastUtils.toastShort(Utils.copy(taskStepItemList.get(0).value)));
            }
        }
        // A new watcher is created on every bind and captures this bind's item and EditText.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The focus check means only text the user edits while the field is focused is
                // written into item.content. An emptied field stores an empty string.
                if (editText.hasFocus()) {
                    if (!TextUtils.isEmpty(s)) {
                        item.content = s.toString();
                    } else {
                        item.content = "";
                    }
                }
            }
        };

        // The watcher is attached while the field has focus and detached when it loses focus. This
        // keeps the setText calls made while binding other items from reaching item.content.
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                editText.addTextChangedListener(watcher);
            } else {
                editText.removeTextChangedListener(watcher);
            }
        });
    }

    /**
     * Replaces the list through the base setNewData and then stores the mode, the status and the
     * submitted forms that convert reads.
     */
    public void setNewData(List<TaskDetail58Model.DataBean.TaskStepsBean> data,boolean isOrder,int status,List<FormModel> forms) {
        setNewData(data);
        this.is_order = isOrder;
        this.status = status;
        this.forms = forms;
    }
}
