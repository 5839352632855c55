/*
 * Holds a click listener in an ObservableField for data binding to read.
 */
package com.zy.gardener.kt.viewmodel

import android.view.View
import androidx.databinding.ObservableField
import com.dranorio.core.vm.BaseViewModel

class ContactUsViewModel : BaseViewModel() {
    var click = ObservableField<View.OnClickListener>()
}
