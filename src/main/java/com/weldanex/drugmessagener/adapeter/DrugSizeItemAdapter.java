/*
 * Shows package sizes as chips. bindView looks up the text view, marks the chip at
 * selectedPosition as selected, and gives it a click listener that holds its position.
 */
package com.weldanex.drugmessagener.adapeter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weldanex.drugmessagener.R;

/**
 * Package size chips; the chip at selectedPosition is drawn selected.
 */
public class DrugSizeItemAdapter extends BaseListAdapter<String> {

    /**
     * Told the position of a chip when it is tapped.
     */
    public interface onSizeChangeListener {
        void onSizechange(int position);
    }

    /**
     * Starts at 0, so the first chip is selected until it is changed; a value outside the list
     * leaves every chip unselected.
     */
    int selectedPosition;
    onSizeChangeListener listener;

    public DrugSizeItemAdapter(Context context) {
        super(context);
    }

    public void setListener(onSizeChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public View newView(LayoutInflater inflater, int position, String key, ViewGroup parent) {
        // Only inflates; no holder is kept, so bindView looks up the text view on every bind.
        return View.inflate(getContext(), R.layout.view_drug_size_item, null);
    }

    @Override
    public void bindView(View view, int position, String key) {
        TextView sizeText = (TextView) view.findViewById(R.id.item_size);
        sizeText.setText(key);
        // Set on every bind, so reused chips lose a stale selection.
        sizeText.setSelected(position == selectedPosition);
        sizeText.setOnClickListener(new DrugSizeClickListener(this, position));
    }
}
