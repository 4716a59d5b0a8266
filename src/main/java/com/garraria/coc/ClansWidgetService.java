/*
 * Supplies the rows of a home-screen widget's clan member list. The service gives each bind
 * request a new factory. The factory reads member JSON strings from a static list that every
 * instance shares, parses each string into one row layout, and makes a blocking network call per
 * row to look up that member's town hall level. The host asks for getCount and then getViewAt for
 * each position. onDestroy empties the shared list, so afterwards getCount returns 0 until entries
 * are added again.
 */
package com.garraria.coc;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class ClansWidgetService extends RemoteViewsService {
    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        // The application context is used to inflate every row. The intent is handed over, but the
        // constructor does not store it.
        return new ClansWidgetFactory(getApplicationContext(), intent);
    }

    public static class ClansWidgetFactory implements RemoteViewsFactory {
        private final Context mContext;
        private Intent mIntent;

        private static final String TAG = "ClansWidgetFactory";
        /**
         * Static, so all factory instances read the same list, and its order is the row order
         * shown. Each entry must be a JSON object carrying the keys read in getViewAt.
         */
        public static ArrayList<String> mList = new ArrayList<>();     // 存放成员信息的json字符串


        public ClansWidgetFactory(Context context, Intent intent) {
            mContext = context;
               Log.d(TAG, "ClansWidgetFactory: 列表信息："+mList);
        }

        @Override
        public void onCreate() {

        }

        @Override
        public void onDataSetChanged() {
            // Only logs. Rows are rebuilt from whatever mList holds when the host next calls
            // getCount and getViewAt.
            Log.d(TAG, "onDataSetChanged: ---列表刷新数据:" + mList);
        }

        @Override
        public void onDestroy() {
            // Clears the shared list for every instance, not just this factory.
            mList.clear();
        }

        @Override
        public int getCount() {
            return mList.size();
        }


        @Override
        public RemoteViews getViewAt(int position) {
            // Rejects positions outside the list, for example if the list shrank after getCount
            // was answered. No row is built for them.
            if (position < 0 || position >= mList.size()) {
                return null;
            }
            // 1.准备列表数据
            String content = mList.get(position);                         // json字符串
            RemoteViews rv = new RemoteViews(mContext.getPackageName(), R.layout.widget_list_item_clans);    // rv 组件对应item布局

            // Each call parses the string again. Nothing parsed is cached between rows.
            JSONObject object = JSONObject.parseObject(content);
            String tag = object.getString("tag");
            // 第一行
            String name = object.getString("name");
            // With name "Alpha" and tag "#ABC" the first line reads "Alpha-#ABC".
            rv.setTextViewText(R.id.tv_clans_list_nameTag, name+"-"+tag);

            // 第二行
            // 计算大本等级
            String townHallLevel = players(tag.substring(1));  // 大本等级
            // The call above drops the tag's first character before the lookup, so "#ABC" becomes
            // "ABC". It blocks until the reply arrives. A failed request returns null, which the
            // concatenation below shows as the text "null".
            Log.d(TAG, "getViewAt: ---大本等级"+ townHallLevel);
            String expLevel = object.getString("expLevel");
            String role = object.getString("role");
            String donations = object.getString("donations");
            String donationsReceived = object.getString("donationsReceived");
            // With expLevel 200, town hall "13-5", role "admin", 50 donations and 30 received, the
            // line reads "200 | 13-5 | admin | 50:30".
            rv.setTextViewText(R.id.tv_clans_list_info, expLevel + " | " + townHallLevel+" | "+role+" | "+donations+":"+donationsReceived);

            // 第三行
            String clanRank = object.getString("clanRank");
            // A clanRank of 3 is shown as "3.".
            rv.setTextViewText(R.id.tv_clans_list_clanRank, clanRank+".");
            String previousClanRank = object.getString("previousClanRank");
            // The prefixes 主 (main) and 夜 (night) tell the two trophy counts apart.
            rv.setTextViewText(R.id.tv_clans_list_trophies, "主:"+object.getString("trophies"));
            rv.setTextViewText(R.id.tv_clans_list_versusTrophies, "夜:"+object.getString("versusTrophies"));

            // 第四行
            rv.setImageViewBitmap(R.id.iv_clans_list_dw, Utils.getBitmap(object.getString("small")));

            String memberName = object.getString("memberName"); // 段位

            switch (memberName){
                case "Unranked":
                    break;
                case "Bronze League III":
                    break;
                case "Bronze League II":
                    break;
                case "Bronze League I":
                    break;
                case "Silver League III":
                    break;
                case "Silver League II":
                    break;
                case "Silver League I":
                    break;
                case "Gold League III":
                    break;
                case "Gold League II":
                    break;
                case "Gold League I":
                    break;
                case "Crystal League III":
                    break;
                case "Crystal League II":
                    break;
                case "Crystal League I":
                    break;
                case "Master League III":
                    break;
                case "Master League II":
                    break;
                case "Master League I":
                    break;
                case "Champion League III":
                    break;
                case "Champion League II":
                    break;
                case "Champion League I":
                    break;
                case "Titan League III":
                    break;
                case "Titan League II":
                    break;
                case "Titan League I":
                    break;
                case "Legend League":
                    break;
            }

            // 2.给每个list_item项创建一个fillIntent
            Log.d(TAG, "getViewAt: ---列表数据：" + content);
            Intent fillIntent = new Intent();
            // The row position travels as the "Type" extra, so a click handler can tell which
            // member was tapped.
            fillIntent.putExtra("Type", position);
            ComponentName component = new ComponentName("com.garraria.coc", "ClanAppWidget.class"); // 包名 ，接收的类
            fillIntent.setComponent(component);
            // 3.在item布局上设置OnClickFillIntent,实现事件分发
            rv.setOnClickFillInIntent(R.id.tv_clans_list_nameTag, fillIntent);


            return rv;
        }

        /**
         * 根据tag获得他的大本等级
         * @param tag 玩家标签（不含#）
         * @return 大本等级，请求失败时为 null
         */
        private String players(final String tag) {
            Log.d(TAG, "players: ---玩家标签"+tag);
            // The request blocks: getViewAt runs on the widget service's worker thread, and each row
            // shows its own member's answer.
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(100, TimeUnit.MINUTES)
                    .readTimeout(100, TimeUnit.MINUTES)
                    .writeTimeout(100, TimeUnit.MINUTES)
                    .build();
            // The player tag goes in a request header named "tag", not in the URL. The reply body
            // is then parsed as a JSON object.
            Request request = new Request.Builder()
                    .addHeader("tag", tag) //标头和值
                    .get()
                    .url("https://clan-tools.example/players/index.php/")
                    .build();
            Call call = client.newCall(request);
            try {
                // execute() runs synchronously on the calling thread. Only IOException is caught
                // below.
                String res = call.execute().body().string();
                Log.d(TAG, "onResponse: ---个人信息返回内容"+res);
                JSONObject player = JSONObject.parseObject(res);
                String townHallLevel = player.getString("townHallLevel");
                // Levels 13 and 14 also carry the weapon level, so "13" with weapon level "5"
                // gives "13-5". Any other level, such as "12", is returned as it is.
                switch (townHallLevel) {
                    case "13":
                    case "14":
                        String townHallWeaponLevel = player.getString("townHallWeaponLevel");
                        return townHallLevel + "-" + townHallWeaponLevel;
                    default:
                        return townHallLevel;
                }
            } catch (IOException e) {
                Log.e(TAG, "onFailure: ---个人信息okhttp错误: "+e );
                return null;
            }
        }

        @Override
        public RemoteViews getLoadingView() {
            // Returning null lets the host use its default loading view while rows are built.
            return null;
        }

        @Override
        public int getViewTypeCount() {//该方法返回一共有多少个不同的View
            // Every row inflates widget_list_item_clans, so one type is enough.
            return 1;
        }

        @Override
        public long getItemId(int position) {//该方法用来返回指定位置的View的Id
            return position;
        }

        @Override
        public boolean hasStableIds() {
            // Ids are positions, so they change whenever the list changes order or size. They are
            // therefore not declared stable.
            return false;
        }

    }
}
