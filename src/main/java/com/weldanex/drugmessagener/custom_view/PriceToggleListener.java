package com.weldanex.drugmessagener.custom_view;

import android.view.View;
import android.widget.LinearLayout;

import com.weldanex.drugmessagener.model.DrugOnlineShopInfo;
import com.weldanex.drugmessagener.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

class PriceToggleListener implements View.OnClickListener
{
    final DrugDetailPriceView priceView;
    PriceToggleListener(DrugDetailPriceView view)
    {
        this.priceView = view;
    }

    @Override
    public void onClick(View v)
    {
        // With two shops or fewer there is nothing to collapse, so the click does nothing.
        if (priceView.shopList.size() > 2) {
            // Selected means the full list is shown; a click collapses it to the first two shops.
            if (priceView.moreToggle.isSelected() == true) {//代表显示全部数据了
                priceView.moreToggle.setSelected(false);

                if (priceView.shopList.size() > 2) {
                    List<DrugOnlineShopInfo> cutList = new ArrayList<DrugOnlineShopInfo>();
                    cutList.add(priceView.shopList.get(0));
                    cutList.add(priceView.shopList.get(1));
                    priceView.shopAdapter.changeItems(cutList);
                } else {
                    priceView.shopAdapter.changeItems(priceView.shopList);
                }
            } else {
                priceView.shopAdapter.changeItems(priceView.shopList);
                priceView.moreToggle.setSelected(true);
            }
            // 重新计算高度
            int width = CommonUtils.getScreenWidth();
            // 50 dp per row of two items, by integer division: 5 items give 2 rows, 100 dp tall.
            int height = CommonUtils.dip2px(priceView.getContext(), 50) * (priceView.shopAdapter.getItems().size()/2);
            LinearLayout.LayoutParams para = new LinearLayout.LayoutParams(
                    width, height);
            priceView.shopGridView.setLayoutParams(para);
            priceView.shopGridView.setAdapter(priceView.shopAdapter);

        }
    }
}
