/*
 * Keeps the six views of an attendance row in step with a ClassAttendanceBean. setBean stores the
 * bean, sets bit 0x1 in mDirtyFlags and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings later copies and clears the flags under the instance lock and reads the bean
 * once. It formats the normal, sick and leave day counts through string resources and picks a text
 * color for the sick and leave counts by whether each is zero. It then writes the avatar, the
 * name, the three texts and the two colors to the views.
 */
package com.zy.gardener.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.gardener.R;

public class ItemClassAttendanceBindingImpl extends ItemClassAttendanceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No included layouts and no views with ids, so mapBindings locates the six views only by
        // their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemClassAttendanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns six views indexed by binding tag number; the private constructor
        // casts each slot to the view type the layout declares.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemClassAttendanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // Each view's tag is cleared once the view is found, because the tag served only to locate
        // it; setRootTag then links the root view to this binding.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Marks the row dirty so the first pass fills every view even if setBean is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough, since 0x2 alone passes the 0x3 test in executeBindings
            // and refreshes every view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending work, including the all-ones starting value before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4, the id setBean announces, is accepted; any other id returns false
        // and leaves the binding unchanged, and a value of another type fails the cast.
        if (4 == variableId) {
            setBean((com.zy.gardener.bean.ClassAttendanceBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable com.zy.gardener.bean.ClassAttendanceBean Bean) {
        // The bean is stored before the dirty bit is set, so the pass this call schedules reads
        // the new value.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that id 4 changed before the views are refreshed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setBean during this pass sets a
            // fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the bean is null: zero counts, null strings and false
        // comparisons.
        int normalDays = 0;
        int beanLeaveDays = 0;
        int beanSickDays = 0;
        java.lang.String beanStudentUrl = null;
        java.lang.String beanStudentName = null;
        java.lang.String beanClassName = null;
        com.zy.gardener.bean.ClassAttendanceBean bean = mBean;
        java.lang.String gardenDaysMboundView3JavaLangObjectNullNullToStringJavaLangInteger = null;
        java.lang.String nameBeanGetClassNameBeanGetStudentName = null;
        java.lang.String daysLeaveMboundView5JavaLangObjectNullNullToStringJavaLangInteger = null;
        boolean beanLeaveDaysEq0 = false;
        boolean beanSickDaysEq0 = false;
        java.lang.String daysSickMboundView4JavaLangObjectNullNullToStringJavaLangInteger = null;
        int colorSicktrueViewColor666666ViewColorFe4800 = 0;
        int colorLeaveleaveZeroViewColor666666ViewColorFe4800 = 0;

        // Either a new bean (0x1) or a full invalidation (0x2) recomputes every value; the bean is
        // not observed field by field, as onFieldChange returns false.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean skips the reads, so each count string is formatted with 0, for
                // example days_in_the_sick with 0, and both zero tests come out true.
                if (bean != null) {
                    // read bean.normalDays
                    normalDays = bean.getNormalDays();
                    // read bean.leaveDays
                    beanLeaveDays = bean.getLeaveDays();
                    // read bean.sickDays
                    beanSickDays = bean.getSickDays();
                    // read bean.studentUrl
                    beanStudentUrl = bean.getStudentUrl();
                    // read bean.studentName
                    beanStudentName = bean.getStudentName();
                    // read bean.className
                    beanClassName = bean.getClassName();
                }


                // read @string/days_in_the_garden(bean.normalDays)
                gardenDaysMboundView3JavaLangObjectNullNullToStringJavaLangInteger = mboundView3.getResources().getString(R.string.days_in_the_garden, normalDays);
                // read @string/days_in_the_leave(bean.leaveDays)
                daysLeaveMboundView5JavaLangObjectNullNullToStringJavaLangInteger = mboundView5.getResources().getString(R.string.days_in_the_leave, beanLeaveDays);
                // read bean.leaveDays == 0
                beanLeaveDaysEq0 = (beanLeaveDays) == (0);
                // read @string/days_in_the_sick(bean.sickDays)
                daysSickMboundView4JavaLangObjectNullNullToStringJavaLangInteger = mboundView4.getResources().getString(R.string.days_in_the_sick, beanSickDays);
                // read bean.sickDays == 0
                beanSickDaysEq0 = (beanSickDays) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                // Records the leave-color branch in the local flags: 0x20 when leaveDays is 0,
                // 0x10 otherwise.
                if(beanLeaveDaysEq0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // Records the sick-color branch: 0x8 when sickDays is 0, 0x4 otherwise; for
                // example sickDays 3 and leaveDays 0 give mboundView4 colorfe4800 and mboundView5
                // color666666.
                if(beanSickDaysEq0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // bean.getName combines the student and class names read above; with a null bean
                // the name text stays null.
                if (bean != null) {
                    // read bean.getName(bean.studentName,bean.className)
                    nameBeanGetClassNameBeanGetStudentName = bean.getName(beanStudentName, beanClassName);
                }


                // read bean.leaveDays == 0 ? @color/color666666 : @color/colorfe4800
                colorLeaveleaveZeroViewColor666666ViewColorFe4800 = ((beanLeaveDaysEq0) ? (getColorFromResource(mboundView5, R.color.color666666)) : (getColorFromResource(mboundView5, R.color.colorfe4800)));
                // read bean.sickDays == 0 ? @color/color666666 : @color/colorfe4800
                colorSicktrueViewColor666666ViewColorFe4800 = ((beanSickDaysEq0) ? (getColorFromResource(mboundView4, R.color.color666666)) : (getColorFromResource(mboundView4, R.color.colorfe4800)));
        }
        // Writes happen only in a pass where 0x1 or 0x2 was set, so all six views are refreshed
        // together.
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar is set from studentUrl through ImageUtils.setIcon, which receives null
            // when there is no bean.
            com.zy.gardener.utils.ImageUtils.setIcon(this.mboundView1, beanStudentUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, nameBeanGetClassNameBeanGetStudentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, gardenDaysMboundView3JavaLangObjectNullNullToStringJavaLangInteger);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, daysSickMboundView4JavaLangObjectNullNullToStringJavaLangInteger);
            // The color comes from the same sickDays value that produced the text above, so the
            // text and its color always match.
            this.mboundView4.setTextColor(colorSicktrueViewColor666666ViewColorFe4800);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, daysLeaveMboundView5JavaLangObjectNullNullToStringJavaLangInteger);
            // The leave count's color follows leaveDays in the same way the sick count's color
            // follows sickDays.
            this.mboundView5.setTextColor(colorLeaveleaveZeroViewColor666666ViewColorFe4800);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag 2 (0x4L): bean.getSickDays() == 0 ? @color/color666666 : @color/colorfe4800
        flag 3 (0x8L): bean.getSickDays() == 0 ? @color/color666666 : @color/colorfe4800
        flag 4 (0x10L): bean.getLeaveDays() == 0 ? @color/color666666 : @color/colorfe4800
        flag 5 (0x20L): bean.getLeaveDays() == 0 ? @color/color666666 : @color/colorfe4800
    flag mapping end*/
}
