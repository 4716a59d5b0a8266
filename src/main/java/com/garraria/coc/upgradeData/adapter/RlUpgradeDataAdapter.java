/*
 * Shows upgrade tables as RecyclerView rows from a String[][], where the constructor's flag picks
 * the layout, the TextViews found, the number of columns bound and which columns get recoloured.
 * onBindViewHolder always fills columns 0 to 6, then maps the flag to a number and fills the extra
 * columns for that group. It then calls one tagN method that colours chosen columns according to
 * mTag. update swaps the data and mTag together, and both are read on the next bind.
 */
package com.garraria.coc.upgradeData.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garraria.coc.R;

public class RlUpgradeDataAdapter extends RecyclerView.Adapter<RlUpgradeDataAdapter.ViewHolder> {

    private Context mContext;
    //定义列表
    private String[][] mList;
    //标记
    private String mFlag;

    /**
     * Colour selector read by the tagN methods: 0 means players_black, while 10, 15 or 20 mean
     * players_max. Any other value leaves the text colour unchanged, so a recycled row keeps its
     * earlier colour. It is 0 until update is called.
     */
    private int mTag;

    private static final String TAG = "RlUpgradeDataAdapter";

    public RlUpgradeDataAdapter(String flag, String[][] mList) {
        this.mList = mList;
        this.mFlag = flag;
    }

    //更新标记与数据
    public void update(int tag, String[][] data) {
        // Only the fields change. The caller must notify the adapter, for example with
        // notifyDataSetChanged, before RecyclerView rebinds rows with the new tag and array.
        this.mTag = tag;
        this.mList = data;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //根据标记加载不同布局
        mContext = parent.getContext();
        View view;
        // 大耗, 独角 and 战争机器 each have their own layout, and the other names share one layout per
        // pair. A name not listed gets rl_item_upgrade_data, and the holder finds its views as for 女王.
        switch (mFlag) {
            case "女王":
            case "蛮王":
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rl_item_upgrade_data, parent, false);
                break;
            case "大耗":
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rl_item_upgrade_data_5, parent, false);
                break;
            case "永王":
            case "闰土":
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rl_item_upgrade_data_2, parent, false);
                break;
            case "独角":
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rl_item_upgrade_data_6, parent, false);
                break;
            case "莱西":
            case "闪枭":
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rl_item_upgrade_data_4, parent, false);
                break;
            case "战争机器":
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rl_item_upgrade_data_3, parent, false);
                break;
            default:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rl_item_upgrade_data, parent, false);
                break;
        }
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Every flag binds tv1 to tv7, so every row needs at least seven columns. A flag not
        // listed stops after these seven.
        holder.tv1.setText(mList[position][0]);
        holder.tv2.setText(mList[position][1]);
        holder.tv3.setText(mList[position][2]);
        holder.tv4.setText(mList[position][3]);
        holder.tv5.setText(mList[position][4]);
        holder.tv6.setText(mList[position][5]);
        holder.tv7.setText(mList[position][6]);

        int flagNumber;
        // The flag is turned into a number here. The second switch then groups numbers that share
        // column counts and colouring.
        switch (mFlag) {
            case "女王":
                flagNumber = 0;
                break;
            case "大耗":
                flagNumber = 1;
                break;
            case "永王":
                flagNumber = 2;
                break;
            case "独角":
                flagNumber = 3;
                break;
            case "莱西":
                flagNumber = 4;
                break;
            case "蛮王":
                flagNumber = 5;
                break;
            case "闰土":
                flagNumber = 6;
                break;
            case "闪枭":
                flagNumber = 7;
                break;
            case "战争机器":
                flagNumber = 8;
                break;
            default:
                flagNumber = -1;
                break;
        }
        // Columns read per flag: 女王 and 蛮王 10, 永王, 闰土 and 战争机器 9, 大耗 8, the rest 7.
        switch (flagNumber) {
            //女王 蛮王
            case 0:
            case 5:
                holder.tv8.setText(mList[position][7]);
                holder.tv9.setText(mList[position][8]);
                holder.tv10.setText(mList[position][9]);
                // Colouring runs after the text is set. The tag only changes colour, and it reads
                // mContext, which onCreateViewHolder assigned.
                tag1(holder);
                break;
            //大耗单独
            case 1:
                holder.tv8.setText(mList[position][7]);
                tag5(holder);
                break;
            //永王 闰土
            case 2:
            case 6:
                holder.tv8.setText(mList[position][7]);
                holder.tv9.setText(mList[position][8]);
                tag2(holder);
                break;
            //独角 莱西 闪枭
            case 3:
            case 4:
            case 7:
                tag4(holder);
                break;
            //战争机器
            case 8:
                holder.tv8.setText(mList[position][7]);
                holder.tv9.setText(mList[position][8]);
                tag3(holder);
                break;
            default:
                break;
        }
    }

    /**
     * Used by 女王 and 蛮王 and colours tv6, tv8 and tv9. Example: after update(15, data) those three
     * turn players_max. After update(0, data) they turn players_black. After update(5, data) they
     * keep whatever colour the view already had.
     */
    private void tag1(ViewHolder holder) {
        switch (mTag) {
            case 0:
                holder.tv6.setTextColor(mContext.getResources().getColor(R.color.players_black));
                holder.tv8.setTextColor(mContext.getResources().getColor(R.color.players_black));
                holder.tv9.setTextColor(mContext.getResources().getColor(R.color.players_black));
                break;
            case 10:
            case 15:
            case 20:
                holder.tv6.setTextColor(mContext.getResources().getColor(R.color.players_max));
                holder.tv8.setTextColor(mContext.getResources().getColor(R.color.players_max));
                holder.tv9.setTextColor(mContext.getResources().getColor(R.color.players_max));
                break;
        }
    }


    /**
     * Used by 永王 and 闰土 and colours tv5, tv7 and tv8 with the same tag rule. The 7 and 8 here are
     * view indices, which hold columns 6 and 7.
     */
    private void tag2(ViewHolder holder) {
        switch (mTag) {
            case 0:
                holder.tv5.setTextColor(mContext.getResources().getColor(R.color.players_black));
                holder.tv7.setTextColor(mContext.getResources().getColor(R.color.players_black));
                holder.tv8.setTextColor(mContext.getResources().getColor(R.color.players_black));
                break;
            case 10:
            case 15:
            case 20:
                holder.tv5.setTextColor(mContext.getResources().getColor(R.color.players_max));
                holder.tv7.setTextColor(mContext.getResources().getColor(R.color.players_max));
                holder.tv8.setTextColor(mContext.getResources().getColor(R.color.players_max));
                break;
        }
    }


    /**
     * Same rule as tag1, applied to tv7 and tv8.
     */
    private void tag3(ViewHolder holder) {
        switch (mTag) {
            case 0:
                holder.tv7.setTextColor(mContext.getResources().getColor(R.color.players_black));
                holder.tv8.setTextColor(mContext.getResources().getColor(R.color.players_black));
                break;
            case 10:
            case 15:
            case 20:
                holder.tv7.setTextColor(mContext.getResources().getColor(R.color.players_max));
                holder.tv8.setTextColor(mContext.getResources().getColor(R.color.players_max));
                break;
        }
    }


    /**
     * Used by 独角, 莱西 and 闪枭, which bind only seven columns. It colours tv5 and tv6 (columns 4 and
     * 5) by the same 0 versus 10/15/20 rule.
     */
    private void tag4(ViewHolder holder) {
        switch (mTag) {
            case 0:
                holder.tv5.setTextColor(mContext.getResources().getColor(R.color.players_black));
                holder.tv6.setTextColor(mContext.getResources().getColor(R.color.players_black));
                break;
            case 10:
            case 15:
            case 20:
                holder.tv5.setTextColor(mContext.getResources().getColor(R.color.players_max));
                holder.tv6.setTextColor(mContext.getResources().getColor(R.color.players_max));
                break;
        }
    }


    /**
     * Used only by 大耗, which binds eight columns, and colours tv6 and tv7 by the same tag rule.
     */
    private void tag5(ViewHolder holder) {
        switch (mTag) {
            case 0:
                holder.tv6.setTextColor(mContext.getResources().getColor(R.color.players_black));
                holder.tv7.setTextColor(mContext.getResources().getColor(R.color.players_black));
                break;
            case 10:
            case 15:
            case 20:
                holder.tv6.setTextColor(mContext.getResources().getColor(R.color.players_max));
                holder.tv7.setTextColor(mContext.getResources().getColor(R.color.players_max));
                break;
        }
    }


    @Override
    public int getItemCount() {
        // A null array yields zero rows, so the column reads in onBindViewHolder never run.
        if (mList == null) {
            return 0;
        }
        return mList.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Fields a flag does not look up stay null. Each tagN and bind branch touches only views
         * its flag's case below assigns.
         */
        TextView tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tv10;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // default shares the full ten lookups, so a flag not listed finds tv8 to tv10 even
            // though its bind stops at tv7.
            switch (mFlag) {
                case "女王":
                case "蛮王":
                default:
                    tv1 = itemView.findViewById(R.id.tv1);
                    tv2 = itemView.findViewById(R.id.tv2);
                    tv3 = itemView.findViewById(R.id.tv3);
                    tv4 = itemView.findViewById(R.id.tv4);
                    tv5 = itemView.findViewById(R.id.tv5);
                    tv6 = itemView.findViewById(R.id.tv6);
                    tv7 = itemView.findViewById(R.id.tv7);
                    tv8 = itemView.findViewById(R.id.tv8);
                    tv9 = itemView.findViewById(R.id.tv9);
                    tv10 = itemView.findViewById(R.id.tv10);
                    break;
                case "大耗":
                    tv1 = itemView.findViewById(R.id.tv1);
                    tv2 = itemView.findViewById(R.id.tv2);
                    tv3 = itemView.findViewById(R.id.tv3);
                    tv4 = itemView.findViewById(R.id.tv4);
                    tv5 = itemView.findViewById(R.id.tv5);
                    tv6 = itemView.findViewById(R.id.tv6);
                    tv7 = itemView.findViewById(R.id.tv7);
                    tv8 = itemView.findViewById(R.id.tv8);
                    break;
                case "独角":
                case "莱西":
                case "闪枭":
                    tv1 = itemView.findViewById(R.id.tv1);
                    tv2 = itemView.findViewById(R.id.tv2);
                    tv3 = itemView.findViewById(R.id.tv3);
                    tv4 = itemView.findViewById(R.id.tv4);
                    tv5 = itemView.findViewById(R.id.tv5);
                    tv6 = itemView.findViewById(R.id.tv6);
                    tv7 = itemView.findViewById(R.id.tv7);
                    break;
                case "战争机器":
                case "永王":
                case "闰土":
                    tv1 = itemView.findViewById(R.id.tv1);
                    tv2 = itemView.findViewById(R.id.tv2);
                    tv3 = itemView.findViewById(R.id.tv3);
                    tv4 = itemView.findViewById(R.id.tv4);
                    tv5 = itemView.findViewById(R.id.tv5);
                    tv6 = itemView.findViewById(R.id.tv6);
                    tv7 = itemView.findViewById(R.id.tv7);
                    tv8 = itemView.findViewById(R.id.tv8);
                    tv9 = itemView.findViewById(R.id.tv9);
                    break;
            }
        }
    }
}
