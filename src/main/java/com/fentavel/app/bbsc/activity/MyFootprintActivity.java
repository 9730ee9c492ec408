package com.fentavel.app.bbsc.activity;

import androidx.appcompat.app.AppCompatActivity;

public class MyFootprintActivity extends AppCompatActivity {
}
