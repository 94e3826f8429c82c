/*
 * Shows the account tab: a header without a back button, then either a logged-in panel with age,
 * gender and phone or user name, or a logged-out panel, plus rows that open the user's other pages
 * through click listener classes that each receive this fragment. The view is built once in
 * onCreateView and kept in rootView. refreshUserInfo reads the current MasterInfo from
 * MasterManager and picks the panel by whether its user id is nonzero. After the first inflation
 * the fragment listens for message codes 2002, 2005, 2006, 2007, 2009 and 2011, and handleMessage
 * re-reads the info or updates single views, so the screen follows login, logout, phone changes
 * and the version check without being rebuilt.
 */
package com.weldanex.drugmessagener.activity;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.activity.base.BaseActivity;
import com.weldanex.drugmessagener.activity.base.BaseFragment;
import com.weldanex.drugmessagener.manager.MasterManager;
import com.weldanex.drugmessagener.model.MasterInfo;
import com.weldanex.drugmessagener.service.dot.MineTipDot;
import com.weldanex.drugmessagener.service.dot.TipDotFactory;
import com.weldanex.drugmessagener.utils.CommonUtils;
import com.weldanex.drugmessagener.utils.DateUtils;
import com.weldanex.drugmessagener.utils.StringUtils;
import com.weldanex.drugmessagener.utils.ViewUtils;

public class MineFragment extends BaseFragment {

    private BaseActivity.HeaderHolder header;
    private View rootView;

    /**
     * Latest account info read from MasterManager; it is replaced on every refresh and on message
     * 2009, not kept in step with the manager in between.
     */
    MasterInfo masterInfo;
    /**
     * Passed to the bind-phone dialog on message 2006. It starts at -1, refreshUserInfo sets it
     * back to -1 when no one is logged in, and no shown code sets any other value.
     */
    int bindPhoneState = -1;
    private TextView loginView;
    private RelativeLayout reminderRow;
    private RelativeLayout consultRow;
    private RelativeLayout commentRow;
    private RelativeLayout favoriteRow;
    private RelativeLayout settingsRow;
    private TextView registerView;
    private TextView phoneText;
    private TextView genderText;
    private TextView birthdayText;
    private RelativeLayout profileRow;
    private RelativeLayout aboutRow;
    private RelativeLayout loggedInPanel;
    private RelativeLayout loggedOutPanel;
    private ImageView versionDotView;
    private ImageButton settingsButton;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is cached in rootView, so setup and message registration run only on
        // the first call; later calls reuse the same view tree and the listeners already bound to
        // it.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_mine, container, false);
            initViews(rootView);
            initData();
            bindListeners();
            // Registered after initViews and initData, so every view the handler touches already
            // exists when a message arrives.
            registerMessages(2002, 2005, 2006, 2007, 2009, 2011);
        }
        return checkView(rootView);
    }

    @Override
    protected boolean handleMessage(Message msg) {
        // Returns true for each code it handles and false for any other, which leaves unhandled
        // codes to the caller.
        switch (msg.what) {
            case 2002:
            case 2007:
                // 2002 and 2007 share the full refresh with logout (2005), since any of them may
                // change who is logged in or what their info holds.
                refreshUserInfo();
                return true;
            case 2005: // logged out
                refreshUserInfo();
                return true;
            case 2006: // ask the user to bind a phone number
                CommonUtils.showBandingPhoneDialog(getContext(), bindPhoneState, null);
                return true;
            case 2009: // phone number changed
                // Only the phone text is updated here. Unlike refreshUserInfo, an empty number is
                // shown as it is instead of falling back to the user name.
                masterInfo = MasterManager.getInstance().getMasterInfo();
                phoneText.setText(masterInfo.getPhoneNumber());
                return true;
            case 2011: // version check finished
                // Re-reads the MineTipDot flag, so the dot appears or hides when a version check
                // reports back after the view was first built.
                if (versionDotView != null) {
                    ViewUtils.setVisibility(versionDotView, TipDotFactory.getTipDotFactory(MineTipDot.class).isHasVersionDot() ?
                            View.VISIBLE : View.GONE);
                }
                return true;
        }
        return false;
    }

    private void initViews(View rootView) {
        header = getBaseActivity().initHeader(rootView);
        header.leftButton.setVisibility(View.GONE); //隐藏左上角的回退按钮
        header.title.setText(R.string.mine_label_mine);

        loginView = (TextView) rootView.findViewById(R.id.mine_name);
        profileRow = (RelativeLayout) rootView.findViewById(R.id.mine_item_profile);
        reminderRow = (RelativeLayout) rootView.findViewById(R.id.mine_item_info);
        consultRow = (RelativeLayout) rootView.findViewById(R.id.mine_item_collect);
        commentRow = (RelativeLayout) rootView.findViewById(R.id.mine_item_comment);
        favoriteRow = (RelativeLayout) rootView.findViewById(R.id.mine_item_settings);
        settingsRow = (RelativeLayout) rootView.findViewById(R.id.mine_item_consult);
        phoneText = (TextView) rootView.findViewById(R.id.name_first_char);
        genderText = (TextView) rootView.findViewById(R.id.age_text);
        birthdayText = (TextView) rootView.findViewById(R.id.mine_value_info);
        loggedInPanel = (RelativeLayout) rootView.findViewById(R.id.mine_logged_in_panel);
        loggedOutPanel = (RelativeLayout) rootView.findViewById(R.id.mine_logged_out_panel);
        loginView = (TextView) rootView.findViewById(R.id.mine_name);
        registerView = (TextView) rootView.findViewById(R.id.mine_id);
        aboutRow = (RelativeLayout) rootView.findViewById(R.id.mine_item_order);
        versionDotView = (ImageView) rootView.findViewById(R.id.name_firsi_char_right);
        settingsButton = (ImageButton) rootView.findViewById(R.id.mine_info);
    }

    private void initData() {
        // Fills the user panel first, then the version dot from its current flag; later changes to
        // either arrive by message.
        refreshUserInfo();
        ViewUtils.setVisibility(versionDotView, TipDotFactory.getTipDotFactory(MineTipDot.class).isHasVersionDot() ?
                View.VISIBLE : View.GONE);
    }

    private void bindListeners() {
        loginView.setOnClickListener(new MineLoginClickListener(this));
        registerView.setOnClickListener(new MineRegisterClickListener(this));
        reminderRow.setOnClickListener(new MineDrugReminderClickListener(this));
        favoriteRow.setOnClickListener(new MineFavoriteClickListener(this));
        consultRow.setOnClickListener(new MineConsultClickListener(this));
        commentRow.setOnClickListener(new MineReviewClickListener(this));
        settingsRow.setOnClickListener(new AccountSettingsClickListener(this));
        aboutRow.setOnClickListener(new MineAboutUsClickListener(this));
        profileRow.setOnClickListener(new CompleteInfoClickListener(this));
    }

    private void refreshUserInfo() {
        masterInfo = MasterManager.getInstance().getMasterInfo();
        // A user id of 0 means no one is logged in; any other value shows the logged-in panel.
        if (masterInfo.getUserId() != 0) {
            String birthday = "";
            if (!StringUtils.isEmpty(masterInfo.getBrithDay())) {
                birthdayText.setVisibility(View.VISIBLE);
                birthday = masterInfo.getBrithDay();
                // Non-digit characters are stripped before parsing, so a birthday stored as
                // "1990-05-12" becomes the number 19900512 passed to DateUtils.getAge, whose
                // result fills the age_value string.
                birthdayText.setText(getString(R.string.age_value, Integer.valueOf(DateUtils.getAge(Integer.valueOf(birthday.replaceAll("[^\\d]", ""))))));
            } else {
                birthdayText.setVisibility(View.GONE);
            }
            // Sex -1 hides the gender view, 0 shows male with the male icon, and any other value
            // shows female with the female icon.
            if (masterInfo.getSex() == -1) { //未知性别
                genderText.setVisibility(View.GONE);
            } else {
                genderText.setVisibility(View.VISIBLE);
                if (masterInfo.getSex() == 0) {
                    genderText.setText(R.string.male);
                    genderText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_sex_male, 0, 0, 0);
                } else {
                    genderText.setText(R.string.female);
                    genderText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_sex_female, 0, 0, 0);
                }
            }

            // With no phone number the user name is shown in its place.
            if (StringUtils.isEmpty(masterInfo.getPhoneNumber())) {
                phoneText.setText(masterInfo.getUserName());
            } else {
                phoneText.setText(masterInfo.getPhoneNumber());
            }
            loggedInPanel.setVisibility(View.VISIBLE);
            loggedOutPanel.setVisibility(View.GONE);
            // The settings button is shown only while someone is logged in.
            settingsButton.setVisibility(View.VISIBLE);
        } else {
            loggedInPanel.setVisibility(View.GONE);
            loggedOutPanel.setVisibility(View.VISIBLE);
            settingsButton.setVisibility(View.GONE);
            bindPhoneState = -1;
        }
    }

}
