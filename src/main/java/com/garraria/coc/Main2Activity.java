/*
 * Launcher screen with two cards: one opens the upgrade data picker CocUpgradeData and the other
 * opens the clan tag settings screen. Both cards use this activity as their click listener, and
 * onClick chooses the target by view id.
 */
package com.garraria.coc;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.garraria.coc.databinding.ActivityMain2Binding;
import com.garraria.coc.upgradeData.CocUpgradeData;

//启动页
public class Main2Activity extends AppCompatActivity implements View.OnClickListener {

    private static final String TAG = "Main2Activity";
    private ActivityMain2Binding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityMain2Binding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        //事件监听
        mBinding.cvUpgradeData.setOnClickListener(this);
        mBinding.cardSetTag.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cv_upgradeData:   //英雄升级数据
                // Each tap starts a new instance while this activity stays below it, so leaving
                // either screen comes back here.
                startActivity(new Intent(Main2Activity.this, CocUpgradeData.class));
                break;
            case R.id.cardSetTag:       //部落标签设置
                startActivity(new Intent(Main2Activity.this, CardSetTagActivity.class));
                break;
            default:
                break;
        }
    }
}
