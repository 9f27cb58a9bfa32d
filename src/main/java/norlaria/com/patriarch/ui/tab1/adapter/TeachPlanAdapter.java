/*
 * Lists one school week, Monday to Sunday, as seven rows, each showing the weekday, the date and
 * the planned content. setScheduleList must be called before any rows appear: it builds the seven
 * day entries from the given date and copies in the content of schedule entries that fall on those
 * days. onBindViewHolder then reads only the day entries, not the schedule list.
 */
package norlaria.com.patriarch.ui.tab1.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import norlaria.com.patriarch.MVP.modle.ClassListBean;
import norlaria.com.patriarch.MVP.modle.TeachPlanWeekBean;
import norlaria.com.patriarch.R;
import norlaria.com.patriarch.util.CommomUtils;

import java.util.ArrayList;
import java.util.List;

public class TeachPlanAdapter extends RecyclerView.Adapter<TeachPlanAdapter.MyViewHolder> {


    private Context context;
    private LayoutInflater layoutInflater;
    List<ClassListBean.ScheduleListBean> scheduleList;
    /**
     * Holds one entry per displayed day and is rebuilt on each setScheduleList call, so the count
     * is 0 before the first call and 7 after it.
     */
    List<TeachPlanWeekBean> weekDays = new ArrayList<>();

    public TeachPlanAdapter(Context context){
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        scheduleList = new ArrayList<>();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view  = layoutInflater.inflate(R.layout.teach_plan_item_layout, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The placeholder 待添加内容 (content to be added) goes to wait_con and hides con; any other
        // content goes to con. Both views get explicit visibility because holders are reused.
        if("待添加内容".equals(weekDays.get(position).getContent())){
            holder.con.setVisibility(View.GONE);
            holder.con.setText(weekDays.get(position).getContent());
            holder.wait_con.setVisibility(View.VISIBLE);
            holder.wait_con.setText(weekDays.get(position).getContent());
        }else {
            holder.con.setVisibility(View.VISIBLE);
            holder.con.setText(weekDays.get(position).getContent());
            holder.wait_con.setVisibility(View.GONE);
            holder.wait_con.setText(weekDays.get(position).getContent());
        }
        // The label is 星期 plus the weekday from CommomUtils.getWeekStr2, with the date in
        // brackets. Characters 5–6 are taken as the month and 8–9 as the day, so schoolTime must
        // be at least ten characters long in a yyyy-MM-dd layout.
        holder.time.setText("星期"+CommomUtils.getWeekStr2(weekDays.get(position).getSchoolTime())+"("
               +weekDays.get(position).getSchoolTime().substring(5,7)+"月"
               +weekDays.get(position).getSchoolTime().substring(8,10)+"日"+")");
    }

    public List<ClassListBean.ScheduleListBean> getScheduleList() {
        return scheduleList;
    }

    public void setScheduleList(List<ClassListBean.ScheduleListBean> scheduleList,String date) {
        // The caller's list itself is stored, not copied.
        this.scheduleList = scheduleList;
        weekDays.clear();
        String monday = CommomUtils.getShowMonday(date);
        // Seven days starting from the Monday of the week that holds date, at offsets 0 to 6.
        for(int i=0;i<7;i++){
            TeachPlanWeekBean teachPlanWeekBean = new TeachPlanWeekBean();
            teachPlanWeekBean.setSchoolTime(CommomUtils.getDayAgoAndLater(monday,i));
            weekDays.add(teachPlanWeekBean);
        }
        for(int i=0,size = weekDays.size();i<size;i++){
            for(int j = 0,listSize = scheduleList.size();j<listSize;j++){
                // Only the first ten characters of a schedule time are compared, so a time of day
                // after the date still matches. If two entries fall on the same day, the later one
                // in the list wins.
                String time = scheduleList.get(j).getSchoolTime().substring(0,10);
                if (weekDays.get(i).getSchoolTime().equals(time)){
                    weekDays.get(i).setContent(scheduleList.get(j).getContent());
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return weekDays.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.time)
        TextView time;
        @Bind(R.id.con)
        TextView con;
        @Bind(R.id.wait_con)
        TextView wait_con;
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
