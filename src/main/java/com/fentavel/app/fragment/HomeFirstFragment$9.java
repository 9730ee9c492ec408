package com.fentavel.app.fragment;

import com.maning.updatelibrary.InstallUtils;

class HomeFirstFragment$9 implements InstallUtils.DownloadCallBack {
    final  HomeFirstFragment fragment;

    HomeFirstFragment$9(HomeFirstFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart() {
        fragment.pDialog.show();
        fragment.pDialog.setMax(100);
    }

    @Override
    public void onComplete(String path) {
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
        int mProgress = (int) (current / (total / 100));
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
};
