// Stand-in for the Aliyun player SDK (com.aliyun.player), which no registry serves.
package com.aliyun.player;

import com.aliyun.player.nativeclass.MediaInfo;

public interface AliPlayer extends IPlayer {
    MediaInfo getMediaInfo();
}
