/*
 * Serves the parents screen. showRelationDialog reports the chosen relation together with its row.
 * showAddressPicker drives three linked pickers over the region tree and reports the chosen names
 * through showCon. goUpdateMsg sends the update and reports updateSuccess. getJson must run before
 * showAddressPicker, because the pickers read the provinces array that getJson loads once from
 * assets.
 */
package norlaria.com.patriarch.MVP.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import norlaria.com.patriarch.MVP.modle.EmptyBean;
import norlaria.com.patriarch.MVP.view.PatriarchContract;
import norlaria.com.patriarch.base.BasePresenter;
import norlaria.com.patriarch.retrofit.ApiCallback;
import norlaria.com.patriarch.retrofit.RxUtil;
import norlaria.com.patriarch.util.Constants;

import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;

/**
 * Presenter for the parents screen: relation picker per row, the province-city-district picker
 * over the region data in assets/region.json, and the update request.
 */
public class PatriarchPresenter extends BasePresenter<PatriarchContract.PatriarchView> {
    /**
     * Kept only to open the assets in getJson.
     */
    private Context context;
    /**
     * Provinces, each {"name", "city": [{"name", "area": [district names]}]}.
     */
    private JsonArray provinces;

    public PatriarchPresenter(PatriarchContract.PatriarchView view, Context context) {
        attachView(view);
        this.context = context;
    }

    /**
     * If reading or parsing fails, the stack trace is printed and provinces keeps its previous
     * value, which is null before the first successful load.
     */
    public void getJson() {
        try {
            InputStreamReader reader = new InputStreamReader(context.getAssets().open("region.json"), "UTF-8");
            provinces = new JsonParser().parse(reader).getAsJsonArray();
            reader.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * rowIndex comes back with the chosen relation so the screen can label that row.
     */
    public void showRelationDialog(Context context, final int rowIndex) {
        // Constants.patriarchs gives both the shown items and the result, so the clicked position
        // indexes it directly.
        final ActionSheetDialog dialog = new ActionSheetDialog(context, Constants.patriarchs, null);
        dialog.isTitleShow(false).show();
        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                mView.showRelation(Constants.patriarchs[position], rowIndex);
                dialog.dismiss();
            }
        });
    }

    public void showAddressPicker(Activity activity) {
        final NumberPicker province = new NumberPicker(activity);
        final NumberPicker city = new NumberPicker(activity);
        final NumberPicker district = new NumberPicker(activity);
        LinearLayout lin = new LinearLayout(activity);
        for (NumberPicker picker : new NumberPicker[]{province, city, district}) {
            // Blocking descendant focus keeps the picker's text field from taking focus, so values
            // are chosen by scrolling rather than by typing.
            picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            // A width of 0 with weight 1 gives the three pickers equal columns.
            lin.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        // The dialog opens on the first province, that province's first city and that city's first
        // district.
        setValues(province, provinces);
        setValues(city, cities(0));
        setValues(district, areas(0, 0));
        province.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // Changing the province resets the city list to the new province's cities and the
                // district list to that province's first city.
                setValues(city, cities(newVal));
                setValues(district, areas(newVal, 0));
            }
        });
        city.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // Changing the city keeps the current province and reloads only the districts.
                setValues(district, areas(province.getValue(), newVal));
            }
        });
        new AlertDialog.Builder(activity)
                .setView(lin)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Each picker's value is an index into its own displayed names, so these
                        // expressions yield the three shown names.
                        mView.showCon(province.getDisplayedValues()[province.getValue()],
                                city.getDisplayedValues()[city.getValue()],
                                district.getDisplayedValues()[district.getValue()]);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * p is an index into provinces and must be within its range.
     */
    private JsonArray cities(int p) {
        return provinces.get(p).getAsJsonObject().getAsJsonArray("city");
    }

    /**
     * c indexes the cities of province p; the entries returned are plain district name strings.
     */
    private JsonArray areas(int p, int c) {
        return cities(p).get(c).getAsJsonObject().getAsJsonArray("area");
    }

    /**
     * Shows the names of the given entries: an object's "name", or the string itself.
     */
    private static void setValues(NumberPicker picker, JsonArray items) {
        // items must not be empty: with 0 entries the max value would be -1, which NumberPicker
        // rejects.
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) {
            JsonElement e = items.get(i);
            names[i] = e.isJsonObject() ? e.getAsJsonObject().get("name").getAsString() : e.getAsString();
        }
        // The old names are cleared first, because a new, larger max checked against a shorter old
        // array would read past its end; for example, going from 3 cities to 10 calls
        // setMaxValue(9) while the 3-name array is still set.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(names.length - 1);
        picker.setDisplayedValues(names);
        // Selects the first entry, which matches the resets in the value listeners.
        picker.setValue(0);
    }

    /**
     * The four strings are passed to apiHelper unchanged and in this order.
     */
    public void goUpdateMsg(Context context, String allergy, String Avatar, String address, String mps) {
        getSubscription().add(apiHelper.goUpdateMsg(allergy, Avatar, address, mps)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribe(new ApiCallback<EmptyBean>(context, mView, true, "提交中...") {
                    @Override
                    public void onSuccess(EmptyBean model) {
                        mView.updateSuccess();
                    }

                    @Override
                    public void onFinish() {
                    }
                })
        );
    }
}
