/*
 * Shows a list of children under one header row: position 0 is a title naming the previous month,
 * and each later position shows one AllChild from model. getItemViewType picks type 0 or 1,
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder fills it,
 * shifting the position down by one to index model. The child whose id equals the id of App's
 * member bean is highlighted. setModel swaps the list without notifying the view.
 */
package norlaria.com.patriarch.ui.tab1.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import norlaria.com.patriarch.App;
import norlaria.com.patriarch.MVP.modle.AllChild;
import norlaria.com.patriarch.MVP.view.ItemClick;
import norlaria.com.patriarch.R;
import norlaria.com.patriarch.util.CommomUtils;
import norlaria.com.patriarch.util.ImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ChildCheckinginAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Empty after construction, so the adapter shows only the header until setModel is called.
     */
    private List<AllChild> model;
    private Context context;
    private LayoutInflater layoutInflater;

    private ItemClick itemClick;

    public List<AllChild> getModel() {
        return model;
    }

    public void setModel(List<AllChild> model) {
        this.model = model;
    }

    public ChildCheckinginAdapter(Context context) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        model = new ArrayList<>();
    }

    //重写该方法
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //设置不同的ViewHolder
        View view = null;
        RecyclerView.ViewHolder holder = null;
        // Type 0 is what getItemViewType returns for position 0, so it gets the header layout;
        // every other type gets the child row layout.
        if (viewType == 0) {
            view = layoutInflater.inflate(R.layout.top_layout, parent, false);
            holder = new ChildCheckinginAdapter.MyViewTopHolder(view);

        } else {
            view = layoutInflater.inflate(R.layout.child_checkingin_item_layout, parent, false);
            holder = new ChildCheckinginAdapter.MyViewHolder(view);

        }


        return holder;

    }

    //重写该方法
    @Override
    public int getItemViewType(int position) {
        // Only the first row is the header; with three children, positions 1 to 3 all return 1.
        if (position == 0) {
            return 0;
        }
        return 1;

    }

    //重写该方法
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Uses getItemViewType again so each cast matches the holder type created for this
        // position.
        if (getItemViewType(position) == 0) {
            ChildCheckinginAdapter.MyViewTopHolder myViewTopHolder = (ChildCheckinginAdapter.MyViewTopHolder) holder;
            // The header names the month before CommomUtils.getMonth(); a value of 5 gives
            // "4月全勤宝宝光荣榜(排名不分先后)", and 1 gives 12月.
            int m = CommomUtils.getMonth() == 1 ? 12 : CommomUtils.getMonth() - 1;
            myViewTopHolder.top_tv.setText(m + "月全勤宝宝光荣榜(排名不分先后)");
        } else {
            // Rows are offset by the header: position 1 shows model.get(0), and position 3 shows
            // model.get(2).
            int p = position - 1;
            ChildCheckinginAdapter.MyViewHolder myViewHolder = (ChildCheckinginAdapter.MyViewHolder) holder;
            //加载圆行图
            ImageLoader.loadAllPlaceholder(context, model.get(p).getChildAvatar(), myViewHolder.head);
            myViewHolder.name.setText("全勤宝宝" + ":" + model.get(p).getChildName());
            myViewHolder.mClass.setText(model.get(p).getClassName());

            // A child id equal to the id of App's member bean gets an org background and white
            // text. Both branches set all three colors because holders are reused and would
            // otherwise keep an earlier row's highlight.
            if (model.get(p).getChildId().equals(App.getInstance().getMemberBean().getId())) {
                myViewHolder.item_lin.setBackgroundColor(context.getResources().getColor(R.color.org));
                myViewHolder.name.setTextColor(context.getResources().getColor(R.color.white));
                myViewHolder.mClass.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                myViewHolder.item_lin.setBackgroundColor(context.getResources().getColor(R.color.backgroundColor));
                myViewHolder.name.setTextColor(context.getResources().getColor(R.color.black));
                myViewHolder.mClass.setTextColor(context.getResources().getColor(R.color.grayTextColor));
            }

        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the header, so an empty model still yields one row.
        return model.size() + 1;
    }

    //创建ViewHolder，这一步是必须的
    class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * ButterKnife.bind in the constructor fills these four fields from the child row layout.
         */
        @Bind(R.id._class)
        TextView mClass;
        @Bind(R.id.name)
        TextView name;
        @Bind(R.id.head)
        CircleImageView head;
        @Bind(R.id.item_lin)
        LinearLayout item_lin;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    class MyViewTopHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.top_tv)
        TextView top_tv;

        public MyViewTopHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
