/*
 * Builds its whole view in code: a title, a list of icon-and-name rows and a separate cancel row.
 * isTitleShow and the click listener are stored in fields and read later, the title when the sheet
 * is shown and the listener when a row is clicked. That means both can be set after construction,
 * in any order, before show.
 */
package norlaria.com.patriarch.widgit;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.flyco.dialog.entity.DialogMenuItem;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.base.BaseDialog;

import norlaria.com.patriarch.R;

import java.util.ArrayList;

/**
 * Bottom action sheet whose rows show an icon and a name, with a 取消 row below. A row click goes
 * to the listener and leaves the sheet open; 取消 closes it.
 */
public class ActionSheetWithImageDialog extends BaseDialog<ActionSheetWithImageDialog> {

    /**
     * The adapter reads this list on every call. Changes made to the same list before the sheet is
     * shown therefore appear in it.
     */
    private ArrayList<DialogMenuItem> items;
    /**
     * Applied in setUiBeforShow, so a change made after the sheet is shown waits for the next
     * show.
     */
    private boolean isTitleShow = true;
    private OnOperItemClickL onOperItemClickL;
    /**
     * Created in onCreateView and read in setUiBeforShow, so onCreateView must have run first.
     */
    private TextView title;

    public ActionSheetWithImageDialog(Context context, ArrayList<DialogMenuItem> items, View animateView) {
        super(context);
        this.items = items;
    }

    /**
     * Returns this so the call can be chained with the other BaseDialog setters.
     */
    public ActionSheetWithImageDialog isTitleShow(boolean isTitleShow) {
        this.isTitleShow = isTitleShow;
        return this;
    }

    /**
     * The row click handler reads this field when the click happens, so the listener can be set or
     * replaced at any time.
     */
    public void setOnOperItemClickL(OnOperItemClickL onOperItemClickL) {
        this.onOperItemClickL = onOperItemClickL;
    }

    @Override
    public View onCreateView() {
        // 1f makes the sheet span the full screen width.
        widthScale(1f);
        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // This colour is visible only in the 8dp gap above the cancel row, because every other
        // child paints white.
        root.setBackgroundColor(context.getResources().getColor(R.color.backgroundColor));

        title = new TextView(context);
        title.setText("请选择");
        title.setGravity(Gravity.CENTER);
        title.setPadding(0, dp2px(10), 0, dp2px(10));
        title.setTextColor(context.getResources().getColor(R.color.grayTextColor));
        title.setBackgroundColor(context.getResources().getColor(R.color.white));
        root.addView(title);

        ListView listView = new ListView(context);
        listView.setBackgroundColor(context.getResources().getColor(R.color.white));
        // getView builds a new row on every call and never uses convertView.
        listView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public Object getItem(int position) {
                return items.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                LinearLayout row = new LinearLayout(parent.getContext());
                row.setGravity(Gravity.CENTER);
                row.setPadding(0, dp2px(12), 0, dp2px(12));
                ImageView icon = new ImageView(parent.getContext());
                icon.setImageResource(items.get(position).mResId);
                row.addView(icon, new LinearLayout.LayoutParams(dp2px(24), dp2px(24)));
                TextView name = new TextView(parent.getContext());
                name.setText(items.get(position).mOperName);
                name.setTextSize(17);
                name.setTextColor(parent.getContext().getResources().getColor(R.color.black));
                name.setPadding(dp2px(10), 0, 0, 0);
                row.addView(name);
                return row;
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With no listener set, a row click does nothing and the sheet stays open.
                if (onOperItemClickL != null) {
                    onOperItemClickL.onOperItemClick(parent, view, position, id);
                }
            }
        });
        root.addView(listView);

        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setTextSize(17);
        cancel.setGravity(Gravity.CENTER);
        cancel.setPadding(0, dp2px(12), 0, dp2px(12));
        cancel.setTextColor(context.getResources().getColor(R.color.black));
        cancel.setBackgroundColor(context.getResources().getColor(R.color.white));
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        LinearLayout.LayoutParams cancelParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Gives the 8dp gap between the list and the cancel row.
        cancelParams.topMargin = dp2px(8);
        root.addView(cancel, cancelParams);
        return root;
    }

    @Override
    public void setUiBeforShow() {
        // GONE also frees the title's space, so the list moves up to the top.
        title.setVisibility(isTitleShow ? View.VISIBLE : View.GONE);
        // Bottom gravity is what makes the dialog sit as a sheet at the screen's bottom edge.
        getWindow().setGravity(Gravity.BOTTOM);
    }
}
