/*
 * Declares a view model that adds nothing to BaseViewModel.
 */
package com.zy.gardener.kt.viewmodel

import com.dranorio.core.vm.BaseViewModel

class SystemSetUpModel : BaseViewModel()
