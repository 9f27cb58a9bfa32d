/*
 * Splash screen locked to portrait. It loads a remote image and then opens MainActivity and
 * finishes itself, either after a 2000 ms delay or on a tap on the pass view. Both paths go
 * through startAc, and a tap first removes the pending delayed message so the switch happens once.
 */
package norlaria.com.patriarch.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import norlaria.com.patriarch.R;
import norlaria.com.patriarch.util.ImageLoader;

public class WelcomeActivity extends AppCompatActivity implements View.OnClickListener {
    private TextView pass;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_welcome);

        ImageView imageView = findViewById(R.id.welcom_img);
        // The current time in milliseconds is appended to the URL, so the URL differs on every
        // launch.
        ImageLoader.loadAllNoPlaceholderError(WelcomeActivity.this,"http://assets.example/app/qidongye.png?timeStamp=?" + System.currentTimeMillis(),imageView);
        Log.i("aaa", "aaa");
        pass = findViewById(R.id.pass);
        pass.setOnClickListener(this);
        handler.sendEmptyMessageDelayed(0, 2000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Dropping the pending message stops the delayed startAc from opening MainActivity
            // after this screen is gone.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pass:
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                }

                startAc();
                break;
        }
    }

    private void startAc() {
        Intent intent = new Intent(WelcomeActivity.this, MainActivity.class);
        startActivity(intent);
        // finish removes the splash from the back stack, so pressing back in MainActivity does not
        // return here.
        finish();
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            startAc();

        }
    };
}
