// Stand-in for the AnyThink ad SDK's download info: the states an app download goes through.
package com.anythink.dlopt.common.model;

public class DownloadInfo {
    public enum Status {
        IDLE, LOADING, PAUSE, STOP, FAIL, FINISH, INSTALLED
    }
}
