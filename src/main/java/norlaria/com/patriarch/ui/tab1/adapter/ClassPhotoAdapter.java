/*
 * Lists class photo albums from ClassPhotoListBean in a RecyclerView, one row per album with a
 * cover image, its name and a photo count. Tapping the cover opens ClassPhotoInfoActivity, passing
 * the album's id and name as the "id" and "title" extras. The list starts empty, and setModel
 * replaces it without notifying the view.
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

import norlaria.com.patriarch.MVP.modle.ClassPhotoListBean;
import norlaria.com.patriarch.R;
import norlaria.com.patriarch.ui.tab1.ac.ClassPhotoInfoActivity;
import norlaria.com.patriarch.util.ImageLoader;
import norlaria.com.patriarch.widgit.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class ClassPhotoAdapter extends RecyclerView.Adapter<ClassPhotoAdapter.MyViewHolder> {
    /**
     * Package-visible and replaced wholesale by setModel; each entry gives one row.
     */
    List<ClassPhotoListBean> model;
    private Context context;
    private LayoutInflater layoutInflater;

    List<String> urls = new ArrayList<>();

    public List<ClassPhotoListBean> getModel() {
        return model;
    }

    public void setModel(List<ClassPhotoListBean> model) {
        this.model = model;
    }

    public ClassPhotoAdapter(Context context) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        model = new ArrayList<>();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.class_photo_item_layout, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        //加载圆行图
        ImageLoader.loadAllPlaceholder2(context, model.get(position).getBackground(), holder.img);
        holder.name.setText(model.get(position).getName());
        // Wraps the count in 共…张, so a number of 12 shows as 共12张.
        holder.photo_size.setText("共" + model.get(position).getNumber() + "张");
        // The handler reads model when tapped, using the position captured at bind time.
        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ClassPhotoInfoActivity.class);
                intent.putExtra("id", model.get(position).getId());
                intent.putExtra("title", model.get(position).getName());
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // No rows until setModel supplies albums.
        return model.size();
    }

    //创建ViewHolder，这一步是必须的
    class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.img)
        RoundImageView img;
        @Bind(R.id.photo_size)
        TextView photo_size;
        @Bind(R.id.name)
        TextView name;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
