/*
 * The caller inflates the layout and passes it in; onCreateView finds the close, image, input and
 * confirm views in it and wires them. The captcha image is fetched once on creation and again on
 * every tap on it. A non-empty entry is passed to OnCertainlyListener, and the listener decides
 * whether to dismiss.
 */
package norlaria.com.patriarch.widgit;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.flyco.animation.Attention.Swing;
import com.flyco.dialog.utils.CornerUtils;
import com.flyco.dialog.widget.base.BaseDialog;

import norlaria.com.patriarch.R;
import norlaria.com.patriarch.retrofit.AppClient;
import norlaria.com.patriarch.util.EmptyUtils;
import norlaria.com.patriarch.util.ToastUtils;

/**
 * Image-captcha dialog (new_register_dialog_layout) shown before a voice code is requested. On
 * confirm it passes the trimmed code to the listener but stays open, so the listener decides
 * whether to dismiss. Tapping the image loads a new captcha.
 */
public class CustomBaseDialog3 extends BaseDialog<CustomBaseDialog3> {

    /**
     * Must contain views with the ids close, get_img_code, ed_input and input_next, or the
     * findViewById lookups return null.
     */
    View inflate;
    ImageView close;
    ImageView get_img_code;
    EditText ed_input;
    View input_next;

    /**
     * Kept for Glide, which ties each image load to this context.
     */
    Context context;

    public CustomBaseDialog3(Context context, View inflate) {
        super(context);
        this.context = context;
        this.inflate = inflate;
    }

    @Override
    public View onCreateView() {
        // The dialog takes 85% of the screen width.
        widthScale(0.85f);
        showAnim(new Swing());
        close = inflate.findViewById(R.id.close);
        get_img_code = inflate.findViewById(R.id.get_img_code);
        ed_input = inflate.findViewById(R.id.ed_input);
        input_next = inflate.findViewById(R.id.input_next);
        // Replaces the layout's background with white and 5dp rounded corners.
        inflate.setBackgroundDrawable(CornerUtils.cornerDrawable(Color.parseColor("#ffffff"), dp2px(5)));
        input_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leading and trailing spaces are trimmed before the check and before the code is
                // handed on.
                String str = ed_input.getText().toString().trim();
                if (!EmptyUtils.isNullStr(str)) {
                    // With no listener set, a valid entry is silently ignored.
                    if (onCertainlyListener != null) {
                        onCertainlyListener.goToOK(str);
                    }
                } else {
                    // EmptyUtils.isNullStr decides what counts as missing. In that case only a
                    // toast appears and the dialog stays open.
                    ToastUtils.showToast("请输入图片验证码");
                }
            }
        });
        get_img_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadCode();
            }
        });
        // The first image loads as soon as the view is built, without waiting for a tap.
        loadCode();
        return inflate;
    }

    private void loadCode() {
        // The current time in the query makes each URL distinct, and both caches are skipped, so
        // every call fetches a new image rather than a stored one.
        Glide.with(context)
                .load(AppClient.getServerUrl() + "member/verification/code?timestamp=" + System.currentTimeMillis())
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.mipmap.checkcode_holder)
                .error(R.mipmap.checkcode_holder)
                .into(get_img_code);
    }

    @Override
    public void setUiBeforShow() {
        // The close listener is attached here instead of in onCreateView; it does the same job
        // either way.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Read at click time, so a listener set after show still works.
     */
    private OnCertainlyListener onCertainlyListener;

    public void setOnCertainlyListener(OnCertainlyListener listener) {
        this.onCertainlyListener = listener;
    }

    public interface OnCertainlyListener {
        public void goToOK(String code);
    }
}
