/*
 * Binds the attendance home screen to a MyAttendanceHomeModel and a UserInfo. The model's type
 * LiveData switches between a day panel and a month list and restyles the two tab labels. Its date
 * LiveData fills a text view, and the user's name and head URL fill a text view and an image.
 * Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind;
 * executeBindings later reads those bits and updates just the views they cover. Clicking a tab
 * label writes type 0 or 1 back to the model, and the included toolbar binding is invalidated,
 * rebound and given the lifecycle owner along with this one.
 */
package com.zy.gardener.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.zy.gardener.R;
import com.zy.gardener.bean.UserInfo;
import com.zy.gardener.generated.callback.OnClickListener;
import com.zy.gardener.utils.ImageUtils;
import com.zy.gardener.viewmodel.MyAttendanceHomeModel;

/**
 * Implementing the OnClickListener.Listener callback lets both tab click listeners funnel into
 * _internalCallbackOnClick, distinguished by the source id they were built with.
 */
public class ActivityMyAttendanceHomeBindingImpl extends ActivityMyAttendanceHomeBinding implements com.zy.gardener.generated.callback.OnClickListener.Listener {

    /**
     * The 26 is the size of the bindings array; the included toolbar layout sits inside the root
     * (index 0) and its binding lands at index 10.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, 
            new String[] {"activity_base_toolbar"},
            new int[] {10},
            new int[] {com.zy.gardener.R.layout.activity_base_toolbar});
        // Maps view ids that have no expression to their slots 11 to 25 in the bindings array, so
        // mapBindings can collect them for the superclass fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_pre_month, 11);
        sViewsWithIds.put(R.id.layout_next_month, 12);
        sViewsWithIds.put(R.id.iv_right, 13);
        sViewsWithIds.put(R.id.tv_shift, 14);
        sViewsWithIds.put(R.id.re_day, 15);
        sViewsWithIds.put(R.id.layout_punch, 16);
        sViewsWithIds.put(R.id.tv_work_date, 17);
        sViewsWithIds.put(R.id.tv_punch_number, 18);
        sViewsWithIds.put(R.id.tv_my_record, 19);
        sViewsWithIds.put(R.id.tv_start_time, 20);
        sViewsWithIds.put(R.id.tv_record, 21);
        sViewsWithIds.put(R.id.tv_my_end, 22);
        sViewsWithIds.put(R.id.tv_end_time, 23);
        sViewsWithIds.put(R.id.tv_end, 24);
        sViewsWithIds.put(R.id.layout_unpunched, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    // listeners
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback12;

    public ActivityMyAttendanceHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 26-slot array, indexed as set up in
        // sIncludes and sViewsWithIds, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityMyAttendanceHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: the type LiveData, the date LiveData and
        // the toolbar binding, matching cases 0, 1 and 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.zy.gardener.databinding.ActivityBaseToolbarBinding) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            );
        // Views bound only by expressions are kept privately; clearing their tags removes the
        // markers that mapBindings used to locate them.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.rcMonth.setTag(null);
        // Registers the included toolbar as a child binding so its changes reach onFieldChange as
        // local field 2.
        setContainedBinding(this.tbg);
        this.tvCurrentDate.setTag(null);
        this.tvDay.setTag(null);
        this.tvMonth.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new OnClickListener(this, 1);
        mCallback12 = new OnClickListener(this, 2);
        // Forces a full first bind; this replaces the all-ones initial value of mDirtyFlags with
        // just the 0x20 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 means everything is stale; every check in executeBindings includes it,
                // and it alone triggers attaching the click listeners.
                mDirtyFlags = 0x20L;
        }
        // The included toolbar keeps its own dirty state, so it has to be invalidated separately.
        tbg.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if any bit is set here or in the included toolbar binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tbg.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 80 selects the user and 44 the model; any other id, or a wrong type, is left
        // to the caller, because false is returned and nothing is set.
        if (80 == variableId) {
            setUser((com.zy.gardener.bean.UserInfo) variable);
        }
        else if (44 == variableId) {
            setMyAttendanceHomeModel((com.zy.gardener.viewmodel.MyAttendanceHomeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.zy.gardener.bean.UserInfo User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x8 marks the user, which executeBindings reads through the 0x28 mask.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding that the user variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setMyAttendanceHomeModel(@Nullable com.zy.gardener.viewmodel.MyAttendanceHomeModel MyAttendanceHomeModel) {
        this.mMyAttendanceHomeModel = MyAttendanceHomeModel;
        synchronized(this) {
            // Bit 0x10 marks a new model, which falls under both the 0x31 (type) and 0x32 (date)
            // masks, so both LiveData fields are re-read and re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar's LiveData is observed with the same lifecycle.
        tbg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are those passed to updateLiveDataRegistration (0 type, 1 date) and the
        // contained toolbar (2); any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMyAttendanceHomeModelType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeMyAttendanceHomeModelDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTbg((com.zy.gardener.databinding.ActivityBaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMyAttendanceHomeModelType(androidx.lifecycle.MutableLiveData<java.lang.Integer> MyAttendanceHomeModelType, int fieldId) {
        // Only a whole-value change (field id 0) marks the type dirty with bit 0x1; other field
        // ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyAttendanceHomeModelDate(androidx.lifecycle.MutableLiveData<java.lang.String> MyAttendanceHomeModelDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTbg(com.zy.gardener.databinding.ActivityBaseToolbarBinding Tbg, int fieldId) {
        // Bit 0x4 only records the toolbar change; no mask in executeBindings tests it, since the
        // toolbar rebinds itself through executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change arriving during this
            // pass sets fresh bits and causes another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserInfo user = mUser;
        MyAttendanceHomeModel myAttendanceHomeModel = mMyAttendanceHomeModel;
        java.lang.String userName = null;
        java.lang.String userHeadURL = null;
        MutableLiveData<java.lang.Integer> MyAttendanceHomeModelType = null;
        java.lang.Integer MyAttendanceHomeModelTypeValue = null;
        boolean myAttendanceHomeModelTypeInt0 = false;
        boolean myAttendanceHomeModelTypeInt1 = false;
        int myAttendanceHomeModelTypeInt0ViewGONEViewVISIBLE = 0;
        int myAttendanceHomeModelTypeInt0ViewVISIBLEViewGONE = 0;
        int myAttendanceHomeModelTypeInt1ViewVISIBLEViewGONE = 0;
        int myAttendanceHomeModelTypeInt1ViewGONEViewVISIBLE = 0;
        int tvDayTextColor = 0;
        int tvMonthTextColor = 0;
        Drawable tvDayBackground = null;
        Drawable tvMonthBackground = null;
        MutableLiveData<java.lang.String> MyAttendanceHomeModelDate = null;
        java.lang.String myAttendanceHomeModelDateValue = null;

        // 0x28 covers a new user (0x8) or a full invalidation (0x20); a null user leaves the name
        // and URL null, so both views are cleared.
        if ((dirtyFlags & 0x28L) != 0) {
                if (user != null) {
                    // read user.name
                    userName = user.getName();
                    // read user.headURL
                    userHeadURL = user.getHeadURL();
                }
        }
        // Entered when the type (0x1), the date (0x2), the model (0x10) or everything (0x20)
        // changed; the inner masks then pick which LiveData to read.
        if ((dirtyFlags & 0x33L) != 0) {

                if ((dirtyFlags & 0x31L) != 0) {
                        if (myAttendanceHomeModel != null) {
                            // read myAttendanceHomeModel.type
                            MyAttendanceHomeModelType = myAttendanceHomeModel.getType();
                        }
                        // Registering even a null LiveData drops any observer on a previous
                        // model's type, so a replaced model stops triggering rebinds.
                        updateLiveDataRegistration(0, MyAttendanceHomeModelType);

                        if (MyAttendanceHomeModelType != null) {
                            // read myAttendanceHomeModel.type.getValue()
                            MyAttendanceHomeModelTypeValue = MyAttendanceHomeModelType.getValue();
                        }

                        // type 0 selects the day view, type 1 the month view
                        myAttendanceHomeModelTypeInt0 = safeUnbox(MyAttendanceHomeModelTypeValue) == (0);
                        // safeUnbox turns a null type into 0, so a missing model or value shows
                        // the day view. For type 1: Int0 is false and Int1 is true, so mboundView8
                        // becomes GONE, mboundView3 and rcMonth VISIBLE, tvCurrentDate GONE,
                        // tvMonth white and tvDay colorbottomBar. For type 2 both flags are false,
                        // and rcMonth is hidden while tvCurrentDate is shown.
                        myAttendanceHomeModelTypeInt1 = safeUnbox(MyAttendanceHomeModelTypeValue) == (1);
                        if((dirtyFlags & 0x31L) != 0) {
                            if(myAttendanceHomeModelTypeInt0) {
                                    dirtyFlags |= 0x800L;
                                    dirtyFlags |= 0x2000L;
                                    dirtyFlags |= 0x20000L;
                                    dirtyFlags |= 0x80000L;
                                    dirtyFlags |= 0x200000L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                                    dirtyFlags |= 0x1000L;
                                    dirtyFlags |= 0x10000L;
                                    dirtyFlags |= 0x40000L;
                                    dirtyFlags |= 0x100000L;
                            }
                        }
                        if((dirtyFlags & 0x31L) != 0) {
                            if(myAttendanceHomeModelTypeInt1) {
                                    dirtyFlags |= 0x80L;
                                    dirtyFlags |= 0x200L;
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                                    dirtyFlags |= 0x100L;
                                    dirtyFlags |= 0x4000L;
                            }
                        }

                        // read myAttendanceHomeModelTypeInt0 ? View.VISIBLE : View.GONE
                        myAttendanceHomeModelTypeInt0ViewVISIBLEViewGONE = myAttendanceHomeModelTypeInt0 ? View.VISIBLE : View.GONE;
                        // read myAttendanceHomeModelTypeInt1 ? View.VISIBLE : View.GONE
                        myAttendanceHomeModelTypeInt1ViewVISIBLEViewGONE = myAttendanceHomeModelTypeInt1 ? View.VISIBLE : View.GONE;
                        // The selected tab gets white text and the other gets colorbottomBar, so
                        // exactly one label looks active when the type is 0 or 1.
                        tvMonthTextColor = myAttendanceHomeModelTypeInt1 ? getColorFromResource(this.tvMonth, R.color.white) : getColorFromResource(this.tvMonth, R.color.colorbottomBar);
                        // read myAttendanceHomeModelTypeInt1 ? View.GONE : View.VISIBLE
                        myAttendanceHomeModelTypeInt1ViewGONEViewVISIBLE = myAttendanceHomeModelTypeInt1 ? View.GONE : View.VISIBLE;
                        tvDayTextColor = myAttendanceHomeModelTypeInt0 ? getColorFromResource(this.tvDay, R.color.white) : getColorFromResource(this.tvDay, R.color.colorbottomBar);
                        // read myAttendanceHomeModelTypeInt0 ? View.GONE : View.VISIBLE
                        myAttendanceHomeModelTypeInt0ViewGONEViewVISIBLE = myAttendanceHomeModelTypeInt0 ? View.GONE : View.VISIBLE;
                        // Backgrounds follow the day flag only: type 0 gives tvDay the filled left
                        // shape and tvMonth the outlined right one, and any other type gives the
                        // reverse.
                        tvDayBackground = AppCompatResources.getDrawable(tvDay.getContext(), myAttendanceHomeModelTypeInt0 ? R.drawable.drawoble_45a738_left : R.drawable.drawoble_45a738_fff_left);
                        tvMonthBackground = AppCompatResources.getDrawable(tvMonth.getContext(), myAttendanceHomeModelTypeInt0 ? R.drawable.drawoble_45a738_fff_right : R.drawable.drawoble_45a738_right);
                }

                // 0x32 covers a date change (0x2), a new model or a full invalidation; the date is
                // read independently of the type branch.
                if ((dirtyFlags & 0x32L) != 0) {

                        if (myAttendanceHomeModel != null) {
                            // read myAttendanceHomeModel.date
                            MyAttendanceHomeModelDate = myAttendanceHomeModel.getDate();
                        }
                        // Same re-registration as for the type, on local field 1; a null model or
                        // value leaves the date text null.
                        updateLiveDataRegistration(1, MyAttendanceHomeModelDate);

                        if (MyAttendanceHomeModelDate != null) {
                            // read myAttendanceHomeModel.date.getValue()
                            myAttendanceHomeModelDateValue = MyAttendanceHomeModelDate.getValue();
                        }
                }
        }
        // The views are written only when the type inputs changed, using the values computed under
        // the same 0x31 mask above.
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView3.setVisibility(myAttendanceHomeModelTypeInt0ViewGONEViewVISIBLE);
            this.mboundView8.setVisibility(myAttendanceHomeModelTypeInt0ViewVISIBLEViewGONE);
            this.rcMonth.setVisibility(myAttendanceHomeModelTypeInt1ViewVISIBLEViewGONE);
            this.tvCurrentDate.setVisibility(myAttendanceHomeModelTypeInt1ViewGONEViewVISIBLE);
            this.tvDay.setTextColor(tvDayTextColor);
            ViewBindingAdapter.setBackground(this.tvDay, tvDayBackground);
            this.tvMonth.setTextColor(tvMonthTextColor);
            ViewBindingAdapter.setBackground(this.tvMonth, tvMonthBackground);
        }
        // The listeners never change, so they are attached only on a full invalidation rather than
        // on every pass.
        if ((dirtyFlags & 0x20L) != 0) {

            this.tvDay.setOnClickListener(mCallback11);
            this.tvMonth.setOnClickListener(mCallback12);
        }
        // Applies the date read under the matching 0x32 mask; when nothing produced a value, the
        // text view is cleared.
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, myAttendanceHomeModelDateValue);
        }
        // ImageUtils.setIcon receives the head URL as read, which is null when no user is set.
        if ((dirtyFlags & 0x28L) != 0) {

            ImageUtils.setIcon(this.mboundView6, userHeadURL);
            TextViewBindingAdapter.setText(this.mboundView7, userName);
        }
        // Runs any pending bindings of the included toolbar after this layout's own views are
        // updated.
        executeBindingsOn(tbg);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read at click time, so a tab click acts on whichever model is currently set
        // and does nothing when none is.
        switch(sourceId) {
            case 1: {
                // myAttendanceHomeModel != null
                boolean myAttendanceHomeModelJavaLangObjectNull = false;
                // myAttendanceHomeModel.setType(0)
                com.zy.gardener.viewmodel.MyAttendanceHomeModel myAttendanceHomeModel = mMyAttendanceHomeModel;

                myAttendanceHomeModelJavaLangObjectNull = (myAttendanceHomeModel) != (null);
                if (myAttendanceHomeModelJavaLangObjectNull) {

                    // Setting type 0 from the day tab feeds back through the observed type
                    // LiveData, which restyles the tabs on the next pass.
                    myAttendanceHomeModel.setType(0);
                }
                break;
            }
            case 2: {
                // myAttendanceHomeModel != null
                boolean myAttendanceHomeModelJavaLangObjectNull = false;
                // myAttendanceHomeModel.setType(1)
                com.zy.gardener.viewmodel.MyAttendanceHomeModel myAttendanceHomeModel = mMyAttendanceHomeModel;

                myAttendanceHomeModelJavaLangObjectNull = (myAttendanceHomeModel) != (null);
                if (myAttendanceHomeModelJavaLangObjectNull) {

                    // The month tab sets type 1, which shows rcMonth and hides tvCurrentDate after
                    // the resulting rebind.
                    myAttendanceHomeModel.setType(1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
