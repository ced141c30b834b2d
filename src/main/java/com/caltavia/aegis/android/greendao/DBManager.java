/*
 * Keeps contacts and service numbers in a local SQLite database behind one process-wide instance.
 * getInstance creates the helper once from the application context; the tables are created on
 * first open, and each call opens the readable or writable database through that helper. Contact
 * rows are keyed by the unique CONTACT column and service rows by the unique TEL column. Every
 * insert path uses CONFLICT_REPLACE to overwrite by that key, and every lookup matches on it. List
 * inserts each run in one transaction, while deletes act on the key or empty a whole table.
 */
package com.caltavia.aegis.android.greendao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.caltavia.aegis.android.bean.entry.ServiceTelBean;
import com.caltavia.aegis.android.bean.entry.UserContactBean;

import java.util.List;

/**
 * Local copy of the black/white list (block "1" white, "2" black, one row per contact number)
 * and of the service numbers, read by EndCallService while a call rings. Saving a contact or a
 * service number that is already stored replaces the stored row.
 */
public class DBManager {

    private static final String DB_NAME = "aegis.db";
    private static final String T_CONTACT = "USER_CONTACT";
    private static final String T_SERVICE_TEL = "SERVICE_TEL";
    /**
     * This order is the column order that getUserContactId reads by index, 0 to 9; adding or
     * moving a name means changing those indices too.
     */
    private static final String[] CONTACT_COLUMNS = {"_id", "TEL", "NAME", "NICK_NAME", "NOTE", "BLOCK",
            "OTHER_TEL", "PHONE_NUMBER", "BLOCKED", "CONTACT"};

    private static DBManager instance;
    private final SQLiteOpenHelper helper;

    private DBManager(Context context) {
        // onCreate runs only when aegis.db does not exist yet, so edits to these statements do not
        // reach a database already created at version 1.
        helper = new SQLiteOpenHelper(context, DB_NAME, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // CONTACT is UNIQUE, so one contact number holds one row across both lists;
                // BLOCKED defaults to 0, which reads back as false.
                db.execSQL("CREATE TABLE " + T_CONTACT + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, TEL TEXT,"
                        + " NAME TEXT, NICK_NAME TEXT, NOTE TEXT, BLOCK TEXT, OTHER_TEL TEXT, PHONE_NUMBER TEXT,"
                        + " BLOCKED INTEGER NOT NULL DEFAULT 0, CONTACT TEXT UNIQUE)");
                db.execSQL("CREATE TABLE " + T_SERVICE_TEL + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                        + " TEL TEXT UNIQUE, TYPE TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public static synchronized DBManager getInstance(Context context) {
        if (instance == null) {
            // Keeps the application context, not the caller's, so the singleton holds no activity
            // alive.
            instance = new DBManager(context.getApplicationContext());
        }
        return instance;
    }

    /** Adds the contact, or replaces the row of the same contact number. */
    public void insertTel(UserContactBean bean) {
        // On a CONTACT clash, REPLACE deletes the old row and inserts a new one with a new _id;
        // moving a number from the white list to the black list therefore leaves one row, not two.
        helper.getWritableDatabase().insertWithOnConflict(T_CONTACT, null, contactValues(bean),
                SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** The stored row of the bean's contact number, whatever its list, or null. */
    public UserContactBean getUserContactId(UserContactBean bean) {
        try (Cursor c = helper.getReadableDatabase().query(T_CONTACT, CONTACT_COLUMNS, "CONTACT = ?",
                new String[]{bean.getContact()}, null, null, null)) {
            if (!c.moveToFirst()) {
                return null;
            }
            // BLOCKED is stored as an integer, and any nonzero value maps to true.
            return new UserContactBean(c.getLong(0), c.getString(1), c.getString(2), c.getString(3),
                    c.getString(4), c.getString(5), c.getString(6), c.getString(7), c.getInt(8) != 0,
                    c.getString(9));
        }
    }

    /** Whether the bean's contact number is stored in the bean's list (block). */
    public boolean getIsUserContact(UserContactBean bean) {
        try (Cursor c = helper.getReadableDatabase().query(T_CONTACT, new String[]{"_id"},
                "CONTACT = ? AND BLOCK = ?", new String[]{bean.getContact(), bean.getBlock()},
                null, null, null)) {
            // Both CONTACT and BLOCK must match, so a number stored in the other list gives false.
            return c.moveToFirst();
        }
    }

    public void deleteUserContact(UserContactBean bean) {
        // Removes the number from whichever list holds it.
        helper.getWritableDatabase().delete(T_CONTACT, "CONTACT = ?", new String[]{bean.getContact()});
    }

    public void deleteAllContact() {
        helper.getWritableDatabase().delete(T_CONTACT, null, null);
    }

    public void insertContactList(List<UserContactBean> list) {
        SQLiteDatabase db = helper.getWritableDatabase();
        // One transaction: if any insert throws, endTransaction runs without
        // setTransactionSuccessful and rolls back the whole list; an empty list commits nothing.
        db.beginTransaction();
        try {
            for (UserContactBean bean : list) {
                db.insertWithOnConflict(T_CONTACT, null, contactValues(bean), SQLiteDatabase.CONFLICT_REPLACE);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public void deleteServiceTel() {
        // insertServiceTelList only adds rows or replaces them by TEL, so numbers missing from a
        // new list stay stored unless this runs first.
        helper.getWritableDatabase().delete(T_SERVICE_TEL, null, null);
    }

    public void insertServiceTelList(List<ServiceTelBean> list) {
        SQLiteDatabase db = helper.getWritableDatabase();
        db.beginTransaction();
        try {
            for (ServiceTelBean bean : list) {
                ContentValues values = new ContentValues();
                values.put("TEL", bean.getTel());
                values.put("TYPE", bean.getType());
                db.insertWithOnConflict(T_SERVICE_TEL, null, values, SQLiteDatabase.CONFLICT_REPLACE);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** The stored service number equal to the bean's tel, or null. */
    public ServiceTelBean getServiceTelBean(ServiceTelBean bean) {
        try (Cursor c = helper.getReadableDatabase().query(T_SERVICE_TEL, new String[]{"_id", "TEL", "TYPE"},
                "TEL = ?", new String[]{bean.getTel()}, null, null, null)) {
            if (!c.moveToFirst()) {
                return null;
            }
            // Built with chained setters; the columns are read in the order of the projection
            // above.
            return new ServiceTelBean().setId(c.getLong(0)).setTel(c.getString(1)).setType(c.getString(2));
        }
    }

    /** The row id is left to the database: ids from the server are not local row ids. */
    private static ContentValues contactValues(UserContactBean bean) {
        ContentValues values = new ContentValues();
        values.put("TEL", bean.getTel());
        values.put("NAME", bean.getName());
        values.put("NICK_NAME", bean.getNickName());
        values.put("NOTE", bean.getNote());
        values.put("BLOCK", bean.getBlock());
        values.put("OTHER_TEL", bean.getOtherTel());
        values.put("PHONE_NUMBER", bean.getPhoneNumber());
        values.put("BLOCKED", bean.getBlocked());
        // CONTACT is the key for replacement, and a UNIQUE column in SQLite allows any number of
        // NULLs, so a bean with no contact adds a new row on each insert.
        values.put("CONTACT", bean.getContact());
        return values;
    }
}
