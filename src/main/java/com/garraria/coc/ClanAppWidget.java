/*
 * Drives a home-screen widget that shows one clan's details, member statistics and a member list,
 * fetched over HTTP when the widget is updated or its refresh area is tapped. updateAppWidget
 * styles a RemoteViews, shows a progress bar and posts it, while clans runs an OkHttp request
 * whose callback fills a copy of those views from the JSON answer and posts it again. From inside
 * that callback, fanyi may request a translation of the location name and fish fetches a loot
 * index, each with its own request, and both write into that same copy and post it once more.
 * mLock orders these writers: the clan callback keeps it until its own post, so the other two
 * change the views only afterward. Member rows go as JSON strings into the static list in
 * ClansWidgetService.ClansWidgetFactory, which backs the widget's list view.
 */
package com.garraria.coc;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

//桌面小部件：部落信息
public class ClanAppWidget extends AppWidgetProvider {

    /**
     * Action put on the list's click template in clans and matched in onReceive; a tapped row's
     * broadcast arrives with this action plus whatever extras the row's fill-in intent adds.
     */
    private static final String LIST_ONCLICK = "listOnclick";  //列表点击标识

    private static final String TAG = "ClanAppWidget";
    /**
     * Set when this provider object is created, so the time shown in tv_clans_ms covers everything
     * from then until the clan response has been applied, the request and the parsing included.
     */
    long mStartTime=System.currentTimeMillis();//耗时时间的开始时间

    /**
     * Written by the clan callback with the location's raw name, then read by fanyi to build its
     * request and overwritten there with the translated text.
     */
    private String mLocationName;
    //部落、鱼情、翻译三个回调共用一个 views，依次修改和提交
    private final ReentrantLock mLock = new ReentrantLock();
    /**
     * Builds a fresh RemoteViews for one widget id: loading state first, then the style saved
     * under 部落样式, then the refresh click handler, and hands those views to clans before posting
     * them. The post at the end shows the spinner right away; the finished data comes later in a
     * separate post from the network callback, which starts from a copy of these views so style
     * and click handler carry over.
     */
    private void updateAppWidget(Context context, AppWidgetManager appWidgetManager,
                                 int appWidgetId) {
        // Construct the RemoteViews object
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.clan_app_widget);
        //初始状态，显示加载动画
        startLoading(views);
        Log.d(TAG, "onResponse: ---部落开始刷新");
        // Only the exact value 部落默认样式 picks the plain style; any other value, an empty one
        // included, picks the card style of initClan2.
        String clanStyle = SpUtils.getString(context, "部落样式");
        if ("部落默认样式".equals(clanStyle)) {
            initClan1(views);
        } else {
            initClan2(views);

        }
        Intent intent = new Intent(context, ClanAppWidget.class);
        // The action is a plain string that onReceive compares against the same literal, so both
        // places must change together.
        intent.setAction("R.id.ll_clan_loading");
        // Each tap sends this broadcast back to the provider, which then refreshes every instance
        // of the widget, not only the tapped one.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 200, intent, 0);
        views.setOnClickPendingIntent(R.id.ll_clan_loading, pendingIntent);
        //跟服务器提交链接，网络获取完成后刷新直接显示
        clans(context, appWidgetManager, appWidgetId, views);
        // This post usually lands before the network answer, since clans only starts a thread here
        // and returns at once.
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }


    /**
     * Plain style: each of the fifteen value text views gets a transparent background and dark
     * grey 0xff212121 text. It touches the same views as initClan2, so on fresh views the chosen
     * style fully decides their look.
     */
    private void initClan1(RemoteViews views) {
        views.setInt(R.id.tv_clans_locationName, "setBackgroundColor", Color.TRANSPARENT);
        views.setTextColor(R.id.tv_clans_locationName, 0xff212121);
        views.setInt(R.id.tv_clans_zjb, "setBackgroundColor", Color.TRANSPARENT);
        views.setTextColor(R.id.tv_clans_zjb, 0xff212121);
        views.setInt(R.id.tv_clans_sxjb, "setBackgroundColor", Color.TRANSPARENT);
        views.setTextColor(R.id.tv_clans_sxjb, 0xff212121);
        views.setInt(R.id.tv_clans_warWins, "setBackgroundColor", Color.TRANSPARENT);
        views.setTextColor(R.id.tv_clans_warWins, 0xff212121);
        views.setInt(R.id.tv_clans_warLeagueName, "setBackgroundColor", Color.TRANSPARENT);
        views.setTextColor(R.id.tv_clans_warLeagueName, 0xff212121);
        views.setInt(R.id.tv_clans_chatLanguageName, "setBackgroundColor", Color.TRANSPARENT);
        views.setTextColor(R.id.tv_clans_chatLanguageName, 0xff212121);
        views.setInt(R.id.tv_clans_requiredTownhallLevel, "setBackgroundColor", Color.TRANSPARENT);
        views.setTextColor(R.id.tv_clans_requiredTownhallLevel, 0xff212121);
        views.setInt(R.id.tv_clans_warWinStreak, "setBackgroundColor", Color.TRANSPARENT);
        views.setTextColor(R.id.tv_clans_warWinStreak, 0xff212121);
        views.setInt(R.id.tv_clans_type, "setBackgroundColor", Color.TRANSPARENT);
        views.setTextColor(R.id.tv_clans_type, 0xff212121);
        views.setInt(R.id.tv_clans_fish, "setBackgroundColor", Color.TRANSPARENT);
        views.setTextColor(R.id.tv_clans_fish, 0xff212121);
        views.setInt(R.id.tv_clans_warFrequency, "setBackgroundColor", Color.TRANSPARENT);
        views.setTextColor(R.id.tv_clans_warFrequency, 0xff212121);
        views.setInt(R.id.tv_clans_levelMax, "setBackgroundColor", Color.TRANSPARENT);
        views.setTextColor(R.id.tv_clans_levelMax, 0xff212121);
        views.setInt(R.id.tv_clans_versusTrophiesMax, "setBackgroundColor", Color.TRANSPARENT);
        views.setTextColor(R.id.tv_clans_versusTrophiesMax, 0xff212121);
        views.setInt(R.id.tv_clans_donationsMax, "setBackgroundColor", Color.TRANSPARENT);
        views.setTextColor(R.id.tv_clans_donationsMax, 0xff212121);
        views.setInt(R.id.donationsReceivedMax, "setBackgroundColor", Color.TRANSPARENT);
        views.setTextColor(R.id.donationsReceivedMax, 0xff212121);
    }

    /**
     * Card style: the same views get white text over one of three card drawables, card_clan_1 for
     * points, trophy requirement, war wins, location and the level and night-trophy leaders,
     * card_clan_2 for league, language, town hall requirement and win streak, card_clan_3 for
     * type, loot, war frequency and both donation leaders.
     */
    private void initClan2(RemoteViews views) {
        views.setInt(R.id.tv_clans_locationName, "setBackgroundResource", R.drawable.card_clan_1);
        views.setTextColor(R.id.tv_clans_locationName, Color.WHITE);
        views.setInt(R.id.tv_clans_zjb, "setBackgroundResource", R.drawable.card_clan_1);
        views.setTextColor(R.id.tv_clans_zjb, Color.WHITE);
        views.setInt(R.id.tv_clans_sxjb, "setBackgroundResource", R.drawable.card_clan_1);
        views.setTextColor(R.id.tv_clans_sxjb, Color.WHITE);
        views.setInt(R.id.tv_clans_warWins, "setBackgroundResource", R.drawable.card_clan_1);
        views.setTextColor(R.id.tv_clans_warWins, Color.WHITE);
        views.setInt(R.id.tv_clans_warLeagueName, "setBackgroundResource", R.drawable.card_clan_2);
        views.setTextColor(R.id.tv_clans_warLeagueName, Color.WHITE);
        views.setInt(R.id.tv_clans_chatLanguageName, "setBackgroundResource", R.drawable.card_clan_2);
        views.setTextColor(R.id.tv_clans_chatLanguageName, Color.WHITE);
        views.setInt(R.id.tv_clans_requiredTownhallLevel, "setBackgroundResource", R.drawable.card_clan_2);
        views.setTextColor(R.id.tv_clans_requiredTownhallLevel, Color.WHITE);
        views.setInt(R.id.tv_clans_warWinStreak, "setBackgroundResource", R.drawable.card_clan_2);
        views.setTextColor(R.id.tv_clans_warWinStreak, Color.WHITE);
        views.setInt(R.id.tv_clans_type, "setBackgroundResource", R.drawable.card_clan_3);
        views.setTextColor(R.id.tv_clans_type, Color.WHITE);
        views.setInt(R.id.tv_clans_fish, "setBackgroundResource", R.drawable.card_clan_3);
        views.setTextColor(R.id.tv_clans_fish, Color.WHITE);
        views.setInt(R.id.tv_clans_warFrequency, "setBackgroundResource", R.drawable.card_clan_3);
        views.setTextColor(R.id.tv_clans_warFrequency, Color.WHITE);

        views.setInt(R.id.tv_clans_levelMax, "setBackgroundResource", R.drawable.card_clan_1);
        views.setTextColor(R.id.tv_clans_levelMax, Color.WHITE);
        views.setInt(R.id.tv_clans_versusTrophiesMax, "setBackgroundResource", R.drawable.card_clan_1);
        views.setTextColor(R.id.tv_clans_versusTrophiesMax, Color.WHITE);
        views.setInt(R.id.tv_clans_donationsMax, "setBackgroundResource", R.drawable.card_clan_3);
        views.setTextColor(R.id.tv_clans_donationsMax, Color.WHITE);
        views.setInt(R.id.donationsReceivedMax, "setBackgroundResource", R.drawable.card_clan_3);
        views.setTextColor(R.id.donationsReceivedMax, Color.WHITE);
    }

    /**
     * 部落信息获取
     * @param context
     * @param appWidgetManager
     * @param appWidgetId
     * @param loadingViews 加载中的 views（样式与刷新按钮点击事件）
     */
    public void clans(final Context context, final AppWidgetManager appWidgetManager, final int appWidgetId,
                      final RemoteViews loadingViews) {
        //开启线程获取网络
        new Thread() {
            // The thread only builds the client and enqueues the call; enqueue returns at once and
            // OkHttp runs the callback on its own worker thread, so the parsing below never runs
            // on the main thread.
            @Override
            public void run() {
                //使用okhttp
                OkHttpClient okHttpClient = new OkHttpClient.Builder()
                        .connectTimeout(10, TimeUnit.SECONDS)
                        .readTimeout(10, TimeUnit.SECONDS)
                        .writeTimeout(10, TimeUnit.SECONDS).build();
                // The clan tag saved under clanTag travels in a request header named tag, not in
                // the URL; each call builds a new OkHttpClient with 10-second timeouts.
                Request request = new Request.Builder().get()
                        .addHeader("tag", SpUtils.getString(context, "clanTag"))
                        .addHeader("Accept", "*/*")
                        .url("https://clan-api.example/clans/")
                        .build();
                Call call = okHttpClient.newCall(request);
                call.enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Only logs, so after a network error the widget keeps the loading views
                        // posted by updateAppWidget, spinner included, until the next refresh.
                        Log.e(TAG, "onFailure: ---部落信息-错误:" + e);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // The body is read whole into a string, which is both parsed and searched
                        // directly for text markers below.
                        String stringResponse = response.body().string();
                        Log.d(TAG, "onResponse: ---部落返回内容:" + stringResponse);
                        // A copy of the views built in updateAppWidget, so the full update posted
                        // below keeps the chosen style and the refresh button's click handler.
                        RemoteViews views = loadingViews.clone();
                        // An answer containing 未找到资源 is taken as an unknown tag: the name line
                        // shows an error in the error color and the refresh button comes back,
                        // without taking the lock because no other callback has been started yet.
                        if (stringResponse.contains("未找到资源")) {
                            views.setTextViewText(R.id.tv_clans_nameTag, "部落标签错误");
                            views.setTextColor(R.id.tv_clans_nameTag, context.getResources().getColor(R.color.players_error));
                            stopLoading(views);
                            appWidgetManager.updateAppWidget(appWidgetId, views);
                            return;
                        }
                        // Only JSONException is caught. A missing object, such as badgeUrls or
                        // league, or a count that Integer.valueOf cannot parse, raises another
                        // exception that leaves this callback. The final updateAppWidget below is
                        // then not reached.
                        // The lock is held until the views are posted: the translation and loot
                        // callbacks started below wait for it before they change and post them.
                        mLock.lock();
                        // The finally block releases the lock on every exit from this try,
                        // including exceptions that are not caught here.
                        try {
                            JSONObject jsonObject = JSONObject.parseObject(stringResponse);
                            //部落图标
                            JSONObject jsonObject_icon = jsonObject.getJSONObject("badgeUrls");
                            String large = jsonObject_icon.getString("large");  //大
                            views.setImageViewBitmap(R.id.iv_clans_large, Utils.getBitmap(large));

                            //部落标签
                            String tag = jsonObject.getString("tag");
                            // Name and tag are joined with a dash, for example a clan Alpha with
                            // tag #ABC shows Alpha-#ABC, in the players_black color.
                            views.setTextViewText(R.id.tv_clans_nameTag, jsonObject.getString("name") + "-" + tag);
                            views.setTextColor(R.id.tv_clans_nameTag, context.getResources().getColor(R.color.players_black));

                            //位置
                            JSONObject location = jsonObject.getJSONObject("location");
                            Log.d(TAG, "onResponse: 位置：" + location);
                            // A missing location shows 位置:未设置 and starts no translation; otherwise
                            // the name goes to mLocationName and fanyi starts while the lock is
                            // still held, so its result is applied only after this callback has
                            // posted.
                            if (location == null) {
                                views.setTextViewText(R.id.tv_clans_locationName, "位置:未设置");
                            } else {
                                mLocationName = location.getString("name"); //名称
                                //翻译成中文
                                fanyi(appWidgetManager, appWidgetId, views);
                            }

                            //联赛
                            JSONObject warLeague = jsonObject.getJSONObject("warLeague");
                            // League names outside this switch, such as any Titan name, reach the
                            // widget in English unchanged; for example Gold League II shows
                            // 联赛:黄金II.
                            String name = warLeague.getString("name");
                            switch (name) {
                                case "Unranked":
                                    name = "未定级";
                                    break;
                                case "Bronze League I":
                                    name = "青铜I";
                                    break;
                                case "Bronze League II":
                                    name = "青铜II";
                                    break;
                                case "Bronze League III":
                                    name = "青铜III";
                                    break;
                                case "Silver League I":
                                    name = "白银I";
                                    break;
                                case "Silver League II":
                                    name = "白银II";
                                    break;
                                case "Silver League III":
                                    name = "白银III";
                                    break;
                                case "Gold League I":
                                    name = "黄金I";
                                    break;
                                case "Gold League II":
                                    name = "黄金II";
                                    break;
                                case "Gold League III":
                                    name = "黄金III";
                                    break;
                                case "Crystal League I":
                                    name = "水晶I";
                                    break;
                                case "Crystal League II":
                                    name = "水晶II";
                                    break;
                                case "Crystal League III":
                                    name = "水晶III";
                                    break;
                                case "Master League I":
                                    name = "大师I";
                                    break;
                                case "Master League II":
                                    name = "大师II";
                                    break;
                                case "Master League III":
                                    name = "大师III";
                                    break;
                                case "Champion League I":
                                    name = "冠军I";
                                    break;
                                case "Champion League II":
                                    name = "冠军II";
                                    break;
                                case "Champion League III":
                                    name = "冠军III";
                                    break;
                            }
                            views.setTextViewText(R.id.tv_clans_warLeagueName, "联赛:" + name);
                            //部落类型
                            String type = jsonObject.getString("type");
                            // Type values outside these three cases are shown as received after
                            // 类型:.
                            switch (type) {
                                case "open":
                                    type = "都可加入";
                                    break;
                                case "inviteOnly":
                                    type = "批准加入";
                                    break;
                                case "closed":
                                    type = "不可加入";
                                    break;
                            }
                            views.setTextViewText(R.id.tv_clans_type, "类型:" + type);
                            //总奖杯
                            views.setTextViewText(R.id.tv_clans_zjb, "总奖杯:" + jsonObject.getString("clanPoints")
                                    + "/" + jsonObject.getString("clanVersusPoints"));

                            //语言
                            if (stringResponse.contains("chatLanguage")) {
                                // This branch is chosen by a substring search of the whole body
                                // for chatLanguage, not by checking the parsed object for the key.
                                JSONObject chatLanguage = jsonObject.getJSONObject("chatLanguage");
                                views.setTextViewText(R.id.tv_clans_chatLanguageName, "语言:" + chatLanguage.getString("name"));
                            } else {
                                views.setTextViewText(R.id.tv_clans_chatLanguageName, "语言:未设置");
                            }
                            //获取鱼情（战利品指数）
                            fish(appWidgetManager, appWidgetId, views);

                            //所需奖杯
                            views.setTextViewText(R.id.tv_clans_sxjb, "所需奖杯:" + jsonObject.getString("requiredTrophies")
                                    + "/" + jsonObject.getString("requiredVersusTrophies"));

                            //所需大本
                            views.setTextViewText(R.id.tv_clans_requiredTownhallLevel, "所需大本:" + jsonObject.getString("requiredTownhallLevel"));
                            //部落战胜利
                            views.setTextViewText(R.id.tv_clans_warWins, "部落战胜:" + jsonObject.getString("warWins"));
                            //部落战连胜
                            views.setTextViewText(R.id.tv_clans_warWinStreak, "部落战连胜:" + jsonObject.getString("warWinStreak"));
                            //频率
                            String warFrequency = jsonObject.getString("warFrequency");
                            // Frequency values outside these six cases are shown as received; for
                            // example moreThanOncePerWeek shows 频率:一周两次.
                            switch (warFrequency) {
                                case "unknown":
                                    warFrequency = "未设置";
                                    break;
                                case "lessThanOncePerWeek":
                                    warFrequency = "很少";
                                    break;
                                case "oncePerWeek":
                                    warFrequency = "一周一次";
                                    break;
                                case "moreThanOncePerWeek":
                                    warFrequency = "一周两次";
                                    break;
                                case "never":
                                    warFrequency = "从不";
                                    break;
                                case "always":
                                    warFrequency = "始终";
                                    break;
                            }
                            views.setTextViewText(R.id.tv_clans_warFrequency, "频率:" + warFrequency);

                            //部落个性标签
                            JSONArray labels = jsonObject.getJSONArray("labels");
                            // Only the first three labels reach an image view, one slot each in
                            // order; further labels are read and logged but not shown, and with
                            // fewer than three the remaining slots keep what the layout gives
                            // them.
                            for (int i = 0; i < labels.size(); i++) {
                                JSONObject jsonObject1 = labels.getJSONObject(i);
                                String medium = jsonObject1.getJSONObject("iconUrls").getString("medium");//中等大小
                                switch (i) {
                                    case 0:
                                        views.setImageViewBitmap(R.id.iv_clans_medium1, Utils.getBitmap(medium));
                                        break;
                                    case 1:
                                        views.setImageViewBitmap(R.id.iv_clans_medium2, Utils.getBitmap(medium));
                                        break;
                                    case 2:
                                        views.setImageViewBitmap(R.id.iv_clans_medium3, Utils.getBitmap(medium));
                                        break;
                                }
                                Log.d(TAG, "onResponse: ---部落个性标签:" + medium);
                            }

                            //部落成员
                            views.setTextViewText(R.id.tv_clans_members, "成员:" + jsonObject.getString("members"));

                            //公告
                            String desc = jsonObject.getString("description");
                            views.setTextViewText(R.id.tv_clans_description, "公告: " + desc);
                            //部落子列表问题
                            JSONArray memberList = jsonObject.getJSONArray("memberList");
                            //列表数据由 ClansWidgetService 提供
                            Intent serviceIntent = new Intent(context, ClansWidgetService.class);
                            //清楚之前的列表内容
                            ClansWidgetService.ClansWidgetFactory.mList.clear();
                            //部落成员信息解析
                            int qt = 0;  //青铜
                            int by = 0;  //白银
                            int hj = 0;  //黄金
                            int sj = 0;  //水晶
                            int ds = 0;  //大师
                            int gj = 0;  //冠军
                            int tt = 0;  //泰坦
                            int cq = 0;  //传奇
                            // Each maximum starts at 0 and is replaced only by a strictly greater
                            // value, so ties keep the earlier member and a clan whose values are
                            // all 0 never sets that text view. For example levels 120, 135, 135
                            // leave levelMax at 135 with the second member's name.
                            int levelMax = 0;
                            String levelMaxName = null;
                            int donationsMax = 0;
                            String donationsMaxName = null;
                            int donationsReceivedMax = 0;  //收兵最多
                            int versusTrophiesMax = 0;  //夜杯最多
                            String versusTrophiesMaxName = null;
                            // One pass over memberList fills the tier counters, the maxima and the
                            // row list together; rows enter mList in the order of memberList.
                            for (int i = 0; i < memberList.size(); i++) {
                                JSONObject jsonObject1 = memberList.getJSONObject(i);
                                String tag_child = jsonObject1.getString("tag");  //标签
                                String name_child = jsonObject1.getString("name");  //名字
                                String role_child = jsonObject1.getString("role");  //族内地位
                                // Roles outside these four stay in English in the row.
                                switch (role_child) {
                                    case "leader":
                                        role_child = "首领";
                                        break;
                                    case "coLeader":
                                        role_child = "副手";
                                        break;
                                    case "admin":
                                        role_child = "长老";
                                        break;
                                    case "member":
                                        role_child = "成员";
                                        break;
                                }
                                String expLevel = jsonObject1.getString("expLevel");  //等级
                                //联赛
                                JSONObject league = jsonObject1.getJSONObject("league");
                                // Every member is read as having a league object with iconUrls;
                                // the small icon URL is only passed along in the row, not loaded
                                // here.
                                String leagueName_child = league.getString("name");
                                String leagueSmall_child = league.getJSONObject("iconUrls").getString("small");
                                String trophies = jsonObject1.getString("trophies");  //奖杯数
                                String versusTrophies_child = jsonObject1.getString("versusTrophies");  //夜杯数

                                //联赛
                                switch (leagueName_child) {
                                    case "Bronze League I":
                                    case "Bronze League II":
                                    case "Bronze League III":
                                        qt++;
                                        break;
                                    case "Silver League I":
                                    case "Silver League II":
                                    case "Silver League III":
                                        by++;
                                        break;
                                    case "Gold League I":
                                    case "Gold League II":
                                    case "Gold League III":
                                        hj++;
                                        break;
                                    case "Crystal League I":
                                    case "Crystal League II":
                                    case "Crystal League III":
                                        sj++;
                                        break;
                                    case "Master League I":
                                    case "Master League II":
                                    case "Master League III":
                                        ds++;
                                        break;
                                    case "Champion League I":
                                    case "Champion League II":
                                    case "Champion League III":
                                        gj++;
                                        break;
                                    case "Titan League I":
                                    case "Titan League II":
                                    case "Titan League III":
                                        tt++;
                                        break;
                                    case "Legend League":
                                        cq++;
                                        break;
                                    case "Unranked":
                                        break;
                                }
                                //等级
                                if (levelMax < Integer.valueOf(expLevel)) {
                                    levelMax = Integer.valueOf(expLevel);
                                    levelMaxName = name_child;
                                    views.setTextViewText(R.id.tv_clans_levelMax, "等级MAX:" + levelMaxName + "-" + expLevel);
                                }
                                //捐兵
                                String donations_child = jsonObject1.getString("donations");
                                if (donationsMax < Integer.valueOf(donations_child)) {
                                    donationsMax = Integer.valueOf(donations_child);
                                    donationsMaxName = name_child;
                                    views.setTextViewText(R.id.tv_clans_donationsMax, "捐兵MAX:" + donationsMaxName + "-" + donations_child);
                                }
                                //收兵
                                String donationsReceived_child = jsonObject1.getString("donationsReceived");
                                if (donationsReceivedMax < Integer.valueOf(donationsReceived_child)) {
                                    donationsReceivedMax = Integer.valueOf(donationsReceived_child);
                                    donationsMaxName = name_child;
                                    views.setTextViewText(R.id.donationsReceivedMax, "收兵MAX:" + donationsMaxName + "-" + donationsReceived_child);
                                }
                                //夜杯
                                if (versusTrophiesMax < Integer.valueOf(versusTrophies_child)) {
                                    versusTrophiesMax = Integer.valueOf(versusTrophies_child);
                                    versusTrophiesMaxName = name_child;
                                    views.setTextViewText(R.id.tv_clans_versusTrophiesMax, "夜杯MAX:" + versusTrophiesMaxName + "-" + versusTrophies_child);
                                }
                                // Row strings are built by concatenation: only the name goes
                                // through JSON.toJSONString, which quotes and escapes it, while
                                // the other values sit between plain quotes; the memberName key
                                // carries the league name.
                                String clanRank = jsonObject1.getString("clanRank");
                                String previousClanRank = jsonObject1.getString("previousClanRank");
                                //封装JSON数据，供listView使用
                                ClansWidgetService.ClansWidgetFactory.mList.add(
                                        "{" +
                                                "\"tag\":" + "\"" + tag_child + "\"," +
                                                "\"memberName\":" + "\"" + leagueName_child + "\"," +
                                                "\"name\":" + JSON.toJSONString(name_child) + "," +
                                                "\"role\":" + "\"" + role_child + "\"," +
                                                "\"expLevel\":" + "\"" + expLevel + "\"," +
                                                "\"small\":" + "\"" + leagueSmall_child + "\"," +
                                                "\"trophies\":" + "\"" + trophies + "\"," +
                                                "\"versusTrophies\":" + "\"" + versusTrophies_child + "\"," +
                                                "\"donations\":" + "\"" + donations_child + "\"," +
                                                "\"donationsReceived\":" + "\"" + donationsReceived_child + "\"," +
                                                "\"clanRank\":" + "\"" + clanRank + "\"," +
                                                "\"previousClanRank\":" + "\"" + previousClanRank + "\"" +
                                                "}");
                                Log.d(TAG, "onResponse: ---部落成员信息:" + jsonObject1);
                            }
                            // All eight tier counts are written even when zero, so each tier field
                            // shows a number after a successful load.
                            views.setTextViewText(R.id.tv_clans_cq, "" + cq);
                            views.setTextViewText(R.id.tv_clans_tt, "" + tt);
                            views.setTextViewText(R.id.tv_clans_gj, "" + gj);
                            views.setTextViewText(R.id.tv_clans_ds, "" + ds);
                            views.setTextViewText(R.id.tv_clans_sj, "" + sj);
                            views.setTextViewText(R.id.tv_clans_hj, "" + hj);
                            views.setTextViewText(R.id.tv_clans_by, "" + by);
                            views.setTextViewText(R.id.tv_clans_qt, "" + qt);
                            //将服务绑定到widget上
                            views.setRemoteAdapter(R.id.lv_clans, serviceIntent);
                            //列表点击模板，子项的 fillIntent 合并进来
                            Intent listIntent = new Intent(context, ClanAppWidget.class);
                            // Rows merge their own extras into this template; the action
                            // LIST_ONCLICK routes taps on any row back to onReceive.
                            listIntent.setAction(LIST_ONCLICK);
                            views.setPendingIntentTemplate(R.id.lv_clans, PendingIntent.getBroadcast(context, 0, listIntent, 0));

                            //刷新widget上的listview
                            appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.lv_clans);

                            // By this point the list view has been told to reload after mList
                            // holds every row, so the factory reads the complete list; the refresh
                            // button is restored before the post.
                            stopLoading(views);
                            Log.d(TAG, "updateAppWidget: ---部落停止刷新");

                            long endTime = System.currentTimeMillis(); //获取结束时间
                            // Elapsed seconds are rounded to two places by formatting with
                            // Locale.US, which keeps a dot as decimal separator so parseDouble can
                            // read it back; for example 3456 ms gives 3.456, then 3.46, shown as
                            // 3.46s.
                            double time = (endTime - mStartTime) / 1000.0;
                            String format = String.format(Locale.US, "%.2f", time);
                            time = Double.parseDouble(format);
                            views.setTextViewText(R.id.tv_clans_ms, "" + time + "s");
                            // Up to 5 s uses players_upperlimit, above 5 and up to 10 s
                            // players_max, above 10 s players_error; for example 7.2 s picks
                            // players_max.
                            if (time <= 5) {
                                views.setTextColor(R.id.tv_clans_ms, context.getResources().getColor(R.color.players_upperlimit)); // 获取颜色
                            } else if (time > 5 && time <= 10) {
                                views.setTextColor(R.id.tv_clans_ms, context.getResources().getColor(R.color.players_max)); // 获取颜色
                            } else {
                                views.setTextColor(R.id.tv_clans_ms, context.getResources().getColor(R.color.players_error)); // 获取颜色
                            }
                            Log.d(TAG, "onResponse: ---部落信息完成花费时间:" + (endTime - mStartTime) + "ms");
                            Log.d(TAG, "onResponse: ---部落信息设置完成");
                            // This full update replaces what the loading post showed, with every
                            // field filled at once.
                            appWidgetManager.updateAppWidget(appWidgetId, views);
                        } catch (JSONException e) {
                            // A parse error is only printed and this copy is not posted here, so
                            // the widget stays in its loading state, while translation or loot
                            // callbacks already started may still post these partly filled views.
                            e.printStackTrace();
                        } finally {
                            mLock.unlock();
                        }

                    }
                });
            }
        }.start();
    }

    /**
     * 有道翻译，部落位置
     *
     * @param views
     */
    private void fanyi(final AppWidgetManager appWidgetManager, final int appWidgetId,
                       final RemoteViews views) {
        // The literal name NULL is shown as 位置:NULL with no request; any other name is sent off,
        // and the views change only if the answer parses.
        if (mLocationName.equals("NULL")) {
            views.setTextViewText(R.id.tv_clans_locationName, "位置:" + mLocationName);
            return;
        }
        new Thread() {
            @Override
            public void run() {
                //网络请求
                OkHttpClient okHttpClient = new OkHttpClient.Builder()
                        .connectTimeout(20, TimeUnit.SECONDS)
                        .readTimeout(20, TimeUnit.SECONDS)
                        .writeTimeout(20, TimeUnit.SECONDS).build();
                // The timeouts here are 20 seconds, twice those of the other two requests.
                String url = "http://fanyi.youdao.com/translate?&doctype=json&type=AUTO&i=";
                Request request = new Request.Builder().get()
                        .url(url + mLocationName).build();
                Call call = okHttpClient.newCall(request);
                call.enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.e(TAG, "onFailure: ---翻译-错误:" + e);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        String stringRsp = response.body().string();
                        Log.d(TAG, "onResponse: ---翻译：" + stringRsp);
                        // The expected shape is {"translateResult":[[{"tgt":"..."}]]}. The text
                        // taken is the tgt of the first entry of the first group. Any other answer,
                        // such as an error page, is logged and leaves the location unset.
                        mLock.lock();
                        // The lock makes this wait until the clan callback has posted, so the
                        // translated text lands on views that already hold every other field, and
                        // the post below carries them all.
                        try {
                            JSONObject jsonObject = JSONObject.parseObject(stringRsp);
                            JSONArray translateResult = JSONArray.parseArray(jsonObject.getString("translateResult"));
                            // Each level is turned back into text and parsed again to reach the
                            // nested array and then the object inside it.
                            JSONArray result = JSONArray.parseArray(translateResult.get(0).toString());
                            JSONObject firstEntry = JSONObject.parseObject(result.get(0).toString());
                            //翻译的汉语内容
                            mLocationName = firstEntry.getString("tgt");
                            Log.d(TAG, "onResponse: ---翻译：" + mLocationName);
                            views.setTextViewText(R.id.tv_clans_locationName, "位置:" + mLocationName);
                            appWidgetManager.updateAppWidget(appWidgetId, views);
                        } catch (RuntimeException e) {
                            Log.e(TAG, "onResponse: ---翻译-解析错误:" + e);
                        } finally {
                            mLock.unlock();
                        }
                    }
                });
            }
        }.start();
    }

    /**
     * 获取鱼情（战利品指数）
     */
    private void fish(final AppWidgetManager appWidgetManager, final int appWidgetId,
                      final RemoteViews views) {
        // Fetches the loot index from a fixed JSON address the same way the other requests do: a
        // thread that only enqueues, then a callback on OkHttp's worker thread.
        new Thread() {
            @Override
            public void run() {
                OkHttpClient client = new OkHttpClient.Builder()
                        .connectTimeout(10, TimeUnit.SECONDS)
                        .readTimeout(10, TimeUnit.SECONDS)
                        .writeTimeout(10, TimeUnit.SECONDS).build();
                Request request = new Request.Builder().get()
                        .url("http://clashofclansforecaster.com/STATS.json")
                        .build();
                Call call = client.newCall(request);
                call.enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.e(TAG, "onFailure: ---鱼情okhttp错误: " + e);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        String result = response.body().string();
                        Log.d(TAG, "onResponse: ---鱼情返回内容:" + result);
                        // Started from the clan callback, this callback blocks here until that one
                        // has posted; then the loot text is added and the whole views are posted
                        // again.
                        mLock.lock();
                        try {
                            JSONObject json = JSONObject.parseObject(result);
                            String lootIndexString = json.getString("lootIndexString");
                            Log.d(TAG, "onResponse: ---鱼情:" + lootIndexString);
                            //结果输出
                            if (Double.parseDouble(lootIndexString) > 5) {
                                views.setTextViewText(R.id.tv_clans_fish, "鱼情:" + lootIndexString + "/10↑");
                            } else {
                                views.setTextViewText(R.id.tv_clans_fish, "鱼情:" + lootIndexString + "/10↓");
                            }

                            Log.d(TAG, "onResponse: ---鱼情信息设置完成");
                            // This posts the views shared with the clan callback, once that
                            // callback is done with them.
                            appWidgetManager.updateAppWidget(appWidgetId, views);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } finally {
                            mLock.unlock();
                        }
                    }
                });
            }
        }.start();
    }
    //开启加载动画
    private void startLoading(RemoteViews views) {
        // Hides the refresh image and shows the progress bar; stopLoading does the reverse, and
        // both posting paths in the clan callback call it before they post.
        views.setViewVisibility(R.id.iv_clans_loading, View.GONE); //隐藏点击按钮
        views.setViewVisibility(R.id.pb_clans_loading, View.VISIBLE); //展示加载
    }
    /**
     * 停止加载动画
     */
    private void stopLoading(RemoteViews views) {
        views.setViewVisibility(R.id.iv_clans_loading, View.VISIBLE); //展示点击按钮
        views.setViewVisibility(R.id.pb_clans_loading, View.GONE); //隐藏加载
    }

    /**
     * 点击事件的广播处理
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // The base class turns standard widget broadcasts, such as updates, into calls like
        // onUpdate; those actions then reach the default branch below and are only logged.
        super.onReceive(context, intent);
        //获取点击事件标识
        String action = intent.getAction();
        //获取AppWidgetManager和AppWidgetId
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        ComponentName componentName = new ComponentName(context.getPackageName(), ClanAppWidget.class.getName());
        // Ids of every placed instance of this widget, so one refresh tap reloads all of them.
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(componentName);
        switch (action) {
            case "R.id.ll_clan_loading":   //刷新按钮事件
                for (int i = 0; i < appWidgetIds.length; i++) {
                    updateAppWidget(context, appWidgetManager, appWidgetIds[i]);
                }

                Log.d(TAG, "onReceive: ---部落刷新");
                break;
            case LIST_ONCLICK:   //子列表点击事件
                // The row's extra Type is read with 0 as default and only logged; no other action
                // follows a row tap.
                int id = intent.getIntExtra("Type", 0);
                Log.d(TAG, "onReceive: ---部落子列表点击事件:" + id);
                break;
            default:
                Log.d(TAG, "onReceive: ---部落未知标识" + action);
                break;
        }

    }

    /**
     * Seeds the style key only when it is empty, so a style chosen elsewhere stays, then gives
     * each id its own updateAppWidget pass and its own request.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        //写入数据初始状态，已选的样式保留
        if (SpUtils.getString(context, "部落样式").isEmpty()) {
            SpUtils.setString(context, "部落样式", "部落默认样式");
        }
        // There may be multiple widgets active, so update all of them
        for (int appWidgetId : appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId);

        }
    }

    /**
     * Nothing is set up when the first instance is placed, and onDisabled clears nothing when the
     * last one goes.
     */
    @Override
    public void onEnabled(Context context) {
    }

    @Override
    public void onDisabled(Context context) {
    }
}
