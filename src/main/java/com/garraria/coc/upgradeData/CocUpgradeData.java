/*
 * Shows a screen of nine tappable portraits, each of which opens UpgradeData with a name in its
 * "tag" extra. onCreate drops the title bar, sets the layout, sizes a top spacer to the status bar
 * height in diyInit, then wires every clickable view to the one onClick, which tells them apart by
 * view id. The nine names are the same strings that UpgradeDataFragment1 switches on to pick its
 * layout.
 */
package com.garraria.coc.upgradeData;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.garraria.coc.R;

public class CocUpgradeData extends AppCompatActivity implements View.OnClickListener {

    private static final String TAG = "CocUpgradeData";

    /**
     * 通常适配设计
     */
    public void diyInit() {
        //沉浸状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR only exists from API 23, hence the version check;
            // LAYOUT_FULLSCREEN lets content draw under the status bar, which is why the spacer
            // below is sized to match it.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        //获取状态高度
        int status_bar_height = -1;
        // Looks up the platform's own status_bar_height dimension by name; an id of 0 means it was
        // not found, and the height then stays at -1.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            status_bar_height = getResources().getDimensionPixelSize(resourceId);
        }
        Log.d(TAG, "onCreate: ----------------状态栏高度--------------" + status_bar_height);
        // The display metrics are only read for the log line below and take no part in the layout.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        Log.d(TAG, "onCreate: -----------------屏幕高度---------------" + dm.heightPixels);
        //设置高度
        LinearLayout linearLayout = findViewById(R.id.linearMainZtl);
        // The cast holds only while linearMainZtl sits inside a LinearLayout, so that its params
        // are LinearLayout.LayoutParams; this must run after setContentView or findViewById
        // returns null.
        LinearLayout.LayoutParams layoutParam = (LinearLayout.LayoutParams) linearLayout.getLayoutParams();
        // A height of -1 is the value of MATCH_PARENT, so when the lookup fails the spacer fills
        // its parent instead of matching the status bar.
        layoutParam.height = status_bar_height;
        linearLayout.setLayoutParams(layoutParam);
    }

    /**
     * 事件监听
     */
    private void bindClickListeners() {
        // The return control and the nine portrait images all share this activity as their
        // listener, so any view added here also needs a case in onClick.
        findViewById(R.id.cv_Return).setOnClickListener(this);
        findViewById(R.id.iv_mw).setOnClickListener(this);
        findViewById(R.id.iv_nw).setOnClickListener(this);
        findViewById(R.id.iv_yw).setOnClickListener(this);
        findViewById(R.id.iv_rt).setOnClickListener(this);
        findViewById(R.id.iv_zzjq).setOnClickListener(this);
        findViewById(R.id.iv_lx).setOnClickListener(this);
        findViewById(R.id.iv_sx).setOnClickListener(this);
        findViewById(R.id.iv_dh).setOnClickListener(this);
        findViewById(R.id.iv_dj).setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: the window feature must be requested before setContentView adds content,
        // and diyInit and bindClickListeners look up views in the layout that setContentView
        // installs.
        super.onCreate(savedInstanceState);
        //标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //初始化
        setContentView(R.layout.activity_coc_upgrade_data);
        //适配
        diyInit();
        //事件监听
        bindClickListeners();
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id: the return control closes the screen, and each portrait starts
        // UpgradeData with its name as the "tag" extra and shows that name in a short toast; for
        // example, tapping iv_sx sends "闪枭".
        switch (v.getId()) {
            case R.id.cv_Return:
                this.finish();
                break;
            case R.id.iv_mw:
                Intent intent1 = new Intent(CocUpgradeData.this, UpgradeData.class);
                intent1.putExtra("tag","蛮王");
                startActivity(intent1);
                Toast.makeText(this, "蛮王", Toast.LENGTH_SHORT).show();
                break;
            case R.id.iv_nw:
                Intent intent2 = new Intent(CocUpgradeData.this, UpgradeData.class);
                intent2.putExtra("tag","女王");
                startActivity(intent2);
                Toast.makeText(this, "女王", Toast.LENGTH_SHORT).show();
                break;
            case R.id.iv_yw:
                Intent intent3 = new Intent(CocUpgradeData.this, UpgradeData.class);
                intent3.putExtra("tag","永王");
                startActivity(intent3);
                Toast.makeText(this, "永王", Toast.LENGTH_SHORT).show();
                break;
            case R.id.iv_rt:
                Intent intent4 = new Intent(CocUpgradeData.this, UpgradeData.class);
                intent4.putExtra("tag","闰土");
                startActivity(intent4);
                Toast.makeText(this, "闰土", Toast.LENGTH_SHORT).show();
                break;
            case R.id.iv_zzjq:
                Intent intent5 = new Intent(CocUpgradeData.this, UpgradeData.class);
                intent5.putExtra("tag","战争机器");
                startActivity(intent5);
                Toast.makeText(this, "战争机器", Toast.LENGTH_SHORT).show();
                break;
            case R.id.iv_lx:
                Intent intent6 = new Intent(CocUpgradeData.this, UpgradeData.class);
                intent6.putExtra("tag","莱西");
                startActivity(intent6);
                Toast.makeText(this, "莱西", Toast.LENGTH_SHORT).show();
                break;
            case R.id.iv_sx:
                Intent intent7 = new Intent(CocUpgradeData.this, UpgradeData.class);
                intent7.putExtra("tag","闪枭");
                startActivity(intent7);
                Toast.makeText(this, "闪枭", Toast.LENGTH_SHORT).show();
                break;
            case R.id.iv_dh:
                Intent intent8 = new Intent(CocUpgradeData.this, UpgradeData.class);
                intent8.putExtra("tag","大耗");
                startActivity(intent8);
                Toast.makeText(this, "大耗", Toast.LENGTH_SHORT).show();
                break;
            case R.id.iv_dj:
                Intent intent9 = new Intent(CocUpgradeData.this, UpgradeData.class);
                intent9.putExtra("tag","独角");
                startActivity(intent9);
                Toast.makeText(this, "独角", Toast.LENGTH_SHORT).show();
                break;
            // Every view bound in bindClickListeners has a case above, so nothing reaches here
            // from those views.
            default:
                break;
        }
    }
}
