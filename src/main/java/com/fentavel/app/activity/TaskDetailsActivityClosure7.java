/*
 * Callback for a request made from TaskDetailsActivity. On code 200 it posts the string event
 * "cancel_task" on the default EventBus, then reloads the activity through initData(). The server
 * message is toasted in every case.
 */
package com.fentavel.app.activity;

import com.fentavel.app.model.SuccessModel;
import com.fentavel.app.net.CommonCallBack;
import com.fentavel.app.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

class TaskDetailsActivityClosure7 extends CommonCallBack<SuccessModel> {
    final TaskDetailsActivity activity;

    TaskDetailsActivityClosure7(TaskDetailsActivity taskDetailsActivity) {
        this.activity = taskDetailsActivity;
    }

    @Override
    public void onSuccess(SuccessModel model) {
        if (model.code == 200) {
            EventBus.getDefault().post("cancel_task");
            this.activity.initData();
        }
        ToastUtils.toastShort(model.msg);
    }
}
