/*
 * Shows a 2D string array as a vertical RecyclerView list through RlPfAdapter. newInstance puts
 * the array in the arguments, onCreate reads it back, and onCreateView inflates the layout once
 * and then, on every call, sets a new layout manager, adapter and slide-in layout animation.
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
import com.garraria.coc.upgradeData.adapter.RlPfAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * create an instance of this fragment.
 */
public class UpgradeDataFragment2 extends Fragment {

    private static final String TAG = "UpgradeDataFragment2";
    private static final String ARG_PFDATA = "pfData";
    /**
     * Null if the fragment was made without newInstance; it is passed to the adapter as is.
     */
    private String[][] mPfData;

    private List<String> data = new ArrayList<>();

    private View rootView;
    private RecyclerView mRecyclerView;
    RlPfAdapter mAdapter;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param dataArr 列表数据
     * @return A new instance of fragment UpgradeDataFragment2.
     */
    public static UpgradeDataFragment2 newInstance(String[][] dataArr) {
        UpgradeDataFragment2 fragment = new UpgradeDataFragment2();
        Bundle args = new Bundle();
        // A String[][] can go in as Serializable because arrays of a Serializable type are
        // themselves Serializable; onCreate casts it back.
        args.putSerializable(ARG_PFDATA, dataArr);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mPfData = (String[][]) getArguments().getSerializable(ARG_PFDATA);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflates only on the first call; initView still rebuilds the list each time.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_upgrade_data2, container, false);
        }
        initView();
        return rootView;
    }

    private void initView() {
        mRecyclerView = rootView.findViewById(R.id.rl_pf);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new RlPfAdapter(mPfData);
        //动画
        anim();
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * 动画
     */
    private void anim() {
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.left);
        // LayoutAnimationController表示的就是一个将动画应用到ViewGroup的layout动画
        LayoutAnimationController controller = new LayoutAnimationController(animation);
        // ORDER_NORMAL starts the children in index order, top row first, and the 0.3 delay is a
        // fraction of the animation's duration added between one row's start and the next.
        controller.setOrder(LayoutAnimationController.ORDER_NORMAL);
        controller.setDelay(0.3f);
        //设置Controller  这样列表项就能一个接着一个展示出来
        mRecyclerView.setLayoutAnimation(controller);
    }

}
