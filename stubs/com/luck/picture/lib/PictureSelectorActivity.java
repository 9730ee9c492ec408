// Replacement for PictureSelector 2.x (not served): the picker screen, listing the files of the phone's pictures or movies folder.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class PictureSelectorActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        File folder = Environment.getExternalStoragePublicDirectory(getIntent().getStringExtra(PictureSelector.DIRECTORY));
        File[] files = folder.listFiles(File::isFile);
        String[] names = files == null ? new String[0] : Arrays.stream(files).map(File::getName).sorted().toArray(String[]::new);
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        @SuppressWarnings("unchecked")
        ArrayList<LocalMedia> result = (ArrayList<LocalMedia>) getIntent().getSerializableExtra(PictureSelector.RESULT);
        list.setOnItemClickListener((parent, view, position, id) -> {
            result.add(new LocalMedia(new File(folder, names[position]).getPath()));
            if (result.size() >= getIntent().getIntExtra(PictureSelector.MAX, 1)) {
                setResult(RESULT_OK, new Intent().putExtra(PictureSelector.RESULT, result));
                finish();
            }
        });
        setContentView(list);
    }
}
