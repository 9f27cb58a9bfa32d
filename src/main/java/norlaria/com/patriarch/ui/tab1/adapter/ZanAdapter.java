/*
 * Lists who liked a piece of work: a header row with the total count, followed by one row per
 * ZanListBean with the person's name and the time they liked it. Position 0 is always the header,
 * so list rows read the bean at position minus one, and the item count is one more than the list
 * size.
 */
package norlaria.com.patriarch.ui.tab1.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import norlaria.com.patriarch.MVP.modle.ZanListBean;
import norlaria.com.patriarch.R;

import java.util.ArrayList;
import java.util.List;

public class ZanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private Context context;
    private LayoutInflater layoutInflater;
    private List<ZanListBean> model;

    public ZanAdapter(Context context){
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        model = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder holder;
        if(viewType ==1){
            view = layoutInflater.inflate(R.layout.zan_item_layout, parent, false);
            holder = new MyViewHolder(view);
        }else {
            view = layoutInflater.inflate(R.layout.common_top_layout, parent, false);
            holder = new MyViewTopHolder(view);
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header (0), and every later position is a list row (1).
        // onCreateViewHolder inflates the header layout for any view type other than 1.
        return (position ==0 ? 0 : 1);
    }

    public List<ZanListBean> getModel() {
        return model;
    }

    public void setModel(List<ZanListBean> model) {
        // The given list replaces the old one by reference.
        this.model = model;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(getItemViewType(position) ==0 ){
            MyViewTopHolder top = (MyViewTopHolder) holder;
            // The count reads 共N人赞过该作品 (N people liked this work). With an empty list the header
            // still appears and shows 0.
            top.top_tv.setText("共"+model.size()+"人赞过该作品");
            top.top_tv.setTextColor(context.getResources().getColor(R.color.black));
        }else {
            MyViewHolder item = (MyViewHolder) holder;
            item.name.setText(model.get(position-1).getOperatorName());
            // Html.fromHtml renders the like time in grey (#a5a5a5) and the phrase 赞过该作品 in dark
            // grey (#333333) within one text view.
            item.time.setText(Html.fromHtml("<font color=\"#a5a5a5\">"+model.get(position-1).getLaudTime()+" </font>"+
                    "<font color=\"#333333\">"+"赞过该作品"+"</font>"));
        }
    }

    @Override
    public int getItemCount() {
        return model.size()+1;
    }

    class MyViewHolder extends RecyclerView.ViewHolder{

        @Bind(R.id.name)
        TextView name;
        @Bind(R.id.time)
        TextView time;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    class MyViewTopHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.top_tv)
        TextView top_tv;
        public MyViewTopHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
