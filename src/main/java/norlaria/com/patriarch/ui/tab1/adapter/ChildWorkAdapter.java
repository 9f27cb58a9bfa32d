/*
 * Lists ChildWorkListBean items in a RecyclerView, one row per entry with a cover image, a line of
 * author and work name, and the creation time. Tapping a row's image opens ChildWorkInfoActivity
 * with that item's id as the "id" extra. The list starts empty, and setModel swaps in a new one
 * without notifying the view.
 */
package norlaria.com.patriarch.ui.tab1.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import norlaria.com.patriarch.MVP.modle.ChildWorkListBean;
import norlaria.com.patriarch.MVP.view.ItemClick;
import norlaria.com.patriarch.R;
import norlaria.com.patriarch.ui.tab1.ac.ChildWorkInfoActivity;
import norlaria.com.patriarch.util.ImageLoader;
import norlaria.com.patriarch.widgit.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class ChildWorkAdapter extends RecyclerView.Adapter<ChildWorkAdapter.MyViewHolder> {
    List<ChildWorkListBean> model;
    private Context context;
    private LayoutInflater layoutInflater;

    private ItemClick itemClick;

    public List<ChildWorkListBean> getModel() {
        return model;
    }

    public void setModel(List<ChildWorkListBean> model) {
        this.model = model;
    }

    public ChildWorkAdapter(Context context) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        model = new ArrayList<>();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.child_work_item_layout, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        //加载圆行图
        ImageLoader.loadAllPlaceholder2(context, model.get(position).getBackground(), holder.cook_book_img);
        holder.time.setText(model.get(position).getCreateTime());
        // Joins author and work name with a dash, so an author A and a work B show as "A-B".
        holder.name.setText(model.get(position).getAuthorName() + "-" + model.get(position).getName());
        // The listener keeps the position it was bound with and reads the model field at click
        // time, so it looks up that position in whatever list is current when tapped.
        holder.cook_book_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ChildWorkInfoActivity.class);
                intent.putExtra("id", model.get(position).getId());
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Zero rows until setModel supplies a non-empty list.
        return model.size();
    }

    //创建ViewHolder，这一步是必须的
    class MyViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.time)
        TextView time;
        @Bind(R.id.name)
        TextView name;
        /**
         * cook_book_img is both the cover image and the row's only click target.
         */
        @Bind(R.id.cook_book_img)
        RoundImageView cook_book_img;


        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
