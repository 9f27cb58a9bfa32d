/*
 * Renders a FlowerListBean as a ranking with two view types: type 0 for the header at position 0
 * and type 1 for every other row. getItemCount is the rank list size plus one for the header, and
 * onBindViewHolder subtracts one to reach the bean. For example, three ranked children give four
 * rows, and row 3 shows rankList[2]. The model starts as a new FlowerListBean and setModel
 * replaces it.
 */
package norlaria.com.patriarch.ui.tab1.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import norlaria.com.patriarch.MVP.modle.FlowerListBean;
import norlaria.com.patriarch.R;
import norlaria.com.patriarch.util.ImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Flower ranking: a header row with the own child's rank and today's flowers at position 0, then
 * one row per ranked child, so row n shows rankList[n-1]. The own child's row is highlighted.
 */
public class FlowerFg1AdapterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private LayoutInflater layoutInflater;
    private FlowerListBean model;

    public FlowerFg1AdapterAdapter(Context context) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        model = new FlowerListBean();
    }

    /**
     * Replaces the model only; the caller refreshes the view.
     */
    public void setModel(FlowerListBean model) {
        this.model = model;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first position is the header; every other position is a ranking row.
        return position == 0 ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType, so 0 always gets the header layout and anything
        // else gets the row layout.
        if (viewType == 0) {
            return new MyViewTopHolder(layoutInflater.inflate(R.layout.flower_ranking_top_layout, parent, false));
        }
        return new MyViewHolder(layoutInflater.inflate(R.layout.flower_ranking_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The same type test as in onCreateViewHolder, so the casts below match the holder that
        // was created.
        if (getItemViewType(position) == 0) {
            MyViewTopHolder myViewTopHolder = (MyViewTopHolder) holder;
            myViewTopHolder.self_rank.setText("我的排名：第" + model.getSelfRank() + "名");
            myViewTopHolder.today_num.setText("今日获得红花：" + model.getTodayNum() + "朵");
        } else {
            // position - 1 skips the header; for example position 1 reads rankList[0].
            FlowerListBean.RankListBean bean = model.getRankList().get(position - 1);
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            // Sex 1 goes through ImageLoader.loadBoy; every other value, 0 included, goes through
            // loadGirl.
            if (bean.getReceiveSex() == 1) {
                ImageLoader.loadBoy(context, bean.getReceiveAvatar(), myViewHolder.head);
            } else {
                ImageLoader.loadGirl(context, bean.getReceiveAvatar(), myViewHolder.head);
            }
            // The empty-string prefix makes the order a String, so setText shows it as text.
            myViewHolder.rank.setText("" + bean.getOrder());
            myViewHolder.name.setText(bean.getReceiveName());
            myViewHolder.number.setText(bean.getNumber() + "朵");
            // Both branches set every colour because holders are recycled.
            boolean self = bean.getReceiveId() != null && bean.getReceiveId().equals(model.getSelfId());
            // The own child's row gets white text on the org colour, and every other row black
            // text on white.
            int textColor = context.getResources().getColor(self ? R.color.white : R.color.black);
            myViewHolder.item_lin.setBackgroundColor(context.getResources().getColor(self ? R.color.org : R.color.white));
            myViewHolder.rank.setTextColor(textColor);
            myViewHolder.name.setTextColor(textColor);
            myViewHolder.number.setTextColor(textColor);
        }
    }

    @Override
    public int getItemCount() {
        // The plus one is the header, so an empty ranking still shows the header row.
        return model.getRankList().size() + 1;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout item_lin;
        TextView rank;
        CircleImageView head;
        TextView name;
        TextView number;

        public MyViewHolder(View itemView) {
            super(itemView);
            item_lin = itemView.findViewById(R.id.item_lin);
            rank = itemView.findViewById(R.id.rank);
            head = itemView.findViewById(R.id.head);
            name = itemView.findViewById(R.id.name);
            number = itemView.findViewById(R.id.number);
        }
    }

    class MyViewTopHolder extends RecyclerView.ViewHolder {
        TextView self_rank;
        TextView today_num;

        public MyViewTopHolder(View itemView) {
            super(itemView);
            self_rank = itemView.findViewById(R.id.self_rank);
            today_num = itemView.findViewById(R.id.today_num);
        }
    }
}
