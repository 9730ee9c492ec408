package com.fentavel.app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentavel.app.R;
import com.fentavel.app.model.LogListBean;

import java.util.List;

public class LookAdapte extends RecyclerView.Adapter<LookAdapte.ViewHolder> {

    private final List<LogListBean.DataDOTO> list;

    public LookAdapte(List<LogListBean.DataDOTO> list) {
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_m_log, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LogListBean.DataDOTO item = list.get(position);
        holder.tv_remark.setText(item.getRemark());
        holder.tv_num.setText(item.getNum());
        holder.tv_time.setText(item.getCreated_at());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_remark, tv_num, tv_time;

        ViewHolder(View itemView) {
            super(itemView);
            tv_remark = itemView.findViewById(R.id.tv_remark);
            tv_num = itemView.findViewById(R.id.tv_num);
            tv_time = itemView.findViewById(R.id.tv_time);
        }
    }
}
