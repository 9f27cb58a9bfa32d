/*
 * Shows one fee bill as a fixed list of twelve rows: a header with subject, payer and status, ten
 * labelled fee rows, and a footer with this month's total plus either a pay button or payment
 * details. The constructor fills the row labels, and setModel builds amounts at matching indices;
 * until a non-null model is set the list has no rows. getItemViewType picks the row kind by
 * position, onCreateViewHolder inflates its layout, and onBindViewHolder casts the holder back to
 * that kind.
 */
package norlaria.com.patriarch.ui.tab1.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import norlaria.com.patriarch.MVP.modle.PayInfoBean;
import norlaria.com.patriarch.MVP.view.ItemClick;
import norlaria.com.patriarch.R;
import norlaria.com.patriarch.util.EmptyUtils;
import norlaria.com.patriarch.util.RMBUtil;

import java.util.ArrayList;
import java.util.List;

public class PayInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private Context context;
    private LayoutInflater layoutInflater;
    private PayInfoBean model;
    /**
     * Row labels by position. Its size of twelve sets both the item count and the footer position,
     * so a new fee row needs a label here and an amount in setModel at the same index.
     */
    private List<String> strings = new ArrayList<>();
    private List<String> payStr = new ArrayList<>();
    /**
     * Receives the footer's position when pay is clicked; if it is null, clicks do nothing.
     */
    private ItemClick itemClick;
    private int type = 0;//0 表示缴费 1表示缴费记录

    public PayInfoAdapter(Context context,ItemClick itemClick,int type){
        this.context = context;
        this.type = type;
        layoutInflater = LayoutInflater.from(context);
        this.itemClick = itemClick;
        // The blank first and last labels sit at the header and footer positions, which keeps
        // indices 1 to 10 aligned with the amounts.
        strings.add("");
        strings.add("托费");
        strings.add("餐费");
        strings.add("园服费");
        strings.add("床上用品");
        strings.add("空调费");
        strings.add("取暖费");
        strings.add("特色班");
        strings.add("其他费用");
        strings.add("杂项合计");
        strings.add("上月余额");
        strings.add("");
    }

    @Override
    public int getItemViewType(int position) {
        int type ;
        // With twelve labels, position 0 gives 0 (header), 11 gives 2 (footer) and 1 to 10 give 1
        // (fee row). The local type hides the field of the same name.
        if(position ==0){
            type = 0;
        }else if(position == (strings.size()-1)){
            type = 2;
        }else {
            type = 1;
        }
        return type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder holder;
        if(viewType ==0){
            view = layoutInflater.inflate(R.layout.pay_info_top_layout,parent,false);
            holder = new MyViewHolderTop(view);
        }else if(viewType ==2){
            view = layoutInflater.inflate(R.layout.pay_info_bottom_layout,parent,false);
            holder = new MyViewHolderBottom(view);
        }else {
            view = layoutInflater.inflate(R.layout.pay_info_item_layout,parent,false);
            holder = new MyViewHolder(view);
        }
        return holder;
    }

    public PayInfoBean getModel() {
        return model;
    }

    public void setModel(PayInfoBean model) {
        this.model = model;
        // Clearing first stops a second call from appending twelve more entries, and a null model
        // leaves the list empty.
        payStr.clear();
        if(model != null){
            payStr.add("");
            // Each amount is a bean fee passed through RMBUtil.fen2yuan with a yuan sign in front,
            // in the same order as the labels; for example, index 2 is the meal fee beside 餐费.
            payStr.add("¥ "+ RMBUtil.fen2yuan(model.getNurseryFee()));
            payStr.add("¥ "+ RMBUtil.fen2yuan(model.getMealFee()));
            payStr.add("¥ "+ RMBUtil.fen2yuan(model.getClothesFee()));
            payStr.add("¥ "+ RMBUtil.fen2yuan(model.getBedFee()));
            payStr.add("¥ "+ RMBUtil.fen2yuan(model.getAirconFee()));
            payStr.add("¥ "+ RMBUtil.fen2yuan(model.getHeatingFee()));
            payStr.add("¥ "+ RMBUtil.fen2yuan(model.getFeatureFee()));
            payStr.add("¥ "+ RMBUtil.fen2yuan(model.getOtherFee()));
            payStr.add("¥ "+ RMBUtil.fen2yuan(model.getSundryFee()));
            payStr.add("¥ "+ RMBUtil.fen2yuan(model.getLastMonthBalance()));
            payStr.add("");
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if(model != null){
            if(getItemViewType(position) == 0){
                MyViewHolderTop top = (MyViewHolderTop) holder;
                top.title.setText(model.getPaySubject());
                // A hyphen and the class name follow the custom name only when
                // EmptyUtils.isNullStr reports the class name as present.
                if(EmptyUtils.isNullStr(model.getClassName())){
                    top.name_class.setText(model.getCustomName());
                }else {
                    top.name_class.setText(model.getCustomName()+"-"+model.getClassName());
                }
                String str = "";
                // Status 0 reads unpaid, 1 paying, 2 succeeded, and any other value reads failed.
                if(model.getPayStatus() == 0){
                    str = "未支付";
                }else if(model.getPayStatus() == 1){
                    str = "正在支付";
                }else if(model.getPayStatus() == 2){
                    str = "支付成功";
                }else {
                    str = "支付失败";
                }
                top.type.setText("缴费状态："+str);
            }else if(getItemViewType(position) == 2){
                MyViewHolderBottom bottom = (MyViewHolderBottom) holder;
                // Visibility is set in both branches because a recycled holder keeps the state of
                // its last bind.
                if(type ==0){
                    bottom.pay_time_re.setVisibility(View.GONE);
                    bottom.pay_type_re.setVisibility(View.GONE);
                    bottom.pay.setVisibility(View.VISIBLE);
                    bottom.pay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // position is the footer's own index, which is 11 with the current
                            // labels.
                            if(itemClick != null){
                                itemClick.itemClick(position);
                            }
                        }
                    });
                }else {
                    bottom.pay_type_re.setVisibility(View.VISIBLE);
                    bottom.pay_time_re.setVisibility(View.VISIBLE);
                    bottom.pay.setVisibility(View.GONE);
                }
                bottom.month_pay.setText("¥ "+ RMBUtil.fen2yuan(model.getThisMonthFee()));
                // Because this check comes after the branch above, it can hide a pay button that
                // was just made visible. No button is offered when this month's fee is 0 or a
                // payment is in progress (status 1).
                if((model.getThisMonthFee() ==0) || (model.getPayStatus() == 1)){
                    bottom.pay.setVisibility(View.GONE);
                }
                String str = "";
                // Method 1 shows WeChat Pay, 2 shows Alipay, and 3 or any other value shows
                // offline payment.
                if(model.getPayment() ==1){
                    str = "微信支付";
                }else if(model.getPayment() ==2){
                    str = "支付宝支付";
                }else if(model.getPayment() ==3){
                    str = "线下支付";
                }else {
                    str = "线下支付";
                }
                bottom.pay_type.setText(str);
                bottom.pay_time.setText(model.getPayTime());
            }else {
                ((MyViewHolder) holder).pay_name.setText(strings.get(position));
                ((MyViewHolder) holder).money.setText(payStr.get(position));
            }
        }
    }

    @Override
    public int getItemCount() {
        // The count is twelve once a non-null model is set, and zero otherwise.
        return (model ==null?0:strings.size());
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.pay_name)
        TextView pay_name;
        @Bind(R.id.money)
        TextView money;

        public MyViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @Bind fields through the matching ViewBinder and fails if
            // the layout lacks one of the ids.
            ButterKnife.bind(this,itemView);
        }
    }

    class MyViewHolderTop extends  RecyclerView.ViewHolder{
        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.name_class)
        TextView name_class;
        @Bind(R.id.type)
        TextView type;
        public MyViewHolderTop(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    class MyViewHolderBottom extends  RecyclerView.ViewHolder{
        @Bind(R.id.bottom_lin)
        LinearLayout bottom_lin;
        @Bind(R.id.pay)
        Button pay;
        @Bind(R.id.pay_time_re)
        RelativeLayout pay_time_re;
        @Bind(R.id.month_pay)
        TextView month_pay;
        @Bind(R.id.pay_type)
        TextView pay_type;
        @Bind(R.id.pay_time)
        TextView pay_time;
        @Bind(R.id.pay_name_re)
        RelativeLayout pay_name_re;
        @Bind(R.id.pay_type_re)
        RelativeLayout pay_type_re;

        public MyViewHolderBottom(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

}
