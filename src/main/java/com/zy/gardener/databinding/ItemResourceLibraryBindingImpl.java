/*
 * Fills one resource-library list item from a ResourceLibraryBean. It sets the name, total-time
 * text and watch count, a collect icon from isCollection, and four visibilities driven by the int
 * that bean.isFileType returns for the video and audio URLs. setBean and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock,
 * reads the bean once and writes every view in one final block. Branch bits above 0x2 exist only
 * on its local copy and record which side of each test was taken.
 */
package com.zy.gardener.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.zy.gardener.R;

@SuppressWarnings("unchecked")
public class ItemResourceLibraryBindingImpl extends ItemResourceLibraryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only iv_icon is found by id, in slot 8; slots 0 to 7, including ivCollection in slot 7,
        // come from binding tags, so mapBindings is sized 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 8);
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
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemResourceLibraryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemResourceLibraryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes ivCollection from slot 7 and ivIcon from slot 8 in the base constructor's
        // parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (com.hy.frame.widget.QRoundImage) bindings[8]
            );
        // ivCollection was located by tag, so its tag is cleared here, after the base constructor
        // has stored the view.
        this.ivCollection.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Starts at the invalidate-all bit so the first pass writes every view even without a
        // bean.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces earlier bits; the 0x3 mask in executeBindings treats it the same as
                // a new bean.
                mDirtyFlags = 0x2L;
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
        // Id 4 is the only accepted variable, matching the id setBean sends to listeners; anything
        // else returns false.
        if (4 == variableId) {
            setBean((com.zy.gardener.bean.ResourceLibraryBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.zy.gardener.bean.ResourceLibraryBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Same lock as the executeBindings snapshot, so a bean set during a pass stays dirty
            // for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step so each change is applied once.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zy.gardener.bean.ResourceLibraryBean bean = mBean;
        java.lang.String beanTime = null;
        java.lang.String beanVideoURL = null;
        java.lang.String beanResourceName = null;
        int beanWatchCount = 0;
        java.lang.String beanAudioURL = null;
        int beanIsCollection = 0;
        boolean beanIsCollectionInt1 = false;
        int beanFileType = 0;
        boolean beanFileTypeNot0 = false;
        boolean beanFileTypeNot2 = false;
        boolean beanFileTypeInt1 = false;
        boolean beanFileTypeInt2 = false;
        java.lang.String totalTimeText = null;
        java.lang.String watchCountText = null;
        Drawable collectionDrawable = null;
        int fileTypeNot0Visibility = 0;
        int fileTypeNot2Visibility = 0;
        int fileTypeInt1Visibility = 0;
        int fileTypeInt2Visibility = 0;

        // bean.time goes into the total_time string resource as it is, null included, since no
        // null check guards that call.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean every field keeps its default: time null, count 0, collection 0
                // and, below, file type 0.
                if(bean != null) {
                    // read bean.time
                    beanTime = bean.getTime();
                    // read bean.videoURL
                    beanVideoURL = bean.getVideoURL();
                    // read bean.resourceName
                    beanResourceName = bean.getResourceName();
                    // read bean.watchCount
                    beanWatchCount = bean.getWatchCount();
                    // read bean.audioURL
                    beanAudioURL = bean.getAudioURL();
                    // read bean.isCollection
                    beanIsCollection = bean.getIsCollection();
                }


                // read @string/total_time(bean.time)
                totalTimeText = mboundView3.getResources().getString(R.string.total_time, beanTime);


                // read ("" + bean.watchCount)
                watchCountText = "" + beanWatchCount;


                // read bean.isCollection == 1
                beanIsCollectionInt1 = (beanIsCollection) == (1);
            // Bits 0x800 and 0x400 record the isCollection == 1 outcome; the drawable below is
            // chosen from the boolean itself.
            if((dirtyFlags & 0x3L) != 0) {
                if(beanIsCollectionInt1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // isFileType is only asked when a bean is set; otherwise the type stays 0.
                if(bean != null) {
                    // read bean.isFileType(bean.videoURL, bean.audioURL)
                    beanFileType = bean.isFileType(beanVideoURL, beanAudioURL);
                }

                // read (bean.isCollection == 1 ? @drawable/collect_select : @drawable/collect_no_select)
                collectionDrawable = ((beanIsCollectionInt1) ? (AppCompatResources.getDrawable(ivCollection.getContext(), R.drawable.collect_select)) : (AppCompatResources.getDrawable(ivCollection.getContext(), R.drawable.collect_no_select)));


                // read bean.isFileType(bean.videoURL, bean.audioURL) != 0
                beanFileTypeNot0 = (beanFileType) != (0);


                // read bean.isFileType(bean.videoURL, bean.audioURL) != 2
                beanFileTypeNot2 = (beanFileType) != (2);


                // read bean.isFileType(bean.videoURL, bean.audioURL) == 1
                beanFileTypeInt1 = (beanFileType) == (1);


                // read bean.isFileType(bean.videoURL, bean.audioURL) == 2
                beanFileTypeInt2 = (beanFileType) == (2);
        // Four tests on the one file type value each set a true or false bit; type 1, for example,
        // sets 0x200, 0x80, 0x8 and 0x10.
        if((dirtyFlags & 0x3L) != 0) {
            if(beanFileTypeNot0) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(beanFileTypeNot2) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(beanFileTypeInt1) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(beanFileTypeInt2) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }

                // INVISIBLE rather than GONE keeps the time text's space when file type is 0; the
                // three icons below use GONE.
                fileTypeNot0Visibility = ((beanFileTypeNot0) ? (View.VISIBLE) : (View.INVISIBLE));
                // Type 0 hides the time and shows only mboundView4. Type 1 shows the time,
                // mboundView1 and mboundView4. Type 2 shows the time and mboundView5.
                fileTypeNot2Visibility = ((beanFileTypeNot2) ? (View.VISIBLE) : (View.GONE));
                fileTypeInt1Visibility = ((beanFileTypeInt1) ? (View.VISIBLE) : (View.GONE));
                fileTypeInt2Visibility = ((beanFileTypeInt2) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All writes use values from one read of mBean, so text, icons and visibility match
            // the same bean.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCollection, collectionDrawable);
            this.mboundView1.setVisibility(fileTypeInt1Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanResourceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, totalTimeText);
            // Text and visibility are set separately, so a hidden time view still holds its
            // formatted string.
            this.mboundView3.setVisibility(fileTypeNot0Visibility);
            this.mboundView4.setVisibility(fileTypeNot2Visibility);
            this.mboundView5.setVisibility(fileTypeInt2Visibility);
            // The watch count is shown as the plain decimal of the int, e.g. 1024 becomes "1024".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, watchCountText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag 2 (0x4L): file type == 1 is false
        flag 3 (0x8L): file type == 1 is true
        flag 4 (0x10L): file type == 2 is false
        flag 5 (0x20L): file type == 2 is true
        flag 6 (0x40L): file type != 2 is false
        flag 7 (0x80L): file type != 2 is true
        flag 8 (0x100L): file type != 0 is false
        flag 9 (0x200L): file type != 0 is true
        flag 10 (0x400L): bean.isCollection == 1 is false
        flag 11 (0x800L): bean.isCollection == 1 is true
    flag mapping end*/
}
