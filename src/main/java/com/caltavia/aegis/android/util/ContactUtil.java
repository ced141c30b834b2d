package com.caltavia.aegis.android.util;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.caltavia.aegis.android.bean.entry.UserContactBean;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads the phone's contacts. Needs READ_CONTACTS; query off the main thread.
 */
public class ContactUtil {
    private final Context context;

    public ContactUtil(Context context) {
        this.context = context;
    }

    /**
     * Every phone number in the address book, keyed by the number without spaces and dashes. Each
     * bean holds contact = number and name = display name, with block "1" (whitelist), the list
     * these contacts are synced into. A number listed twice keeps the last name read.
     */
    public Map<String, UserContactBean> getSystemContactInfo() {
        Map<String, UserContactBean> map = new LinkedHashMap<>();
        String[] projection = {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER};
        try (Cursor cursor = context.getContentResolver().query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, null, null, null)) {
            if (cursor == null) {
                return map;
            }
            while (cursor.moveToNext()) {
                String number = cursor.getString(1);
                if (number == null) {
                    continue;
                }
                number = number.replace(" ", "").replace("-", "");
                if (number.isEmpty()) {
                    continue;
                }
                UserContactBean bean = new UserContactBean();
                bean.setContact(number);
                bean.setName(cursor.getString(0));
                bean.setBlock("1");
                map.put(number, bean);
            }
        }
        return map;
    }
}
