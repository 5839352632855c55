/*
 * Opens the local chat user database at version 1 and creates the users table the first time it is
 * opened.
 */
package com.dranorio.teaching.ui.meeting.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 聊天用户资料库，表 users(id, name, portrait, extra)
 */
public class SQLiteHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "rc_chat.db";
    private static final int DB_VERSION = 1;

    public SQLiteHelper(Context cxt) {
        super(cxt, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS users (id TEXT PRIMARY KEY, name TEXT, portrait TEXT, extra TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // On a version increase, the table is dropped and re-created empty, so every cached user
        // is lost.
        db.execSQL("DROP TABLE IF EXISTS users");
        onCreate(db);
    }
}
