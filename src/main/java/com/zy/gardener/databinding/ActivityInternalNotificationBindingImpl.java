/*
 * Binds the internal-notification screen to three variables (an InternalNotificationBean item, an
 * InternalNotificationModel and a NoticeBean) and to an included toolbar binding. Setters and the
 * change callbacks for the LiveData and the toolbar OR bits into mDirtyFlags under the object's
 * lock and request a rebind. executeBindings later takes and clears those bits, reads only the
 * values the set bits touch, and writes text, colours, drawables and visibility to the cached
 * views. The model's isType LiveData is observed in slot 0 and the toolbar in slot 1. Clicks on
 * the two type layouts go through _internalCallbackOnClick to the model's setSelect with 0 or 1.
 */
package com.zy.gardener.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.gardener.R;

/**
 * Implements the callback Listener so the two OnClickListener instances can call back into
 * _internalCallbackOnClick with their source id.
 */
public class ActivityInternalNotificationBindingImpl extends ActivityInternalNotificationBinding implements com.zy.gardener.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 24 is the total binding slot count; slot 16 holds the activity_base_toolbar include
        // inside root slot 0, and it becomes the tbg binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, new String[]{"activity_base_toolbar"},
                new int[]{16}, new int[]{R.layout.activity_base_toolbar});
        // Views that carry an id but no binding expression get slots 17 to 23, so the constructor
        // can hand them to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_excel, 17);
        sViewsWithIds.put(R.id.rc_imge, 18);
        sViewsWithIds.put(R.id.view_view, 19);
        sViewsWithIds.put(R.id.re_view, 20);
        sViewsWithIds.put(R.id.layout_input, 21);
        sViewsWithIds.put(R.id.tv_content, 22);
        sViewsWithIds.put(R.id.tv_confirm, 23);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView15;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    // state
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills a 24-slot array using sIncludes and
     * sViewsWithIds; the private constructor then casts each slot to its view type.
     */
    public ActivityInternalNotificationBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private ActivityInternalNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves the observer slots used below: 0 for the isType LiveData
        // and 1 for the toolbar binding.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[17]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[18]
                , (androidx.recyclerview.widget.RecyclerView) bindings[20]
                , (com.zy.gardener.databinding.ActivityBaseToolbarBinding) bindings[16]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[22]
                , (android.widget.ImageView) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[19]
        );
        // Once each view is captured, this clears the tag that marked it as a bound view for
        // mapBindings.
        this.layoutMore.setTag(null);
        this.layoutType.setTag(null);
        this.layoutType2.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Registers the included toolbar so its changes reach onFieldChange as local field 1.
        setContainedBinding(this.tbg);
        this.vXian.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.zy.gardener.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.zy.gardener.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first pass binds all views and attaches the click
        // listeners.
        invalidateAll();
    }

    /**
     * Low bits of mDirtyFlags: 0x1 is an isType value change, 0x2 a toolbar change, 0x4 item set,
     * 0x8 model set, 0x10 bean set and 0x20 a full refresh. Higher bits are only ever set on the
     * local copy inside executeBindings, where they record which side of each condition was taken.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x20 alone makes every top-level block in executeBindings
            // run, because each of their masks (0x24, 0x29, 0x30, 0x39, 0x20) includes it.
            mDirtyFlags = 0x20L;
        }
        // The included toolbar is invalidated too, so a full refresh also reaches it;
        // executeBindings later runs it through executeBindingsOn.
        tbg.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending when any bit of this binding is set, or when the included toolbar still has
            // work of its own.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 37, 34 and 4 match the ids the setters below pass to notifyPropertyChanged. Any
        // other id changes nothing and returns false.
        if (37 == variableId) {
            setItem((com.zy.gardener.bean.InternalNotificationBean) variable);
        } else if (34 == variableId) {
            setInternalNotificationModel((com.zy.gardener.viewmodel.InternalNotificationModel) variable);
        } else if (4 == variableId) {
            setBean((com.zy.gardener.bean.NoticeBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zy.gardener.bean.InternalNotificationBean Item) {
        // The field is written before the bit is set. The rebind reads mItem later, so only the
        // last item set before executeBindings runs is shown.
        this.mItem = Item;
        synchronized (this) {
            // 0x4 triggers the item.index block. A null item is read as index 0.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setInternalNotificationModel(@Nullable com.zy.gardener.viewmodel.InternalNotificationModel InternalNotificationModel) {
        this.mInternalNotificationModel = InternalNotificationModel;
        synchronized (this) {
            // 0x8 reruns the isType blocks (masks 0x29 and 0x39), so the LiveData registration
            // follows the new model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setBean(@Nullable com.zy.gardener.bean.NoticeBean Bean) {
        this.mBean = Bean;
        synchronized (this) {
            // 0x10 reruns every bean-derived value (masks 0x30 and 0x39).
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included toolbar's LiveData observers are tied to the same owner as
        // this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        tbg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a source was registered under: 0 for the isType LiveData, 1 for
        // the toolbar binding.
        switch (localFieldId) {
            case 0:
                return onChangeInternalNotificationModelIsType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1:
                return onChangeTbg((com.zy.gardener.databinding.ActivityBaseToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInternalNotificationModelIsType(androidx.lifecycle.MutableLiveData<java.lang.Integer> InternalNotificationModelIsType, int fieldId) {
        // fieldId 0 is a whole-value change. Other field ids are ignored and return false, so no
        // rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTbg(com.zy.gardener.databinding.ActivityBaseToolbarBinding Tbg, int fieldId) {
        // Same rule as the isType handler, but a toolbar change only sets 0x2, which no view mask
        // below tests.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock means a setter called while binding runs
        // sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied to locals once, so one pass works on a consistent set even if a
        // setter runs meanwhile.
        com.zy.gardener.bean.InternalNotificationBean item = mItem;
        com.zy.gardener.viewmodel.InternalNotificationModel internalNotificationModel = mInternalNotificationModel;
        com.zy.gardener.bean.NoticeBean bean = mBean;

        // These defaults are what views receive when a source is null: index 0, isType 0, null
        // strings and false flags.
        int itemIndex = 0;
        boolean itemIndexInt0 = false;
        int itemIndexInt0ViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> internalNotificationModelIsType = null;
        java.lang.Integer internalNotificationModelIsTypeGetValue = null;
        int safeUnboxInternalNotificationModelIsTypeGetValue = 0;
        boolean isTypeInt0 = false;
        int isTypeInt0ViewVISIBLEViewGONE = 0;
        int isTypeInt0ColorbottomBarColor999999 = 0;
        boolean isTypeInt1 = false;
        int isTypeInt1ViewVISIBLEViewGONE = 0;
        int isTypeInt1ColorbottomBarColor999999 = 0;
        java.lang.String beanTeacherName = null;
        java.lang.String beanTeacherUrl = null;
        java.lang.String beanTypeName = null;
        int beanTeacherId = 0;
        int beanReply = 0;
        boolean beanReplyInt0 = false;
        java.lang.String beanIdentity = null;
        java.lang.String beanContent = null;
        boolean beanIsTeacher = false;
        java.lang.String beanTitle = null;
        java.lang.String beanTimeString = null;
        java.lang.String beanRightContent = null;
        boolean beanIsUserBeanTeacherId = false;
        int beanIsUserViewVISIBLEViewGONE = 0;
        int beanIsTeacherColorbottomBarColord7801a = 0;
        android.graphics.drawable.Drawable beanIsTeacherDrawoble2045a738CircleDrawoble20d7801aCircle = null;
        int beanType = 0;
        boolean beanTypeInt1 = false;
        java.lang.String beanRedCount = null;
        java.lang.String beanReplyCount = null;
        java.lang.String beanReplyInt0BeanRedCountBeanReplyCount = null;
        int beanTypeInt1Color999999IsTypeColor = 0;
        int beanTypeInt1ViewINVISIBLEIsTypeVisibility = 0;

        // Runs on an item change or a full refresh. Example: a null item or index 0 gives GONE for
        // mboundView1; index 2 gives VISIBLE.
        if ((dirtyFlags & 0x24L) != 0) {

            if (item != null) {
                // read item.index
                itemIndex = item.getIndex();
            }

            // read item.index == 0
            itemIndexInt0 = itemIndex == 0;
            // The branch bits (0x200000 for index 0, 0x100000 otherwise) record the chosen side on
            // the local copy only.
            if ((dirtyFlags & 0x24L) != 0) {
                if (itemIndexInt0) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }

            // read item.index == 0 ? View.GONE : View.VISIBLE
            itemIndexInt0ViewGONEViewVISIBLE = ((itemIndexInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x29 covers an isType value change, a model change and a full refresh.
        if ((dirtyFlags & 0x29L) != 0) {

            if (internalNotificationModel != null) {
                // read InternalNotificationModel.isType
                internalNotificationModelIsType = internalNotificationModel.getIsType();
            }
            // Re-points slot 0 at the current model's LiveData, replacing any observer on an
            // earlier one; a null model passes null.
            updateLiveDataRegistration(0, internalNotificationModelIsType);

            if (internalNotificationModelIsType != null) {
                // read InternalNotificationModel.isType.getValue()
                internalNotificationModelIsTypeGetValue = internalNotificationModelIsType.getValue();
            }

            // read ViewDataBinding.safeUnbox(InternalNotificationModel.isType.getValue())
            safeUnboxInternalNotificationModelIsTypeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(internalNotificationModelIsTypeGetValue);
            // read ViewDataBinding.safeUnbox(InternalNotificationModel.isType.getValue()) == 0
            isTypeInt0 = safeUnboxInternalNotificationModelIsTypeGetValue == 0;
            // safeUnbox turns a null LiveData value into 0, so an unset isType counts as type 0.
            // That makes vXian VISIBLE and colours mboundView11 with colorbottomBar. Any other
            // value, e.g. 1, hides vXian and uses color999999.
            if ((dirtyFlags & 0x29L) != 0) {
                if (isTypeInt0) {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000000L;
                }
            }

            // read ViewDataBinding.safeUnbox(InternalNotificationModel.isType.getValue()) == 0 ? View.VISIBLE : View.GONE
            isTypeInt0ViewVISIBLEViewGONE = ((isTypeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read ViewDataBinding.safeUnbox(InternalNotificationModel.isType.getValue()) == 0 ? @color/colorbottomBar : @color/color999999
            isTypeInt0ColorbottomBarColor999999 = ((isTypeInt0) ? (getColorFromResource(mboundView11, R.color.colorbottomBar)) : (getColorFromResource(mboundView11, R.color.color999999)));
        }
        // Mask 0x39 joins the bean and isType changes, because mboundView14's colour and
        // mboundView15's visibility depend on both bean.type and isType.
        if ((dirtyFlags & 0x39L) != 0) {

            // Bean-only values are recomputed on a bean change or a full refresh. With a null bean
            // they stay null, false or 0.
            if ((dirtyFlags & 0x30L) != 0) {

                if (bean != null) {
                    // read bean.teacherName
                    beanTeacherName = bean.getTeacherName();
                    // read bean.teacherUrl
                    beanTeacherUrl = bean.getTeacherUrl();
                    // read bean.typeName()
                    beanTypeName = bean.typeName();
                    // read bean.teacherId
                    beanTeacherId = bean.getTeacherId();
                    // read bean.reply
                    beanReply = bean.getReply();
                    // read bean.identity()
                    beanIdentity = bean.identity();
                    // read bean.content
                    beanContent = bean.getContent();
                    // read bean.isTeacher
                    beanIsTeacher = bean.isTeacher();
                    // read bean.title
                    beanTitle = bean.getTitle();
                    // read bean.timeString()
                    beanTimeString = bean.timeString();
                    // read bean.rightContent()
                    beanRightContent = bean.rightContent();
                }
                // isTeacher picks mboundView4's text colour (colorbottomBar versus colord7801a)
                // and its background (drawoble_2045a738_circle versus drawoble_20d7801a_circle). A
                // null bean counts as not a teacher.
                if ((dirtyFlags & 0x30L) != 0) {
                    if (beanIsTeacher) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400000L;
                    }
                }

                // read bean.isUser(bean.teacherId)
                if (bean != null) {
                    // isUser receives the bean's own teacherId. True shows layoutMore; false,
                    // including a null bean, hides it with GONE.
                    beanIsUserBeanTeacherId = bean.isUser(beanTeacherId);
                }
                if ((dirtyFlags & 0x30L) != 0) {
                    if (beanIsUserBeanTeacherId) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }

                // read bean.reply == 0
                beanReplyInt0 = beanReply == 0;
                // read bean.isTeacher ? @color/colorbottomBar : @color/colord7801a
                beanIsTeacherColorbottomBarColord7801a = getColorFromResource(mboundView4, ((beanIsTeacher) ? (R.color.colorbottomBar) : (R.color.colord7801a)));
                // read bean.isTeacher ? @drawable/drawoble_2045a738_circle : @drawable/drawoble_20d7801a_circle
                beanIsTeacherDrawoble2045a738CircleDrawoble20d7801aCircle = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), ((beanIsTeacher) ? (R.drawable.drawoble_2045a738_circle) : (R.drawable.drawoble_20d7801a_circle)));
                // Chooses which count is read below. reply 0 sets 0x8000000, so redCount() is
                // read; any other reply, e.g. 3, sets 0x4000000, so replyCount() is read. Only the
                // chosen method is called.
                if ((dirtyFlags & 0x30L) != 0) {
                    if (beanReplyInt0) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }

                // read bean.isUser(bean.teacherId) ? View.VISIBLE : View.GONE
                beanIsUserViewVISIBLEViewGONE = ((beanIsUserBeanTeacherId) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // read bean.type == 1
            if (bean != null) {
                beanType = bean.getType();
            }
            // A null bean gives type 0, so beanTypeInt1 is false and the isType == 1 branch
            // decides mboundView14 and mboundView15.
            beanTypeInt1 = beanType == 1;
            // Type 1 sets 0x8000 and 0x20000. Any other type sets 0x4000 and 0x10000, which open
            // the isType == 1 block below.
            if ((dirtyFlags & 0x39L) != 0) {
                if (beanTypeInt1) {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x10000L;
                }
            }
        }

        // redCount is read only when reply was 0 in this pass and a bean is present.
        if ((dirtyFlags & 0x8000000L) != 0) {
            if (bean != null) {
                // read bean.redCount()
                beanRedCount = bean.redCount();
            }
        }
        // replyCount is read only when reply was non-zero in this pass.
        if ((dirtyFlags & 0x4000000L) != 0) {
            if (bean != null) {
                // read bean.replyCount()
                beanReplyCount = bean.replyCount();
            }
        }

        // Runs only when bean.type is not 1, because only then do mboundView14's colour and
        // mboundView15's visibility come from isType == 1. Example: type 2 with isType 1 gives
        // VISIBLE and colorbottomBar; type 2 with a null isType (unboxed to 0) gives GONE and
        // color999999.
        if ((dirtyFlags & 0x14000L) != 0) {

            if (internalNotificationModel != null) {
                // read InternalNotificationModel.isType
                internalNotificationModelIsType = internalNotificationModel.getIsType();
            }
            // The LiveData is read again because this path can run on a bean change alone, when
            // the 0x29 block was skipped.
            updateLiveDataRegistration(0, internalNotificationModelIsType);

            if (internalNotificationModelIsType != null) {
                // read InternalNotificationModel.isType.getValue()
                internalNotificationModelIsTypeGetValue = internalNotificationModelIsType.getValue();
            }

            // read ViewDataBinding.safeUnbox(InternalNotificationModel.isType.getValue())
            safeUnboxInternalNotificationModelIsTypeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(internalNotificationModelIsTypeGetValue);
            // read ViewDataBinding.safeUnbox(InternalNotificationModel.isType.getValue()) == 1
            isTypeInt1 = safeUnboxInternalNotificationModelIsTypeGetValue == 1;
            // 0x10000 gates the visibility result and 0x4000 gates the colour result; the branch
            // above sets both together.
            if ((dirtyFlags & 0x10000L) != 0) {
                if (isTypeInt1) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                if (isTypeInt1) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }

            if ((dirtyFlags & 0x10000L) != 0) {
                // read ViewDataBinding.safeUnbox(InternalNotificationModel.isType.getValue()) == 1 ? View.VISIBLE : View.GONE
                isTypeInt1ViewVISIBLEViewGONE = ((isTypeInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                // read ViewDataBinding.safeUnbox(InternalNotificationModel.isType.getValue()) == 1 ? @color/colorbottomBar : @color/color999999
                isTypeInt1ColorbottomBarColor999999 = ((isTypeInt1) ? (getColorFromResource(mboundView14, R.color.colorbottomBar)) : (getColorFromResource(mboundView14, R.color.color999999)));
            }
        }

        // Type 1 overrides isType: mboundView14 gets color999999 and mboundView15 becomes
        // INVISIBLE, which keeps its layout space, rather than GONE.
        if ((dirtyFlags & 0x39L) != 0) {
            // read bean.type == 1 ? @color/color999999 : (isType == 1 ? @color/colorbottomBar : @color/color999999)
            beanTypeInt1Color999999IsTypeColor = ((beanTypeInt1) ? (getColorFromResource(mboundView14, R.color.color999999)) : (isTypeInt1ColorbottomBarColor999999));
            // read bean.type == 1 ? View.INVISIBLE : (isType == 1 ? View.VISIBLE : View.GONE)
            beanTypeInt1ViewINVISIBLEIsTypeVisibility = ((beanTypeInt1) ? (android.view.View.INVISIBLE) : (isTypeInt1ViewVISIBLEViewGONE));
        }
        // Picks the count text for mboundView11. With a null bean, neither count is read and null
        // is passed.
        if ((dirtyFlags & 0x30L) != 0) {
            // read bean.reply == 0 ? bean.redCount() : bean.replyCount()
            beanReplyInt0BeanRedCountBeanReplyCount = ((beanReplyInt0) ? (beanRedCount) : (beanReplyCount));
        }

        // All bean-driven view writes happen together on a bean change or a full refresh.
        // mboundView2 receives the teacher URL through ImageUtils.setIcon.
        if ((dirtyFlags & 0x30L) != 0) {
            this.layoutMore.setVisibility(beanIsUserViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, beanReplyInt0BeanRedCountBeanReplyCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, beanRightContent);
            com.zy.gardener.utils.ImageUtils.setIcon(this.mboundView2, beanTeacherUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanTeacherName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanIdentity);
            this.mboundView4.setTextColor(beanIsTeacherColorbottomBarColord7801a);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, beanIsTeacherDrawoble2045a738CircleDrawoble20d7801aCircle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beanTimeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, beanTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, beanContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, beanTypeName);
        }
        // The listeners depend on no variable, so they are attached only on a full refresh, such
        // as the one the constructor triggers.
        if ((dirtyFlags & 0x20L) != 0) {
            this.layoutType.setOnClickListener(mCallback3);
            this.layoutType2.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.mboundView1.setVisibility(itemIndexInt0ViewGONEViewVISIBLE);
        }
        // mboundView11's colour follows isType == 0, while its text comes from the bean in the
        // block above.
        if ((dirtyFlags & 0x29L) != 0) {
            this.mboundView11.setTextColor(isTypeInt0ColorbottomBarColor999999);
            this.vXian.setVisibility(isTypeInt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x39L) != 0) {
            this.mboundView14.setTextColor(beanTypeInt1Color999999IsTypeColor);
            this.mboundView15.setVisibility(beanTypeInt1ViewINVISIBLEIsTypeVisibility);
        }
        // Runs the included toolbar's own pending bindings in the same pass, after this layout's
        // views.
        androidx.databinding.ViewDataBinding.executeBindingsOn(tbg);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // internalNotificationModel != null
        boolean internalNotificationModelJavaLangObjectNull = false;
        // internalNotificationModel
        com.zy.gardener.viewmodel.InternalNotificationModel internalNotificationModel = mInternalNotificationModel;



        // The model is read once into a local, and a null model makes the click do nothing. Source
        // 1 (layoutType) calls setSelect(0); source 2 (layoutType2) calls setSelect(1).
        switch (sourceId) {
            case 2: {
                // internalNotificationModel != null
                internalNotificationModelJavaLangObjectNull = (internalNotificationModel) != (null);
                if (internalNotificationModelJavaLangObjectNull) {


                    internalNotificationModel.setSelect(1);
                }
                break;
            }
            case 1: {
                // internalNotificationModel != null
                internalNotificationModelJavaLangObjectNull = (internalNotificationModel) != (null);
                if (internalNotificationModelJavaLangObjectNull) {


                    internalNotificationModel.setSelect(0);
                }
                break;
            }
        }
    }
}
