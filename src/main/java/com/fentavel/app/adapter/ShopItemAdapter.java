package com.fentavel.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fentavel.app.R;
import com.fentavel.app.net.bean.MapDto;

import java.util.ArrayList;
import java.util.List;

public class ShopItemAdapter extends BaseAdapter {

    private final Context context;
    private final List<MapDto> data = new ArrayList<>();

    public ShopItemAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<MapDto> list) {
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public MapDto getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_shop_param, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_key)).setText(data.get(position).getKey());
        ((TextView) convertView.findViewById(R.id.tv_value)).setText(data.get(position).getValue());
        return convertView;
    }
}
