/*
 * Shows data about one entry, chosen by the "tag" intent extra, across up to four swipeable tabs.
 * onCreate reads the tag and calls initHttp, which fetches one JSON document in the background,
 * keeps only that entry and fills the array fields. A Handler message then moves work to the main
 * thread, where initSpinner runs before viewpage2; the order matters because the page callback
 * registered in viewpage2 uses mSpinner. updateSjData builds a formatted upgrade table plus a
 * totals row for a given discount percent. The third page gets the undiscounted result when it is
 * created, and a spinner change posts a recalculated table over EventBus. formW and formatDateTime
 * turn raw numbers and seconds into display text.
 */
package com.garraria.coc.upgradeData;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.garraria.coc.R;
import com.garraria.coc.upgradeData.adapter.ViewPager2Adapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as its own click listener, so initView can register this on the return view.
 */
public class UpgradeData extends AppCompatActivity implements View.OnClickListener {

    private static final String TAG = "UpgradeData";
    /**
     * Entry name taken from the intent extra "tag". It selects the JSON entry in onResponse and
     * the column indices in updateSjData, and it is passed to the first, third and fourth
     * fragments. It must be set before initHttp runs, because the network callback switches on it.
     */
    private String mFlag;

    /**
     * Pages are handed to ViewPager2Adapter in the order they are added. Index 2 must stay the
     * upgrade-table page, because the scroll callback shows the spinner only at position 2.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private TabLayout mTabLayout;
    private ViewPager2 mViewPager2;
    private ViewPager2Adapter viewPage2Adapter;
    /**
     * Tab captions looked up by page position in the mediator. When the fourth page is omitted,
     * only the first three names are used.
     */
    private String[] mTabName = {"基本数据", "皮肤数据", "升级数据", "大招数据"};
    /**
     * Spinner labels. Positions 0 to 3 map to discount percents 0, 10, 15 and 20 in
     * onItemSelected, so the order here must match that switch.
     */
    private String[] mSpData = {"令牌减免：无","令牌减免：10%","令牌减免：15%","令牌减免：20%"};
    private AppCompatSpinner mSpinner;
    private ArrayAdapter<String> mSpAdapter;
    /**
     * Positional slots for the first page. Each case writes at most slots 0 to 15 and some stop at
     * 12. Slots not written stay null, and the whole array is passed to the fragment.
     */
    private String[] mJbsj = new String[100];   //基本数据
    /**
     * One row per skin, with name, image and remark in columns 0 to 2.
     */
    private String[][] mPfData;     //皮肤数据
    /**
     * Raw upgrade rows kept as strings. updateSjData never writes into this array, so each
     * discount recalculation starts again from the unformatted numbers.
     */
    private String[][] mSjsjData;   //升级数据
    /**
     * Skill rows, filled only by the entries that keep the fourth tab. Rows are five wide for most
     * of those entries and four wide for 永王.
     */
    private String[][] mDzData;     //大招数据
    /**
     * Ranges from 7 to 10 across the cases. It is also the width of the formatted copy that
     * updateSjData allocates.
     */
    private int mLength;            //列的长度
    /**
     * Set to "3" by the entries that have no skill data, so viewpage2 adds only three pages. It
     * stays null for the other entries.
     */
    private String mSpinnerTab3;

    /**
     * Bound to the main looper, so the UI is built on the UI thread even though the message is
     * sent from the OkHttp callback thread.
     */
    final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Only what == 1 is handled, and it is sent once at the end of onResponse. initSpinner
            // must come first: the page callback registered in viewpage2 calls
            // mSpinner.setVisibility, which would fail while mSpinner is still null.
            if (msg.what == 1) {
                initSpinner();      //初始化spinner
                viewpage2();         //初始化viewPage2
            }
        }

    };

    /**
     * Lets the layout draw behind the status bar, then sizes the linearMainZtl spacer to the
     * status bar height so the content starts below the bar. It must run after setContentView,
     * because it looks up a view in the inflated layout.
     */
    public void initDiy() {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23, hence the version check. On older
        // devices no flags are set, but the spacer is still sized.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//6.0以上：使用以下方法实现沉浸式效果
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        //状态栏高度（安卓自定义状态栏）
        int result = -1;
        // Looks up the platform dimension by name. getIdentifier returns 0 when it is absent, and
        // result then stays -1.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        Log.d(TAG, "onCreate: ----------------状态栏高度--------------" + result);

        // The screen metrics are only logged; nothing reads dm afterwards.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        Log.d(TAG, "onCreate: -----------------屏幕高度---------------" + dm.heightPixels);

        LinearLayout linearMainZtl = findViewById(R.id.linearMainZtl);
        // The cast on the next line requires the spacer's parent to be a LinearLayout, or it
        // throws ClassCastException. A result of -1 equals LayoutParams.MATCH_PARENT, so without
        // the dimension the spacer takes its parent's full height.
        ViewGroup.LayoutParams params = linearMainZtl.getLayoutParams();
        ((LinearLayout.LayoutParams) params).height = result;       //动态设置状态栏高度
        // Setting the params again makes the view request a new layout with the changed height.
        linearMainZtl.setLayoutParams(params);
    }


    /**
     * Wires the return view to onClick, which finishes the activity.
     */
    private void initView(){

        findViewById(R.id.cv_Return).setOnClickListener(this);


    }


    /**
     * Fetches the whole data document but keeps only the entry named by mFlag. No views are
     * touched here; the UI is built only after the message posted at the end of onResponse. On
     * failure only a log line is written, so no tabs or spinner appear.
     */
    private void initHttp(){
        // The background thread only builds the client and enqueues the call. enqueue returns at
        // once, so this thread ends immediately, and the callbacks run later on an OkHttp worker
        // thread that writes the shared array fields.
        new Thread(){
            @Override
            public void run() {
                // A new client is built for each call, with 10-second connect, read and write
                // timeouts. A timeout arrives as onFailure.
                OkHttpClient okHttpClient = new OkHttpClient.Builder()
                        .connectTimeout(10, TimeUnit.SECONDS)
                        .readTimeout(10, TimeUnit.SECONDS)
                        .writeTimeout(10, TimeUnit.SECONDS)
                        .build();

                Request requestGet = new Request.Builder().get()
                        .url("https://data-host.example/sciences/")        //加载升级的数据
                        .build();
                // The call is asynchronous, and OkHttp calls exactly one of onFailure or
                // onResponse for it.
                Call call = okHttpClient.newCall(requestGet);
                call.enqueue(new Callback() {
                    @Override
                    public void onFailure(@NonNull Call call, @NonNull IOException e) {
                        // Nothing is retried and no message is sent, so the handler never builds
                        // the spinner or the tabs.
                        Log.e(TAG, "onFailure: ---部落信息-错误:" + e);

                    }

                    @Override
                    public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                        // string() reads the whole body into memory. An IOException while reading
                        // propagates out of onResponse before any field is written.
                        String body = response.body().string();
                        Log.d(TAG, "onResponse: ---升级数据返回内容:" + body);

                        if (body == null) return;

                        // An answer that is not JSON, such as an error page, is only logged.
                        JSONObject jsonB;
                        try {
                            jsonB = JSONObject.parseObject(body);
                        } catch (JSONException e) {
                            Log.e(TAG, "onResponse: ---升级数据解析错误:" + e);
                            return;
                        }
                        // Each case fills the same fields with a layout that depends on the entry.
                        // mJbsj slots are positional, so what a slot means depends on mFlag.
                        // mLength must equal the number of columns filled in the 升级数据 loop,
                        // because updateSjData copies exactly that many. A tag that matches no
                        // case leaves every array as it was.
                        switch (mFlag) {
                            case "女王":
                                // fastjson's getJSONObject returns null for a missing key. A
                                // document without this entry therefore throws
                                // NullPointerException on the next lookup, before the message is
                                // sent, and no UI is built.
                                JSONObject json = jsonB.getJSONObject("女王");

                                // 基本属性
                                JSONObject baseProperties = json.getJSONObject("基本属性");
                                mJbsj[0] = baseProperties.getString("攻击偏好");     //偏好
                                mJbsj[1] = baseProperties.getString("伤害类型");
                                mJbsj[2] = baseProperties.getString("作用目标");
                                mJbsj[3] = baseProperties.getString("移动速度");      //移动速度
                                mJbsj[4] = baseProperties.getString("攻击速度");       //攻击速度
                                mJbsj[5] = baseProperties.getString("攻击距离");
                                mJbsj[6] = baseProperties.getString("解锁所需大本等级");
                                mJbsj[7] = baseProperties.getString("警戒半径");        //警戒半径
                                mJbsj[8] = baseProperties.getString("搜索半径");        //搜索半径
                                mJbsj[9] = baseProperties.getString("巡逻半径");
                                mJbsj[10] = baseProperties.getString("英雄技能");
                                // Slots 11 and 12 have no source field for this entry. Writing 无
                                // keeps them non-null for the first page.
                                mJbsj[11] = "无";
                                mJbsj[12] = "无";

                                //王座基本属性
                                JSONObject kingBase = json.getJSONObject("王座基本属性");
                                // Slots 13 to 15 come from the separate 王座基本属性 object rather than
                                // 基本属性.
                                mJbsj[13] = kingBase.getString("占地面积");       //王座占地面积
                                mJbsj[14] = kingBase.getString("判定面积");       //王座判定面积
                                mJbsj[15] = kingBase.getString("生命值");            //王座生命值

                                // 皮肤数据
                                JSONArray ppsj = json.getJSONArray("皮肤");
                                // Rows are sized from the array, so an empty 皮肤 array gives a
                                // zero-row table.
                                mPfData = new String[ppsj.size()][3];
                                for (int i = 0; i < ppsj.size(); i++) {
                                    JSONObject itpf = ppsj.getJSONObject(i);
                                    mPfData[i][0] = itpf.getString("名称");
                                    mPfData[i][1] = itpf.getString("图片");
                                    mPfData[i][2] = itpf.getString("备注");
                                }


                                // Must match the ten columns written below. updateSjData reads
                                // columns 5, 7 and 8 of this layout as recovery time, resources
                                // and upgrade time.
                                mLength = 10;                       //列表默认长度
                                // 升级数据
                                JSONArray sjData = json.getJSONArray("升级数据");
                                mSjsjData = new String[sjData.size()][mLength];
                                for (int i = 0; i < sjData.size(); i++) {
                                    JSONObject itpf = sjData.getJSONObject(i);
                                    mSjsjData[i][0] = itpf.getString("等级");           //等级
                                    mSjsjData[i][1] = itpf.getString("每秒伤害");       //每秒伤害
                                    mSjsjData[i][2] = itpf.getString("每次伤害");         //每次伤害
                                    mSjsjData[i][3] = itpf.getString("使用技能时的每秒伤害");           //使用技能时的每秒伤害
                                    mSjsjData[i][4] = itpf.getString("生命值");
                                    mSjsjData[i][5] = itpf.getString("恢复时间");
                                    mSjsjData[i][6] = itpf.getString("技能等级");
                                    // 升级所需资源 and 升级时间 must hold numbers, because updateSjData
                                    // parses them with Double.valueOf for every row.
                                    mSjsjData[i][7] = itpf.getString("升级所需资源");
                                    mSjsjData[i][8] = itpf.getString("升级时间");
                                    mSjsjData[i][9] = itpf.getString("所需大本营等级");
                                }

                                // 大招数据
                                JSONArray dzData = json.getJSONArray("大招数据");
                                // Five columns are filled per row from the skill array.
                                mDzData = new String[dzData.size()][5];
                                for (int i = 0; i < dzData.size(); i++) {
                                    JSONObject itpf = dzData.getJSONObject(i);
                                    mDzData[i][0] = itpf.getString("技能等级");
                                    mDzData[i][1] = itpf.getString("伤害增加量");
                                    mDzData[i][2] = itpf.getString("生命值恢复量");
                                    mDzData[i][3] = itpf.getString("技能持续时间");
                                    mDzData[i][4] = itpf.getString("召唤的弓箭手数量");
                                }
                                break;

                            case "大耗":
                                // Marks this entry as having no skill tab. mDzData is not written
                                // in this case, so it keeps whatever it held before (null on the
                                // first load).
                                mSpinnerTab3 = "3";
                                json = jsonB.getJSONObject("大耗");
                                // 基本属性
                                baseProperties = json.getJSONObject("基本属性");
                                mJbsj[0] = baseProperties.getString("攻击偏好");     //偏好
                                mJbsj[1] = baseProperties.getString("伤害类型");
                                // Slot order differs from 女王: slot 2 is 溅射半径, and 移动速度 moves to
                                // slot 5.
                                mJbsj[2] = baseProperties.getString("溅射半径");
                                mJbsj[3] = baseProperties.getString("作用目标");
                                mJbsj[4] = baseProperties.getString("伤害加成");
                                mJbsj[5] = baseProperties.getString("移动速度");      //移动速度
                                mJbsj[6] = baseProperties.getString("攻击速度");        //攻击速度
                                mJbsj[7] = baseProperties.getString("攻击距离");
                                mJbsj[8] = baseProperties.getString("重新锁定目标的延时");
                                mJbsj[9] = baseProperties.getString("解锁所需的战宠小屋等级");
                                mJbsj[10] = baseProperties.getString("解锁所需大本等级");
                                mJbsj[11] = baseProperties.getString("技能");
                                mJbsj[12] = baseProperties.getString("主人死亡后的加成");

                                // Slots 13 to 15 come from 基本属性 here, because this entry has no
                                // throne object.
                                mJbsj[13] = baseProperties.getString("狂暴持续时间");
                                mJbsj[14] = baseProperties.getString("移动速度增加");
                                mJbsj[15] = baseProperties.getString("伤害增加");

                                // 皮肤数据
                                ppsj = json.getJSONArray("皮肤");
                                mPfData = new String[ppsj.size()][3];
                                for (int i = 0; i < ppsj.size(); i++) {
                                    JSONObject itpf = ppsj.getJSONObject(i);
                                    mPfData[i][0] = itpf.getString("名称");
                                    mPfData[i][1] = itpf.getString("图片");
                                    mPfData[i][2] = itpf.getString("备注");
                                }


                                // 升级数据
                                sjData = json.getJSONArray("升级数据");
                                // Eight columns. updateSjData parses column 4 (生命值) but leaves it
                                // unformatted, and treats column 5 as resources and column 6 as
                                // upgrade time.
                                mLength = 8;                       //列表默认长度
                                mSjsjData = new String[sjData.size()][mLength];
                                for (int i = 0; i < sjData.size(); i++) {
                                    JSONObject itpf = sjData.getJSONObject(i);
                                    mSjsjData[i][0] = itpf.getString("等级");           //等级
                                    mSjsjData[i][1] = itpf.getString("每秒伤害");       //每秒伤害
                                    mSjsjData[i][2] = itpf.getString("每次伤害");         //每次伤害
                                    mSjsjData[i][3] = itpf.getString("对墙每次伤害");           //对墙每次伤害
                                    mSjsjData[i][4] = itpf.getString("生命值");
                                    mSjsjData[i][5] = itpf.getString("升级所需资源");
                                    mSjsjData[i][6] = itpf.getString("升级时间");
                                    mSjsjData[i][7] = itpf.getString("所需大本等级");
                                }
                                break;

                            case "永王":
                                // Nine upgrade columns and a four-column skill table merged from
                                // two arrays.
                                json = jsonB.getJSONObject("永王");
                                // 基本属性
                                baseProperties = json.getJSONObject("基本属性");
                                mJbsj[0] = baseProperties.getString("攻击偏好");     //偏好
                                mJbsj[1] = baseProperties.getString("伤害类型");
                                mJbsj[2] = baseProperties.getString("作用目标");
                                mJbsj[3] = baseProperties.getString("移动速度");      //移动速度
                                mJbsj[4] = baseProperties.getString("攻击速度");       //攻击速度
                                mJbsj[5] = baseProperties.getString("攻击距离");       //攻击距离
                                // 光环半径 takes slot 6, which shifts the later basic fields by one
                                // compared with 女王.
                                mJbsj[6] = baseProperties.getString("光环半径");
                                mJbsj[7] = baseProperties.getString("解锁所需大本等级");

                                mJbsj[8] = baseProperties.getString("警戒半径");        //警戒半径
                                mJbsj[9] = baseProperties.getString("搜索半径");        //搜索半径

                                mJbsj[10] = baseProperties.getString("巡逻半径");

                                mJbsj[11] = baseProperties.getString("英雄技能");
                                mJbsj[12] = "无";

                                //王座基本属性
                                kingBase = json.getJSONObject("王座基本属性");
                                mJbsj[13] = kingBase.getString("占地面积");       //王座占地面积
                                mJbsj[14] = kingBase.getString("判定面积");       //王座判定面积
                                mJbsj[15] = kingBase.getString("生命值");            //王座生命值
                                // 皮肤数据
                                ppsj = json.getJSONArray("皮肤");
                                mPfData = new String[ppsj.size()][3];
                                for (int i = 0; i < ppsj.size(); i++) {
                                    JSONObject itpf = ppsj.getJSONObject(i);
                                    mPfData[i][0] = itpf.getString("名称");
                                    mPfData[i][1] = itpf.getString("图片");
                                    mPfData[i][2] = itpf.getString("备注");
                                }


                                // 升级数据
                                sjData = json.getJSONArray("升级数据");
                                // updateSjData reads columns 4, 6 and 7 as recovery time,
                                // resources and upgrade time, matching the order written below.
                                mLength = 9;                       //列表默认长度
                                mSjsjData = new String[sjData.size()][mLength];
                                for (int i = 0; i < sjData.size(); i++) {
                                    JSONObject itpf = sjData.getJSONObject(i);
                                    mSjsjData[i][0] = itpf.getString("等级");           //等级
                                    mSjsjData[i][1] = itpf.getString("每秒伤害");       //每秒伤害
                                    mSjsjData[i][2] = itpf.getString("每次伤害");         //每次伤害
                                    mSjsjData[i][3] = itpf.getString("生命值");
                                    mSjsjData[i][4] = itpf.getString("恢复时间");
                                    mSjsjData[i][5] = itpf.getString("技能等级");
                                    mSjsjData[i][6] = itpf.getString("升级所需资源");
                                    mSjsjData[i][7] = itpf.getString("升级时间");
                                    mSjsjData[i][8] = itpf.getString("所需大本营等级");
                                }
                                // 大招数据：生命光环与永恒书卷两组
                                JSONObject dzObject = json.getJSONObject("大招数据");
                                // Both arrays must be present. A missing key yields null, and the
                                // size() call that follows throws NullPointerException.
                                JSONArray auraData = dzObject.getJSONArray("生命光环");
                                JSONArray tomeData = dzObject.getJSONArray("永恒书卷");
                                Log.d(TAG, "onResponse: --" + tomeData.size());
                                // The row count comes from the aura array, and tome rows are
                                // paired by index. Example: 5 aura rows and 3 tome rows give rows
                                // 3 and 4 the value -- in column 3. Tome rows beyond the aura
                                // count are not read.
                                mDzData = new String[auraData.size()][4];
                                for (int i = 0; i < auraData.size(); i++) {
                                    JSONObject itpf = auraData.getJSONObject(i);
                                    mDzData[i][0] = itpf.getString("大守护者等级");
                                    mDzData[i][1] = itpf.getString("生命值提升量");
                                    mDzData[i][2] = itpf.getString("提升上限");
                                    if (i < tomeData.size()) {
                                        JSONObject tome = tomeData.getJSONObject(i);
                                        mDzData[i][3] = tome.getString("部队免疫伤害时间");
                                    } else {
                                        mDzData[i][3] = "--";
                                    }

                                }

                                break;

                            case "独角":
                                // No skill tab for this entry. Slots 9 to 12 are fixed to 无, and
                                // slots 13 to 15 are not written, so they keep their previous
                                // contents.
                                mSpinnerTab3 = "3";
                                json = jsonB.getJSONObject("独角");
                                // 基本属性
                                baseProperties = json.getJSONObject("基本属性");
                                mJbsj[0] = baseProperties.getString("治疗偏好");     //偏好
                                mJbsj[1] = baseProperties.getString("恢复类型");
                                mJbsj[2] = baseProperties.getString("作用目标");
                                mJbsj[3] = baseProperties.getString("移动速度");      //移动速度
                                mJbsj[4] = baseProperties.getString("治疗速度");        //治疗速度
                                mJbsj[5] = baseProperties.getString("治疗距离");        //治疗距离
                                mJbsj[6] = baseProperties.getString("解锁所需的战宠小屋等级");
                                mJbsj[7] = baseProperties.getString("解锁所需大本等级");
                                mJbsj[8] = baseProperties.getString("技能");
                                mJbsj[9] = "无";
                                mJbsj[10] = "无";
                                mJbsj[11] = "无";
                                mJbsj[12] = "无";

                                // 皮肤数据
                                ppsj = json.getJSONArray("皮肤");
                                mPfData = new String[ppsj.size()][3];
                                for (int i = 0; i < ppsj.size(); i++) {
                                    JSONObject itpf = ppsj.getJSONObject(i);
                                    mPfData[i][0] = itpf.getString("名称");
                                    mPfData[i][1] = itpf.getString("图片");
                                    mPfData[i][2] = itpf.getString("备注");
                                }


                                // 升级数据
                                sjData = json.getJSONArray("升级数据");
                                // Seven columns. updateSjData parses column 3 (生命值) without
                                // formatting it, and treats column 4 as resources and column 5 as
                                // upgrade time.
                                mLength = 7;                       //列表默认长度
                                mSjsjData = new String[sjData.size()][mLength];
                                for (int i = 0; i < sjData.size(); i++) {
                                    JSONObject itpf = sjData.getJSONObject(i);
                                    mSjsjData[i][0] = itpf.getString("等级");           //等级
                                    mSjsjData[i][1] = itpf.getString("每秒恢复值");
                                    mSjsjData[i][2] = itpf.getString("每次治疗的恢复值");
                                    mSjsjData[i][3] = itpf.getString("生命值");
                                    mSjsjData[i][4] = itpf.getString("升级所需资源");
                                    mSjsjData[i][5] = itpf.getString("升级时间");
                                    mSjsjData[i][6] = itpf.getString("所需大本等级");
                                }
                                break;

                            case "莱西":
                                // Same layout as 独角: no skill tab, slots 9 to 12 set to 无, and
                                // seven upgrade columns read at indices 3, 4 and 5.
                                mSpinnerTab3 = "3";
                                json = jsonB.getJSONObject("莱西");
                                // 基本属性
                                baseProperties = json.getJSONObject("基本属性");
                                mJbsj[0] = baseProperties.getString("攻击偏好");     //偏好
                                mJbsj[1] = baseProperties.getString("伤害类型");
                                mJbsj[2] = baseProperties.getString("作用目标");
                                mJbsj[3] = baseProperties.getString("移动速度");      //移动速度
                                mJbsj[4] = baseProperties.getString("攻击速度");        //攻击速度
                                mJbsj[5] = baseProperties.getString("攻击距离");        //攻击距离
                                mJbsj[6] = baseProperties.getString("解锁所需的战宠小屋等级");
                                mJbsj[7] = baseProperties.getString("解锁所需大本等级");
                                mJbsj[8] = baseProperties.getString("技能");
                                mJbsj[9] = "无";
                                mJbsj[10] = "无";
                                mJbsj[11] = "无";
                                mJbsj[12] = "无";

                                // 皮肤数据
                                ppsj = json.getJSONArray("皮肤");
                                mPfData = new String[ppsj.size()][3];
                                for (int i = 0; i < ppsj.size(); i++) {
                                    JSONObject itpf = ppsj.getJSONObject(i);
                                    mPfData[i][0] = itpf.getString("名称");
                                    mPfData[i][1] = itpf.getString("图片");
                                    mPfData[i][2] = itpf.getString("备注");
                                }


                                // 升级数据
                                sjData = json.getJSONArray("升级数据");
                                mLength = 7;                       //列表默认长度
                                mSjsjData = new String[sjData.size()][mLength];
                                for (int i = 0; i < sjData.size(); i++) {
                                    JSONObject itpf = sjData.getJSONObject(i);
                                    mSjsjData[i][0] = itpf.getString("等级");           //等级
                                    mSjsjData[i][1] = itpf.getString("每秒伤害");       //每秒伤害
                                    mSjsjData[i][2] = itpf.getString("每次伤害");         //每次伤害
                                    mSjsjData[i][3] = itpf.getString("生命值");
                                    mSjsjData[i][4] = itpf.getString("升级所需资源");
                                    mSjsjData[i][5] = itpf.getString("升级时间");
                                    mSjsjData[i][6] = itpf.getString("所需大本等级");
                                }


                                break;

                            case "蛮王":
                                // Uses the same upgrade and skill shapes as 女王. Basic slot 5 is
                                // 技能持续时间, and skill columns 3 and 4 hold 移动速度提升 and the 召唤的野蛮人数量
                                // count.
                                json = jsonB.getJSONObject("蛮王");
                                // 基本属性
                                baseProperties = json.getJSONObject("基本属性");
                                mJbsj[0] = baseProperties.getString("攻击偏好");     //偏好
                                mJbsj[1] = baseProperties.getString("伤害类型");
                                mJbsj[2] = baseProperties.getString("作用目标");
                                mJbsj[3] = baseProperties.getString("移动速度");      //移动速度
                                mJbsj[4] = baseProperties.getString("攻击速度");        //攻击速度
                                mJbsj[5] = baseProperties.getString("技能持续时间");
                                mJbsj[6] = baseProperties.getString("攻击距离");
                                mJbsj[7] = baseProperties.getString("解锁所需大本等级");
                                mJbsj[8] = baseProperties.getString("警戒半径");        //警戒半径
                                mJbsj[9] = baseProperties.getString("搜索半径");        //搜索半径
                                mJbsj[10] = baseProperties.getString("巡逻半径");
                                mJbsj[11] = baseProperties.getString("英雄技能");
                                mJbsj[12] = "无";
                                //王座基本属性
                                kingBase = json.getJSONObject("王座基本属性");
                                mJbsj[13] = kingBase.getString("占地面积");       //王座占地面积
                                mJbsj[14] = kingBase.getString("判定面积");       //王座判定面积
                                mJbsj[15] = kingBase.getString("生命值");            //王座生命值

                                // 皮肤数据
                                ppsj = json.getJSONArray("皮肤");
                                mPfData = new String[ppsj.size()][3];
                                for (int i = 0; i < ppsj.size(); i++) {
                                    JSONObject itpf = ppsj.getJSONObject(i);
                                    mPfData[i][0] = itpf.getString("名称");
                                    mPfData[i][1] = itpf.getString("图片");
                                    mPfData[i][2] = itpf.getString("备注");
                                }


                                // 升级数据
                                sjData = json.getJSONArray("升级数据");
                                // Ten columns in the same order as 女王, so updateSjData shares the
                                // index triple {5, 7, 8}.
                                mLength = 10;                       //列表默认长度
                                mSjsjData = new String[sjData.size()][mLength];


                                for (int i = 0; i < sjData.size(); i++) {
                                    JSONObject itpf = sjData.getJSONObject(i);
                                    mSjsjData[i][0] = itpf.getString("等级");           //等级
                                    mSjsjData[i][1] = itpf.getString("每秒伤害");       //每秒伤害
                                    mSjsjData[i][2] = itpf.getString("每次伤害");         //每次伤害
                                    mSjsjData[i][3] = itpf.getString("使用技能时的每秒伤害");           //使用技能时的每秒伤害
                                    mSjsjData[i][4] = itpf.getString("生命值");
                                    mSjsjData[i][5] = itpf.getString("恢复时间");
                                    mSjsjData[i][6] = itpf.getString("技能等级");
                                    mSjsjData[i][7] = itpf.getString("升级所需资源");
                                    mSjsjData[i][8] = itpf.getString("升级时间");
                                    mSjsjData[i][9] = itpf.getString("所需大本营等级");
                                }

                                // 大招数据
                                dzData = json.getJSONArray("大招数据");
                                mDzData = new String[dzData.size()][5];
                                for (int i = 0; i < dzData.size(); i++) {
                                    JSONObject itpf = dzData.getJSONObject(i);
                                    mDzData[i][0] = itpf.getString("技能等级");
                                    mDzData[i][1] = itpf.getString("伤害增加量");
                                    mDzData[i][2] = itpf.getString("生命值恢复量");
                                    mDzData[i][3] = itpf.getString("移动速度提升");
                                    mDzData[i][4] = itpf.getString("召唤的野蛮人数量");
                                }
                                break;

                            case "闰土":
                                // Nine upgrade columns, ordered like 永王, and a skill table whose
                                // rows are allocated five wide.
                                json = jsonB.getJSONObject("闰土");
                                // 基本属性
                                baseProperties = json.getJSONObject("基本属性");
                                mJbsj[0] = baseProperties.getString("攻击偏好");     //偏好
                                mJbsj[1] = baseProperties.getString("伤害类型");
                                mJbsj[2] = baseProperties.getString("作用目标");
                                mJbsj[3] = baseProperties.getString("移动速度");      //移动速度
                                mJbsj[4] = baseProperties.getString("攻击速度");        //攻击速度
                                mJbsj[5] = baseProperties.getString("技能持续时间");
                                mJbsj[6] = baseProperties.getString("攻击距离");
                                mJbsj[7] = baseProperties.getString("解锁所需大本等级");
                                mJbsj[8] = baseProperties.getString("警戒半径");        //警戒半径
                                mJbsj[9] = baseProperties.getString("搜索半径");        //搜索半径
                                mJbsj[10] = baseProperties.getString("巡逻半径");
                                mJbsj[11] = baseProperties.getString("英雄技能");
                                mJbsj[12] = "无";

                                //王座基本属性
                                kingBase = json.getJSONObject("王座基本属性");
                                mJbsj[13] = kingBase.getString("占地面积");       //王座占地面积
                                mJbsj[14] = kingBase.getString("判定面积");       //王座判定面积
                                mJbsj[15] = kingBase.getString("生命值");            //王座生命值

                                // 皮肤数据
                                ppsj = json.getJSONArray("皮肤");
                                mPfData = new String[ppsj.size()][3];
                                for (int i = 0; i < ppsj.size(); i++) {
                                    JSONObject itpf = ppsj.getJSONObject(i);
                                    mPfData[i][0] = itpf.getString("名称");
                                    mPfData[i][1] = itpf.getString("图片");
                                    mPfData[i][2] = itpf.getString("备注");
                                }


                                // 升级数据
                                sjData = json.getJSONArray("升级数据");
                                // The column order matches 永王, so both share the index triple {4,
                                // 6, 7} in updateSjData.
                                mLength = 9;                       //列表默认长度
                                mSjsjData = new String[sjData.size()][mLength];
                                for (int i = 0; i < sjData.size(); i++) {
                                    JSONObject itpf = sjData.getJSONObject(i);
                                    mSjsjData[i][0] = itpf.getString("等级");           //等级
                                    mSjsjData[i][1] = itpf.getString("每秒伤害");       //每秒伤害
                                    mSjsjData[i][2] = itpf.getString("每次伤害");         //每次伤害
                                    mSjsjData[i][3] = itpf.getString("生命值");
                                    mSjsjData[i][4] = itpf.getString("恢复时间");
                                    mSjsjData[i][5] = itpf.getString("技能等级");
                                    mSjsjData[i][6] = itpf.getString("升级所需资源");
                                    mSjsjData[i][7] = itpf.getString("升级时间");
                                    mSjsjData[i][8] = itpf.getString("所需大本营等级");
                                }

                                // 大招数据
                                dzData = json.getJSONArray("大招数据");
                                // Only columns 0 to 2 are filled from each row; columns 3 and 4
                                // stay null in the array passed to the fourth page.
                                mDzData = new String[dzData.size()][5];
                                for (int i = 0; i < dzData.size(); i++) {
                                    JSONObject itpf = dzData.getJSONObject(i);
                                    mDzData[i][0] = itpf.getString("技能等级");
                                    mDzData[i][1] = itpf.getString("盾牌伤害");
                                    mDzData[i][2] = itpf.getString("生命值恢复量");
                                }
                                break;

                            case "闪枭":
                                // No skill tab. Basic slots 0 to 12 are filled from 基本属性, and
                                // slots 13 to 15 are not written.
                                mSpinnerTab3 = "3";
                                json = jsonB.getJSONObject("闪枭");
                                // 基本属性
                                baseProperties = json.getJSONObject("基本属性");
                                mJbsj[0] = baseProperties.getString("攻击偏好");     //偏好
                                mJbsj[1] = baseProperties.getString("伤害类型");
                                mJbsj[2] = baseProperties.getString("闪电链的目标数量");
                                mJbsj[3] = baseProperties.getString("作用目标");
                                mJbsj[4] = baseProperties.getString("移动速度");      //移动速度
                                mJbsj[5] = baseProperties.getString("连锁延迟");
                                mJbsj[6] = baseProperties.getString("连锁衰减");
                                mJbsj[7] = baseProperties.getString("连锁距离");         //连锁距离
                                mJbsj[8] = baseProperties.getString("攻击速度");        //攻击速度
                                mJbsj[9] = baseProperties.getString("攻击距离");
                                mJbsj[10] = baseProperties.getString("解锁所需的战宠小屋等级");
                                mJbsj[11] = baseProperties.getString("解锁所需大本等级");
                                mJbsj[12] = baseProperties.getString("技能");

                                // 皮肤数据
                                ppsj = json.getJSONArray("皮肤");
                                mPfData = new String[ppsj.size()][3];
                                for (int i = 0; i < ppsj.size(); i++) {
                                    JSONObject itpf = ppsj.getJSONObject(i);
                                    mPfData[i][0] = itpf.getString("名称");
                                    mPfData[i][1] = itpf.getString("图片");
                                    mPfData[i][2] = itpf.getString("备注");
                                }

                                // 升级数据
                                sjData = json.getJSONArray("升级数据");
                                // Seven columns, with the same indices {3, 4, 5} as 独角 and 莱西.
                                mLength = 7;                       //列表默认长度
                                mSjsjData = new String[sjData.size()][mLength];

                                for (int i = 0; i < sjData.size(); i++) {
                                    JSONObject itpf = sjData.getJSONObject(i);
                                    mSjsjData[i][0] = itpf.getString("等级");
                                    mSjsjData[i][1] = itpf.getString("每秒伤害");
                                    mSjsjData[i][2] = itpf.getString("每次伤害");
                                    mSjsjData[i][3] = itpf.getString("生命值");
                                    mSjsjData[i][4] = itpf.getString("升级所需资源");
                                    mSjsjData[i][5] = itpf.getString("升级时间");
                                    mSjsjData[i][6] = itpf.getString("所需大本等级");
                                }
                                break;

                            case "战争机器":
                                // Slots 10 to 12 are fixed to 无. The upgrade rows read 使用技能每秒伤害
                                // and 所需夜世界大本等级, which are keys named differently from the other
                                // entries.
                                json = jsonB.getJSONObject("战争机器");
                                // 基本属性
                                baseProperties = json.getJSONObject("基本属性");
                                mJbsj[0] = baseProperties.getString("攻击偏好");     //偏好
                                mJbsj[1] = baseProperties.getString("伤害类型");
                                mJbsj[2] = baseProperties.getString("作用目标");
                                mJbsj[3] = baseProperties.getString("移动速度");      //移动速度
                                mJbsj[4] = baseProperties.getString("攻击速度");        //攻击速度
                                mJbsj[5] = baseProperties.getString("技能冷却时间");
                                mJbsj[6] = baseProperties.getString("攻击距离");
                                mJbsj[7] = baseProperties.getString("解锁所需大本等级");
                                mJbsj[8] = baseProperties.getString("技能速度提升");
                                mJbsj[9] = baseProperties.getString("英雄技能");

                                mJbsj[10] = "无";
                                mJbsj[11] = "无";
                                mJbsj[12] = "无";

                                //王座基本属性
                                kingBase = json.getJSONObject("王座基本属性");
                                mJbsj[13] = kingBase.getString("占地面积");       //王座占地面积
                                mJbsj[14] = kingBase.getString("判定面积");       //王座判定面积
                                mJbsj[15] = kingBase.getString("生命值");            //王座生命值

                                // 皮肤数据
                                ppsj = json.getJSONArray("皮肤");
                                mPfData = new String[ppsj.size()][3];
                                for (int i = 0; i < ppsj.size(); i++) {
                                    JSONObject itpf = ppsj.getJSONObject(i);
                                    mPfData[i][0] = itpf.getString("名称");
                                    mPfData[i][1] = itpf.getString("图片");
                                    mPfData[i][2] = itpf.getString("备注");
                                }


                                // 升级数据
                                sjData = json.getJSONArray("升级数据");
                                // Column 4 is 生命值 here, so updateSjData lists this entry in
                                // noTimeFlags and leaves that cell unformatted. Columns 6 and 7
                                // are resources and upgrade time.
                                mLength = 9;                       //列表默认长度
                                mSjsjData = new String[sjData.size()][mLength];
                                for (int i = 0; i < sjData.size(); i++) {
                                    JSONObject itpf = sjData.getJSONObject(i);
                                    mSjsjData[i][0] = itpf.getString("等级");           //等级
                                    mSjsjData[i][1] = itpf.getString("每秒伤害");       //每秒伤害
                                    mSjsjData[i][2] = itpf.getString("每次伤害");         //每次伤害
                                    mSjsjData[i][3] = itpf.getString("使用技能每秒伤害");           //使用技能时的每秒伤害
                                    mSjsjData[i][4] = itpf.getString("生命值");
                                    mSjsjData[i][5] = itpf.getString("技能等级");
                                    mSjsjData[i][6] = itpf.getString("升级所需资源");
                                    mSjsjData[i][7] = itpf.getString("升级时间");
                                    mSjsjData[i][8] = itpf.getString("所需夜世界大本等级");
                                }

                                // 大招数据
                                dzData = json.getJSONArray("大招数据");
                                // Only columns 0 to 2 are filled from each row.
                                mDzData = new String[dzData.size()][5];
                                for (int i = 0; i < dzData.size(); i++) {
                                    JSONObject itpf = dzData.getJSONObject(i);
                                    mDzData[i][0] = itpf.getString("技能等级");
                                    mDzData[i][1] = itpf.getString("伤害提升量");
                                    mDzData[i][2] = itpf.getString("生命值恢复量");

                                }
                                break;

                            // An unknown tag writes nothing, but the message below is still
                            // posted.
                            default:
                                break;

                        }
                        //发送信息
                        Message message = handler.obtainMessage();
                        // obtainMessage takes a pooled Message already targeted at this handler.
                        // what = 1 is the only code handleMessage acts on.
                        message.what = 1;
                        handler.sendMessage(message);
                    }
                });
            }
        }.start();

    }

    //初始化viewpage2
    private void viewpage2() {

        // Runs once from the handler after the arrays are filled. Fragments are created from the
        // data as it is now, so later discount changes reach them only through EventBus.
        mTabLayout = findViewById(R.id.tl);
        mViewPager2 = findViewById(R.id.vp2);


        // The first page gets the whole slot array, together with mFlag to interpret the
        // positional slots.
        mFragments.add(UpgradeDataFragment1.newInstance(mFlag, mJbsj));
        mFragments.add(UpgradeDataFragment2.newInstance(mPfData));
        // The third page starts with the undiscounted table. Element 0 of updateSjData's result is
        // the one-row totals table and element 1 is the formatted rows; each call builds a fresh
        // copy.
        mFragments.add(UpgradeDataFragment3.newInstance(mFlag, updateSjData(0).get(0), updateSjData(0).get(1)));

        // Comparing in this order handles a null mSpinnerTab3. Entries marked "3" get only three
        // pages.
        if (!"3".equals(mSpinnerTab3)) {
            mFragments.add(UpgradeDataFragment4.newInstance(mFlag, mDzData));
        }


        // The adapter receives the fragment list, and page positions follow the order it was
        // filled.
        viewPage2Adapter = new ViewPager2Adapter(getSupportFragmentManager(), getLifecycle(), mFragments);

        mViewPager2.setAdapter(viewPage2Adapter);

        // The mediator makes one tab per adapter page and labels it from mTabName by position.
        TabLayoutMediator mediator = new TabLayoutMediator(mTabLayout, mViewPager2, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(mTabName[position]);
            }
        });
        // attach requires the ViewPager2 to already have an adapter, which is why it comes after
        // setAdapter.
        mediator.attach();

        mViewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // onPageScrolled reports the left page of the visible pair. The spinner therefore
                // shows while page 2 is settled or being dragged toward page 3, and is hidden at
                // every other position.
                Log.d(TAG, "onPageScrolled: ---第几页" + position);
                //只在升级数据页显示减免选择
                if (position != 2) {
                    mSpinner.setVisibility(View.GONE);
                } else {
                    mSpinner.setVisibility(View.VISIBLE);
                }
            }

            //切换到第几页
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });

    }

    /**
     * 初始化spinner
     */
    private void initSpinner() {
        // This lookup has to happen before viewpage2 registers its page callback, which
        // dereferences mSpinner.
        mSpinner = findViewById(R.id.spinner);
        //创建一个数组适配器
        mSpAdapter = new ArrayAdapter<String>(this, R.layout.sp_item, mSpData);
        //设置适配器
        mSpinner.setAdapter(mSpAdapter);
        //点击事件
        mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Maps the spinner position to a discount percent and posts the recalculated
                // two-part list with that percent. Any EventBus subscriber for InfoMessage
                // receives it. Android spinners also report the initial selection, so position 0
                // is posted once after setup.
                switch (position) {
                    case 0:
                        // Example: choosing position 1 posts 10 with updateSjData(10), in which
                        // every resource and upgrade-time cell is cut by 10 percent.
                        EventBus.getDefault().post(new InfoMessage(0, updateSjData(0)));
                        break;
                    case 1:
                        EventBus.getDefault().post(new InfoMessage(10, updateSjData(10)));
                        break;
                    case 2:
                        EventBus.getDefault().post(new InfoMessage(15, updateSjData(15)));
                        break;
                    case 3:
                        EventBus.getDefault().post(new InfoMessage(20, updateSjData(20)));
                        break;

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


    }

    /**
     * 升级数据修改
     * 返回List数组形式，
     * 0.总计行：升级所需资源总量、升级时间总量
     * 1.按减免比例处理后的升级数据
     */
    public List<String[][]> updateSjData(int index) {
        // Totals accumulate the discounted values as doubles and are formatted only at the end.
        Double allResources = 0d;    //资源总和
        Double allTime = 0d;        //升级时间总和
        // Holds mFlag when time[0] is not a time column for this entry. Those cells are still
        // parsed but are left unformatted.
        String[] noTimeFlags = {};      //恢复时间列不是时间、不做转换的类型

        //数据量-升级所需资源
        String[][] formattedData = new String[mSjsjData.length][mLength];
        // The copy is made cell by cell, so formatting writes into formattedData, and mSjsjData
        // keeps the raw numbers for the next call with another percent.
        for (int i = 0; i < mSjsjData.length; i++) {
            for (int j = 0; j < mLength; j++) {                 //得到升级数据的 总行数,列根据行的长度
                formattedData[i][j] = mSjsjData[i][j];
            }
        }


        // time[0] is the 恢复时间 column, or 生命值 for entries listed in noTimeFlags. time[1] is the
        // resource cost and time[2] the upgrade time in seconds. All three cells are parsed in
        // every row, so each must hold a number or Double.valueOf throws NumberFormatException.
        int[] time;       //恢复时间-升级所需资源-升级时间 所在的列
        // Each triple must match the column order its case writes in onResponse. Changing a layout
        // there requires changing its triple here.
        switch (mFlag) {     //等级资源时间
            case "女王":
            case "蛮王":
                time = new int[]{5, 7, 8};
                break;
            case "大耗":
                time = new int[]{4, 5, 6};
                noTimeFlags = new String[]{mFlag};
                break;
            case "永王":
            case "闰土":
                time = new int[]{4, 6, 7};
                break;
            case "独角":
            case "莱西":
            case "闪枭":
                time = new int[]{3, 4, 5};
                noTimeFlags = new String[]{mFlag};
                break;
            case "战争机器":
                time = new int[]{4, 6, 7};
                noTimeFlags = new String[]{mFlag};
                break;
            // Unknown names fall back to the 女王 indices.
            default:
                time = new int[]{5, 7, 8};
                break;
        }

        // Only 0, 10, 15 and 20 are handled. Any other index returns the copy unformatted with
        // both totals at 0, so the totals row reads 0 and 0秒.
        switch (index) {
            case 0:        //无减免：默认时间
                for (int i = 0; i < formattedData.length; i++) {

                    //转换为可计算时间
                    int time1 = Double.valueOf(formattedData[i][time[0]]).intValue();
                    // The time cells are truncated to whole seconds through intValue, so 3600.9
                    // becomes 3600. The resource value keeps its fraction.
                    Double resources = Double.valueOf(formattedData[i][time[1]]);
                    int time2 = Double.valueOf(formattedData[i][time[2]]).intValue();
                    //时间-计算
                    if (!Arrays.asList(noTimeFlags).contains(mFlag)) {
                        // Example: a 恢复时间 of 5400 becomes 1小时30分钟.
                        formattedData[i][time[0]] = formatDateTime(time1);
                    }
                    //加法-计算
                    formattedData[i][time[1]] = formW(resources);
                    // With no discount, resources of 250000 show as 25.0万, and an upgrade time of
                    // 172800 shows as 2天.
                    formattedData[i][time[2]] = formatDateTime(time2);

                    //资源数量统计
                    allResources += resources;
                    //加法-计算
                    allTime += time2;

                }
                break;
            case 10:        //10%减免
                for (int i = 0; i < formattedData.length; i++) {

                    //转换为可计算时间
                    int time1 = Double.valueOf(formattedData[i][time[0]]).intValue();
                    Double resources = Double.valueOf(formattedData[i][time[1]]);
                    int time2 = Double.valueOf(formattedData[i][time[2]]).intValue();
                    //时间-计算
                    if (!Arrays.asList(noTimeFlags).contains(mFlag)) {
                        formattedData[i][time[0]] = formatDateTime(time1);
                    }
                    //加法-计算
                    formattedData[i][time[1]] = formW(resources - resources * 0.1);
                    // Example at 10 percent: resources 100000 become 90000.0, shown as 9.0万, and
                    // time 7200 becomes (long) 6480.0, shown as 1小时48分钟. The totals add 90000.0
                    // and 6480.0.
                    formattedData[i][time[2]] = formatDateTime((long) (time2 - time2 * 0.1));
                    //资源数量统计
                    allResources += (resources - resources * 0.1);
                    //加法-计算
                    allTime += (time2 - time2 * 0.1);
                }
                break;
            case 15:         //15%减免
                for (int i = 0; i < formattedData.length; i++) {

                    //转换为可计算时间
                    int time1 = Double.valueOf(formattedData[i][time[0]]).intValue();
                    Double resources = Double.valueOf(formattedData[i][time[1]]);
                    int time2 = Double.valueOf(formattedData[i][time[2]]).intValue();
                    //时间-计算
                    if (!Arrays.asList(noTimeFlags).contains(mFlag)) {
                        formattedData[i][time[0]] = formatDateTime(time1);
                    }
                    //加法-计算
                    formattedData[i][time[1]] = formW(resources - resources * 0.15);
                    // Example at 15 percent: a time of 1000 seconds becomes 850, shown as 14分钟10秒.
                    formattedData[i][time[2]] = formatDateTime((long) (time2 - time2 * 0.15));
                    //资源数量统计
                    allResources += (resources - resources * 0.15);
                    //加法-计算
                    allTime += (time2 - time2 * 0.15);
                }


                break;
            case 20:        //20%减免
                for (int i = 0; i < formattedData.length; i++) {

                    //转换为可计算时间
                    int time1 = Double.valueOf(formattedData[i][time[0]]).intValue();
                    Double resources = Double.valueOf(formattedData[i][time[1]]);
                    int time2 = Double.valueOf(formattedData[i][time[2]]).intValue();
                    //时间-计算
                    if (!Arrays.asList(noTimeFlags).contains(mFlag)) {
                        formattedData[i][time[0]] = formatDateTime(time1);
                    }
                    //加法-计算
                    formattedData[i][time[1]] = formW(resources - resources * 0.2);
                    // Example at 20 percent: resources of 5000 become 4000.0, which has only four
                    // integer digits, so formW prints 4000 without the unit.
                    formattedData[i][time[2]] = formatDateTime((long) (time2 - time2 * 0.2));
                    //资源数量统计
                    allResources += (resources - resources * 0.2);
                    //加法-计算
                    allTime += (time2 - time2 * 0.2);

                }


                break;
        }


        Log.d(TAG, "updateSjData: ---结束" + formW(allResources));
        //0 第一行的数据  ： 0 行 ：0列-所用资源  1列-所用时间
        //1 其他行数据   ： 0 行 ：其他的数据
        List<String[][]> mListAll = new ArrayList<>();
        // The totals are a one-row, two-column table. Total resources go through formW, and total
        // time is cut to whole seconds by longValue before formatDateTime.
        mListAll.add(new String[][]{{formW(allResources), formatDateTime(allTime.longValue())}});
        mListAll.add(formattedData);
        return mListAll;
    }

    /**
     * 整数部分达到五位时以“万”为单位显示
     */
    public String formW(Double jg) {

        // Digits are counted on the truncated integer. 12345.0 has five and returns 1.2345万, while
        // 9999.9 has four and returns 9999, dropping the fraction. Values like 90000.0 show as
        // 9.0万, because a Double's string form keeps at least one decimal.
        if (String.valueOf(jg.intValue()).length() >= 5) {
            return jg / 10000d + "万";
        } else {
            return "" + jg.intValue();
        }

    }

    /**
     * 时分转换
     * -升级所需时间-怪物恢复时间
     */
    public String formatDateTime(long seconds) {
        // Splits the seconds into days, hours, minutes and seconds, then shows the largest
        // non-zero unit and, when non-zero, the unit just below it. Smaller units are dropped.
        String text;
        long days = seconds / (60 * 60 * 24);
        long hours = (seconds % (60 * 60 * 24)) / (60 * 60);
        long minutes = (seconds % (60 * 60)) / 60;
        long secs = seconds % 60;

        // Example: 90061 seconds is 1 day, 1 hour, 1 minute and 1 second, and is shown as 1天1小时.
        // 86400 shows only 1天, because its hour part is 0.
        if (days > 0) {
            if (hours == 0) {
                text = days + "天";
            } else {
                text = days + "天" + hours + "小时";
            }
        } else if (hours > 0) {
            if (minutes == 0) {
                text = hours + "小时";
            } else {
                text = hours + "小时" + minutes + "分钟";
            }
        } else if (minutes > 0) {
            if (secs == 0) {
                text = minutes + "分钟";
            } else {
                text = minutes + "分钟" + secs + "秒";
            }
        } else {
            // Reached for values under a minute, including 0, which gives 0秒.
            text = secs + "秒";
        }

        return text;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cv_Return) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must be called before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_upgrade_data);
        // initDiy needs the inflated layout to find the spacer view.
        initDiy();

        // getStringExtra returns null when the extra is missing. A switch on a null String throws
        // NullPointerException inside the network callback, so no UI is built.
        mFlag = getIntent().getStringExtra("tag");
        initView();
        // Called last so that the tag is already set. Until the handler message arrives, the
        // screen shows only the static layout and the return button.
        initHttp();


    }


}
