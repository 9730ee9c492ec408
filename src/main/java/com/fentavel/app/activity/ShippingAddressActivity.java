package com.fentavel.app.activity;

import androidx.appcompat.app.AppCompatActivity;

public class ShippingAddressActivity extends AppCompatActivity {
}
