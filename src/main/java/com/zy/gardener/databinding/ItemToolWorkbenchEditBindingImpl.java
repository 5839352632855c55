/*
 * Binds the editable tool workbench item in two directions: the bean's icon name and title set
 * ivIcon and tvTitle, and text changes in tvTitle are written back into the bean. setHomeToolBean
 * registers the bean and marks it wholly dirty, while the bean's property changes arrive through
 * onFieldChange and mark the icon or title bit. executeBindings consumes the bits and refreshes
 * only the matching views; ivEdit is located but never bound.
 */
package com.zy.gardener.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.zy.gardener.R;

public class ItemToolWorkbenchEditBindingImpl extends ItemToolWorkbenchEditBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // ivEdit is the only view found by its id, at slot 3; the root, ivIcon and tvTitle are found
    // through binding tags at slots 0 to 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_edit, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * Runs when tvTitle's text changes: it copies the current text into the bean's title, and it
   * skips the write when no bean is set.
   */
  private InverseBindingListener tvTitleandroidTextAttrChanged = new InverseBindingListener() {


        @Override
        public void onChange() {
            //  is ItemToolWorkbenchEditBindingImpl.this.tvTitle.getText()
            java.lang.String tvTitleandroidTextAttrChanged1 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ItemToolWorkbenchEditBindingImpl.this.tvTitle);
            com.zy.gardener.bean.HomeToolBean homeToolBean = mHomeToolBean;



            if ((homeToolBean != null) ? true : false) {
                // homeToolBean.title
                homeToolBean.setTitle(tvTitleandroidTextAttrChanged1);
            }
        }
    };

  public ItemToolWorkbenchEditBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemToolWorkbenchEditBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slots are ordered to match the base constructor: 3 is ivEdit, 1 is ivIcon and 2 is
    // tvTitle. Local field 0 is reserved for the bean.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.ivIcon.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 alone passes the masks 0xb, 0xd and 0x8, so this single bit refreshes both views
        // and attaches the watcher.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (28 == variableId) {
      setHomeToolBean((com.zy.gardener.bean.HomeToolBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setHomeToolBean(@Nullable com.zy.gardener.bean.HomeToolBean homeToolBean) {
    // Moves observation under local field 0 to the new bean, so a previous bean's later changes no
    // longer reach onFieldChange.
    updateRegistration(0, homeToolBean);
    this.mHomeToolBean = homeToolBean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeHomeToolBean((com.zy.gardener.bean.HomeToolBean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHomeToolBean(com.zy.gardener.bean.HomeToolBean HomeToolBean, int fieldId) {
    // fieldId 0 marks the whole bean, 31 sets the icon bit 0x2 and 76 sets the title bit 0x4. Any
    // other id returns false and schedules nothing.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 31) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 76) {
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
    // Snapshot and clear under the lock, so changes arriving mid-pass set fresh bits and schedule
    // another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zy.gardener.bean.HomeToolBean homeToolBean = mHomeToolBean;
    java.lang.String homeToolBeanIconName = null;
    java.lang.String tvTitleJavaLangStringHomeToolBeanTitle = null;
    java.lang.String homeToolBeanTitle = null;

    if ((dirtyFlags & 0xfL) != 0) {


        // For an icon-only change, 0x2 & 0xb is nonzero but 0x2 & 0xd is zero, so only ivIcon is
        // refreshed.
        if (((dirtyFlags & 0xbL) != 0) && (homeToolBean != null)) {
            // read homeToolBean.iconName
            homeToolBeanIconName = homeToolBean.getIconName();
        }
        if (((dirtyFlags & 0xdL) != 0) && (homeToolBean != null)) {
            // read homeToolBean.title
            homeToolBeanTitle = homeToolBean.getTitle();
        }

        tvTitleJavaLangStringHomeToolBeanTitle = homeToolBeanTitle;
    }
    if ((dirtyFlags & 0xbL) != 0) {

      // Passes the icon name to the static HomeToolBean.setImage for ivIcon; the name is null when
      // no bean is set.
      com.zy.gardener.bean.HomeToolBean.setImage(this.ivIcon, homeToolBeanIconName);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, tvTitleJavaLangStringHomeToolBeanTitle);
    }
    if ((dirtyFlags & 0x8L) != 0) {

      // Runs only on full invalidation, so the inverse listener is attached once rather than on
      // every pass.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvTitleandroidTextAttrChanged);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): homeToolBean
      flag 1 (0x2L): homeToolBean.iconName
      flag 2 (0x4L): homeToolBean.title
      flag 3 (0x8L): null
    flag mapping end*/
}
