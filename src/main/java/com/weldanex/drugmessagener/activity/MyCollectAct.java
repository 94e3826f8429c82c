/*
 * Lists the user's saved items page by page in a pull-to-refresh list, with an edit mode for
 * selecting and deleting them. Pages come from MyCollectListResultHandler, sent through
 * HttpManager with a page size of 10 and a page number that rises by one on each request; pulling
 * up asks for the next page, and pulling down does nothing. The header edit button and the bar
 * with select-all and delete are handled by click listener classes given this activity. The back
 * key leaves edit mode before it leaves the screen, and hasCheckedItems reports whether any listed
 * item is ticked.
 */
package com.weldanex.drugmessagener.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.activity.base.BaseActivity;
import com.weldanex.drugmessagener.adapeter.MyCollectItemAdapter;
import com.weldanex.drugmessagener.custom_view.pull2refresh.PullToRefreshBase;
import com.weldanex.drugmessagener.custom_view.pull2refresh.PullToRefreshListView;
import com.weldanex.drugmessagener.manager.HttpManager;
import com.weldanex.drugmessagener.utils.ViewUtils;

public class MyCollectAct extends BaseActivity implements
        PullToRefreshBase.OnRefreshListener2<ListView> {

    BaseActivity.HeaderHolder header;
    PullToRefreshListView refreshListView;
    private ListView listView;
    MyCollectItemAdapter adapter;
    ImageView emptyImage;

    private TextView selectAllText;
    private TextView deleteText;
    LinearLayout editBar;

    /**
     * Read by onKeyDown to decide whether back leaves edit mode or the screen; onKeyDown is also
     * where it is set back to false.
     */
    boolean editMode = false; //是否进入编辑模式

    /**
     * Incremented before each request, so the first request from onCreate asks for page 1, the
     * next pull-up for page 2, and so on; nothing here resets it.
     */
    private int pageIndex = 0;
    private int pageSize = 10;

    boolean allSelected = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_my_collect_act);
        initContentView();
        bindListeners();
        getDataFromNet(true);
    }

    private void initContentView() {
        header = initHeader();
        header.title.setText(R.string.do_collect);
        header.rightButton.setText(R.string.edit);
        // The edit button starts hidden; onKeyDown shows it again only when the adapter holds
        // items.
        header.rightButton.setVisibility(View.GONE);

        editBar = (LinearLayout) findViewById(R.id.collect_edit_bar);
        selectAllText = (TextView) findViewById(R.id.collect_edit_select_all);
        deleteText = (TextView) findViewById(R.id.collect_edit_delete);
        emptyImage = (ImageView) findViewById(R.id.collect_empty_image);
        refreshListView = (PullToRefreshListView) findViewById(R.id.collect_refresh_listview);
        listView = refreshListView.getRefreshableView();
        adapter = new MyCollectItemAdapter(getContext());
        listView.setAdapter(adapter);
    }

    public void getDataFromNet(boolean refresh) {
        // Only a load with refresh set, as from onCreate, shows the cancelable loading dialog;
        // loads from pulling up do not.
        if (refresh)
            showTipDialog(R.drawable.icon_loading_png,
                    R.string.data_loading).setCancelable(true);
        HttpManager.getInstance().doGet(new MyCollectListResultHandler(this, pageSize, ++pageIndex, refresh));
    }

    private void bindListeners() {
        selectAllText.setOnClickListener(new SelectAllClickListener(this));
        deleteText.setOnClickListener(new DeleteClickListener(this));
        header.rightButton.setOnClickListener(new EditModeClickListener(this));
        refreshListView.setOnRefreshListener(this);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        getDataFromNet(false);
    }

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, MyCollectAct.class);
        context.startActivity(intent);
    }

    final void showDeleteConfirm() {
        new AlertDialog.Builder(this).setTitle(R.string.delete_collect)
                .setMessage(R.string.is_really_delete_collect)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.sure, new DeleteConfirmListener(this)).show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back in edit mode leaves edit mode and consumes the key instead of closing the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && editMode) {
            ViewUtils.setVisibility(editBar, View.GONE);
            // A null or empty list keeps the edit button hidden, since there is nothing to edit.
            if (adapter.getItems() == null || adapter.getItems().size() == 0) {
                header.rightButton.setVisibility(View.GONE);
            } else {
                header.rightButton.setVisibility(View.VISIBLE);
                header.rightButton.setText(R.string.edit);
            }
            editMode = false;
            adapter.setEdite(false);
            // Back to pulling from the end only, which loads further pages.
            refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
            adapter.notifyDataSetChanged();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Returns false for a null or empty list, and true at the first checked item; for items
     * [unchecked, checked, unchecked] it returns true at index 1.
     */
    final boolean hasCheckedItems() {
        if (adapter.getItems() == null || adapter.getItems().size() == 0) {
            return false;
        }

        for (int index = 0; index < adapter.getItems().size(); index++) {
            if (adapter.getItem(index).isCheck()) {
                return true;
            }
        }
        return false;
    }

}
