// Stand-in for Umeng U-Share (com.umeng.socialize), which no registry serves.
package com.umeng.socialize.media;

public class UMWeb extends BaseMediaObject {
    public UMWeb(String url) {
        super(url);
    }
}
