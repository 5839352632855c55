/*
 * Fills one resource-collection list item from a ResourceLibraryBean. It sets the name and watch
 * count as text, a collect or not-collect icon, and three icons shown or hidden by the int that
 * bean.isFileType returns for the bean's video and audio URLs. It also chooses a column badge
 * background by typeId. setBean and invalidateAll raise bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the object's lock, reads every bean field
 * once, works out each view value, then writes them all in one final block. Bits above 0x2 are
 * only set on its local copy and record which side of each comparison was taken.
 */
package com.zy.gardener.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.zy.gardener.R;

@SuppressWarnings("unchecked")
public class ItemResourceCollectBindingImpl extends ItemResourceCollectBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 8 and 9 hold views found by id; slots 0 to 7 are the views located by binding
        // tags, so mapBindings is sized 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 8);
        sViewsWithIds.put(R.id.iv_collection, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;

    public ItemResourceCollectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemResourceCollectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slot 9 (iv_collection), slot 8 (iv_icon) and the tag-located slot 3 up as the
        // base class's public views, in its parameter order.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[9]
            , (com.hy.frame.widget.QRoundImage) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        // tvColumn was located by a binding tag like the private views, so that tag is cleared as
        // well.
        this.tvColumn.setTag(null);
        setRootTag(root);
        // Starts with the invalidate-all bit so the first pass sets every view even if no bean has
        // been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces any earlier bits; the 0x3 mask in executeBindings treats it like a
                // new bean.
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
        // Id 4 is the only variable taken, the same id setBean reports to listeners; other ids
        // return false without changing anything.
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
            // Set under the same lock as the snapshot in executeBindings, so a bean set mid-pass
            // keeps its bit for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was built with a local field count of 0, so there are no observed fields
        // whose change could trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step applies each change once.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what a null bean produces: typeId, watch count, collection and file
        // type all 0, strings null.
        int beanTypeId = 0;
        com.zy.gardener.bean.ResourceLibraryBean bean = mBean;
        java.lang.String beanVideoURL = null;
        java.lang.String beanResourceName = null;
        int beanWatchCount = 0;
        java.lang.String beanAudioURL = null;
        int beanIsCollection = 0;
        boolean beanTypeIdInt3 = false;
        // Only computed inside the 0x4 block below, so it stays false whenever typeId is 3.
        boolean beanTypeIdInt4 = false;
        boolean beanIsCollectionInt1 = false;
        int beanFileType = 0;
        boolean beanFileTypeNot2 = false;
        boolean beanFileTypeInt1 = false;
        boolean beanFileTypeInt2 = false;
        java.lang.String watchCountText = null;
        Drawable collectionDrawable = null;
        Drawable columnTypeDrawable = null;
        Drawable columnBackground = null;
        int fileTypeNot2Visibility = 0;
        int fileTypeInt1Visibility = 0;
        int fileTypeInt2Visibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves the defaults, giving watch text "0", the not-collect icon,
                // the drawoble_45d2f2_circle badge and, with file type 0, only mboundView4
                // visible.
                if(bean != null) {
                    // read bean.typeId
                    beanTypeId = bean.getTypeId();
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


                // read bean.typeId == 3
                beanTypeIdInt3 = (beanTypeId) == (3);


                // read ("" + bean.watchCount)
                watchCountText = "" + beanWatchCount;


                // read bean.isCollection == 1
                beanIsCollectionInt1 = (beanIsCollection) == (1);
            // Records which branch of typeId == 3 was taken; the false bit 0x4 is what later
            // decides whether the typeId == 4 test runs.
            if((dirtyFlags & 0x3L) != 0) {
                if(beanTypeIdInt3) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        if((dirtyFlags & 0x3L) != 0) {
            if(beanIsCollectionInt1) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }

                // isFileType is only called for a non-null bean, with the URLs read above;
                // otherwise the file type stays 0.
                if(bean != null) {
                    // read bean.isFileType(bean.videoURL, bean.audioURL)
                    beanFileType = bean.isFileType(beanVideoURL, beanAudioURL);
                }

                // read (bean.isCollection == 1 ? @drawable/collect_select : @drawable/collect_no_select)
                collectionDrawable = ((beanIsCollectionInt1) ? (AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.collect_select)) : (AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.collect_no_select)));


                // read bean.isFileType(bean.videoURL, bean.audioURL) != 2
                beanFileTypeNot2 = (beanFileType) != (2);
                // read bean.isFileType(bean.videoURL, bean.audioURL) == 1
                beanFileTypeInt1 = (beanFileType) == (1);
                // read bean.isFileType(bean.videoURL, bean.audioURL) == 2
                beanFileTypeInt2 = (beanFileType) == (2);
        if((dirtyFlags & 0x3L) != 0) {
            if(beanFileTypeNot2) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(beanFileTypeInt1) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(beanFileTypeInt2) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }

                // GONE, not INVISIBLE, so hidden icons give up their space. For example, type 1
                // shows mboundView1 and mboundView4, type 2 shows only mboundView5, and type 0
                // shows only mboundView4.
                fileTypeNot2Visibility = ((beanFileTypeNot2) ? (View.VISIBLE) : (View.GONE));
                fileTypeInt1Visibility = ((beanFileTypeInt1) ? (View.VISIBLE) : (View.GONE));
                fileTypeInt2Visibility = ((beanFileTypeInt2) ? (View.VISIBLE) : (View.GONE));
        }


        // Bit 0x4 is set above only when typeId was not 3, so typeId 4 is tested only after the 3
        // test failed.
        if ((dirtyFlags & 0x4L) != 0) {

                // read bean.typeId == 4
                beanTypeIdInt4 = (beanTypeId) == (4);
            // typeId 4 picks drawoble_f19b2b_circle and any other value picks
            // drawoble_45d2f2_circle; this result is only the fallback for the choice below.
            if((dirtyFlags & 0x4L) != 0) {
                if(beanTypeIdInt4) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read (bean.typeId == 4 ? @drawable/drawoble_f19b2b_circle : @drawable/drawoble_45d2f2_circle)
                columnTypeDrawable = ((beanTypeIdInt4) ? (AppCompatResources.getDrawable(tvColumn.getContext(), R.drawable.drawoble_f19b2b_circle)) : (AppCompatResources.getDrawable(tvColumn.getContext(), R.drawable.drawoble_45d2f2_circle)));
        }

        // Final badge by typeId: 3 gives drawoble_3bc8af_circle, 4 gives drawoble_f19b2b_circle,
        // and anything else, including 0 for a null bean, gives drawoble_45d2f2_circle. When
        // typeId is 3, columnTypeDrawable stays null and is not used.
        if ((dirtyFlags & 0x3L) != 0) {

                // read (bean.typeId == 3 ? @drawable/drawoble_3bc8af_circle : ...)
                columnBackground = ((beanTypeIdInt3) ? (AppCompatResources.getDrawable(tvColumn.getContext(), R.drawable.drawoble_3bc8af_circle)) : (columnTypeDrawable));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Every view is written from the single read of mBean, so text, icons and badge
            // describe the same bean.
            this.mboundView1.setVisibility(fileTypeInt1Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanResourceName);
            this.mboundView4.setVisibility(fileTypeNot2Visibility);
            this.mboundView5.setVisibility(fileTypeInt2Visibility);
            // The watch count is shown as the plain decimal of the int, e.g. 12 becomes "12", with
            // no grouping or units.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, watchCountText);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView7, collectionDrawable);
            // The badge is applied as tvColumn's background, not as an image, so it sits behind
            // the column text.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvColumn, columnBackground);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag 2 (0x4L): bean.typeId == 3 is false
        flag 3 (0x8L): bean.typeId == 3 is true
        flag 4 (0x10L): file type == 1 is false
        flag 5 (0x20L): file type == 1 is true
        flag 6 (0x40L): file type == 2 is false
        flag 7 (0x80L): file type == 2 is true
        flag 8 (0x100L): bean.isCollection == 1 is false
        flag 9 (0x200L): bean.isCollection == 1 is true
        flag 10 (0x400L): file type != 2 is false
        flag 11 (0x800L): file type != 2 is true
        flag 12 (0x1000L): bean.typeId == 4 is false
        flag 13 (0x2000L): bean.typeId == 4 is true
    flag mapping end*/
}
