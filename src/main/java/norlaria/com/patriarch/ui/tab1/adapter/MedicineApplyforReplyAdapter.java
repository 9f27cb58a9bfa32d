/*
 * Lists the replies of a medicine entry, or a single placeholder row when there are none. setDatas
 * swaps in the reply list, and getItemCount and getItemViewType both read its size. The adapter
 * therefore switches between one empty-state row and one row per reply. onCreateViewHolder picks
 * the layout from that view type, and onBindViewHolder fills name, time, comment and avatar only
 * for real reply rows.
 */
package norlaria.com.patriarch.ui.tab1.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import norlaria.com.patriarch.MVP.modle.MedicineInfoBean;
import norlaria.com.patriarch.MVP.view.ItemClick;
import norlaria.com.patriarch.R;
import norlaria.com.patriarch.util.ImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class MedicineApplyforReplyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private LayoutInflater layoutInflater;
    private ItemClick itemClick;
    private List<MedicineInfoBean.RepliesBean> datas;

    /**
     * Returns the list the adapter itself reads, so changes made through it show on the next bind.
     */
    public List<MedicineInfoBean.RepliesBean> getDatas() {
        return datas;
    }

    /**
     * Stores the list as given; a null list would make getItemCount throw.
     */
    public void setDatas(List<MedicineInfoBean.RepliesBean> datas) {
        this.datas = datas;
    }

    public MedicineApplyforReplyAdapter( Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        this.itemClick = itemClick;
        datas = new ArrayList<>();
    }

    /**
     * The type ignores position: an empty list gives type 0 for the lone placeholder, and any
     * other size gives type 1 to every row.
     */
    @Override
    public int getItemViewType(int position) {
        return datas.size()==0?0:1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder holder;
        // For example, with 0 replies the count is 1 and type 0 inflates teach_no_reply_layout;
        // with 3 replies, all three rows inflate the reply item layout.
        if(viewType==1){
            view = layoutInflater.inflate(R.layout.medicine_applyfor_info_item_layout, parent, false);
            holder = new MyViewHolder(view);
        }else{
            view = layoutInflater.inflate(R.layout.teach_no_reply_layout, parent, false);
            holder = new MyViewHolder2(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, final int position) {
        // The placeholder has nothing to fill, so only type 1 holders are cast and bound.
        if(getItemViewType(position)==1) {
            MyViewHolder holder = (MyViewHolder) holder1;
            holder.name.setText(datas.get(position).getReplyName());
            holder.time.setText(datas.get(position).getReplyTime());
            holder.con.setText(datas.get(position).getComment());
            ImageLoader.loadGirl(context,datas.get(position).getReplyAvatar(),holder.head);
        }
    }

    @Override
    public int getItemCount() {
        return datas.size()==0?1:datas.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.name)
        TextView name;
        @Bind(R.id.time)
        TextView time;
        @Bind(R.id.con)
        TextView con;
        @Bind(R.id.head)
        CircleImageView head;


        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    class MyViewHolder2 extends RecyclerView.ViewHolder {

        public MyViewHolder2(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
