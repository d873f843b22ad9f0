/*
 * Fills a fixed board of nine cells with images from a list, mapping each cell to an image index
 * so that index 8 lands in one special cell. That cell shows its image in a second view, and only
 * that view has a click handler. The handler calls the listener only while isPrizeing is true, and
 * setPrizeing turns this on or off. Once the image list is non-empty it must hold at least nine
 * entries.
 */
package com.gallerel.cardcloud.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.gallerel.cardcloud.R;
import com.gallerel.cardcloud.base.App;

import java.util.ArrayList;
import java.util.List;

public class NinePainAdpater extends RecyclerView.Adapter<NinePainAdpater.MyViewHolder> {
    /**
     * Gates the special cell's callback. It starts as true.
     */
    private boolean isPrizeing = true;
    private List<String> imageList = new ArrayList<>();
    private OnMyClickListener itemClickListener;

    public boolean isPrizeing() {
        return isPrizeing;
    }

    public void setPrizeing(boolean prizeing) {
        isPrizeing = prizeing;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public void setImageList(List<String> imageList) {
        // Stores the caller's list itself, not a copy, and does not call notifyDataSetChanged.
        this.imageList = imageList;
    }

    public OnMyClickListener getItemClickListener() {
        return itemClickListener;
    }

    public void setItemClickListener(OnMyClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_isCommand;
        ImageView iv_isCommand2;
        RelativeLayout rl_rootcard;

        public MyViewHolder(View itemView) {
            super(itemView);
            rl_rootcard = itemView.findViewById(R.id.rl_rootcard);
            iv_isCommand = itemView.findViewById(R.id.iv_isCommand);
            iv_isCommand2 = itemView.findViewById(R.id.iv_isCommand2);


        }
    }


    @Override
    public NinePainAdpater.MyViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nine_pain, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final NinePainAdpater.MyViewHolder holder, int position) {
        // Converts the adapter position to an image index; for example, position 4 becomes index
        // 8.
        final int changePostition = changePosition(position);
        // When the list is empty nothing is bound, and the cells stay as inflated.
        if (imageList.size() != 0) {
            // Index 8 uses iv_isCommand2 and hides iv_isCommand, and every other index does the
            // reverse. A recycled holder therefore always ends with exactly one of the two views
            // visible.
            if (changePostition == 8) {
                Glide.with(App.getInstance()).load(getImageList().get(changePostition)).into(holder.iv_isCommand2);
                holder.iv_isCommand2.setVisibility(View.VISIBLE);
                holder.iv_isCommand.setVisibility(View.GONE);
            } else {
                Glide.with(App.getInstance()).load(getImageList().get(changePostition)).into(holder.iv_isCommand);
                holder.iv_isCommand2.setVisibility(View.GONE);
                holder.iv_isCommand.setVisibility(View.VISIBLE);
            }

            // A new handler is set on each bind and replaces the old one. Since iv_isCommand2 is
            // hidden for every index except 8, taps normally come only from that cell; any other
            // case is just logged.
            holder.iv_isCommand2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (changePostition == 8 && isPrizeing) {
                        itemClickListener.onMyItemClick(v);
                    } else {
                        Log.i("clickrl", "position=" + changePostition);
                    }
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // The board always has nine cells, whatever the size of the list.
        return 9;
    }


    /**
     * Maps positions to image indices: positions 0,1,2,5,8,7,6,3 get indices 0 through 7, and
     * position 4 gets 8. On a three-column grid, indices 0-7 run clockwise round the border from
     * the top-left, and index 8 is the center. Any other position is returned unchanged.
     */
    public int changePosition(int position) {
        switch (position) {
            case 0:
                position = 0;
                break;
            case 1:
                position = 1;
                break;
            case 2:
                position = 2;
                break;
            case 3:
                position = 7;
                break;
            case 4:
                position = 8;
                break;
            case 5:
                position = 3;
                break;
            case 6:
                position = 6;
                break;
            case 7:
                position = 5;
                break;
            case 8:
                position = 4;
                break;
        }
        return position;
    }

    /**
     * 回调
     */

    public interface OnMyClickListener {
        void onMyItemClick(View view);
    }
}
