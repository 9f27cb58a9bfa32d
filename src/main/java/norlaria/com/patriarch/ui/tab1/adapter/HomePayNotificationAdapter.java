/*
 * Shows a list of payment notices in a RecyclerView, one home_pay_notification_item_layout row per
 * PayNotificationBean. The caller fills the list through getModel or setModel. Each row copies the
 * class, subject, customer name, remark, fee and send time into its views. A tap on the row's
 * goto_pay area reports the row position to the ItemClick callback.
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

import norlaria.com.patriarch.MVP.modle.PayNotificationBean;
import norlaria.com.patriarch.MVP.view.ItemClick;
import norlaria.com.patriarch.R;
import norlaria.com.patriarch.util.EmptyUtils;
import norlaria.com.patriarch.util.RMBUtil;

import java.util.ArrayList;
import java.util.List;

public class HomePayNotificationAdapter extends RecyclerView.Adapter<HomePayNotificationAdapter.MyViewHolder> {
    private Context context;
    private ItemClick itemClick;
    private LayoutInflater layoutInflater;
    /**
     * Starts as an empty ArrayList, so getItemCount is 0 until data is supplied. setModel only
     * swaps the reference, so the caller must notify the adapter afterwards.
     */
    private List<PayNotificationBean> model;

    public List<PayNotificationBean> getModel() {
        return model;
    }

    public void setModel(List<PayNotificationBean> model) {
        this.model = model;
    }

    public HomePayNotificationAdapter(Context context, ItemClick itemClick) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        this.itemClick = itemClick;
        model = new ArrayList<>();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.home_pay_notification_item_layout,parent,false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder,final int position) {
        holder.class_name.setText(model.get(position).getClassName());
        holder.title.setText(model.get(position).getPaySubject());
        holder.name.setText(model.get(position).getCustomName());
        holder.content.setText(model.get(position).getRemark());
        // The fee passes through RMBUtil.fen2yuan and is shown after a ¥ sign.
        holder.money.setText("¥"+ RMBUtil.fen2yuan(model.get(position).getThisMonthFee()));
        String time ="";
        // An empty send time leaves the field blank. Otherwise only the first 16 characters are
        // shown, and a non-empty value shorter than 16 characters makes substring throw
        // StringIndexOutOfBoundsException.
        if(!EmptyUtils.isNullStr(model.get(position).getSendTime())){
            time = model.get(position).getSendTime().substring(0,16);
        }
        holder.time.setText(time);
        // The listener captures the position this row was bound with. When there is no ItemClick,
        // goto_pay gets no listener here.
        if(itemClick!=null){
            holder.goto_pay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClick.itemClick(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return model.size();
    }

    /**
     * Its fields are filled by HomePayNotificationAdapter$MyViewHolder$$ViewBinder when the
     * constructor calls ButterKnife.bind.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.goto_pay)
        public RelativeLayout goto_pay;
        @Bind(R.id.time)
        TextView time;
        @Bind(R.id.name)
        TextView name;
        @Bind(R.id.class_name)
        TextView class_name;
        @Bind(R.id.money)
        TextView money;
        @Bind(R.id.content)
        TextView content;
        @Bind(R.id.title)
        TextView title;
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
