/*
 * Lists `CityBean` entries as tappable rows grouped under index-tag headers, using `MyViewHolder`
 * for every row regardless of view type. A header shows only when a row's tag differs from the row
 * before it, so the list must be sorted by tag for each group to get one header. Tapping a row
 * opens `TeacherInfoActivity` with that entry's teacher bean. `setCityBeens` swaps the list
 * without refreshing, so the caller must notify the adapter afterwards.
 */
package norlaria.com.patriarch.ui.tab2.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import norlaria.com.patriarch.R;
import norlaria.com.patriarch.TXL.CityBean;
import norlaria.com.patriarch.ui.tab2.ac.TeacherInfoActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 联系老师页面的适配器
 */
public class TXLAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private Context context;
    private  LayoutInflater layoutInflater;
    /**
     * Starts as an empty list and afterwards holds whatever reference `setCityBeens` was given.
     */
    private List<CityBean> cityBeens;

    public List<CityBean> getCityBeens() {
        return cityBeens;
    }

    public void setCityBeens(List<CityBean> cityBeens) {
        // Must not be null, because `getItemCount` and `onBindViewHolder` call methods on it
        // directly.
        this.cityBeens = cityBeens;
    }

    public TXLAdapter(Context context) {
        this.context = context;
        layoutInflater=LayoutInflater.from(context);
        cityBeens=new ArrayList<>();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Passing false for attach keeps the inflater from adding the row to the parent
            // itself, since the RecyclerView does that.
            View view=layoutInflater.inflate(R.layout.txl_item_layout,parent,false);
            RecyclerView.ViewHolder holder=new MyViewHolder(view);
            return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            // The cast holds because `onCreateViewHolder` creates only `MyViewHolder`.
            final MyViewHolder viewHolder= (MyViewHolder) holder;
            viewHolder.content_tv.setText(cityBeens.get(position).getCity());
            viewHolder.content_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(context, TeacherInfoActivity.class);
                    // Uses the "teacher" key that `TeacherInfoActivity.initData` reads back.
                    intent.putExtra("teacher",cityBeens.get(position).getTeacherBean());
                    context.startActivity(intent);
                }
            });
            // 分组标题只在每组第一项显示
            if (position==0){
                viewHolder.linearLayout.setVisibility(View.VISIBLE);
                viewHolder.title_tv.setText(cityBeens.get(position).getBaseIndexTag());
            }else if (!cityBeens.get(position).getBaseIndexTag().equals(cityBeens.get(position-1).getBaseIndexTag())){
                viewHolder.linearLayout.setVisibility(View.VISIBLE);
                viewHolder.title_tv.setText(cityBeens.get(position).getBaseIndexTag());
            }else {
                // The title text is still set while hidden, so a recycled row never keeps a stale
                // tag.
                viewHolder.linearLayout.setVisibility(View.GONE);
                viewHolder.title_tv.setText(cityBeens.get(position).getBaseIndexTag());
            }
    }

    @Override
    public int getItemCount() {
        return cityBeens.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.title_tv)
        TextView title_tv;
        @Bind(R.id.content_tv)
        TextView content_tv;
        @Bind(R.id.title_lin)
        LinearLayout linearLayout;
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
    class MyViewTopHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.search)
        EditText search;
        public MyViewTopHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
