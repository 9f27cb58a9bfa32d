/*
 * Opens a layout containing a CalendarLinearlayout and fills it once in onCreate with fixed
 * values. These are a year, a month value and two lists of integers, named reds and greens.
 */
package norlaria.com.patriarch.ui.tab1.ac;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import norlaria.com.patriarch.R;
import norlaria.com.patriarch.widgit.CalendarLinearlayout;

import java.util.ArrayList;
import java.util.List;

public class Main2Activity extends AppCompatActivity {
    CalendarLinearlayout calendarLinearlayout;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        calendarLinearlayout = findViewById(R.id.calendar_lin);
        // The two lists hold fixed integers, and their order is kept as written. For example, 14
        // sits after 20 in greens.
        List<Integer> reds = new ArrayList<>();
        reds.add(2);
        reds.add(3);
        reds.add(5);
        reds.add(6);
        reds.add(7);
        reds.add(8);
        List<Integer> greens = new ArrayList<>();
        greens.add(11);
        greens.add(16);
        greens.add(17);
        greens.add(19);
        greens.add(20);
        greens.add(14);
        greens.add(25);
        // The arguments are passed as literals, so the view always shows the same data on every
        // launch.
        calendarLinearlayout.setData(2017, 11, reds, greens);
    }
}
