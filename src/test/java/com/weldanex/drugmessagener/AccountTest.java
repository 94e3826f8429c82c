/*
 * Runs the account flows under Robolectric in the zh-rCN locale, so phone numbers follow the
 * Chinese rule. Tests act through the UI with type and click, which let the main looper run, then
 * check MasterManager's current user, the stored data (the TMasterinfo table and the
 * SDKEY_LAST_LOGIN_USER_ID system value) and the server through get on its login path. Screens
 * opened by a tap are taken in order from the app's started-activity queue with startNext. The
 * rule tests build one screen directly and check which inputs enable its button or bring a
 * refusal.
 */
package com.weldanex.drugmessagener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.weldanex.drugmessagener.activity.AgreementAct;
import com.weldanex.drugmessagener.activity.BandingPhoneAct;
import com.weldanex.drugmessagener.activity.CompleteInfoAct;
import com.weldanex.drugmessagener.activity.FindPasswordAct;
import com.weldanex.drugmessagener.activity.LoginAct;
import com.weldanex.drugmessagener.activity.MineInfoSetAct;
import com.weldanex.drugmessagener.activity.ModifyPasswordAct;
import com.weldanex.drugmessagener.activity.RegisterAct;
import com.weldanex.drugmessagener.activity.TabHostAct;
import com.weldanex.drugmessagener.manager.DBManager;
import com.weldanex.drugmessagener.manager.MasterManager;
import com.weldanex.drugmessagener.manager.ShareDataManager;
import com.weldanex.drugmessagener.model.MasterInfo;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

/** Issue 5, the account: log in, register, find password, bind phone, profile, password, log out. */
@Config(qualifiers = "zh-rCN") // the phone rule follows the country of the locale
public class AccountTest extends AppTestBase {

    // ------------------------------------------------------------------ one test per job

    @Test
    public void logInFromTheMineTabShowsTheUser() throws Exception {
        // newAccount gives an account made with this password; only its Phone is used, as the
        // login name.
        String phone = newAccount("pass123").getString("Phone");
        TabHostAct tabs = mineTab();
        // Logged out, the name on the Mine tab opens the login screen.
        tabs.findViewById(R.id.mine_name).performClick();
        LoginAct login = startNext(LoginAct.class);
        logIn(login, phone, "pass123");
        assertEquals(phone, MasterManager.getInstance().getMasterInfo().getPhoneNumber());
        int id = MasterManager.getInstance().getMasterInfo().getUserId();
        // A login also remembers the user's id in the system data, and the user table holds
        // exactly one row.
        assertEquals(id, ShareDataManager.getInstance().getSystemData().getInt("SDKEY_LAST_LOGIN_USER_ID"));
        assertEquals(1, DBManager.getInstance().getDbutils("TMasterinfo").findAll(MasterInfo.class).size());
        // The login screen finishes itself after success, while the Mine tab, never restarted,
        // already shows the phone.
        assertTrue(login.isFinishing());
        assertTrue(texts(tabs.findViewById(R.id.mine_logged_in_panel)).contains(phone));
    }

    @Test
    public void registerWithAnSmsCodeThenCompleteTheProfileLogsIn() throws Exception {
        TabHostAct tabs = mineTab();
        // The id row of the logged-out Mine tab opens registration.
        tabs.findViewById(R.id.mine_id).performClick();
        RegisterAct reg = startNext(RegisterAct.class);
        reg.findViewById(R.id.agreement_text).performClick();
        // The agreement link opens AgreementAct, which loads a page from the app's assets into its
        // web view.
        AgreementAct agreement = startNext(AgreementAct.class);
        assertEquals("file:///android_asset/important_protocol_chs.html",
                shadowOf((android.webkit.WebView) agreement.findViewById(R.id.agreement_webview)).getLastLoadedUrl());
        String phone = freshPhone();
        fillVerifyForm(reg, phone, "pass123");
        click(reg, R.id.button_commit);
        // The profile screen starts only after the server answers, so waitForNext polls for it
        // before taking it.
        CompleteInfoAct complete = waitForNext(CompleteInfoAct.class);
        assertFalse(complete.findViewById(R.id.complete_option).isEnabled());
        click(complete, R.id.personal_female);
        // -30 moves the year back 30 from today with the same month and day, so the age is exactly
        // 30.
        pickDate(complete, R.id.complete_birthday, -30);
        assertTrue(complete.findViewById(R.id.complete_option).isEnabled());
        click(complete, R.id.complete_option);
        // Completing the profile logs the new user in, so a non-zero user id marks the end of the
        // flow.
        waitUntil("login after register", () -> MasterManager.getInstance().getMasterInfo().getUserId() != 0);
        MasterInfo me = MasterManager.getInstance().getMasterInfo();
        assertEquals(phone, me.getPhoneNumber());
        // Female is stored as sex 1.
        assertEquals(1, me.getSex());
        // The stored birthday with its dashes removed is read as one integer for DateUtils.getAge,
        // which gives 30 for a date picked 30 years back.
        assertEquals(30, com.weldanex.drugmessagener.utils.DateUtils.getAge(Integer.valueOf(me.getBrithDay().replace("-", ""))));
        // Two seconds on the clock let the profile screen finish before the check.
        idleFor(2000);
        assertTrue(complete.isFinishing());
        assertTrue(texts(tabs.findViewById(R.id.mine_logged_in_panel)).contains("30"));
    }

    @Test
    public void findPasswordSetsTheNewOneAndLogsIn() throws Exception {
        String phone = newAccount("oldpass1").getString("Phone");
        LoginAct login = buildActivity(LoginAct.class);
        click(login, R.id.go_to_forget);
        FindPasswordAct find = startNext(FindPasswordAct.class);
        fillVerifyForm(find, phone, "newpass1");
        Thread.sleep(300); // the phone check went out before the code request
        click(find, R.id.button_commit);
        waitUntil("login with the new password", () -> MasterManager.getInstance().getMasterInfo().getUserId() != 0);
        assertEquals(phone, MasterManager.getInstance().getMasterInfo().getPhoneNumber());
        // The server now takes the new password, so the change reached it and not only the local
        // user.
        assertTrue(get("/user/login?phone=" + phone + "&password=newpass1").contains("\"ret\":0"));
    }

    @Test
    public void aLoginWithoutAPhoneAsksToBindOneAndStoresIt() throws Exception {
        TabHostAct tabs = mineTab();
        tabs.findViewById(R.id.mine_name).performClick();
        logIn(startNext(LoginAct.class), "wanglei", "abc123"); // the server's account with a name and no phone
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the dialog's confirm listener start BandingPhoneAct for startNext to take.
        idle();
        BandingPhoneAct bind = startNext(BandingPhoneAct.class);
        String phone = freshPhone();
        // Null skips the password field: binding asks only for the phone and SMS code.
        fillVerifyForm(bind, phone, null);
        click(bind, R.id.button_commit);
        waitUntil("bound", () -> phone.equals(MasterManager.getInstance().getMasterInfo().getPhoneNumber()));
        assertTrue(texts(tabs.findViewById(R.id.mine_logged_in_panel)).contains(phone));
        // The first stored row in TMasterinfo carries the bound phone too.
        assertEquals(phone, DBManager.getInstance().getDbutils("TMasterinfo").findAll(MasterInfo.class).get(0).getPhoneNumber());
        idleFor(2000);
        assertTrue(bind.isFinishing());
        // The server's login for the name-only account now returns the bound phone.
        assertTrue(get("/user/login?phone=wanglei&password=abc123").contains("\"Phone\":\"" + phone + "\""));
    }

    @Test
    public void accountSettingsChangeSexAndBirthday() throws Exception {
        TabHostAct tabs = loggedInMineTab();
        // Logged in, this Mine row opens the account settings.
        tabs.findViewById(R.id.mine_item_consult).performClick();
        MineInfoSetAct settings = startNext(MineInfoSetAct.class);
        View save = settings.findViewById(R.id.header_rightButton);
        assertEquals(View.GONE, save.getVisibility());
        // This row opens the choice dialog, where item 1 sets the sex to female; the next row's
        // date picker sets the birthday 40 years back.
        click(settings, R.id.pregnancy_birthday_row);
        chooseItem(1);
        pickDate(settings, R.id.pregnancy_name_row, -40);
        assertEquals(View.VISIBLE, save.getVisibility());
        // The wait ends when the local user's sex turns to 1; the server check below shows the
        // save reached it.
        save.performClick();
        waitUntil("saved", () -> MasterManager.getInstance().getMasterInfo().getSex() == 1);
        String mine = texts(tabs.findViewById(R.id.mine_logged_in_panel));
        // The Mine panel must show the female label and the age 40; the panel text is the failure
        // message.
        assertTrue(mine, mine.contains(settings.getString(R.string.female)) && mine.contains("40"));
        assertTrue(get("/user/login?phone=" + MasterManager.getInstance().getMasterInfo().getPhoneNumber()
                + "&password=pass123").contains("\"Sex\":1"));
    }

    @Test
    public void changePasswordRefusesAWrongOldOneThenChangesIt() throws Exception {
        loggedInMineTab();
        MineInfoSetAct settings = buildActivity(MineInfoSetAct.class);
        // In the settings this row opens the change-password screen.
        click(settings, R.id.pregnancy_gender_row);
        ModifyPasswordAct modify = startNext(ModifyPasswordAct.class);
        assertFalse(modify.findViewById(R.id.button).isEnabled());
        type(modify, R.id.modify_password_old_input, "wrong12");
        type(modify, R.id.modify_password_new_input, "new12");
        // A five-character new password keeps the button disabled; the eight-character one below
        // enables it.
        assertFalse("5 characters", modify.findViewById(R.id.button).isEnabled());
        type(modify, R.id.modify_password_new_input, "newpass2");
        click(modify, R.id.button);
        // A wrong old password is refused by the server, whose message shows as the tip.
        waitUntil("refused", () -> tip().contains("原密码错误"));
        idleFor(2000);
        // pass123 is the password loggedInMineTab created the account with.
        type(modify, R.id.modify_password_old_input, "pass123");
        click(modify, R.id.button);
        waitUntil("changed", () -> tip().contains(modify.getString(R.string.submit_success)));
        idleFor(2000);
        // After the success tip and two seconds, the screen has finished itself.
        assertTrue(modify.isFinishing());
        assertTrue(get("/user/login?phone=" + MasterManager.getInstance().getMasterInfo().getPhoneNumber()
                + "&password=newpass2").contains("\"ret\":0"));
    }

    @Test
    public void logOutAsksThenClearsTheUser() throws Exception {
        TabHostAct tabs = loggedInMineTab();
        tabs.findViewById(R.id.mine_item_consult).performClick();
        MineInfoSetAct settings = startNext(MineInfoSetAct.class);
        click(settings, R.id.logout_text);
        // Logging out asks first; the positive button confirms.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(0, MasterManager.getInstance().getMasterInfo().getUserId());
        // Logout resets both the current user id and the remembered last-login id to 0.
        assertEquals(0, ShareDataManager.getInstance().getSystemData().getInt("SDKEY_LAST_LOGIN_USER_ID"));
        assertTrue(settings.isFinishing());
        assertEquals(View.VISIBLE, tabs.findViewById(R.id.mine_logged_out_panel).getVisibility());
        assertEquals(View.GONE, tabs.findViewById(R.id.mine_logged_in_panel).getVisibility());
        // With nobody logged in a save or delete on a user table does nothing, and does not crash.
        DBManager.getInstance().saveInfo("TMasterinfo", new MasterInfo());
        DBManager.getInstance().deleteInfo("TMasterinfo", new MasterInfo());
    }

    @Test
    public void aMineRowWhenLoggedOutLogsInFirstThenOpensItsScreen() throws Exception {
        String phone = newAccount("pass123").getString("Phone");
        TabHostAct tabs = mineTab();
        tabs.findViewById(R.id.mine_item_consult).performClick();
        LoginAct login = startNext(LoginAct.class);
        logIn(login, phone, "pass123");
        // The login carries the row's target on, so the next started screen after it must be
        // MineInfoSetAct, which startNext checks.
        startNext(MineInfoSetAct.class);
    }

    // ------------------------------------------------------------------ rules

    @Test
    public void loginNeedsAPhoneAndSixCharactersAndRefusesAWrongPassword() throws Exception {
        LoginAct login = buildActivity(LoginAct.class);
        View button = login.findViewById(R.id.logon);
        type(login, R.id.password_input, "123456");
        // A valid password alone leaves the button disabled: a phone is required.
        assertFalse(button.isEnabled());
        type(login, R.id.phone_input, freshPhone());
        assertTrue(button.isEnabled());
        // Five characters disable the button again.
        type(login, R.id.password_input, "12345");
        assertFalse(button.isEnabled());
        // Six characters enable it, but the fresh phone has no account, so the server refuses the
        // login.
        type(login, R.id.password_input, "123457");
        click(login, R.id.logon);
        waitUntil("refused", () -> tip().contains(login.getString(R.string.LOGIN_FAILED)));
        assertEquals(0, MasterManager.getInstance().getMasterInfo().getUserId());
    }

    @Test
    public void registerChecksThePhoneAndRefusesOneAlreadyRegistered() throws Exception {
        String taken = newAccount("pass123").getString("Phone");
        RegisterAct reg = buildActivity(RegisterAct.class);
        // Ten digits are too short, so get code shows the phone error toast at once, with no wait.
        type(reg, R.id.phoneNum, "1380013800");
        click(reg, R.id.get_apha_button);
        assertEquals(reg.getString(R.string.getPhoneVerifyError), ShadowToast.getTextOfLatestToast());
        type(reg, R.id.aphacode_input, "123456");
        type(reg, R.id.password_input, "pass123");
        assertFalse("a 10-digit phone", reg.findViewById(R.id.button_commit).isEnabled());
        // Same length with the first digit changed to 2: the number fails the phone rule of the
        // locale's country.
        type(reg, R.id.phoneNum, "2" + taken.substring(1));
        assertFalse("not a Chinese mobile number", reg.findViewById(R.id.button_commit).isEnabled());
        // The taken phone passes the format check; only the server knows it is registered.
        type(reg, R.id.phoneNum, taken);
        assertTrue(reg.findViewById(R.id.button_commit).isEnabled());
        ((android.widget.CheckBox) reg.findViewById(R.id.agree_box)).setChecked(false);
        assertFalse("agreement unticked", reg.findViewById(R.id.button_commit).isEnabled());
        ((android.widget.CheckBox) reg.findViewById(R.id.agree_box)).setChecked(true);
        click(reg, R.id.button_commit);
        waitUntil("refused", () -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theCodeCountdownRunsSixtySecondsThenAllowsAnotherCode() throws Exception {
        RegisterAct reg = buildActivity(RegisterAct.class);
        type(reg, R.id.phoneNum, freshPhone());
        click(reg, R.id.get_apha_button);
        View bar = reg.findViewById(R.id.get_verify_time_bar);
        waitUntil("countdown", () -> "60".equals(texts(bar).trim()));
        // After 58 seconds the countdown still runs and no second code can be asked for; at 63
        // seconds, past the 60, the bar is gone and the button works again.
        idleFor(58000);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertFalse("no second code meanwhile", reg.findViewById(R.id.get_apha_button).isEnabled());
        idleFor(5000);
        assertEquals(View.GONE, bar.getVisibility());
        assertTrue(reg.findViewById(R.id.get_apha_button).isEnabled());
    }

    @Test
    public void completeInfoTakesAgesFrom12To90Only() throws Exception {
        CompleteInfoAct complete = buildActivity(CompleteInfoAct.class);
        click(complete, R.id.personal_male);
        // -11 years is under the minimum age of 12: an AlertDialog refuses it and completing stays
        // disabled.
        pickDate(complete, R.id.complete_birthday, -11);
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertFalse(complete.findViewById(R.id.complete_option).isEnabled());
        ShadowDialog.getLatestDialog().dismiss();
        // -91 is over 90 and refused too; -90 is the upper edge and is accepted.
        pickDate(complete, R.id.complete_birthday, -91);
        assertFalse(complete.findViewById(R.id.complete_option).isEnabled());
        ShadowDialog.getLatestDialog().dismiss();
        pickDate(complete, R.id.complete_birthday, -90);
        assertTrue(complete.findViewById(R.id.complete_option).isEnabled());
        // onKeyDown returning true means the back key was consumed, so the profile screen cannot
        // be left this way.
        assertTrue("back is refused", complete.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(0, KeyEvent.KEYCODE_BACK)));
    }

    @Test
    public void leavingTheSettingsWithUnsavedChangesAsksFirst() throws Exception {
        loggedInMineTab();
        // The sex before any change, to show that discarding kept it.
        int sex = MasterManager.getInstance().getMasterInfo().getSex();
        MineInfoSetAct settings = buildActivity(MineInfoSetAct.class);
        click(settings, R.id.pregnancy_birthday_row);
        chooseItem(1);
        // The header's back button with an unsaved change asks before leaving.
        click(settings, R.id.header_leftButton);
        assertFalse(settings.isFinishing());
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(ask.getWindow().getDecorView()).contains(settings.getString(R.string.is_confirm_goback)));
        // The negative button leaves without saving: the screen finishes and the user's sex is
        // unchanged.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(settings.isFinishing());
        assertEquals(sex, MasterManager.getInstance().getMasterInfo().getSex());
    }

    @Test
    public void findPasswordRefusesAnUnregisteredPhone() throws Exception {
        FindPasswordAct find = buildActivity(FindPasswordAct.class);
        String phone = freshPhone();
        // Typing the phone alone triggers the registration check; a fresh phone gets the
        // not-registered toast.
        type(find, R.id.phoneNum, phone);
        waitUntil("not registered", () -> find.getString(R.string.register_registerd).equals(ShadowToast.getTextOfLatestToast()));
        type(find, R.id.aphacode_input, "123456");
        type(find, R.id.password_input, "newpass1");
        click(find, R.id.button_commit);
        // Commit is refused with the string whose resource id is written as a number here.
        assertEquals(find.getString(2131361868), ShadowToast.getTextOfLatestToast());
    }

    // ------------------------------------------------------------------ helpers

    private TabHostAct mineTab() {
        TabHostAct tabs = launch();
        idleFor(1000);
        tabs.findViewById(R.id.tab_btn_mine).performClick();
        idleFor(1000);
        return tabs;
    }

    /** The Mine tab with a fresh user logged in through LoginAct (password pass123). */
    private TabHostAct loggedInMineTab() throws Exception {
        String phone = newAccount("pass123").getString("Phone");
        TabHostAct tabs = mineTab();
        tabs.findViewById(R.id.mine_name).performClick();
        logIn(startNext(LoginAct.class), phone, "pass123");
        // Clearing the started-activity queue leaves the caller's startNext calls to see only
        // screens opened after this login.
        shadowOf(app).clearNextStartedActivities();
        return tabs;
    }

    private static void logIn(LoginAct login, String phone, String password) throws Exception {
        type(login, R.id.phone_input, phone);
        type(login, R.id.password_input, password);
        click(login, R.id.logon);
        // Waits for the login-success tip, then two seconds for the screen to finish.
        waitUntil("login", () -> tip().contains(login.getString(R.string.TIP_LOGIN_SUCCESS_SETTING)));
        idleFor(2000);
    }

    /** Phone, the SMS code the server sent after a tap on "get code", and the password (if shown). */
    private static void fillVerifyForm(Activity act, String phone, String password) throws Exception {
        type(act, R.id.phoneNum, phone);
        click(act, R.id.get_apha_button);
        // The hidden progress bar marks the code request as answered, so smsCode can return the
        // code the server sent to this phone.
        waitUntil("SMS code", () -> act.findViewById(R.id.get_verify_progress).getVisibility() == View.GONE);
        type(act, R.id.aphacode_input, smsCode(phone));
        if (password != null) {
            type(act, R.id.password_input, password);
        }
        // A form error fails here instead of at the commit.
        assertTrue(act.findViewById(R.id.button_commit).isEnabled());
    }

    private <T extends Activity> T buildActivity(Class<T> type) {
        // DataService is bound first: its binder is the sign of a start from the launcher, which a
        // directly built screen would otherwise lack.
        bindDataService();
        T act = org.robolectric.Robolectric.buildActivity(type).setup().get();
        idle();
        return act;
    }

    private <T extends Activity> T waitForNext(Class<T> type) throws Exception {
        // Polls until some activity has been started, then takes it as the given type.
        waitUntil(type.getSimpleName(), () -> shadowOf(app).peekNextStartedActivity() != null);
        return startNext(type);
    }

    private static void type(Activity activity, int id, String text) {
        // Each edit comes 600 ms later on the clock and is followed by idling, so the screen's
        // reaction to the text has run before the next step.
        idleFor(600);
        ((EditText) activity.findViewById(id)).setText(text);
        idle();
    }

    private static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** Opens the date picker with a tap on the view and sets the date years from today. */
    private static void pickDate(Activity activity, int id, int years) {
        click(activity, id);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar c = Calendar.getInstance();
        // Same month and day in a year shifted by years; Calendar.MONTH is zero-based, as
        // updateDate expects.
        picker.updateDate(c.get(Calendar.YEAR) + years, c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Picks an item of the choice dialog shown last. */
    private static void chooseItem(int which) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's item listener runs as on a tap, and idling lets its effects settle.
        shadowOf(dialog).clickOnItem(which);
        idle();
    }
}
