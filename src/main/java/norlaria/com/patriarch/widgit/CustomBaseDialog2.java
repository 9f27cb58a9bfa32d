/*
 * Dialog that asks the user to type a code: the caller supplies the inflated layout, onCreateView
 * binds its views with Butter Knife, sizes and styles the dialog and wires the next button, and
 * setUiBeforShow wires the close button. On next, non-empty trimmed input is passed to the
 * registered OnCertainlyListener, while empty input shows a toast asking for the voice code
 * instead.
 */
package norlaria.com.patriarch.widgit;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import norlaria.com.patriarch.R;
import norlaria.com.patriarch.util.EmptyUtils;
import norlaria.com.patriarch.util.ToastUtils;

import com.flyco.animation.Attention.Swing;
import com.flyco.dialog.utils.CornerUtils;
import com.flyco.dialog.widget.base.BaseDialog;

public class CustomBaseDialog2 extends BaseDialog<CustomBaseDialog2> {

    View inflate;

    @Bind(R.id.close)
    ImageView close;
    @Bind(R.id.ed_input)
    EditText ed_input;
    @Bind(R.id.input_next)
    TextView input_next;

    Context context;
    private InputCodeLayout mInputCodeLayout;

    public CustomBaseDialog2(Context context, View inflate) {
        super(context);
        this.context = context;
        this.inflate = inflate;
    }

    @Override
    public View onCreateView() {
        // Dialog width is 85% of the screen width.
        widthScale(0.85f);
        showAnim(new Swing());
        // Binding has to happen before the listeners below, which read the bound fields.
        ButterKnife.bind(this, inflate);
        // White background with 5dp rounded corners.
        inflate.setBackgroundDrawable(CornerUtils.cornerDrawable(Color.parseColor("#ffffff"), dp2px(5)));
        input_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String str=ed_input.getText().toString().trim();
                if(!EmptyUtils.isNullStr(str)){
                    // With no listener registered, a valid input click does nothing.
                    if(onCertainlyListener!=null){
                        onCertainlyListener.goToOK(str);
                    }
                }else {
                    ToastUtils.showToast("请输入语音验证码");
                }

            }
        });
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        // Uses close as bound in onCreateView.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private OnCertainlyListener onCertainlyListener;

    public void setOnCertainlyListener(OnCertainlyListener listener) {
        this.onCertainlyListener = listener;
    }

    /**
     * Receives the trimmed, non-empty text the user entered.
     */
    public interface OnCertainlyListener {
        public void goToOK(String str);
    }
}
