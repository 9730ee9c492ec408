package com.fentavel.app.bbsc.activity;

import androidx.appcompat.app.AppCompatActivity;

public class MessageCenterActivity extends AppCompatActivity {
}
