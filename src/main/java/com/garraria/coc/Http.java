package com.garraria.coc;

import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class Http {
    private static final String TAG = "Http";

    /**
     * Blocking GET with a fixed tag header. On Android it must run off the main thread. Returns
     * the body with each line ending in "\n". Returns null for an empty body or for any exception.
     * Only the connect step has a 5000 ms limit. The connection is closed in every case.
     */
    public static String get(){
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL("https://clan-tools.example/players").openConnection();
            connection.setRequestMethod("GET");
            connection.setConnectTimeout(5000);
            connection.setRequestProperty("tag","8QQQQQQQ0");
            connection.setRequestProperty("Accept", "*/*");
            connection.connect();
            InputStream is = connection.getInputStream();
            Log.d(TAG, "get: ---"+is);
            BufferedReader br = new BufferedReader(new InputStreamReader(is));
            StringBuilder sb = new StringBuilder();
            String str;
            while ((str = br.readLine()) != null) {
                sb.append(str);
                sb.append("\n");
            }
            if(sb.length() == 0) return null;
            return sb.toString();

        } catch (MalformedURLException e) {
        }catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return null;
    }
}
