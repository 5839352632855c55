/*
 * Drives the tool workbench item from a HomeToolBean in two directions. The bean's icon name,
 * title and permission flag set the logo, the title text and the no-access image, and text changes
 * in the title view are written back into the bean. setHomeToolBean registers the bean and marks
 * it wholly dirty, while the bean's property changes arrive through onFieldChange and mark
 * narrower bits. executeBindings consumes the bits and updates only the views whose masks match.
 */
package com.zy.gardener.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

public class ItemToolWorkbenchBindingImpl extends ItemToolWorkbenchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because every bound view here is found through its binding tag rather than its view id.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final com.hy.frame.widget.AutoLinearLayout mboundView0;
  /**
   * Runs when tvTitle's text changes: it reads the current text and stores it as the bean's title,
   * and it skips the write when no bean is set.
   */
  private InverseBindingListener tvTitleandroidTextAttrChanged = new InverseBindingListener() {


        @Override
        public void onChange() {
            //  is ItemToolWorkbenchBindingImpl.this.tvTitle.getText()
            java.lang.String tvTitleandroidTextAttrChanged1 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ItemToolWorkbenchBindingImpl.this.tvTitle);
            com.zy.gardener.bean.HomeToolBean homeToolBean = mHomeToolBean;



            if ((homeToolBean != null) ? true : false) {
                // homeToolBean.title
                homeToolBean.setTitle(tvTitleandroidTextAttrChanged1);
            }
        }
    };

  public ItemToolWorkbenchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemToolWorkbenchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves slot 0 for the observed bean; array slots 1 to 3 become
    // imgLogo, imgNoAccess and tvTitle.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.imgLogo.setTag(null);
    this.imgNoAccess.setTag(null);
    this.mboundView0 = (com.hy.frame.widget.AutoLinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 alone passes every mask in executeBindings (0xb, 0x9, 0xd and 0x8), so this
        // single bit requests a full refresh that includes attaching the watcher.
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
            // Local field 0 is the bean registered in setHomeToolBean; a true result tells the
            // base class to schedule a rebind.
            return onChangeHomeToolBean((com.zy.gardener.bean.HomeToolBean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHomeToolBean(com.zy.gardener.bean.HomeToolBean HomeToolBean, int fieldId) {
    // fieldId 0 marks the whole bean as setHomeToolBean does. 31 sets bit 0x2, which the icon-name
    // read checks, and 76 sets bit 0x4, which the title read checks. Any other id returns false
    // and causes no rebind.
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
    synchronized(this) {
      // Snapshot and clear under the lock, so changes arriving mid-pass set fresh bits and
      // schedule another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zy.gardener.bean.HomeToolBean homeToolBean = mHomeToolBean;
    int homeToolBeanHasPermissionGoneImgNoAccessAndroidInt0Int8 = 0;
    java.lang.String homeToolBeanIconName = null;
    java.lang.String tvTitleJavaLangStringHomeToolBeanTitle = null;
    java.lang.String homeToolBeanTitle = null;
    boolean homeToolBeanHasPermission = false;

    if ((dirtyFlags & 0xfL) != 0) {


        // Mask 0xb covers the whole bean, the icon bit and full invalidation. A title-only change
        // (0x4) gives 0x4 & 0xb = 0, so this read is skipped and the logo is left untouched.
        if (((dirtyFlags & 0xbL) != 0) && (homeToolBean != null)) {
            // read homeToolBean.iconName
            homeToolBeanIconName = homeToolBean.getIconName();
        }
        // Mask 0xd is the title counterpart: 0x4 & 0xd is nonzero, so a title-only change
        // refreshes just tvTitle.
        if (((dirtyFlags & 0xdL) != 0) && (homeToolBean != null)) {
            // read homeToolBean.title
            homeToolBeanTitle = homeToolBean.getTitle();
        }

        tvTitleJavaLangStringHomeToolBeanTitle = homeToolBeanTitle;

        // Permission has no bit of its own, so it is re-read only when the whole bean changes or
        // on full invalidation (mask 0x9).
        if ((dirtyFlags & 0x9L) != 0) {

                if (homeToolBean != null) {
                    // read homeToolBean.permission
                    homeToolBeanHasPermission = homeToolBean.isPermission();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(homeToolBeanHasPermission) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read homeToolBean.permission ? View.GONE : View.VISIBLE
                homeToolBeanHasPermissionGoneImgNoAccessAndroidInt0Int8 = ((homeToolBeanHasPermission) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
    }
    if ((dirtyFlags & 0xbL) != 0) {

      // Passes the icon name to the static HomeToolBean.setImage for imgLogo; the name is null
      // when no bean is set.
      com.zy.gardener.bean.HomeToolBean.setImage(this.imgLogo, homeToolBeanIconName);
    }
    if ((dirtyFlags & 0x9L) != 0) {

      // A permitted tool hides the no-access image with GONE; otherwise the image is VISIBLE, and
      // that includes a null bean, since the flag then stays false.
      this.imgNoAccess.setVisibility(homeToolBeanHasPermissionGoneImgNoAccessAndroidInt0Int8);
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
