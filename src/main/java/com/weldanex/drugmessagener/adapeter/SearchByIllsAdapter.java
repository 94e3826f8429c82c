/*
 * Lists SearchByIllItem names under sticky headers. Items are grouped by the first character of
 * their sort key, and each header shows the whole sort key. Rows go through BaseListAdapter's
 * newView/bindView split, while getHeaderView handles its own convertView reuse.
 */
package com.weldanex.drugmessagener.adapeter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.custom_view.stickylistheaders.StickyListHeadersAdapter;
import com.weldanex.drugmessagener.model.SearchByIllItem;

public class SearchByIllsAdapter extends BaseListAdapter<SearchByIllItem>  implements  StickyListHeadersAdapter{
    public SearchByIllsAdapter(Context context) {
        super(context);
    }

    @Override
    public View newView(LayoutInflater inflater, int position, SearchByIllItem info, ViewGroup parent) {
        View view = View.inflate(getContext(), R.layout.search_by_ill_item, null);
        ViewHolder holder = new ViewHolder();
        holder.name = (TextView) view.findViewById(R.id.name);
        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View view, int position, final SearchByIllItem info) {
        ViewHolder holder = (ViewHolder) view.getTag();
        holder.name.setText(info.getName());
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        SearchByIllsHeaderHolder headerHolder;
        // A header view is inflated and tagged with a SearchByIllsHeaderHolder only when none is
        // passed in; a view that is passed in reuses the holder from its tag.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.search_by_ill_group_item, null);
            headerHolder = new SearchByIllsHeaderHolder(this);
            headerHolder.titleText = (TextView) convertView.findViewById(R.id.title_text);
            convertView.setTag(headerHolder);
        }else {
            headerHolder = (SearchByIllsHeaderHolder) convertView.getTag();
        }
        SearchByIllItem item = getItem(position);
        // The header text is the whole sort key, although grouping uses only its first character.
        headerHolder.titleText.setText(item.getSortKey());
        return convertView;
    }

    @Override
    public long getHeaderId(int position) {
        SearchByIllItem item = getItem(position);
        // The char widens to a long, so any sort key starting with "B" gives header id 66, and all
        // such items fall under the same header.
        return item.getSortKey().charAt(0);
    }

    public static class ViewHolder{
        public TextView name;
    }
}
