package com.selveno.minsuapp.minsu.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.hyphenate.easeui.domain.EaseUser;

/**
 * The chat contacts kept on the phone (user name, nickname, avatar), so a chat screen can show
 * who the other side is.
 */
public class UserDao extends SQLiteOpenHelper {
    private static final String TABLE = "contacts";

    public UserDao(Context context) {
        super(context, "chat_contacts.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (username TEXT PRIMARY KEY, nick TEXT, avatar TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Adds the contact, or replaces the one with the same user name. */
    public void saveContact(EaseUser user) {
        ContentValues values = new ContentValues();
        values.put("username", user.getUsername());
        values.put("nick", user.getNickname());
        values.put("avatar", user.getAvatar());
        getWritableDatabase().replace(TABLE, null, values);
    }

    /** The saved contact, or null. */
    public EaseUser getContact(String username) {
        try (Cursor c = getReadableDatabase().query(TABLE, new String[]{"nick", "avatar"}, "username = ?",
                new String[]{username}, null, null, null)) {
            if (!c.moveToFirst()) return null;
            EaseUser user = new EaseUser(username);
            user.setNickname(c.getString(0));
            user.setAvatar(c.getString(1));
            return user;
        }
    }
}
