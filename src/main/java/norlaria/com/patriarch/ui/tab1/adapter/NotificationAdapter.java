/*
 * Shows a header with the unread notification total, followed by one row per notification.
 * Position 0 is always the header, built from notificationBean. Positions from 1 on map to list
 * index position minus 1. getItemCount adds one for the header, so an empty list shows the header
 * alone. Tapping a row passes its list index to the ItemClick given to the constructor.
 */
package norlaria.com.patriarch.ui.tab1.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import norlaria.com.patriarch.MVP.modle.NotificationBean;
import norlaria.com.patriarch.MVP.view.ItemClick;
import norlaria.com.patriarch.R;

import java.util.ArrayList;
import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private LayoutInflater layoutInflater;
    private ItemClick itemClick;
    private NotificationBean notificationBean;
    private List<NotificationBean.ListBean> list;

    /**
     * Starts with an empty list and a fresh NotificationBean so the header can bind before any
     * data is set.
     */
    public NotificationAdapter(Context context, ItemClick itemClick) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        this.list = new ArrayList<>();
        this.notificationBean = new NotificationBean();
        this.itemClick = itemClick;
    }

    public List<NotificationBean.ListBean> getList() {
        return list;
    }

    /**
     * Replaces the list reference; the next count and bind read the new list.
     */
    public void setList(List<NotificationBean.ListBean> list) {
        this.list = list;
    }

    public NotificationBean getNotificationBean() {
        return notificationBean;
    }

    public void setNotificationBean(NotificationBean notificationBean) {
        this.notificationBean = notificationBean;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder holder;

        if (viewType == 0) {
            view = layoutInflater.inflate(R.layout.common_top_layout, parent, false);
            holder = new MyViewTopHolder(view);
        } else {
            view = layoutInflater.inflate(R.layout.notification_item_layout, parent, false);
            holder = new MyViewHolder(view);
        }
        return holder;
    }

    /**
     * For example, with two notifications the count is 3: position 0 gets type 0 for the header,
     * and positions 1 and 2 get type 1.
     */
    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, final int position) {
        if (getItemViewType(position) == 0) {
            MyViewTopHolder holder = (MyViewTopHolder) holder1;
            // The header count comes from notificationBean's total, not from the list size, so it
            // can differ from the rows shown unless both setters receive matching data.
            holder.top_tv.setText("共" + notificationBean.getTotal() + "条未读通知");
        } else if (getItemViewType(position) == 1) {
            MyViewHolder holder = (MyViewHolder) holder1;
            // Row position 2 reads list index 1, the second notification.
            holder.name.setText(list.get(position - 1).getSendName());
            holder.time.setText(list.get(position - 1).getSendTime());
            holder.con.setText(list.get(position - 1).getContent());
            // Status 0 shows the text "未读" (unread) on the round_org background; any other value
            // shows "已读" (read) on round_green.
            if (list.get(position - 1).getStatus() == 0) {
                holder.status.setBackgroundResource(R.drawable.round_org);
                holder.status.setText("未读");
            } else {
                holder.status.setBackgroundResource(R.drawable.round_green);
                holder.status.setText("已读");
            }
            holder.item_re.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClick != null) {
                        // The callback gets the list index, not the adapter position, so a
                        // receiver can use it directly on getList().
                        itemClick.itemClick(position - 1);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size() + 1;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_re)
        RelativeLayout item_re;
        @Bind(R.id.name)
        TextView name;
        @Bind(R.id.time)
        TextView time;
        @Bind(R.id.con)
        TextView con;
        @Bind(R.id.status)
        TextView status;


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
