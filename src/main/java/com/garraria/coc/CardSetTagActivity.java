/*
 * Lets the user enter a clan tag and choose one of two clan styles, storing each through SpUtils
 * under the keys "clanTag" and "部落样式", where other code reads them. onCreate fills the field with
 * the saved tag, which is empty when none was saved, and sends four views' clicks to onClick,
 * which picks the action by view id.
 */
package com.garraria.coc;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.garraria.coc.databinding.ActivityCardSetTagBinding;

//部落标签与小部件样式设置
public class CardSetTagActivity extends AppCompatActivity implements View.OnClickListener {

    private static final String TAG = "CardSetTagActivity";
    private ActivityCardSetTagBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityCardSetTagBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        //显示已保存的标签
        mBinding.etClanTag.setText(SpUtils.getString(this, "clanTag"));
        //事件监听
        mBinding.cardPreserve.setOnClickListener(this);
        mBinding.btSettagClan1.setOnClickListener(this);
        mBinding.btSettagClan2.setOnClickListener(this);
        mBinding.cardReturn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cardPreserve:     //保存部落标签，小部件读取
                // The text is stored exactly as typed, with no trimming or checking, so an empty
                // field saves an empty tag, and that reads back the same as a tag that was never
                // saved.
                String clanTag = mBinding.etClanTag.getText().toString();
                SpUtils.setString(this, "clanTag", clanTag);
                Log.d(TAG, "onClick: ---保存部落标签:" + clanTag);
                Toast.makeText(this, "已保存", Toast.LENGTH_SHORT).show();
                break;
            case R.id.bt_settag_clan1:  //部落默认样式
                // Both style buttons write the same key, so the last one tapped wins; the stored
                // value is the same string the toast shows.
                SpUtils.setString(this, "部落样式", "部落默认样式");
                Toast.makeText(this, "部落默认样式", Toast.LENGTH_SHORT).show();
                break;
            case R.id.bt_settag_clan2:  //部落卡片样式
                SpUtils.setString(this, "部落样式", "部落卡片样式");
                Toast.makeText(this, "部落卡片样式", Toast.LENGTH_SHORT).show();
                break;
            case R.id.cardReturn:
                // Finishing returns to the activity that started this one, and any text not yet
                // saved is dropped.
                finish();
                break;
            default:
                break;
        }
    }
}
