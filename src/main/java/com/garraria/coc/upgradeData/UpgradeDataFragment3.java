/*
 * Shows a two-field summary and a list of upgrade rows, and redraws both when an InfoMessage
 * arrives on the default EventBus. One factory passes only the rows; the other also passes a flag
 * for the adapter and the summary array. Registration spans onCreate to onDestroy, so messages
 * arrive even while the view is gone; each one replaces the tag, rows and summary and recolours
 * the summary by tag.
 */
package com.garraria.coc.upgradeData;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garraria.coc.R;
import com.garraria.coc.upgradeData.adapter.RlUpgradeDataAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 升级数据
 * create an instance of this fragment.
 */

public class UpgradeDataFragment3 extends Fragment {

    private static final String TAG = "UpgradeDataFragment3";
    private static final String ARG_TOTAL = "total";
    private static final String ARG_SJDATA = "sjData";
    private static final String ARG_FLAG = "flas";
    //总的部分
    private String[][] mTotal;
    //升级数据部分
    private String[][] mData;

    private String mFlag;

    private View rootView;
    private RecyclerView recyclerView;

    private RlUpgradeDataAdapter adapter;

    //数据种类
    private int mTag;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param sjData 升级数据
     * @return A new instance of fragment UpgradeDataFragment3.
     */
    // 创建一个新的fragment 并传进去参数
    public static UpgradeDataFragment3 newInstance(String[][] sjData) {
        // Sets no total or flag: mTotal stays null and mFlag reads as "" after onCreate.
        UpgradeDataFragment3 fragment = new UpgradeDataFragment3();
        Bundle args = new Bundle();
        args.putSerializable(ARG_SJDATA, sjData);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 有总的部分时
     * @param flag 标识
     * @param total 总的部分
     * @param sjData 升级数据
     * @return A new instance of fragment UpgradeDataFragment3.
     */
    public static UpgradeDataFragment3 newInstance(String flag,String[][] total, String[][] sjData) {
        UpgradeDataFragment3 fragment = new UpgradeDataFragment3();
        Bundle args = new Bundle();
        args.putString(ARG_FLAG, flag);
        args.putSerializable(ARG_TOTAL, total);
        args.putSerializable(ARG_SJDATA, sjData);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //注册EventBus
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            mTotal = (String[][]) getArguments().getSerializable(ARG_TOTAL);
            mData = (String[][]) getArguments().getSerializable(ARG_SJDATA);
            // With the one-argument factory the key is absent and the "" default applies, so the
            // adapter gets "" rather than null.
            mFlag = getArguments().getString(ARG_FLAG, "");
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in onCreate; without it the bus keeps a reference to this
        // destroyed fragment and keeps calling onGetMessage.
        super.onDestroy();
        //注销EventBus
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN delivers on the UI thread, which this method needs because it touches views. It uses
     * adapter and rootView, which exist only after onCreateView has run, so a message must not be
     * posted before then.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(InfoMessage message) {
        mTag = message.getmTag();
        // Entry 1 of the list holds the rows and entry 0 the summary, so the list needs at least
        // two entries.
        mData = message.getmUpdateSjData().get(1);
        adapter.update(mTag, mData);
        adapter.notifyDataSetChanged();
        //  更新总览部分
        mTotal = message.getmUpdateSjData().get(0);
        //刷新显示
        initView();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_upgrade_data3, container, false);
        }
        initView();
        initRecyclerView();
        return rootView;
    }

    /**
     * 初始化数据
     */
    private void initView() {
        TextView tv_zy = rootView.findViewById(R.id.tv_zy);
        TextView tv_time = rootView.findViewById(R.id.tv_time);
        //单参数的 newInstance 没有总的部分
        if (mTotal != null) {
            // Only row 0, columns 0 and 1, is read, so the summary needs one row of at least two
            // strings.
            tv_zy.setText(mTotal[0][0]);
            tv_time.setText(mTotal[0][1]);
        }
        // Tag 0 draws black and 10, 15 or 20 draw the max colour; any other tag, such as 5, keeps
        // whatever colour the fields already had.
        switch (mTag) {
            case 0:
                tv_zy.setTextColor(getResources().getColor(R.color.players_black));
                tv_time.setTextColor(getResources().getColor(R.color.players_black));
                break;
            case 10:
            case 15:
            case 20:
                tv_zy.setTextColor(getResources().getColor(R.color.players_max));
                tv_time.setTextColor(getResources().getColor(R.color.players_max));
                break;
            default:
        }
    }


    /**
     * 初始化数据
     */
    private void initRecyclerView() {
        recyclerView = rootView.findViewById(R.id.rl_upgradeData);
        //列表布局
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        //加入动画
        adapter = new RlUpgradeDataAdapter(mFlag, mData);
        anim();
        recyclerView.setAdapter(adapter);
    }

    /**
     * 动画
     */
    private void anim() {
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.left);
        // LayoutAnimationController表示的就是一个将动画应用到ViewGroup的layout动画
        LayoutAnimationController controller = new LayoutAnimationController(animation);
        controller.setOrder(LayoutAnimationController.ORDER_NORMAL);
        controller.setDelay(0.3f);
        //设置Controller  这样列表项就能一个接着一个展示出来
        recyclerView.setLayoutAnimation(controller);
    }

}
