/*
 * Shows a 2D string array as a vertical list through RlDzDataAdapter, which also receives a flag.
 * newInstance stores both in the arguments, onCreate reads them back, and onCreateView inflates
 * the layout once and then rebuilds the list with a new adapter and a slide-in layout animation on
 * each call.
 */
package com.garraria.coc.upgradeData;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garraria.coc.R;
import com.garraria.coc.upgradeData.adapter.RlDzDataAdapter;

/**
 * A simple {@link Fragment} subclass.
 * create an instance of this fragment.
 */
public class UpgradeDataFragment4 extends Fragment {

    private static final String ARG_DZDATA = "大招数据";
    private static final String ARGS_FLAG = "标识";
    private String mFlag;
    private String[][] mDzData;

    private View rootView;
    private static final String TAG = "UpgradeDataFragment4";
    private RecyclerView recyclerView;

    private RlDzDataAdapter adapter;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param flag  标识
     * @param dzArray  这个是大招数据数组
     * @return A new instance of fragment UpgradeDataFragment4.
     */
    public static UpgradeDataFragment4 newInstance(String flag,String[][] dzArray) {
        UpgradeDataFragment4 fragment = new UpgradeDataFragment4();
        Bundle args = new Bundle();
        args.putSerializable(ARG_DZDATA, dzArray);
        // The flag goes in through putSerializable but onCreate reads it with getString, which
        // works because the stored value is the String itself.
        args.putSerializable(ARGS_FLAG, flag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both fields stay null and are handed to the adapter unchanged.
        if (getArguments() != null) {
            mFlag = getArguments().getString(ARGS_FLAG);
            mDzData = (String[][]) getArguments().getSerializable(ARG_DZDATA);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the first call inflates; later calls reuse the cached view and still rebuild the
        // list.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_upgrade_data4, container, false);
        }
        initRecyclerView();
        return rootView;
    }

    /**
     * 初始化数据
     */
    private void initRecyclerView() {
        recyclerView = rootView.findViewById(R.id.rl_dz);
        //列表布局
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        //加入动画
        adapter = new RlDzDataAdapter(mFlag,mDzData);
        // Set before setAdapter so the rows' first layout already animates.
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
        // Rows start in index order, each one 0.3 of the animation's duration after the previous.
        controller.setOrder(LayoutAnimationController.ORDER_NORMAL);
        controller.setDelay(0.3f);
        //设置Controller  这样列表项就能一个接着一个展示出来
        recyclerView.setLayoutAnimation(controller);
    }

}
