/*
 * Shows one row per outer element of a String[][], with a name, an image loaded by Glide and a
 * value. onCreateViewHolder captures the parent's context and inflates rl_item_pf, and
 * onBindViewHolder then fills the row from columns 0 to 2 using that context.
 */
package com.garraria.coc.upgradeData.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.garraria.coc.R;

public class RlPfAdapter extends RecyclerView.Adapter<RlPfAdapter.ViewHolder>{

    private Context mContext;

    //[][] 第一维代表每条数据 第二维代表（ 名字 图片地址 数值）
    private String[][] mList;

    public RlPfAdapter(String[][] mList) {
        this.mList = mList;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //加载布局
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rl_item_pf,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        //填充布局控件
        holder.name.setText(mList[position][0]);
        // mContext is set in onCreateViewHolder, which runs before any holder is bound, so it is
        // non-null here. Glide loads column 1 in the background and puts it into iv_rt when ready.
        Glide.with(mContext).load(mList[position][1]).into(holder.imgUrl);
        holder.value.setText(mList[position][2]);
    }

    @Override
    public int getItemCount() {
        // A null array gives an empty list, and the array reads in onBindViewHolder never run.
        if ( null == mList)
            return 0;
        return mList.length;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        //定义布局控件
        TextView name,value;
        ImageView imgUrl;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imgUrl = itemView.findViewById(R.id.iv_rt);
            name = itemView.findViewById(R.id.tv_pfName);
            value = itemView.findViewById(R.id.tv_pfValue);
        }
    }

}
