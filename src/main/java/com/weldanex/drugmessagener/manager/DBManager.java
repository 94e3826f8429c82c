/*
 * Routes save, delete and lookup calls to one of two xUtils SQLite databases, chosen by table
 * name. Names listed in userTableClasses go to a per-user file named after the last logged-in user
 * id read from shared system data, and every other name goes to one common file. The user handle
 * is opened lazily when first needed and dropped by clear(), so the next user-table call reopens
 * it for whichever id is stored at that time. DbException is printed and swallowed, so callers get
 * no failure signal.
 */
package com.weldanex.drugmessagener.manager;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.exception.DbException;
import com.weldanex.drugmessagener.DMApplication;
import com.weldanex.drugmessagener.common.DBConstants;
import com.weldanex.drugmessagener.model.BannerInfo;
import com.weldanex.drugmessagener.model.BrandInfo;
import com.weldanex.drugmessagener.model.DrugRemindInfo;
import com.weldanex.drugmessagener.model.HomeDrugInfo;
import com.weldanex.drugmessagener.model.MasterInfo;

import java.util.HashMap;

public class DBManager implements DBConstants
{
    
    private static DBManager instance;
    
    private DbUtils defaultDbUtils;
    
    private DbUtils userDbUtils;
    
    public static DBManager getInstance()
    {
        if (null == instance)
        {
            instance = new DBManager();
        }
        return instance;
    }
    
    /**
     * Keys are the table names that callers pass in. Any name missing from userTableClasses,
     * including a misspelled one, is routed to the common database.
     */
    private HashMap<String, Class<?>> commonTableClasses;
    private HashMap<String, Class<?>> userTableClasses;
    
    private DBManager()
    {
        initTables();
    }
    
    private void initTables()
    {
        commonTableClasses = new HashMap<String, Class<?>>();
        commonTableClasses.put("TBannerInfo", BannerInfo.class);
        commonTableClasses.put("TBrandInfo", BrandInfo.class);
        commonTableClasses.put("THomeDrugInfo", HomeDrugInfo.class);
        
        userTableClasses = new HashMap<String, Class<?>>();
        userTableClasses.put("TMasterinfo", MasterInfo.class);
        userTableClasses.put("TDrugRemindInfo", DrugRemindInfo.class);
        // The user database is opened first. If no user id is stored yet, userDbUtils stays null
        // until a later user-table call tries again.
        initUserDbUtils();
        initDefaultDbUtils();
    }
    
    private DbUtils createDbUtils(String dbPath)
    {
        // Every file is opened at schema version 1 with a null upgrade listener, and transactions
        // and debug logging are turned on.
        DbUtils db = DbUtils.create(DMApplication.getContext(),dbPath, 1,null);
        db.configAllowTransaction(true);
        db.configDebug(true);
        return db;
    }

    public void saveInfo(String tableName, Object tInfo)
    {
        try
        {
            if(userTableClasses.containsKey(tableName))
            {
                if(null == userDbUtils)
                {
                    // Reopens after clear() or after a login made since construction. If the
                    // stored id is still 0, userDbUtils remains null and nothing is saved.
                    initUserDbUtils();
                }
                if(null != userDbUtils)
                {
                    userDbUtils.save(tInfo);
                }
            }
            else
            {
                // This branch handles every table name not in the user map.
                defaultDbUtils.save(tInfo);
            }
        }
        catch(DbException e)
        {
            e.printStackTrace();
        }
    }
    
    public void deleteInfo(String tableName, Object tInfo)
    {
        try
        {
            if(userTableClasses.containsKey(tableName))
            {
                if(null == userDbUtils)
                {
                    initUserDbUtils();
                }
                if(null != userDbUtils)
                {
                    userDbUtils.delete(tInfo);
                }
            }
            else
            {
                defaultDbUtils.delete(tInfo);
            }
        }
        catch(DbException e)
        {
            e.printStackTrace();
        }
    }
    

    private void initUserDbUtils()
    {
        int id = ShareDataManager.getInstance().getSystemData().getInt("SDKEY_LAST_LOGIN_USER_ID",0);
        // 0 is the default when no login id is stored, so it means there is no user database. For
        // example, id 42 gives drug_messagener_42.db.
        if(0 == id)
        {
            return;
        }
        String dbPath = "/data/data/com.weldanex/" +  "drug_messagener_" + id + ".db";
        userDbUtils = createDbUtils(dbPath);
    }
    
    private void initDefaultDbUtils()
    {
        String dbPath =  "/data/data/com.weldanex/"  + "drug_messagener_all" + ".db";
        defaultDbUtils = createDbUtils(dbPath);
    }
    
    /**
     * 用户相关的表还是创建在相应的用户下面，其他表都创建到同一个文件中
     */
    public DbUtils getDbutils(String tableName)
    {
        DbUtils db;
        if(userTableClasses.containsKey(tableName))
        {
            if(null == userDbUtils)
            {
                initUserDbUtils();
            }
            // This may be null when no user id is stored, so callers must check before using it.
            db = userDbUtils;
        }
        else
        {
            db = defaultDbUtils;
        }
        return db;
    }
    
    public void clear()
    {
        // Only the user handle is dropped and defaultDbUtils is kept. The next user-table access
        // reopens the file for the id stored at that time.
        userDbUtils = null;
    }

}
