/*
 * Renders a list of SendFlowerBean as flower records, one row each with no header, so row n shows
 * model[n]. A row shows the receiver's avatar and name, the flower count with a plus sign, the
 * sender's name joined to the remark, and the creation time. setModel replaces the list by
 * reference, and the caller refreshes the view.
 */
package norlaria.com.patriarch.ui.tab1.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import norlaria.com.patriarch.MVP.modle.SendFlowerBean;
import norlaria.com.patriarch.R;
import norlaria.com.patriarch.util.ImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per flower record with no header: who got how many flowers, from whom, when and why.
 */
public class FlowerFg2AdapterAdapter extends RecyclerView.Adapter<FlowerFg2AdapterAdapter.MyViewHolder> {
    private Context context;
    private LayoutInflater layoutInflater;
    private List<SendFlowerBean> model;

    public FlowerFg2AdapterAdapter(Context context) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        model = new ArrayList<>();
    }

    /**
     * Replaces the list reference only; the caller refreshes the view.
     */
    public void setModel(List<SendFlowerBean> model) {
        this.model = model;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(layoutInflater.inflate(R.layout.flower_record_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        SendFlowerBean bean = model.get(position);
        // Sex 1 uses ImageLoader.loadBoy and every other value uses loadGirl, the same rule as the
        // ranking list.
        if (bean.getReceiveSex() == 1) {
            ImageLoader.loadBoy(context, bean.getReceiveAvatar(), holder.head);
        } else {
            ImageLoader.loadGirl(context, bean.getReceiveAvatar(), holder.head);
        }
        holder.name.setText(bean.getReceiveName());
        // The count gets a plus sign and a unit; for example 3 shows as +3朵.
        holder.number.setText("+" + bean.getNumber() + "朵");
        // Sender and remark are joined by a full-width colon; a null part is written as the text
        // null, as Java string joining does.
        holder.con.setText(bean.getSendName() + "：" + bean.getRemark());
        // The creation time is shown as the raw string from the bean.
        holder.time.setText(bean.getCreateTime());
    }

    @Override
    public int getItemCount() {
        // No header, so the count is exactly the list size.
        return model.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        CircleImageView head;
        TextView name;
        TextView number;
        TextView con;
        TextView time;

        public MyViewHolder(View itemView) {
            super(itemView);
            head = itemView.findViewById(R.id.head);
            name = itemView.findViewById(R.id.name);
            number = itemView.findViewById(R.id.number);
            con = itemView.findViewById(R.id.con);
            time = itemView.findViewById(R.id.time);
        }
    }
}
