package com.dranorio.teaching.ui.meeting.vm

/**
 * 直播主持人vm
 */
class LiveAnchorViewModel : BaseAnchorViewModel() {}
