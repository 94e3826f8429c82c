/*
 * Fills list rows from DrugInfo. newView inflates same_drug_item_list_item and stores a ViewHolder
 * in the row's tag. bindView sets the name, price, background and the image that ImageManager
 * loads from the drug's title image. The whole row then opens the drug's detail page through
 * SameDrugClickListener.
 */
package com.weldanex.drugmessagener.adapeter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.BitmapUtils;
import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.manager.ImageManager;
import com.weldanex.drugmessagener.model.DrugInfo;
import com.weldanex.drugmessagener.utils.StringUtils;
import com.weldanex.drugmessagener.utils.ViewUtils;

/**
 * 同类药品适配器
 *
 **/
public class SameDrugItemListAdapter extends BaseListAdapter<DrugInfo> {

    public static BitmapUtils bitmapUtils;

    public SameDrugItemListAdapter(Context context) {
        super(context);

    }


    @Override
    public View newView(LayoutInflater inflater, int position, DrugInfo info, ViewGroup parent) {

        		View view = View.inflate(getContext(),
                R.layout.same_drug_item_list_item, null);
        ViewHolder holder = new ViewHolder();
        holder.name = (TextView) view.findViewById(R.id.same_drug_item_name);
        holder.avatar = (ImageView) view.findViewById(R.id.same_drug_item_image);
        holder.price = (TextView) view.findViewById(R.id.same_drug_price);
        holder.contain = (LinearLayout) view.findViewById(R.id.same_drug_container);
        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View view, final int position, final DrugInfo info) {
        ViewHolder holder = (ViewHolder) view.getTag();
        holder.name.setText(info.getName());
        // Both branches set the visibility, so whether the price shows never depends on the view's
        // earlier state.
        if (StringUtils.isEmpty(info.getPrice())) {
            ViewUtils.setVisibility(holder.price, View.GONE);
        } else {
            ViewUtils.setVisibility(holder.price, View.VISIBLE);

            // This is a string comparison, so only exactly "0.0" shows the negotiation text. "0"
            // or "0.00" would show as "￥0" or "￥0.00", and "25.8" shows as "￥25.8".
            if(info.getPrice().equals("0.0")){
                holder.price.setText(R.string.negotiation);
            }else{
                holder.price.setText("￥"+info.getPrice());
            }
        }
        holder.contain.setBackgroundResource(R.drawable.list_all_background);
        ImageManager.displayImage(holder.avatar, info.getTitleimg());
        view.setOnClickListener(new SameDrugClickListener(this, info));
    }

    /**
     * Views of one row, looked up once in newView and read back from the tag in bindView.
     */
    public static class ViewHolder{
        public TextView name;
        public TextView price;
        public ImageView avatar;
        public LinearLayout contain;
    }
}
