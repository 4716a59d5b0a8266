/*
 * Displays a String[][] in a RecyclerView with one row per outer element, and the flag given at
 * construction decides three things together: the layout onCreateViewHolder inflates, which
 * TextViews the ViewHolder finds, and how many columns onBindViewHolder copies into them. Rows
 * pass through in array order, and column i goes to tv(i+1). Nothing in the class replaces mList
 * or mFlag after construction.
 */
package com.garraria.coc.upgradeData.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garraria.coc.R;

/**
 * Shows rows of a String[][] with one layout per flag. The flag picks the layout, the views looked
 * up and how many columns of each row are read, so the three switches on mFlag must list the same
 * names.
 */
public class RlDzDataAdapter extends RecyclerView.Adapter<RlDzDataAdapter.ViewHolder> {

    private Context mContext;
    private static final String TAG = "RlDzDataAdapter";

    //定义列表
    private String[][] mList;
    //标记
    private String mFlag;

    /**
     * The array is kept by reference. Each row must have at least as many columns as its flag
     * reads: 5 for 蛮王 and 女王, 4 for 永王, 3 for 闰土 and 战争机器. A flag not listed reads none.
     */
    public RlDzDataAdapter(String flag, String[][] mList) {
        this.mList = mList;
        this.mFlag = flag;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //根据标记加载不同布局
        View view;
        // A flag not listed falls back to the 蛮王 layout. The holder and bind switches do nothing
        // for it, so those rows show the layout as inflated.
        switch (mFlag) {
            case "女王":
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rl_item_dz_data_2, parent, false);
                break;
            case "永王":
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rl_item_dz_data_3, parent, false);
                break;
            case "蛮王":
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rl_item_dz_data, parent, false);
                break;
            case "闰土":
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rl_item_dz_data_4, parent, false);
                break;
            case "战争机器":
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rl_item_dz_data_5, parent, false);
                break;
            default:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rl_item_dz_data, parent, false);
                break;
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Binding only happens when getItemCount is above 0, so row 0 exists here, but it must
        // have at least two columns or every bind throws ArrayIndexOutOfBoundsException.
        Log.d(TAG, "onBindViewHolder: ---" + mList[0][1]);
        //填充布局控件
        switch (mFlag) {

            // Example: the row {"a","b","c"} puts a, b and c into tv1, tv2 and tv3. A fourth
            // column, if present, is ignored.
            case "闰土":
            case "战争机器":
                holder.tv1.setText(mList[position][0]);
                holder.tv2.setText(mList[position][1]);
                holder.tv3.setText(mList[position][2]);
                break;
            case "永王":
                holder.tv1.setText(mList[position][0]);
                holder.tv2.setText(mList[position][1]);
                holder.tv3.setText(mList[position][2]);
                holder.tv4.setText(mList[position][3]);
                break;
            // Reads columns 0 to 4, so a four-column row reaches index 4 and throws here.
            case "蛮王":
            case "女王":
                holder.tv1.setText(mList[position][0]);
                holder.tv2.setText(mList[position][1]);
                holder.tv3.setText(mList[position][2]);
                holder.tv4.setText(mList[position][3]);
                holder.tv5.setText(mList[position][4]);
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null array shows an empty list, so onBindViewHolder is never called and the mList[0]
        // read above cannot fail.
        if (mList == null) {
            return 0;
        }
        return mList.length;
    }

    /**
     * Inner class so it can read mFlag. It finds only the views its flag binds; the others stay
     * null.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Views the flag does not bind stay null. Any new setText in onBindViewHolder needs a
         * matching findViewById in the constructor below.
         */
        TextView tv1, tv2, tv3, tv4, tv5;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            switch (mFlag) {
                case "蛮王":
                case "女王":
                    tv1 = itemView.findViewById(R.id.tv1);
                    tv2 = itemView.findViewById(R.id.tv2);
                    tv3 = itemView.findViewById(R.id.tv3);
                    tv4 = itemView.findViewById(R.id.tv4);
                    tv5 = itemView.findViewById(R.id.tv5);
                    break;
                case "闰土":
                case "战争机器":
                    tv1 = itemView.findViewById(R.id.tv1);
                    tv2 = itemView.findViewById(R.id.tv2);
                    tv3 = itemView.findViewById(R.id.tv3);
                    break;
                case "永王":
                    tv1 = itemView.findViewById(R.id.tv1);
                    tv2 = itemView.findViewById(R.id.tv2);
                    tv3 = itemView.findViewById(R.id.tv3);
                    tv4 = itemView.findViewById(R.id.tv4);
                    break;
                default:
                    break;
            }
        }
    }
}
