// Stand-in for the Aliyun player SDK (com.aliyun.player), which no registry serves.
package com.aliyun.player;

public interface AliListPlayer extends AliPlayer {
}
