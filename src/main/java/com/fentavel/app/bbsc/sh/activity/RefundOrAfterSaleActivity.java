package com.fentavel.app.bbsc.sh.activity;

import androidx.appcompat.app.AppCompatActivity;

public class RefundOrAfterSaleActivity extends AppCompatActivity {
}
