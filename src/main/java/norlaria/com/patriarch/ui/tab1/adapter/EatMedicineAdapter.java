/*
 * Lists the parent's medicine requests. Each row shows the feeding time, the explanation, the
 * creation time and a reply state. A tap on the row sends its position to ItemClick, and the
 * caller looks that index up in its own copy of the list. The list starts empty and setAllList
 * replaces it by reference.
 */
package norlaria.com.patriarch.ui.tab1.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import norlaria.com.patriarch.MVP.modle.EatMedicineBean;
import norlaria.com.patriarch.MVP.view.ItemClick;
import norlaria.com.patriarch.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per medicine request with no header, so a row's position is its index in the list.
 */
public class EatMedicineAdapter extends RecyclerView.Adapter<EatMedicineAdapter.MyViewHolder> {
    private ItemClick itemClick;
    private LayoutInflater layoutInflater;
    private List<EatMedicineBean> allList;

    public EatMedicineAdapter(Context context, ItemClick itemClick) {
        this.layoutInflater = LayoutInflater.from(context);
        this.itemClick = itemClick;
        allList = new ArrayList<>();
    }

    /**
     * Replaces the list reference only; the caller refreshes the view.
     */
    public void setAllList(List<EatMedicineBean> allList) {
        this.allList = allList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.eat_medicine_item_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        EatMedicineBean bean = allList.get(position);
        // A fixed label is put before the raw eatTime string; the time is shown with no
        // formatting.
        holder.eat_time.setText("喂药时间：" + bean.getEatTime());
        holder.con.setText(bean.getExplanation());
        holder.time.setText(bean.getCreateTime());
        // Any reply count above zero shows 老师已回复, and zero or less shows 待回复; for example 0 gives
        // 待回复 and 2 gives 老师已回复.
        holder.reply.setText(bean.getReplyNum() > 0 ? "老师已回复" : "待回复");
        // The whole item_re row is the tap target; the listener is set again on every bind so a
        // recycled holder reports its new position.
        holder.item_re.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClick.itemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Equal to the list size, since there is no header.
        return allList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout item_re;
        TextView eat_time;
        TextView con;
        TextView time;
        TextView reply;

        public MyViewHolder(View itemView) {
            super(itemView);
            item_re = itemView.findViewById(R.id.item_re);
            eat_time = itemView.findViewById(R.id.eat_time);
            con = itemView.findViewById(R.id.con);
            time = itemView.findViewById(R.id.time);
            reply = itemView.findViewById(R.id.reply);
        }
    }
}
