package com.fentavel.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fentavel.app.R;
import com.fentavel.app.net.bean.JoinDto;
import com.fentavel.app.utils.GlideUtils;

import java.util.List;

/**
 * Fills a grid or list of join entries for the older AdapterView API, reusing inflated rows
 * through a ViewHolder kept in each view's tag. The data list is supplied later through setData;
 * until then the count is zero. Rows with a non-zero src_id show a share icon and forward taps to
 * the ItemClickListener, while other rows show the user's avatar and ignore taps. A marker is
 * shown for rows whose is_owner is "1".
 */
public class HomeGrabdapter extends BaseAdapter {
    private Context context;

    private LayoutInflater inflater;
    private List<JoinDto> list;

    private ItemClickListener mListener;
    private String[] names;
    private int[] imgs;

    private int type = 0;

    private String types;

    public HomeGrabdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the caller's list itself and refreshes the view, so later changes to that list show on
     * the next refresh.
     */
    public void setData(List<JoinDto> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so nothing is drawn before setData is called.
        return list != null ? list.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across data changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // The row is inflated and its views looked up only once, then found again through the tag
        // on reuse.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.grab_item, null);

            holder.img_icon = (ImageView) convertView
                    .findViewById(R.id.img_icon);

            holder.img_isower = (TextView) convertView
                    .findViewById(R.id.tv_isower);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        JoinDto bannerDto = list.get(position);

        // A non-zero src_id selects the share icon, used as both image and placeholder; otherwise
        // the avatar loads with a default person placeholder.
        if (bannerDto.src_id != 0) {
            GlideUtils.getInstances().loadRoundImg(context, holder.img_icon, R.drawable.icon_share, R.drawable.icon_share);
        } else {
            // When user is null, the reused image view keeps the previous row's picture.
            if (bannerDto.user != null) {
                GlideUtils.getInstances().loadRoundImg(context, holder.img_icon, bannerDto.user.getData().avatar, R.drawable.moren_ren);
            }
        }

        // The listener is set on each bind, so it refers to this row's entry; taps only reach
        // mListener when src_id is non-zero.
        holder.img_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bannerDto.src_id != 0) {
                    if (mListener != null) {
                        mListener.clickItem(bannerDto);
                    }
                }

            }
        });

        // Comparing with null first keeps a missing is_owner from throwing; any value other than
        // "1" hides the marker.
        if (bannerDto.is_owner != null && bannerDto.is_owner.equals("1")) {
            holder.img_isower.setVisibility(View.VISIBLE);
        } else {
            holder.img_isower.setVisibility(View.GONE);
        }
        return convertView;
    }

    class ViewHolder {
        ImageView img_icon;
        TextView img_isower;


    }


    public void setClickListener(ItemClickListener mListener) {
        this.mListener = mListener;
    }

    public interface ItemClickListener {
        void clickItem(JoinDto item);
    }
}
