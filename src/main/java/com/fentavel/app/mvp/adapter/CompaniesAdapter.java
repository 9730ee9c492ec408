/*
 * Renders one companies_item row per NewChannelBean.DataDOTO, with logo, name and a nested
 * horizontal RecyclerView of that entry's products. Tapping the row opens MoreBannerActivity with
 * the entry's id and name. Taps on a product are handled by CompianiesItemAdapter, which each bind
 * creates fresh for the nested list.
 */
package com.fentavel.app.mvp.adapter;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fentavel.app.R;
import com.fentavel.app.activity.base.MyApplication;
import com.fentavel.app.mvp.activity.MoreBannerActivity;
import com.fentavel.app.mvp.bean.NewChannelBean;

import java.util.ArrayList;
import java.util.List;

public class CompaniesAdapter extends RecyclerView.Adapter<CompaniesAdapter.ViewHolder> {



    private List<NewChannelBean.DataDOTO> list;
    /**
     * Reassigned on every bind, so it holds only the products of the most recently bound row; each
     * nested adapter gets its own list instance.
     */
    private List<NewChannelBean.DataDOTO.ProductDOTO> listProduct;


    public CompaniesAdapter(List<NewChannelBean.DataDOTO> list) {
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.companies_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // Logs each bound entry's name under TAG00.
        Log.i("TAG00","M:"+list.get(position).getName());
        Glide.with(MyApplication.getAppContext()).load("http://shop.example//uploads/"+list.get(position).getLogo()).into(holder.welfare_heare);
        holder.welfare_name.setText(list.get(position).getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(MyApplication.getAppContext(), MoreBannerActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);                                                  //注意本行的FLAG设置
                // The id is put with its own type, not converted to a string as the product
                // adapters do.
                i.putExtra("id", list.get(position).getId());
                i.putExtra("name", list.get(position).getName());
                MyApplication.getAppContext().startActivity(i);
            }
        });
        // getProduct's result is copied into a new ArrayList, so a null product list would throw
        // at addAll.
        List<NewChannelBean.DataDOTO.ProductDOTO> product = list.get(position).getProduct();
        listProduct = new ArrayList<>();
        listProduct.addAll(product);
        // A new horizontal layout manager and adapter are set on every bind, so a recycled row
        // drops the previous row's products instead of showing them.
        LinearLayoutManager manager2 = new LinearLayoutManager(MyApplication.getAppContext());
        manager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.recyclerview_companies_item.setLayoutManager(manager2);
        CompianiesItemAdapter adapter = new CompianiesItemAdapter(listProduct);
        holder.recyclerview_companies_item.setAdapter(adapter);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder  extends RecyclerView.ViewHolder{


        private ImageView welfare_heare;
        private TextView welfare_name;
        /**
         * Nested list showing the entry's products side by side.
         */
        private RecyclerView recyclerview_companies_item;


        public ViewHolder(View itemView) {
            super(itemView);

            recyclerview_companies_item = itemView.findViewById(R.id.recyclerview_companies_item);
            welfare_heare = itemView.findViewById(R.id.welfare_heare);
            welfare_name = itemView.findViewById(R.id.welfare_name);


        }
    }


}
