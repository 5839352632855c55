package com.dranorio.teaching.ui.meeting.vm

/**
 * 主讲人 vm 声网
 */
class AgoraAnchorViewModel : BaseAnchorViewModel()
