/*
 * Shows basic stats for one of nine names. newInstance stores the name and a string array in the
 * arguments, onCreate reads them back, and onCreateView inflates the layout chosen by the name
 * once, keeping it for later calls. initView then fills tv_1 to tv_9 from entries 0 to 8 on every
 * call and, for six of the names, further TextViews from later entries, so the array's required
 * length depends on the name.
 */
package com.garraria.coc.upgradeData;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.garraria.coc.R;

/**
 * 基本数据 按标识不同显示不同的数据
 */
public class UpgradeDataFragment1 extends Fragment {

    private static final String TAG = "UpgradeDataFragment1";

    private static final String ARGS_FLAG = "标识";
    private static final String ARGS_1 = "基本数据";
    private String mFlag;
    /**
     * Needs at least 9 entries for 战争机器, 莱西 and 独角, 13 for 闪枭, and 16 for 大耗, 女王, 永王, 蛮王 and 闰土,
     * since those read up to index 15.
     */
    private String[] mStr1;

    /**
     * Cached after the first inflate so a recreated view hierarchy reuses the same layout; nothing
     * here clears it.
     */
    private View rootView;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param flag  标识
     * @param Array1 基本数据
     * @return A new instance of fragment UpgradeDataFragment1.
     */
    public static UpgradeDataFragment1 newInstance(String flag,String[] Array1) {
        // flag must be one of the nine names handled in onCreateView.
        UpgradeDataFragment1 fragment = new UpgradeDataFragment1();
        Bundle args = new Bundle();
        args.putStringArray(ARGS_1, Array1);
        args.putString(ARGS_FLAG, flag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent only if the fragment was built without newInstance; then mFlag and
        // mStr1 stay null.
        if (getArguments() != null) {
            mFlag = getArguments().getString(ARGS_FLAG);
            mStr1 = getArguments().getStringArray(ARGS_1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the first call inflates; later calls return the cached view but still refill its
        // texts through initView.
        if (rootView == null) {
            // mFlag must be non-null and one of the nine names. A null string makes the switch
            // throw, and any other name leaves rootView null.
            switch (mFlag){
                case "蛮王" :
                    rootView =  inflater.inflate(R.layout.fragment_upgrade_data1, container, false);
                    break;
                case "女王" :
                    rootView = inflater.inflate(R.layout.fragment_upgrade_data1_2, container, false);
                    break;
                case "永王" :
                    rootView = inflater.inflate(R.layout.fragment_upgrade_data1_3, container, false);
                    break;
                case "闰土" :
                    rootView = inflater.inflate(R.layout.fragment_upgrade_data1_4, container, false);
                    break;
                case "战争机器" :
                    rootView = inflater.inflate(R.layout.fragment_upgrade_data1_5, container, false);
                    break;
                case "莱西" :
                    rootView = inflater.inflate(R.layout.fragment_upgrade_data1_6, container, false);
                    break;
                case "闪枭" :
                    rootView = inflater.inflate(R.layout.fragment_upgrade_data1_7, container, false);
                    break;
                case "大耗" :
                    rootView = inflater.inflate(R.layout.fragment_upgrade_data1_8, container, false);
                    break;
                case "独角" :
                    rootView = inflater.inflate(R.layout.fragment_upgrade_data1_9, container, false);
                    break;
            }
        }
        initView();
        return rootView;
    }

    private void initView() {
        ((TextView) rootView.findViewById(R.id.tv_1)).setText(mStr1[0]);
        ((TextView) rootView.findViewById(R.id.tv_2)).setText(mStr1[1]);
        ((TextView) rootView.findViewById(R.id.tv_3)).setText(mStr1[2]);
        ((TextView) rootView.findViewById(R.id.tv_4)).setText(mStr1[3]);
        ((TextView) rootView.findViewById(R.id.tv_5)).setText(mStr1[4]);
        ((TextView) rootView.findViewById(R.id.tv_6)).setText(mStr1[5]);
        ((TextView) rootView.findViewById(R.id.tv_7)).setText(mStr1[6]);
        ((TextView) rootView.findViewById(R.id.tv_8)).setText(mStr1[7]);
        ((TextView) rootView.findViewById(R.id.tv_9)).setText(mStr1[8]);
        // The names not listed here, 战争机器, 莱西 and 独角, show only tv_1 to tv_9.
        switch (mFlag){
            // Fills tv_10 to tv_16 from entries 9 to 15, one entry per view in order.
            case "大耗" :
                ((TextView) rootView.findViewById(R.id.tv_10)).setText(mStr1[9]);
                ((TextView) rootView.findViewById(R.id.tv_11)).setText(mStr1[10]);
                ((TextView) rootView.findViewById(R.id.tv_12)).setText(mStr1[11]);
                ((TextView) rootView.findViewById(R.id.tv_13)).setText(mStr1[12]);
                ((TextView) rootView.findViewById(R.id.tv_14)).setText(mStr1[13]);
                ((TextView) rootView.findViewById(R.id.tv_15)).setText(mStr1[14]);
                ((TextView) rootView.findViewById(R.id.tv_16)).setText(mStr1[15]);
                break;
            // Sets tv_11 here and leaves tv_12 untouched; kingData covers tv_10 and tv_13 to
            // tv_15.
            case "女王" :
                ((TextView) rootView.findViewById(R.id.tv_11)).setText(mStr1[10]);
                kingData();
                break;
            // Stops at tv_13, so an array of 13 entries is enough.
            case "闪枭" :
                ((TextView) rootView.findViewById(R.id.tv_10)).setText(mStr1[9]);
                ((TextView) rootView.findViewById(R.id.tv_11)).setText(mStr1[10]);
                ((TextView) rootView.findViewById(R.id.tv_12)).setText(mStr1[11]);
                ((TextView) rootView.findViewById(R.id.tv_13)).setText(mStr1[12]);
                break;
            // These three share one path: tv_11 and tv_12 from entries 10 and 11, then the fields
            // in kingData.
            case "永王" :
            case "蛮王" :
            case "闰土" :
                ((TextView) rootView.findViewById(R.id.tv_11)).setText(mStr1[10]);
                ((TextView) rootView.findViewById(R.id.tv_12)).setText(mStr1[11]);
                kingData();
                break;
        }
    }

    /**
     * Shared by 女王, 永王, 蛮王 and 闰土: tv_10 takes entry 9 but tv_13 to tv_15 take entries 13 to 15,
     * so entry 12 is never shown and the array must reach index 15.
     */
    private void kingData(){
        ((TextView) rootView.findViewById(R.id.tv_10)).setText(mStr1[9]);
        ((TextView) rootView.findViewById(R.id.tv_13)).setText(mStr1[13]);
        ((TextView) rootView.findViewById(R.id.tv_14)).setText(mStr1[14]);
        ((TextView) rootView.findViewById(R.id.tv_15)).setText(mStr1[15]);
    }
}
