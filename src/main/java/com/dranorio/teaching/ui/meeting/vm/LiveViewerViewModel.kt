package com.dranorio.teaching.ui.meeting.vm

/**
 * 直播观看者vm
 */
class LiveViewerViewModel : BaseViewerViewModel() {}
