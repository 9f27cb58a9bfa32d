/*
 * Lists child application records in a RecyclerView, one card per IntoApplyFor. The adapter keeps
 * a list that starts empty and can be replaced through setModel. onCreateViewHolder inflates the
 * item layout into a MyViewHolder, whose constructor binds its fields, and onBindViewHolder fills
 * those fields from the entry at that position. Each card shows the child's details, then one of
 * three review states chosen by status. A rejected card shows the reviewer, the time and a remark,
 * an approved card shows the reviewer and the time, and a pending card hides the review area.
 */
package norlaria.com.patriarch.ui.tab4.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import norlaria.com.patriarch.MVP.modle.IntoApplyFor;
import norlaria.com.patriarch.R;
import norlaria.com.patriarch.util.CommomUtils;
import norlaria.com.patriarch.util.ImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ApplyForIntoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<IntoApplyFor> model;
    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * The list starts empty, so getItemCount returns 0 until setModel supplies data.
     */
    public ApplyForIntoAdapter(Context context) {
       this.context=context;
        this.layoutInflater= LayoutInflater.from(context);
        model=new ArrayList<>();
    }
    public List<IntoApplyFor> getModel() {
        return model;
    }

    /**
     * The given list is stored as is, not copied, and no notify call is made here, so the
     * RecyclerView shows the new rows only after the caller notifies it. A null list would make
     * getItemCount throw.
     */
    public void setModel(List<IntoApplyFor> childList) {
        this.model = childList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=layoutInflater.inflate(R.layout.apply_for_into_item_layout,parent,false);
        MyViewHolder myViewHolder=new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder viewHolder=(MyViewHolder)holder;
        // Only a sex value equal to 1 takes the male branch; 0 or any other value shows the female
        // label and uses the girl loader.
        if (model.get(position).getSex() == 1){//男
            viewHolder.sex.setText("男");
            ImageLoader.loadBoy(context, CommomUtils.imgZoom(model.get(position).getChildAvatar(),20),viewHolder.head);
        }else {
            viewHolder.sex.setText("女");
            ImageLoader.loadGirl(context, CommomUtils.imgZoom(model.get(position).getChildAvatar(),20),viewHolder.head);
        }
        viewHolder.name.setText(model.get(position).getChildName());
        // Only the first ten characters of the birthday are shown, so a value with a time part
        // after the date is cut down to the date. A string shorter than ten characters makes
        // substring throw.
        viewHolder.birthday.setText(model.get(position).getBirthday().substring(0,10));
        viewHolder.class_name.setText(model.get(position).getClassName());
        viewHolder.applyfor_people.setText(model.get(position).getChildRelation());
        viewHolder.phone.setText(model.get(position).getPhone());
        // Because holders are recycled, the rejected and approved branches each set every review
        // view they use. A holder last used for a rejected row and now showing an approved one
        // gets its remark row hidden again.
        if (model.get(position).getStatus() == -2 ){//已拒绝
            viewHolder.bottom_lin.setVisibility(View.VISIBLE);
            viewHolder.con_lin.setVisibility(View.VISIBLE);
            viewHolder.teacher_tv.setTextColor(context.getResources().getColor(R.color.org));
            viewHolder.teachr.setTextColor(context.getResources().getColor(R.color.org));
            viewHolder.teachr.setText(model.get(position).getAuditName());
            viewHolder.time_tv.setTextColor(context.getResources().getColor(R.color.org));
            viewHolder.time.setTextColor(context.getResources().getColor(R.color.org));
            viewHolder.time.setText(model.get(position).getAuditTime());
            viewHolder.con.setText(model.get(position).getRemark());
            viewHolder.img.setImageResource(R.mipmap.icon_unreceive);
        }else if (model.get(position).getStatus() == 2 ){//已通过
            viewHolder.bottom_lin.setVisibility(View.VISIBLE);
            viewHolder.con_lin.setVisibility(View.GONE);
            viewHolder.teacher_tv.setTextColor(context.getResources().getColor(R.color.green));
            viewHolder.teachr.setTextColor(context.getResources().getColor(R.color.green));
            viewHolder.teachr.setText(model.get(position).getAuditName());
            viewHolder.time_tv.setTextColor(context.getResources().getColor(R.color.green));
            viewHolder.time.setTextColor(context.getResources().getColor(R.color.green));
            viewHolder.time.setText(model.get(position).getAuditTime());
            viewHolder.img.setImageResource(R.mipmap.icon_receive);
        } else {//待审核
            viewHolder.bottom_lin.setVisibility(View.GONE);
            viewHolder.img.setImageResource(R.mipmap.icon_wait_receive);
        }
    }

    @Override
    public int getItemCount() {
        return model.size();
    }
    class MyViewHolder extends RecyclerView.ViewHolder{

        @Bind(R.id.head)
        CircleImageView head;
        @Bind(R.id.name)
        TextView name;
        @Bind(R.id.sex)
        TextView sex;
        @Bind(R.id.birthday)
        TextView birthday;
        @Bind(R.id.class_name)
        TextView class_name;
        @Bind(R.id.applyfor_people)
        TextView applyfor_people;
        @Bind(R.id.phone)
        TextView phone;
        @Bind(R.id.bottom_lin)
        LinearLayout bottom_lin;
        @Bind(R.id.teacher_tv)
        TextView teacher_tv;
        @Bind(R.id.teacher)
        TextView teachr;
        @Bind(R.id.time_tv)
        TextView time_tv;
        @Bind(R.id.time)
        TextView time;
        @Bind(R.id.con_lin)
        LinearLayout con_lin;
        @Bind(R.id.con)
        TextView con;
        @Bind(R.id.img)
        ImageView img;
        /**
         * Binding in the constructor sets each holder's fields once at creation, and they are
         * reused for every row the holder later shows.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
