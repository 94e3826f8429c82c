package com.weldanex.drugmessagener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.weldanex.drugmessagener.http.httpHandler.BarCodeDrugDetailInfoHandler;
import com.weldanex.drugmessagener.http.httpHandler.LoginHandler;
import com.weldanex.drugmessagener.http.httpHandler.RegisterHandler;
import com.weldanex.drugmessagener.http.httpHandler.SearchDrugListHandler;
import com.weldanex.drugmessagener.http.httpHandler.SendVerifyCodeHandler;
import com.weldanex.drugmessagener.manager.HttpManager;
import com.weldanex.drugmessagener.model.DrugDetailInfo;
import com.weldanex.drugmessagener.model.DrugInfo;
import com.weldanex.drugmessagener.model.UserDataInfo;

import org.junit.Test;

import java.util.List;
import java.util.Random;

/** The request handlers against the replacement server, and the server's rules the jobs rest on. */
public class BackendTest extends AppTestBase {

    /** The callback's code and data, once it has run. */
    static class Reply<T> {
        Integer code;
        T data;
        String msg;

        void set(int code, T data, String msg) {
            this.code = code;
            this.data = data;
            this.msg = msg;
        }

        Reply<T> await() throws Exception {
            waitUntil("the reply", () -> code != null);
            return this;
        }
    }

    @Test
    public void anAccountIsRegisteredWithTheSmsCodeAndOnlyItsPasswordLogsIn() throws Exception {
        final String phone = "139" + (10000000 + new Random().nextInt(89999999));
        final Reply<Void> sent = new Reply<Void>();
        HttpManager.getInstance().doGet(new SendVerifyCodeHandler(phone) {
            @Override
            public void onSendVerifyCode(int code, String msg) {
                sent.set(code, null, msg);
            }
        });
        assertEquals(0, (int) sent.await().code);

        final Reply<UserDataInfo> registered = new Reply<UserDataInfo>();
        HttpManager.getInstance().doGet(new RegisterHandler(phone, "secret1", smsCode(phone), 0, "") {
            @Override
            public void onRegister(int ret, UserDataInfo user, String msg) {
                registered.set(ret, user, msg);
            }
        });
        assertEquals(0, (int) registered.await().code);
        assertTrue(registered.data.getUserId() != 0);

        assertEquals(registered.data.getUserId(), login(phone, "secret1").data.getUserId());
        assertEquals(-1, (int) login(phone, "wrong-password").code);
    }

    @Test
    public void searchPagesEndAndAFilterNarrowsTheList() throws Exception {
        List<DrugInfo> all = search(100, 1, "").data;
        assertTrue(all.size() > 2);
        assertEquals(2, search(2, 1, "").data.size());
        assertTrue("a page past the end is empty", search(100, 2, "").data.isEmpty());

        String brand = all.get(0).getBrandname();
        List<DrugInfo> filtered = search(100, 1, brand).data;
        assertTrue(filtered.size() < all.size() && !filtered.isEmpty());
        for (DrugInfo drug : filtered) {
            assertEquals(brand, drug.getBrandname());
        }
    }

    @Test
    public void aBarcodeFindsItsDrugAndAnUnknownOneIsRefused() throws Exception {
        Reply<DrugDetailInfo> known = barcode("6910300100000");
        assertEquals(0, (int) known.code);
        assertEquals(1001, known.data.getId());
        assertNotNull(known.data.getSameDrugs());
        assertEquals(-1, (int) barcode("6900000000000").code);
    }

    private Reply<UserDataInfo> login(String phone, String password) throws Exception {
        final Reply<UserDataInfo> reply = new Reply<UserDataInfo>();
        HttpManager.getInstance().doGet(new LoginHandler(phone, password) {
            @Override
            public void onLogin(int code, UserDataInfo user) {
                reply.set(code, user, "");
            }
        });
        return reply.await();
    }

    private Reply<List<DrugInfo>> search(int pageSize, int page, String filter) throws Exception {
        final Reply<List<DrugInfo>> reply = new Reply<List<DrugInfo>>();
        HttpManager.getInstance().doGet(new SearchDrugListHandler("片", pageSize, page, filter) {
            @Override
            public void onGetDrugList(int ret, List<DrugInfo> drugs) {
                reply.set(ret, drugs, "");
            }
        });
        return reply.await();
    }

    private Reply<DrugDetailInfo> barcode(String code) throws Exception {
        final Reply<DrugDetailInfo> reply = new Reply<DrugDetailInfo>();
        HttpManager.getInstance().doGet(new BarCodeDrugDetailInfoHandler(code) {
            @Override
            public void onGetBlurDrugList(int ret, DrugDetailInfo data) {
                reply.set(ret, data, "");
            }
        });
        return reply.await();
    }
}
