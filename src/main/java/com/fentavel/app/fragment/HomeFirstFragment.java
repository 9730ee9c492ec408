package com.fentavel.app.fragment;

import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.maning.updatelibrary.InstallUtils;
import com.fentavel.app.R;
import com.fentavel.app.dialog.WarnDialog1;
import com.fentavel.app.model.ConfigModel;
import com.fentavel.app.model.UserInfoModel;
import com.fentavel.app.net.CommonCallBack;
import com.fentavel.app.net.OkGoHttpUtils;
import com.fentavel.app.net.UrlConstant;
import com.fentavel.app.utils.SpUtils;
import com.fentavel.app.utils.Utils;

public class HomeFirstFragment extends Fragment {

    ProgressDialog pDialog;
    int prs;
    private TextView tv_name;

    public static HomeFirstFragment newInstance() {
        return new HomeFirstFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_first, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initData();
    }

    private void initView(View view) {
        FrameLayout fl_content = view.findViewById(R.id.fl_content);
        fl_content.setPadding(0, Utils.getStatusHeight(), 0, 0);
        tv_name = view.findViewById(R.id.tv_name);
        pDialog = new ProgressDialog(getActivity());
        pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pDialog.setTitle(Utils.getString(R.string.string_xiazai_zhong));
        pDialog.setCancelable(false);
    }

    private void initData() {
        OkGoHttpUtils.post(UrlConstant.URL_MAIN_BASE + UrlConstant.URL_UCENTER_INFO)
                .execute(new CommonCallBack<UserInfoModel>() {
                    @Override
                    public void onSuccess(UserInfoModel model) {
                        if (model.code == 200) {
                            SpUtils.setId(String.valueOf(model.data.id));
                            tv_name.setText(model.data.nickname);
                        }
                    }
                });
        OkGoHttpUtils.post(UrlConstant.URL_MAIN_BASE + UrlConstant.URL_CONFIG)
                .execute(new CommonCallBack<ConfigModel>() {
                    @Override
                    public void onSuccess(ConfigModel model) {
                        if (model.code == 200) {
                            SpUtils.put("public_free", model.data.public_free);
                            checkUpdate(model.data);
                        }
                    }
                });
    }

    private void checkUpdate(ConfigModel.DataBean data) {
        try {
            if (data.version_code <= requireContext().getPackageManager().getPackageInfo(requireContext().getPackageName(), 0).versionCode) {
                return;
            }
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        WarnDialog1 dialog = new WarnDialog1(getActivity(), "发现新版本", "是否立即下载更新?", "立即更新", "取消");
        dialog.showDialog(v -> {
            dialog.dismiss();
            InstallUtils.with(requireContext())
                    .setApkUrl(data.download_url)
                    .setCallBack(new ApkDownloadCallBack(this))
                    .startDownload();
        });
    }

    static class ApkDownloadCallBack implements InstallUtils.DownloadCallBack {
        final  HomeFirstFragment fragment;

        ApkDownloadCallBack(HomeFirstFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onStart() {
            fragment.pDialog.show();
            fragment.pDialog.setMax(100);
        }

        @Override
        public void onComplete(String path) {
            fragment.pDialog.dismiss();
            InstallUtils.installAPK(
                    fragment.getActivity(),
                    path,
                    new InstallUtils.InstallCallBack() {
                        @Override
                        public void onSuccess() {
                        }

                        @Override
                        public void onFail(Exception e) {
                        }
                    });
        }

        @Override
        public void onLoading(long total, long current) {
            int mProgress = total > 0 ? (int) (current * 100 / total) : 0;
            if (fragment.prs != mProgress) {
                fragment.prs = mProgress;
                fragment.pDialog.setProgress(fragment.prs);
            }
        }

        @Override
        public void onFail(Exception e) {
            fragment.pDialog.cancel();
        }

        @Override
        public void cancle() {
            fragment.pDialog.cancel();
        }
    }
}
