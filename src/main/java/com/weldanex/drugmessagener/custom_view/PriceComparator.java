/*
 * Sorts online-shop entries by ascending price. The raw compare casts both arguments to
 * DrugOnlineShopInfo and delegates to comparePrice, which converts each price with Float.valueOf.
 */
package com.weldanex.drugmessagener.custom_view;

import com.weldanex.drugmessagener.model.DrugOnlineShopInfo;

import java.util.Comparator;

class PriceComparator implements Comparator
{
    final DrugDetailPriceView priceView;
    PriceComparator(DrugDetailPriceView view)
    {
        this.priceView = view;
    }

    @Override
    public int compare(Object lhs, Object rhs)
    {
        return comparePrice((DrugOnlineShopInfo) lhs, (DrugOnlineShopInfo) rhs);
    }

    /**
     * 价格高低比较
     *
     * @param first
     * @param second
     * @return 高：返回1，低：返回-1，相等：返回0
     */
    public int comparePrice(DrugOnlineShopInfo first, DrugOnlineShopInfo second) {
        float firstPrice = Float.valueOf(first.getPrice());
        float secondPrice = Float.valueOf(second.getPrice());
        // If either price is NaN both tests fail and 0 is returned, so NaN counts as equal to any
        // price.
        return firstPrice < secondPrice ? -1 : firstPrice > secondPrice ? 1 : 0;
    }
}
