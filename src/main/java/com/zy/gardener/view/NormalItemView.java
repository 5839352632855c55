/*
 * A bottom tab item for pagerbottomtabstrip that inflates an item layout into itself and binds an
 * icon, a title and a message badge. Each of the three views may be null when the layout lacks
 * that id, so every method checks for null before use. The item stores a default and a checked
 * drawable and a default and a checked text color, and setChecked applies the pair that matches
 * the new state. setDefaultDrawable and setSelectedDrawable store the new drawable and only show
 * it when the current checked state matches. The color setters take effect at the next setChecked.
 */
package com.zy.gardener.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zy.gardener.R;

import me.majiajie.pagerbottomtabstrip.internal.RoundMessageView;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/**
 * 普通的，默认按钮
 * 包含三个子View
 * ImageView icon; TextView title; RoundMessageView view;
 */
public class NormalItemView extends BaseTabItem {
    //默认文字颜色
    private int mDefaultTextColor = 0x56000000;
    //选中后文字颜色
    private int mCheckedTextColor = 0x56000000;
    //默认图标
    private Drawable mDefaultDrawable;
    //选中后图标
    private Drawable mCheckedDrawable;
    //是否被选中
    private boolean mChecked;

    private final ImageView mIcon;
    private final TextView mTitle;
    private final RoundMessageView mMessages;

    public NormalItemView(Context context, int itemLayoutId) {
        this(context, null, itemLayoutId);
    }

    public NormalItemView(Context context, AttributeSet attrs, int itemLayoutId) {
        this(context, attrs, 0, itemLayoutId);
    }

    public NormalItemView(Context context, AttributeSet attrs, int defStyleAttr, int itemLayoutId) {
        super(context, attrs, defStyleAttr);
        // An id of 0 means no layout was given, and the icon-only layout is used instead.
        if (itemLayoutId == 0) {
            itemLayoutId = R.layout.item_material_only_icon;
        }
        // Attaching to this view puts the inflated children directly inside the tab item.
        LayoutInflater.from(context).inflate(itemLayoutId, this, true);
        mIcon = findViewById(R.id.icon);
        mTitle = findViewById(R.id.title);
        mMessages = findViewById(R.id.messages);
    }

    /**
     * 设置元素内容
     */
    public void initialize(int drawable) {
        // The checked drawable id 0 leaves any stored checked drawable unchanged, and the title is
        // set to null.
        initialize(drawable, 0, null);

    }

    /**
     * 设置元素内容
     */
    public void initialize(int drawable, int checkedDrawable, String title) {
        // A zero id keeps the stored drawable. Nothing is shown on the icon here, because the icon
        // is only updated by setChecked or the drawable setters.
        if (drawable != 0)
            mDefaultDrawable = ContextCompat.getDrawable(getContext(), drawable);
        if (checkedDrawable != 0)
            mCheckedDrawable = ContextCompat.getDrawable(getContext(), checkedDrawable);
        if (mTitle != null) {
            mTitle.setText(title);
        }
    }

    /**
     * 设置是否被选中
     *
     * @param checked
     */
    @Override
    public void setChecked(boolean checked) {
        if (checked) {
            // If no checked drawable is stored, the icon keeps whatever image it showed before.
            if (mIcon != null && mCheckedDrawable != null) {
                mIcon.setImageDrawable(mCheckedDrawable);
            }
            if (mTitle != null) {
                mTitle.setTextColor(mCheckedTextColor);
            }
        } else {
            if (mIcon != null && mDefaultDrawable != null) {
                mIcon.setImageDrawable(mDefaultDrawable);
            }
            if (mTitle != null) {
                mTitle.setTextColor(mDefaultTextColor);
            }
        }
        // The state is recorded so that setDefaultDrawable and setSelectedDrawable know whether to
        // show their drawable at once.
        mChecked = checked;
    }


    @Override
    public CharSequence getAccessibilityClassName() {
        return NormalItemView.class.getName();
    }

    /**
     * 设置消息数
     */
    @Override
    public void setMessageNumber(int number) {
        if (mMessages != null) {
            mMessages.setMessageNumber(number);
        }

    }

    /**
     * 设置是否显示消息红点
     */
    @Override
    public void setHasMessage(boolean hasMessage) {
        if (mMessages != null) {
            mMessages.setHasMessage(hasMessage);
        }
    }

    /**
     * 设置标题
     */
    @Override
    public void setTitle(String text) {
        if (mTitle != null) {
            mTitle.setText(text);
        }
    }

    /**
     * 设置默认图标
     */
    @Override
    public void setDefaultDrawable(Drawable defaultDrawable) {
        mDefaultDrawable = defaultDrawable;
        // While the item is checked the new default drawable is only stored and shows at the next
        // setChecked(false).
        if (!mChecked) {
            if (mIcon != null && defaultDrawable != null) {
                mIcon.setImageDrawable(defaultDrawable);
            }
        }
    }

    /**
     * 设置选中图标
     */
    @Override
    public void setSelectedDrawable(Drawable selectedDrawable) {
        mCheckedDrawable = selectedDrawable;
        // While the item is unchecked the new selected drawable is only stored and shows at the
        // next setChecked(true).
        if (mChecked) {
            if (mIcon != null && selectedDrawable != null) {
                mIcon.setImageDrawable(selectedDrawable);
            }
        }
    }

    /**
     * 获取标题
     */
    @Override
    public String getTitle() {
        if (mTitle != null) {
            return mTitle.getText().toString();
        }
        // Returns null when the layout has no title view.
        return null;
    }

    /**
     * 设置默认颜色
     */
    public void setTextDefaultColor(int color) {
        // The stored color is only applied at the next setChecked call.
        this.mDefaultTextColor = color;
    }

    /**
     * 设置选中颜色
     */
    public void setTextCheckedColor(int color) {
        this.mCheckedTextColor = color;
    }

    /**
     * 设置字体大小
     */
    public void setTextSize(float size) {
        // The size is read in scaled pixels, so it follows the user's font scale.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    /**
     * 设置字体大小
     */
    public void setTextSize(int unit, float size) {
        if (mTitle != null) {
            mTitle.setTextSize(unit, size);
        }
    }
}
