/*
 * Stand-in for TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout), which no registry here
 * serves: the members this app calls, written from their callers.
 */
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Wraps one content view. Pulled down while the content is at its top, it shows the header view
 * above it, and a release past the header height starts a refresh. Pulled up while the content is
 * at its end and load-more is on, it shows the bottom view below it, and a release past the bottom
 * height starts a load of more. Each stays until finishRefreshing or finishLoadmore.
 */
public class TwinklingRefreshLayout extends FrameLayout {
    private static final int IDLE = 0;
    private static final int PULLING_DOWN = 1;
    private static final int REFRESHING = 2;
    private static final int PULLING_UP = 3;
    private static final int LOADING = 4;

    private final float mHeadHeight;
    private final float mMaxHeadHeight;
    private final float mBottomHeight;
    private final float mMaxBottomHeight;
    private final int mTouchSlop;
    private final FrameLayout mHeadLayout;
    private final FrameLayout mBottomLayout;
    private View mChildView;
    private IHeaderView mHeaderView;
    private IBottomView mBottomView;
    private RefreshListenerAdapter mListener;
    private boolean mEnableLoadmore = true;
    private int mState = IDLE;
    private float mDownY;
    private float mOffset;

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Heights here are fixed numbers and the tr_ attributes in the layout XML are never read,
        // unlike TwinklingRefreshLayout, which takes the header and bottom heights and the
        // load-more switch from those attributes.
        float density = getResources().getDisplayMetrics().density;
        mHeadHeight = 60 * density;
        mMaxHeadHeight = 120 * density;
        mBottomHeight = 50 * density;
        mMaxBottomHeight = 100 * density;
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeadLayout = new FrameLayout(context);
        mBottomLayout = new FrameLayout(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mChildView = getChildAt(0);
        addView(mHeadLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, Gravity.TOP));
        addView(mBottomLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, Gravity.BOTTOM));
    }

    public void setHeaderView(IHeaderView headerView) {
        mHeaderView = headerView;
        mHeadLayout.removeAllViews();
        mHeadLayout.addView(headerView.getView(),
                new LayoutParams(LayoutParams.MATCH_PARENT, (int) mHeadHeight, Gravity.BOTTOM));
    }

    public void setBottomView(IBottomView bottomView) {
        mBottomView = bottomView;
        mBottomLayout.removeAllViews();
        mBottomLayout.addView(bottomView.getView(),
                new LayoutParams(LayoutParams.MATCH_PARENT, (int) mBottomHeight, Gravity.TOP));
    }

    public void setEnableLoadmore(boolean enableLoadmore) {
        mEnableLoadmore = enableLoadmore;
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        mListener = listener;
    }

    /**
     * Starts a refresh as if the user had pulled one. It runs from the message queue, so a listener
     * set right after this call still hears it; it is dropped while anything else is going on.
     */
    public void startRefresh() {
        post(new Runnable() {
            @Override
            public void run() {
                if (mState == IDLE) {
                    beginRefresh();
                }
            }
        });
    }

    public void finishRefreshing() {
        if (mState != REFRESHING) {
            return;
        }
        mState = IDLE;
        moveTo(0);
        if (mHeaderView != null) {
            final IHeaderView headerView = mHeaderView;
            headerView.onFinish(new OnAnimEndListener() {
                @Override
                public void onAnimEnd() {
                    headerView.reset();
                }
            });
        }
    }

    public void finishLoadmore() {
        if (mState != LOADING) {
            return;
        }
        mState = IDLE;
        moveTo(0);
        if (mBottomView != null) {
            mBottomView.onFinish();
            mBottomView.reset();
        }
    }

    private void beginRefresh() {
        mState = REFRESHING;
        moveTo(mHeadHeight);
        if (mHeaderView != null) {
            mHeaderView.startAnim(mMaxHeadHeight, mHeadHeight);
        }
        if (mListener != null) {
            mListener.onRefresh(this);
        }
    }

    private void beginLoadMore() {
        mState = LOADING;
        moveTo(-mBottomHeight);
        if (mBottomView != null) {
            mBottomView.startAnim(mMaxBottomHeight, mBottomHeight);
        }
        if (mListener != null) {
            mListener.onLoadMore(this);
        }
    }

    /**
     * A positive offset opens the header by that much, a negative one the bottom view; the content
     * moves with it.
     */
    private void moveTo(float offset) {
        // The new offset takes effect at once, so opening and closing jump with no animation,
        // unlike TwinklingRefreshLayout, which animates the header and bottom view open and back.
        mOffset = offset;
        mHeadLayout.getLayoutParams().height = (int) Math.max(offset, 0);
        mBottomLayout.getLayoutParams().height = (int) Math.max(-offset, 0);
        mHeadLayout.requestLayout();
        mBottomLayout.requestLayout();
        mChildView.setTranslationY(offset);
    }

    /**
     * Starts a pull once the finger has moved past the touch slop the way the content can no
     * longer scroll. Returns whether a pull is going on.
     */
    private boolean startPull(float dy) {
        if (mState == IDLE && dy > mTouchSlop && !mChildView.canScrollVertically(-1)) {
            mState = PULLING_DOWN;
        } else if (mState == IDLE && dy < -mTouchSlop && mEnableLoadmore && !mChildView.canScrollVertically(1)) {
            mState = PULLING_UP;
        }
        return mState == PULLING_DOWN || mState == PULLING_UP;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            return startPull(ev.getY() - mDownY);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // The header and the bottom view follow the finger at half its distance.
                float dy = ev.getY() - mDownY;
                if (!startPull(dy)) {
                    break;
                }
                if (mState == PULLING_DOWN) {
                    float offset = Math.min(Math.max(dy / 2, 0), mMaxHeadHeight);
                    moveTo(offset);
                    if (mHeaderView != null) {
                        mHeaderView.onPullingDown(offset / mHeadHeight, mMaxHeadHeight, mHeadHeight);
                    }
                } else {
                    float offset = Math.min(Math.max(-dy / 2, 0), mMaxBottomHeight);
                    moveTo(-offset);
                    if (mBottomView != null) {
                        mBottomView.onPullingUp(offset / mBottomHeight, mMaxBottomHeight, mBottomHeight);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                release();
                break;
        }
        return true;
    }

    private void release() {
        if (mState == PULLING_DOWN) {
            if (mOffset >= mHeadHeight) {
                beginRefresh();
                return;
            }
            if (mHeaderView != null) {
                mHeaderView.onPullReleasing(mOffset / mHeadHeight, mMaxHeadHeight, mHeadHeight);
                mHeaderView.reset();
            }
        } else if (mState == PULLING_UP) {
            if (-mOffset >= mBottomHeight) {
                beginLoadMore();
                return;
            }
            if (mBottomView != null) {
                mBottomView.onPullReleasing(-mOffset / mBottomHeight, mMaxBottomHeight, mBottomHeight);
                mBottomView.reset();
            }
        } else {
            return;
        }
        mState = IDLE;
        moveTo(0);
    }
}
