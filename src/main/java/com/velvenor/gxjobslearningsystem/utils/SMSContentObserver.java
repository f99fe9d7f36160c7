/*
 * Watches the SMS store and, on each change, pulls a six-digit verification code from the newest
 * inbox message and posts it to the handler given at construction.
 */
package com.velvenor.gxjobslearningsystem.utils;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SMSContentObserver extends ContentObserver {

    private Handler handler;
    private Context context;

    /**
     * Creates a content observer.
     *
     * @param handler The handler to run {@link #onChange} on, or null if none.
     */
    public SMSContentObserver(Context context, Handler handler) {
        // onChange calls the handler directly, so it must not be null, even though the superclass
        // accepts null.
        super(handler);
        this.context = context;
        this.handler = handler;
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        LogUtil.logErrorTagged("XXXXXXXXXXXXXXXX", uri.toString());
        // Changes reported on the raw table are skipped; only other notifications trigger the
        // inbox query.
        if (uri.toString().equals("content://sms/raw")) {
            return;
        }
        Uri inboxUri = Uri.parse("content://sms/inbox");
        Cursor c = context.getContentResolver().query(inboxUri, null, null, null, "date desc");
        // 如果短信数据库有变化，就获取收件箱最近一条短信记录，进行验证短信验证码
        if (c != null && c.moveToFirst()) {
            c.getString(c.getColumnIndex("address"));
            String body = c.getString(c.getColumnIndex("body"));
            if (MyStringUtil.isBlank(body)) {
                c.close();
                return;
            }
            // Only bodies with one of three fixed keywords are parsed. The first run of six digits
            // wins, so "code 12345678" gives "123456", and the code goes out as a message with
            // what=1.
            if (body.contains("国欣") || body.contains("韦加") || body.contains("田保宝")) {
                Pattern pattern = Pattern.compile("(\\d{6})");
                Matcher matcher = pattern.matcher(body);
                if (matcher.find()) {
                    String vCode = matcher.group(0); // 这里取出验证码
                    handler.obtainMessage(1, vCode).sendToTarget();
                }
            }
        }
        if (c != null)
            c.close();
    }
}
