// Stand-in for BasePopup 2.x (razerdp.basepopup), which no registry serves: a PopupWindow that
// shows the view built by onCreateContentView().
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;

public abstract class BasePopupWindow implements PopupWindow.OnDismissListener {

    /** Users override onDismiss(). */
    public abstract static class OnDismissListener implements PopupWindow.OnDismissListener {
    }

    private final Context context;
    private final PopupWindow window;
    private View contentView;
    private int gravity = Gravity.NO_GRAVITY;
    private boolean alignBackground;
    private Animation showAnimation;
    private OnDismissListener dismissListener;
    private EditText autoShowInput;

    public BasePopupWindow(Context context) {
        this.context = context;
        window = new PopupWindow(context);
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        // No dimmed mask is drawn behind the popup here, unlike BasePopup, which by default
        // darkens the screen behind it.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setOnDismissListener(this);
    }

    public abstract View onCreateContentView();

    public void onViewCreated(View contentView) {
    }

    public Animation onCreateShowAnimation() {
        return null;
    }

    /**
     * Never called here, so a dismiss animation a subclass returns is not played, unlike
     * BasePopup.
     */
    public Animation onCreateDismissAnimation() {
        return null;
    }

    /** The content is built on first need, after the subclass has finished constructing. */
    private View content() {
        if (contentView == null) {
            contentView = onCreateContentView();
            window.setContentView(contentView);
            onViewCreated(contentView);
            if (showAnimation == null) showAnimation = onCreateShowAnimation();
        }
        return contentView;
    }

    public View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, null);
    }

    public <T extends View> T findViewById(int id) {
        return content().findViewById(id);
    }

    public Context getContext() {
        return context;
    }

    public void showPopupWindow() {
        View root = context instanceof Activity ? ((Activity) context).getWindow().getDecorView() : null;
        if (root == null) return;
        show(root, gravity == Gravity.NO_GRAVITY ? Gravity.CENTER : gravity, true);
    }

    public void showPopupWindow(View anchor) {
        show(anchor, gravity, gravity != Gravity.NO_GRAVITY);
    }

    private void show(View anchor, int g, boolean atLocation) {
        View v = content();
        boolean wide = alignBackground || !atLocation || (g & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM
                || (g & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.TOP;
        window.setWidth(wide ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        if (atLocation) window.showAtLocation(anchor.getRootView(), g, 0, 0);
        else window.showAsDropDown(anchor);
        if (showAnimation != null) v.startAnimation(showAnimation);
        if (autoShowInput != null) {
            autoShowInput.requestFocus();
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) imm.showSoftInput(autoShowInput, 0);
        }
    }

    public void dismiss() {
        window.dismiss();
    }

    @Override
    public void onDismiss() {
        if (dismissListener != null) dismissListener.onDismiss();
    }

    public Animation getDefaultScaleAnimation(boolean in) {
        ScaleAnimation a = in ? new ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
                : new ScaleAnimation(1f, 0f, 1f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        a.setDuration(300);
        return a;
    }

    public BasePopupWindow setPopupGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public BasePopupWindow setAlignBackground(boolean alignBackground) {
        this.alignBackground = alignBackground;
        return this;
    }

    public BasePopupWindow setShowAnimation(Animation animation) {
        showAnimation = animation;
        return this;
    }

    /** Dismissal is immediate here, so no dismiss animation is played. */
    public BasePopupWindow setDismissAnimation(Animation animation) {
        return this;
    }

    public BasePopupWindow setAdjustInputMethod(boolean adjust) {
        window.setSoftInputMode(adjust ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        return this;
    }

    /**
     * Both arguments are ignored here, and the window always resizes for the keyboard; BasePopup
     * uses them to choose the view and the way the popup keeps clear of the keyboard.
     */
    public BasePopupWindow setAdjustInputMode(int viewId, int flag) {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        return this;
    }

    public BasePopupWindow setAutoShowInputMethod(EditText editText, boolean show) {
        autoShowInput = show ? editText : null;
        return this;
    }

    /** 0 leaves the popup without a background. */
    public BasePopupWindow setBackground(int drawableRes) {
        window.setBackgroundDrawable(drawableRes == 0 ? new ColorDrawable(0) : context.getDrawable(drawableRes));
        return this;
    }

    public BasePopupWindow setOutSideDismiss(boolean dismiss) {
        window.setOutsideTouchable(dismiss);
        return this;
    }

    public BasePopupWindow linkTo(View anchor) {
        return this;
    }

    public BasePopupWindow setOnDismissListener(OnDismissListener listener) {
        dismissListener = listener;
        return this;
    }
}
