/*
 * Lists leave requests in a RecyclerView beneath a single header row. Position 0 always has view
 * type 0; it uses leave_top_layout with MyViewTopHolder to show the total and pending counts from
 * leaveApplyForListBean. Every other position has type 1; it uses leave_item_layout with
 * MyViewHolder to show list entry position - 1. The caller supplies both the summary bean and the
 * list through the setters and must then notify the adapter, since neither setter does so.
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

import norlaria.com.patriarch.MVP.modle.LeaveApplyForListBean;
import norlaria.com.patriarch.MVP.view.ItemClick;
import norlaria.com.patriarch.R;
import norlaria.com.patriarch.util.CommomUtils;
import norlaria.com.patriarch.util.ImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class LeaveAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private ItemClick itemClick;
    private LayoutInflater layoutInflater;
    /**
     * Holds only the header counts; the rows come from list. It starts as a new empty bean so the
     * header has a non-null bean to read before data arrives.
     */
    private LeaveApplyForListBean leaveApplyForListBean;
    private List<LeaveApplyForListBean.ListBean> list;

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public LeaveApplyForListBean getLeaveApplyForListBean() {
        return leaveApplyForListBean;
    }

    public void setLeaveApplyForListBean(LeaveApplyForListBean leaveApplyForListBean) {
        this.leaveApplyForListBean = leaveApplyForListBean;
    }

    public List<LeaveApplyForListBean.ListBean> getList() {
        return list;
    }

    public void setList(List<LeaveApplyForListBean.ListBean> list) {
        this.list = list;
    }

    public LeaveAdapter(Context context, ItemClick itemClick) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        this.itemClick = itemClick;
        leaveApplyForListBean = new LeaveApplyForListBean();
        list = new ArrayList<>();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // viewType comes from getItemViewType, so 0 means the header layout and any other value
        // means the entry layout.
        if (viewType == 0) {
            View topView = layoutInflater.inflate(R.layout.leave_top_layout, parent, false);
            viewHolder = new MyViewTopHolder(topView);
        } else {
            View view = layoutInflater.inflate(R.layout.leave_item_layout, parent, false);
            viewHolder = new MyViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewholder, final int position) {
        // The cast below relies on onCreateViewHolder having built the holder for the same type,
        // header or entry.
        if (getItemViewType(position) == 0) {
            MyViewTopHolder myViewTopHolder = (MyViewTopHolder) viewholder;
            // The header text reports the total number of submitted requests and how many of them
            // still await review.
            myViewTopHolder.total.setText("共提交" + leaveApplyForListBean.getTotal() + "条请假申请");
            myViewTopHolder.pend.setText("其中" + leaveApplyForListBean.getPend() + "条待审核");

        } else if (getItemViewType(position) == 1) { //子级列表
            if (itemClick != null) {
                // Entries sit one place after the header, so position 3 reads list.get(2).
                LeaveApplyForListBean.ListBean listBean = list.get(position - 1);
                MyViewHolder myViewHolder = (MyViewHolder) viewholder;
                // Sex code 1 loads the avatar through loadBoy, and any other value through
                // loadGirl. In both cases the URL is first passed through CommomUtils.imgZoom.
                if (listBean.getChildSex() == 1) {  //男
                    ImageLoader.loadBoy(context, CommomUtils.imgZoom(listBean.getChildAvatar(), 20), myViewHolder.img);
                } else {
                    ImageLoader.loadGirl(context, CommomUtils.imgZoom(listBean.getChildAvatar(), 20), myViewHolder.img);
                }
                myViewHolder.name.setText(listBean.getChildName());
                myViewHolder.leave_person.setText(listBean.getChildRelation());
                myViewHolder.leave_time.setText(listBean.getStartTime() + "~" + listBean.getEndTime());
                myViewHolder.leave_msg.setText(listBean.getReason());
                // Status 0 (awaiting review) hides the whole handling section, bottom_lin.
                if (listBean.getStatus() == 0) {
                    myViewHolder.status.setText("待审核");
                    myViewHolder.bottom_lin.setVisibility(View.GONE);
                } else if (listBean.getStatus() == 1) {
                    myViewHolder.status.setText("已通过");
                    myViewHolder.tv1.setTextColor(context.getResources().getColor(R.color.green));
                    myViewHolder.tv2.setTextColor(context.getResources().getColor(R.color.green));
                    myViewHolder.teacher.setTextColor(context.getResources().getColor(R.color.green));
                    myViewHolder.time.setTextColor(context.getResources().getColor(R.color.green));
                    myViewHolder.bottom_lin.setVisibility(View.VISIBLE);
                    myViewHolder.tv3.setVisibility(View.GONE);
                    myViewHolder.content.setVisibility(View.GONE);
                } else {
                    myViewHolder.status.setText("已拒绝");
                    myViewHolder.bottom_lin.setVisibility(View.VISIBLE);
                    myViewHolder.tv3.setVisibility(View.VISIBLE);
                    myViewHolder.content.setVisibility(View.VISIBLE);
                    myViewHolder.tv1.setTextColor(context.getResources().getColor(R.color.org));
                    myViewHolder.tv2.setTextColor(context.getResources().getColor(R.color.org));
                    myViewHolder.teacher.setTextColor(context.getResources().getColor(R.color.org));
                    myViewHolder.time.setTextColor(context.getResources().getColor(R.color.org));
                }
                // These texts are set for every status, even where bottom_lin hides them.
                myViewHolder.send_time.setText(listBean.getSendTime());
                myViewHolder.teacher.setText(listBean.getTeacherName());
                myViewHolder.time.setText(listBean.getHandleTime());
                myViewHolder.content.setText(listBean.getRefuseReason());
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        int type;
        // Only position 0 is the header; for example, with three entries, positions 1 to 3 are
        // type 1.
        if (position == 0) {
            type = 0;
        } else {
            type = 1;
        }
        return type;
    }

    @Override
    public int getItemCount() {
        // Adds one item for the header, so an empty list still shows one row: the header alone.
        return list.size() + 1;
    }

    /**
     * Header holder; its two fields are filled by LeaveAdapter$MyViewTopHolder$$ViewBinder.
     */
    class MyViewTopHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.total)
        TextView total;
        @Bind(R.id.pend)
        TextView pend;

        public MyViewTopHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Entry holder whose fourteen fields are bound by LeaveAdapter$MyViewHolder$$ViewBinder.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.img)
        CircleImageView img;
        @Bind(R.id.name)
        TextView name;
        @Bind(R.id.leave_person)
        TextView leave_person;
        @Bind(R.id.leave_time)
        TextView leave_time;
        @Bind(R.id.status)
        TextView status;
        @Bind(R.id.leave_msg)
        TextView leave_msg;
        @Bind(R.id.send_time)
        TextView send_time;
        @Bind(R.id.bottom_lin)
        LinearLayout bottom_lin;
        @Bind(R.id.teacher)
        TextView teacher;
        @Bind(R.id.time)
        TextView time;
        @Bind(R.id.content)
        TextView content;
        @Bind(R.id.tv1)
        TextView tv1;
        @Bind(R.id.tv2)
        TextView tv2;
        @Bind(R.id.tv3)
        TextView tv3;
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
