/*
 * Applies a search radius picked from the nearby pop-up menu. It shows a searching tip, maps the
 * menu position to metres, and rebuilds the fragment's POI search bound around centerPoint. It
 * then starts an asynchronous search and sets the radius label to the matching entry of
 * radiusNames.
 */
package com.weldanex.drugmessagener.activity;

import com.amap.api.services.poisearch.PoiSearch.SearchBound;
import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.custom_view.PopMenu.OnMenuItemClickListener;

class NearByRadiusMenuListener implements OnMenuItemClickListener {
    final NearByFragment fragment;
    final String[] radiusNames;

    NearByRadiusMenuListener(NearByFragment fragment, String[] radiusNames) {
        this.fragment = fragment;
        this.radiusNames = radiusNames;
    }

    @Override
    public void onMenuItemClick(int position) {
        this.fragment.getBaseActivity().showTipDialog(R.drawable.progress_indeterminate_blue, R.string.zheng_zai_sou_suo_zhong);
        // Positions 0, 1 and 2 give 500, 1000 and 2000 metres; any other position falls back to
        // 1000.
        switch (position) {
            case 0:
                this.fragment.searchRadius = 500;
                break;
            case 1:
                this.fragment.searchRadius = 1000;
                break;
            case 2:
                this.fragment.searchRadius = 2000;
                break;
            default:
                this.fragment.searchRadius = 1000;
                break;
        }
        // The chosen radius is stored on the fragment first, and the new bound is built from that
        // stored value.
        this.fragment.poiSearch.setBound(new SearchBound(this.fragment.centerPoint, this.fragment.searchRadius, true));
        this.fragment.poiSearch.searchPOIAsyn();
        this.fragment.radiusText.setText(this.radiusNames[position]);
    }
}
