// Plain stand-in for the Umeng share platform list (share and sign-in service).
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, QQ, QZONE
}
