package com.fentavel.app.activity.base;

import com.fentavel.app.bbsc.activity.BaseActivity;

public abstract class MallBaseActivity extends BaseActivity {
}
