/*
 * Shows payment records in a RecyclerView, using home_pay_record_item_layout rows backed by
 * PayNotificationBean items. Each row shows an icon chosen by payment method, plus the subject,
 * payment time and fee. Only the first row also shows the topLin block. Tapping a row's rela area
 * reports its position to the ItemClick callback, if one was given.
 */
package norlaria.com.patriarch.ui.tab1.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import norlaria.com.patriarch.MVP.modle.PayNotificationBean;
import norlaria.com.patriarch.MVP.view.ItemClick;
import norlaria.com.patriarch.R;
import norlaria.com.patriarch.util.RMBUtil;

import java.util.ArrayList;
import java.util.List;

public class HomePayRecordAdapter extends RecyclerView.Adapter<HomePayRecordAdapter.MyViewHolder> {
    private Context context;
    private ItemClick itemClick;
    private LayoutInflater layoutInflater;
    /**
     * Empty until setList supplies data. The adapter reads this list directly, so after replacing
     * or changing it the caller must call a notify method.
     */
    private List<PayNotificationBean> list;

    public List<PayNotificationBean> getList() {
        return list;
    }

    public void setList(List<PayNotificationBean> list) {
        this.list = list;
    }

    public HomePayRecordAdapter(Context context, ItemClick itemClick) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        this.itemClick = itemClick;
        list= new ArrayList<>();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.home_pay_record_item_layout, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Visibility is set in both branches because holders are recycled. A holder first used at
        // position 0 would otherwise keep topLin visible further down the list.
        if (position == 0) {
            holder.topLin.setVisibility(View.VISIBLE);
        } else {
            holder.topLin.setVisibility(View.GONE);
        }
        // Payment code 2 picks icon_zfb_pay, code 1 picks icon_wx_pay, and code 3 or any other
        // value picks icon_bank; for example, code 0 shows icon_bank.
        int payMent = list.get(position).getPayment();
        if(payMent==2){
            holder.left_img.setImageResource(R.mipmap.icon_zfb_pay);
        }else if(payMent==1){
            holder.left_img.setImageResource(R.mipmap.icon_wx_pay);
        }else if(payMent==3){
            holder.left_img.setImageResource(R.mipmap.icon_bank);
        }else{
            holder.left_img.setImageResource(R.mipmap.icon_bank);
        }
        holder.name.setText(list.get(position).getPaySubject());
        holder.time.setText(list.get(position).getPayTime());
        holder.money.setText("¥"+RMBUtil.fen2yuan(list.get(position).getThisMonthFee()));
        // The listener is always set. It checks itemClick at tap time and uses the position
        // captured at bind.
        holder.rela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick != null) {
                    itemClick.itemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.topLin)
        LinearLayout topLin;
        @Bind(R.id.left_img)
        ImageView left_img;
        @Bind(R.id.rela)
        RelativeLayout rela;
        @Bind(R.id.name)
        TextView name;
        @Bind(R.id.time)
        TextView time;
        @Bind(R.id.money)
        TextView money;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
