package com.weldanex.drugmessagener.http.httpHandler;

import com.lidroid.xutils.exception.DbException;
import com.weldanex.drugmessagener.manager.DBManager;

import java.util.List;

/**
 * Replaces the rows of one of the home cache tables (TBannerInfo, THomeDrugInfo, TBrandInfo),
 * which HomeFragment and BrandListAct read.
 */
final class HomeTableWriter {

    private HomeTableWriter() {
    }

    static void replaceRows(String tableName, Class<?> rowClass, List<?> rows) {
        try {
            List<?> oldRows = DBManager.getInstance().getDbutils(tableName).findAll(rowClass);
            if (oldRows != null) {
                for (Object row : oldRows) {
                    DBManager.getInstance().deleteInfo(tableName, row);
                }
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        for (Object row : rows) {
            DBManager.getInstance().saveInfo(tableName, row);
        }
    }
}
