/*
 * The constructor parses the allowed range once. Each show parses the start value into selected,
 * applies the visibility flags and calls refresh. refresh clamps selected to the range and gives
 * every wheel its limits. Turning a wheel calls select, which changes one field of selected and
 * runs refresh again. 确定 formats selected and passes it to the handler. The dialog is built on the
 * first show and reused after that.
 */
package norlaria.com.patriarch.widgit;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import norlaria.com.patriarch.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Date and time picker dialog: year, month, day, hour and minute wheels limited to the start and
 * end given as "yyyy-MM-dd HH:mm". The hour and minute wheels show only with showSpecificTime(true),
 * and onlyShowDate(false) hides the day wheel too. Whatever is shown, 确定 hands the full
 * "yyyy-MM-dd HH:mm" to the handler; hidden wheels keep the value the picker was opened with.
 */
public class CustomDatePicker {

    /**
     * show and dismiss are called from the dialog's own show and dismiss listeners. dismiss
     * therefore also fires for 取消 and the back key.
     */
    public interface ResultHandler {
        void handle(String time);

        void dismiss();

        void show();
    }

    /**
     * Ordered from the largest field to the smallest. refresh relies on this order when it narrows
     * ranges, and the wheel indexes used elsewhere follow it: 2 day, 3 hour, 4 minute.
     */
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE};

    /**
     * One format serves parsing the range, parsing each show's start value and formatting the
     * result.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
    private Context context;
    private ResultHandler handler;
    private Calendar startCalendar;
    private Calendar endCalendar;
    /**
     * The selection currently shown. Each show replaces it, and every wheel change mutates it in
     * place.
     */
    private Calendar selected;
    private boolean showSpecificTime;
    private boolean showDay = true;
    /**
     * Applied to every wheel on each refresh.
     */
    private boolean isLoop = true;
    private Dialog dialog;
    private TextView title;
    private NumberPicker[] pickers = new NumberPicker[FIELDS.length];

    /**
     * An unparsable start or end throws IllegalArgumentException from here.
     */
    public CustomDatePicker(Context context, ResultHandler resultHandler, String startDate, String endDate) {
        this.context = context;
        this.handler = resultHandler;
        startCalendar = parse(startDate);
        endCalendar = parse(endDate);
    }

    public void showSpecificTime(boolean show) {
        showSpecificTime = show;
    }

    public void onlyShowDate(boolean showDay) {
        this.showDay = showDay;
    }

    public void setIsLoop(boolean isLoop) {
        this.isLoop = isLoop;
    }

    public void show(String time) {
        show(time, null);
    }

    public void show(String time, String titleText) {
        // The visibility flags and title are applied on every show, so settings changed between
        // shows take effect.
        if (dialog == null) {
            initDialog();
        }
        title.setText(titleText);
        title.setVisibility(titleText == null ? View.GONE : View.VISIBLE);
        pickers[2].setVisibility(showDay ? View.VISIBLE : View.GONE);
        pickers[3].setVisibility(showSpecificTime ? View.VISIBLE : View.GONE);
        pickers[4].setVisibility(showSpecificTime ? View.VISIBLE : View.GONE);
        // An unparsable time throws before the dialog appears.
        selected = parse(time);
        // refresh must run before dialog.show so the wheels never display values outside the
        // range.
        refresh();
        dialog.show();
    }

    private Calendar parse(String time) {
        // Uses the default time zone. Seconds and milliseconds end up zero because the format
        // stops at minutes.
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(format.parse(time));
        } catch (ParseException e) {
            throw new IllegalArgumentException(e);
        }
        return calendar;
    }

    /** The month wheel shows 1..12 for Calendar's 0..11. */
    private static int offset(int index) {
        // Only the month wheel is offset, so value 3 on that wheel means Calendar's 2, March.
        return FIELDS[index] == Calendar.MONTH ? 1 : 0;
    }

    private void initDialog() {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 10dp converted to pixels.
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(context.getResources().getColor(R.color.white));
        root.setPadding(padding, padding, padding, padding);

        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(17);
        title.setTextColor(context.getResources().getColor(R.color.black));
        root.addView(title);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        for (int i = 0; i < FIELDS.length; i++) {
            final int index = i;
            NumberPicker picker = new NumberPicker(context);
            // Blocks the wheel's editable text field, so values can only be picked by scrolling.
            picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    // Converts the wheel's value back to the Calendar value, e.g. month wheel 12
                    // to 11.
                    select(index, newVal - offset(index));
                }
            });
            wheels.addView(picker);
            pickers[i] = picker;
        }
        root.addView(wheels);

        LinearLayout buttons = new LinearLayout(context);
        TextView cancel = button("取消", R.color.grayTextColor, padding);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        buttons.addView(cancel);
        TextView ok = button("确定", R.color.green, padding);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result includes hidden fields, so a date-only picker still returns a time
                // part.
                handler.handle(format.format(selected.getTime()));
                dialog.dismiss();
            }
        });
        buttons.addView(ok);
        root.addView(buttons);

        dialog.setContentView(root);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                handler.show();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                handler.dismiss();
            }
        });
    }

    private TextView button(String text, int colorRes, int padding) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextSize(16);
        button.setGravity(Gravity.CENTER);
        button.setPadding(padding, padding, padding, padding);
        button.setTextColor(context.getResources().getColor(colorRes));
        // Width 0 with weight 1 splits the row evenly between the two buttons.
        button.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return button;
    }

    /**
     * Sets one wheel's field. The day is kept where the new month allows it, else it becomes the
     * month's last day.
     */
    private void select(int index, int value) {
        // Example in 2024: the selection is Jan 31 and the month wheel picks Feb. The day is first
        // set to 1, so the month change does not roll over into March. The month becomes Feb, and
        // the day becomes min(31, 29) = 29.
        int day = selected.get(Calendar.DAY_OF_MONTH);
        selected.set(Calendar.DAY_OF_MONTH, 1);
        selected.set(FIELDS[index], value);
        // When the day wheel itself changed, the chosen day stays as set.
        if (FIELDS[index] != Calendar.DAY_OF_MONTH) {
            selected.set(Calendar.DAY_OF_MONTH, Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        // refresh narrows the wheels again, since one field change can change the ranges of the
        // smaller fields.
        refresh();
    }

    /**
     * Clamps the selection to [start, end] and gives each wheel its range: a field is bounded by
     * the start's (or end's) value only while every larger field equals the start's (or end's).
     */
    private void refresh() {
        // Clamping happens before the ranges are computed, so every wheel value falls inside its
        // range.
        if (selected.before(startCalendar)) {
            selected.setTime(startCalendar.getTime());
        }
        if (selected.after(endCalendar)) {
            selected.setTime(endCalendar.getTime());
        }
        // Example: start 2020-05-10 08:30 and selection 2020-05-20. Year and month stay bound by
        // the start, and the day's minimum is 10. Because the day is 20, not 10, the hour is free
        // from 0 to 23.
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            // Unbounded fields use selected's actual limits, so the day's maximum follows the
            // selected month's length.
            int min = (atStart ? startCalendar.get(field) : selected.getActualMinimum(field)) + offset(i);
            int max = (atEnd ? endCalendar.get(field) : selected.getActualMaximum(field)) + offset(i);
            NumberPicker picker = pickers[i];
            // Widening first keeps min <= max at every step.
            picker.setMinValue(Math.min(picker.getMinValue(), min));
            picker.setMaxValue(max);
            picker.setMinValue(min);
            // Set after the range so the value is never outside the wheel's limits.
            picker.setValue(selected.get(field) + offset(i));
            picker.setWrapSelectorWheel(isLoop);
            // Updated after this field's range is set, so only smaller fields depend on whether it
            // matched.
            atStart = atStart && selected.get(field) == startCalendar.get(field);
            atEnd = atEnd && selected.get(field) == endCalendar.get(field);
        }
    }
}
