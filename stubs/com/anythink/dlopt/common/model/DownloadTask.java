// Stand-in for the AnyThink ad SDK's download task: the ad being downloaded and when the task was
// created (epoch milliseconds).
package com.anythink.dlopt.common.model;

import com.anythink.core.common.entity.AdInfo;

public class DownloadTask {
    public final AdInfo adInfo;
    private final long createTime;

    public DownloadTask(AdInfo adInfo, long createTime) {
        this.adInfo = adInfo;
        this.createTime = createTime;
    }

    public long getCreateTime() {
        return createTime;
    }
}
