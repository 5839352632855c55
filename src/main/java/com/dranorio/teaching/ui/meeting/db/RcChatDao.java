/*
 * Keeps UserInfo records in a users table, with columns id, name, portrait and extra, in a SQLite
 * database opened through SQLiteHelper. open() must succeed before any lookup or write; until
 * then, and after close(), each method logs a warning and returns without touching storage.
 * Portrait URIs are stored as text and parsed back into a Uri. The three write methods are
 * synchronized while findUser is not.
 */
package com.dranorio.teaching.ui.meeting.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.text.TextUtils;

import com.hy.frame.util.LogUtil;

import io.rong.common.RLog;
import io.rong.imlib.model.UserInfo;

public class RcChatDao {

    private static final String TAG = "RcChatDao";
    /**
     * Null until open() succeeds and again after close(); every access method checks it first.
     */
    private SQLiteDatabase db;

    public RcChatDao() {
    }

    public void open(Context cxt) {
        try {
            // A failure here is only logged and leaves db null, so later calls become no-ops.
            db = new SQLiteHelper(cxt).getWritableDatabase();
        } catch (Exception e) {
            LogUtil.e(TAG, "SQLiteException occur");
            e.printStackTrace();
        }
    }

    public void close() {
        if (db != null) {
            try {
                db.close();
            } catch (Exception e) {
                LogUtil.e(TAG, "SQLiteException occur");
                e.printStackTrace();
            }
            db = null;
        }
    }

    public UserInfo findUser(String id) {
        if (TextUtils.isEmpty(id)) {
            LogUtil.w(TAG, "findUser id is invalid");
            return null;
        }
        if (db == null) {
            LogUtil.w(TAG, "findUser db is invalid");
            return null;
        }
        UserInfo u = null;
        Cursor c = null;
        try {
            // Only the first matching row is used; no row or any exception yields null.
            c = db.query("users", null, "id = ?",
                    new String[]{id}, null, null, null);
            if (c != null && c.moveToFirst()) {
                String uid = c.getString(c.getColumnIndex("id"));
                String name = c.getString(c.getColumnIndex("name"));
                String uri = c.getString(c.getColumnIndex("portrait"));
                String extra = c.getString(c.getColumnIndex("extra"));
                u = new UserInfo(uid, name, null);
                // The writers store "" + getPortraitUri(), which becomes the text "null" when
                // there is no portrait, so that value in any letter case is read back as no
                // portrait.
                if (!TextUtils.isEmpty(uri) && !TextUtils.equals("null", uri.toLowerCase())) {
                    u.setPortraitUri(Uri.parse(uri));
                }
                u.setExtra(extra);
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "findUser " + e);
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return u;
    }

    public synchronized void insertUser(UserInfo u) {
        if (u == null || TextUtils.isEmpty(u.getUserId())) {
            LogUtil.w(TAG, "insertUser userId is invalid");
            return;
        }
        if (db == null) {
            LogUtil.w(TAG, "insertUser db is invalid");
            return;
        }
        ContentValues cv = new ContentValues();
        cv.put("id", u.getUserId());
        cv.put("name", u.getName());
        // String concatenation turns a missing portrait into "null", which findUser treats as
        // absent.
        cv.put("portrait", "" + u.getPortraitUri());
        cv.put("extra", u.getExtra());
        // SQLiteDatabase.insert signals failure by returning -1 rather than throwing.
        db.insert("users", null, cv);
    }

    public synchronized void updateUser(UserInfo u) {
        if (u == null || TextUtils.isEmpty(u.getUserId())) {
            LogUtil.w(TAG, "updateUser userId is invalid");
            return;
        }
        if (db == null) {
            RLog.w(TAG, "updateUser db is invalid");
            return;
        }
        ContentValues cv = new ContentValues();
        cv.put("id", u.getUserId());
        cv.put("name", u.getName());
        cv.put("portrait", "" + u.getPortraitUri());
        cv.put("extra", u.getExtra());
        // Changes only an existing row with this id; if no such row exists, nothing is written.
        db.update("users", cv, "id = ?",
                new String[]{u.getUserId()});
    }

    public synchronized void putUser(UserInfo u) {
        if (u == null || TextUtils.isEmpty(u.getUserId())) {
            LogUtil.w(TAG, "putUser userId is invalid");
            return;
        }
        if (db == null) {
            LogUtil.w(TAG, "putUser db is invalid");
            return;
        }
        try {
            // REPLACE removes any row clashing on a unique key of users before inserting, so with
            // a unique id it acts as insert-or-update.
            db.execSQL("replace into users (id, name, portrait, extra)"
                    + " values (?, ?, ?, ?)",
                    new String[]{u.getUserId(), u.getName(), "" + u.getPortraitUri(), u.getExtra()});
        } catch (SQLException e) {
            // SQL errors of any cause are only logged here.
            LogUtil.e(TAG, "putUser DB if full");
        }
    }

    @Override
    protected void finalize() throws Throwable {
        // Closes the database if the DAO is collected without an explicit close().
        close();
        super.finalize();
    }

}
