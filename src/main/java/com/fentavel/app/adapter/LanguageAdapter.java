package com.fentavel.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fentavel.app.R;

import java.util.List;

public class LanguageAdapter extends BaseAdapter {

    private final Context context;
    private final List<String> list;

    public LanguageAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public String getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView == null ? View.inflate(context, R.layout.adapter_language, null) : convertView;
        ((TextView) view.findViewById(R.id.tv_name)).setText(list.get(position));
        return view;
    }
}
