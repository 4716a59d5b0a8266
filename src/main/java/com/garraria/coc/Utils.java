/*
 * Fetches an image over HTTP(S) and decodes it, blocking the calling thread until it finishes or
 * fails.
 */
package com.garraria.coc;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class Utils {
    private static final String TAG = "Utils";

    /**
     * 下载图片并解码，失败返回 null（在子线程调用）
     */
    public static Bitmap getBitmap(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // A connect that takes more than 5 s fails, and so does any read that waits more than
            // 5 s for data; either failure lands in the catch and returns null.
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            InputStream is = connection.getInputStream();
            // decodeStream returns null for bytes it cannot decode, so a null result means either
            // a failed fetch or an image that could not be decoded.
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            is.close();
            return bitmap;
        } catch (Exception e) {
            Log.e(TAG, "getBitmap: ---图片获取错误:" + e);
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
